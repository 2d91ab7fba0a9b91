/*
 * Selects an EGL framebuffer configuration in two steps. First, chooseConfig asks EGL for every
 * config that matches the attribute list. Then it hands that array to the subclass's selectConfig
 * for the final pick. When the view requests client version 2, the constructor rewrites the
 * attribute list so that EGL returns only ES2-renderable configs. A failed EGL call, no match or a
 * null pick each throws IllegalArgumentException instead of returning null.
 */
package com.solsatra.glf;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

abstract class BaseConfigChooser implements ConfigChooser {
    final GLSurfaceView view;
    protected int[] configSpec;

    public BaseConfigChooser(GLSurfaceView view, int[] configSpec) {
        this.view = view;
        this.configSpec = this.view.eglContextClientVersion == 2 ? addEs2RenderableType(configSpec) : configSpec;
    }

    // replaces the closing EGL_NONE with EGL_RENDERABLE_TYPE = ES2 followed by EGL_NONE
    private int[] addEs2RenderableType(int[] spec) {
        // The spec must end with EGL_NONE, because copying length - 1 entries drops that
        // terminator. For example, a 13-entry spec becomes 15 entries: entries 0 to 11 are copied,
        // the renderable pair sits at 12 and 13, and EGL_NONE is at 14.
        int[] result = spec;
        if (this.view.eglContextClientVersion == 2) {
            int length = spec.length;
            int[] expanded = new int[length + 2];
            System.arraycopy(spec, 0, expanded, 0, length - 1);
            expanded[(length - 1)] = EGL10.EGL_RENDERABLE_TYPE;
            expanded[length] = EGL14.EGL_OPENGL_ES2_BIT;
            expanded[(length + 1)] = EGL10.EGL_NONE;
            result = expanded;
        }
        return result;
    }

    @Override
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] numConfigs = new int[1];
        // This first call passes a null array, so EGL only writes the number of matches into
        // numConfigs[0]. The second call then fills an array of exactly that size.
        if (!egl.eglChooseConfig(display, this.configSpec, null, 0, numConfigs)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        int count = numConfigs[0];
        if (count <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[count];
        if (!egl.eglChooseConfig(display, this.configSpec, configs, count, numConfigs)) {
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        // The configs are in EGL's order, and the subclass decides which one wins.
        EGLConfig config = selectConfig(egl, display, configs);
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        return config;
    }

    abstract EGLConfig selectConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs);
}
