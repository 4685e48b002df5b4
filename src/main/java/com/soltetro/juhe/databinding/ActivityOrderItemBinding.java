/*
 * Wraps the inflated activity_order_item layout and exposes its root LinearLayout plus twenty
 * TextViews and one RecyclerView as final fields. Callers get an instance through either inflate
 * overload, which both end in bind, or by calling bind directly on a view tree already inflated
 * from that layout. bind looks up each child id in a fixed order. It either builds the binding
 * with all twenty-one views or throws on the first one that is absent, so a returned binding never
 * holds a null child.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityOrderItemBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to LinearLayout; getRoot hands it back so the caller can
   * set it as content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView ckBtn;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notBtn;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payPzheng;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView qrBtn;

  /**
   * The only child field that is not a TextView; it is filled from the view with id recycler,
   * which bind requires just like the text fields.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the views as
   * given and runs no checks of its own.
   */
  private ActivityOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView balance, @NonNull TextView ckBtn, @NonNull TextView delBtn,
      @NonNull TextView expressNumber, @NonNull TextView lookBtn, @NonNull TextView name,
      @NonNull TextView notBtn, @NonNull TextView orderId, @NonNull TextView orderMoney,
      @NonNull TextView orderNo, @NonNull TextView orderStatus, @NonNull TextView payMoney,
      @NonNull TextView payPzheng, @NonNull TextView payTime, @NonNull TextView qrBtn,
      @NonNull RecyclerView recycler, @NonNull TextView sendTime, @NonNull TextView status,
      @NonNull TextView tel, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.balance = balance;
    this.ckBtn = ckBtn;
    this.delBtn = delBtn;
    this.expressNumber = expressNumber;
    this.lookBtn = lookBtn;
    this.name = name;
    this.notBtn = notBtn;
    this.orderId = orderId;
    this.orderMoney = orderMoney;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.payMoney = payMoney;
    this.payPzheng = payPzheng;
    this.payTime = payTime;
    this.qrBtn = qrBtn;
    this.recycler = recycler;
    this.sendTime = sendTime;
    this.status = status;
    this.tel = tel;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without attaching. Attachment is left to the explicit addView below, and bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so whichever check breaks out leaves id naming that
      // view; the order of these steps decides which view is reported when several are missing.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.ck_btn;
      TextView ckBtn = ViewBindings.findChildViewById(rootView, id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.del_btn;
      TextView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.express_number;
      TextView expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_btn;
      TextView notBtn = ViewBindings.findChildViewById(rootView, id);
      if (notBtn == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_pzheng;
      TextView payPzheng = ViewBindings.findChildViewById(rootView, id);
      if (payPzheng == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.qr_btn;
      TextView qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The lookup result is cast to the declared variable type, so a view with id recycler that
      // is not a RecyclerView fails with ClassCastException instead of breaking out.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException even when all ids are present.
      return new ActivityOrderItemBinding((LinearLayout) rootView, address, balance, ckBtn, delBtn,
          expressNumber, lookBtn, name, notBtn, orderId, orderMoney, orderNo, orderStatus, payMoney,
          payPzheng, payTime, qrBtn, recycler, sendTime, status, tel, time);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a layout lacking pay_money passes the first twelve lookups, breaks at the
    // thirteenth, and yields "Missing required view with ID: " followed by a name ending in
    // id/pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers catching other exception types will
    // not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
