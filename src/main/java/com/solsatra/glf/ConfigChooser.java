/*
 * Extends the platform EGLConfigChooser contract, so every chooser in this package can be handed
 * to the platform as one.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public interface ConfigChooser extends android.opengl.GLSurfaceView.EGLConfigChooser {
    public abstract EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
}
