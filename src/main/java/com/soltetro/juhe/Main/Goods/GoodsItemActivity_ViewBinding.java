/*
 * Looks up the views of a GoodsItemActivity layout by id, stores them in the activity's fields,
 * and attaches click listeners to ten of them. Every listener forwards the clicked view to the
 * activity's onViewClicked. The two constructors run the lookup once: the second takes any root
 * view, and the first uses the activity window's decor view. Each clickable view is also kept in a
 * field of this class, so unbind can clear the activity's view fields and then detach each
 * listener.
 */
package com.soltetro.juhe.Main.Goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.Library.View.ObservableScrollView;
import com.soltetro.juhe.R;
import com.youth.banner.Banner;

public class GoodsItemActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private GoodsItemActivity target;

  /**
   * Each of these ten fields holds one view that received a click listener, so unbind can remove
   * that listener without another lookup.
   */
  private View view7f090433;

  private View view7f090434;

  private View view7f0900fa;

  private View view7f090432;

  private View view7f09010c;

  private View view7f09042f;

  private View view7f09025d;

  private View view7f09025c;

  private View view7f0903e7;

  private View view7f090400;

  /**
   * Binds against the whole window, so every id must be findable under the activity's decor view;
   * call it only after the content view has been set, or the required lookups fail.
   */
  @UiThread
  public GoodsItemActivity_ViewBinding(GoodsItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are located under source. Each required lookup throws if its id is absent or the view
   * has the wrong type, and the quoted description in each call names the field or method in that
   * error message.
   */
  @UiThread
  public GoodsItemActivity_ViewBinding(final GoodsItemActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // A view that is both a field and a click target is found once as a plain view, then cast to
    // the field type and reused for the listener.
    view = Utils.findRequiredView(source, R.id.top_back_line, "field 'topBackLine' and method 'onViewClicked'");
    target.topBackLine = Utils.castView(view, R.id.top_back_line, "field 'topBackLine'", LinearLayout.class);
    view7f090433 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once. p0 is the clicked view, which lets
    // one handler tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_line_2, "field 'topBackLine2' and method 'onViewClicked'");
    target.topBackLine2 = Utils.castView(view, R.id.top_back_line_2, "field 'topBackLine2'", LinearLayout.class);
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener; they are only assigned to activity fields of the stated types.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.imgs, "field 'mContentBanner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", RecyclerView.class);
    target.selectName = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'selectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onViewClicked'");
    target.top = Utils.castView(view, R.id.top, "field 'top'", ImageView.class);
    view7f09042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", TextView.class);
    target.salesView = Utils.findRequiredViewAsType(source, R.id.sales_view, "field 'salesView'", TextView.class);
    target.viewsCountView = Utils.findRequiredViewAsType(source, R.id.views_count_view, "field 'viewsCountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_cart, "field 'buyCart' and method 'onViewClicked'");
    target.buyCart = Utils.castView(view, R.id.buy_cart, "field 'buyCart'", TextView.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loveImg = Utils.findRequiredViewAsType(source, R.id.love_img, "field 'loveImg'", ImageView.class);
    target.cartCountView = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCountView'", TextView.class);
    // The next five views are click targets only. They are not assigned to any activity field, so
    // the view7f fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_linear, "method 'onViewClicked'");
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lxwm, "method 'onViewClicked'");
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_linear, "method 'onViewClicked'");
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tehui_select, "method 'onViewClicked'");
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemActivity target = this.target;
    // A second unbind call fails fast instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is reset.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so the views can
    // be garbage collected while the activity object lives on.
    target.topTitle = null;
    target.topBackLine = null;
    target.topBackLine2 = null;
    target.mContentBanner = null;
    target.title = null;
    target.price = null;
    target.oldPrice = null;
    target.scrollview = null;
    target.xrecycler = null;
    target.selectName = null;
    target.top = null;
    target.countView = null;
    target.salesView = null;
    target.viewsCountView = null;
    target.buyCart = null;
    target.loveImg = null;
    target.cartCountView = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the target activity and would otherwise keep it reachable from the view.
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f09042f.setOnClickListener(null);
    view7f09042f = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;
  }
}
