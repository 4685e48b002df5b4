/*
 * Wraps the root ConstraintLayout of the activity_about2 layout, created either by inflating the
 * layout or by adopting a view that already exists. The layout has no child views to look up, so
 * binding only checks for null and casts.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetro.juhe.R;

import java.util.Objects;

public final class ActivityAbout2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAbout2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAbout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; the parent, when given, only
        // supplies the root's layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.activity_about2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAbout2Binding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type fails here with a ClassCastException.
        return new ActivityAbout2Binding((ConstraintLayout) rootView);
    }
}
