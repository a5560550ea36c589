// Stand-in for the spinner drawables library, which no registry serves: written from its callers.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;

/** A ring of dots; a bright dot travels round it and the dots behind it fade out. */
public class FadingCircle extends SpinnerDrawable {
    private static final int DOTS = 12;

    public FadingCircle() {
        super(1200);
    }

    @Override
    void draw(Canvas canvas, float cx, float cy, float radius, float phase) {
        float dot = radius / 8f;
        float ring = radius - dot;
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            // How far the bright spot has moved on past this dot, as a fraction of a turn.
            float behind = phase - (float) i / DOTS;
            behind -= (float) Math.floor(behind);
            circle(canvas, cx + ring * (float) Math.sin(angle), cy - ring * (float) Math.cos(angle),
                    dot, 1f - behind);
        }
    }
}
