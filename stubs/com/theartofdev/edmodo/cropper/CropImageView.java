// Stand-in for the image cropper library, which no registry serves: written from its callers.
// Only the crop result type is needed, so this is not a view.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Holds the crop result type. */
public final class CropImageView {
    private CropImageView() {
    }

    /** The outcome of a crop. */
    public static class CropResult {
        private final Uri uri;
        private final int shape;
        private final Exception error;

        public CropResult(Uri uri, int shape, Exception error) {
            this.uri = uri;
            this.shape = shape;
            this.error = error;
        }

        /** The cropped image. */
        public Uri getUri() {
            return uri;
        }

        /** The crop shape: 0 rectangle, 1 oval. */
        public int getCropShape() {
            return shape;
        }

        /** What went wrong, or null. */
        public Exception getError() {
            return error;
        }
    }
}
