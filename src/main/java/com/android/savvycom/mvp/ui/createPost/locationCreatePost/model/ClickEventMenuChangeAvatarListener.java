/*
 * Callbacks for the take-picture and open-gallery choices, each given a permission flag.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.model;

public interface ClickEventMenuChangeAvatarListener {
    void onClickTakePicture(boolean permission);

    void onClickOpenGallery(boolean permission);
}
