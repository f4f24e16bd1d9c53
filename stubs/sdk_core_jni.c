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

/* The checks of start: signed in, an account capability, inactive, expired, already started. */
static int check_start(int cap_id, struct cap **out)
{
    if (!st.inited) {
        return -4;
    }
    if (!st.authed) {
        return -5;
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

JNIEXPORT jint JNICALL FN(start)(JNIEnv *env, jclass cls, jint cap_id)
{
    struct cap *c;
    int ret = check_start(cap_id, &c);
    if (ret != 0) {
        return ret;
    }
    if (c->id == CAP_DC) {
        return start_device(env, c);
    }
    c->started = 1;
    c->interval = 0;
    c->has_last = 0;
    call_void(env, st.callback, "onStart", "(II)V", 101, c->id);
    return 0;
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

#include "jobs_caps.inc"
#include "jobs_files.inc"

JNIEXPORT jint JNICALL FN(cleanUpSDK)(JNIEnv *env, jclass cls)
{
    free(st.public_key);
    reset_caps_jobs(env);
    reset_file_jobs(env);
    set_ref(env, &st.callback, NULL);
    set_ref(env, &st.get_dev, NULL);
    set_ref(env, &st.dev_state, NULL);
    memset(&st, 0, sizeof(st));
    return 0;
}
