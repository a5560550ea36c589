// Stand-in for the image cropper library, which no registry serves: written from its callers.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.net.Uri;

/** Reads a crop result out of the Intent the crop screen returns. */
public final class CropImage {
    /** The cropped image Uri (Parcelable). */
    public static final String CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    /** The crop shape (int): 0 rectangle, 1 oval. */
    public static final String CROP_IMAGE_EXTRA_RESULT_SHAPE = "CROP_IMAGE_EXTRA_RESULT_SHAPE";
    /** The failure, if any (a Serializable Exception). */
    public static final String CROP_IMAGE_EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    /** The result in the given Intent, or null when there is no Intent. */
    public static CropImageView.CropResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI);
        int shape = data.getIntExtra(CROP_IMAGE_EXTRA_RESULT_SHAPE, 0);
        Exception error = (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_RESULT_ERROR);
        return new CropImageView.CropResult(uri, shape, error);
    }
}
