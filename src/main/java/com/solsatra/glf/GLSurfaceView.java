/*
 * Adapts this package's Renderer to the platform one: setRenderer wraps it, dropping the GL10 and
 * EGLConfig arguments before the engine sees a call. The setters record each chooser or factory
 * before passing it on, which tells setRenderer which defaults to install. The platform class
 * accepts these settings only before setRenderer.
 */
package com.solsatra.glf;

import android.content.Context;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The platform GLSurfaceView, which runs the GL thread, taking this package's chooser, factories
 * and renderer. Without a chooser or factory of its own it uses Rgb565Chooser (with depth),
 * DefaultContextFactory and DefaultSurfaceFactory.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView {
	/** Read by the choosers and DefaultContextFactory; set it before building a chooser */
	int eglContextClientVersion = 0;

	/**
	 * Null means not set yet; setRenderer fills any field that is still null.
	 */
	private ConfigChooser configChooser = null;
	private ContextFactory contextFactory = null;
	private SurfaceFactory surfaceFactory = null;

	public GLSurfaceView(Context context) {
		super(context);
	}

	public void setEGLConfigChooser(ConfigChooser chooser) {
		configChooser = chooser;
		super.setEGLConfigChooser(chooser);
	}

	public void setEGLContextFactory(ContextFactory factory) {
		contextFactory = factory;
		super.setEGLContextFactory(factory);
	}

	public void setEGLWindowSurfaceFactory(SurfaceFactory factory) {
		surfaceFactory = factory;
		super.setEGLWindowSurfaceFactory(factory);
	}

	/** Starts the GL thread; the chooser and factories must be set before this */
	public void setRenderer(final com.solsatra.glf.Renderer renderer) {
		if (configChooser == null) {
			// Defaults also go through the overridden setters, so the fields and the platform view
			// stay in agreement.
			setEGLConfigChooser(new Rgb565Chooser(this, true));
		}
		if (contextFactory == null) {
			setEGLContextFactory(new DefaultContextFactory(this));
		}
		if (surfaceFactory == null) {
			setEGLWindowSurfaceFactory(new DefaultSurfaceFactory());
		}
		// The wrapper keeps the renderer it was given; its onDrawFrame runs once per frame on the
		// GL thread.
		super.setRenderer(new android.opengl.GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				renderer.onSurfaceCreated(gl);
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
				renderer.onSurfaceChanged(width, height);
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				renderer.onDrawFrame();
			}
		});
	}
}
