package com.android.savvycom.mvp.ui.chat.view;

/**
 * Choice made in the add-photo sheet: take a new photo or pick from the gallery.
 */
public interface PhotoChooseListener {
    void onTakePhoto();

    void onSelectFromGallery();
}
