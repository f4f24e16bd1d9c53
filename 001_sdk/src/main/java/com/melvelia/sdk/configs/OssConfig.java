/*
 * Carries the two timing values for the OSS link, the two ints JNIWrapper.setOssConfig takes, and
 * reads them through the retained builder like the other configs.
 */
package com.melvelia.sdk.configs;

public final class OssConfig {
    private Builder builder;

    private OssConfig(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getHeartbeatInterval() {
        return builder.heartbeatInterval;
    }

    public int getRetryInterval() {
        return builder.retryInterval;
    }

    public static final class Builder {
        private int heartbeatInterval;
        private int retryInterval;

        private Builder() {
        }

        public Builder setHeartbeatInterval(int heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        public Builder setRetryInterval(int retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        /**
         * Unset ints start at 0, so both setters must be called with a value of at least 1; a zero
         * or negative value throws, with the heartbeat checked first.
         */
        public OssConfig build() {
            if (heartbeatInterval <= 0) {
                throw new RuntimeException("Heartbeat interval must be a positive value!");
            }
            if (retryInterval <= 0) {
                throw new RuntimeException("Retry interval must be a positive!");
            }
            return new OssConfig(this);
        }
    }
}
