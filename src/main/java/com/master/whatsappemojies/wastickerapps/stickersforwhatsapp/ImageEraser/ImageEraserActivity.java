/*
 * Lets the user erase parts of an image with a finger and returns the result as PNG bytes.
 * onCreate decodes the bytes held by ByteHolder. setupEraseBitmap scales them to fit the screen
 * and seeds originalBitmap and eraseBitmap. The touch listener turns one-finger drags into paths
 * that clear pixels of eraseBitmap through maskCanvas, and sends multi-finger gestures to
 * TouchImageView to pan and zoom. Finished strokes are kept with their widths on undo and redo
 * lists; once there are more than maxUndoSteps, the oldest stroke is burned into originalBitmap.
 * The done button writes the PNG back to ByteHolder and finishes with RESULT_OK.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.ImageEraser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ByteHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class ImageEraserActivity extends Activity {
    /**
     * This is the baseline that redrawMask starts from: the scaled image plus every stroke that
     * has already left the undo list.
     */
    private Bitmap originalBitmap;
    /**
     * Draws into eraseBitmap, which is the bitmap the image view displays.
     */
    private Canvas maskCanvas;
    private TouchImageView imageView;
    private BrushImageView brushView;
    private LinearLayout topBar;
    private RelativeLayout imageContainer;
    private SeekBar offsetSeekBar;
    private Point screenSize;
    /**
     * The vertical distance in pixels between the finger and the point being erased, 0 to 350 from
     * the offset seek bar.
     */
    private int offsetY = 0;
    private int screenWidth;
    private int containerHeight;
    private SeekBar widthSeekBar;
    /**
     * The brush diameter in screen pixels, 20 to 170 through the width seek bar.
     */
    private float brushSize = 70f;
    private Path currentPath;
    /**
     * undoPaths and undoStrokeWidths are parallel lists, as are the two redo lists: index i of
     * each belongs to the same stroke, so every add or remove must touch both.
     */
    private ArrayList<Path> undoPaths;
    private ArrayList<Path> redoPaths;
    private Vector<Integer> undoStrokeWidths;
    private Vector<Integer> redoStrokeWidths;
    private ImageView undoButton, redoButton, doneButton;

    private Bitmap sourceBitmap;
    private Bitmap scaledBitmap;
    private Bitmap eraseBitmap;
    private Bitmap spareBitmap;

    /**
     * Set once maxPoints move samples have been added; while it is set, a second finger no longer
     * switches to pan and zoom.
     */
    private boolean strokeLimitReached;
    /**
     * Becomes true when any sampled point of the stroke falls inside the bitmap; only such strokes
     * are saved.
     */
    private boolean strokeInBounds;

    private int pointCount;

    private int maxPoints = 20;
    private int maxUndoSteps = 10;
    private int strokeWidth;

    /**
     * 0 means idle, 1 means drawing a one-finger stroke, and 2 means a multi-touch pan or zoom.
     */
    private int touchMode = 0;
    private float touchX;
    private float touchY;

    public ImageEraserActivity() {
        this.undoPaths = new ArrayList<>();
        this.redoPaths = new ArrayList<>();
        this.undoStrokeWidths = new Vector<>();
        this.redoStrokeWidths = new Vector<>();
    }

    /**
     * Counts the sample up to maxPoints, then maps the view point into bitmap pixels: it subtracts
     * the brush offset, then the image translation, then divides by the zoom. Example: x 500 with
     * translation 100 at zoom 2 gives 200; y 700 with offset 100 and translation 50 gives (600 -
     * 50) / 2 = 275.
     */
    private void addPoint(Bitmap bitmap, float eventX, float eventY) {
        int count = this.pointCount;
        if (count < this.maxPoints) {
            count++;
            this.pointCount = count;
            if (count == this.maxPoints) {
                this.strokeLimitReached = true;
            }
        }
        // Map the touch point from view space into bitmap space
        float currentZoom = getZoomScale();
        float adjustedY = eventY - ((float) this.offsetY);
        PointF translation = getTranslation();
        int x = (int) ((eventX - translation.x) / currentZoom);
        int y = (int) ((adjustedY - translation.y) / currentZoom);
        // The checks are strict, so a point on row 0 or column 0 does not count as inside.
        if (!this.strokeInBounds && x > 0 && x < bitmap.getWidth() && y > 0 && y < bitmap.getHeight()) {
            this.strokeInBounds = true;
        }
        this.currentPath.lineTo((float) x, (float) y);
    }

    /**
     * Uses the same mapping as addPoint. Starting a stroke throws away any redo history, because
     * the new edit no longer follows from it.
     */
    private void startPath(float eventX, float eventY) {
        float currentZoom = getZoomScale();
        float adjustedY = eventY - ((float) this.offsetY);
        if (this.redoPaths.size() > 0) {
            clearRedoHistory();
        }
        PointF translation = getTranslation();
        this.currentPath.moveTo((float) ((int) ((eventX - translation.x) / currentZoom)), (float) ((int) ((adjustedY - translation.y) / currentZoom)));
        // The width is stored in bitmap pixels so the stroke covers the same screen area as the
        // brush marker: a 70 px brush at zoom 2 gives a stroke 35 px wide, cut to an int.
        this.strokeWidth = (int) (this.brushSize / currentZoom);
    }

    private void saveStroke() {
        // When the list is full, the oldest stroke is drawn permanently into originalBitmap before
        // it is dropped, so its erasing survives later redrawMask calls but can no longer be
        // undone.
        if (this.undoPaths.size() >= this.maxUndoSteps) {
            applyOldestStroke();
            this.undoPaths.remove(0);
            this.undoStrokeWidths.remove(0);
        }
        if (this.undoPaths.size() == 0) {
            this.undoButton.setEnabled(true);
            this.redoButton.setEnabled(false);
        }
        this.undoStrokeWidths.add(Integer.valueOf(this.strokeWidth));
        this.undoPaths.add(this.currentPath);
        // A new Path object is created so that resetting currentPath later cannot clear the stroke
        // just saved.
        this.currentPath = new Path();
    }

    /**
     * Redraws the whole path on every move; going over pixels that are already cleared leaves them
     * clear.
     */
    private void drawCurrentStroke() {
        Paint paint = new Paint();
        paint.setStrokeWidth((float) this.strokeWidth);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);
        // SRC with a transparent colour replaces pixels instead of blending with them, so every
        // covered pixel becomes fully transparent.
        paint.setXfermode(new PorterDuffXfermode(Mode.SRC));
        this.maskCanvas.drawPath(this.currentPath, paint);
        this.imageView.invalidate();
    }

    public float getZoomScale() {
        return this.imageView.getCurrentZoom();
    }

    public void initViews() {
        this.imageView = findViewById(R.id.drawingImageView);
        this.brushView = findViewById(R.id.brushContainingView);
        this.topBar = findViewById(R.id.ll_top_bar);
        this.imageContainer = findViewById(R.id.rl_image_view_container);
        this.undoButton = findViewById(R.id.iv_undo);
        this.redoButton = findViewById(R.id.iv_redo);
        this.doneButton = findViewById(R.id.iv_done);
        this.offsetSeekBar = findViewById(R.id.sb_offset);
        this.widthSeekBar = findViewById(R.id.sb_width);
        // The container height is the screen height minus the top bar's declared layout height,
        // which gives a correct result only when the layout gives that bar a fixed size.
        this.imageContainer.getLayoutParams().height = this.screenSize.y - this.topBar.getLayoutParams().height;
        this.screenWidth = this.screenSize.x;
        // screenWidth and containerHeight are the bounds that createScaledBitmap fits the image
        // into.
        this.containerHeight = this.imageContainer.getLayoutParams().height;
        this.undoButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                undo();
            }
        });
        this.redoButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                redo();
            }
        });
        this.doneButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                saveImage();
            }
        });
        this.imageView.setOnTouchListener(new EraserTouchListener());
        this.widthSeekBar.setMax(150);
        // The seek bar counts from 20 px, so the starting brush of 70 sits at progress 50.
        this.widthSeekBar.setProgress((int) (this.brushSize - 20.0f));
        this.widthSeekBar.setOnSeekBarChangeListener(new WidthSeekBarListener());

        this.offsetSeekBar.setMax(350);
        this.offsetSeekBar.setProgress(this.offsetY);
        this.offsetSeekBar.setOnSeekBarChangeListener(new OffsetSeekBarListener());

    }

    /**
     * Moves the most recent redo stroke back to the end of the undo list together with its width,
     * then replays the mask; redo is disabled once its list is about to become empty.
     */
    public void redo() {
        int size = this.redoPaths.size();
        if (size != 0) {
            if (size == 1) {
                this.redoButton.setEnabled(false);
            }
            size--;
            this.undoPaths.add(this.redoPaths.remove(size));
            this.undoStrokeWidths.add(this.redoStrokeWidths.remove(size));
            if (!this.undoButton.isEnabled()) {
                this.undoButton.setEnabled(true);
            }
            redrawMask();
        }
    }

    public void clearHistory() {
        this.undoButton.setEnabled(false);
        this.redoButton.setEnabled(false);
        this.undoPaths.clear();
        this.undoStrokeWidths.clear();
        this.redoPaths.clear();
        this.redoStrokeWidths.clear();
    }

    public void clearRedoHistory() {
        this.redoButton.setEnabled(false);
        this.redoPaths.clear();
        this.redoStrokeWidths.clear();
    }

    /**
     * A landscape image is fitted to the screen width; any other image is fitted to the container
     * height. Example: 2000x1000 on a 1080 px wide screen becomes 1080x540 at a scale of 0.54;
     * 1000x2000 in a 1600 px container becomes 800x1600.
     */
    public Bitmap createScaledBitmap() {
        float scaledWidth;
        float scaledHeight;
        float width = (float) this.sourceBitmap.getWidth();
        float height = (float) this.sourceBitmap.getHeight();
        if (width > height) {
            scaledWidth = (float) this.screenWidth;
            scaledHeight = (height * scaledWidth) / width;
        } else {
            scaledHeight = (float) this.containerHeight;
            scaledWidth = (width * scaledHeight) / height;
        }
        // The source is only ever scaled down, never up
        if (scaledWidth > width || scaledHeight > height) {
            return this.sourceBitmap;
        }
        Bitmap scaled = Bitmap.createBitmap((int) scaledWidth, (int) scaledHeight, Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        float scale = scaledWidth / width;
        Matrix matrix = new Matrix();
        // In both branches scaledHeight equals height times scale, so this shift works out to
        // about 0. postTranslate followed by preScale means the scale is applied first and the
        // shift second.
        matrix.postTranslate(0.0f, (scaledHeight - (height * scale)) / 2.0f);
        matrix.preScale(scale, scale);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(this.sourceBitmap, matrix, paint);
        return scaled;
    }

    /**
     * Frees the earlier bitmaps before rebuilding them. The history is cleared because the old
     * paths are in the coordinates of the previous bitmap.
     */
    public void setupEraseBitmap() {
        if (this.scaledBitmap != null) {
            this.scaledBitmap.recycle();
            this.scaledBitmap = null;
        }
        if (this.eraseBitmap != null) {
            this.eraseBitmap.recycle();
            this.eraseBitmap = null;
        }
        this.maskCanvas = null;
        this.scaledBitmap = createScaledBitmap();
        // The copy must be mutable because applyOldestStroke draws into it through a Canvas.
        this.originalBitmap = this.scaledBitmap.copy(Config.ARGB_8888, true);
        this.eraseBitmap = Bitmap.createBitmap(this.originalBitmap.getWidth(), this.originalBitmap.getHeight(), Config.ARGB_8888);
        this.maskCanvas = new Canvas(this.eraseBitmap);
        this.maskCanvas.drawBitmap(this.originalBitmap, 0.0f, 0.0f, null);
        this.imageView.setImageBitmap(this.eraseBitmap);
        clearHistory();
        this.imageView.setPan(false);
        this.brushView.invalidate();
    }

    /**
     * Saves whatever the image view shows, which is eraseBitmap with its erased areas. PNG keeps
     * the transparency, and the quality value does not affect PNG.
     */
    public void saveImage() {
        Bitmap bitmap = ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] pngBytes = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bytes go back through ByteHolder, not through the intent, so the caller must read
        // them from ByteHolder once it receives RESULT_OK.
        ByteHolder.setData(pngBytes);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Mirrors redo: the latest stroke moves to the redo list with its width, undo is disabled when
     * its last stroke leaves, and the mask is rebuilt without that stroke.
     */
    public void undo() {
        int size = this.undoPaths.size();
        if (size != 0) {
            if (size == 1) {
                this.undoButton.setEnabled(false);
            }
            size--;
            this.redoPaths.add(this.undoPaths.remove(size));
            this.redoStrokeWidths.add(this.undoStrokeWidths.remove(size));
            if (!this.redoButton.isEnabled()) {
                this.redoButton.setEnabled(true);
            }
            redrawMask();
        }
    }

    /**
     * Passes the raw touch point; BrushImageView itself lifts the disc by offsetY. The radius is
     * half of brushSize because brushSize is a diameter.
     */
    public void updateBrushPosition(float x, float y) {
        BrushImageView brushImageView = this.brushView;
        brushImageView.offsetY = (float) this.offsetY;
        brushImageView.centerX = x;
        brushImageView.centerY = y;
        brushImageView.outerRadius = this.brushSize / 2.0f;
        brushImageView.invalidate();
    }

    /**
     * Moves the centre down by the change in offset so the disc stays where it was. Example: going
     * from an offset of 0 to 100 with centerY at 400 gives centerY 500, and the disc is drawn at
     * 500 - 100 = 400.
     */
    public void updateBrushOffset() {
        int offset = this.offsetY;
        BrushImageView brushImageView = this.brushView;
        float delta = ((float) offset) - brushImageView.offsetY;
        brushImageView.centerY += delta;
        brushImageView.offsetY = (float) offset;
        brushImageView.invalidate();
    }

    public void updateBrushRadius() {
        BrushImageView brushImageView = this.brushView;
        brushImageView.outerRadius = this.brushSize / 2.0f;
        brushImageView.invalidate();
    }

    /**
     * Rebuilds eraseBitmap from originalBitmap, which already holds the baked strokes, then
     * replays every undoable stroke in order. Called after undo and redo, and when a stroke is
     * cancelled or released unsaved.
     */
    public void redrawMask() {
        // Clearing first is required because drawing originalBitmap with a null paint blends over
        // the old pixels, so areas already erased would otherwise stay erased.
        this.maskCanvas.drawColor(Color.TRANSPARENT, Mode.CLEAR);
        this.maskCanvas.drawBitmap(this.originalBitmap, 0.0f, 0.0f, null);
        for (int i = 0; i < this.undoPaths.size(); i++) {
            int width = this.undoStrokeWidths.get(i).intValue();
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Join.ROUND);
            paint.setStrokeCap(Cap.ROUND);
            paint.setXfermode(new PorterDuffXfermode(Mode.SRC));
            paint.setStrokeWidth((float) width);
            this.maskCanvas.drawPath(this.undoPaths.get(i), paint);
        }
        this.imageView.invalidate();
    }

    /**
     * The loop runs exactly once, so only the oldest stroke at index 0 is drawn into
     * originalBitmap; saveStroke removes it from both lists right after.
     */
    public void applyOldestStroke() {
        Canvas canvas = new Canvas(this.originalBitmap);
        for (int i = 0; i < 1; i++) {
            int width = this.undoStrokeWidths.get(i).intValue();
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Join.ROUND);
            paint.setStrokeCap(Cap.ROUND);
            paint.setXfermode(new PorterDuffXfermode(Mode.SRC));
            paint.setStrokeWidth((float) width);
            canvas.drawPath(this.undoPaths.get(i), paint);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageeraseractivity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // currentPath must exist before any touch reaches startPath.
        this.currentPath = new Path();
        // screenSize is filled before initViews, which sizes the image container from it.
        getWindowManager().getDefaultDisplay().getSize(this.screenSize = new Point());
        initViews();
        if (ByteHolder.hasData()) {
            sourceBitmap = BitmapFactory.decodeByteArray(ByteHolder.getData(), 0, ByteHolder.getData().length);
        }
        // No data, or bytes that decode to no image, leave nothing to erase.
        if (sourceBitmap == null) {
            finish();
            Toast.makeText(this, "Not Found Image...", Toast.LENGTH_SHORT).show();
            return;
        }
        setupEraseBitmap();
        // The brush marker starts at the centre of the screen, using integer division.
        updateBrushPosition(screenSize.x / 2, screenSize.y / 2);


    }

    protected void onDestroy() {
        super.onDestroy();
        // No mask exists when onCreate found no image.
        if (this.maskCanvas != null) {
            redrawMask();
        }
        // Recycles every bitmap this screen may have created and nulls each field so it cannot be
        // used again.
        if (this.originalBitmap != null) {
            this.originalBitmap.recycle();
            this.originalBitmap = null;
        }
        if (this.sourceBitmap != null) {
            this.sourceBitmap.recycle();
            this.sourceBitmap = null;
        }
        if (this.scaledBitmap != null) {
            this.scaledBitmap.recycle();
            this.scaledBitmap = null;
        }
        if (this.eraseBitmap != null) {
            this.eraseBitmap.recycle();
            this.eraseBitmap = null;
        }
        if (this.spareBitmap != null) {
            this.spareBitmap.recycle();
            this.spareBitmap = null;
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    protected void onStop() {
        super.onStop();
    }

    public PointF getTranslation() {
        return this.imageView.getTranslation();
    }

    private class EraserTouchListener implements OnTouchListener {
        private EraserTouchListener() {
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            // Multi-touch pans/zooms the image and drops the stroke being drawn
            if (motionEvent.getPointerCount() != 1 && !strokeLimitReached) {
                // A stroke that was partly drawn is wiped by replaying the saved state and
                // resetting the path, so a pinch that starts mid-stroke leaves no trace.
                if (pointCount > 0) {
                    redrawMask();
                    currentPath.reset();
                    pointCount = 0;
                }
                imageView.onTouchEvent(motionEvent);
                touchMode = 2;
            } else if (action == MotionEvent.ACTION_DOWN) {
                strokeInBounds = false;
                imageView.onTouchEvent(motionEvent);
                touchMode = 1;
                pointCount = 0;
                strokeLimitReached = false;
                startPath(motionEvent.getX(), motionEvent.getY());
                updateBrushPosition(motionEvent.getX(), motionEvent.getY());
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Moves draw only in mode 1, so after a pan the finger left on screen does not
                // erase until the next press.
                if (touchMode == 1) {
                    touchX = motionEvent.getX();
                    touchY = motionEvent.getY();
                    updateBrushPosition(touchX, touchY);
                    addPoint(eraseBitmap, touchX, touchY);
                    drawCurrentStroke();
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                // A stroke is kept only if it was drawn in mode 1 and reached inside the bitmap.
                if (touchMode == 1 && strokeInBounds) {
                    saveStroke();
                } else {
                    // A stroke that is not saved is wiped like a cancelled one, so it neither
                    // stays on screen nor rides along with the next stroke.
                    redrawMask();
                    currentPath.reset();
                }
                strokeLimitReached = false;
                pointCount = 0;
                touchMode = 0;
            }
            // This also resets the mode after the multi-touch branch handled a finger lifting.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                touchMode = 0;
            }
            // Every event is consumed, so the image view receives only the events forwarded to it
            // above.
            return true;
        }
    }

    private class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private OffsetSeekBarListener() {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The offset takes effect for the next touch, since addPoint and startPath read
            // offsetY each time.
            offsetY = progress;
            updateBrushOffset();
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }

    private class WidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private WidthSeekBarListener() {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0 gives 20 px and 150 gives 170 px; strokes already saved keep their own
            // widths, because startPath fixes the width when a stroke begins.
            brushSize = (float) (progress + 20);
            updateBrushRadius();
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }
}
