/*
 * Stand-in for the game engine, libThorTDW. Not the game: it implements every native method the
 * Java side declares, prints one line per call with its arguments ("engine: Name(args)") through
 * System.out, and does only the engine's part that the Java side waits for: init calls
 * GL2JNILib.createView() then GL2JNILib.setupPaths(); nativeGetUserID(n) gives "user<n>";
 * getNumExtraContext gives what setNumExtraContext set.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static int numExtraContext = 0;

static void say(JNIEnv *env, const char *fmt, ...)
{
	char line[1024];
	va_list args;
	va_start(args, fmt);
	vsnprintf(line, sizeof line, fmt, args);
	va_end(args);
	jclass systemClass = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, systemClass,
		(*env)->GetStaticFieldID(env, systemClass, "out", "Ljava/io/PrintStream;"));
	jclass streamClass = (*env)->GetObjectClass(env, out);
	jstring text = (*env)->NewStringUTF(env, line);
	(*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, streamClass, "println", "(Ljava/lang/String;)V"), text);
	(*env)->DeleteLocalRef(env, text);
}

/* Copies a Java string into buf as "text" (quoted) or null. */
static const char *str(JNIEnv *env, jstring s, char *buf, size_t size)
{
	if (s == NULL) {
		snprintf(buf, size, "null");
		return buf;
	}
	const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, size, "\"%s\"", chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return buf;
}

/* The class name of an object, or null. */
static const char *obj(JNIEnv *env, jobject o, char *buf, size_t size)
{
	if (o == NULL) {
		snprintf(buf, size, "null");
		return buf;
	}
	jclass cls = (*env)->GetObjectClass(env, o);
	jclass classClass = (*env)->FindClass(env, "java/lang/Class");
	jstring name = (*env)->CallObjectMethod(env, cls,
		(*env)->GetMethodID(env, classClass, "getName", "()Ljava/lang/String;"));
	const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
	snprintf(buf, size, "%s", chars);
	(*env)->ReleaseStringUTFChars(env, name, chars);
	return buf;
}

#define B(v) ((v) ? "true" : "false")
#define LIB(name) JNICALL Java_com_solsatra_glf_GL2JNILib_##name

static void callStatic(JNIEnv *env, jclass cls, const char *name)
{
	if ((*env)->ExceptionCheck(env))
		return;
	(*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, name, "()V"));
}

JNIEXPORT void LIB(init)(JNIEnv *env, jclass cls)
{
	say(env, "engine: init()");
	say(env, "engine: calls GL2JNILib.createView()");
	callStatic(env, cls, "createView");
	say(env, "engine: calls GL2JNILib.setupPaths()");
	callStatic(env, cls, "setupPaths");
}

JNIEXPORT void LIB(stateChanged)(JNIEnv *env, jclass cls, jboolean focus) { say(env, "engine: stateChanged(%s)", B(focus)); }
JNIEXPORT void LIB(resize)(JNIEnv *env, jclass cls, jint w, jint h) { say(env, "engine: resize(%d, %d)", w, h); }
JNIEXPORT void LIB(step)(JNIEnv *env, jclass cls) { say(env, "engine: step()"); }
JNIEXPORT void LIB(touchEvent)(JNIEnv *env, jclass cls, jint action, jint x, jint y, jint id)
{
	say(env, "engine: touchEvent(%d, %d, %d, %d)", action, x, y, id);
}
JNIEXPORT void LIB(orientationChanged)(JNIEnv *env, jclass cls, jint o) { say(env, "engine: orientationChanged(%d)", o); }
JNIEXPORT void LIB(rotationChanged)(JNIEnv *env, jclass cls, jint r) { say(env, "engine: rotationChanged(%d)", r); }

JNIEXPORT void LIB(AnalogicStickEvent)(JNIEnv *env, jclass cls, jstring device, jstring button, jint type, jfloat x, jfloat y)
{
	char a[256], b[256];
	say(env, "engine: AnalogicStickEvent(%s, %s, %d, %g, %g)", str(env, device, a, sizeof a), str(env, button, b, sizeof b), type, x, y);
}

JNIEXPORT void LIB(RemoveDevice)(JNIEnv *env, jclass cls, jstring device)
{
	char a[256];
	say(env, "engine: RemoveDevice(%s)", str(env, device, a, sizeof a));
}

JNIEXPORT jboolean LIB(ShouldSkipButton)(JNIEnv *env, jclass cls) { say(env, "engine: ShouldSkipButton()"); return JNI_FALSE; }

JNIEXPORT jstring LIB(nativeGetUserID)(JNIEnv *env, jclass cls, jint user)
{
	char id[32];
	snprintf(id, sizeof id, "user%d", user);
	say(env, "engine: nativeGetUserID(%d) = %s", user, id);
	return (*env)->NewStringUTF(env, id);
}

JNIEXPORT void LIB(destroy)(JNIEnv *env, jclass cls) { say(env, "engine: destroy()"); }

JNIEXPORT void LIB(setPaths)(JNIEnv *env, jclass cls, jstring game, jstring user, jstring cache)
{
	char a[512], b[512], c[512];
	say(env, "engine: setPaths(%s, %s, %s)", str(env, game, a, sizeof a), str(env, user, b, sizeof b), str(env, cache, c, sizeof c));
}

JNIEXPORT void LIB(getViewSettings)(JNIEnv *env, jclass cls) { say(env, "engine: getViewSettings()"); }

JNIEXPORT void LIB(setAssetManager)(JNIEnv *env, jclass cls, jobject assets)
{
	char a[256];
	say(env, "engine: setAssetManager(%s)", obj(env, assets, a, sizeof a));
}

JNIEXPORT void LIB(InitViewSettings)(JNIEnv *env, jclass cls) { say(env, "engine: InitViewSettings()"); }

JNIEXPORT void LIB(setNumExtraContext)(JNIEnv *env, jclass cls, jint n)
{
	numExtraContext = n;
	say(env, "engine: setNumExtraContext(%d)", n);
}

JNIEXPORT jint LIB(getNumExtraContext)(JNIEnv *env, jclass cls)
{
	say(env, "engine: getNumExtraContext() = %d", numExtraContext);
	return numExtraContext;
}

JNIEXPORT jboolean LIB(processTouchpadAsPointer)(JNIEnv *env, jclass cls, jint button, jobject parent, jboolean focus)
{
	char a[256];
	say(env, "engine: processTouchpadAsPointer(%d, %s, %s)", button, obj(env, parent, a, sizeof a), B(focus));
	return JNI_FALSE;
}

JNIEXPORT void LIB(ShowMessageRestricked)(JNIEnv *env, jclass cls) { say(env, "engine: ShowMessageRestricked()"); }
JNIEXPORT jboolean LIB(isInMainMenu)(JNIEnv *env, jclass cls) { say(env, "engine: isInMainMenu()"); return JNI_FALSE; }
JNIEXPORT void LIB(onPause)(JNIEnv *env, jclass cls) { say(env, "engine: onPause()"); }
JNIEXPORT void LIB(onResume)(JNIEnv *env, jclass cls) { say(env, "engine: onResume()"); }
JNIEXPORT void LIB(initGL)(JNIEnv *env, jclass cls) { say(env, "engine: initGL()"); }
JNIEXPORT void LIB(ADSCheckFreeCashReward1)(JNIEnv *env, jclass cls) { say(env, "engine: ADSCheckFreeCashReward1()"); }

JNIEXPORT void LIB(GamepadKeyEvent)(JNIEnv *env, jclass cls, jstring device, jstring button, jint type, jboolean pressed)
{
	char a[256], b[256];
	say(env, "engine: GamepadKeyEvent(%s, %s, %d, %s)", str(env, device, a, sizeof a), str(env, button, b, sizeof b), type, B(pressed));
}

JNIEXPORT void LIB(OnKeyDown)(JNIEnv *env, jclass cls, jint key) { say(env, "engine: OnKeyDown(%d)", key); }
JNIEXPORT void LIB(OnKeyUp)(JNIEnv *env, jclass cls, jint key) { say(env, "engine: OnKeyUp(%d)", key); }

JNIEXPORT void LIB(SplashScreenFunc)(JNIEnv *env, jclass cls, jstring message)
{
	char a[512];
	say(env, "engine: SplashScreenFunc(%s)", str(env, message, a, sizeof a));
}

JNIEXPORT void LIB(VideoFinished)(JNIEnv *env, jclass cls) { say(env, "engine: VideoFinished()"); }
JNIEXPORT void LIB(OnIGPClosed)(JNIEnv *env, jclass cls) { say(env, "engine: OnIGPClosed()"); }
JNIEXPORT void LIB(TriggerStateHDMI)(JNIEnv *env, jclass cls, jboolean on) { say(env, "engine: TriggerStateHDMI(%s)", B(on)); }
JNIEXPORT void LIB(OnKeyboardClosed)(JNIEnv *env, jclass cls) { say(env, "engine: OnKeyboardClosed()"); }

JNIEXPORT void JNICALL Java_com_solsatra_android_ANMP_GloftTRHM_DataSharing_nativeInit(JNIEnv *env, jclass cls)
{
	say(env, "engine: DataSharing.nativeInit()");
}

JNIEXPORT void JNICALL Java_com_solsatra_android_ANMP_GloftTRHM_PushNotification_SimplifiedAndroidUtils_nativeSendRegistrationData(JNIEnv *env, jclass cls, jstring id)
{
	char a[512];
	say(env, "engine: nativeSendRegistrationData(%s)", str(env, id, a, sizeof a));
}
