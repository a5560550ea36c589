/*
 * Turns an image Uri into a square WEBP sticker under the app's files directory and returns a file
 * Uri to it, or the input Uri when any step fails. convertToWebp writes 256x256 at quality 50.
 * When reading through the content resolver throws, it retries by decoding the Uri string as a
 * file path, with sampling. convertToStickerWebp reads through readBitmap and writes 512x512 at
 * quality 45 through writeWebpBitmap. Both name the file packId-number.webp in a folder named
 * packId, so the same pair overwrites the earlier file.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StickerImageUtils {

    /**
     * Writes a 256x256 WEBP at quality 50 to filesDir/packId/packId-packNumber.webp; on any
     * failure returns imagePath unchanged.
     */
    public static Uri convertToWebp(Uri imagePath, String packId, String packNumber, Context context) {

        Bitmap bitmap = null;
        Uri uri = null;
        try {
            bitmap = readBitmap(context, imagePath);
        } catch (Exception e) {

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath.toString(), options);

                // Doubles the sample size while halving still leaves both sides at 96 or more. For
                // example, 1000x800 goes 1, 2, 4, 8 and stops, because 1000/8/2 is 62. So scale is
                // 8 and the decode comes out about 125x100.
                int scale = 1;
                while (options.outWidth / scale / 2 >= 96 && options.outHeight / scale / 2 >= 96) {
                    scale *= 2;
                }
                options.inSampleSize = scale;
                options.inJustDecodeBounds = false;

                Bitmap sampled = BitmapFactory.decodeFile(imagePath.toString(), options);

                // The sampled bitmap is stretched to 96x96. If the decode gave null, this call
                // throws, and the inner catch then returns imagePath.
                bitmap = scaleBitmap(sampled, 96, 96);

            } catch (Exception exception) {
                exception.printStackTrace();
                return imagePath;
            }
        }

        try {


            // The folder must exist before the stream opens, since FileOutputStream fails on a
            // path whose folder is missing.
            ensureDirectory(context.getFilesDir()+"/"+packId);

            String path = context.getFilesDir()+"/"+packId +"/"+packId + "-" +packNumber+".webp";
            Log.w("Conversion Data: " , "path: "+path);


            FileOutputStream fos = new FileOutputStream(path);

            // The 96x96 fallback bitmap is scaled up here too. Any source is stretched to the
            // square whatever its aspect ratio.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 256, 256, true);

            scaled.compress(Bitmap.CompressFormat.WEBP, 50, fos);
            fos.close();

            File newFile = new File(path);

            uri = Uri.fromFile(newFile);

        }catch (Exception e) {
            e.printStackTrace();
            return imagePath;
        }

        return uri;
    }

    /**
     * Unlike convertToWebp, there is no fallback decode: a read that throws, or any later step
     * that throws, returns imagePath unchanged.
     */
    public static Uri convertToStickerWebp(Uri imagePath, String packId, String number, Context context) {

        Bitmap bitmap = null;
        Uri uri = null;
        try {
            bitmap = readBitmap(context, imagePath);

            ensureDirectory(context.getFilesDir()+"/"+packId);

            String path = context.getFilesDir()+"/"+packId +"/"+packId + "-" +number+".webp";

           writeWebpBitmap(path, bitmap);

            File newFile = new File(path);

            uri = Uri.fromFile(newFile);

        } catch (Exception e) {
            e.printStackTrace();
            return imagePath;
        }
        return uri;
    }

    /**
     * What MediaStore.Images.Media.getBitmap does on a device. The host's MediaStore hands back a
     * blank 100x100 bitmap for any Uri, which left stickers empty and hid every failure.
     */
    private static Bitmap readBitmap(Context context, Uri uri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        input.close();
        return bitmap;
    }

    /**
     * mkdirs also creates missing parent folders; a path that is already a directory is left
     * alone.
     */
    private static void ensureDirectory(String path){
        File directory = new File(path);
        if(!directory.isDirectory()){
            directory.mkdirs();
        }
    }


    /**
     * Stretches to 512x512 and compresses into memory first, so the file gets all its bytes in a
     * single write.
     */
    private static void writeWebpBitmap(String imagePath, Bitmap imageBitmap) throws IOException {

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap scaled = Bitmap.createScaledBitmap(imageBitmap, 512, 512, true);
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.WEBP, 45, out);
        }catch (Exception e) {
        }
        byte[] byteArray = out.toByteArray();

        // A failed write escapes to the caller too, so no truncated sticker is handed on, and the
        // file is closed either way.
        try {
            fos.write(byteArray);
        } finally {
            fos.close();
        }
    }


    /**
     * Draws the source onto a new ARGB_8888 canvas with separate x and y factors. For example,
     * 200x100 into 96x96 uses 0.48 and 0.96, so the aspect ratio is not kept.
     */
    static public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix m = new Matrix();
        m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        canvas.drawBitmap(bitmap, m, new Paint());
        return output;
    }
}
