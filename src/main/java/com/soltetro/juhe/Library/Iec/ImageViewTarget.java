/*
 * A Glide target that puts a loaded drawable straight into its ImageView. Failed loads and cleared
 * requests leave the view as it is, because those callbacks have empty bodies.
 */
package com.soltetro.juhe.Library.Iec;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageViewTarget extends CustomViewTarget<ImageView, Drawable> {
    public ImageViewTarget(@NonNull ImageView view)
    {
        super(view);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition)
    {
        // The transition argument is ignored, so the image appears without animation.
        view.setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable)
    {

    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder)
    {

    }
}
