/*
 * Binds the activity_account_nickname layout, whose root LinearLayout holds a TextView called sub
 * and an EditText called val. Both inflate overloads end in bind, which looks up both children and
 * fails at once if either is absent. A successful binding therefore always has both fields set.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityAccountNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sub;

    @NonNull
    public final EditText val;

    private ActivityAccountNicknameBinding(@NonNull LinearLayout rootView, @NonNull TextView sub,
                                           @NonNull EditText val) {
        this.rootView = rootView;
        this.sub = sub;
        this.val = val;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false leaves attaching to the step below; the parent, when given, only supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_account_nickname, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountNicknameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it names the child that was missing. sub
        // is checked before val, so if both are missing, only sub's ID is reported.
        missingId: {
            id = R.id.sub;
            TextView sub = ViewBindings.findChildViewById(rootView, id);
            if (sub == null) {
                break missingId;
            }

            id = R.id.val;
            EditText val = ViewBindings.findChildViewById(rootView, id);
            if (val == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast assumes the root is a
            // LinearLayout.
            return new ActivityAccountNicknameBinding((LinearLayout) rootView, sub, val);
        }
        // Resolves the failing ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
