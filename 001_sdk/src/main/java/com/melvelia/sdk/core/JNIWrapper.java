/*
 * Exposes the native SDK as static methods that hold no Java state, and loading the class loads
 * both native libraries first.
 */
package com.melvelia.sdk.core;

import java.util.List;

public class JNIWrapper {
    static {
        System.loadLibrary("qxwz_sdk_core");
        System.loadLibrary("sdk_core_jni");
    }

    public static native String getSDKVersion();

    public static native String getBuildInfo();

    public static native int setServerConfig(String openApiHost, int openApiPort, String ossHost, int ossPort);

    public static native int setOssConfig(int heartbeatInterval, int retryInterval);

    public static native int setBdsFormat(int bdsFormat);

    public static native int initSDK(int authType, String authKey, String authSecret, String deviceId, String deviceType);

    public static native int auth();

    public static native int start(int capId);

    public static native int stop(int capId);

    public static native int sendGga(String gga);

    public static native void registerCallback(IRtcmSDKCallback callback);

    public static native int cleanUpSDK();

    public static native List<CapInfo> getCapsInfo();
}
