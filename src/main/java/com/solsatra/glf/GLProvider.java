package com.solsatra.glf;

import javax.microedition.khronos.opengles.GL;

/**
 * Returns the GL object that callers draw through.
 */
public interface GLProvider {
    GL getGL();
}
