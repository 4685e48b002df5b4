/*
 * Binds the activity_chat_item layout, whose root is a FrameLayout. It holds a SmartRefreshLayout
 * with a ClassicsFooter, a RecyclerView, a WaveView, two LinearLayouts named loading and more, and
 * a top bar made of a back LinearLayout and a title TextView. Both inflate overloads end in bind.
 * bind finds all eight children or throws on the first missing one, and the private constructor
 * keeps them in final fields.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.Library.View.WaveView;
import com.soltetro.juhe.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatItemBinding implements ViewBinding {
    /**
     * Unlike most of these bindings, the root here is a FrameLayout, so getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The footer and refreshLayout types come from the SmartRefreshLayout library. The layout must
     * declare those exact classes, or the casts in bind fail.
     */
    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final LinearLayout more;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout topBack;

    @NonNull
    public final TextView topTitle;

    /**
     * WaveView is an app class; the binding only holds the reference.
     */
    @NonNull
    public final WaveView wave;

    @NonNull
    public final RecyclerView xrecycler;

    /**
     * Private and called only from bind once all eight lookups succeeded, so no field is null.
     */
    private ActivityChatItemBinding(@NonNull FrameLayout rootView, @NonNull ClassicsFooter footer,
                                    @NonNull LinearLayout loading, @NonNull LinearLayout more,
                                    @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topBack,
                                    @NonNull TextView topTitle, @NonNull WaveView wave,
                                    @NonNull RecyclerView xrecycler) {
        this.rootView = rootView;
        this.footer = footer;
        this.loading = loading;
        this.more = more;
        this.refreshLayout = refreshLayout;
        this.topBack = topBack;
        this.topTitle = topTitle;
        this.wave = wave;
        this.xrecycler = xrecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false leaves attaching to the step below; the parent, when given, only supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_chat_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the one-argument inflate never takes
            // this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so when one returns null and breaks out, id names that
        // child. Checks run in field order and stop at the first gap. For example, if only wave is
        // missing, the six lookups before it succeed and the message names wave.
        missingId: {
            id = R.id.footer;
            ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.more;
            LinearLayout more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // This ID is written in camelCase, unlike the snake_case IDs around it, so it must
            // keep the same spelling in the layout for this constant to exist.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_back;
            LinearLayout topBack = ViewBindings.findChildViewById(rootView, id);
            if (topBack == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.wave;
            WaveView wave = ViewBindings.findChildViewById(rootView, id);
            if (wave == null) {
                break missingId;
            }

            id = R.id.xrecycler;
            RecyclerView xrecycler = ViewBindings.findChildViewById(rootView, id);
            if (xrecycler == null) {
                break missingId;
            }

            // Argument order must match the constructor. The root is cast to FrameLayout, so a
            // layout with any other root type fails here.
            return new ActivityChatItemBinding((FrameLayout) rootView, footer, loading, more, refreshLayout, topBack,
                    topTitle, wave, xrecycler);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
