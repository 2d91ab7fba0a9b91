/*
 * Picks an EGL config whose depth and stencil sizes are at least the requested ones and whose red,
 * green, blue and alpha sizes equal them exactly. The constructor builds the matching attribute
 * list for BaseConfigChooser, so EGL pre-filters the configs. selectConfig then scans that list
 * for the first exact colour match.
 */
package com.solsatra.glf;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class ComponentSizeChooser extends BaseConfigChooser {
    final GLSurfaceView surfaceView;
    protected int blueSize;
    protected int depthSize;
    protected int greenSize;
    protected int redSize;
    protected int stencilSize;
    /**
     * A one-slot output buffer shared by every eglGetConfigAttrib call. getConfigAttrib reads it
     * straight after each query.
     */
    private int[] tmpValue = new int[1];
    protected int alphaSize;

    public ComponentSizeChooser(GLSurfaceView view, int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        super(view, new int[]{EGL10.EGL_RED_SIZE, redSize, EGL10.EGL_GREEN_SIZE, greenSize,
                EGL10.EGL_BLUE_SIZE, blueSize, EGL10.EGL_ALPHA_SIZE, alphaSize, EGL10.EGL_DEPTH_SIZE, depthSize,
                EGL10.EGL_STENCIL_SIZE, stencilSize, EGL10.EGL_NONE});
        this.surfaceView = view;
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }

    /**
     * Returns the attribute value, or defaultValue when the query fails. Every caller passes 0, so
     * a failed query rejects a config unless the requested size is 0.
     */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        return egl.eglGetConfigAttrib(display, config, attribute, this.tmpValue) ? this.tmpValue[0] : defaultValue;
    }

    @Override
    public final EGLConfig selectConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        // The first qualifying config in EGL's order wins. For example, a request for 5,6,5,0 with
        // depth 16 skips an 8,8,8,8 config even if it has depth 24.
        for (EGLConfig config : configs) {
            int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            // Depth and stencil are minimums and are checked first, so colour sizes are queried
            // only for configs that pass.
            if ((d >= this.depthSize) && (s >= this.stencilSize)) {
                int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                if ((r == this.redSize) && (g == this.greenSize) && (b == this.blueSize) && (a == this.alphaSize)) {
                    return config;
                }
            }
        }
        // Returning null here makes chooseConfig throw.
        return null;
    }
}
