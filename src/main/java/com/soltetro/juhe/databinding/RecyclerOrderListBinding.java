/*
 * Binds the recycler_order_list layout: a LinearLayout root with ten TextViews, several of them
 * buttons or order fields, and one nested RecyclerView. The inflate overloads build the tree and
 * pass it to bind. bind finds the eleven children in a fixed order and builds the instance only if
 * every one exists; otherwise it throws NullPointerException naming the first missing id. This
 * class sets no adapter or layout manager on the nested RecyclerView; it only hands out the
 * reference.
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

public final class RecyclerOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass of it for these button
   * ids.
   */
  @NonNull
  public final TextView ckBtn;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView notBtn;

  @NonNull
  public final TextView orderBananer;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView qrBtn;

  /**
   * A nested list inside each row; bind checks that it exists but leaves it without an adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView status;

  /**
   * The argument order matches the alphabetical order that bind uses. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private RecyclerOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView ckBtn,
      @NonNull TextView delBtn, @NonNull TextView lookBtn, @NonNull TextView notBtn,
      @NonNull TextView orderBananer, @NonNull TextView orderId, @NonNull TextView orderMoney,
      @NonNull TextView orderPay, @NonNull TextView qrBtn, @NonNull RecyclerView recycler,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.delBtn = delBtn;
    this.lookBtn = lookBtn;
    this.notBtn = notBtn;
    this.orderBananer = orderBananer;
    this.orderId = orderId;
    this.orderMoney = orderMoney;
    this.orderPay = orderPay;
    this.qrBtn = qrBtn;
    this.recycler = recycler;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this row's root; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.recycler_order_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.look_btn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.not_btn;
      TextView notBtn = ViewBindings.findChildViewById(rootView, id);
      if (notBtn == null) {
        break missingId;
      }

      id = R.id.order_bananer;
      TextView orderBananer = ViewBindings.findChildViewById(rootView, id);
      if (orderBananer == null) {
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

      id = R.id.order_pay;
      TextView orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.qr_btn;
      TextView qrBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrBtn == null) {
        break missingId;
      }

      // The only child that is not a TextView. If the id resolves to a view of another type, the
      // assignment throws ClassCastException.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Every one of the eleven children was non-null to get here, so the fields' non-null
      // annotations hold.
      return new RecyclerOrderListBinding((LinearLayout) rootView, ckBtn, delBtn, lookBtn, notBtn,
          orderBananer, orderId, orderMoney, orderPay, qrBtn, recycler, status);
    }
    // For a missing status view, the name has the form package:id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
