/*
 * Creates the ES2 main context and, next to it, extra contexts that share its objects, each bound
 * to its own pbuffer surface. createContext stores the display, the EGL instance and parallel
 * context and surface arrays on the view. Slot 0 holds the main context and the window surface,
 * and slots 1 to n hold the extras. Native code receives the final extra count. destroyContext
 * frees the extras and the main context and then clears that shared view state, while
 * WindowSurfaceFactory keeps surface slot 0 in step with the window surface.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

final class ExtraContextFactory implements ContextFactory {
    final GL2JNIView view;

    ExtraContextFactory(GL2JNIView view) {
        this.view = view;
    }

    @Override
    public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        GL2JNIView.checkEglError("Before eglCreateContext", egl);
        int[] contextAttribs = new int[]{GL2JNIView.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        EGLContext mainContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);
        this.view.eglDisplay = display;
        this.view.egl = egl;
        // Native code supplies the requested extra count. The count is lowered when config choice
        // or creation fails, and a reduced value is sent back through setNumExtraContext.
        int numExtraContext = GL2JNILib.getNumExtraContext();
        if ((GL2JNIView.checkEglError("After eglCreateContext", egl)) && (mainContext != null)) {
            // The arrays are sized for the requested count and trimmed further down if fewer
            // extras are made.
            this.view.eglContexts = new EGLContext[numExtraContext + 1];
            this.view.eglSurfaces = new EGLSurface[numExtraContext + 1];
            this.view.eglContexts[0] = mainContext;
            // Slot 0 takes whatever window surface the view holds at this moment.
            this.view.eglSurfaces[0] = this.view.windowSurface;
            int[] value = new int[1];
            // The zero slots are filled from the main config. The preset pbuffer surface-type pair
            // means extras need pbuffer-capable configs.
            int[] extraSpec = {EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_RED_SIZE, 0, EGL10.EGL_GREEN_SIZE, 0,
                    EGL10.EGL_BLUE_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 0, EGL10.EGL_STENCIL_SIZE, 0,
                    EGL10.EGL_RENDERABLE_TYPE, 0, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT, EGL10.EGL_NONE};
            // copy the main config's values into the empty slots, up to the first preset value
            int index;
            // The test reads a slot before it is filled, so a main-config value of 0 does not end
            // the loop early; it stops at the preset EGL_PBUFFER_BIT.
            for (index = 1; extraSpec[index] == 0; index += 2) {
                egl.eglGetConfigAttrib(display, config, extraSpec[(index - 1)], value);
                extraSpec[index] = value[0];
            }
            // This call only counts matches into value[0]. The same array also serves as the
            // output buffer for attribute queries.
            egl.eglChooseConfig(display, extraSpec, null, 0, value);
            EGLConfig extraConfig;
            if ((GL2JNIView.checkEglError("After count config for extra", egl)) && (value[0] > 0)) {
                EGLConfig[] configs = new EGLConfig[value[0]];
                egl.eglChooseConfig(display, extraSpec, configs, configs.length, value);
                // A count that differs from the first call's count is treated as fatal.
                if (!GL2JNIView.checkEglError("After choose config for extra", egl) || value[0] != configs.length) {
                    throw new RuntimeException("something is terribly wrong");
                }
                // index now points at the renderable type value, which is matched as a bit mask
                index -= 2;
                int n = 0;
                while (true) {
                    if (n >= configs.length) {
                        extraConfig = null;
                        break;
                    }
                    int matches = 1;
                    // Colour, depth and stencil sizes must equal the main config's values.
                    // eglChooseConfig treats sizes as minimums, so this loop rejects larger ones.
                    // For example, a 5,6,5 main config rejects an 8,8,8 pbuffer config.
                    for (int attrib = 1; attrib < index; attrib += 2) {
                        egl.eglGetConfigAttrib(display, configs[n], extraSpec[(attrib - 1)], value);
                        if (value[0] != extraSpec[attrib]) {
                            matches = 0;
                            break;
                        }
                    }
                    if (matches != 0) {
                        egl.eglGetConfigAttrib(display, configs[n], extraSpec[(index - 1)], value);
                        // The renderable type only needs one bit in common with the main config's
                        // value.
                        if ((extraSpec[index] & value[0]) != 0) {
                            extraConfig = configs[n];
                            break;
                        }
                    }
                    n++;
                }
                // If no config matches exactly, no extras are made at all.
                if (extraConfig == null) {
                    numExtraContext = 0;
                }
            } else {
                numExtraContext = 0;
                extraConfig = null;
            }
            int created = 0;
            // Each pass either records one more extra or lowers the target by one, so there are at
            // most as many attempts as the original target. For example, a target of 3 with one
            // failure ends with created = 2 and numExtraContext = 2.
            while (created < numExtraContext) {
                EGLSurface pbuffer = egl.eglCreatePbufferSurface(display, extraConfig, GL2JNIView.pbufferAttribs);
                EGLContext extraContext = null;
                int failed = 1;
                if ((GL2JNIView.checkEglError("After eglCreatePbufferSurface for extra " + created, egl)) && (pbuffer != null) && (pbuffer != EGL10.EGL_NO_SURFACE)) {
                    // The extra context shares with mainContext and uses the main config. Only the
                    // pbuffer uses extraConfig.
                    extraContext = egl.eglCreateContext(display, config, mainContext, contextAttribs);
                    if ((GL2JNIView.checkEglError("After eglCreateContext extra " + created, egl)) && (extraContext != null) && (extraContext != EGL10.EGL_NO_CONTEXT)) {
                        // Making the pair current shows that it works. Each later attempt replaces
                        // this binding, and the call after the loop clears it.
                        boolean madeCurrent = this.view.egl.eglMakeCurrent(this.view.eglDisplay, pbuffer, pbuffer, extraContext);
                        if ((GL2JNIView.checkEglError("After try eglMakeCurrent for extra " + created, egl)) && (madeCurrent)) {
                            created++;
                            // The pre-increment puts the first extra in slot 1, which keeps slot 0
                            // for the main context.
                            this.view.eglContexts[created] = extraContext;
                            this.view.eglSurfaces[created] = pbuffer;
                            failed = 0;
                        }
                    }
                }
                if (failed != 0) {
                    // Frees whatever the failed attempt created before the target is lowered.
                    if (pbuffer != null) {
                        egl.eglDestroySurface(display, pbuffer);
                    }
                    if (extraContext != null) {
                        egl.eglDestroyContext(display, extraContext);
                    }
                    numExtraContext -= 1;
                }
            }
            // Only when fewer extras than requested exist are the arrays shrunk to 1 + count and
            // native code told the new count.
            if (numExtraContext != this.view.eglContexts.length - 1) {
                int count = 1 + numExtraContext;
                EGLContext[] trimmedContexts = new EGLContext[count];
                EGLSurface[] trimmedSurfaces = new EGLSurface[count];
                System.arraycopy(this.view.eglContexts, 0, trimmedContexts, 0, count);
                System.arraycopy(this.view.eglSurfaces, 0, trimmedSurfaces, 0, count);
                this.view.eglContexts = trimmedContexts;
                this.view.eglSurfaces = trimmedSurfaces;
                GL2JNILib.setNumExtraContext(numExtraContext);
            }
            // Leaves no context current on the calling thread once the extras have been tested.
            this.view.egl.eglMakeCurrent(this.view.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        }
        // The main context is returned even when it is null. In that case none of the view's
        // arrays are set.
        return mainContext;
    }

    @Override
    public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        // Native code is notified before any context is destroyed.
        GL2JNILib.stateChanged(false);
        // The loop starts at 1 because slot 0's surface is the window surface, which the surface
        // factory destroys. The main context is destroyed separately below.
        int i = 1;
        while (i < this.view.eglContexts.length) {
            egl.eglDestroyContext(display, this.view.eglContexts[i]);
            egl.eglDestroySurface(display, this.view.eglSurfaces[i]);
            i++;
        }
        egl.eglDestroyContext(display, context);
        this.view.eglContexts = null;
        this.view.eglSurfaces = null;
        this.view.eglDisplay = null;
        this.view.egl = null;
    }
}
