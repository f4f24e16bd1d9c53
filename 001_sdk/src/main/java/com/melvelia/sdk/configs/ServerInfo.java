/*
 * Holds the host and port for the open API and for the OSS endpoint, the four values
 * JNIWrapper.setServerConfig takes in the same order. Both hosts must be non-null and both ports
 * positive before build() returns, and the getters then read through the retained builder.
 */
package com.melvelia.sdk.configs;

public final class ServerInfo {
    private Builder builder;

    private ServerInfo(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getOpenApiHost() {
        return builder.openApiHost;
    }

    public int getOpenApiPort() {
        return builder.openApiPort;
    }

    public String getOssHost() {
        return builder.ossHost;
    }

    public int getOssPort() {
        return builder.ossPort;
    }

    public static final class Builder {
        private String openApiHost;
        private int openApiPort;
        private String ossHost;
        private int ossPort;

        private Builder() {
        }

        public Builder setOpenApiHost(String openApiHost) {
            this.openApiHost = openApiHost;
            return this;
        }

        public Builder setOpenApiPort(int openApiPort) {
            this.openApiPort = openApiPort;
            return this;
        }

        public Builder setOssHost(String ossHost) {
            this.ossHost = ossHost;
            return this;
        }

        public Builder setOssPort(int ossPort) {
            this.ossPort = ossPort;
            return this;
        }

        /**
         * Ports start at 0 when never set, so leaving one out fails its positive check. Hosts are
         * tested only for null, so an empty host passes. Checks run in the order host, port, OSS
         * host, OSS port, and the first failure throws.
         */
        public ServerInfo build() {
            if (openApiHost == null) {
                throw new RuntimeException("OpenApi host must be set!");
            }
            if (openApiPort <= 0) {
                throw new RuntimeException("OpenApi port must be a positive integer!");
            }
            if (ossHost == null) {
                throw new RuntimeException("Oss host must be set!");
            }
            if (ossPort <= 0) {
                throw new RuntimeException("Oss port must be a positive integer!");
            }
            return new ServerInfo(this);
        }
    }
}
