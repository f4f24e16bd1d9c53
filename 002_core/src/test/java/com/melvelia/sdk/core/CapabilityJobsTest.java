/*
 * Drives RtcmSDKManager through its capability, position, account and device-mode jobs. Each test
 * checks two things: the synchronous return code of every call and the results its callbacks
 * report later. Callback results are collected as strings in got and compared in call order by
 * expect. Stream output is checked through events and frames, and asynchronous results are
 * asserted only after idle().
 */
package com.melvelia.sdk.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvelia.sdk.model.LssrCapInfo;
import com.melvelia.sdk.types.KeyType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 002_core's capability, position, account and device-mode jobs, through RtcmSDKManager.
 */
public class CapabilityJobsTest extends SdkTestBase {
    /**
     * The identity number that the first name passes the audit with. The other ids in
     * auditDskChecksIdAndName differ from it in one character or in length.
     */
    private static final String ID = "11010519491231002X";

    /** What the job callbacks reported, in order, e.g. "activate 102". */
    private final List<String> got = new ArrayList<>();
    /**
     * Data arrays from encCallback, in arrival order. expect never clears this list, so its
     * indices keep counting across a whole test.
     */
    private final List<byte[]> blobs = new ArrayList<>();

    /**
     * Records the status in got and the data in blobs at the same time, so the n-th "enc" entry
     * and blobs.get(n) describe the same callback.
     */
    private final IRtcmSDKEncConfigCallback encCallback = (status, data) -> {
        got.add("enc " + status);
        blobs.add(data);
    };

    /**
     * Runs idle() before comparing, then clears got so the next expect checks only results
     * reported after this one.
     */
    private void expect(String... results) {
        idle();
        assertEquals(Arrays.asList(results), got);
        got.clear();
    }

    /**
     * Keeps the list's order, so the assertions also check the order in which the SDK reports
     * capabilities.
     */
    private static List<Integer> ids(List<CapInfo> caps) {
        List<Integer> ids = new ArrayList<>();
        for (CapInfo cap : caps) {
            ids.add(cap.getCapId());
        }
        return ids;
    }

    /** The message number in the first 12 bits of an RTCM 3 frame's payload. */
    private static int messageNumber(byte[] frame) {
        // Example: payload bytes 0x3E and 0xD0 give (0x3E << 4) | 0xD = 0x3ED = 1005. Masking with
        // & 0xFF stops sign extension of bytes above 0x7F.
        return ((frame[3] & 0xFF) << 4) | ((frame[4] & 0xFF) >> 4);
    }

    @Test
    public void activateBringsAnInactiveCapabilityIntoService() {
        signIn();
        IRtcmSDKActivateCallback cb = status -> got.add("activate " + status);
        // Before activation, start refuses NSSR with -216.
        assertEquals(-216, manager.start(Constants.QXWZ_SDK_CAP_ID_NSSR));
        // activate returns 0 at once, and the outcome, 102, arrives through cb.
        assertEquals(0, manager.activate(new int[]{Constants.QXWZ_SDK_CAP_ID_NSSR}, cb));
        expect("activate 102");
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_NSSR));
        // A second activation of the same capability reports -209, and VDR reports -205. Both
        // calls still return 0, and their results come back in call order.
        assertEquals(0, manager.activate(new int[]{Constants.QXWZ_SDK_CAP_ID_NSSR}, cb));
        assertEquals(0, manager.activate(new int[]{Constants.QXWZ_SDK_CAP_ID_VDR}, cb));
        expect("activate -209", "activate -205");
    }

    @Test
    public void coordinateSystemIsStored() {
        signIn();
        IRtcmSDKSetCoordCallback set = status -> got.add("set " + status);
        IRtcmSDKGetCoordSysCallback get = (status, coordSys) -> got.add("get " + status + " " + coordSys);
        // A negative coordinate system is refused synchronously with -2 and never reaches the
        // callback, so got holds only one "set" entry.
        assertEquals(-2, manager.setCoordSys(-1, set));
        // Read before any successful set, so it reports coordinate system 0.
        assertEquals(0, manager.getCoordSys(get));
        assertEquals(0, manager.setCoordSys(3, set));
        assertEquals(0, manager.getCoordSys(get));
        expect("get 0 0", "set 0", "get 0 3");
    }

    @Test
    public void auditDskChecksIdAndName() {
        signIn();
        IRtcmSDKAuditDSKCallback cb = status -> got.add("audit " + status);
        // The accepted pair, which reports 0.
        assertEquals(0, manager.auditDSK("Li Lei", ID, cb));
        // Same length as ID but a different final character, which reports -1012.
        assertEquals(0, manager.auditDSK("Li Lei", "110105194912310021", cb));
        // One character short still reaches the callback, and also reports -1012.
        assertEquals(0, manager.auditDSK("Li Lei", "1101051949123100X", cb));
        // A valid ID with a different name reports -1013, which is kept apart from the ID
        // failures.
        assertEquals(0, manager.auditDSK("Li Lei 2", ID, cb));
        // One character too long is refused synchronously with -2 and adds no callback entry.
        assertEquals(-2, manager.auditDSK("Li Lei", ID + "0", cb));
        expect("audit 0", "audit -1012", "audit -1012", "audit -1013");
    }

    @Test
    public void sendCmdEncodesAndTakesBackBlobs() {
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
        // Before auth, sendCmd returns -5.
        assertEquals(-5, manager.sendCmd(1, null, encCallback));
        assertEquals(0, manager.auth());
        // Command 5 is refused with -2, while commands 1 and 3 produce blobs reported with
        // statuses 310 and 312.
        assertEquals(-2, manager.sendCmd(5, null, encCallback));
        assertEquals(0, manager.sendCmd(1, null, encCallback));
        assertEquals(0, manager.sendCmd(3, null, encCallback));
        expect("enc 310", "enc 312");
        // Each blob ends with the XOR of all its earlier bytes, and its first byte matches the
        // command that produced it (1 or 3).
        byte[] key = {1, 'k', 'e', 'y', 1 ^ 'k' ^ 'e' ^ 'y'};
        // NOSR, NSSR, LSSR, PDR, EPH and DC
        byte[] caps = {3, 0, 0, 0x40, 0x2F, 3 ^ 0x40 ^ 0x2F};
        assertArrayEquals(key, blobs.get(0));
        assertArrayEquals(caps, blobs.get(1));
        byte[] bad = key.clone();
        // Flipping the low bit of the last byte breaks only the check byte, which gives -1102.
        bad[4] ^= 1;
        // other and unknown keep a valid check byte, so their -1103 and -1104 come from their
        // contents; unknown is also only three bytes long.
        byte[] other = {2, 'k', 'e', 'z', 2 ^ 'k' ^ 'e' ^ 'z'};
        byte[] unknown = {7, 1, 7 ^ 1};
        for (byte[] blob : new byte[][]{key, caps, bad, unknown, other}) {
            // Each blob goes back through command 0, and the results arrive in this loop's order.
            assertEquals(0, manager.sendCmd(0, blob, encCallback));
        }
        expect("enc 316", "enc 317", "enc -1102", "enc -1104", "enc -1103");
    }

    @Test
    public void startWithParamsThinsDataByInterval() {
        signIn();
        StartCapParam param = new StartCapParam();
        // A fresh StartCapParam is refused with -18, and setting an interval makes it valid.
        assertEquals(-18, manager.startWithParams(Constants.QXWZ_SDK_CAP_ID_NOSR, param));
        param.setBroadcastInterval(5);
        assertEquals(0, manager.startWithParams(Constants.QXWZ_SDK_CAP_ID_NOSR, param));
        // With interval 5, only two of the three fixes produce data: 08:30:00 and 08:30:05 are 5 s
        // apart, while 08:30:03 is 3 s after the first. The expected list therefore holds exactly
        // two "data 1" entries.
        for (String time : new String[]{"083000", "083003", "083005"}) {
            assertEquals(0, manager.sendGga(gga(BEIJING.replace("083000", time))));
        }
        idle();
        // The stream callbacks come first in this order: status 201, auth 201, start 101 for
        // capability 1 and status 901. Only after them comes the thinned data.
        assertEquals(Arrays.asList("status 201", "auth 201", "start 101 1", "status 901", "data 1", "data 1"),
                events);
    }

    @Test
    public void uploadGgaByCapIdFeedsThatCapability() {
        signIn();
        // Uploading for a capability that has not been started is refused with -6.
        assertEquals(-6, manager.uploadGGAByCapId(Constants.QXWZ_SDK_CAP_ID_LSSR, gga(BEIJING)));
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_LSSR));
        assertEquals(0, manager.uploadGGAByCapId(Constants.QXWZ_SDK_CAP_ID_LSSR, gga(BEIJING)));
        idle();
        assertEquals("data 4", events.get(events.size() - 1));
        // The first frame carries message number 1005.
        assertEquals(1005, messageNumber(frames.get(0)));
    }

    @Test
    public void requestEphSendsOneFramePerSystem() {
        signIn();
        // EPH must be started first; before that the call returns -6.
        assertEquals(-6, manager.requestEPH(Constants.QXWZ_SYS_GPS));
        assertEquals(0, manager.start(Constants.QXWZ_SDK_CAP_ID_EPH));
        // SBS is refused with -1300.
        assertEquals(-1300, manager.requestEPH(Constants.QXWZ_SYS_SBS));
        // Three systems in the mask give three frames, expected as 1019, 1046 and 1042 in that
        // order, and the last event names capability 32.
        assertEquals(0, manager.requestEPH(Constants.QXWZ_SYS_GPS | Constants.QXWZ_SYS_GAL | Constants.QXWZ_SYS_CMP));
        idle();
        assertEquals(3, frames.size());
        assertEquals("data 32", events.get(events.size() - 1));
        assertEquals(1019, messageNumber(frames.get(0)));
        assertEquals(1046, messageNumber(frames.get(1)));
        assertEquals(1042, messageNumber(frames.get(2)));
    }

    @Test
    public void updateCapsConfigReportsUpdate() {
        signIn();
        assertEquals(0, manager.updateCapsConfig());
        idle();
        assertEquals("status 104", events.get(events.size() - 1));
    }

    @Test
    public void capabilityQueries() {
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
        // Null until auth has supplied the capability state.
        assertNull(manager.getLssrCapInfo());
        assertEquals(0, manager.auth());
        assertEquals(0, manager.getOnlineCapInfo((status, caps) -> got.add("online " + status + " " + ids(caps))));
        assertEquals(0, manager.queryCapabilities((status, caps) -> got.add("all " + status + " " + ids(caps))));
        // The online list is a subset of all queried capabilities: 2 and 8 are listed but are not
        // online.
        expect("online 0 [1, 4, 32, 16384]", "all 0 [1, 2, 4, 8, 32, 16384]");
        LssrCapInfo lssr = manager.getLssrCapInfo();
        assertEquals(0, lssr.getState());
        // expireTime is compared with the current time in seconds.
        assertTrue(lssr.getExpireTime() > System.currentTimeMillis() / 1000);
    }

    @Test
    public void lssrBeamFollowsLongitude() {
        signIn();
        IRtcmSDKGetLssrBeamCallback cb = (status, beam) -> got.add("beam " + status + " " + beam);
        assertEquals(0, manager.lssrBeamRequest(cb));
        // Without a position fix, the request reports -202 and beam 0.
        expect("beam -202 0");
        // Kashgar, Chengdu, Beijing
        for (String lon : new String[]{"07600.0000", "10404.0000", "11623.0000"}) {
            // Longitudes use the NMEA dddmm.mmmm form (76°00', 104°04', 116°23'), and beams 1, 2
            // and 3 follow as longitude rises.
            assertEquals(0, manager.sendGga(gga(BEIJING.replace("11623.0000", lon))));
            assertEquals(0, manager.lssrBeamRequest(cb));
        }
        expect("beam 0 1", "beam 0 2", "beam 0 3");
    }

    @Test
    public void geoFenceTellsWhetherInsideServiceArea() {
        signIn();
        IRtcmSDKGeoFenceCallback cb = (status, inside) -> got.add("fence " + status + " " + inside);
        // Before any GGA, the query reports -1900 and false.
        assertEquals(0, manager.geoGenceQuery(cb));
        assertEquals(0, manager.sendGga(gga(LONDON)));
        // Outside the service area the status is 0, but inside is false.
        assertEquals(0, manager.geoGenceQuery(cb));
        assertEquals(0, manager.sendGga(gga(BEIJING)));
        assertEquals(0, manager.geoGenceQuery(cb));
        expect("fence -1900 false", "fence 0 false", "fence 0 true");
    }

    @Test
    public void dskResumeAndExecStrategy() {
        IRtcmSDKQueryExecStrategyCallback query = (status, caps) -> got.add("strategy " + status + " " + caps);
        IRtcmSDKResumeDSKCallback resume = status -> got.add("resume " + status);
        signIn();
        // With the sign-in configuration, both DSK jobs are refused with -22.
        assertEquals(-22, manager.queryExecStrategy(query));
        assertEquals(-22, manager.resumeDsk(resume));
        // cleanup lets init run again, this time with the DSK key type.
        manager.cleanup();
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_DSK).build()));
        assertEquals(0, manager.resumeDsk(resume));
        // The expected 16421 is 1 + 4 + 32 + 16384, the bitwise OR of those capability ids.
        assertEquals(0, manager.queryExecStrategy(query));
        // NOSR, LSSR, EPH and DC: in service and activated automatically
        expect("resume 202", "strategy 0 16421");
    }
}
