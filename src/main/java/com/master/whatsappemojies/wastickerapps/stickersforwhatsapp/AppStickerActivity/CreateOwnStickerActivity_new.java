/*
 * Loads the image named by the "resultUri" extra and keeps a mutable copy in workingBitmap, the
 * one state that every editing step changes; when "Shape" is SHAPE_OVAL, that copy is first cut to
 * an oval. An emoji picked in EmojiPickerDialog is drawn into that bitmap in place. The erase
 * button hands a PNG of it to ImageEraserActivity through ByteHolder. When that activity returns
 * RESULT_OK, the bytes left in ByteHolder replace it. Done writes it to the cache as a PNG, has
 * StickerImageUtils convert it, and returns the resulting Uri with RESULT_OK.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.AppStickerActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.ImageEraser.ImageEraserActivity;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.R;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.ByteHolder;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils.StickerImageUtils;
import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.dialog.EmojiPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Edits one cropped image into a sticker: optional emoji and erasing, then Done writes a 512x512
 * webp and returns its file Uri as the result data.
 */
public class CreateOwnStickerActivity_new extends AppCompatActivity implements EmojiPickerDialog.OnEmojiSelectedListener {
    /**
     * Request code that onActivityResult matches to know the eraser's result has come back.
     */
    public static final int REQUEST_ERASE = 1001;
    /**
     * Value of the "Shape" extra that asks for the oval cut; any other value, or no extra at all
     * (the default is 0), keeps the full rectangle.
     */
    private static final int SHAPE_OVAL = 1;

    private ImageView stickerImage;
    /** Mutable so emojis can be drawn straight into it. */
    private Bitmap workingBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_own_sticker);
        stickerImage = findViewById(R.id.iv_sticker);

        // The extra is a Uri in string form, as ShareIntentHelper.handleSharedUri puts it.
        Uri uri = Uri.parse(getIntent().getStringExtra("resultUri"));
        Bitmap decoded;
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            decoded = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            Toast.makeText(this, "Can't open image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Copying to ARGB_8888 also fixes the pixel format, so the alpha channel that the oval cut
        // and the eraser rely on is present whatever format the decoder chose.
        workingBitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
        if (getIntent().getIntExtra("Shape", 0) == SHAPE_OVAL) {
            // The oval result replaces the copy, so later edits and the saved sticker all carry
            // the transparent corners.
            workingBitmap = cutOval(workingBitmap);
        }
        stickerImage.setImageBitmap(workingBitmap);

        findViewById(R.id.btn_emoji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given this activity so that a pick comes back through
                // onEmojiSelected.
                EmojiPickerDialog dialog = new EmojiPickerDialog();
                dialog.setCreateActivity(CreateOwnStickerActivity_new.this);
                dialog.show(getSupportFragmentManager(), "emoji_picker");
            }
        });
        findViewById(R.id.btn_erase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless and keeps alpha, so the eraser starts from exactly the pixels
                // shown, transparent corners included.
                workingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                ByteHolder.setData(out.toByteArray());
                // Only the request code goes with the intent; the image itself travels in
                // ByteHolder.
                startActivityForResult(new Intent(CreateOwnStickerActivity_new.this, ImageEraserActivity.class), REQUEST_ERASE);
            }
        });
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSticker();
            }
        });
    }

    /**
     * Only the oval's pixels survive: SRC_IN keeps the source where the mask already has alpha,
     * leaving the corners transparent.
     */
    private static Bitmap cutOval(Bitmap source) {
        // Starts fully transparent at the source's size, and the oval drawn next serves as the
        // mask.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A plain paint draws the oval opaque and inscribed in the whole bitmap; for a 400x300
        // source it touches the middle of each edge.
        canvas.drawOval(new RectF(0, 0, source.getWidth(), source.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    @Override
    public void onEmojiSelected(String emoji) {
        Canvas canvas = new Canvas(workingBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text size is a quarter of the height, so on a bitmap 512 pixels tall the emoji is
        // drawn at 128 px and its baseline sits at 512 minus the descent minus 25.6.
        paint.setTextSize(workingBitmap.getHeight() / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Baseline placed so the glyph's descent stays just inside the bottom edge.
        float baseline = workingBitmap.getHeight() - paint.descent() - workingBitmap.getHeight() * 0.05f;
        // With CENTER alignment and x at half the width, the emoji is centred horizontally; each
        // pick uses the same spot, so repeated picks stack on top of each other.
        canvas.drawText(emoji, workingBitmap.getWidth() / 2f, baseline, paint);
        stickerImage.setImageBitmap(workingBitmap);
        // The same bitmap object is set again, so invalidate forces the view to redraw the changed
        // pixels.
        stickerImage.invalidate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled erase leaves workingBitmap as it was.
        if (requestCode == REQUEST_ERASE && resultCode == RESULT_OK) {
            byte[] bytes = ByteHolder.getData();
            // Decoded bitmaps are immutable; later emojis need to draw into it.
            workingBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length).copy(Bitmap.Config.ARGB_8888, true);
            stickerImage.setImageBitmap(workingBitmap);
        }
    }

    /**
     * PNG in the cache keeps transparency for the converter, which reads the image back from a Uri.
     */
    private void saveSticker() {
        // Every save reuses the same cache file name and overwrites the previous edit.
        File png = new File(getCacheDir(), "sticker_edit.png");
        try {
            FileOutputStream out = new FileOutputStream(png);
            workingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(this, "Can't save sticker", Toast.LENGTH_SHORT).show();
            return;
        }
        // The current time in milliseconds is passed as a string, so each save hands the converter
        // a different value.
        Uri sticker = StickerImageUtils.convertToStickerWebp(Uri.fromFile(png), "stickers", String.valueOf(System.currentTimeMillis()), this);
        // The caller reads the new sticker from the result intent's data.
        setResult(RESULT_OK, new Intent().setData(sticker));
        finish();
    }
}
