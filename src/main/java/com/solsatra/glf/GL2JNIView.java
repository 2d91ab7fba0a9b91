/*
 * Wires the engine into a GLSurfaceView. The constructor reads the engine's view settings, builds
 * the config chooser from them and installs context and window surface factories before
 * setRenderer starts the GL thread. The GL thread then calls onSurfaceCreated, onSurfaceChanged
 * and onDrawFrame, which forward to GL2JNILib. The egl, display, context and surface fields are
 * not set by the constructor, and setCurrentContext returns false until they are.
 */
package com.solsatra.glf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's GL view: an OpenGL ES 2 surface with the extra shared contexts the engine asks for.
 * It renders through the engine (surface created and changed, then step each frame) and sends
 * every touch pointer to it.
 */
public class GL2JNIView extends GLSurfaceView implements com.solsatra.glf.Renderer {
	static final String TAG = "GL2JNIView";
	/**
	 * The EGL attribute key for the client API version, which EGL10 does not define.
	 */
	static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
	/** A 1x1 pbuffer for each extra context */
	static final int[] pbufferAttribs = { EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE };

	EGL10 egl;
	EGLDisplay eglDisplay;
	/** Slot 0 is the main context and window surface, then one per extra context */
	EGLContext[] eglContexts;
	/**
	 * Parallel to eglContexts: entry i is the surface made current together with context i.
	 */
	EGLSurface[] eglSurfaces;
	EGLSurface windowSurface;

	public GL2JNIView(Context context, boolean translucent) {
		super(context);
		if (translucent) {
			getHolder().setFormat(PixelFormat.TRANSLUCENT);
		}
		// Set before the chooser is built, because the choosers read it.
		eglContextClientVersion = 2;
		// The engine may change the sizes through setViewSettings before the chooser is built.
		GL2JNILib.getViewSettings();
		setEGLConfigChooser(new ComponentSizeChooser(this, GL2JNILib.redSize, GL2JNILib.greenSize,
				GL2JNILib.blueSize, GL2JNILib.alphaSize, GL2JNILib.depthSize, 0));
		setEGLContextFactory(new ExtraContextFactory(this));
		setEGLWindowSurfaceFactory(new WindowSurfaceFactory(this));
		setRenderer(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/** Logs every pending EGL error; true when there was none */
	static boolean checkEglError(String prompt, EGL10 egl) {
		boolean ok = true;
		int error;
		// Loops until eglGetError reports EGL_SUCCESS, so a true result means no error was pending
		// and the error state is clear on return.
		while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
			Log.e(TAG, String.format("%s: EGL error: 0x%x", prompt, error));
			ok = false;
		}
		return ok;
	}

	/** Makes context ctx (0 = main) current on the calling thread */
	boolean setCurrentContext(int ctx) {
		// An index out of range, or EGL state not set yet, returns false instead of throwing.
		if (egl == null || eglContexts == null || ctx < 0 || ctx >= eglContexts.length) {
			return false;
		}
		// Draw and read use the same surface; for example, ctx 2 binds the second extra context to
		// its 1x1 pbuffer.
		return egl.eglMakeCurrent(eglDisplay, eglSurfaces[ctx], eglSurfaces[ctx], eglContexts[ctx]);
	}

	public void pauseRendering() {
		// These forward to GLSurfaceView's pause and resume, which stop and restart rendering on
		// the GL thread.
		onPause();
	}

	public void resumeRendering() {
		onResume();
	}

	@Override
	public void onSurfaceCreated(GL10 gl) {
		// Runs on the GL thread with the new context current, and runs again whenever the surface
		// and its context are created anew.
		GL2JNILib.initGL();
		GL2JNILib.stateChanged(true);
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		GL2JNILib.resize(width, height);
	}

	@Override
	public void onDrawFrame() {
		GL2JNILib.step();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The window size the engine reads through GL2JNILib.GetWindowWidth/Height
		if (GL2JNIActivity.instance != null) {
			// Skipped while no game activity exists; otherwise every layout size change updates
			// the stored size.
			GL2JNIActivity.instance.screenWidth = w;
			GL2JNIActivity.instance.screenHeight = h;
		}
	}

	/**
	 * Sends each pointer: the one going down or up with that action, the others as moves.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		int actionIndex = event.getActionIndex();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int pointerAction = action;
			// For example, with two fingers down and the second one lifting, ACTION_POINTER_UP at
			// index 1 sends UP for index 1 and MOVE for index 0.
			if (action == MotionEvent.ACTION_POINTER_DOWN) {
				pointerAction = i == actionIndex ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			} else if (action == MotionEvent.ACTION_POINTER_UP) {
				pointerAction = i == actionIndex ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			}
			// Coordinates are truncated to ints, and the pointer id rather than the index
			// identifies a finger across events.
			GL2JNILib.touchEvent(pointerAction, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
		}
		// Every event is consumed, so touches never reach views behind the GL view.
		return true;
	}
}
