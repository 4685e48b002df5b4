/*
 * Binds the activity_goods_item layout, a RelativeLayout root holding 23 required child views, to
 * typed fields. The inflate overloads build the tree from the layout and hand its root to bind.
 * bind looks up each child by id in a fixed order and constructs the object only after every
 * lookup succeeds, so a bound instance always has all fields set. If a child is missing, the whole
 * bind fails with one exception naming the first absent id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.Library.View.ObservableScrollView;
import com.soltetro.juhe.R;
import com.youth.banner.Banner;

public final class ActivityGoodsItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its RelativeLayout type is why bind casts the root
   * it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyCart;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final LinearLayout cartLinear;

  @NonNull
  public final TextView countView;

  @NonNull
  public final Banner imgs;

  @NonNull
  public final ImageView loveImg;

  @NonNull
  public final LinearLayout loveLinear;

  @NonNull
  public final LinearLayout lxwm;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView salesView;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView selectName;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout tehuiSelect;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final LinearLayout topBackLine;

  @NonNull
  public final LinearLayout topBackLine2;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView viewsCountView;

  @NonNull
  public final RecyclerView xrecycler;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling
   * here. For any bound object, each public field is therefore non-null.
   */
  private ActivityGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull Button buyCart,
      @NonNull TextView cartCount, @NonNull LinearLayout cartLinear, @NonNull TextView countView,
      @NonNull Banner imgs, @NonNull ImageView loveImg, @NonNull LinearLayout loveLinear,
      @NonNull LinearLayout lxwm, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView salesView, @NonNull ObservableScrollView scrollview,
      @NonNull TextView selectName, @NonNull Button submit, @NonNull LinearLayout tehuiSelect,
      @NonNull TextView title, @NonNull ImageView top, @NonNull LinearLayout topBack,
      @NonNull LinearLayout topBackLine, @NonNull LinearLayout topBackLine2,
      @NonNull TextView topTitle, @NonNull TextView viewsCountView, @NonNull RecyclerView xrecycler) {
    this.rootView = rootView;
    this.buyCart = buyCart;
    this.cartCount = cartCount;
    this.cartLinear = cartLinear;
    this.countView = countView;
    this.imgs = imgs;
    this.loveImg = loveImg;
    this.loveLinear = loveLinear;
    this.lxwm = lxwm;
    this.oldPrice = oldPrice;
    this.price = price;
    this.salesView = salesView;
    this.scrollview = scrollview;
    this.selectName = selectName;
    this.submit = submit;
    this.tehuiSelect = tehuiSelect;
    this.title = title;
    this.top = top;
    this.topBack = topBack;
    this.topBackLine = topBackLine;
    this.topBackLine2 = topBackLine2;
    this.topTitle = topTitle;
    this.viewsCountView = viewsCountView;
    this.xrecycler = xrecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, with no copy, so changes made through the
    // fields show up under this root.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself.
    // Attaching is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root may already
    // be in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a shared error path. Any failed lookup breaks out to the code
    // after the block, with id naming that lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both price and submit are
      // absent, the break happens at price, and only price is named in the message.
      id = R.id.buy_cart;
      Button buyCart = ViewBindings.findChildViewById(rootView, id);
      if (buyCart == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_linear;
      LinearLayout cartLinear = ViewBindings.findChildViewById(rootView, id);
      if (cartLinear == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.imgs;
      Banner imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.love_img;
      ImageView loveImg = ViewBindings.findChildViewById(rootView, id);
      if (loveImg == null) {
        break missingId;
      }

      id = R.id.love_linear;
      LinearLayout loveLinear = ViewBindings.findChildViewById(rootView, id);
      if (loveLinear == null) {
        break missingId;
      }

      id = R.id.lxwm;
      LinearLayout lxwm = ViewBindings.findChildViewById(rootView, id);
      if (lxwm == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sales_view;
      TextView salesView = ViewBindings.findChildViewById(rootView, id);
      if (salesView == null) {
        break missingId;
      }

      // The declared local type sets the generic result of findChildViewById. If the view under
      // this id has another class, a ClassCastException is raised at this assignment instead of
      // the missing-id exception.
      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tehui_select;
      LinearLayout tehuiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tehuiSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_back;
      LinearLayout topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_back_line;
      LinearLayout topBackLine = ViewBindings.findChildViewById(rootView, id);
      if (topBackLine == null) {
        break missingId;
      }

      // The id top_back_line_2 maps to the field topBackLine2, which is distinct from topBackLine
      // above.
      id = R.id.top_back_line_2;
      LinearLayout topBackLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topBackLine2 == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.views_count_view;
      TextView viewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountView == null) {
        break missingId;
      }

      id = R.id.xrecycler;
      RecyclerView xrecycler = ViewBindings.findChildViewById(rootView, id);
      if (xrecycler == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. Arguments must keep the constructor's parameter
      // order: nine are TextViews and seven are LinearLayouts, so a swap would still compile but
      // wire the wrong view to a field.
      return new ActivityGoodsItemBinding((RelativeLayout) rootView, buyCart, cartCount, cartLinear,
          countView, imgs, loveImg, loveLinear, lxwm, oldPrice, price, salesView, scrollview,
          selectName, submit, tehuiSelect, title, top, topBack, topBackLine, topBackLine2, topTitle,
          viewsCountView, xrecycler);
    }
    // getResourceName turns the stored id into its resource name. It is called only on the failure
    // path, so successful binds do no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, with the message built from the fixed prefix
    // plus the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
