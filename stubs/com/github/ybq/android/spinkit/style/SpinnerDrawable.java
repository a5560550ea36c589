// Stand-in for the spinner drawables library, which no registry serves: written from its callers.
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Shared part of the spinners: one endless animation phase from 0 to 1, and a paint for circles.
 * Animatable, so a ProgressBar given this as its indeterminate drawable starts and stops it.
 */
abstract class SpinnerDrawable extends Drawable implements Animatable {
    /** Mid grey, so the spinner shows on light and dark screens alike. */
    private static final int COLOR = 0xFF808080;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long cycleMillis;
    private ValueAnimator animator;
    private float phase;
    private int alpha = 255;

    SpinnerDrawable(long cycleMillis) {
        this.cycleMillis = cycleMillis;
        paint.setColor(COLOR);
    }

    /** Draws one frame inside the given square at the given phase in [0, 1). */
    abstract void draw(Canvas canvas, float cx, float cy, float radius, float phase);

    /** Draws a circle; circleAlpha in [0, 1] is scaled by the drawable's own alpha. */
    void circle(Canvas canvas, float cx, float cy, float r, float circleAlpha) {
        paint.setAlpha(Math.round(circleAlpha * alpha));
        canvas.drawCircle(cx, cy, r, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        draw(canvas, b.exactCenterX(), b.exactCenterY(), radius, phase);
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(cycleMillis);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator a) {
                    phase = (Float) a.getAnimatedValue();
                    invalidateSelf();
                }
            });
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
