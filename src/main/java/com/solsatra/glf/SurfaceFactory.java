/*
 * Package counterpart of the platform EGLWindowSurfaceFactory. One method creates the window
 * surface for a config and native window, and the other destroys it.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public interface SurfaceFactory extends android.opengl.GLSurfaceView.EGLWindowSurfaceFactory {
    public abstract EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow);

    public abstract void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface);
}
