/*
 * Binds the activity_cart layout, a LinearLayout root with a RecyclerView, a check ImageView and
 * its LinearLayout, a second LinearLayout named lineNot, a total TextView, a RelativeLayout and a
 * submit Button. Both inflate overloads end in bind. bind resolves all seven children or throws on
 * the first one missing, and the private constructor stores them in final fields for callers to
 * read.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only exposes this list; any adapter or layout manager has to be set by whoever
     * uses the binding.
     */
    @NonNull
    public final RecyclerView cartRecycler;

    @NonNull
    public final ImageView checkImg;

    @NonNull
    public final LinearLayout checkLinear;

    @NonNull
    public final LinearLayout lineNot;

    @NonNull
    public final TextView moneyTotal;

    @NonNull
    public final RelativeLayout relativeLine;

    /**
     * Declared as a Button, so the view with the submit ID in this layout must be a Button or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final Button submit;

    /**
     * Private and reached only from bind after all seven children were found, so every field is
     * non-null.
     */
    private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cartRecycler,
                                @NonNull ImageView checkImg, @NonNull LinearLayout checkLinear,
                                @NonNull LinearLayout lineNot, @NonNull TextView moneyTotal,
                                @NonNull RelativeLayout relativeLine, @NonNull Button submit) {
        this.rootView = rootView;
        this.cartRecycler = cartRecycler;
        this.checkImg = checkImg;
        this.checkLinear = checkLinear;
        this.lineNot = lineNot;
        this.moneyTotal = moneyTotal;
        this.relativeLine = relativeLine;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; the parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the one-argument inflate passes
            // false and never reaches this.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first writes its ID into id, then searches beneath the root. A null result
        // breaks out with id still holding that ID, so the exception names the first missing child
        // in this order: cart_recycler, check_img, check_linear, line_not, money_total,
        // relative_line, submit.
        missingId: {
            id = R.id.cart_recycler;
            RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
            if (cartRecycler == null) {
                break missingId;
            }

            id = R.id.check_img;
            ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.check_linear;
            LinearLayout checkLinear = ViewBindings.findChildViewById(rootView, id);
            if (checkLinear == null) {
                break missingId;
            }

            id = R.id.line_not;
            LinearLayout lineNot = ViewBindings.findChildViewById(rootView, id);
            if (lineNot == null) {
                break missingId;
            }

            id = R.id.money_total;
            TextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (moneyTotal == null) {
                break missingId;
            }

            id = R.id.relative_line;
            RelativeLayout relativeLine = ViewBindings.findChildViewById(rootView, id);
            if (relativeLine == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root is cast to LinearLayout, so
            // a different root type fails here with ClassCastException.
            return new ActivityCartBinding((LinearLayout) rootView, cartRecycler, checkImg, checkLinear, lineNot,
                    moneyTotal, relativeLine, submit);
        }
        // Converts the saved ID into its resource name, so the exception message reads as the
        // layout's ID name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
