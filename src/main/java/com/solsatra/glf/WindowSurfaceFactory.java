/*
 * Creates and destroys the window surface through EGL and also records it on the view. While
 * ExtraContextFactory's surface array exists, slot 0 of that array is kept equal to the window
 * surface.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

final class WindowSurfaceFactory implements SurfaceFactory {
    final GL2JNIView view;

    WindowSurfaceFactory(GL2JNIView view) {
        this.view = view;
    }

    @Override
    public final EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
        GL2JNIView.checkEglError("Before create window", egl);
        // The null attribute list uses EGL defaults. The surface is recorded even if the check
        // after this reports an error.
        EGLSurface surface = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
        GL2JNIView.checkEglError("After create window", egl);
        this.view.windowSurface = surface;
        // The array is null until ExtraContextFactory creates it and again after its
        // destroyContext clears it.
        if (this.view.eglSurfaces != null) {
            this.view.eglSurfaces[0] = surface;
        }
        return surface;
    }

    @Override
    public final void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
        egl.eglDestroySurface(display, surface);
        // Clearing the view's reference keeps a later createContext from placing a destroyed
        // surface in slot 0.
        this.view.windowSurface = null;
        if (this.view.eglSurfaces != null) {
            this.view.eglSurfaces[0] = null;
        }
    }
}
