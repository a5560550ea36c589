/*
 * Callback that receives a ready file together with its URI string.
 */
package com.master.whatsappemojies.wastickerapps.stickersforwhatsapp.e;

import java.io.File;

public interface OnFileReadyListener {
    void onFileReady(String fileUri, File file);
}
