/*
 * Connects CartActivity's annotated fields to the views in its layout and routes clicks on
 * check_linear, top_back and submit into CartActivity.onClick. The constructor looks up each view
 * by id and fails if one is missing or of the wrong type. The three click views are kept in fields
 * so that unbind can detach their listeners. unbind nulls target before anything else, so it works
 * once and a second call throws.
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

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View viewCheckLinear;

  private View viewTopBack;

  private View viewSubmit;

  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.cartRecycler = Utils.findRequiredViewAsType(source, R.id.cart_recycler, "field 'cartRecycler'", RecyclerView.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    // check_linear is both a field and a click target, so it is fetched once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.check_linear, "field 'checkLinear' and method 'onClick'");
    target.checkLinear = Utils.castView(view, R.id.check_linear, "field 'checkLinear'", LinearLayout.class);
    viewCheckLinear = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
    target.lineNot = Utils.findRequiredViewAsType(source, R.id.line_not, "field 'lineNot'", LinearLayout.class);
    target.relativeLine = Utils.findRequiredViewAsType(source, R.id.relative_line, "field 'relativeLine'", RelativeLayout.class);
    // top_back and submit have no fields in the activity; they are kept here only so their
    // listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // Guards against a second unbind, since target has already been cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.cartRecycler = null;
    target.checkImg = null;
    target.checkLinear = null;
    target.moneyTotal = null;
    target.lineNot = null;
    target.relativeLine = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewCheckLinear.setOnClickListener(null);
    viewCheckLinear = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
