/*
 * Binds a RelativeLayout-rooted layout with ten named children, four LinearLayouts, five
 * ImageViews and a TextView, each kept as a final field. inflate creates the view tree from the
 * layout resource and passes it to bind. bind looks the children up one at a time in a fixed
 * order, updating id before each lookup, so a single labeled block serves as the failure exit for
 * all ten. Only after every lookup succeeds is the root cast and the instance built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class PayItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alipayLinear;

  @NonNull
  public final LinearLayout bankBindLinear;

  @NonNull
  public final LinearLayout bankLinear;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgBankBind;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final TextView sub;

  @NonNull
  public final LinearLayout weixinLinear;

  private PayItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alipayLinear, @NonNull LinearLayout bankBindLinear,
      @NonNull LinearLayout bankLinear, @NonNull ImageView icClose, @NonNull ImageView imgAlipay,
      @NonNull ImageView imgBank, @NonNull ImageView imgBankBind, @NonNull ImageView imgWeixin,
      @NonNull TextView sub, @NonNull LinearLayout weixinLinear) {
    this.rootView = rootView;
    this.alipayLinear = alipayLinear;
    this.bankBindLinear = bankBindLinear;
    this.bankLinear = bankLinear;
    this.icClose = icClose;
    this.imgAlipay = imgAlipay;
    this.imgBank = imgBank;
    this.imgBankBind = imgBankBind;
    this.imgWeixin = imgWeixin;
    this.sub = sub;
    this.weixinLinear = weixinLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind later casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.pay_item_dialog, parent, false);
    // When the flag is true, parent must be non-null, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below; if, say, alipay_linear through img_alipay are found but
    // img_bank is missing, the break leaves id as R.id.img_bank and the four later views are never
    // checked.
    missingId: {
      id = R.id.alipay_linear;
      // Each result is cast to its declared type on assignment, so a view of another class under
      // the id throws ClassCastException rather than breaking out.
      LinearLayout alipayLinear = ViewBindings.findChildViewById(rootView, id);
      if (alipayLinear == null) {
        break missingId;
      }

      id = R.id.bank_bind_linear;
      LinearLayout bankBindLinear = ViewBindings.findChildViewById(rootView, id);
      if (bankBindLinear == null) {
        break missingId;
      }

      id = R.id.bank_linear;
      LinearLayout bankLinear = ViewBindings.findChildViewById(rootView, id);
      if (bankLinear == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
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

      id = R.id.img_bank_bind;
      ImageView imgBankBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBankBind == null) {
        break missingId;
      }

      id = R.id.img_weixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.weixin_linear;
      LinearLayout weixinLinear = ViewBindings.findChildViewById(rootView, id);
      if (weixinLinear == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all ten views exist; a different root type fails
      // here with ClassCastException.
      return new PayItemDialogBinding((RelativeLayout) rootView, alipayLinear, bankBindLinear,
          bankLinear, icClose, imgAlipay, imgBank, imgBankBind, imgWeixin, sub, weixinLinear);
    }
    // getResourceName converts the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
