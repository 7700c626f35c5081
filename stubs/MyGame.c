/*
 * Stand-in for the game's native library (libMyGame.so): implements every native method of
 * org.cocos2dx.cpp.MyJniHelper and only logs the call through android.util.Log.d, tag "MyGame",
 * message "<method name> <arguments, space-separated>". That log is how a run sees what reached
 * the game.
 */
#include <jni.h>
#include <stdio.h>

static void logCall(JNIEnv *env, const char *name, jstring a, jstring b) {
    const char *sa = a ? (*env)->GetStringUTFChars(env, a, NULL) : NULL;
    const char *sb = b ? (*env)->GetStringUTFChars(env, b, NULL) : NULL;
    const char *sepA = a || b ? " " : "", *sepB = b ? " " : "";
    int size = snprintf(NULL, 0, "%s%s%s%s%s", name, sepA, sa ? sa : "", sepB, sb ? sb : "") + 1;
    char message[size];
    snprintf(message, size, "%s%s%s%s%s", name, sepA, sa ? sa : "", sepB, sb ? sb : "");
    if (sa) (*env)->ReleaseStringUTFChars(env, a, sa);
    if (sb) (*env)->ReleaseStringUTFChars(env, b, sb);

    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MyGame"), (*env)->NewStringUTF(env, message));
}

#define HELPER(method) Java_org_cocos2dx_cpp_MyJniHelper_##method

JNIEXPORT void JNICALL HELPER(fnDisPlaySizeJNI)(JNIEnv *env, jclass cls, jint x, jint y) {
    char message[64];
    snprintf(message, sizeof message, "%d %d", (int) x, (int) y);
    logCall(env, "fnDisPlaySizeJNI", (*env)->NewStringUTF(env, message), NULL);
}

JNIEXPORT void JNICALL HELPER(ReciveAdIdJNI)(JNIEnv *env, jclass cls, jstring id, jstring version) {
    logCall(env, "ReciveAdIdJNI", id, version);
}

JNIEXPORT void JNICALL HELPER(fnAppVersionJNI)(JNIEnv *env, jclass cls, jstring version) {
    logCall(env, "fnAppVersionJNI", version, NULL);
}

JNIEXPORT void JNICALL HELPER(GoogleLoginResultJNI)(JNIEnv *env, jclass cls, jboolean login) {
    logCall(env, "GoogleLoginResultJNI", (*env)->NewStringUTF(env, login ? "true" : "false"), NULL);
}

JNIEXPORT void JNICALL HELPER(fnGoogleLoginAllSaveNextJNI)(JNIEnv *env, jclass cls) {
    logCall(env, "fnGoogleLoginAllSaveNextJNI", NULL, NULL);
}

JNIEXPORT void JNICALL HELPER(fnLaodGameDataJNI)(JNIEnv *env, jclass cls, jstring tag, jstring data) {
    logCall(env, "fnLaodGameDataJNI", tag, data);
}

JNIEXPORT void JNICALL HELPER(fnRewardADResultJNI)(JNIEnv *env, jclass cls) {
    logCall(env, "fnRewardADResultJNI", NULL, NULL);
}

JNIEXPORT void JNICALL HELPER(fnAchievementUnlockJNI)(JNIEnv *env, jclass cls, jstring ids) {
    logCall(env, "fnAchievementUnlockJNI", ids, NULL);
}
