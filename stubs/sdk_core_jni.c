/*
 * Stand-in for libsdk_core_jni, the native SDK core, and for the correction service behind it
 * (account sign-in, capability server, NTRIP caster, file and task servers, billing), none of
 * which can be had. It implements the natives of com.melvelia.sdk.core.JNIWrapper (both modules'
 * classes share that name) and keeps all state here in the process. Calls made in the wrong state
 * or with bad arguments return their code at once; otherwise they return 0 and the outcome reaches
 * the callback from inside the call. See DESIGN.md, "The native core and its service".
 */
#include <ctype.h>
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define FN(name) Java_com_melvelia_sdk_core_JNIWrapper_##name

#define CAP_NOSR 1
#define CAP_NSSR 2
#define CAP_LSSR 4
#define CAP_PDR 8
#define CAP_EPH 32
#define CAP_DC (1 << 14)
#define STATE_INSERVICE 0
#define STATE_INACTIVE 1
#define STATE_EXPIRED 3
#define ACT_AUTO 0
#define ACT_MANUAL 1
#define DAY 86400L
#define YEAR (365 * DAY)
#define MAX_CAPS 8

/* service area of the stand-in service */
#define AREA_LAT_MIN 18.0
#define AREA_LAT_MAX 54.0
#define AREA_LON_MIN 73.0
#define AREA_LON_MAX 135.0

struct pos {
    double lat, lon, height, time;  /* degrees, metres above the ellipsoid, UTC seconds of the day */
};

struct cap {
    int id, state, act;
    long long expire;
    int started, interval, has_last;
    double last_time;
};

/* an uploaded file, kept under its file key */
struct file {
    char key[256];
    unsigned char *data;
    long len;
};

/* a resolve task and the mean position of its files' GGA lines */
struct task {
    char id[32];
    struct pos mean;
};

struct epoch_config {
    int set, coord_sys, epoch;
};

static struct {
    int inited, authed, key_type;
    char key[256], secret[256], device_id[256], device_type[256];
    int ncaps;
    struct cap caps[MAX_CAPS];
    int has_pos;
    struct pos pos;
    int log_type;
    char dns[256], caller[256];
    unsigned char *public_key;
    long public_key_len;
    int coord_sys;
    struct epoch_config nssr_epoch, nosr_epoch;
    struct file *files;
    int nfiles;
    struct task *tasks;
    int ntasks;
    jobject callback, get_dev, dev_state;
} st;

/* ---------- JNI helpers ---------- */

static void check_exception(JNIEnv *env)
{
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

/* Calls a void method of obj, e.g. a callback or a setter. */
static void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
    if (obj == NULL) {
        return;
    }
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    (*env)->DeleteLocalRef(env, cls);
    if (m == NULL) {
        check_exception(env);
        return;
    }
    va_list ap;
    va_start(ap, sig);
    (*env)->CallVoidMethodV(env, obj, m, ap);
    va_end(ap);
    check_exception(env);
}

static jobject call_object(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    (*env)->DeleteLocalRef(env, cls);
    jobject r = (*env)->CallObjectMethod(env, obj, m);
    check_exception(env);
    return r;
}

static int call_int(JNIEnv *env, jobject obj, const char *name)
{
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, "()I");
    (*env)->DeleteLocalRef(env, cls);
    return (*env)->CallIntMethod(env, obj, m);
}

static jobject new_object(JNIEnv *env, const char *class_name)
{
    jclass cls = (*env)->FindClass(env, class_name);
    jobject obj = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    (*env)->DeleteLocalRef(env, cls);
    return obj;
}

static void list_add(JNIEnv *env, jobject list, jobject item)
{
    jclass cls = (*env)->GetObjectClass(env, list);
    (*env)->CallBooleanMethod(env, list, (*env)->GetMethodID(env, cls, "add", "(Ljava/lang/Object;)Z"), item);
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, item);
}

/* Copies a Java string into buf; returns its length, or -1 for null. */
static int get_string(JNIEnv *env, jstring s, char *buf, size_t size)
{
    buf[0] = 0;
    if (s == NULL) {
        return -1;
    }
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, size, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return (int) strlen(buf);
}

static void set_ref(JNIEnv *env, jobject *slot, jobject obj)
{
    if (*slot != NULL) {
        (*env)->DeleteGlobalRef(env, *slot);
    }
    *slot = obj == NULL ? NULL : (*env)->NewGlobalRef(env, obj);
}

static jbyteArray new_bytes(JNIEnv *env, const unsigned char *data, int len)
{
    jbyteArray a = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *) data);
    return a;
}

/* ---------- account and capabilities ---------- */

static struct cap *find_cap(int id)
{
    for (int i = 0; i < st.ncaps; i++) {
        if (st.caps[i].id == id) {
            return &st.caps[i];
        }
    }
    return NULL;
}

/* A capability whose expire time has passed counts as expired. */
static int cap_state(const struct cap *c)
{
    return c->expire < (long long) time(NULL) ? STATE_EXPIRED : c->state;
}

static void add_cap(int id, int state, int act, long long expire)
{
    struct cap c = {id, state, act, expire, 0, 0, 0, 0};
    st.caps[st.ncaps++] = c;
}

static void sign_in(void)
{
    long long now = (long long) time(NULL);
    st.ncaps = 0;
    add_cap(CAP_NOSR, STATE_INSERVICE, ACT_AUTO, now + YEAR);
    add_cap(CAP_NSSR, STATE_INACTIVE, ACT_MANUAL, now + YEAR);
    add_cap(CAP_LSSR, STATE_INSERVICE, ACT_AUTO, now + YEAR);
    add_cap(CAP_PDR, STATE_INSERVICE, ACT_AUTO, now - DAY);
    add_cap(CAP_EPH, STATE_INSERVICE, ACT_AUTO, now + YEAR);
    add_cap(CAP_DC, STATE_INSERVICE, ACT_AUTO, now + YEAR);
    st.authed = 1;
}

static jobject new_cap_info(JNIEnv *env, const struct cap *c)
{
    jobject info = new_object(env, "com/melvelia/sdk/core/CapInfo");
    call_void(env, info, "setCapId", "(I)V", c->id);
    call_void(env, info, "setState", "(B)V", (jbyte) cap_state(c));
    call_void(env, info, "setActMethod", "(B)V", (jbyte) c->act);
    call_void(env, info, "setExpireTime", "(J)V", (jlong) c->expire);
    return info;
}

/* The account's capabilities whose state is in `states` (a bit per state), as a List<CapInfo>. */
static jobject cap_list(JNIEnv *env, int states)
{
    jobject list = new_object(env, "java/util/ArrayList");
    for (int i = 0; i < st.ncaps; i++) {
        if (states & (1 << cap_state(&st.caps[i]))) {
            list_add(env, list, new_cap_info(env, &st.caps[i]));
        }
    }
    return list;
}

#define ALL_STATES (~0)

/* ---------- RTCM 3 ---------- */

static uint32_t crc24q(const unsigned char *buf, int len)
{
    uint32_t crc = 0;
    for (int i = 0; i < len; i++) {
        crc ^= (uint32_t) buf[i] << 16;
        for (int b = 0; b < 8; b++) {
            crc <<= 1;
            if (crc & 0x1000000) {
                crc ^= 0x1864CFB;
            }
        }
    }
    return crc & 0xFFFFFF;
}

static void set_bits(unsigned char *buf, int pos, int len, uint64_t value)
{
    for (int i = 0; i < len; i++, pos++) {
        unsigned char mask = (unsigned char) (0x80 >> (pos % 8));
        if ((value >> (len - 1 - i)) & 1) {
            buf[pos / 8] |= mask;
        } else {
            buf[pos / 8] &= (unsigned char) ~mask;
        }
    }
}

/* Frames payload as RTCM 3 into out (len + 6 bytes): 0xD3, 10-bit length, payload, CRC-24Q. */
static int rtcm_frame(const unsigned char *payload, int len, unsigned char *out)
{
    out[0] = 0xD3;
    out[1] = (unsigned char) ((len >> 8) & 0x03);
    out[2] = (unsigned char) (len & 0xFF);
    memcpy(out + 3, payload, (size_t) len);
    uint32_t crc = crc24q(out, len + 3);
    out[len + 3] = (unsigned char) (crc >> 16);
    out[len + 4] = (unsigned char) (crc >> 8);
    out[len + 5] = (unsigned char) crc;
    return len + 6;
}

/* Message 1005: reference station at the last position, ECEF from WGS-84 in 0.0001 m. */
static int rtcm_1005(unsigned char *out)
{
    const double a = 6378137.0, f = 1.0 / 298.257223563, e2 = f * (2 - f);
    double lat = st.pos.lat * M_PI / 180, lon = st.pos.lon * M_PI / 180, h = st.pos.height;
    double n = a / sqrt(1 - e2 * sin(lat) * sin(lat));
    double xyz[3] = {(n + h) * cos(lat) * cos(lon), (n + h) * cos(lat) * sin(lon), (n * (1 - e2) + h) * sin(lat)};
    unsigned char p[19] = {0};
    int pos = 0;
    set_bits(p, pos, 12, 1005), pos += 12;
    set_bits(p, pos, 12, 0), pos += 12;    /* reference station id */
    set_bits(p, pos, 6, 0), pos += 6;      /* ITRF realization year */
    set_bits(p, pos, 4, 0xC), pos += 4;    /* GPS, GLONASS, no Galileo, reference station */
    for (int i = 0; i < 3; i++) {
        set_bits(p, pos, 38, (uint64_t) llround(xyz[i] * 10000)), pos += 38;
        pos += 2;                          /* oscillator and reserved, quarter cycle */
    }
    return rtcm_frame(p, 19, out);
}

/* ---------- GGA ---------- */

static int parse_number(const char *s, double *out)
{
    char *end;
    if (*s == 0) {
        return -1;
    }
    *out = strtod(s, &end);
    return *end == 0 ? 0 : -1;
}

/* Checks form and NMEA checksum of a GGA sentence and reads its position and time into p. */
static int parse_gga(const char *gga, struct pos *p)
{
    char buf[256];
    char *fields[20];
    int n = 0;
    double t, lat, lon, alt = 0, sep = 0;
    const char *star = strchr(gga, '*');
    unsigned int sum = 0, given;
    if (gga[0] != '$' || star == NULL || star - gga >= (long) sizeof(buf) || strncmp(gga + 3, "GGA,", 4) != 0) {
        return -202;
    }
    for (const char *c = gga + 1; c < star; c++) {
        sum ^= (unsigned char) *c;
    }
    if (!isxdigit((unsigned char) star[1]) || !isxdigit((unsigned char) star[2]) ||
        strspn(star + 3, "\r\n") != strlen(star + 3) || sscanf(star + 1, "%2x", &given) != 1 || given != sum) {
        return -202;
    }
    memcpy(buf, gga, (size_t) (star - gga));
    buf[star - gga] = 0;
    for (char *c = buf; n < 20; n++) {
        fields[n] = c;
        c = strchr(c, ',');
        if (c == NULL) {
            n++;
            break;
        }
        *c++ = 0;
    }
    if (n < 12 || parse_number(fields[1], &t) || parse_number(fields[2], &lat) || parse_number(fields[4], &lon) ||
        strlen(fields[3]) != 1 || !strchr("NS", fields[3][0]) || strlen(fields[5]) != 1 ||
        !strchr("EW", fields[5][0]) || (*fields[9] && parse_number(fields[9], &alt)) ||
        (*fields[11] && parse_number(fields[11], &sep))) {
        return -202;
    }
    lat = floor(lat / 100) + fmod(lat, 100) / 60;
    lon = floor(lon / 100) + fmod(lon, 100) / 60;
    p->lat = fields[3][0] == 'S' ? -lat : lat;
    p->lon = fields[5][0] == 'W' ? -lon : lon;
    p->height = alt + sep;
    p->time = floor(t / 10000) * 3600 + floor(fmod(t, 10000) / 100) * 60 + fmod(t, 100);
    return 0;
}

static int in_area(void)
{
    return st.pos.lat >= AREA_LAT_MIN && st.pos.lat <= AREA_LAT_MAX && st.pos.lon >= AREA_LON_MIN &&
           st.pos.lon <= AREA_LON_MAX;
}

/* Correction data of a started capability for the last position, thinned by its interval. */
static void send_correction(JNIEnv *env, struct cap *c)
{
    unsigned char frame[32];
    if (!in_area()) {
        call_void(env, st.callback, "onStatus", "(I)V", -201);
        return;
    }
    if (c->interval > 0 && c->has_last) {
        double dt = st.pos.time - c->last_time;
        if ((dt < 0 ? dt + DAY : dt) < c->interval) {
            return;
        }
    }
    c->has_last = 1;
    c->last_time = st.pos.time;
    int len = rtcm_1005(frame);
    jbyteArray data = new_bytes(env, frame, len);
    call_void(env, st.callback, "onData", "(I[B)V", c->id, data);
    (*env)->DeleteLocalRef(env, data);
}

static int accept_gga(JNIEnv *env, jstring gga, int cap_id)
{
    char buf[512];
    if (!st.inited) {
        return -4;
    }
    if (get_string(env, gga, buf, sizeof(buf)) < 0 || parse_gga(buf, &st.pos) != 0) {
        return -202;
    }
    st.has_pos = 1;
    struct cap *c = find_cap(cap_id);
    if (c != NULL && c->started) {
        send_correction(env, c);
    }
    return 0;
}

/* ---------- configuration, init, sign-in ---------- */

JNIEXPORT jint JNICALL FN(setServerConfig)(JNIEnv *env, jclass cls, jstring host, jint port, jstring oss_host, jint oss_port)
{
    char buf[256];
    if (get_string(env, host, buf, sizeof(buf)) <= 0 || get_string(env, oss_host, buf, sizeof(buf)) <= 0 ||
        port < 1 || port > 65535 || oss_port < 1 || oss_port > 65535) {
        return -15;
    }
    return 0;
}

JNIEXPORT jint JNICALL FN(setOssConfig)(JNIEnv *env, jclass cls, jint heartbeat, jint retry)
{
    return heartbeat <= 0 || retry <= 0 ? -16 : 0;
}

JNIEXPORT jint JNICALL FN(setBdsFormat)(JNIEnv *env, jclass cls, jint format)
{
    return format == 0 || format == 1 ? 0 : -17;
}

JNIEXPORT void JNICALL FN(registerCallback)(JNIEnv *env, jclass cls, jobject callback)
{
    set_ref(env, &st.callback, callback);
}

JNIEXPORT jint JNICALL FN(initSDK)(JNIEnv *env, jclass cls, jint key_type, jstring key, jstring secret,
                                   jstring device_id, jstring device_type)
{
    if (st.inited) {
        return -9;
    }
    if (key_type != 0 && key_type != 1) {
        return -2;
    }
    st.key_type = key_type;
    get_string(env, key, st.key, sizeof(st.key));
    get_string(env, secret, st.secret, sizeof(st.secret));
    get_string(env, device_id, st.device_id, sizeof(st.device_id));
    get_string(env, device_type, st.device_type, sizeof(st.device_type));
    st.inited = 1;
    return 0;
}

JNIEXPORT jint JNICALL FN(auth)(JNIEnv *env, jclass cls)
{
    if (!st.inited) {
        return -4;
    }
    if (st.authed) {
        return -10;
    }
    if (st.key[0] == 0 || st.secret[0] == 0) {
        jobject none = new_object(env, "java/util/ArrayList");
        call_void(env, st.callback, "onAuth", "(ILjava/util/List;)V", -311, none);
        return 0;
    }
    sign_in();
    jobject caps = cap_list(env, ALL_STATES);
    call_void(env, st.callback, "onStatus", "(I)V", 201);
    call_void(env, st.callback, "onAuth", "(ILjava/util/List;)V", 201, caps);
    return 0;
}

JNIEXPORT jobject JNICALL FN(getCapsInfo)(JNIEnv *env, jclass cls)
{
    return cap_list(env, ALL_STATES);
}

/* ---------- 002_core's configuration and account ---------- */

JNIEXPORT jint JNICALL FN(configLog)(JNIEnv *env, jclass cls, jobject log_config)
{
    st.log_type = call_int(env, log_config, "getLogType");
    return 0;
}

JNIEXPORT jint JNICALL FN(setDnsServer)(JNIEnv *env, jclass cls, jstring dns)
{
    return get_string(env, dns, st.dns, sizeof(st.dns)) <= 0 ? -2 : 0;
}

JNIEXPORT jint JNICALL FN(setCallerInfo)(JNIEnv *env, jclass cls, jstring name, jstring version)
{
    char v[64];
    get_string(env, version, v, sizeof(v));
    get_string(env, name, st.caller, sizeof(st.caller));
    snprintf(st.caller + strlen(st.caller), sizeof(st.caller) - strlen(st.caller), "/%s", v);
    return 0;
}

/* Reads the whole file at path; returns its length, or -503 when it can't be read. */
static long read_file(JNIEnv *env, jstring path, unsigned char **out)
{
    char name[1024];
    FILE *f = get_string(env, path, name, sizeof(name)) > 0 ? fopen(name, "rb") : NULL;
    if (f == NULL) {
        return -503;
    }
    fseek(f, 0, SEEK_END);
    long len = ftell(f);
    fseek(f, 0, SEEK_SET);
    *out = malloc(len > 0 ? (size_t) len : 1);
    len = (long) fread(*out, 1, (size_t) len, f);
    fclose(f);
    return len;
}

JNIEXPORT jint JNICALL FN(configStarxPublibKey)(JNIEnv *env, jclass cls, jstring path)
{
    unsigned char *key;
    long len = read_file(env, path, &key);
    if (len < 0) {
        return (jint) len;
    }
    free(st.public_key);
    st.public_key = key;
    st.public_key_len = len;
    return 0;
}

JNIEXPORT jint JNICALL FN(registerDcCallback)(JNIEnv *env, jclass cls, jobject get_dev, jobject dev_state)
{
    set_ref(env, &st.get_dev, get_dev);
    set_ref(env, &st.dev_state, dev_state);
    return 0;
}

JNIEXPORT jobject JNICALL FN(getAccount)(JNIEnv *env, jclass cls)
{
    jobject account = new_object(env, "com/melvelia/sdk/core/Account");
    call_void(env, account, "setErrorCode", "(I)V", st.inited ? 0 : -4);
    call_void(env, account, "setKeyType", "(I)V", st.key_type);
    call_void(env, account, "setKey", "(Ljava/lang/String;)V", (*env)->NewStringUTF(env, st.key));
    call_void(env, account, "setDeviceId", "(Ljava/lang/String;)V", (*env)->NewStringUTF(env, st.device_id));
    call_void(env, account, "setDeviceType", "(Ljava/lang/String;)V", (*env)->NewStringUTF(env, st.device_type));
    return account;
}

/* ---------- start, stop, positions ---------- */

/* The checks of the jobs that need the signed-in account. */
static int check_authed(void)
{
    if (!st.inited) {
        return -4;
    }
    return st.authed ? 0 : -5;
}

/* The checks of start: signed in, an account capability, inactive, expired, already started. */
static int check_start(int cap_id, struct cap **out)
{
    int ret = check_authed();
    if (ret != 0) {
        return ret;
    }
    struct cap *c = find_cap(cap_id);
    if (c == NULL) {
        return -205;
    }
    if (cap_state(c) == STATE_INACTIVE) {
        return -216;
    }
    if (cap_state(c) == STATE_EXPIRED) {
        return -217;
    }
    if (c->started) {
        return -11;
    }
    *out = c;
    return 0;
}

/* The device capability asks the device callback for the device's information. */
static int start_device(JNIEnv *env, struct cap *c)
{
    if (st.get_dev == NULL || st.dev_state == NULL) {
        return -1600;
    }
    jstring dev = (jstring) call_object(env, st.get_dev, "onGetDev", "()Ljava/lang/String;");
    char buf[256];
    int len = get_string(env, dev, buf, sizeof(buf));
    if (len <= 0 || len > 64) {
        call_void(env, st.dev_state, "onDevState", "(I)V", -1601);
        return 0;
    }
    c->started = 1;
    call_void(env, st.callback, "onStart", "(II)V", 101, c->id);
    call_void(env, st.dev_state, "onDevState", "(I)V", 0);
    return 0;
}

/* Starts a capability that passed check_start; its data goes out at most every interval seconds. */
static int start_cap(JNIEnv *env, struct cap *c, int interval)
{
    c->interval = interval;
    c->has_last = 0;
    if (c->id == CAP_DC) {
        return start_device(env, c);
    }
    c->started = 1;
    call_void(env, st.callback, "onStart", "(II)V", 101, c->id);
    return 0;
}

JNIEXPORT jint JNICALL FN(start)(JNIEnv *env, jclass cls, jint cap_id)
{
    struct cap *c;
    int ret = check_start(cap_id, &c);
    return ret != 0 ? ret : start_cap(env, c, 0);
}

JNIEXPORT jint JNICALL FN(stop)(JNIEnv *env, jclass cls, jint cap_id)
{
    if (!st.inited) {
        return -4;
    }
    struct cap *c = find_cap(cap_id);
    if (c == NULL || !c->started) {
        return -6;
    }
    c->started = 0;
    return 0;
}

JNIEXPORT jint JNICALL FN(sendGga)(JNIEnv *env, jclass cls, jstring gga)
{
    return accept_gga(env, gga, CAP_NOSR);
}

/*
 * 002_core's capability, position, account and device-mode jobs of the stand-in core: activation,
 * coordinate system, identity audit, encrypted configuration commands, start with parameters, GGA
 * by capability, ephemerides, capability queries, LSSR beam, geofence, DSK execution strategy.
 */

#define ENC_ACCOUNT_CMD 310
#define ENC_SET_ACCOUNT_OK 316
#define ENC_SET_CAP_OK 317

/* ---------- activation ---------- */

JNIEXPORT jint JNICALL FN(activate)(JNIEnv *env, jclass cls, jintArray caps, jobject cb)
{
    int ret = check_authed();
    if (ret != 0) {
        return ret;
    }
    jsize n = (*env)->GetArrayLength(env, caps);
    jint *ids = (*env)->GetIntArrayElements(env, caps, NULL);
    int status = 102;
    for (jsize i = 0; i < n && status == 102; i++) {
        struct cap *c = find_cap(ids[i]);
        if (c == NULL) {
            status = -205;
        } else if (cap_state(c) == STATE_INSERVICE) {
            status = -209;
        }
    }
    for (jsize i = 0; i < n && status == 102; i++) {
        struct cap *c = find_cap(ids[i]);
        if (cap_state(c) == STATE_INACTIVE) {
            c->state = STATE_INSERVICE;
        }
    }
    (*env)->ReleaseIntArrayElements(env, caps, ids, JNI_ABORT);
    call_void(env, cb, "onActivate", "(I)V", status);
    return 0;
}

/* ---------- coordinate system ---------- */

JNIEXPORT jint JNICALL FN(setCoordSys)(JNIEnv *env, jclass cls, jint index, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    if (index < 0) {
        return -2;
    }
    st.coord_sys = index;
    call_void(env, cb, "onSetCoordSys", "(I)V", 0);
    return 0;
}

JNIEXPORT jint JNICALL FN(getCoordSys)(JNIEnv *env, jclass cls, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    call_void(env, cb, "onGetCoordSys", "(II)V", 0, st.coord_sys);
    return 0;
}

/* ---------- identity audit ---------- */

/* 17 digits and an ISO 7064 MOD 11-2 check character (X stands for 10). */
static int valid_id(const unsigned char *id, int len)
{
    int sum = 0;
    if (len != 18) {
        return 0;
    }
    for (int i = 0; i < 17; i++) {
        if (!isdigit(id[i])) {
            return 0;
        }
        sum = (sum + id[i] - '0') * 2 % 11;
    }
    int check = (12 - sum % 11) % 11;
    return id[17] == (check == 10 ? 'X' : '0' + check);
}

JNIEXPORT jint JNICALL FN(auditDSK)(JNIEnv *env, jclass cls, jbyteArray name, jbyteArray id, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    unsigned char n[256], d[32];
    int name_len = (*env)->GetArrayLength(env, name), id_len = (*env)->GetArrayLength(env, id);
    if (name_len > (int) sizeof(n) || id_len > (int) sizeof(d)) {
        return -2;
    }
    (*env)->GetByteArrayRegion(env, name, 0, name_len, (jbyte *) n);
    (*env)->GetByteArrayRegion(env, id, 0, id_len, (jbyte *) d);
    int status = valid_id(d, id_len) ? 0 : -1012;
    for (int i = 0; i < name_len && status == 0; i++) {
        if (isdigit(n[i])) {
            status = -1013;
        }
    }
    call_void(env, cb, "onAuditDSK", "(I)V", status);
    return 0;
}

/* ---------- encrypted configuration commands ---------- */

/* The ids of the account's capabilities; with auto_only those in service and auto-activated. */
static int cap_mask(int auto_only)
{
    int mask = 0;
    for (int i = 0; i < st.ncaps; i++) {
        if (!auto_only || (cap_state(&st.caps[i]) == STATE_INSERVICE && st.caps[i].act == ACT_AUTO)) {
            mask |= st.caps[i].id;
        }
    }
    return mask;
}

static unsigned char xor_bytes(const unsigned char *b, int len)
{
    unsigned char x = 0;
    for (int i = 0; i < len; i++) {
        x ^= b[i];
    }
    return x;
}

/* Checks a blob {type, payload, XOR of the bytes before it}; returns its status. */
static int take_blob(const unsigned char *b, int len)
{
    if (len < 2 || xor_bytes(b, len - 1) != b[len - 1]) {
        return -1102;
    }
    if (b[0] == 1 || b[0] == 2) {
        int same = len - 2 == (int) strlen(st.key) && memcmp(b + 1, st.key, (size_t) (len - 2)) == 0;
        return same ? ENC_SET_ACCOUNT_OK : -1103;
    }
    return b[0] == 3 || b[0] == 4 ? ENC_SET_CAP_OK : -1104;
}

JNIEXPORT jint JNICALL FN(sendCmd)(JNIEnv *env, jclass cls, jint type, jbyteArray data, jobject cb)
{
    int ret = check_authed();
    if (ret != 0) {
        return ret;
    }
    if (type < 0 || type > 4 || (type == 0 && data == NULL)) {
        return -2;
    }
    if (type == 0) {
        int len = (*env)->GetArrayLength(env, data);
        unsigned char *b = malloc(len > 0 ? (size_t) len : 1);
        (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) b);
        int status = take_blob(b, len);
        free(b);
        call_void(env, cb, "onEncConfig", "(I[B)V", status, NULL);
        return 0;
    }
    unsigned char blob[sizeof(st.key) + 2];
    int len = 1;
    blob[0] = (unsigned char) type;
    if (type <= 2) {
        memcpy(blob + 1, st.key, strlen(st.key));
        len += (int) strlen(st.key);
    } else {
        int mask = cap_mask(0);
        for (int i = 0; i < 4; i++) {
            blob[len++] = (unsigned char) (mask >> (24 - 8 * i));
        }
    }
    blob[len] = xor_bytes(blob, len);
    jbyteArray out = new_bytes(env, blob, len + 1);
    call_void(env, cb, "onEncConfig", "(I[B)V", ENC_ACCOUNT_CMD + type - 1, out);
    (*env)->DeleteLocalRef(env, out);
    return 0;
}

/* ---------- start with parameters, GGA by capability, ephemerides ---------- */

JNIEXPORT jint JNICALL FN(startWithParams)(JNIEnv *env, jclass cls, jint cap_id, jobject param)
{
    if (param == NULL) {
        return -2;
    }
    int interval = call_int(env, param, "getBroadcastInterval");
    if (interval <= 0) {
        return -18;
    }
    struct cap *c;
    int ret = check_start(cap_id, &c);
    if (ret == 0) {
        ret = start_cap(env, c, interval);
    }
    if (ret == 0 && c->started) {
        call_void(env, st.callback, "onStatus", "(I)V", 901);
    }
    return ret;
}

JNIEXPORT jint JNICALL FN(uploadGGAByCapId)(JNIEnv *env, jclass cls, jint cap_id, jstring gga)
{
    if (!st.inited) {
        return -4;
    }
    struct cap *c = find_cap(cap_id);
    if (c == NULL || !c->started) {
        return -6;
    }
    return accept_gga(env, gga, cap_id);
}

/* Ephemeris message number of each satellite system bit (Constants.QXWZ_SYS_*). */
static const int eph_msgs[][2] = {{0x01, 1019}, {0x04, 1020}, {0x08, 1046}, {0x10, 1044}, {0x20, 1042}};

JNIEXPORT jint JNICALL FN(requestEPH)(JNIEnv *env, jclass cls, jint sat_sys)
{
    if (!st.inited) {
        return -4;
    }
    struct cap *c = find_cap(CAP_EPH);
    if (c == NULL || !c->started) {
        return -6;
    }
    int n = sizeof(eph_msgs) / sizeof(eph_msgs[0]), any = 0;
    for (int i = 0; i < n; i++) {
        any |= sat_sys & eph_msgs[i][0];
    }
    if (!any) {
        return -1300;
    }
    for (int i = 0; i < n; i++) {
        if (sat_sys & eph_msgs[i][0]) {
            unsigned char p[2] = {0}, frame[8];
            set_bits(p, 0, 12, (uint64_t) eph_msgs[i][1]);
            jbyteArray data = new_bytes(env, frame, rtcm_frame(p, sizeof(p), frame));
            call_void(env, st.callback, "onData", "(I[B)V", CAP_EPH, data);
            (*env)->DeleteLocalRef(env, data);
        }
    }
    return 0;
}

/* ---------- capability queries ---------- */

JNIEXPORT jint JNICALL FN(updateCapsConfig)(JNIEnv *env, jclass cls)
{
    int ret = check_authed();
    if (ret != 0) {
        return ret;
    }
    for (int i = 0; i < st.ncaps; i++) {
        st.caps[i].state = cap_state(&st.caps[i]);
    }
    call_void(env, st.callback, "onStatus", "(I)V", 104);
    return 0;
}

/* Hands the signed-in account's capabilities whose state is in `states` to the callback's method. */
static jint report_caps(JNIEnv *env, jobject cb, const char *method, int states)
{
    int ret = check_authed();
    if (ret != 0) {
        return ret;
    }
    jobject list = cap_list(env, states);
    call_void(env, cb, method, "(ILjava/util/List;)V", 0, list);
    (*env)->DeleteLocalRef(env, list);
    return 0;
}

JNIEXPORT jint JNICALL FN(getOnlineCapInfo)(JNIEnv *env, jclass cls, jobject cb)
{
    return report_caps(env, cb, "onGetOnlineCapInfo", 1 << STATE_INSERVICE);
}

JNIEXPORT jint JNICALL FN(queryCapabilities)(JNIEnv *env, jclass cls, jobject cb)
{
    return report_caps(env, cb, "onQueryCapabilities", ALL_STATES);
}

JNIEXPORT jobject JNICALL FN(getLssrCapInfo)(JNIEnv *env, jclass cls)
{
    struct cap *c = st.authed ? find_cap(CAP_LSSR) : NULL;
    if (c == NULL) {
        return NULL;
    }
    jobject info = new_object(env, "com/melvelia/sdk/model/LssrCapInfo");
    call_void(env, info, "setState", "(I)V", cap_state(c));
    call_void(env, info, "setExpireTime", "(J)V", (jlong) c->expire);
    return info;
}

/* ---------- LSSR beam and geofence ---------- */

JNIEXPORT jint JNICALL FN(lssrBeamRequest)(JNIEnv *env, jclass cls, jobject cb)
{
    int ret = check_authed();
    if (ret != 0) {
        return ret;
    }
    struct cap *c = find_cap(CAP_LSSR);
    int status = 0, beam = 0;
    if (!st.has_pos) {
        status = -202;
    } else if (c == NULL || cap_state(c) != STATE_INSERVICE) {
        status = -206;
    } else if (!in_area()) {
        status = -201;
    } else {
        /* west, middle or east third of the service area's longitudes */
        beam = 1 + (int) ((st.pos.lon - AREA_LON_MIN) * 3 / (AREA_LON_MAX - AREA_LON_MIN));
        beam = beam > 3 ? 3 : beam;
    }
    call_void(env, cb, "onGetLssrBeam", "(II)V", status, beam);
    return 0;
}

JNIEXPORT jint JNICALL FN(geofenceQuery)(JNIEnv *env, jclass cls, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    if (!st.has_pos) {
        call_void(env, cb, "onGeoFence", "(IZ)V", -1900, JNI_FALSE);
    } else {
        call_void(env, cb, "onGeoFence", "(IZ)V", 0, in_area() ? JNI_TRUE : JNI_FALSE);
    }
    return 0;
}

/* ---------- DSK execution strategy ---------- */

/* The DSK jobs need an account of the DSK key type. */
static int check_dsk(void)
{
    if (!st.inited) {
        return -4;
    }
    return st.key_type == 1 ? 0 : -22;
}

JNIEXPORT jint JNICALL FN(queryExecStrategy)(JNIEnv *env, jclass cls, jobject cb)
{
    int ret = check_dsk();
    if (ret != 0) {
        return ret;
    }
    if (!st.authed) {
        return -5;
    }
    call_void(env, cb, "onQueryExecStrategy", "(II)V", 0, cap_mask(1));
    return 0;
}

JNIEXPORT jint JNICALL FN(resumeDSK)(JNIEnv *env, jclass cls, jobject cb)
{
    int ret = check_dsk();
    if (ret != 0) {
        return ret;
    }
    if (!st.authed) {
        sign_in();
    }
    call_void(env, cb, "onResumeDSK", "(I)V", 202);
    return 0;
}

/*
 * File, resolve task, StarX config, encoding, epoch config and billing jobs of 002_core, standing in
 * for the file and task servers, the StarX config service and billing.
 */

#define MAX_TASK_FILES 10
#define MAX_DOWNLOAD 2048
#define MAX_SIDIFF 1023

static struct file *find_file(const char *key)
{
    for (int i = 0; i < st.nfiles; i++) {
        if (strcmp(st.files[i].key, key) == 0) {
            return &st.files[i];
        }
    }
    return NULL;
}

static struct file *find_file_j(JNIEnv *env, jstring key)
{
    char buf[256];
    return get_string(env, key, buf, sizeof(buf)) > 0 ? find_file(buf) : NULL;
}

static struct task *find_task(JNIEnv *env, jobject info)
{
    char id[64];
    get_string(env, (jstring) call_object(env, info, "getTaskId", "()Ljava/lang/String;"), id, sizeof(id));
    for (int i = 0; i < st.ntasks; i++) {
        if (strcmp(st.tasks[i].id, id) == 0) {
            return &st.tasks[i];
        }
    }
    return NULL;
}

/* ---------- files ---------- */

JNIEXPORT jint JNICALL FN(uploadFile)(JNIEnv *env, jclass cls, jstring path, jint size, jstring type,
                                      jstring begin_time, jstring end_time, jint flag, jstring file_key, jobject cb)
{
    char key[256];
    unsigned char *data;
    if (!st.inited) {
        return -4;
    }
    if (get_string(env, file_key, key, sizeof(key)) <= 0) {
        return -2;
    }
    long len = read_file(env, path, &data);
    if (len < 0) {
        call_void(env, cb, "onFileUpload", "(I)V", (int) len);
        return 0;
    }
    if (len != size) {
        free(data);
        call_void(env, cb, "onFileUpload", "(I)V", -1201);
        return 0;
    }
    struct file *f = find_file(key);
    if (f == NULL) {
        st.files = realloc(st.files, sizeof(*st.files) * (size_t) (st.nfiles + 1));
        f = &st.files[st.nfiles++];
        snprintf(f->key, sizeof(f->key), "%s", key);
    } else {
        free(f->data);
    }
    f->data = data;
    f->len = len;
    call_void(env, cb, "onFileUpload", "(I)V", 302);
    call_void(env, cb, "onFileUpload", "(I)V", 301);
    return 0;
}

JNIEXPORT jint JNICALL FN(downloadFile)(JNIEnv *env, jclass cls, jobject info, jobject cb)
{
    const char *sig = "(I[B)V";
    if (!st.inited) {
        return -4;
    }
    struct file *f = find_file_j(env, (jstring) call_object(env, info, "getFileId", "()Ljava/lang/String;"));
    int offset = call_int(env, info, "getOffset"), limit = call_int(env, info, "getLimit");
    if (f == NULL) {
        call_void(env, cb, "onDownloadFile", sig, -1506, (jbyteArray) NULL);
    } else if (limit < 1 || limit > MAX_DOWNLOAD) {
        call_void(env, cb, "onDownloadFile", sig, -1504, (jbyteArray) NULL);
    } else if (offset < 0 || offset >= f->len) {
        call_void(env, cb, "onDownloadFile", sig, -1505, (jbyteArray) NULL);
    } else {
        long n = f->len - offset < limit ? f->len - offset : limit;
        call_void(env, cb, "onDownloadFile", sig, 502, new_bytes(env, f->data + offset, (int) n));
    }
    return 0;
}

/* ---------- resolve tasks ---------- */

/* Adds up the positions of the valid GGA lines of f; returns how many there were. */
static int sum_gga_lines(const struct file *f, struct pos *sum)
{
    char line[512];
    int n = 0;
    for (long i = 0; i < f->len;) {
        long end = i;
        while (end < f->len && f->data[end] != '\n') {
            end++;
        }
        long len = end - i;
        struct pos p;
        if (len < (long) sizeof(line)) {
            memcpy(line, f->data + i, (size_t) len);
            line[len] = 0;
            if (parse_gga(line, &p) == 0) {
                sum->lat += p.lat;
                sum->lon += p.lon;
                sum->height += p.height;
                n++;
            }
        }
        i = end + 1;
    }
    return n;
}

JNIEXPORT jint JNICALL FN(resolveTaskSubmit)(JNIEnv *env, jclass cls, jobject info, jobject cb)
{
    const char *sig = "(ILjava/lang/String;)V";
    struct file *sel[MAX_TASK_FILES];
    struct pos sum = {0, 0, 0, 0};
    int n = 0, count = 0;
    if (!st.inited) {
        return -4;
    }
    jobjectArray ids = (jobjectArray) call_object(env, info, "getFileIds", "()[Ljava/lang/String;");
    n = ids == NULL ? 0 : (*env)->GetArrayLength(env, ids);
    if (n < 1 || n > MAX_TASK_FILES) {
        call_void(env, cb, "onResolveTaskSub", sig, -1402, (jstring) NULL);
        return 0;
    }
    for (int i = 0; i < n; i++) {
        sel[i] = find_file_j(env, (jstring) (*env)->GetObjectArrayElement(env, ids, i));
        if (sel[i] == NULL) {
            call_void(env, cb, "onResolveTaskSub", sig, -1402, (jstring) NULL);
            return 0;
        }
    }
    for (int i = 0; i < n; i++) {
        count += sum_gga_lines(sel[i], &sum);
    }
    if (count == 0) {
        call_void(env, cb, "onResolveTaskSub", sig, -1401, (jstring) NULL);
        return 0;
    }
    st.tasks = realloc(st.tasks, sizeof(*st.tasks) * (size_t) (st.ntasks + 1));
    struct task *t = &st.tasks[st.ntasks++];
    snprintf(t->id, sizeof(t->id), "task-%d", st.ntasks);
    t->mean.lat = sum.lat / count;
    t->mean.lon = sum.lon / count;
    t->mean.height = sum.height / count;
    t->mean.time = 0;
    call_void(env, cb, "onResolveTaskSub", sig, 400, (*env)->NewStringUTF(env, t->id));
    return 0;
}

JNIEXPORT jint JNICALL FN(resolveQueryTaskStatus)(JNIEnv *env, jclass cls, jobject info, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    call_void(env, cb, "onResolveTaskStatus", "(I)V", find_task(env, info) != NULL ? 402 : -1402);
    return 0;
}

JNIEXPORT jint JNICALL FN(resolveQueryTaskResult)(JNIEnv *env, jclass cls, jobject info, jobject cb)
{
    const char *sig = "(ILjava/lang/String;)V";
    char result[128];
    if (!st.inited) {
        return -4;
    }
    struct task *t = find_task(env, info);
    if (t == NULL) {
        call_void(env, cb, "onResolveTaskResult", sig, -1402, (jstring) NULL);
        return 0;
    }
    snprintf(result, sizeof(result), "%.8f,%.8f,%.3f", t->mean.lat, t->mean.lon, t->mean.height);
    call_void(env, cb, "onResolveTaskResult", sig, 402, (*env)->NewStringUTF(env, result));
    return 0;
}

/* ---------- StarX config ---------- */

static uint64_t splitmix64(uint64_t *s)
{
    uint64_t z = (*s += 0x9E3779B97F4A7C15ULL);
    z = (z ^ (z >> 30)) * 0xBF58476D1CE4E5B9ULL;
    z = (z ^ (z >> 27)) * 0x94D049BB133111EBULL;
    return z ^ (z >> 31);
}

/* XORs data with the keystream of the seed, the public key's bytes folded into its start. */
static void starx_xor(unsigned char *data, int len, jlong seed)
{
    uint64_t s = (uint64_t) seed, z = 0;
    for (long i = 0; i < st.public_key_len; i++) {
        s = (s ^ st.public_key[i]) * 0x100000001B3ULL;
    }
    for (int i = 0; i < len; i++) {
        if (i % 8 == 0) {
            z = splitmix64(&s);
        }
        data[i] ^= (unsigned char) (z >> (8 * (i % 8)));
    }
}

JNIEXPORT jint JNICALL FN(getStarXConfig)(JNIEnv *env, jclass cls, jint mask, jobject cb)
{
    const char *sig = "(ILcom/melvelia/sdk/core/StarXConfig;)V";
    unsigned char text[128];
    char hex[2 * sizeof(text) + 1];
    struct timespec ts;
    if (!st.inited) {
        return -4;
    }
    if (!st.authed) {
        return -5;
    }
    for (int b = 0; b < 32; b++) {
        if (((uint32_t) mask >> b & 1) && find_cap((int) (1U << b)) == NULL) {
            call_void(env, cb, "onStarXConfig", sig, -205, (jobject) NULL);
            return 0;
        }
    }
    clock_gettime(CLOCK_REALTIME, &ts);
    jlong seed = (jlong) ts.tv_sec * 1000000000LL + ts.tv_nsec;
    jobject list = new_object(env, "java/util/ArrayList");
    for (int b = 0; b < 32; b++) {
        struct cap *c = (uint32_t) mask >> b & 1 ? find_cap((int) (1U << b)) : NULL;
        if (c == NULL) {
            continue;
        }
        int len = snprintf((char *) text, sizeof(text), "capId=%d,state=%d,expireTime=%lld", c->id, cap_state(c),
                           c->expire);
        starx_xor(text, len, seed);
        for (int i = 0; i < len; i++) {
            sprintf(hex + 2 * i, "%02x", text[i]);
        }
        jobject config = new_object(env, "com/melvelia/sdk/core/StarXConfig$Config");
        call_void(env, config, "setCapId", "(I)V", c->id);
        call_void(env, config, "setConfigEnc", "(Ljava/lang/String;)V", (*env)->NewStringUTF(env, hex));
        list_add(env, list, config);
    }
    jobject result = new_object(env, "com/melvelia/sdk/core/StarXConfig");
    call_void(env, result, "setRandomSeed", "(J)V", seed);
    call_void(env, result, "setConfigs", "(Ljava/util/List;)V", list);
    call_void(env, cb, "onStarXConfig", sig, 0, result);
    return 0;
}

JNIEXPORT jint JNICALL FN(decryptStarXConfig)(JNIEnv *env, jclass cls, jstring enc, jlong seed, jbyteArray buf,
                                              jint size)
{
    char hex[4096];
    if (!st.inited) {
        return -4;
    }
    int n = get_string(env, enc, hex, sizeof(hex));
    if (n <= 0 || n % 2 != 0 || n == (int) sizeof(hex) - 1) {
        return -605;
    }
    unsigned char *text = malloc((size_t) n / 2);
    int len = n / 2;
    for (int i = 0; i < len; i++) {
        unsigned int v;
        if (!isxdigit((unsigned char) hex[2 * i]) || !isxdigit((unsigned char) hex[2 * i + 1]) ||
            sscanf(hex + 2 * i, "%2x", &v) != 1) {
            free(text);
            return -605;
        }
        text[i] = (unsigned char) v;
    }
    if (buf == NULL || size < len || (*env)->GetArrayLength(env, buf) < len) {
        free(text);
        return -2;
    }
    starx_xor(text, len, seed);
    (*env)->SetByteArrayRegion(env, buf, 0, len, (const jbyte *) text);
    free(text);
    return len;
}

/* ---------- encoding ---------- */

JNIEXPORT jint JNICALL FN(encodeSidiffData)(JNIEnv *env, jclass cls, jint type, jbyteArray data, jbyteArray out)
{
    unsigned char payload[MAX_SIDIFF], frame[MAX_SIDIFF + 6];
    if (!st.inited) {
        return -4;
    }
    if (type != 0 && type != 1 && type != 100 && type != 125 && type != 200 && type != 500) {
        return -2;
    }
    int len = (*env)->GetArrayLength(env, data);
    if (len > MAX_SIDIFF || (*env)->GetArrayLength(env, out) < len + 6) {
        return -2;
    }
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) payload);
    int n = rtcm_frame(payload, len, frame);
    (*env)->SetByteArrayRegion(env, out, 0, n, (const jbyte *) frame);
    return n;
}

/* ---------- coordinate system epoch configs ---------- */

static jint set_epoch(JNIEnv *env, struct epoch_config *c, jobject config, jobject cb, const char *method)
{
    if (!st.inited) {
        return -4;
    }
    int epoch = call_int(env, config, "getEpoch");
    if (epoch <= 0) {
        return -2;
    }
    c->coord_sys = call_int(env, config, "getCoordSys");
    c->epoch = epoch;
    c->set = 1;
    call_void(env, cb, method, "(I)V", 0);
    return 0;
}

static jint get_epoch(JNIEnv *env, struct epoch_config *c, jobject cb, const char *method, const char *class_name)
{
    char sig[128];
    if (!st.inited) {
        return -4;
    }
    snprintf(sig, sizeof(sig), "(IL%s;)V", class_name);
    if (!c->set) {
        call_void(env, cb, method, sig, -204, (jobject) NULL);
        return 0;
    }
    jobject config = new_object(env, class_name);
    call_void(env, config, "setCoordSys", "(I)V", c->coord_sys);
    call_void(env, config, "setEpoch", "(I)V", c->epoch);
    call_void(env, cb, method, sig, 0, config);
    return 0;
}

JNIEXPORT jint JNICALL FN(setNssrCoordEpochConfig)(JNIEnv *env, jclass cls, jobject config, jobject cb)
{
    return set_epoch(env, &st.nssr_epoch, config, cb, "onSetNssrCoordEpochConfig");
}

JNIEXPORT jint JNICALL FN(getNssrCoordEpochConfig)(JNIEnv *env, jclass cls, jobject cb)
{
    return get_epoch(env, &st.nssr_epoch, cb, "onGetNssrCoordEpochConfig", "com/melvelia/sdk/model/NssrCoordEpochConfig");
}

JNIEXPORT jint JNICALL FN(setNosrCoordEpochConfig)(JNIEnv *env, jclass cls, jobject config, jobject cb)
{
    return set_epoch(env, &st.nosr_epoch, config, cb, "onSetNosrCoordEpochConfig");
}

JNIEXPORT jint JNICALL FN(getNosrCoordEpochConfig)(JNIEnv *env, jclass cls, jobject cb)
{
    return get_epoch(env, &st.nosr_epoch, cb, "onGetNosrCoordEpochConfig", "com/melvelia/sdk/model/NosrCoordEpochConfig");
}

/* ---------- billing: the account has paid for nothing and may not try ---------- */

JNIEXPORT jint JNICALL FN(queryResPackRequest)(JNIEnv *env, jclass cls, jstring serv_code, jstring goods_code,
                                               jint page, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    if (page < 1) {
        return -2;
    }
    jobject info = new_object(env, "com/melvelia/sdk/core/ResPackInfo");
    call_void(env, info, "setServCode", "(Ljava/lang/String;)V", serv_code);
    call_void(env, info, "setCurPage", "(I)V", page);
    call_void(env, info, "setTotalPage", "(I)V", 0);
    call_void(env, info, "setTotalNum", "(I)V", 0);
    call_void(env, cb, "onQueryResPack", "(ILcom/melvelia/sdk/core/ResPackInfo;)V", 601, info);
    return 0;
}

JNIEXPORT jint JNICALL FN(queryDemo)(JNIEnv *env, jclass cls, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    jobject info = new_object(env, "com/melvelia/sdk/core/QueryDemoInfo");
    call_void(env, info, "setIs_allow_trial", "(B)V", (jbyte) 0);
    call_void(env, info, "setRefuseCode", "(I)V", -1706);
    call_void(env, cb, "onQueryDemo", "(ILcom/melvelia/sdk/core/QueryDemoInfo;)V", 0, info);
    return 0;
}

JNIEXPORT jint JNICALL FN(notifyDemoStartup)(JNIEnv *env, jclass cls, jobject cb)
{
    if (!st.inited) {
        return -4;
    }
    call_void(env, cb, "onNotifyDemoStartup", "(ILcom/melvelia/sdk/core/NotifyDemoStartupResult;)V", -1706,
              (jobject) NULL);
    return 0;
}

JNIEXPORT jint JNICALL FN(cleanUpSDK)(JNIEnv *env, jclass cls)
{
    free(st.public_key);
    for (int i = 0; i < st.nfiles; i++) {
        free(st.files[i].data);
    }
    free(st.files);
    free(st.tasks);
    set_ref(env, &st.callback, NULL);
    set_ref(env, &st.get_dev, NULL);
    set_ref(env, &st.dev_state, NULL);
    memset(&st, 0, sizeof(st));
    return 0;
}
