/*
 * Runs every SDK operation on one worker thread and hands native results back to the caller
 * synchronously, through a single shared instance. A public method checks its arguments, returns
 * QXWZ_SDK_ERR_NOT_INITED while no worker exists, packs the arguments into a Message (obj, arg1 or
 * a Bundle) and calls invokeNativeMethodSync. That method posts the message to RtcmService and
 * blocks until the worker has stored the native return code in the RtcmLock for that operation.
 * RtcmService.handleMessage switches on the message code, makes the JNIWrapper call (wrapping any
 * caller callback together with mCallbackHandler) and notifies the waiting caller. init must come
 * first: it applies optional settings, starts the rtcm_service thread and then runs native
 * initialisation, and cleanup tears the thread down again after a native cleanup that returns 0.
 */
package com.melvelia.sdk.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.melvelia.sdk.configs.AccountInfo;
import com.melvelia.sdk.configs.LogConfig;
import com.melvelia.sdk.configs.OssConfig;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.configs.ServerInfo;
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
import com.melvelia.sdk.types.BdsFormat;
import com.melvelia.sdk.types.LogType;
import com.melvelia.sdk.util.LogUtil;
import com.melvelia.sdk.util.RuntimeUtil;

import java.util.Arrays;
import java.util.List;

/**
 * One object serves the whole process, so rtcmService, workerThread and mCallbackHandler are
 * shared by every caller. A cleanup issued by one component therefore stops forwarding for all
 * others until init runs again.
 */
public class RtcmSDKManager implements IRtcmSDKManager {

    /**
     * Message.what codes. Each forwarding method posts one, and RtcmService.handleMessage has a
     * matching case that picks the native call and the lock to notify. The values are used only
     * between this class and its own Handler, so they need only be distinct from each other.
     */
    private static final int MSG_INIT = 0;

    private static final int MSG_AUTH = 1;

    private static final int MSG_START = 2;

    private static final int MSG_STOP = 3;

    private static final int MSG_SEND_GGA = 4;

    private static final int MSG_CLEAN_UP = 5;

    private static final int MSG_ACTIVATE = 6;

    private static final int MSG_SET_COORD = 7;

    private static final int MSG_GET_COORD = 8;

    private static final int MSG_AUDIT_DSK = 10;

    private static final int MSG_ENC_CONFIG = 11;

    private static final int MSG_UPLOAD_FILE = 12;

    private static final int MSG_START_PARAMS = 13;

    private static final int MSG_UPLOAD_GGA_CAP_ID = 14;

    private static final int MSG_RES_PACK = 15;

    private static final int MSG_STAR_X_CFG = 16;

    private static final int MSG_DEC_STAR_X_CFG = 17;

    //Apply for AccuracyEnhancement
    private static final int MSG_APPLY_AE = 19;

    //Upload pseudo-range observation
    private static final int MSG_UPLOAD_OBS = 20;

    //Upload resolve status
    private static final int MSG_UPLOAD_RES_STATUS = 21;

    //Update capabilities configuration
    private static final int MSG_UPDATE_CAPS_CFG = 22;

    private static final int MSG_GET_ONLINE_CAP_INFO = 23;

    private static final int MSG_QUERY_DEMO = 24;

    private static final int MSG_NOTIFY_DEMO_STARTUP = 25;

    private static final int MSG_ENCODE_SIDIFF_DATA = 26;

    private static final int MSG_UPDATE_LSSR_KEY = 27;

    private static final int MSG_UPDATE_LSSR_REG_CODE = 28;

    private static final int MSG_EPH_INFO = 29;

    private static final int MSG_GET_LSSR_BEAM = 30;

    private static final int MSG_GET_NSSR_COORD_EPOCH_CONFIG = 31;

    private static final int MSG_SET_NSSR_COORD_EPOCH_CONFIG = 32;

    private static final int MSG_GET_NOSR_COORD_EPOCH_CONFIG = 33;

    private static final int MSG_SET_NOSR_COORD_EPOCH_CONFIG = 34;

    private static final int MSG_GEOFENCE_QUERY = 35;

    private static final int MSG_DOWNLOAD_FILE = 36;

    private static final int MSG_QUERY_CAPABILITIES = 37;

    private static final int MSG_RESOLVE_TASK_SUBMIT = 38;

    private static final int MSG_RESOLVE_QUERY_TASK_STATUS = 39;

    private static final int MSG_RESOLVE_QUERY_TASK_RESULT = 40;

    private static final int MSG_QUERY_EXEC_STRATEGY = 41;

    private static final int MSG_RESUME_DSK = 42;

    /**
     * One lock per operation. The caller waits on it, and the worker writes ret and notifies on
     * that same lock inside the case for that message. If a message code is paired with the wrong
     * lock here, the caller's lock is never notified, and the caller waits out the full timeout
     * and gets the failure code.
     */
    private final RtcmLock initLock = new RtcmLock("init");
    private final RtcmLock authLock = new RtcmLock("auth");
    private final RtcmLock startLock = new RtcmLock("start");
    private final RtcmLock stopLock = new RtcmLock("stop");
    private final RtcmLock sendGgaLock = new RtcmLock("sendGga");
    private final RtcmLock cleanupLock = new RtcmLock("cleanup");
    private final RtcmLock activateLock = new RtcmLock("activate");
    private final RtcmLock setCoordLock = new RtcmLock("setcoord");
    private final RtcmLock getCoordLock = new RtcmLock("getcoord");
    private final RtcmLock auditDSKLock = new RtcmLock("auditDSK");
    private final RtcmLock encConfigLock = new RtcmLock("encConfig");
    private final RtcmLock uploadFileLock = new RtcmLock("fileUpload");
    private final RtcmLock startWithParamsLock = new RtcmLock("startWithParams");
    private final RtcmLock uploadGGALock = new RtcmLock("uploadGGA");
    private final RtcmLock requestEPHLock = new RtcmLock("requestEPH");
    private final RtcmLock resPackLock = new RtcmLock("resPack");
    private final RtcmLock starXCfgLock = new RtcmLock("starXCfg");
    private final RtcmLock decStarXCfgLock = new RtcmLock("decStarXCfg");
    private final RtcmLock registerDCLock = new RtcmLock("registerDC");
    private final RtcmLock applyAELock = new RtcmLock("applyAE");
    private final RtcmLock uploadOBSLock = new RtcmLock("uploadOBS");
    private final RtcmLock uploadResStatusLock = new RtcmLock("uploadResStatus");
    private final RtcmLock updateCapsCfgLock = new RtcmLock("updateCapsCfg");
    private final RtcmLock getOnlineCapInfoLock = new RtcmLock("getOnlineCapInfo");
    private final RtcmLock queryDemoLock = new RtcmLock("queryDemoLock");
    private final RtcmLock notifyDemoStartupLock = new RtcmLock("notifyDemoStartupLock");
    private final RtcmLock encodeSidiffDataLock = new RtcmLock("encodeSidiffDataLock");
    private final RtcmLock updateLssrKeyLock = new RtcmLock("updateLssrKeyLock");
    private final RtcmLock updateLssrRegCodeLock = new RtcmLock("updateLssrRegCodeLock");
    private final RtcmLock getLssrBeamLock = new RtcmLock("getLssrBeamLock");
    private final RtcmLock getNssrCoordEpochConfigLock = new RtcmLock("getNssrCoordEpochConfig");
    private final RtcmLock setNssrCoordEpochConfigLock = new RtcmLock("setNssrCoordEpochConfig");
    private final RtcmLock getNosrCoordEpochConfigLock = new RtcmLock("getNosrCoordEpochConfig");
    private final RtcmLock setNosrCoordEpochConfigLock = new RtcmLock("setNosrCoordEpochConfig");
    private final RtcmLock geofenceQueryLock = new RtcmLock("geofenceQueryLock");
    private final RtcmLock downloadFileLock = new RtcmLock("downloadFileLock");
    private final RtcmLock queryCapabilitiesLock = new RtcmLock("queryCapabilitiesLocks");
    private final RtcmLock resolveTaskSubLock = new RtcmLock("resolveTaskSubLock");
    private final RtcmLock resolveQueryTaskStatusLock = new RtcmLock("resolveQueryTaskStatusLock");
    private final RtcmLock resolveQueryTaskResultLock = new RtcmLock("resolveQueryTaskResultLock");
    private final RtcmLock queryExecStrategyLock = new RtcmLock("queryExecStrategyLock");
    private final RtcmLock resumeDSKLock = new RtcmLock("resumeDSKLock");

    /**
     * Bundle keys shared by a posting method and the worker case that reads the value back. Both
     * sides must use the same constant, because a missing key gives null from getString,
     * getByteArray or getParcelable and 0 from getInt or getLong.
     */
    private static final String KEY_CONFIG = "config";

    private static final String KEY_CAP_ID = "capId";

    private static final String RANDOM_SEED = "randomSeed";

    private static final String DEC_BUFFER = "decBuffer";

    private static final String NSSR_COORD_EPOCH_CONFIG = "nssrCoordEpochConfig";

    private static final String NOSR_COORD_EPOCH_CONFIG = "nosrCoordEpochConfig";

    private static final String DOWNLOAD_FILE = "downloadFile";

    private static final String RESOLVE_TASK_SUBMIT = "resolveTaskSubmit";

    private static final String RESOLVE_QUERY_TASK_STATUS = "resolveQueryTaskStatus";

    private static final String RESOLVE_QUERY_TASK_RESULT = "resolveQueryTaskResult";

    /**
     * Set together in init and cleared together after a successful cleanup. A null rtcmService is
     * the test the forwarding methods use to report that the SDK is not initialised.
     */
    private HandlerThread workerThread;
    private Handler rtcmService;

    /**
     * Created lazily by getInstance under the class lock and never reset, so cleanup followed by
     * init reuses the same object and its locks.
     */
    private static RtcmSDKManager sRtcmSDKManager;

    /**
     * Receive and handle callbacks from underlying interfaces
     */
    private Handler mCallbackHandler;

    /**
     * Private, so getInstance is the only way to obtain an instance. LogUtil debug output is
     * switched on here, before init has applied any LogConfig.
     */
    private RtcmSDKManager() {
        LogUtil.setDebugable(true);
    }

    /**
     * The context is passed to RuntimeUtil.setContext on every call, not only on the call that
     * creates the instance. A null context throws instead of returning, so no caller gets the
     * instance without supplying one.
     */
    public static synchronized RtcmSDKManager getInstance(Context context) {
        if (null == context) {
            throw new RuntimeException("context must be not NULL");
        }
        RuntimeUtil.setContext(context);
        if (null == sRtcmSDKManager) {
            sRtcmSDKManager = new RtcmSDKManager();
        }
        return sRtcmSDKManager;
    }

    /**
     * Runs one native operation on the rtcm_service thread and blocks until its int result is
     * ready. Each operation has its own RtcmLock. Callers wait one at a time, as the native calls
     * themselves run one at a time on the single worker thread, so a second caller of the same
     * operation cannot take the first one's result, and cleanup cannot stop the worker between
     * the check below and the send.
     */
    private synchronized int invokeNativeMethodSync(Message msg, RtcmLock lock) {
        // Declared outside the synchronized block so the value can be returned after the lock's
        // monitor is released.
        int ret;
        // A cleanup that ended after the caller's own check has left no worker.
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        // Monitors are taken in the order this object, then the operation's lock. In handleMessage
        // the worker takes only the operation's lock, so the worker and the caller do not wait on
        // each other's monitors in reverse order.
        synchronized (lock) {
            // lock.ret still holds the previous call's result. Resetting it first lets the check
            // after the wait tell a fresh result from no result at all. The message is sent while
            // this thread holds the lock's monitor, and the worker writes ret only inside
            // synchronized (lock), so the worker cannot store or notify before this thread reaches
            // awaitResult.
            lock.ret = RtcmLock.PENDING;
            rtcmService.sendMessage(msg);
            try {
                // Blocks the calling thread for at most 30 000 ms (30 * 1000L) in all, so a
                // main-thread caller can stall for that long. A spurious wakeup waits again until
                // the worker has written this call's result into lock.ret.
                lock.awaitResult(30 * 1000L);
            } catch (InterruptedException e) {
                LogUtil.e("Error on waiting init, e:" + e);
                // An interrupt is reported as failure. The thread's interrupt flag is set again so
                // code further up the caller's stack can still see that it was interrupted.
                lock.ret = Constants.QXWZ_SDK_ERR_FAIL;
                Thread.currentThread().interrupt();
            }
            // No result within 30 s is reported as -1, like an interrupt.
            ret = lock.ret == RtcmLock.PENDING ? Constants.QXWZ_SDK_ERR_FAIL : lock.ret;
        }
        return ret;
    }

    /**
     * Returns a literal. init passes the same string to JNIWrapper.setCallerInfo, so the two must
     * change together.
     */
    @Override
    public final String getSDKVersion() {
        return "1.8.0";
    }

    /**
     * The setup block runs only while no worker exists, that is on the first call or on the first
     * call after a successful cleanup. A second init while the worker runs skips every optional
     * setting and the config's looper, and keeps the mCallbackHandler built earlier. It still
     * registers the config's main callback and repeats native initialisation with the new account.
     */
    @Override
    public final int init(SDKConfig config) {
        LogUtil.i("invoke init");
        // Unlike the other methods, a null config throws a RuntimeException instead of returning
        // an error code.
        if (config == null) {
            throw new RuntimeException("SDK config can not be null.");
        }
        int ret;
        if (rtcmService == null) {
            ServerInfo serverInfo = config.getServerInfo();
            OssConfig ossConfig = config.getOssConfig();
            BdsFormat bdsFormat = config.getBdsFormat();
            String dnsServer = config.getDnsServer();
            String starxPublicKey = config.getStarxPublicKey();
            LogConfig logConfig = config.getLogConfig();
            IRtcmSDKGetDevCallback devCallback = config.getDevCallback();
            IRtcmSDKDevStateCallback devStateCallback = config.getDevStateCallback();
            // Built on the looper the config supplies. Every callback wrapper created later in
            // this class, in init and in each worker case, is constructed with this handler.
            mCallbackHandler = new Handler(config.getLooper());
            // The device callbacks are registered only as a pair. If either one is null, neither
            // is registered and no error is reported.
            if (devCallback != null && devStateCallback != null) {
                JNIWrapper.registerDcCallback(new RtcmSDKGetDevCallback(mCallbackHandler, devCallback),
                        new RtcmSDKDevStateCallback(mCallbackHandler, devStateCallback));
            }
            //config log
            if (logConfig != null) {
                // Checks and native log setup happen only when a log type above NONE is requested;
                // with NONE the config is only logged. For example, fileNum 0 with fileSize 1024
                // passes, while fileNum -1 or fileSize 0 returns QXWZ_SDK_ERR_INVALID_PARAM.
                if (logConfig.getLogType() > LogType.QXWZ_SDK_LOG_TYPE_NONE.getValue()) {
                    if (logConfig.getFileNum() < 0 || logConfig.getFileSize() <= 0) {
                        // This return and each later early return in the setup block leave
                        // rtcmService null, so a later init repeats all settings from the start.
                        // Settings already passed to JNIWrapper before the failing step are not
                        // undone here.
                        return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
                    }
                    ret = JNIWrapper.configLog(logConfig);
                    if (ret < 0) {
                        return ret;
                    }
                    // LogUtil takes the config only after the native layer has accepted it, so a
                    // rejected config changes neither the Java nor the native log settings.
                    LogUtil.setLogConfig(logConfig);
                }
                LogUtil.i("invoke updateLogConfig, logConfig is " + logConfig.toString());
            }
            // Each optional block below is skipped when its value is null, and that native setting
            // is then left untouched by this call. The blocks run in a fixed order, and the first
            // negative native result is returned unchanged.
            if (serverInfo != null) {
                LogUtil.i("server info, open api host:" + serverInfo.getOpenApiHost() +
                        ",port:" + serverInfo.getOpenApiPort() + ";oss host:" + serverInfo.getOssHost() +
                        ",port:" + serverInfo.getOssPort());
                ret = JNIWrapper.setServerConfig(serverInfo.getOpenApiHost(), serverInfo.getOpenApiPort(),
                        serverInfo.getOssHost(), serverInfo.getOssPort());
                if (ret < 0) {
                    return ret;
                }
            }
            if (ossConfig != null) {
                LogUtil.i("oss config, heart interval:" + ossConfig.getHeartbeatInterval() +
                        ",retry interval:" + ossConfig.getRetryInterval());
                ret = JNIWrapper.setOssConfig(ossConfig.getHeartbeatInterval(), ossConfig.getRetryInterval());
                if (ret < 0) {
                    return ret;
                }
            }
            if (bdsFormat != null) {
                LogUtil.i("bds config:" + bdsFormat.getValue());
                ret = JNIWrapper.setBdsFormat(bdsFormat.getValue());
                if (ret < 0) {
                    return ret;
                }
            }
            if (dnsServer != null) {
                LogUtil.i("dns server:" + dnsServer);
                ret = JNIWrapper.setDnsServer(dnsServer);
                if (ret < 0) {
                    return ret;
                }
            }
            if (starxPublicKey != null) {
                LogUtil.i("startx public key is :" + starxPublicKey);
                ret = JNIWrapper.configStarxPublibKey(starxPublicKey);
                if (ret < 0) {
                    return ret;
                }
            }
            JNIWrapper.setCallerInfo("QXWZ_AndroidSDK", "1.8.0");
            // Reached only after every optional setting succeeded. The thread is started before
            // the Handler is created, because HandlerThread.getLooper returns a looper only for a
            // thread that has been started.
            workerThread = new HandlerThread("rtcm_service");
            workerThread.start();
            // Assigning rtcmService marks the SDK as initialised for every other method. It
            // happens before native initialisation runs, so if MSG_INIT then fails, rtcmService
            // stays set and a retried init skips the setup block.
            rtcmService = new RtcmService(workerThread.getLooper());
        }
        // Runs on every init, outside the setup block, so the RtcmSDKCallback from the current
        // config reaches the native layer even when the worker already existed.
        JNIWrapper.registerCallback( new RtcmSDKCallback(mCallbackHandler, config.getRtcmSDKCallback()));
        // Start initialization
        AccountInfo accountInfo = config.getAccountInfo();
        if (null != accountInfo) {
            LogUtil.i("account info, key type:" + accountInfo.getKeyType().getValue() + ",key:" +
                    accountInfo.getKey() + ",dev id : " + accountInfo.getDeviceId()+",dev type : " + accountInfo.getDeviceType());
        }

        // A null accountInfo is still posted. The worker answers it with
        // QXWZ_SDK_ERR_INVALID_PARAM without calling native initialisation.
        Message message = rtcmService.obtainMessage(MSG_INIT, accountInfo);
        return invokeNativeMethodSync(message, initLock);
    }

    @Override
    public int auth() {
        LogUtil.i("invoke auth");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        // Posts a message with no payload, so the MSG_AUTH case reads nothing from it.
        Message message = rtcmService.obtainMessage(MSG_AUTH);
        return invokeNativeMethodSync(message, authLock);
    }

    /**
     * Arguments are checked before the init state, so a null caps array or callback returns
     * QXWZ_SDK_ERR_INVALID_PARAM even before init. An empty caps array passes and is forwarded as
     * it is. The caps travel in the Bundle under "caps" and the callback in msg.obj.
     */
    @Override
    public int activate(int[] caps, IRtcmSDKActivateCallback callback) {
        LogUtil.i("invoke activate");
        if (caps == null || callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("caps:" + Arrays.toString(caps));
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_ACTIVATE, callback);
        Bundle bundle = new Bundle();
        bundle.putIntArray("caps", caps);
        message.setData(bundle);
        return invokeNativeMethodSync(message, activateLock);
    }

    /**
     * The index travels in arg1 and is not range-checked here, so any int, negatives included,
     * reaches JNIWrapper.setCoordSys.
     */
    @Override
    public int setCoordSys(int coordSysIndex, IRtcmSDKSetCoordCallback callback) {
        LogUtil.i("invoke setCoordSys:" + coordSysIndex);
        if (callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_SET_COORD);
        message.arg1 = coordSysIndex;
        message.obj = callback;
        return invokeNativeMethodSync(message, setCoordLock);
    }

    @Override
    public int getCoordSys(IRtcmSDKGetCoordSysCallback callback) {
        LogUtil.i("invoke getCoordSys");
        if (callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_GET_COORD);
        message.obj = callback;
        return invokeNativeMethodSync(message, getCoordLock);
    }

    /**
     * capId is autoboxed into msg.obj, and the worker's (int) cast unboxes it. No range check is
     * done on this side.
     */
    @Override
    public int start(int capId) {
        LogUtil.i("invoke start, cap id:" + capId);
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_START, capId);
        return invokeNativeMethodSync(message, startLock);
    }

    @Override
    public int stop(int capId) {
        LogUtil.i("invoke stop, cap id:" + capId);
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_STOP, capId);
        return invokeNativeMethodSync(message, stopLock);
    }

    /**
     * Unlike uploadGGAByCapId, the init state is checked before the sentence. With no worker, an
     * empty gga returns QXWZ_SDK_ERR_NOT_INITED. Once initialised, it returns
     * QXWZ_SDK_ERR_INVALID_GGA rather than QXWZ_SDK_ERR_INVALID_PARAM. TextUtils.isEmpty treats
     * null and "" alike.
     */
    @Override
    public int sendGga(String gga) {
        LogUtil.i("invoke sendGga");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        if (TextUtils.isEmpty(gga)) {
            return Constants.QXWZ_SDK_ERR_INVALID_GGA;
        }
        Message message = rtcmService.obtainMessage(MSG_SEND_GGA, gga);
        return invokeNativeMethodSync(message, sendGgaLock);
    }

    /**
     * Synchronized on this, like invokeNativeMethodSync, so no other forwarded call can run
     * between the null check and the clearing of the fields. The nested invokeNativeMethodSync
     * call re-enters the same monitor.
     */
    @Override
    public synchronized int cleanup() {
        LogUtil.i("invoke cleanup");
        int ret;
        if (rtcmService != null) {
            Message message = rtcmService.obtainMessage(MSG_CLEAN_UP);
            ret = invokeNativeMethodSync(message, cleanupLock);
            // Only a native result of 0 tears the worker down. Any other result, including the
            // timeout failure from invokeNativeMethodSync, leaves rtcmService and the thread
            // running, so the SDK stays usable and cleanup can be retried.
            if (ret == 0) {
                // Queued messages are removed before the looper quits, so none of them runs after
                // native cleanup has completed.
                rtcmService.removeCallbacksAndMessages(null);
                workerThread.quit();
                rtcmService = null;
                workerThread = null;
                // mCallbackHandler is not cleared. The next init replaces it, because rtcmService
                // is null again and the setup block runs.
                LogUtil.clearLogConfig();
            }
        } else {
            ret = Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        return ret;
    }

    /**
     * Only emptiness and the callback are checked on this thread. The byte-length limits are
     * checked on the worker, so an over-long name still makes a round trip and comes back as
     * QXWZ_SDK_ERR_INVALID_PARAM through invokeNativeMethodSync.
     */
    @Override
    public int auditDSK(String name, String id, IRtcmSDKAuditDSKCallback callback) {
        LogUtil.i("invoke auditDSK, name:" + name + ",id:" + id);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id) || callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_AUDIT_DSK, callback);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("id", id);
        message.setData(bundle);
        return invokeNativeMethodSync(message, auditDSKLock);
    }

    /**
     * Calls JNIWrapper directly on the caller's thread, with no init check and without the worker.
     * It is also outside the monitor of invokeNativeMethodSync, so it can run while a native call
     * is in progress on rtcm_service.
     */
    @Override
    public List<CapInfo> getCapsInfo() {
        LogUtil.i("invoke getCapsInfo");
        return JNIWrapper.getCapsInfo();
    }

    /**
     * data may be null. Its length is logged only when the array is present, and a null array is
     * stored in the Bundle and reaches JNIWrapper.sendCmd unchanged.
     */
    @Override
    public int sendCmd(int type, byte[] data, IRtcmSDKEncConfigCallback callback) {
        StringBuilder log = new StringBuilder("invoke sendCmd,type:" + type);
        if (null != data) {
            log.append(",data len:").append(data.length);
        }
        LogUtil.i(log.toString());
        if (callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_ENC_CONFIG, callback);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putByteArray("data", data);
        message.setData(bundle);
        return invokeNativeMethodSync(message, encConfigLock);
    }

    /**
     * config is logged through toString only after the null check. The FileConfig travels as a
     * Parcelable under KEY_CONFIG, and the worker unpacks its fields into separate native
     * arguments.
     */
    @Override
    public int uploadFile(FileConfig config, IRtcmSDKFileUploadCallback callback) {
        if (config == null || callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke uploadFile, config:" + config.toString());
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_UPLOAD_FILE, callback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIG, config);
        message.setData(bundle);
        return invokeNativeMethodSync(message, uploadFileLock);
    }

    /**
     * Runs on the caller's thread. Without a worker it returns a new Account carrying
     * QXWZ_SDK_ERR_NOT_INITED rather than null, so callers must check that account's error code.
     */
    @Override
    public Account getAccount() {
        LogUtil.i("invoke getAccount");
        if (rtcmService == null) {
            Account account = new Account();
            account.setErrorCode(Constants.QXWZ_SDK_ERR_NOT_INITED);
            return account;
        }
        return JNIWrapper.getAccount();
    }

    /**
     * params is not null-checked and travels in msg.obj. capId goes in the Bundle under
     * KEY_CAP_ID, because obj is already taken.
     */
    @Override
    public int startWithParams(int capId, StartCapParam params) {
        LogUtil.i("invoke startWithParams");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_START_PARAMS, params);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CAP_ID, capId);
        message.setData(bundle);
        return invokeNativeMethodSync(message, startWithParamsLock);
    }

    /**
     * The sentence is checked before the init state, so an empty gga returns
     * QXWZ_SDK_ERR_INVALID_PARAM even with no worker. sendGga orders these checks the other way
     * round.
     */
    @Override
    public int uploadGGAByCapId(int capId, String gga) {
        if (TextUtils.isEmpty(gga)) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke uploadGGAByCapId");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_UPLOAD_GGA_CAP_ID, gga);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CAP_ID, capId);
        message.setData(bundle);
        return invokeNativeMethodSync(message, uploadGGALock);
    }

    /**
     * satSys is autoboxed into msg.obj and unboxed by the worker, in the same way as capId in
     * start.
     */
    @Override
    public int requestEPH(int satSys) {
        LogUtil.i("invoke requestEPH");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_EPH_INFO, satSys);
        return invokeNativeMethodSync(message, requestEPHLock);
    }

    /**
     * Arguments are checked before the init state. goodsCode only has to be non-null, so an empty
     * goodsCode passes, whereas an empty servCode is refused.
     */
    @Override
    public int queryResPackRequest(String servCode, String goodsCode, int pageNum, IRtcmSDKQueryResPackCallback cb) {
        // servCode must be non-empty and at most 128 chars, and goodsCode set and at most 100 chars.
        // pageNum is passed through without a range check.
        if (TextUtils.isEmpty(servCode) || servCode.length() > Constants.QXWZ_SDK_MAX_RES_PACK_SERV_SIZE || goodsCode == null
                || goodsCode.length() > Constants.QXWZ_SDK_MAX_RES_PACK_GOODS_SIZE || null == cb) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }

        LogUtil.i("invoke queryResPackRequest");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_RES_PACK, cb);
        Bundle bundle = new Bundle();
        bundle.putString("ser_code", servCode);
        bundle.putString("goods_code", goodsCode);
        bundle.putInt("page_num", pageNum);
        message.setData(bundle);
        return invokeNativeMethodSync(message, resPackLock);
    }

    /**
     * The single capIds value is stored under KEY_CAP_ID, and the worker reads it back as capId.
     */
    @Override
    public int getStarXConfig(int capIds, IRtcmSDKStarXConfigCallback callback) {
        if (callback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke getStarXConfig");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_STAR_X_CFG, callback);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CAP_ID, capIds);
        message.setData(bundle);
        return invokeNativeMethodSync(message, starXCfgLock);
    }

    /**
     * The output buffer must hold at least 2048 bytes. For example, a 1024-byte array is refused
     * here with QXWZ_SDK_ERR_INVALID_PARAM, even before the init check. The native call gets the
     * buffer together with its full length, and its int result is returned unchanged.
     */
    @Override
    public int decryptStarXConfig(String encStr, long randomSeed, byte[] decCfgBuffer) {
        if (TextUtils.isEmpty(encStr) || decCfgBuffer == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        if (decCfgBuffer.length < 2048) {
            LogUtil.e("buffer is not enough, make sure buffer length >= 2048.");
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke decryptStarXConfig, buffer length:" + decCfgBuffer.length);
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_DEC_STAR_X_CFG, encStr);
        Bundle bundle = new Bundle();
        bundle.putLong(RANDOM_SEED, randomSeed);
        bundle.putByteArray(DEC_BUFFER, decCfgBuffer);
        message.setData(bundle);
        return invokeNativeMethodSync(message, decStarXCfgLock);
    }

    /**
     * Returns QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT at once. The callback is ignored and nothing is
     * posted to the worker, whatever the init state.
     */
    @Override
    public int applyAccuracyEnhancement(IRtcmSDKApplyAECallback applyAECallback) {
        LogUtil.i("This version does not support this interface,please check.");
        return Constants.QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT;
    }

    @Override
    public int uploadObservation(ObservationInfo info) {
        LogUtil.i("This version does not support this interface,please check.");
        return Constants.QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT;
    }

    @Override
    public int uploadResolveStatus(ResolveStatusInfo resolveStatusInfo) {
        LogUtil.i("This version does not support this interface,please check.");
        return Constants.QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT;
    }

    @Override
    public int updateCapsConfig(){
        LogUtil.i("invoke updateCapsConfig");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_UPDATE_CAPS_CFG);
        return invokeNativeMethodSync(message, updateCapsCfgLock);
    }

    /**
     * Same shape as the callback-only forwarders that follow. A null callback is refused before
     * the init check, and the callback travels in msg.obj to be wrapped with mCallbackHandler on
     * the worker.
     */
    @Override
    public int getOnlineCapInfo(IRtcmSDKGetOnlineCapInfoCallback getOnlineCapInfoCallback) {
        if (null == getOnlineCapInfoCallback) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke getOnlineCapInfo");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_GET_ONLINE_CAP_INFO, getOnlineCapInfoCallback);
        return invokeNativeMethodSync(message, getOnlineCapInfoLock);
    }

    @Override
    public int queryDemo(IRtcmSDKQueryDemoCallback queryDemoCallback) {
        if (null == queryDemoCallback) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke queryDemo");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_QUERY_DEMO, queryDemoCallback);
        return invokeNativeMethodSync(message, queryDemoLock);
    }

    @Override
    public int notifyDemoStartup(IRtcmSDKNotifyDemoStartupCallback notifyDemoStartupCallback) {
        if (null == notifyDemoStartupCallback) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke notifyDemoStartup");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_NOTIFY_DEMO_STARTUP, notifyDemoStartupCallback);
        return invokeNativeMethodSync(message, notifyDemoStartupLock);
    }

    /**
     * encodedBuffer travels in msg.obj rather than the Bundle, so the native call receives the
     * caller's own array object; data goes in the Bundle. No minimum size is enforced on
     * encodedBuffer here, unlike the buffer in decryptStarXConfig.
     */
    @Override
    public int encodeSidiffData(int dataType, byte[] data, byte[] encodedBuffer) {
        if (null == data || null == encodedBuffer) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke encodeSidiffData");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_ENCODE_SIDIFF_DATA, encodedBuffer);
        Bundle bundle = new Bundle();
        bundle.putInt("dataType", dataType);
        bundle.putByteArray("data", data);
        message.setData(bundle);
        return invokeNativeMethodSync(message, encodeSidiffDataLock);
    }

    /**
     * Like applyAccuracyEnhancement, returns the not-supported code without posting anything, and
     * the argument is ignored.
     */
    @Override
    public int updateOfflineLssrKey(String key) {
        LogUtil.i("This version does not support this interface,please check.");
        return Constants.QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT;
    }

    @Override
    public int updateOfflineLssrRegCode(String regCode, UpdateLssrRegCodeResult result) {
        LogUtil.i("This version does not support this interface, please check.");
        return Constants.QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT;
    }

    @Override
    public int lssrBeamRequest(IRtcmSDKGetLssrBeamCallback getLssrBeamCallback) {
        if (getLssrBeamCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke lssrBeamRequest");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_GET_LSSR_BEAM, getLssrBeamCallback);
        return invokeNativeMethodSync(message, getLssrBeamLock);
    }

    @Override
    public int getNssrCoordEpochConfig(IRtcmSDKGetNssrCoordEpochConfigCallback getNssrCoordEpochConfigCallback) {
        if (getNssrCoordEpochConfigCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke getNssrCoordEpochConfig");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_GET_NSSR_COORD_EPOCH_CONFIG, getNssrCoordEpochConfigCallback);
        return invokeNativeMethodSync(message, getNssrCoordEpochConfigLock);
    }

    /**
     * Both the config and the callback are required. The config travels as a Parcelable under
     * NSSR_COORD_EPOCH_CONFIG, and the callback travels in msg.obj.
     */
    @Override
    public int setNssrCoordEpochConfig(NssrCoordEpochConfig nssrCoordEpochConfig, IRtcmSDKSetNssrCoordEpochConfigCallback setNssrCoordEpochConfigCallback) {
        if (nssrCoordEpochConfig == null || setNssrCoordEpochConfigCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke setNssrCoordEpochConfig");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_SET_NSSR_COORD_EPOCH_CONFIG, setNssrCoordEpochConfigCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(NSSR_COORD_EPOCH_CONFIG, nssrCoordEpochConfig);
        message.setData(bundle);
        return invokeNativeMethodSync(message, setNssrCoordEpochConfigLock);
    }

    /**
     * Mirrors setNssrCoordEpochConfig, but uses its own key NOSR_COORD_EPOCH_CONFIG and its own
     * lock, so the two configs never share a Bundle slot or a result.
     */
    @Override
    public int setNosrCoordEpochConfig(NosrCoordEpochConfig nosrCoordEpochConfig, IRtcmSDKSetNosrCoordEpochConfigCallback setNosrCoordEpochConfigCallback) {
        if (nosrCoordEpochConfig == null || setNosrCoordEpochConfigCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke setNosrCoordEpochConfig");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_SET_NOSR_COORD_EPOCH_CONFIG, setNosrCoordEpochConfigCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(NOSR_COORD_EPOCH_CONFIG, nosrCoordEpochConfig);
        message.setData(bundle);
        return invokeNativeMethodSync(message, setNosrCoordEpochConfigLock);
    }

    @Override
    public int getNosrCoordEpochConfig(IRtcmSDKGetNosrCoordEpochConfigCallback getNosrCoordEpochConfigCallback) {
        if (getNosrCoordEpochConfigCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke getNosrCoordEpochConfig");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_GET_NOSR_COORD_EPOCH_CONFIG, getNosrCoordEpochConfigCallback);
        return invokeNativeMethodSync(message, getNosrCoordEpochConfigLock);
    }

    @Override
    public int geoGenceQuery(IRtcmSDKGeoFenceCallback geoFenceCallback) {
        if(geoFenceCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke geoGenceQuery");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_GEOFENCE_QUERY, geoFenceCallback);
        return invokeNativeMethodSync(message, geofenceQueryLock);
    }

    /**
     * Both arguments are required. The DownloadFileInfo travels under DOWNLOAD_FILE, and the
     * worker reads it back with the same key.
     */
    @Override
    public int downloadFile(DownloadFileInfo downloadFileInfo, IRtcmSDKDownloadFileCallback downloadFileCallback) {
        if(downloadFileInfo == null || downloadFileCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke downloadFile");
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_DOWNLOAD_FILE, downloadFileCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(DOWNLOAD_FILE, downloadFileInfo);
        message.setData(bundle);
        return invokeNativeMethodSync(message, downloadFileLock);
    }

    /**
     * Like getCapsInfo, calls JNIWrapper directly on the caller's thread, with no init check and
     * no worker round trip.
     */
    @Override
    public LssrCapInfo getLssrCapInfo() {
        LogUtil.i("invoke getLssrCapInfo");
        return JNIWrapper.getLssrCapInfo();
    }

    @Override
    public int queryCapabilities(IRtcmSDKQueryCapabilitiesCallback queryCapabilitiesCallback){
        if(queryCapabilitiesCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke queryCapabilities");
        if(rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_QUERY_CAPABILITIES, queryCapabilitiesCallback);
        return invokeNativeMethodSync(message, queryCapabilitiesLock);
    }

    /**
     * Submit, status query and result query each have their own Bundle key and lock. Because
     * invokeNativeMethodSync admits one caller at a time, two of these calls for the same task run
     * one after the other, never together.
     */
    @Override
    public int resolveTaskSubmit(ResolveTaskSubInfo resolveTaskSubInfo, IRtcmSDKResolveTaskSubCallback resolveTaskSubCallback) {
        if(resolveTaskSubInfo == null || resolveTaskSubCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke resloveTaskSubmit");
        if(rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_RESOLVE_TASK_SUBMIT, resolveTaskSubCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESOLVE_TASK_SUBMIT, resolveTaskSubInfo);
        message.setData(bundle);

        return invokeNativeMethodSync(message, resolveTaskSubLock);
    }

    @Override
    public int resolveQueryTaskStatus(ResolveTaskQueryInfo resolveTaskQueryInfo, IRtcmSDKResolveTaskStatusCallback resolveTaskStatusCallback) {
        if(resolveTaskQueryInfo == null || resolveTaskStatusCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke resolveQueryTaskStatus");
        if(rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_RESOLVE_QUERY_TASK_STATUS, resolveTaskStatusCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESOLVE_QUERY_TASK_STATUS, resolveTaskQueryInfo);
        message.setData(bundle);
        return invokeNativeMethodSync(message, resolveQueryTaskStatusLock);
    }

    @Override
    public int resolveQueryTaskResult(ResolveTaskQueryInfo resolveTaskQueryInfo, IRtcmSDKResolveTaskResultCallback resolveTaskResultCallback) {
        if(resolveTaskQueryInfo == null || resolveTaskResultCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke resolveQueryTaskResult");
        if(rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_RESOLVE_QUERY_TASK_RESULT, resolveTaskResultCallback);
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESOLVE_QUERY_TASK_RESULT, resolveTaskQueryInfo);
        message.setData(bundle);
        return invokeNativeMethodSync(message, resolveQueryTaskResultLock);
    }

    @Override
    public int queryExecStrategy(IRtcmSDKQueryExecStrategyCallback queryExecStrategyCallback) {
        if(queryExecStrategyCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke queryExecStrategy");
        if(rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_QUERY_EXEC_STRATEGY, queryExecStrategyCallback);
        return invokeNativeMethodSync(message, queryExecStrategyLock);
    }

    @Override
    public int resumeDsk(IRtcmSDKResumeDSKCallback resumeDSKCallback) {
        if(resumeDSKCallback == null) {
            return Constants.QXWZ_SDK_ERR_INVALID_PARAM;
        }
        LogUtil.i("invoke resumeDsk");
        if(rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_RESUME_DSK, resumeDSKCallback);
        return invokeNativeMethodSync(message, resumeDSKLock);
    }

    /**
     * An inner class, so its cases reach the outer locks and mCallbackHandler directly. init
     * creates a new instance each time it starts a worker, bound to that rtcm_service looper.
     */
    private class RtcmService extends Handler {

        public RtcmService(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on rtcm_service, one message at a time in queue order, so no two native calls
            // posted here overlap. Each case stores ret and calls notify inside synchronized on
            // its lock. notify has to stay in that block, because Object.notify called outside the
            // monitor throws IllegalMonitorStateException.
            switch (msg.what) {
                case MSG_INIT:
                    AccountInfo accountInfo = (AccountInfo) msg.obj;
                    synchronized (initLock) {
                        // accountInfo is the object init posted. getKeyType() is dereferenced
                        // without a check, so only the whole accountInfo being null is turned into
                        // an error code.
                        initLock.ret = accountInfo == null ? Constants.QXWZ_SDK_ERR_INVALID_PARAM
                                : JNIWrapper.initSDK(accountInfo.getKeyType().getValue(), accountInfo.getKey(),
                                accountInfo.getSecret(), accountInfo.getDeviceId(),accountInfo.getDeviceType());
                        initLock.notify();
                    }
                    break;
                case MSG_AUTH:
                    synchronized (authLock) {
                        authLock.ret = JNIWrapper.auth();
                        authLock.notify();
                    }
                    break;
                case MSG_START:
                    // msg.obj is the Integer that start boxed, and the (int) cast unboxes it.
                    int capId = (int) msg.obj;
                    synchronized (startLock) {
                        startLock.ret = JNIWrapper.start(capId);
                        startLock.notify();
                    }
                    break;
                case MSG_STOP:
                    // capId is the variable declared in the MSG_START case. All cases share the
                    // scope of the switch, so every case that uses capId assigns it before reading
                    // it.
                    capId = (int) msg.obj;
                    synchronized (stopLock) {
                        stopLock.ret = JNIWrapper.stop(capId);
                        stopLock.notify();
                    }
                    break;
                case MSG_SEND_GGA:
                    String gga = (String) msg.obj;
                    synchronized (sendGgaLock) {
                        sendGgaLock.ret = JNIWrapper.sendGga(gga);
                        sendGgaLock.notify();
                    }
                    break;
                case MSG_CLEAN_UP:
                    synchronized (cleanupLock) {
                        cleanupLock.ret = JNIWrapper.cleanUpSDK();
                        cleanupLock.notify();
                    }
                    break;
                case MSG_ACTIVATE:
                    synchronized (activateLock) {
                        int[] caps = msg.getData().getIntArray("caps");
                        activateLock.ret = JNIWrapper.activate(caps,
                                new RtcmSDKActivateCallback(mCallbackHandler, (IRtcmSDKActivateCallback) msg.obj));
                        activateLock.notify();
                    }
                    break;
                case MSG_SET_COORD:
                    synchronized (setCoordLock) {
                        setCoordLock.ret = JNIWrapper.setCoordSys(msg.arg1,
                                new RtcmSDKSetCoordCallback(mCallbackHandler, (IRtcmSDKSetCoordCallback) msg.obj));
                        setCoordLock.notify();
                    }
                    break;
                case MSG_GET_COORD:
                    synchronized (getCoordLock) {
                        getCoordLock.ret = JNIWrapper.getCoordSys(
                                new RtcmSDKGetCoordSysCallback(mCallbackHandler, (IRtcmSDKGetCoordSysCallback) msg.obj));
                        getCoordLock.notify();
                    }
                    break;
                case MSG_AUDIT_DSK:
                    synchronized (auditDSKLock) {
                        String name = msg.getData().getString("name");
                        String id = msg.getData().getString("id");
                        // The limits apply to encoded bytes from getBytes(), which on Android are
                        // UTF-8, not to characters. For example, a name of 10 Chinese characters
                        // counts as 30 bytes. The same encoding is used again for the arrays
                        // handed to the native call.
                        if (name.getBytes().length > Constants.QXWZ_SDK_MAX_AUDIT_NAME_LEN
                                || id.getBytes().length > Constants.QXWZ_SDK_MAX_AUDIT_ID_LEN) {
                            auditDSKLock.ret = Constants.QXWZ_SDK_ERR_INVALID_PARAM;
                        } else {
                            auditDSKLock.ret = JNIWrapper.auditDSK(name.getBytes(), id.getBytes(),
                                    new RtcmSDKAuditDSKCallback(mCallbackHandler, (IRtcmSDKAuditDSKCallback) msg.obj));
                        }
                        auditDSKLock.notify();
                    }
                    break;
                case MSG_ENC_CONFIG:
                    synchronized (encConfigLock) {
                        int type = msg.getData().getInt("type");
                        // data is null when sendCmd was given null, because getByteArray returns
                        // the null that was stored.
                        byte[] data = msg.getData().getByteArray("data");
                        encConfigLock.ret = JNIWrapper.sendCmd(type, data,
                                new RtcmSDKEncConfigCallback(mCallbackHandler, (IRtcmSDKEncConfigCallback) msg.obj));
                        encConfigLock.notify();
                    }
                    break;
                case MSG_UPLOAD_FILE:
                    synchronized (uploadFileLock) {
                        // Read back with KEY_CONFIG, the key uploadFile stored it under.
                        FileConfig fileConfig = msg.getData().getParcelable(KEY_CONFIG);
                        uploadFileLock.ret = JNIWrapper.uploadFile(fileConfig.getName(), fileConfig.getSize(),
                                fileConfig.getType(), fileConfig.getBeginTime(), fileConfig.getEndTime(),
                                fileConfig.getFlag(), fileConfig.getFileKey(),
                                new RtcmSDKFileUploadCallback(mCallbackHandler, (IRtcmSDKFileUploadCallback) msg.obj));
                        uploadFileLock.notify();
                    }
                    break;
                case MSG_START_PARAMS:
                    synchronized (startWithParamsLock) {
                        // Read from the Bundle, not msg.obj, because obj holds the StartCapParam
                        // in this case.
                        capId = msg.getData().getInt(KEY_CAP_ID);
                        startWithParamsLock.ret = JNIWrapper.startWithParams(capId, (StartCapParam) msg.obj);
                        startWithParamsLock.notify();
                    }
                    break;
                case MSG_UPLOAD_GGA_CAP_ID:
                    synchronized (uploadGGALock) {
                        capId = msg.getData().getInt(KEY_CAP_ID);
                        // msg.obj holds the GGA sentence here, and the cap id comes from the
                        // Bundle under KEY_CAP_ID.
                        uploadGGALock.ret = JNIWrapper.uploadGGAByCapId(capId, (String) msg.obj);
                        uploadGGALock.notify();
                    }
                    break;
                case MSG_EPH_INFO:
                    synchronized (requestEPHLock) {
                        int satSys = (int) msg.obj;
                        requestEPHLock.ret = JNIWrapper.requestEPH(satSys);
                        requestEPHLock.notify();
                    }
                    break;
                case MSG_RES_PACK:
                    synchronized (resPackLock) {
                        // These keys must match the putString and putInt calls in
                        // queryResPackRequest exactly. A mismatch would give null for the codes or
                        // 0 for page_num.
                        String servCode = msg.getData().getString("ser_code");
                        String goodsCode = msg.getData().getString("goods_code");
                        int pageNum = msg.getData().getInt("page_num");
                        resPackLock.ret = JNIWrapper.queryResPackRequest(servCode, goodsCode, pageNum,
                                new RtcmSDKQueryResPackCallback(mCallbackHandler, (IRtcmSDKQueryResPackCallback) msg.obj));
                        resPackLock.notify();
                    }
                    break;
                case MSG_STAR_X_CFG:
                    synchronized (starXCfgLock) {
                        capId = msg.getData().getInt(KEY_CAP_ID);
                        starXCfgLock.ret = JNIWrapper.getStarXConfig(capId,
                                new RtcmSDKStarXConfigCallback(mCallbackHandler, (IRtcmSDKStarXConfigCallback) msg.obj));
                        starXCfgLock.notify();
                    }
                    break;
                case MSG_DEC_STAR_X_CFG:
                    synchronized (decStarXCfgLock) {
                        long seed = msg.getData().getLong(RANDOM_SEED);
                        byte[] buff = msg.getData().getByteArray(DEC_BUFFER);
                        // The length passed is the whole buffer's length, which decryptStarXConfig
                        // has already required to be at least 2048.
                        decStarXCfgLock.ret = JNIWrapper.decryptStarXConfig((String) msg.obj, seed, buff, buff.length);
                        decStarXCfgLock.notify();
                    }
                    break;
                case MSG_APPLY_AE:
                    synchronized (applyAELock) {
                        applyAELock.ret = JNIWrapper.applyAccuracyEnhancement(
                                new RtcmSDKApplyAECallback(mCallbackHandler, (IRtcmSDKApplyAECallback) msg.obj));
                        applyAELock.notify();
                    }
                    break;
                case MSG_UPLOAD_OBS:
                    synchronized (uploadOBSLock) {
                        uploadOBSLock.ret = JNIWrapper.uploadObservation((ObservationInfo) msg.obj);
                        uploadOBSLock.notify();
                    }
                    break;
                case MSG_UPLOAD_RES_STATUS:
                    synchronized (uploadResStatusLock) {
                        uploadResStatusLock.ret = JNIWrapper.uploadResolveStatus((ResolveStatusInfo) msg.obj);
                        uploadResStatusLock.notify();
                    }
                    break;
                case MSG_UPDATE_CAPS_CFG:
                    synchronized (updateCapsCfgLock) {
                        updateCapsCfgLock.ret = JNIWrapper.updateCapsConfig();
                        updateCapsCfgLock.notify();
                    }
                    break;
                case MSG_GET_ONLINE_CAP_INFO:
                    synchronized (getOnlineCapInfoLock) {
                        getOnlineCapInfoLock.ret = JNIWrapper.getOnlineCapInfo(new RtcmSDKGetOnlineCapInfoCallback(mCallbackHandler, (IRtcmSDKGetOnlineCapInfoCallback) msg.obj));
                        getOnlineCapInfoLock.notify();
                    }
                    break;
                case MSG_QUERY_DEMO:
                    synchronized (queryDemoLock) {
                        queryDemoLock.ret = JNIWrapper.queryDemo(new RtcmSDKQueryDemoCallback(mCallbackHandler, (IRtcmSDKQueryDemoCallback) msg.obj));
                        queryDemoLock.notify();
                    }
                    break;
                case MSG_NOTIFY_DEMO_STARTUP:
                    synchronized (notifyDemoStartupLock) {
                        notifyDemoStartupLock.ret = JNIWrapper.notifyDemoStartup(new RtcmSDKNotifyDemoStartupCallback(mCallbackHandler, (IRtcmSDKNotifyDemoStartupCallback) msg.obj));
                        notifyDemoStartupLock.notify();
                    }
                    break;
                case MSG_ENCODE_SIDIFF_DATA:
                    synchronized (encodeSidiffDataLock) {
                        int dataType = msg.getData().getInt("dataType");
                        byte[] data = msg.getData().getByteArray("data");
                        // msg.obj is the encodedBuffer array from encodeSidiffData, passed to the
                        // native call as it is.
                        encodeSidiffDataLock.ret = JNIWrapper.encodeSidiffData(dataType, data, (byte[]) msg.obj);
                        encodeSidiffDataLock.notify();
                    }
                    break;
                case MSG_UPDATE_LSSR_KEY:
                    synchronized (updateLssrKeyLock) {
                        updateLssrKeyLock.ret = JNIWrapper.updateOfflineLssrKey((String) msg.obj);
                        updateLssrKeyLock.notify();
                    }
                    break;
                case MSG_UPDATE_LSSR_REG_CODE:
                    synchronized (updateLssrRegCodeLock) {
                        String regCode = msg.getData().getString("regCode");
                        updateLssrRegCodeLock.ret = JNIWrapper.updateOfflineLssrRegCode(regCode, (UpdateLssrRegCodeResult) msg.obj);
                        updateLssrRegCodeLock.notify();
                    }
                    break;
                case MSG_GET_LSSR_BEAM:
                    synchronized (getLssrBeamLock) {
                        getLssrBeamLock.ret = JNIWrapper.lssrBeamRequest(new RtcmSDKGetLssrBeamCallback(mCallbackHandler, (IRtcmSDKGetLssrBeamCallback) msg.obj));
                        getLssrBeamLock.notify();
                    }
                    break;
                case MSG_GET_NSSR_COORD_EPOCH_CONFIG:
                    synchronized (getNssrCoordEpochConfigLock){
                        getNssrCoordEpochConfigLock.ret = JNIWrapper.getNssrCoordEpochConfig(new RtcmSDKGetNssrEpochConfigCallback(mCallbackHandler, (IRtcmSDKGetNssrCoordEpochConfigCallback) msg.obj));
                        getNssrCoordEpochConfigLock.notify();
                    }
                    break;
                case MSG_SET_NSSR_COORD_EPOCH_CONFIG:
                    synchronized (setNssrCoordEpochConfigLock){
                        // Read back under the same key setNssrCoordEpochConfig stored it with. The
                        // callback is wrapped with mCallbackHandler as in every other case.
                        NssrCoordEpochConfig nssrCoordEpochConfig = msg.getData().getParcelable(NSSR_COORD_EPOCH_CONFIG);
                        setNssrCoordEpochConfigLock.ret = JNIWrapper.setNssrCoordEpochConfig(nssrCoordEpochConfig, new RtcmSDKSetNssrEpochConfigCallback(mCallbackHandler, (IRtcmSDKSetNssrCoordEpochConfigCallback) msg.obj));
                        setNssrCoordEpochConfigLock.notify();
                    }
                    break;
                case MSG_GET_NOSR_COORD_EPOCH_CONFIG:
                    synchronized (getNosrCoordEpochConfigLock){
                        getNosrCoordEpochConfigLock.ret = JNIWrapper.getNosrCoordEpochConfig(new RtcmSDKGetNosrEpochConfigCallback(mCallbackHandler, (IRtcmSDKGetNosrCoordEpochConfigCallback) msg.obj));
                        getNosrCoordEpochConfigLock.notify();
                    }
                    break;
                case MSG_SET_NOSR_COORD_EPOCH_CONFIG:
                    synchronized (setNosrCoordEpochConfigLock){
                        NosrCoordEpochConfig nosrCoordEpochConfig = msg.getData().getParcelable(NOSR_COORD_EPOCH_CONFIG);
                        setNosrCoordEpochConfigLock.ret = JNIWrapper.setNosrCoordEpochConfig(nosrCoordEpochConfig, new RtcmSDKSetNosrEpochConfigCallback(mCallbackHandler, (IRtcmSDKSetNosrCoordEpochConfigCallback) msg.obj));
                        setNosrCoordEpochConfigLock.notify();
                    }
                    break;
                case MSG_GEOFENCE_QUERY:
                    synchronized (geofenceQueryLock){
                        geofenceQueryLock.ret = JNIWrapper.geofenceQuery(new RtcmSDKGeoFenceCallback(mCallbackHandler, (IRtcmSDKGeoFenceCallback) msg.obj));
                        geofenceQueryLock.notify();
                    }
                    break;
                case MSG_DOWNLOAD_FILE:
                    synchronized (downloadFileLock){
                        // Read back under DOWNLOAD_FILE, the key downloadFile stored it with.
                        DownloadFileInfo downloadFileInfo = msg.getData().getParcelable(DOWNLOAD_FILE);
                        downloadFileLock.ret = JNIWrapper.downloadFile(downloadFileInfo, new RtcmSDKDownloadFileCallback(mCallbackHandler, (IRtcmSDKDownloadFileCallback) msg.obj));
                        downloadFileLock.notify();
                    }
                    break;

                case MSG_QUERY_CAPABILITIES:
                    synchronized (queryCapabilitiesLock){
                        queryCapabilitiesLock.ret = JNIWrapper.queryCapabilities(new RtcmSDKQueryCapabilitiesCallback(mCallbackHandler, (IRtcmSDKQueryCapabilitiesCallback) msg.obj));
                        queryCapabilitiesLock.notify();
                    }
                    break;

                case MSG_RESOLVE_TASK_SUBMIT:
                    synchronized (resolveTaskSubLock){
                        // The status and result cases below also read a ResolveTaskQueryInfo, each
                        // under the key its posting method used, so the three task cases must keep
                        // their keys distinct.
                        ResolveTaskSubInfo resolveTaskSubInfo = msg.getData().getParcelable(RESOLVE_TASK_SUBMIT);
                        resolveTaskSubLock.ret = JNIWrapper.resolveTaskSubmit(resolveTaskSubInfo, new RtcmSDKResolveTaskSubCallback(mCallbackHandler, (IRtcmSDKResolveTaskSubCallback) msg.obj));
                        resolveTaskSubLock.notify();
                    }
                    break;

                case MSG_RESOLVE_QUERY_TASK_STATUS:
                    synchronized (resolveQueryTaskStatusLock){
                        ResolveTaskQueryInfo resolveTaskQueryInfo = msg.getData().getParcelable(RESOLVE_QUERY_TASK_STATUS);
                        resolveQueryTaskStatusLock.ret = JNIWrapper.resolveQueryTaskStatus(resolveTaskQueryInfo, new RtcmSDKResolveTaskStatusCallback(mCallbackHandler, (IRtcmSDKResolveTaskStatusCallback) msg.obj));
                        resolveQueryTaskStatusLock.notify();
                    }
                    break;

                case MSG_RESOLVE_QUERY_TASK_RESULT:
                    synchronized (resolveQueryTaskResultLock){
                        ResolveTaskQueryInfo resolveTaskQueryInfo = msg.getData().getParcelable(RESOLVE_QUERY_TASK_RESULT);
                        resolveQueryTaskResultLock.ret = JNIWrapper.resolveQueryTaskResult(resolveTaskQueryInfo, new RtcmSDKResolveTaskResultCallback(mCallbackHandler, (IRtcmSDKResolveTaskResultCallback) msg.obj));
                        resolveQueryTaskResultLock.notify();
                    }
                    break;

                case MSG_QUERY_EXEC_STRATEGY:
                    synchronized (queryExecStrategyLock){
                        queryExecStrategyLock.ret = JNIWrapper.queryExecStrategy(new RtcmSDKQueryExecStrategyCallback(mCallbackHandler, (IRtcmSDKQueryExecStrategyCallback) msg.obj));
                        queryExecStrategyLock.notify();
                    }
                    break;

                case MSG_RESUME_DSK:
                    synchronized (resumeDSKLock){
                        resumeDSKLock.ret = JNIWrapper.resumeDSK(new RtcmSDKResumeDSKCallback(mCallbackHandler, (IRtcmSDKResumeDSKCallback) msg.obj));
                        resumeDSKLock.notify();
                    }
                    break;

                // Unknown codes are ignored without touching any lock. A caller that posted one
                // would wait the full 30 s in invokeNativeMethodSync and then receive the failure
                // code.
                default:
                    break;
            }
        }
    }
}
