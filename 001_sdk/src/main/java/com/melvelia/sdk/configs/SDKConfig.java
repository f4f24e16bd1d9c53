package com.melvelia.sdk.configs;

import com.melvelia.sdk.core.IRtcmSDKCallback;
import com.melvelia.sdk.types.BdsFormat;

/**
 * Top-level configuration. As with the other configs, getters read the builder's fields, so later
 * builder changes are visible here.
 */
public class SDKConfig {
    private Builder builder;

    private SDKConfig(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public AccountInfo getAccountInfo() {
        return builder.accountInfo;
    }

    public IRtcmSDKCallback getRtcmSDKCallback() {
        return builder.callback;
    }

    public ServerInfo getServerInfo() {
        return builder.serverInfo;
    }

    public OssConfig getOssConfig() {
        return builder.ossConfig;
    }

    public BdsFormat getBdsFormat() {
        return builder.bdsFormat;
    }

    public static final class Builder {
        private AccountInfo accountInfo;
        private IRtcmSDKCallback callback;
        private ServerInfo serverInfo;
        private OssConfig ossConfig;
        private BdsFormat bdsFormat;

        private Builder() {
        }

        public Builder setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        public Builder setRtcmSDKCallback(IRtcmSDKCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setServerInfo(ServerInfo serverInfo) {
            this.serverInfo = serverInfo;
            return this;
        }

        public Builder setOssConfig(OssConfig ossConfig) {
            this.ossConfig = ossConfig;
            return this;
        }

        public Builder setBdsFormat(BdsFormat bdsFormat) {
            this.bdsFormat = bdsFormat;
            return this;
        }

        /**
         * Only account info and callback are required. serverInfo, ossConfig and bdsFormat are not
         * checked, so their getters return null when they were never set.
         */
        public SDKConfig build() {
            if (accountInfo == null) {
                throw new RuntimeException("Account Info must be set!");
            }
            if (callback == null) {
                throw new RuntimeException("Rtcm sdk callback must be set!");
            }
            return new SDKConfig(this);
        }
    }
}
