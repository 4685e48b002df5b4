/*
 * Wires OrderItemActivity's layout into the activity's fields and click handler. The constructor
 * looks up each required view by id, casts it into the matching field of the target, and gives
 * each tap target a debounced listener that forwards to target.onClick. The tap targets are also
 * kept in this object, so unbind() can clear the target's fields and then the listeners. A binding
 * is used once: it binds in the constructor and unbinds a single time.
 */
package com.soltetro.juhe.Main.User.Order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

/**
 * Binds the order detail's views and routes its six tap targets to onClick. Each clickable view is
 * kept so that unbind() can detach its listener.
 */
public class OrderItemActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind() has run, which is how a second unbind is
   * detected.
   */
  private OrderItemActivity target;

  /**
   * The view_ fields keep each clickable view after its cast, so unbind() can still reach it after
   * the target's own field has been nulled.
   */
  private View view_top_back;

  private View view_del_btn;

  private View view_not_btn;

  private View view_qr_btn;

  private View view_ck_btn;

  private View view_look_btn;

  /**
   * Binds against the activity's whole window through the decor view, so the content view must
   * already be set when this runs, or the required lookups fail.
   */
  public OrderItemActivity_ViewBinding(OrderItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderItemActivity_ViewBinding(final OrderItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not in source, and castView
    // throws when the view is not a LinearLayout, so a layout change shows up here at bind time
    // and not later as a null field.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", LinearLayout.class);
    view_top_back = view;
    // The debouncing listener drops further taps that arrive before the main thread has run the
    // re-enable step it posts, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tap target calls the same onClick with the tapped view, so onClick has to tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and no view_ field; only their field on the target is
    // set.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.expressNumber = Utils.findRequiredViewAsType(source, R.id.express_number, "field 'expressNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'onClick'");
    target.delBtn = Utils.castView(view, R.id.del_btn, "field 'delBtn'", TextView.class);
    view_del_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ck_btn is bound before not_btn and qr_btn; the order only decides which missing id is
    // reported first, since the first failed lookup throws.
    view = Utils.findRequiredView(source, R.id.ck_btn, "field 'ckBtn' and method 'onClick'");
    target.ckBtn = Utils.castView(view, R.id.ck_btn, "field 'ckBtn'", TextView.class);
    view_ck_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_btn, "field 'notBtn' and method 'onClick'");
    target.notBtn = Utils.castView(view, R.id.not_btn, "field 'notBtn'", TextView.class);
    view_not_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_btn, "field 'qrBtn' and method 'onClick'");
    target.qrBtn = Utils.castView(view, R.id.qr_btn, "field 'qrBtn'", TextView.class);
    view_qr_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_btn, "field 'lookBtn' and method 'onClick'");
    target.lookBtn = Utils.castView(view, R.id.look_btn, "field 'lookBtn'", TextView.class);
    view_look_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.orderIdView = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderIdView'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payPzheng = Utils.findRequiredViewAsType(source, R.id.pay_pzheng, "field 'payPzheng'", TextView.class);
  }

  /**
   * Must run exactly once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OrderItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also catches a repeated call if something below throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; code that reads
    // these fields after unbind gets null.
    target.topBack = null;
    target.topTitle = null;
    target.status = null;
    target.orderStatus = null;
    target.orderNo = null;
    target.expressNumber = null;
    target.delBtn = null;
    target.ckBtn = null;
    target.notBtn = null;
    target.qrBtn = null;
    target.lookBtn = null;
    target.recycler = null;
    target.name = null;
    target.tel = null;
    target.address = null;
    target.orderIdView = null;
    target.time = null;
    target.payTime = null;
    target.sendTime = null;
    target.orderMoney = null;
    target.balance = null;
    target.payMoney = null;
    target.payPzheng = null;

    // Listeners are removed through the kept view_ references, because the target's fields were
    // nulled just above; this stops taps from reaching an unbound activity.
    view_top_back.setOnClickListener(null);
    view_top_back = null;
    view_del_btn.setOnClickListener(null);
    view_del_btn = null;
    view_not_btn.setOnClickListener(null);
    view_not_btn = null;
    view_qr_btn.setOnClickListener(null);
    view_qr_btn = null;
    view_ck_btn.setOnClickListener(null);
    view_ck_btn = null;
    view_look_btn.setOnClickListener(null);
    view_look_btn = null;
  }
}
