/*
 * Walks through an app's call sequence against the SDK singleton. It builds a full config with
 * account, servers, OSS timing, BDS format, file logging, device callbacks and a printing main
 * callback, then calls each API in turn. show prints each return value and then runs the main
 * looper, so callbacks posted by a call print right beneath its line. The sequence ends in
 * cleanup, leaving the shared manager uninitialised.
 */
package com.melvelia.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvelia.sdk.configs.AccountInfo;
import com.melvelia.sdk.configs.LogConfig;
import com.melvelia.sdk.configs.OssConfig;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.configs.ServerInfo;
import com.melvelia.sdk.core.CapInfo;
import com.melvelia.sdk.core.Constants;
import com.melvelia.sdk.core.IRtcmSDKCallback;
import com.melvelia.sdk.core.RtcmSDKManager;
import com.melvelia.sdk.types.BdsFormat;
import com.melvelia.sdk.types.KeyType;
import com.melvelia.sdk.types.LogType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * What an app does with 002_core, printing each return code and, as the main looper runs, each
 * callback. Run it with mvn -B -q test -pl 002_core -am -Dtest=CoreExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class CoreExample {
    private static void show(String call, Object result) {
        System.out.println(call + " -> " + result);
        // an app's main looper runs by itself; here it delivers what the SDK posted to it
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        RtcmSDKManager manager = RtcmSDKManager.getInstance(RuntimeEnvironment.getApplication());
        // The device callback returns the same fixed string on every call, and the state callback
        // prints whatever status the DC capability later reports.
        SDKConfig config = SDKConfig.builder()
                .setAccountInfo(AccountInfo.builder().setKeyType(KeyType.QXWZ_SDK_KEY_TYPE_AK)
                        .setKey("my-app-key").setSecret("my-app-secret")
                        .setDeviceId("device-0001").setDeviceType("rover").build())
                .setServerInfo(ServerInfo.builder().setOpenApiHost("localhost").setOpenApiPort(8443)
                        .setOssHost("localhost").setOssPort(8002).build())
                .setOssConfig(OssConfig.builder().setHeartbeatInterval(30).setRetryInterval(5).build())
                .setBdsFormat(BdsFormat.QXWZ_SDK_BDS_FORMAT_BDS3)
                .setLogConfig(LogConfig.builder().setLogType(LogType.QXWZ_SDK_LOG_TYPE_FILE.getValue())
                        .setFileNum(3).setFileSize(1024 * 1024).build())
                .setDevCallback(() -> "IMEI-860000000000001")
                .setDevStateCallback(status -> System.out.println("  onDevState(" + status + ")"))
                .setRtcmSDKCallback(new IRtcmSDKCallback() {
                    // Prints the frame length, then two upper-case hex digits per byte, so a
                    // 9-byte frame shows 18 hex characters.
                    public void onData(int capId, byte[] rtcmData) {
                        StringBuilder hex = new StringBuilder();
                        for (byte b : rtcmData) {
                            hex.append(String.format("%02X", b));
                        }
                        System.out.println("  onData(capId=" + capId + ", " + rtcmData.length + " bytes: " + hex + ")");
                    }

                    public void onStatus(int code) {
                        System.out.println("  onStatus(" + code + ")");
                    }

                    public void onAuth(int authResult, List<CapInfo> authCaps) {
                        System.out.println("  onAuth(" + authResult + ", " + authCaps + ")");
                    }

                    public void onStart(int result, int capStarted) {
                        System.out.println("  onStart(" + result + ", capId=" + capStarted + ")");
                    }
                }).build();

        show("SDK version", manager.getSDKVersion());
        // init must come before auth, and auth before start, matching the order the tests enforce
        // with NOT_INITED and NOT_AUTHED.
        show("init", manager.init(config));
        show("getAccount", manager.getAccount());
        show("auth", manager.auth());
        // Starting right after auth, before idle has delivered auth's result, is accepted, as the
        // tests also show.
        show("start NOSR", manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        // DC asks the device callback for its string, and its outcome reaches onDevState rather
        // than the return code.
        show("start DC", manager.start(Constants.QXWZ_SDK_CAP_ID_DC));
        show("sendGga Shanghai", manager.sendGga("$GPGGA,083001.00,3114.0000,N,12128.0000,E,1,12,0.8,10.0,M,9.0,M,,*6A"));
        // Both GGA sentences are written out whole, checksum included. In the tests London lies
        // outside the service area and yields no data.
        show("sendGga London", manager.sendGga("$GPGGA,083002.00,5130.0000,N,00007.0000,W,1,12,0.8,20.0,M,45.0,M,,*4F"));
        show("getCapsInfo", manager.getCapsInfo());
        show("stop NOSR", manager.stop(Constants.QXWZ_SDK_CAP_ID_NOSR));
        // cleanup releases the singleton, so later callers of getInstance start from an
        // uninitialised SDK.
        show("cleanup", manager.cleanup());
    }
}
