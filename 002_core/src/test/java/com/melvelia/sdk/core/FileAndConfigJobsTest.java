/*
 * Exercises the file, post-processing task, StarX config, RTCM encoding, coordinate-epoch and
 * billing calls, most of them after a plain init without auth. The helpers build each request and
 * route every callback value into got, which the tests compare after idle() has delivered what the
 * main looper holds. Many error cases come through callbacks: download and submit assert a return
 * of 0 and then find the error status in got, followed by a null payload.
 */
package com.melvelia.sdk.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvelia.sdk.model.DownloadFileInfo;
import com.melvelia.sdk.model.NosrCoordEpochConfig;
import com.melvelia.sdk.model.NssrCoordEpochConfig;
import com.melvelia.sdk.model.ResolveTaskQueryInfo;
import com.melvelia.sdk.model.ResolveTaskSubInfo;
import com.melvelia.sdk.types.KeyType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileAndConfigJobsTest extends SdkTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Callback results in the order they reached the main looper. */
    private final List<Object> got = new ArrayList<>();

    private void init() {
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).build()));
    }

    private File file(String text) throws IOException {
        File f = tmp.newFile();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return f;
    }

    /**
     * The declared size is separate from the file's real length. A mismatch such as 4 for a 3-byte
     * file comes back as -1201 through the callback, and a path that does not exist gives -503.
     */
    private int upload(File f, int size, String key) {
        FileConfig config = new FileConfig();
        config.setName(f.getPath());
        config.setSize(size);
        config.setFileKey(key);
        return manager.uploadFile(config, got::add);
    }

    private void download(String fileId, int offset, int limit) {
        DownloadFileInfo info = new DownloadFileInfo();
        info.setFileId(fileId);
        info.setOffset(offset);
        info.setLimit(limit);
        // Each download adds two entries: the status, then the data as ASCII text, or null when
        // the callback gets no bytes.
        assertEquals(0, manager.downloadFile(info, (status, data) -> {
            got.add(status);
            got.add(data == null ? null : new String(data, StandardCharsets.US_ASCII));
        }));
    }

    private void submit(String... fileIds) {
        ResolveTaskSubInfo info = new ResolveTaskSubInfo();
        info.setTaskType("static");
        info.setFileIds(fileIds);
        assertEquals(0, manager.resolveTaskSubmit(info, (status, taskId) -> {
            got.add(status);
            got.add(taskId);
        }));
    }

    private ResolveTaskQueryInfo task(String id) {
        ResolveTaskQueryInfo info = new ResolveTaskQueryInfo();
        info.setTaskId(id);
        return info;
    }

    @Test
    public void uploadThenDownloadNeedsInitOnly() throws IOException {
        init();
        File f = file("0123456789");
        assertEquals(0, upload(f, 10, "k1"));
        assertTrue(got.isEmpty());
        idle();
        download("k1", 7, 5);
        download("k1", 2, 3);
        idle();
        // Upload reports 302 then 301. Reads are clipped to the file: offset 7 with limit 5 on the
        // ten digits yields only "789", while offset 2 with limit 3 yields "234", each with status
        // 502.
        assertEquals(List.of(302, 301, 502, "789", 502, "234"), got);
    }

    @Test
    public void uploadAndDownloadErrors() throws IOException {
        init();
        File f = file("abc");
        upload(new File(tmp.getRoot(), "missing"), 3, "k1");
        upload(f, 4, "k1");
        idle();
        assertEquals(List.of(-503, -1201), got);
        got.clear();
        upload(f, 3, "k1");
        idle();
        got.clear();
        download("k2", 0, 1);
        download("k1", 0, 0);
        download("k1", 0, 2049);
        download("k1", 3, 1);
        download("k1", -1, 1);
        idle();
        // Error codes by case: an unknown file id gives -1506; a limit of 0 or 2049 gives -1504,
        // while 5 is accepted above; offset 3 on a 3-byte file or offset -1 gives -1505.
        assertEquals(Arrays.asList(-1506, null, -1504, null, -1504, null, -1505, null, -1505, null), got);
    }

    @Test
    public void resolveTaskGivesTheMeanOfTheGgaLines() throws IOException {
        init();
        String other = "GPGGA,083001.00,3956.0000,N,11625.0000,E,1,12,0.8,60.0,M,-8.0,M,,";
        // File a mixes line endings and holds a line that is not GGA, which is skipped. File b has
        // no positions, so only a's two sentences feed the mean.
        File a = file(gga(BEIJING) + "\r\nnot a gga\n" + gga(other) + "\n");
        upload(a, (int) a.length(), "a");
        upload(file("no positions\n"), 13, "b");
        idle();
        got.clear();
        submit("a", "b");
        idle();
        assertEquals(400, got.get(0));
        String id = (String) got.get(1);
        got.clear();
        assertEquals(0, manager.resolveQueryTaskStatus(task(id), got::add));
        assertEquals(0, manager.resolveQueryTaskResult(task(id), (status, result) -> {
            got.add(status);
            got.add(result);
        }));
        idle();
        // Worked mean: latitudes 3954 and 3956 in degree-minute form are 39.9 and 39.93333,
        // averaging 39.91666667. Longitudes 116.38333 and 116.41667 average 116.4. The height
        // 47.000 is the mean of altitude plus geoid separation, (50 - 8 + 60 - 8) / 2.
        assertEquals(List.of(402, 402, "39.91666667,116.40000000,47.000"), got);
    }

    @Test
    public void resolveTaskErrors() throws IOException {
        init();
        upload(file("no positions\n"), 13, "b");
        idle();
        got.clear();
        submit();
        // The cases are no ids, eleven null ids, an unknown id, and a file with no positions. Only
        // the last gets -1401; the others get -1402, as do both queries for a task id no submit
        // returned.
        submit(new String[11]);
        submit("b", "unknown");
        submit("b");
        manager.resolveQueryTaskStatus(task("task-1"), got::add);
        manager.resolveQueryTaskResult(task("task-1"), (status, result) -> got.add(status + " " + result));
        idle();
        assertEquals(Arrays.asList(-1402, null, -1402, null, -1402, null, -1401, null, -1402,
                "-1402 null"), got);
    }

    @Test
    public void starXConfigDecryptsWithItsSeedAndPublicKey() throws IOException {
        String key = file("public key").getPath();
        assertEquals(0, manager.init(config(KeyType.QXWZ_SDK_KEY_TYPE_AK).setStarxPublicKey(key).build()));
        // Asking for the StarX config before auth returns -5 directly and posts no callback, so
        // got stays empty until after auth.
        assertEquals(-5, manager.getStarXConfig(1, (status, config) -> got.add(status)));
        assertEquals(0, manager.auth());
        idle();
        assertEquals(0, manager.getStarXConfig(Constants.QXWZ_SDK_CAP_ID_NOSR | Constants.QXWZ_SDK_CAP_ID_NSSR,
                (status, config) -> {
                    got.add(status);
                    got.add(config);
                }));
        assertEquals(0, manager.getStarXConfig(1 << 16, (status, config) -> got.add(status + " " + config)));
        idle();
        // got holds the NOSR|NSSR call's status and config at indexes 0 and 1, then the 1 << 16
        // call's "-205 null".
        assertEquals(0, got.get(0));
        assertEquals("-205 null", got.get(2));
        StarXConfig config = (StarXConfig) got.get(1);
        assertEquals(2, config.getConfigs().size());
        StarXConfig.Config nssr = config.getConfigs().get(1);
        assertEquals(Constants.QXWZ_SDK_CAP_ID_NSSR, nssr.getCapId());
        assertTrue(nssr.getConfigEnc().matches("([0-9a-f]{2})+"));
        // The decrypted text ties the NSSR entry to the auth result: its expireTime comes from the
        // second CapInfo handed to onAuth.
        String text = "capId=2,state=1,expireTime=" + authCaps.get(1).getExpireTime();
        byte[] buf = new byte[2048];
        assertEquals(text.length(), manager.decryptStarXConfig(nssr.getConfigEnc(), config.getRandomSeed(), buf));
        assertEquals(text, new String(buf, 0, text.length(), StandardCharsets.US_ASCII));
        // "0g" is not hex and "abc" has odd length, so both give -605. A 16-byte buffer, shorter
        // than the text, gives -2.
        assertEquals(-605, manager.decryptStarXConfig("0g", 1, buf));
        assertEquals(-605, manager.decryptStarXConfig("abc", 1, buf));
        assertEquals(-2, manager.decryptStarXConfig(nssr.getConfigEnc(), 1, new byte[16]));
        // without the public key, the same config no longer decrypts
        manager.cleanup();
        init();
        byte[] other = new byte[2048];
        manager.decryptStarXConfig(nssr.getConfigEnc(), config.getRandomSeed(), other);
        assertNotEquals(text, new String(other, 0, text.length(), StandardCharsets.US_ASCII));
    }

    @Test
    public void encodeSidiffDataFramesAsRtcm3() {
        init();
        byte[] out = new byte[16];
        assertEquals(9, manager.encodeSidiffData(Constants.QXWZ_SDK_DATA_TYPE_RAW_NOSR, "abc".getBytes(), out));
        // Frame layout: 0xD3, a length word of 3, the payload, then three checksum bytes, so 3 + 3
        // + 3 = 9 bytes.
        byte[] frame = {(byte) 0xD3, 0, 3, 'a', 'b', 'c', (byte) 0xEF, (byte) 0xD3, 0x6B};
        assertArrayEquals(frame, Arrays.copyOf(out, 9));
        // Rejected with -2: data type 2; a 1024-byte payload, beyond the 1023 that RTCM 3's 10-bit
        // length can hold; and an 8-byte output, one short of the frame.
        assertEquals(-2, manager.encodeSidiffData(2, "abc".getBytes(), out));
        assertEquals(-2, manager.encodeSidiffData(0, new byte[1024], new byte[1100]));
        assertEquals(-2, manager.encodeSidiffData(0, "abc".getBytes(), new byte[8]));
    }

    @Test
    public void coordEpochConfigsAreStoredApart() {
        init();
        manager.getNssrCoordEpochConfig((status, c) -> got.add(status + " " + c));
        NssrCoordEpochConfig nssr = new NssrCoordEpochConfig();
        assertEquals(-2, manager.setNssrCoordEpochConfig(nssr, got::add));
        nssr.setCoordSys(2);
        nssr.setEpoch(2020);
        // The earlier set with unset fields returned -2 and posted no callback, so got gains a 0
        // only for this valid set.
        assertEquals(0, manager.setNssrCoordEpochConfig(nssr, got::add));
        manager.getNosrCoordEpochConfig((status, c) -> got.add(status + " " + c));
        NosrCoordEpochConfig nosr = new NosrCoordEpochConfig();
        nosr.setCoordSys(3);
        nosr.setEpoch(2000);
        assertEquals(0, manager.setNosrCoordEpochConfig(nosr, got::add));
        // Changing the object after the set does not alter the stored value: the later get still
        // reports epoch 2020. assertNotSame shows that NOSR's get hands back a different instance.
        nssr.setEpoch(1);
        manager.getNssrCoordEpochConfig((status, c) -> got.add(status + " " + c.getCoordSys() + " " + c.getEpoch()));
        manager.getNosrCoordEpochConfig((status, c) -> {
            assertNotSame(nosr, c);
            got.add(status + " " + c.getCoordSys() + " " + c.getEpoch());
        });
        idle();
        // Each get before its own set gives "-204 null"; setting NSSR leaves NOSR unset, hence the
        // second -204.
        assertEquals(List.of("-204 null", 0, "-204 null", 0, "0 2 2020", "0 3 2000"), got);
    }

    @Test
    public void billingAnswersUnpaid() {
        init();
        assertEquals(-2, manager.queryResPackRequest("serv", "goods", 0, (status, info) -> got.add(status)));
        // Page 0 and a null goods code are refused with -2 and post no callback, which is why got
        // starts with the page-2 status 601.
        assertEquals(-2, manager.queryResPackRequest("serv", null, 1, (status, info) -> got.add(status)));
        assertEquals(0, manager.queryResPackRequest("serv", "goods", 2, (status, info) -> {
            got.add(status);
            got.add(info);
        }));
        manager.queryDemo((status, info) -> got.add(status + " " + info.getIs_allow_trial() + " " + info.getRefuseCode()));
        manager.notifyDemoStartup((status, result) -> got.add(status + " " + result));
        idle();
        assertEquals(601, got.get(0));
        ResPackInfo info = (ResPackInfo) got.get(1);
        assertEquals("serv", info.getServCode());
        assertEquals(2, info.getCurPage());
        // The page-2 answer echoes the service code and page, with zero totals and no detail; the
        // demo query and the startup notice both carry -1706.
        assertEquals(0, info.getTotalPage());
        assertEquals(0, info.getTotalNum());
        assertNull(info.getResPackDetail());
        assertEquals(List.of("0 0 -1706", "-1706 null"), got.subList(2, 4));
    }
}
