/*
 * Binds the activity_device_add layout, a LinearLayout root holding a RecyclerView and a TitleBar
 * from the XUI library. Both inflate overloads end in bind, which looks up the two children and
 * throws if either is missing. A successful binding therefore always has both fields set.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityDeviceAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Typed as the XUI TitleBar, so the layout must declare that class under the titlebar ID.
     */
    @NonNull
    public final TitleBar titlebar;

    private ActivityDeviceAddBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
                                     @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false leaves attaching to the step below; the parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_device_add, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // recycler is looked up before titlebar. If a lookup returns null, the block exits with id
        // still holding that child's ID, so only the first missing child is reported.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
            return new ActivityDeviceAddBinding((LinearLayout) rootView, recycler, titlebar);
        }
        // Turns the saved ID into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
