/*
 * Gathers the settings the SDK is initialized with: account, server, OSS, format, DNS, key path,
 * logging, three callbacks and a looper. Only the account and the main callback are required, so
 * every getter except those two and getLooper may return null and callers must check before use.
 * SDKConfig reads through the builder that built it, while the nested AccountInfo, ServerInfo and
 * OssConfig have each run their own checks in their own build().
 */
package com.melvelia.sdk.configs;

import android.os.Looper;

import com.melvelia.sdk.core.IRtcmSDKCallback;
import com.melvelia.sdk.core.IRtcmSDKDevStateCallback;
import com.melvelia.sdk.core.IRtcmSDKGetDevCallback;
import com.melvelia.sdk.types.BdsFormat;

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

    /**
     * Null unless setDnsServer was called; nothing checks the form of the string.
     */
    public String getDnsServer() {
        return builder.dnsServer;
    }

    public String getStarxPublicKey() {
        return builder.starxPublicKey;
    }

    public LogConfig getLogConfig() {
        return builder.logConfig;
    }

    public IRtcmSDKGetDevCallback getDevCallback() {
        return builder.devCallback;
    }

    public IRtcmSDKDevStateCallback getDevStateCallback() {
        return builder.devStateCallback;
    }

    /**
     * Falls back to the main looper when no looper was set.
     */
    public Looper getLooper() {
        if (builder.looper == null) {
            return Looper.getMainLooper();
        }
        return builder.looper;
    }

    public static final class Builder {
        private AccountInfo accountInfo;
        private IRtcmSDKCallback callback;
        private ServerInfo serverInfo;
        private OssConfig ossConfig;
        private BdsFormat bdsFormat;
        private String dnsServer;
        private String starxPublicKey;
        private LogConfig logConfig;
        private IRtcmSDKGetDevCallback devCallback;
        private IRtcmSDKDevStateCallback devStateCallback;
        private Looper looper;

        private Builder() {
        }

        /**
         * Stores the reference as given; the AccountInfo has already passed its own checks in
         * AccountInfo.Builder.build().
         */
        public Builder setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        /**
         * This is the callback build() requires; its methods receive data, status codes, auth
         * results and start results.
         */
        public Builder setRtcmSDKCallback(IRtcmSDKCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Optional here: build() does not require server or OSS settings, even though ServerInfo
         * and OssConfig validate their own fields.
         */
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

        public Builder setDnsServer(String dnsServer) {
            this.dnsServer = dnsServer;
            return this;
        }

        /**
         * Path to the StarX public key file.
         */
        public Builder setStarxPublicKey(String starxPublicKey) {
            this.starxPublicKey = starxPublicKey;
            return this;
        }

        public Builder setLogConfig(LogConfig logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public Builder setDevCallback(IRtcmSDKGetDevCallback devCallback) {
            this.devCallback = devCallback;
            return this;
        }

        public Builder setDevStateCallback(IRtcmSDKDevStateCallback devStateCallback) {
            this.devStateCallback = devStateCallback;
            return this;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        /**
         * Account info is checked before the callback, so with both missing the message names the
         * account. The server info, OSS config, format, DNS server, key path, log config, the two
         * device callbacks and the looper may all stay null.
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
