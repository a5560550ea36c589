package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.Utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e.OnFileReadyListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Random;

/**
 * Downloads url into a private app directory off the main thread and hands the saved path, or ""
 * on failure, to the listener.
 */
public class UrlDownloadTask extends AsyncTask<Void, Void, String> {

    OnFileReadyListener listener;
    String url;
    File cacheDir;

    public UrlDownloadTask(Context context, String url, OnFileReadyListener listener) {
        this.url = url;
        this.cacheDir = new File(context.getDir("TempAllSticker", Context.MODE_PRIVATE).getAbsolutePath() + File.separator);
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {

        try {

            // The extension is taken from the last dot of the file name, dot included, so dots in
            // the host or the query are not; a name without one is saved without an extension.
            String name = Uri.parse(url).getLastPathSegment();
            String format = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
            // A random number plus the current millis keeps names from colliding between downloads
            // into the same directory.
            String fileName = "" + Math.abs(new Random().nextInt()) + System.currentTimeMillis() + format;
            String savePath = cacheDir.getAbsolutePath() + File.separator + fileName;
            URL imageUrl = new URL(url);
            // Both streams are closed even when the read or the write fails midway.
            try (InputStream in = imageUrl.openConnection().getInputStream();
                 OutputStream out = new FileOutputStream(savePath)) {
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = in.read(buf, 0, 1024)) >= 0) {
                    out.write(buf, 0, len);
                }
            }

            return savePath;
        } catch (Exception e) {
            String message = e.getMessage();
            // Any failure yields an empty string rather than null, so onFileReady always receives
            // a non-null path.
            return "";
        }
    }

    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);

        // Runs on the main thread and passes back the same cacheDir set at construction.
        listener.onFileReady(path, cacheDir);
    }
}
