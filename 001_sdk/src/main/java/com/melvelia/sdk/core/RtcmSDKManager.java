/*
 * Runs each native SDK operation except getCapsInfo on one worker HandlerThread, while the calling
 * thread blocks for the result. init applies the optional server, OSS and BDS settings once and
 * starts the worker and its handler. Each time, it then registers the callback and sends the
 * account to the native init. Every later call posts one message and waits. The handler stores
 * each native return code in the RtcmLock for that operation and notifies the waiting caller. A
 * null rtcmService means "not initialized": the guarded calls return the not-inited code, and only
 * a successful cleanup returns to that state.
 */
package com.melvelia.sdk.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.melvelia.sdk.configs.AccountInfo;
import com.melvelia.sdk.configs.OssConfig;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.configs.ServerInfo;
import com.melvelia.sdk.types.BdsFormat;
import com.melvelia.sdk.util.LogUtil;

import java.util.List;

/**
 * RTCM SDK的管理类，它是单例的，可以通过 getInstance 接口获取到。
 * 通过 init 接口可以对SDK进行初始化。
 * 然后调用 start 接口启动差分数据服务
 * 接着调用 sendGga 向RTCM服务提供设备当前的位置信息。
 * 调用 getCapsInfo 获取差分服务对应的能力集信息。
 * 当不需要接收差分数据时，可以调用 stop 接口停止RTCM服务。
 * 当不再使用RTCM SDK时，可以调用 cleanup 接口释放SDK所占用的资源。释放后想使用SDK，需要重新调用init方法。
 */
public class RtcmSDKManager implements IRtcmSDKManager {

    /**
     * Message codes that handleMessage switches on; each one is paired with exactly one of the
     * locks below.
     */
    private static final int MSG_INIT = 0;
    private static final int MSG_AUTH = 1;
    private static final int MSG_START = 2;
    private static final int MSG_STOP = 3;
    private static final int MSG_SEND_GGA = 4;
    private static final int MSG_CLEAN_UP = 5;
    /**
     * One result slot per operation. The worker writes ret and notifies while holding only the
     * monitor of the matching lock.
     */
    private RtcmLock initLock = new RtcmLock("init");
    private RtcmLock authLock = new RtcmLock("auth");
    private RtcmLock startLock = new RtcmLock("start");
    private RtcmLock stopLock = new RtcmLock("stop");
    private RtcmLock sendGgaLock = new RtcmLock("sendGga");
    private RtcmLock cleanupLock = new RtcmLock("cleanup");

    /**
     * Null until init builds the worker, and null again after a successful cleanup. Every public
     * method except init and getCapsInfo uses it as the "is initialized" check.
     */
    private Handler rtcmService;
    private HandlerThread workerThread;

    private RtcmSDKManager() {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialization runs that once even with concurrent callers.
     */
    private static class RtcmSDKManagerHolder {
        private static RtcmSDKManager INSTANCE = new RtcmSDKManager();
    }

    /**
     * 获取RtcmSDKManager的单例
     * @return 返回RtcmSDKManager单例
     */
    public static RtcmSDKManager getInstance() {
        return RtcmSDKManagerHolder.INSTANCE;
    }

    /**
     * 通过子线程掉用JNI的方法，并且同步等待其结果，最大等待时间为30秒。
     * @param msg 待运行的JNI方法
     * @param lock 存储JNI执行结果
     * @return 返回JNI的执行结果
     */
    private int invokeNativeMethodSync(Message msg, RtcmLock lock) {
        // The message is sent while this monitor is held. The worker must take the same monitor
        // before it stores ret and calls notify, so the notify cannot happen before wait has
        // started and released the monitor. The public callers are synchronized on the manager, so
        // one call waits at a time and cleanup cannot drop rtcmService under another call.
        synchronized (lock) {
            // Reset before sending, so a result left over from an earlier call on this lock is not
            // read as this call's result.
            lock.ret = RtcmLock.PENDING;
            rtcmService.sendMessage(msg);
            try {
                // The wait is bounded at 30000 ms (30 s) in all. It goes on after a spurious
                // wakeup, until the worker has stored this call's result.
                lock.awaitResult(30000);
            } catch (InterruptedException e) {
                LogUtil.e("Error on waiting init, e:" + e);
                lock.ret = Constants.QXWZ_SDK_ERR_FAIL;
            }
            // A call with no result after 30 s is reported as -1 too.
            return lock.ret == RtcmLock.PENDING ? Constants.QXWZ_SDK_ERR_FAIL : lock.ret;
        }
    }

    @Override
    public final String getSDKVersion() {
        return "1.0.1";
    }

    @Override
    /**
     * 对RTCM SDK进行初始化，成功后才能使用SDK提供的功能。
     * @param config SDK的初始化配置，参考 {@link SDKConfig}
     * @return 初始化结果，如果返回为 0 表示初始化成功，小于 0 表示初始化失败
     */
    public final synchronized int init(SDKConfig config) {
        if (config == null) {
            throw new RuntimeException("SDK config can not be null.");
        }
        // Setup runs only while not initialized, so on a repeat init the server, OSS and BDS
        // values in config are ignored. Each setter ends init at its first negative code, before
        // the worker exists, so later calls still return the not-inited code. Setters that already
        // succeeded are not undone here.
        if (rtcmService == null) {
            ServerInfo serverInfo = config.getServerInfo();
            OssConfig ossConfig = config.getOssConfig();
            BdsFormat bdsFormat = config.getBdsFormat();
            int ret;
            if (serverInfo != null) {
                ret = JNIWrapper.setServerConfig(serverInfo.getOpenApiHost(), serverInfo.getOpenApiPort(), serverInfo.getOssHost(), serverInfo.getOssPort());
                if (ret < 0) {
                    return ret;
                }
            }

            if (ossConfig != null) {
                ret = JNIWrapper.setOssConfig(ossConfig.getHeartbeatInterval(), ossConfig.getRetryInterval());
                if (ret < 0) {
                    return ret;
                }
            }

            if (bdsFormat != null) {
                ret = JNIWrapper.setBdsFormat(bdsFormat.getValue());
                if (ret < 0) {
                    return ret;
                }
            }

            // HandlerThread.getLooper blocks until the new thread has prepared its looper, so the
            // handler is never built on a null looper.
            workerThread = new HandlerThread("rtcm_service");
            workerThread.start();
            rtcmService = new RtcmService(workerThread.getLooper());
        }
        //在每次初始化时都注册回调
        JNIWrapper.registerCallback(config.getRtcmSDKCallback());
        AccountInfo accountInfo = config.getAccountInfo();
        // A null AccountInfo is not rejected here; the worker answers it with the invalid-param
        // code without calling native init.
        Message message = rtcmService.obtainMessage(MSG_INIT, accountInfo);
        return invokeNativeMethodSync(message, initLock);
    }

    @Override
    public synchronized int auth() {
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_AUTH);
        return invokeNativeMethodSync(message, authLock);
    }

    @Override
    public synchronized int start(int capId) {
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        // capId is autoboxed into msg.obj as an Integer and unboxed by the cast in handleMessage.
        Message message = rtcmService.obtainMessage(MSG_START, capId);
        return invokeNativeMethodSync(message, startLock);
    }

    @Override
    /**
     * 停止RTCM服务
     * @param capId 当前正在持有的capability ID
     * @return 结果，如果返回为 0 表示成功，否则表示失败
     */
    public synchronized int stop(int capId) {
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_STOP, capId);
        return invokeNativeMethodSync(message, stopLock);
    }

    @Override
    /**
     * 发送GGA信息
     * @param gga 待提供的GGA数据
     * @return 结果，如果返回为 0 表示成功，否则表示失败
     */
    public synchronized int sendGga(String gga) {
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_SEND_GGA, gga);
        return invokeNativeMethodSync(message, sendGgaLock);
    }

    @Override
    /**
     * 清除和释放所有SDK有关的资源。可以在不需要SDK时调用该接口，释放RTCM SDK内部使用的资源，当再次需要使用SDK时，需要重新调用初始化接口
     * @return 结果，如果返回为 0 表示成功，否则表示失败
     */
    public synchronized int cleanup() {
        if (rtcmService == null) {
            return Constants.QXWZ_SDK_ERR_NOT_INITED;
        }
        Message message = rtcmService.obtainMessage(MSG_CLEAN_UP);
        int ret = invokeNativeMethodSync(message, cleanupLock);
        // The thread is torn down only on 0. After a failure the handler and thread stay, so other
        // calls keep working and cleanup can be retried. The queue is emptied and the looper quit,
        // then both fields are nulled so the next init builds a fresh thread.
        if (ret == 0) {
            rtcmService.removeCallbacksAndMessages(null);
            workerThread.quit();

            rtcmService = null;
            workerThread = null;
        }
        return ret;
    }

    @Override
    /**
     * 获取差分服务的能力集信息
     * @return 能力集数组
     */
    public List<CapInfo> getCapsInfo() {
        // Not synchronized and not sent to the worker. It calls native code on the caller's own
        // thread and does not check rtcmService.
        return JNIWrapper.getCapsInfo();
    }

    private class RtcmService extends Handler {
        public RtcmService(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the worker thread. Each case holds only the matching lock's monitor. A what
         * value outside these six stores nothing, so its caller would get the failure code after
         * the timeout. The public methods send only these six.
         */
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT:
                    AccountInfo accountInfo = (AccountInfo) msg.obj;
                    synchronized (initLock) {
                        // A null account yields the invalid-param code without entering native
                        // code.
                        initLock.ret = accountInfo == null ? Constants.QXWZ_SDK_ERR_INVALID_PARAM
                                : JNIWrapper.initSDK(accountInfo.getKeyType().getValue(),
                                accountInfo.getKey(),
                                accountInfo.getSecret(),
                                accountInfo.getDeviceId(),
                                accountInfo.getDeviceType());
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
                    int capId = (int) msg.obj;
                    synchronized (startLock) {
                        startLock.ret = JNIWrapper.start(capId);
                        startLock.notify();
                    }
                    break;
                case MSG_STOP:
                    int stopCapId = (int) msg.obj;
                    synchronized (stopLock) {
                        stopLock.ret = JNIWrapper.stop(stopCapId);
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
            }
        }
    }

}
