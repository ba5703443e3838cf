// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper.CropImage), which no registry here serves.
// activity(uri)...start() opens CropImageActivity, which crops without user interaction: the largest
// centred area of the requested aspect ratio. The result comes back under request code 203.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_FIX_ASPECT = "CROP_IMAGE_EXTRA_FIX_ASPECT";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private int aspectX = 1;
        private int aspectY = 1;
        private boolean fixAspectRatio;
        private boolean autoZoomEnabled = true;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /**
         * Only stored: getIntent never passes it on, so it changes nothing here, while in the
         * library it lets the crop view zoom as the crop window changes.
         */
        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            this.autoZoomEnabled = autoZoomEnabled;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectX = aspectRatioX;
            this.aspectY = aspectRatioY;
            this.fixAspectRatio = true;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            intent.putExtra(EXTRA_FIX_ASPECT, fixAspectRatio);
            return intent;
        }

        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
