/*
 * Connects a PayItemDialog's fields and click handling to its inflated views, and undoes that in
 * unbind. Each lookup by id stores the view in the dialog's package-visible field. Each clickable
 * view gets a DebouncingOnClickListener that forwards to the dialog's onClick, where the view id
 * picks the action. The clickable views are also kept here so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class PayItemDialog_ViewBinding implements Unbinder {
  private PayItemDialog target;

  private View alipayLinearView;
  private View weixinLinearView;
  private View bankLinearView;
  private View subView;
  private View bankBindLinearView;
  private View icCloseView;

  /**
   * Uses the window's decor view as the search root, so the dialog's content view must already be
   * set when this runs.
   */
  public PayItemDialog_ViewBinding(PayItemDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent from the layout, findRequiredView and findRequiredViewAsType throw
   * IllegalStateException naming the field, so every id listed here must exist in pay_item_dialog.
   * castView throws likewise when a view has a different type.
   */
  public PayItemDialog_ViewBinding(final PayItemDialog target, View source) {
    this.target = target;

    View view;
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_linear, "field 'alipayLinear' and method 'onClick'");
    target.alipayLinear = Utils.castView(view, R.id.alipay_linear, "field 'alipayLinear'", LinearLayout.class);
    alipayLinearView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-looper pass. A fast double tap, for example on sub, therefore reaches
    // onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_linear, "field 'weixinLinear' and method 'onClick'");
    target.weixinLinear = Utils.castView(view, R.id.weixin_linear, "field 'weixinLinear'", LinearLayout.class);
    weixinLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_linear, "field 'bankLinear' and method 'onClick'");
    target.bankLinear = Utils.castView(view, R.id.bank_linear, "field 'bankLinear'", LinearLayout.class);
    bankLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onClick'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", TextView.class);
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBankBind = Utils.findRequiredViewAsType(source, R.id.img_bank_bind, "field 'imgBankBind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_bind_linear, "field 'bankBindLinear' and method 'onClick'");
    target.bankBindLinear = Utils.castView(view, R.id.bank_bind_linear, "field 'bankBindLinear'", LinearLayout.class);
    bankBindLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ic_close only needs a click binding, so it is looked up without a field or a type cast.
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onClick'");
    icCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayItemDialog target = this.target;
    // A second call finds target already null and throws. Nulling it on the next line is what arms
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAlipay = null;
    target.alipayLinear = null;
    target.imgWeixin = null;
    target.weixinLinear = null;
    target.imgBank = null;
    target.bankLinear = null;
    target.sub = null;
    target.imgBankBind = null;
    target.bankBindLinear = null;

    // Removing listeners from the saved views drops the anonymous forwarders that still reference
    // the dialog.
    alipayLinearView.setOnClickListener(null);
    alipayLinearView = null;
    weixinLinearView.setOnClickListener(null);
    weixinLinearView = null;
    bankLinearView.setOnClickListener(null);
    bankLinearView = null;
    subView.setOnClickListener(null);
    subView = null;
    bankBindLinearView.setOnClickListener(null);
    bankBindLinearView = null;
    icCloseView.setOnClickListener(null);
    icCloseView = null;
  }
}
