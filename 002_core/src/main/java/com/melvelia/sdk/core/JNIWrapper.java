/*
 * Declares the Java side of a native SDK: every method is a static native entry point bound to the
 * sdk_core_jni library, and the class holds no fields, so any state carried from one call to the
 * next lives on the native side. Configuration setters, initSDK, auth, start and stop take plain
 * values, while most request methods also hand a callback object to native code along with the
 * request. No Java code here enforces an order of calls, and each int result comes straight from
 * native code.
 */
package com.melvelia.sdk.core;

import com.melvelia.sdk.configs.LogConfig;
import com.melvelia.sdk.core.wrapper.RtcmSDKActivateCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKApplyAECallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKAuditDSKCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKDevStateCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKDownloadFileCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKEncConfigCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKFileUploadCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGeoFenceCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGetCoordSysCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGetDevCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGetLssrBeamCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGetNosrEpochConfigCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGetNssrEpochConfigCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKGetOnlineCapInfoCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKNotifyDemoStartupCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKQueryCapabilitiesCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKQueryDemoCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKQueryExecStrategyCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKQueryResPackCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKResolveTaskResultCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKResolveTaskStatusCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKResolveTaskSubCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKResumeDSKCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKSetCoordCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKSetNosrEpochConfigCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKSetNssrEpochConfigCallback;
import com.melvelia.sdk.core.wrapper.RtcmSDKStarXConfigCallback;
import com.melvelia.sdk.model.DownloadFileInfo;
import com.melvelia.sdk.model.LssrCapInfo;
import com.melvelia.sdk.model.NosrCoordEpochConfig;
import com.melvelia.sdk.model.NssrCoordEpochConfig;
import com.melvelia.sdk.model.ResolveTaskQueryInfo;
import com.melvelia.sdk.model.ResolveTaskSubInfo;

import java.util.List;

public class JNIWrapper {

    static {
        // Runs once, when the class is first initialized, before any native method is bound. The
        // name is mapped per platform, for example to libsdk_core_jni.so on Linux and Android. If
        // the library is missing, the UnsatisfiedLinkError thrown here propagates, and later uses
        // of the class fail with NoClassDefFoundError.
        System.loadLibrary("sdk_core_jni");
    }

    public static native String getSDKVersion();

    public static native String getBuildInfo();

    /**
     * Hosts and ports for the two endpoints arrive as separate values, and the ports are plain
     * ints, so nothing on the Java side checks their range.
     */
    public static native int setServerConfig(String openApiHost, int openApiPort, String ossHost, int ossPort);

    public static native int setOssConfig(int heartbeatInterval, int retryInterval);

    public static native int setBdsFormat(int format);

    public static native int setDnsServer(String domain);

    public static native int setCallerInfo(String callerName, String callerVersion);

    public static native int initSDK(int authType, String authKey, String authSecret, String deviceId, String deviceType);

    /**
     * auth takes no arguments, so any credentials it uses must already be held natively from an
     * earlier call such as initSDK.
     */
    public static native int auth();

    public static native int start(int capId);

    public static native int stop(int capId);

    /**
     * The GGA sentence is passed as a String, here and in uploadGGAByCapId.
     */
    public static native int sendGga(String gga);

    /**
     * Returns void, unlike the other setup calls, so it reports nothing back to Java.
     */
    public static native void registerCallback(RtcmSDKCallback rtcmSDKCallback);

    public static native int cleanUpSDK();

    /**
     * Returns its result directly, as getAccount and getLssrCapInfo do, rather than through a
     * callback.
     */
    public static native List<CapInfo> getCapsInfo();

    /**
     * Takes several ids in one int array, whereas start, stop and startWithParams each take a
     * single capId.
     */
    public static native int activate(int[] capIdList, RtcmSDKActivateCallback rtcmSDKActivateCallback);

    public static native int setCoordSys(int coordSys, RtcmSDKSetCoordCallback setCoordCallback);

    public static native int getCoordSys(RtcmSDKGetCoordSysCallback getCoordSysCallback);

    /**
     * Name and id are raw bytes rather than Strings, so the caller picks the character encoding
     * and no JNI string conversion is applied.
     */
    public static native int auditDSK(byte[] name, byte[] id, RtcmSDKAuditDSKCallback rtcmSDKAuditDSKCallback);

    public static native int sendCmd(int type, byte[] data, RtcmSDKEncConfigCallback rtcmSDKEncConfigCallback);

    /**
     * size is an int, so it tops out at 2147483647; the begin and end times are strings whose
     * format the caller supplies.
     */
    public static native int uploadFile(String name, int size, String type, String beginTime,
                                        String endTime, int flag, String fileKey,
                                        RtcmSDKFileUploadCallback rtcmSDKFileUploadCallback);

    public static native Account getAccount();

    /**
     * Takes the same capId as start, plus a StartCapParam whose only field is broadcastInterval.
     */
    public static native int startWithParams(int capId, StartCapParam startCapParam);

    public static native int uploadGGAByCapId(int capId, String gga);

    public static native int requestEPH(int satSys);

    /**
     * curPage picks which page to fetch, and ResPackInfo carries matching curPage and totalPage
     * fields for paging.
     */
    public static native int queryResPackRequest(String servCode, String goodsCode, int curPage,
                                                 RtcmSDKQueryResPackCallback rtcmSDKQueryResPackCallback);

    public static native int getStarXConfig(int capIds, RtcmSDKStarXConfigCallback rtcmSDKStarXConfigCallback);

    /**
     * Its first two arguments have the types of one StarXConfig.Config's configEnc and the shared
     * StarXConfig randomSeed. configDec is a byte array supplied by the caller, and configDecSize
     * is passed on its own, so nothing in Java checks it against configDec.length.
     */
    public static native int decryptStarXConfig(String configEnc, long randomSeed, byte[] configDec, int configDecSize);

    public static native int registerDcCallback(RtcmSDKGetDevCallback rtcmSDKGetDevCallback,
                                                RtcmSDKDevStateCallback rtcmSDKDevStateCallback);

    public static native int applyAccuracyEnhancement(RtcmSDKApplyAECallback rtcmSDKApplyAECallback);

    /**
     * Passes the whole ObservationInfo graph, including its Observation list, with numObs and
     * numAll as the caller set them.
     */
    public static native int uploadObservation(ObservationInfo observationInfo);

    public static native int uploadResolveStatus(ResolveStatusInfo resolveStatusInfo);

    public static native int updateCapsConfig();

    public static native int getOnlineCapInfo(RtcmSDKGetOnlineCapInfoCallback getOnlineCapInfoCallback);

    public static native int queryDemo(RtcmSDKQueryDemoCallback rtcmSDKQueryDemoCallback);

    public static native int notifyDemoStartup(RtcmSDKNotifyDemoStartupCallback rtcmSDKNotifyDemoStartupCallback);

    /**
     * data and encodedBuffer are raw byte arrays. encodedBuffer is allocated by the caller and
     * receives the encoded data.
     */
    public static native int encodeSidiffData(int dataType, byte[] data, byte[] encodedBuffer);

    public static native int updateOfflineLssrKey(String key);

    /**
     * Takes a result object from the caller instead of a callback.
     */
    public static native int updateOfflineLssrRegCode(String regCode, UpdateLssrRegCodeResult updateLssrRegCodeResult);

    public static native int lssrBeamRequest(RtcmSDKGetLssrBeamCallback rtcmSDKGetLssrBeamCallback);

    public static native int getNssrCoordEpochConfig(RtcmSDKGetNssrEpochConfigCallback rtcmSDKGetNssrEpochConfigCallback);

    public static native int setNssrCoordEpochConfig(NssrCoordEpochConfig nssrCoordEpochConfig,
                                                     RtcmSDKSetNssrEpochConfigCallback rtcmSDKSetNssrEpochConfigCallback);

    public static native int getNosrCoordEpochConfig(RtcmSDKGetNosrEpochConfigCallback rtcmSDKGetNosrEpochConfigCallback);

    public static native int setNosrCoordEpochConfig(NosrCoordEpochConfig nosrCoordEpochConfig,
                                                     RtcmSDKSetNosrEpochConfigCallback rtcmSDKSetNosrEpochConfigCallback);

    public static native int geofenceQuery(RtcmSDKGeoFenceCallback rtcmSDKGeoFenceCallback);

    public static native int downloadFile(DownloadFileInfo downloadFileInfo,
                                          RtcmSDKDownloadFileCallback rtcmSDKDownloadFileCallback);

    public static native LssrCapInfo getLssrCapInfo();

    public static native int queryCapabilities(RtcmSDKQueryCapabilitiesCallback rtcmSDKQueryCapabilitiesCallback);

    public static native int resolveTaskSubmit(ResolveTaskSubInfo resolveTaskSubInfo,
                                               RtcmSDKResolveTaskSubCallback rtcmSDKResolveTaskSubCallback);

    public static native int resolveQueryTaskStatus(ResolveTaskQueryInfo resolveTaskQueryInfo,
                                                    RtcmSDKResolveTaskStatusCallback rtcmSDKResolveTaskStatusCallback);

    public static native int resolveQueryTaskResult(ResolveTaskQueryInfo resolveTaskQueryInfo,
                                                    RtcmSDKResolveTaskResultCallback rtcmSDKResolveTaskResultCallback);

    public static native int configStarxPublibKey(String keyPath);

    public static native int configLog(LogConfig logConfig);

    public static native int queryExecStrategy(RtcmSDKQueryExecStrategyCallback rtcmSDKQueryExecStrategyCallback);

    public static native int resumeDSK(RtcmSDKResumeDSKCallback rtcmSDKResumeDSKCallback);
}
