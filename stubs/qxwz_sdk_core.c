/*
 * Stand-in for libqxwz_sdk_core, the vendor's native positioning core, which can't be had.
 * 001_sdk's JNIWrapper loads it before libsdk_core_jni; the stand-in core (sdk_core_jni.c)
 * needs nothing from it, so this library only has to exist and load.
 */
int qxwz_sdk_core_placeholder(void)
{
    return 0;
}
