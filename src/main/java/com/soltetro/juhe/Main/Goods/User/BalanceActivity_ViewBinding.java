/*
 * Connects BalanceActivity's annotated fields and its onClick method to the views of its layout,
 * and undoes that in unbind. The constructor looks up each view by id inside a source view and
 * assigns it to the matching field. For the eight clickable views it also keeps the view in a
 * field of its own and installs a listener that forwards to target.onClick. unbind may run only
 * once: it clears the target's view fields, then removes and drops each stored listener view.
 */
package com.soltetro.juhe.Main.Goods.User;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BalanceActivity target;

  /**
   * Each of these eight fields holds one clickable view so unbind can remove its listener; two of
   * them, top_back and submit, have no field in BalanceActivity.
   */
  private View view7f090214;

  private View view7f0900cc;

  private View view7f090497;

  private View view7f0900b0;

  private View view7f0900a0;

  private View view7f090432;

  private View view7f09009f;

  private View view7f0903e7;

  /**
   * Searches from the activity window's decor view, so binding must come after setContentView, as
   * BalanceActivity.onCreate does.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws with a message naming the field or method when its id is
   * missing from source, so a layout lacking any of these ids stops binding at once.
   */
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // Views that are both a field and a click target are found once with findRequiredView, then
    // cast for the field, so the same lookup serves both.
    view = Utils.findRequiredView(source, R.id.address_v1, "field 'addressV1' and method 'onClick'");
    target.addressV1 = Utils.castView(view, R.id.address_v1, "field 'addressV1'", LinearLayout.class);
    view7f09009f = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap on submit does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_v2, "field 'addressV2' and method 'onClick'");
    target.addressV2 = Utils.castView(view, R.id.address_v2, "field 'addressV2'", RelativeLayout.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.dingPrice = Utils.findRequiredViewAsType(source, R.id.ding_price, "field 'dingPrice'", TextView.class);
    target.potionPrice = Utils.findRequiredViewAsType(source, R.id.potion_price, "field 'potionPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_balance_liner, "field 'isBalanceLiner' and method 'onClick'");
    target.isBalanceLiner = Utils.castView(view, R.id.is_balance_liner, "field 'isBalanceLiner'", LinearLayout.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isBalanceText = Utils.findRequiredViewAsType(source, R.id.is_balance_text, "field 'isBalanceText'", TextView.class);
    target.isBalanceCheck = Utils.findRequiredViewAsType(source, R.id.balance_check, "field 'isBalanceCheck'", ImageView.class);
    target.balanceLiner = Utils.findRequiredViewAsType(source, R.id.balance_liner, "field 'balanceLiner'", LinearLayout.class);
    target.balancePrice = Utils.findRequiredViewAsType(source, R.id.balance_price, "field 'balancePrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_linear, "field 'alipayLinear' and method 'onClick'");
    target.alipayLinear = Utils.castView(view, R.id.alipay_linear, "field 'alipayLinear'", LinearLayout.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_linear, "field 'weixinLinear' and method 'onClick'");
    target.weixinLinear = Utils.castView(view, R.id.weixin_linear, "field 'weixinLinear'", LinearLayout.class);
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_linear, "field 'bankLinear' and method 'onClick'");
    target.bankLinear = Utils.castView(view, R.id.bank_linear, "field 'bankLinear'", LinearLayout.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // top_back and submit are looked up only to attach their listener.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if already cleared; otherwise nulls target first so a repeat call fails, then nulls
   * every bound field so the activity no longer refers to its views.
   */
  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.rootView = null;
    target.addressV1 = null;
    target.addressV2 = null;
    target.address = null;
    target.name = null;
    target.tel = null;
    target.dingPrice = null;
    target.potionPrice = null;
    target.isBalanceLiner = null;
    target.isBalanceText = null;
    target.isBalanceCheck = null;
    target.balanceLiner = null;
    target.balancePrice = null;
    target.totalPrice = null;
    target.recycler = null;
    target.imgAlipay = null;
    target.alipayLinear = null;
    target.imgWeixin = null;
    target.weixinLinear = null;
    target.imgBank = null;
    target.bankLinear = null;

    // Each listener is removed before its stored view is dropped, so those views stop forwarding
    // clicks to the unbound activity.
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
