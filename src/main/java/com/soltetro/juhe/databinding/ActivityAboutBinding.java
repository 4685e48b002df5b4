/*
 * Binds the activity_about layout by taking its root LinearLayout, finding two RelativeLayout
 * children and the vercode TextView, and keeping them in final fields. Both inflate overloads end
 * in bind, so every instance passes through the same lookups. A missing child makes creation fail
 * instead of leaving a null field to surface later.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout generalLiner;

    @NonNull
    public final RelativeLayout policyLiner;

    @NonNull
    public final TextView vercode;

    /**
     * Private, so bind is the only way in, and it calls this only after all three lookups returned
     * non-null views.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout generalLiner,
                                 @NonNull RelativeLayout policyLiner, @NonNull TextView vercode) {
        this.rootView = rootView;
        this.generalLiner = generalLiner;
        this.policyLiner = policyLiner;
        this.vercode = vercode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so parent must then be non-null; the
            // one-argument inflate passes false, so its null parent is never touched here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID before the lookup. When a lookup returns null and breaks out of
        // the block, id still holds the ID that failed. Lookups stop at the first failure, so only
        // one missing view is reported.
        missingId: {
            id = R.id.general_liner;
            RelativeLayout generalLiner = ViewBindings.findChildViewById(rootView, id);
            if (generalLiner == null) {
                break missingId;
            }

            id = R.id.policy_liner;
            RelativeLayout policyLiner = ViewBindings.findChildViewById(rootView, id);
            if (policyLiner == null) {
                break missingId;
            }

            id = R.id.vercode;
            TextView vercode = ViewBindings.findChildViewById(rootView, id);
            if (vercode == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new ActivityAboutBinding((LinearLayout) rootView, generalLiner, policyLiner, vercode);
        }
        // Converts the numeric ID into its resource name, so the message names the ID used in the
        // layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
