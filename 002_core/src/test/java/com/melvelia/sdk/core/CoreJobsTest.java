/*
 * Drives the SDK singleton through its life: init with good and bad configs, auth, starting and
 * stopping capabilities, sending GGA sentences, cleanup, and the device capability. Each test
 * checks the return codes first. It then calls idle() so that callbacks posted to the main looper
 * land in events and frames, and compares them in order. The base class's @After cleanup resets
 * the shared manager, so each test starts uninitialised.
 */
package com.melvelia.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melvelia.sdk.configs.LogConfig;
import com.melvelia.sdk.configs.OssConfig;
import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.configs.ServerInfo;
import com.melvelia.sdk.types.BdsFormat;
import com.melvelia.sdk.types.KeyType;
import com.melvelia.sdk.types.LogType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.List;

/** Init, sign-in, streaming, account and device jobs of 002_core. */
public class CoreJobsTest extends SdkTestBase {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards; here it only supplies a
     * real file to pass as the StarX public key.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * File logging with three files of the given size; init rejects a size of 0 with -2 but
     * accepts 1024.
     */
    private LogConfig log(int fileSize) {
        return LogConfig.builder().setLogType(LogType.QXWZ_SDK_LOG_TYPE_FILE.getValue()).setFileNum(3)
                .setFileSize(fileSize).build();
    }

    @Test
    public void getInstanceNeedsAContext() {
        assertThrows(RuntimeException.class, () -> RtcmSDKManager.getInstance(null));
    }

    @Test
    public void initAppliesEveryConfigPart() throws Exception {
        // An empty file is accepted as the public key, while the same path with ".missing"
        // appended, which does not exist, makes init return -503.
        File key = folder.newFile("starx.pub");
        // Before any init the account reports error code -4, and the same value comes back after
        // cleanup.
        assertEquals(-4, manager.getAccount().getErrorCode());
        assertEquals(-2, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).setLogConfig(log(0)).build()));
        SDKConfig.Builder noAccount = config(KeyType.QXWZ_SDK_KEY_TYPE_AK);
        SDKConfig withoutAccount = noAccount.build();
        noAccount.setAccountInfo(null);
        assertEquals(-2, manager.init(withoutAccount));
        assertEquals(0, manager.cleanup());
        assertEquals(-503, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).setStarxPublicKey(key + ".missing").build()));
        assertEquals(-15, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).setServerInfo(ServerInfo.builder()
                .setOpenApiHost("").setOpenApiPort(443).setOssHost("localhost").setOssPort(443).build()).build()));
        // Sets every config part at once with a DSK account. The account read back reflects this
        // key type and the key, device id and device type that config() filled in.
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_DSK).setLogConfig(log(1024))
                .setServerInfo(ServerInfo.builder().setOpenApiHost("localhost").setOpenApiPort(443)
                        .setOssHost("localhost").setOssPort(8443).build())
                .setOssConfig(OssConfig.builder().setHeartbeatInterval(10).setRetryInterval(5).build())
                .setBdsFormat(BdsFormat.QXWZ_SDK_BDS_FORMAT_BDS3).setDnsServer("127.0.0.1")
                .setStarxPublicKey(key.getPath()).build()));
        Account account = manager.getAccount();
        assertEquals(0, account.getErrorCode());
        assertEquals(KeyType.QXWZ_SDK_KEY_TYPE_DSK.getValue(), account.getKeyType());
        assertEquals("key", account.getKey());
        assertEquals("dev-1", account.getDeviceId());
        assertEquals("phone", account.getDeviceType());
        // A second init while the first is still active is refused, which is why tests that
        // re-init call cleanup first.
        assertEquals(Constants.QXWZ_SDK_ERR_ALREADY_INITED, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
    }

    @Test
    public void authCallbacksReachTheLooper() {
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
        assertEquals(0, manager.getCapsInfo().size());
        assertEquals(0, manager.auth());
        // auth returns 0 at once, but its callbacks are posted to the main looper and arrive only
        // when idle() runs it.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(List.of("status 201", "auth 201"), events);
        assertEquals(manager.getCapsInfo().toString(), authCaps.toString());
    }

    @Test
    public void startedNosrStreamsCorrectionsForGgaInTheArea() {
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_AUTHED, manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(0, manager.auth());
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(0, manager.sendGga(gga(BEIJING)));
        assertEquals(0, manager.sendGga(gga(LONDON)));
        // The checksum was computed over the sentence with E. Swapping in X therefore leaves an
        // unknown hemisphere letter and a stale checksum, and an empty string is rejected the same
        // way.
        assertEquals(Constants.QXWZ_SDK_ERR_INVALID_GGA, manager.sendGga(gga(BEIJING).replace(",E,", ",X,")));
        assertEquals(Constants.QXWZ_SDK_ERR_INVALID_GGA, manager.sendGga(""));
        assertEquals(0, manager.stop(Constants.QXWZ_SDK_CAP_ID_NOSR));
        assertEquals(0, manager.sendGga(gga(BEIJING)));
        idle();
        // Only one data event appears across the three accepted sentences: London is outside the
        // area and the last Beijing one follows stop.
        assertEquals(List.of("status 201", "auth 201", "start 101 1", "data 1", "status -201"), events);
        byte[] frame = frames.get(0);
        assertEquals((byte) 0xD3, frame[0]);
        // In an RTCM 3 frame the 12-bit message number follows the three header bytes. Byte 3
        // gives its high 8 bits and the top nibble of byte 4 gives the low 4, so 1005 = 0x3ED
        // needs byte 3 = 0x3E and a top nibble of 0xD.
        assertEquals(1005, ((frame[3] & 0xFF) << 4) | ((frame[4] & 0xFF) >> 4));
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_STARTED, manager.stop(Constants.QXWZ_SDK_CAP_ID_NOSR));
    }

    @Test
    public void cleanupReleasesTheSdk() {
        signIn();
        assertEquals(0, manager.cleanup());
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_INITED, manager.auth());
        assertEquals(Constants.QXWZ_SDK_ERR_NOT_INITED, manager.cleanup());
        assertEquals(0, manager.getCapsInfo().size());
        assertEquals(-4, manager.getAccount().getErrorCode());
    }

    @Test
    public void deviceCapabilityAsksTheDeviceCallbacks() {
        // The device callback reads this builder each time it runs, so emptying and refilling it
        // changes what the SDK receives without a re-init; the one-element array lets the state
        // lambda write back.
        StringBuilder device = new StringBuilder("imei-1");
        int[] state = {1};
        signIn();
        assertEquals(Constants.QXWZ_SDK_DC_NO_DEVICE_CALLBACK, manager.start(Constants.QXWZ_SDK_CAP_ID_DC));
        manager.cleanup();
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).setDevCallback(device::toString)
                .setDevStateCallback(status -> state[0] = status).build()));
        manager.auth();
        device.setLength(0);
        // With an empty device string, start still returns 0; the failure is reported later
        // through the state callback as QXWZ_SDK_UPLOAD_DEVICE_INFO_FAIL.
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_DC));
        idle();
        assertEquals(Constants.QXWZ_SDK_UPLOAD_DEVICE_INFO_FAIL, state[0]);
        device.append("imei-1");
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_DC));
        idle();
        assertEquals(0, state[0]);
        assertTrue(events.contains("start 101 " + Constants.QXWZ_SDK_CAP_ID_DC));
    }
}
