/*
 * Package counterpart of the platform EGLContextFactory. It pairs creating a context for a chosen
 * config with destroying that context later.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public interface ContextFactory extends android.opengl.GLSurfaceView.EGLContextFactory {
    public abstract EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config);

    public abstract void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
}
