/*
 * Binds the activity_balance layout, a LinearLayout root holding twenty-two child views:
 * TextViews, LinearLayouts, RelativeLayouts, ImageViews and a RecyclerView. Both inflate overloads
 * end in bind. bind looks up every child by ID, stops with an exception at the first one missing,
 * and otherwise passes all of them with the root to the private constructor. The root is held in
 * root, while the public rootView field is an inner child found by the root_view ID, so getRoot
 * and rootView refer to different views.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBalanceBinding implements ViewBinding {
    /**
     * The view handed to bind, and the one getRoot returns. It is private, so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView address;

    /**
     * addressV1 is a LinearLayout and addressV2 a RelativeLayout. bind casts each lookup to these
     * declared types, so changing a view's type in the layout means changing it here as well.
     */
    @NonNull
    public final LinearLayout addressV1;

    @NonNull
    public final RelativeLayout addressV2;

    @NonNull
    public final LinearLayout alipayLinear;

    @NonNull
    public final ImageView balanceCheck;

    @NonNull
    public final LinearLayout balanceLiner;

    @NonNull
    public final TextView balancePrice;

    @NonNull
    public final LinearLayout bankLinear;

    @NonNull
    public final TextView dingPrice;

    @NonNull
    public final ImageView imgAlipay;

    @NonNull
    public final ImageView imgBank;

    @NonNull
    public final ImageView imgWeixin;

    @NonNull
    public final LinearLayout isBalanceLiner;

    @NonNull
    public final TextView isBalanceText;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView potionPrice;

    /**
     * The binding only holds this RecyclerView; it sets no adapter or layout manager, so that is
     * left to the caller.
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * Not the layout root: a child found under it by R.id.root_view. Because the lookup searches
     * only beneath the root, it is always a different view from root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tel;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final LinearLayout weixinLinear;

    /**
     * Private and called only by bind after every lookup succeeded, so none of the fields is ever
     * null.
     */
    private ActivityBalanceBinding(@NonNull LinearLayout root, @NonNull TextView address,
                                   @NonNull LinearLayout addressV1, @NonNull RelativeLayout addressV2,
                                   @NonNull LinearLayout alipayLinear, @NonNull ImageView balanceCheck,
                                   @NonNull LinearLayout balanceLiner, @NonNull TextView balancePrice,
                                   @NonNull LinearLayout bankLinear, @NonNull TextView dingPrice,
                                   @NonNull ImageView imgAlipay, @NonNull ImageView imgBank,
                                   @NonNull ImageView imgWeixin, @NonNull LinearLayout isBalanceLiner,
                                   @NonNull TextView isBalanceText, @NonNull TextView name,
                                   @NonNull TextView potionPrice, @NonNull RecyclerView recycler,
                                   @NonNull LinearLayout rootView, @NonNull TextView submit, @NonNull TextView tel,
                                   @NonNull TextView totalPrice, @NonNull LinearLayout weixinLinear) {
        // The first parameter is the outer view and becomes root; the nineteenth, found by
        // root_view, becomes rootView. Swapping the two would make getRoot return the inner
        // layout.
        this.root = root;
        this.address = address;
        this.addressV1 = addressV1;
        this.addressV2 = addressV2;
        this.alipayLinear = alipayLinear;
        this.balanceCheck = balanceCheck;
        this.balanceLiner = balanceLiner;
        this.balancePrice = balancePrice;
        this.bankLinear = bankLinear;
        this.dingPrice = dingPrice;
        this.imgAlipay = imgAlipay;
        this.imgBank = imgBank;
        this.imgWeixin = imgWeixin;
        this.isBalanceLiner = isBalanceLiner;
        this.isBalanceText = isBalanceText;
        this.name = name;
        this.potionPrice = potionPrice;
        this.recycler = recycler;
        this.rootView = rootView;
        this.submit = submit;
        this.tel = tel;
        this.totalPrice = totalPrice;
        this.weixinLinear = weixinLinear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outer layout, not the public rootView field.
        return root;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false leaves attaching to the step below; the parent, when given, only supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_balance, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the one-argument inflate always
            // passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The twenty-two lookups run in alphabetical order of their IDs. Each one sets id before
        // searching, so a null result breaks out with id naming that child. For example, if
        // address is present but address_v1 is absent, the block exits on the second step and the
        // message names address_v1. Later IDs are not checked.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_v1;
            LinearLayout addressV1 = ViewBindings.findChildViewById(rootView, id);
            if (addressV1 == null) {
                break missingId;
            }

            id = R.id.address_v2;
            RelativeLayout addressV2 = ViewBindings.findChildViewById(rootView, id);
            if (addressV2 == null) {
                break missingId;
            }

            id = R.id.alipay_linear;
            LinearLayout alipayLinear = ViewBindings.findChildViewById(rootView, id);
            if (alipayLinear == null) {
                break missingId;
            }

            id = R.id.balance_check;
            ImageView balanceCheck = ViewBindings.findChildViewById(rootView, id);
            if (balanceCheck == null) {
                break missingId;
            }

            id = R.id.balance_liner;
            LinearLayout balanceLiner = ViewBindings.findChildViewById(rootView, id);
            if (balanceLiner == null) {
                break missingId;
            }

            id = R.id.balance_price;
            TextView balancePrice = ViewBindings.findChildViewById(rootView, id);
            if (balancePrice == null) {
                break missingId;
            }

            id = R.id.bank_linear;
            LinearLayout bankLinear = ViewBindings.findChildViewById(rootView, id);
            if (bankLinear == null) {
                break missingId;
            }

            id = R.id.ding_price;
            TextView dingPrice = ViewBindings.findChildViewById(rootView, id);
            if (dingPrice == null) {
                break missingId;
            }

            id = R.id.img_alipay;
            ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
            if (imgAlipay == null) {
                break missingId;
            }

            id = R.id.img_bank;
            ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
            if (imgBank == null) {
                break missingId;
            }

            id = R.id.img_weixin;
            ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
            if (imgWeixin == null) {
                break missingId;
            }

            id = R.id.is_balance_liner;
            LinearLayout isBalanceLiner = ViewBindings.findChildViewById(rootView, id);
            if (isBalanceLiner == null) {
                break missingId;
            }

            id = R.id.is_balance_text;
            TextView isBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (isBalanceText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.potion_price;
            TextView potionPrice = ViewBindings.findChildViewById(rootView, id);
            if (potionPrice == null) {
                break missingId;
            }

            id = R.id.recycler;
            // Typed as the AndroidX RecyclerView, so the layout must use that class for the cast
            // to hold.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Named rootView1 because the parameter already uses rootView. It holds the inner
            // root_view child, which becomes the public rootView field.
            LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tel;
            TextView tel = ViewBindings.findChildViewById(rootView, id);
            if (tel == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.weixin_linear;
            LinearLayout weixinLinear = ViewBindings.findChildViewById(rootView, id);
            if (weixinLinear == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. The outer view, cast to LinearLayout,
            // goes first, and rootView1 goes nineteenth, just before submit.
            return new ActivityBalanceBinding((LinearLayout) rootView, address, addressV1, addressV2, alipayLinear,
                    balanceCheck, balanceLiner, balancePrice, bankLinear, dingPrice, imgAlipay, imgBank, imgWeixin,
                    isBalanceLiner, isBalanceText, name, potionPrice, recycler, rootView1, submit, tel, totalPrice,
                    weixinLinear);
        }
        // Turns the ID saved by the failing step into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
