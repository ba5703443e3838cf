// Stand-in for android-image-picker (com.esafirm.imagepicker.features.ImagePicker), served only by JitPack, which is not reachable here.
// start() opens the system picker for images (several when limit > 1); getImages() turns its
// result into Images, with the file path from MediaStore where the Uri has one.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;

    /** Application context of the last start(), to read MediaStore columns of the result. */
    private static Context currentContext;

    private final Fragment fragment;
    private int limit = Integer.MAX_VALUE;
    private int arrowColor;
    private ArrayList<Image> origin = new ArrayList<>();

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    /**
     * The colour is stored and never used, since this stub shows no picker screen of its own; the
     * library tints its toolbar arrow with it.
     */
    public ImagePicker toolbarArrowColor(int color) {
        this.arrowColor = color;
        return this;
    }

    /**
     * Here limit only chooses between single and multiple selection and caps nothing; the library
     * stops selection at limit images.
     */
    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The list is stored and never read here, so nothing is preselected; the library marks these
     * images as already chosen.
     */
    public ImagePicker origin(ArrayList<Image> images) {
        this.origin = images == null ? new ArrayList<>() : images;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        currentContext = fragment.requireContext().getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        fragment.startActivityForResult(Intent.createChooser(intent, null), RC_IMAGE_PICKER);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static List<Image> getImages(Intent data) {
        ArrayList<Image> images = new ArrayList<>();
        if (data == null) return images;
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            images.add(toImage(uri));
        }
        return images;
    }

    private static Image toImage(Uri uri) {
        String path = uri.getPath();
        String name = uri.getLastPathSegment();
        long id = -1;
        Context context = currentContext;
        if (context != null && "content".equals(uri.getScheme())) {
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                    int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                    int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (idIndex >= 0 && !cursor.isNull(idIndex)) id = cursor.getLong(idIndex);
                    if (nameIndex >= 0 && cursor.getString(nameIndex) != null) name = cursor.getString(nameIndex);
                    if (dataIndex >= 0 && cursor.getString(dataIndex) != null) path = cursor.getString(dataIndex);
                }
            } catch (RuntimeException ignored) {
                // the provider has no such columns: keep the Uri's own path
            }
        }
        return new Image(id, name, path);
    }
}
