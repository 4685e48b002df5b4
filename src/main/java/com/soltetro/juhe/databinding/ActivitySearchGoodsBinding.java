/*
 * Holds the activity_search_goods view tree: a LinearLayout root, nine child views and the root
 * itself, all exposed as final fields. Both inflate overloads lead to bind, which resolves every
 * child by id in a fixed order. bind either passes them all to the private constructor or throws a
 * NullPointerException that names the first id it could not find. The holder keeps no other state,
 * so one instance refers to exactly one inflated tree.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.soltetro.juhe.R;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is non-null once an instance exists, because bind calls the
   * constructor only after all nine lookups have returned a view.
   */
  @NonNull
  public final RecyclerView hotSearch;

  @NonNull
  public final RecyclerView lishiRecyclerview;

  @NonNull
  public final LinearLayout notLinear;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchV1;

  @NonNull
  public final LinearLayout searchV2;

  @NonNull
  public final LinearLayout topBack;

  @NonNull
  public final LinearLayout topBtn;

  @NonNull
  public final XRecyclerView xrecycler;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotSearch, @NonNull RecyclerView lishiRecyclerview,
      @NonNull LinearLayout notLinear, @NonNull EditText searchInput,
      @NonNull LinearLayout searchV1, @NonNull LinearLayout searchV2,
      @NonNull LinearLayout topBack, @NonNull LinearLayout topBtn,
      @NonNull XRecyclerView xrecycler) {
    this.rootView = rootView;
    this.hotSearch = hotSearch;
    this.lishiRecyclerview = lishiRecyclerview;
    this.notLinear = notLinear;
    this.searchInput = searchInput;
    this.searchV1 = searchV1;
    this.searchV2 = searchV2;
    this.topBack = topBack;
    this.topBtn = topBtn;
    this.xrecycler = xrecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, and parent is still
    // used for layout params. The root is attached by hand only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block to the throw, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.hot_search;
      RecyclerView hotSearch = ViewBindings.findChildViewById(rootView, id);
      if (hotSearch == null) {
        break missingId;
      }

      // Lookups run in this order. If both hot_search and lishi_recyclerview are absent, the break
      // after hot_search fires first, and the message names hot_search.
      id = R.id.lishi_recyclerview;
      RecyclerView lishiRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lishiRecyclerview == null) {
        break missingId;
      }

      id = R.id.not_linear;
      LinearLayout notLinear = ViewBindings.findChildViewById(rootView, id);
      if (notLinear == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_v1;
      LinearLayout searchV1 = ViewBindings.findChildViewById(rootView, id);
      if (searchV1 == null) {
        break missingId;
      }

      id = R.id.search_v2;
      LinearLayout searchV2 = ViewBindings.findChildViewById(rootView, id);
      if (searchV2 == null) {
        break missingId;
      }

      id = R.id.top_back;
      LinearLayout topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_btn;
      LinearLayout topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.xrecycler;
      // This view is the XRecyclerView class from its own library rather than the androidx
      // RecyclerView used above, so the lookup's inferred type differs.
      XRecyclerView xrecycler = ViewBindings.findChildViewById(rootView, id);
      if (xrecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown here, after all lookups succeeded.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, hotSearch, lishiRecyclerview,
          notLinear, searchInput, searchV1, searchV2, topBack, topBtn, xrecycler);
    }
    // Reached only through a break; getResourceName gives the id's full package:type/entry name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
