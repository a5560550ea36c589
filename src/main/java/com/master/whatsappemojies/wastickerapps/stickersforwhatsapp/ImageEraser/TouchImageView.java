package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.ImageEraser;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch and pans by dragging. The image is drawn through a single
 * matrix starting at identity, so callers can map a touch point to bitmap pixels with
 * (touch - getTranslation()) / getCurrentZoom().
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 5f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private boolean panEnabled = true;
    private final PointF lastFocus = new PointF();
    /** False until a focus point is known, so the first move after a finger change does not jump. */
    private boolean hasLastFocus;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public float getCurrentZoom() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public PointF getTranslation() {
        matrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /**
     * With pan off, one finger is left to the owner (the eraser draws with it) and only
     * multi-finger gestures move the image.
     */
    public void setPan(boolean pan) {
        panEnabled = pan;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                setLastFocus(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (panEnabled || event.getPointerCount() > 1) {
                    PointF focus = focus(event);
                    if (hasLastFocus) {
                        matrix.postTranslate(focus.x - lastFocus.x, focus.y - lastFocus.y);
                        setImageMatrix(matrix);
                    }
                    lastFocus.set(focus);
                    hasLastFocus = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lifted finger still counts in this event, so the focus is recomputed on the
                // next move instead.
                hasLastFocus = false;
                break;
        }
        return true;
    }

    private void setLastFocus(MotionEvent event) {
        lastFocus.set(focus(event));
        hasLastFocus = true;
    }

    /** The average position of all fingers on the view. */
    private static PointF focus(MotionEvent event) {
        PointF sum = new PointF();
        for (int i = 0; i < event.getPointerCount(); i++) {
            sum.offset(event.getX(i), event.getY(i));
        }
        sum.set(sum.x / event.getPointerCount(), sum.y / event.getPointerCount());
        return sum;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float zoom = getCurrentZoom();
            float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
            float factor = target / zoom;
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            setImageMatrix(matrix);
            return true;
        }
    }
}
