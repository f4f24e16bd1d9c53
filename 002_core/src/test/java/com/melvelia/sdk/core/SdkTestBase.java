package com.melvelia.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvelia.sdk.configs.AccountInfo;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.types.KeyType;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared setup of the 002_core tests: the manager, a recording main callback, a config, sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    /** A position inside the service area, and one outside it. */
    static final String BEIJING = "GPGGA,083000.00,3954.0000,N,11623.0000,E,1,12,0.8,50.0,M,-8.0,M,,";
    static final String LONDON = "GPGGA,083000.00,5130.0000,N,00007.0000,W,1,12,0.8,20.0,M,45.0,M,,";

    protected final RtcmSDKManager manager = RtcmSDKManager.getInstance(RuntimeEnvironment.getApplication());
    /** Main callback calls in the order they reached the main looper, e.g. "status 201", "data 1". */
    protected final List<String> events = new CopyOnWriteArrayList<>();
    protected final List<byte[]> frames = new CopyOnWriteArrayList<>();
    protected List<CapInfo> authCaps;

    protected final IRtcmSDKCallback callback = new IRtcmSDKCallback() {
        public void onData(int capId, byte[] rtcmData) {
            frames.add(rtcmData);
            events.add("data " + capId);
        }

        public void onStatus(int code) {
            events.add("status " + code);
        }

        public void onAuth(int authResult, List<CapInfo> caps) {
            authCaps = caps;
            events.add("auth " + authResult);
        }

        public void onStart(int result, int capStarted) {
            events.add("start " + result + " " + capStarted);
        }
    };

    protected SDKConfig.Builder config(KeyType keyType) {
        return SDKConfig.builder().setRtcmSDKCallback(callback)
                .setAccountInfo(AccountInfo.builder().setKeyType(keyType).setKey("key").setSecret("secret")
                        .setDeviceId("dev-1").setDeviceType("phone").build());
    }

    /** init with an AK account and auth, callbacks delivered. */
    protected void signIn() {
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
        assertEquals(0, manager.auth());
        idle();
    }

    /** Delivers what the wrappers posted to the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GGA sentence with its NMEA checksum. */
    protected static String gga(String body) {
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return "$" + body + String.format("*%02X", sum);
    }

    @After
    public void cleanup() {
        manager.cleanup();
        idle();
    }
}
