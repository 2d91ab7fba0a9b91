/*
 * Callbacks a renderer provides: setup with a GL10 handle, surface size changes, and drawing each
 * frame.
 */
package com.solsatra.glf;

import javax.microedition.khronos.opengles.GL10;

public interface Renderer {
    void onDrawFrame();

    void onSurfaceChanged(int width, int height);

    void onSurfaceCreated(GL10 gl);
}
