/* Stand-in for the key vendor's native library and its USB key, kept in memory; ROCKEY2_HID (hex) plugs one in. */
#include <jni.h>
#include <stdlib.h>

#define CHECK_OPEN if (ph != 1 || !opened) return (jint)0xA0100002;
#define CHECK_BLOCK CHECK_OPEN if (addr < 0 || addr > 4) return (jint)0xA0100004; \
    n = (*env)->GetArrayLength(env, buf); if (n > 512) n = 512;

static jint hid, opened, protect;
static jbyte block[5][512];

JNIEXPORT jint JNICALL Java_JRockey2_RY2_1Find(JNIEnv *env, jobject o)
{
    char *s = getenv("ROCKEY2_HID");
    if (s) hid = (jint)strtoul(s, NULL, 16);
    return s != NULL;
}

JNIEXPORT jint JNICALL Java_JRockey2_RY2_1Open(JNIEnv *env, jobject o, jint dwid, jint mode, jintArray ph)
{
    if (!Java_JRockey2_RY2_1Find(env, o) || !(mode == -1 ? dwid == hid : mode == 0 && dwid == 0)) return (jint)0xA0100001;
    opened = 1;
    (*env)->SetIntArrayRegion(env, ph, 0, 1, &opened);
    return 0;
}

JNIEXPORT void JNICALL Java_JRockey2_RY2_1Close(JNIEnv *env, jobject o, jint ph)
{
    if (ph == 1) opened = 0;
}

JNIEXPORT jint JNICALL Java_JRockey2_RY2_1GenUID(JNIEnv *env, jobject o, jint ph, jintArray sd, jbyteArray seed, jint protection)
{
    jsize i, n = (*env)->GetArrayLength(env, seed);
    jbyte s[64];
    unsigned uid = 2166136261u;
    CHECK_OPEN
    if (n > 64) return (jint)0xA0100005;
    if (protect) return (jint)0xA0100006;
    (*env)->GetByteArrayRegion(env, seed, 0, n, s);
    for (i = 0; i < n; i++) uid = (uid ^ (s[i] & 0xFF)) * 16777619;
    uid = (uid ^ hid) * 16777619;
    (*env)->SetIntArrayRegion(env, sd, 0, 1, (jint *)&uid);
    protect = protection;
    return 0;
}

JNIEXPORT jint JNICALL Java_JRockey2_RY2_1Read(JNIEnv *env, jobject o, jint ph, jint addr, jbyteArray buf)
{
    jsize n;
    CHECK_BLOCK
    (*env)->SetByteArrayRegion(env, buf, 0, n, block[addr]);
    return 0;
}

JNIEXPORT jint JNICALL Java_JRockey2_RY2_1Write(JNIEnv *env, jobject o, jint ph, jint addr, jbyteArray buf)
{
    jsize n;
    CHECK_BLOCK
    if (protect) return (jint)0xA0100006;
    (*env)->GetByteArrayRegion(env, buf, 0, n, block[addr]);
    return 0;
}
