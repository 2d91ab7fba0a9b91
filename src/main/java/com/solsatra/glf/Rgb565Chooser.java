/*
 * Requests exact 5-6-5 colour with no alpha and no stencil. It asks for a depth buffer of at least
 * 16 bits only when withDepth is true.
 */
package com.solsatra.glf;

final class Rgb565Chooser extends ComponentSizeChooser {
    final GLSurfaceView view2;

    public Rgb565Chooser(GLSurfaceView view, boolean withDepth) {
        super(view, 5, 6, 5, 0, withDepth ? 16 : 0, 0);
        this.view2 = view;
    }
}
