/*
 * Binds the eleven view fields of an order-list row holder to the matching children of its row
 * view, and clears them again on unbind. The constructor looks up each id in the source view and
 * casts it to TextView, or to RecyclerView for the nested item list. unbind nulls the same fields
 * and drops the held target, so a binding can be cleared only once.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view there is of another type. A row layout lacking any of these ids therefore fails here,
    // at binding time, instead of later on a null field.
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderBananer = Utils.findRequiredViewAsType(source, R.id.order_bananer, "field 'orderBananer'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'delBtn'", TextView.class);
    target.notBtn = Utils.findRequiredViewAsType(source, R.id.not_btn, "field 'notBtn'", TextView.class);
    target.ckBtn = Utils.findRequiredViewAsType(source, R.id.ck_btn, "field 'ckBtn'", TextView.class);
    target.qrBtn = Utils.findRequiredViewAsType(source, R.id.qr_btn, "field 'qrBtn'", TextView.class);
    target.lookBtn = Utils.findRequiredViewAsType(source, R.id.look_btn, "field 'lookBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently, since the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.status = null;
    target.recycler = null;
    target.orderMoney = null;
    target.orderBananer = null;
    target.orderPay = null;
    target.delBtn = null;
    target.notBtn = null;
    target.ckBtn = null;
    target.qrBtn = null;
    target.lookBtn = null;
  }
}
