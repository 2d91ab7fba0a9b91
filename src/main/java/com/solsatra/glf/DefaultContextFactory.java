/*
 * Creates an EGL context that shares with no other context and passes the view's client version as
 * an attribute. It destroys contexts and throws a RuntimeException when EGL reports a failure.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

final class DefaultContextFactory implements ContextFactory {
    final GLSurfaceView view;
    private int clientVersionAttrib;

    DefaultContextFactory(GLSurfaceView view) {
        this.view = view;
        // The attribute key comes from GL2JNIView. The version paired with it is read from the
        // view each time a context is created.
        this.clientVersionAttrib = GL2JNIView.EGL_CONTEXT_CLIENT_VERSION;
    }

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        int[] attribs = new int[]{this.clientVersionAttrib, this.view.eglContextClientVersion, EGL10.EGL_NONE};
        // A version of 0 sends a null attribute list, so EGL picks its default. Version 2 sends
        // {key, 2, EGL_NONE}.
        return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, this.view.eglContextClientVersion == 0 ? null : attribs);
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        if (!egl.eglDestroyContext(display, context)) {
            throw new RuntimeException("eglDestroyContext failed: ");
        }
    }
}
