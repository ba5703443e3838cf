/*
 * Loads an image url into an ImageView with Glide. The image view and an optional loading view are
 * made visible first, and a request listener hides the loading view when the load either succeeds
 * or fails. ImageTransform has a single value, NONE.
 */
package com.talnevex.playersdk.network.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image url into an ImageView, showing the loading view until it is done.
 */
public class ImageRequest {

    public enum ImageTransform {
        NONE
    }

    public static void load(Context context, ImageView imageView, String url, final View loadingView,
                            ImageTransform transform) {
        // A null context or image view makes the call do nothing, before any visibility is
        // changed.
        if (context == null || imageView == null) return;
        imageView.setVisibility(View.VISIBLE);
        // loadingView may be null; each use, in the callbacks too, checks it first.
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (loadingView != null) loadingView.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its own handling, so the target
                        // still gets its failure callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (loadingView != null) loadingView.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable into the ImageView;
                        // true would leave the image view empty.
                        return false;
                    }
                })
                .into(imageView);
    }
}
