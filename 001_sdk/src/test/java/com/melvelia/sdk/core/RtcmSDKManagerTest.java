/*
 * Drives the shared RtcmSDKManager singleton through its public calls under Robolectric. Each
 * callback is recorded into lists, so a test can check both the return codes and the callbacks
 * that arrived. The tests keep the order init, auth, start, sendGga, stop, and the cleanup after
 * each test returns the SDK to the uninitialised state.
 */
package com.melvelia.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melvelia.sdk.configs.AccountInfo;
import com.melvelia.sdk.configs.OssConfig;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.configs.ServerInfo;
import com.melvelia.sdk.types.BdsFormat;
import com.melvelia.sdk.types.KeyType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RtcmSDKManagerTest {
    /**
     * getInstance gives every test the same object, so state left by one test would carry into the
     * next without cleanup.
     */
    private final RtcmSDKManager manager = RtcmSDKManager.getInstance();
    /**
     * CopyOnWriteArrayList lets callbacks append from another thread while the test thread reads.
     * Assertions check the exact order of events, such as status before auth.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<byte[]> frames = new CopyOnWriteArrayList<>();
    private List<CapInfo> authCaps;

    private final IRtcmSDKCallback callback = new IRtcmSDKCallback() {
        public void onData(int capId, byte[] rtcmData) {
            frames.add(rtcmData);
            events.add("data " + capId);
        }

        public void onStatus(int code) {
            events.add("status " + code);
        }

        public void onAuth(int authResult, List<CapInfo> authCaps) {
            RtcmSDKManagerTest.this.authCaps = authCaps;
            events.add("auth " + authResult);
        }

        public void onStart(int result, int capStarted) {
            events.add("start " + result + " " + capStarted);
        }
    };

    private SDKConfig config(int port, String key) {
        return SDKConfig.builder()
                .setAccountInfo(AccountInfo.builder().setKeyType(KeyType.QXWZ_SDK_KEY_TYPE_AK).setKey(key)
                        .setSecret("secret").setDeviceId("dev-1").setDeviceType("phone").build())
                .setServerInfo(ServerInfo.builder().setOpenApiHost("localhost").setOpenApiPort(port)
                        .setOssHost("localhost").setOssPort(8443).build())
                .setOssConfig(OssConfig.builder().setHeartbeatInterval(10).setRetryInterval(5).build())
                .setBdsFormat(BdsFormat.QXWZ_SDK_BDS_FORMAT_BDS3)
                .setRtcmSDKCallback(callback).build();
    }

    /** A GGA sentence with its NMEA checksum. */
    static String gga(String body) {
        // This is the XOR of every character between the dollar and the star, written as two
        // upper-case hex digits. For the body "A" the sum is 0x41, giving "$A*41".
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return "$" + body + String.format("*%02X", sum);
    }

    private void signIn() {
        assertEquals(0, manager.init(config(443, "key")));
        assertEquals(0, manager.auth());
    }

    @After
    public void cleanup() {
        manager.cleanup();
    }

    @Test
    public void initChecksItsConfig() {
        assertThrows(RuntimeException.class, () -> manager.init(null));
        // Port 70000 is above the TCP maximum of 65535, so the server config is refused and the
        // SDK stays uninitialised, as the auth result shows.
        assertEquals(Constants.QXWZ_SDK_ERR_INVALID_SERV_CONF, manager.init(config(70000, "key")));
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_INITED, manager.auth());
        // The config is built before its builder's account is set to null, and init is expected to
        // see that null. A config built from a builder still reads it afterwards, as LogConfig
        // does.
        SDKConfig.Builder noAccount = SDKConfig.builder().setAccountInfo(config(443, "key").getAccountInfo())
                .setRtcmSDKCallback(callback);
        SDKConfig withoutAccount = noAccount.build();
        noAccount.setAccountInfo(null);
        assertEquals(Constants.QXWZ_SDK_ERR_INVALID_PARAM, manager.init(withoutAccount));
        assertEquals(0, manager.cleanup());
        assertEquals(0, manager.init(config(443, "key")));
        assertEquals(Constants.QXWZ_SDK_ERR_ALREADY_INITED, manager.init(config(443, "key")));
    }

    @Test
    public void authSignsInWithTheAccountsCapabilities() {
        // Exactly one status event and then one auth event must arrive. The list passed to onAuth
        // must print the same as getCapsInfo, with six capabilities and an expired PDR fourth.
        signIn();
        assertEquals(List.of("status 201", "auth 201"), events);
        assertEquals(6, authCaps.size());
        assertEquals(manager.getCapsInfo().toString(), authCaps.toString());
        CapInfo pdr = authCaps.get(3);
        assertEquals(Constants.QXWZ_SDK_CAP_ID_PDR, pdr.getCapId());
        assertEquals(Constants.QXWZ_SDK_CAP_STATE_EXPIRED, pdr.getState());
        assertEquals(Constants.QXWZ_SDK_ERR_ALREADY_AUTHED, manager.auth());
    }

    @Test
    public void authWithAnEmptyKeyIsRefused() {
        assertEquals(0, manager.init(config(443, "")));
        // auth still returns 0 with an empty key. The refusal arrives only through onAuth, with no
        // status event and no capabilities stored.
        assertEquals(0, manager.auth());
        assertEquals(List.of("auth " + Constants.QXWZ_SDK_ERR_INVAL_KEY), events);
        assertEquals(0, manager.getCapsInfo().size());
    }

    @Test
    public void startAndStopCheckTheCapability() {
        assertEquals(0, manager.init(config(443, "key")));
        // start needs a completed auth. After that, the capability's state picks the code:
        // inactive, expired or absent from the account.
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_AUTHED, manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(0, manager.auth());
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertTrue(events.contains("start 101 1"));
        assertEquals(Constants.QXWZ_SDK_ERR_ALREADY_STARTED, manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(Constants.QXWZ_SDK_ERR_CAP_INACTIVE, manager.start(Constants.QXWZ_SDK_CAP_ID_NSSR));
        assertEquals(Constants.QXWZ_SDK_ERR_CAP_EXPIRED, manager.start(Constants.QXWZ_SDK_CAP_ID_PDR));
        assertEquals(Constants.QXWZ_SDK_ERR_CAP_NOT_FOUND, manager.start(Constants.QXWZ_SDK_CAP_ID_VDR));
        assertEquals(0, manager.stop(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_STARTED, manager.stop(Constants.QXWZ_SDK_CAP_ID_NOSR));
    }

    @Test
    public void sendGgaGivesAReferenceStationFrameAtThatPosition() {
        signIn();
        manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR);
        assertEquals(0, manager.sendGga(gga("GPGGA,083000.00,3954.0000,N,11623.0000,E,1,12,0.8,50.0,M,-8.0,M,,")));
        assertEquals(1, frames.size());
        byte[] f = frames.get(0);
        // The 25 bytes are a 3-byte header, a 19-byte payload and a 3-byte CRC. The length is the
        // low 2 bits of byte 1 followed by byte 2.
        assertEquals(25, f.length);
        assertEquals((byte) 0xD3, f[0]);
        assertEquals(19, ((f[1] & 3) << 8) | (f[2] & 0xFF));
        // The CRC covers bytes 0 to 21 and is stored big-endian in the last three bytes.
        assertEquals(crc24q(f, 22), ((f[22] & 0xFF) << 16) | ((f[23] & 0xFF) << 8) | (f[24] & 0xFF));
        // The payload starts at bit 24, and its first 12 bits hold the RTCM message number.
        assertEquals(1005, bits(f, 24, 12, false));
        // 3954.0000 is 39 degrees 54 minutes, or 39.9. 11623.0000 gives 116 + 23/60. h is the 50 m
        // altitude plus the -8 m geoid separation, so 42 m.
        double lat = Math.toRadians(39.9), lon = Math.toRadians(116 + 23 / 60.0), h = 42.0;
        // These are the WGS-84 eccentricity squared from the flattening and the prime vertical
        // radius n at this latitude.
        double e2 = (2 - 1 / 298.257223563) / 298.257223563, n = 6378137 / Math.sqrt(1 - e2 * Math.pow(Math.sin(lat), 2));
        // X, Y and Z are 38-bit signed fields at payload bits 34, 74 and 114, in units of 0.0001
        // m, checked to within 1 mm.
        assertEquals((n + h) * Math.cos(lat) * Math.cos(lon), bits(f, 24 + 34, 38, true) * 1e-4, 1e-3);
        assertEquals((n + h) * Math.cos(lat) * Math.sin(lon), bits(f, 24 + 74, 38, true) * 1e-4, 1e-3);
        assertEquals((n * (1 - e2) + h) * Math.sin(lat), bits(f, 24 + 114, 38, true) * 1e-4, 1e-3);
    }

    @Test
    public void sendGgaRejectsBadSentencesAndReportsPositionsOutsideTheArea() {
        signIn();
        manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR);
        String good = gga("GNGGA,083000.00,3954.0000,N,11623.0000,E,1,12,0.8,50.0,M,-8.0,M,,");
        // Adding a 0 before the star changes the body, so the checksum no longer matches. The next
        // sentence has a valid checksum but an empty latitude and missing fields.
        assertEquals(Constants.QXWZ_SDK_ERR_INVALID_GGA, manager.sendGga(good.replace("*", "0*")));
        assertEquals(Constants.QXWZ_SDK_ERR_INVALID_GGA, manager.sendGga(gga("GPGGA,083000.00,,N,11623.0000,E")));
        // sendGga accepts the London fix but produces no frame. The out-of-area result comes only
        // as a status callback.
        assertEquals(0, manager.sendGga(gga("GPGGA,083000.00,5130.0000,N,00007.0000,W,1,12,0.8,20.0,M,45.0,M,,")));
        assertEquals(0, frames.size());
        assertTrue(events.contains("status " + Constants.QXWZ_SDK_ERR_GGA_OUT_OF_SERVICE_AREA));
    }

    @Test
    public void cleanupReleasesTheSdk() {
        signIn();
        assertEquals(0, manager.cleanup());
        // After cleanup every call sees an uninitialised SDK, a second cleanup included, and the
        // capability list is empty.
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_INITED, manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_INITED, manager.cleanup());
        assertEquals(0, manager.getCapsInfo().size());
    }

    /**
     * Reads len bits, most significant first, starting pos bits into b. When signed is set and the
     * top bit is 1, the value is sign-extended: 12 bits of all ones give 4095, or -1 when signed.
     */
    private static long bits(byte[] b, int pos, int len, boolean signed) {
        long v = 0;
        for (int i = pos; i < pos + len; i++) {
            v = (v << 1) | ((b[i / 8] >> (7 - i % 8)) & 1);
        }
        return signed && (v >> (len - 1)) == 1 ? v - (1L << len) : v;
    }

    /**
     * This is CRC-24Q as used by RTCM frames: each byte enters the top of a 24-bit register and is
     * shifted out bit by bit.
     */
    private static int crc24q(byte[] b, int len) {
        int crc = 0;
        for (int i = 0; i < len; i++) {
            crc ^= (b[i] & 0xFF) << 16;
            for (int j = 0; j < 8; j++) {
                // Masking to 25 bits keeps the bit shifted out of position 23 so the test below
                // can see it. XOR with 0x1864CFB clears that bit and applies the polynomial.
                crc = (crc << 1) & 0x1FFFFFF;
                if ((crc & 0x1000000) != 0) {
                    crc ^= 0x1864CFB;
                }
            }
        }
        return crc & 0xFFFFFF;
    }
}
