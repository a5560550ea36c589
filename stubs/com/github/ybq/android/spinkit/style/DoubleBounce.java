// Stand-in for the spinner drawables library, which no registry serves: written from its callers.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;

/** Two see-through circles on one centre, growing and shrinking half a cycle apart. */
public class DoubleBounce extends SpinnerDrawable {
    public DoubleBounce() {
        super(2000);
    }

    @Override
    void draw(Canvas canvas, float cx, float cy, float radius, float phase) {
        for (int i = 0; i < 2; i++) {
            // Scale runs 0 -> 1 -> 0 over a cycle; the second circle is half a cycle behind.
            float scale = (1f - (float) Math.cos(2 * Math.PI * (phase + i / 2f))) / 2f;
            circle(canvas, cx, cy, radius * scale, 0.6f);
        }
    }
}
