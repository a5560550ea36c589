/*
 * Draws the eraser's brush marker: a translucent red disc of outerRadius drawn offsetY pixels
 * above (centerX, centerY), plus a small solid red dot at that centre point whenever an offset is
 * set. ImageEraserActivity writes the public fields directly and then invalidates, so each redraw
 * uses the latest values; the constructor only sets starting values scaled by screen density.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.ImageEraser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

public class BrushImageView extends AppCompatImageView {
    int alpha;
    public float centerX;
    public float centerY;
    int density;
    DisplayMetrics displayMetrics;
    public float innerRadius;
    public float offsetY;
    public float outerRadius;

    public BrushImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.displayMetrics = getResources().getDisplayMetrics();
        // Density is cut to a whole number, so 1.5 becomes 1 and 2.75 becomes 2. At density 2 the
        // disc starts at (332, 400) with an offset of 200, an outer radius of 66 and an inner
        // radius of 6.
        this.density = (int) this.displayMetrics.density;
        this.alpha = 200;
        this.offsetY = (float) (this.density * 100);
        this.centerX = (float) (166 * this.density);
        this.centerY = (float) (200 * this.density);
        this.outerRadius = (float) (33 * this.density);
        this.innerRadius = (float) (3 * this.density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Restores any save left on the canvas before pushing a new one.
        if (canvas.getSaveCount() > 1) {
            canvas.restore();
        }
        canvas.save();
        // With an offset, a small dot marks the actual touch point
        if (this.offsetY > 0.0f) {
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, paint);
        }
        Paint ringPaint = new Paint();
        // Alpha 200 out of 255 leaves the image faintly visible under the disc.
        ringPaint.setColor(Color.argb(this.alpha, 255, 0, 0));
        ringPaint.setAntiAlias(true);
        // The disc is raised by offsetY, the same amount the activity subtracts from the touch Y,
        // so the disc sits where the erasing actually lands.
        canvas.drawCircle(this.centerX, this.centerY - this.offsetY, this.outerRadius, ringPaint);
    }
}
