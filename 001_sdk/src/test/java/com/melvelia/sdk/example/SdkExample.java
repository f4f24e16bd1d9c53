/*
 * Runs one pass of the app-side lifecycle on the singleton manager, printing each return code. It
 * builds a config with an account, local servers, heartbeat and retry intervals and a printing
 * callback. It then calls init, auth, start NOSR, two sendGga calls, stop and cleanup in that
 * order. Callback output shows when each callback arrives relative to those return codes.
 */
package com.melvelia.sdk.example;

import com.melvelia.sdk.configs.AccountInfo;
import com.melvelia.sdk.configs.OssConfig;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.configs.ServerInfo;
import com.melvelia.sdk.core.CapInfo;
import com.melvelia.sdk.core.Constants;
import com.melvelia.sdk.core.IRtcmSDKCallback;
import com.melvelia.sdk.core.RtcmSDKManager;
import com.melvelia.sdk.types.BdsFormat;
import com.melvelia.sdk.types.KeyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * What an app does with 001_sdk, printing each return code and callback. Run it with
 * mvn -B -q test -pl 001_sdk -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    @Test
    public void run() {
        RtcmSDKManager manager = RtcmSDKManager.getInstance();
        SDKConfig config = SDKConfig.builder()
                .setAccountInfo(AccountInfo.builder().setKeyType(KeyType.QXWZ_SDK_KEY_TYPE_AK)
                        .setKey("my-app-key").setSecret("my-app-secret")
                        .setDeviceId("device-0001").setDeviceType("rover").build())
                .setServerInfo(ServerInfo.builder().setOpenApiHost("localhost").setOpenApiPort(8443)
                        .setOssHost("localhost").setOssPort(8002).build())
                .setOssConfig(OssConfig.builder().setHeartbeatInterval(30).setRetryInterval(5).build())
                .setBdsFormat(BdsFormat.QXWZ_SDK_BDS_FORMAT_BDS3)
                .setRtcmSDKCallback(new IRtcmSDKCallback() {
                    public void onData(int capId, byte[] rtcmData) {
                        // Prints the payload as two upper-case hex digits per byte. A byte of -45
                        // prints as D3, the first byte the tests expect in a frame.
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
                        System.out.println("  onAuth(" + authResult + ")");
                        // Lists every capability the sign-in returned, one per line, using
                        // CapInfo's toString.
                        for (CapInfo cap : authCaps) {
                            System.out.println("    " + cap);
                        }
                    }

                    public void onStart(int result, int capStarted) {
                        System.out.println("  onStart(" + result + ", capId=" + capStarted + ")");
                    }
                }).build();

        System.out.println("SDK version " + manager.getSDKVersion());
        System.out.println("init -> " + manager.init(config));
        System.out.println("auth -> " + manager.auth());
        System.out.println("start NOSR -> " + manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        // These sentences carry fixed checksums rather than ones computed like the test's gga
        // helper. In the tests, the Beijing position yields an onData frame and the London one
        // only an onStatus code.
        System.out.println("sendGga Beijing -> "
                + manager.sendGga("$GPGGA,083000.00,3954.0000,N,11623.0000,E,1,12,0.8,50.0,M,-8.0,M,,*40"));
        System.out.println("sendGga London -> "
                + manager.sendGga("$GPGGA,083002.00,5130.0000,N,00007.0000,W,1,12,0.8,20.0,M,45.0,M,,*4F"));
        System.out.println("stop NOSR -> " + manager.stop(Constants.QXWZ_SDK_CAP_ID_NOSR));
        // cleanup comes last so the shared singleton is released before other tests in the same
        // run reuse it.
        System.out.println("cleanup -> " + manager.cleanup());
    }
}
