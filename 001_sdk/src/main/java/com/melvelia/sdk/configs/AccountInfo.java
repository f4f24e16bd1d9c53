/*
 * Holds the credentials and device identity the SDK is set up with, built through a nested builder
 * whose build() refuses to finish while any of the five values is unset. AccountInfo keeps the
 * builder itself, and each getter reads the builder's current field, so values are not copied at
 * build time.
 */
package com.melvelia.sdk.configs;

import com.melvelia.sdk.types.KeyType;

public final class AccountInfo {
    /**
     * Shared with the Builder that made this object, so setters called on that builder after
     * build() change what the getters here return.
     */
    private Builder builder;

    private AccountInfo(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public KeyType getKeyType() {
        return builder.keyType;
    }

    public String getKey() {
        return builder.key;
    }

    public String getSecret() {
        return builder.secret;
    }

    public String getDeviceId() {
        return builder.deviceId;
    }

    public String getDeviceType() {
        return builder.deviceType;
    }

    public static final class Builder {
        private KeyType keyType;
        private String key;
        private String secret;
        private String deviceId;
        private String deviceType;

        private Builder() {
        }

        public Builder setKeyType(KeyType keyType) {
            this.keyType = keyType;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * Checks run in field order and stop at the first null, so with both key and secret
         * missing the message names only the key. Empty strings pass, since only null is tested,
         * and failures are unchecked RuntimeExceptions.
         */
        public AccountInfo build() {
            if (keyType == null) {
                throw new RuntimeException("Key type must be set!");
            }
            if (key == null) {
                throw new RuntimeException("Key must be set!");
            }
            if (secret == null) {
                throw new RuntimeException("Secret must be set!");
            }
            if (deviceId == null) {
                throw new RuntimeException("Device id must be set!");
            }
            if (deviceType == null) {
                throw new RuntimeException("Device type must be set!");
            }
            return new AccountInfo(this);
        }
    }
}
