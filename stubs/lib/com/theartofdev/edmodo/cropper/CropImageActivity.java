// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper.CropImageActivity), which no registry here serves.
// Crops without UI: the largest centred area of the requested aspect ratio (the whole image when
// the ratio is not fixed), saved as JPEG in the cache dir; an error is returned with result code 204.
// Needs <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity"/> in the manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            Uri output = crop(getIntent());
            result.putExtra(CropImage.EXTRA_RESULT_URI, output);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri crop(Intent intent) throws IOException {
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source == null) throw new IOException("No image to crop");
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Failed to decode image: " + source);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false)) {
            int aspectX = Math.max(1, intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1));
            int aspectY = Math.max(1, intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
            if ((long) width * aspectY > (long) height * aspectX) {
                width = (int) ((long) height * aspectX / aspectY);
            } else {
                height = (int) ((long) width * aspectY / aspectX);
            }
        }
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));

        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
