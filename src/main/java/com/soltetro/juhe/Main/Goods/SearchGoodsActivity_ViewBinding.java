/*
 * Binds the eight view fields of SearchGoodsActivity by id and routes clicks on the search button
 * and the back button to its onViewClicked. unbind clears those fields, detaches both listeners
 * and blocks a second call.
 */
package com.soltetro.juhe.Main.Goods;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.soltetro.juhe.R;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  private View view7f090435;

  private View view7f090432;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Uses the decor view as root, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.lishiRecyclerview = Utils.findRequiredViewAsType(source, R.id.lishi_recyclerview, "field 'lishiRecyclerview'", RecyclerView.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hot_search, "field 'hotSearch'", RecyclerView.class);
    // The search button is bound both as the topBtn field and as a click target, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'onViewClicked'");
    target.topBtn = Utils.castView(view, R.id.top_btn, "field 'topBtn'", LinearLayout.class);
    view7f090435 = view;
    // The debouncing listener ignores a repeat tap until the first has been handled, so a double
    // tap does not start two searches at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchV1 = Utils.findRequiredViewAsType(source, R.id.search_v1, "field 'searchV1'", LinearLayout.class);
    target.xrecycler = Utils.findRequiredViewAsType(source, R.id.xrecycler, "field 'xrecycler'", XRecyclerView.class);
    target.lineNot = Utils.findRequiredViewAsType(source, R.id.not_linear, "field 'lineNot'", LinearLayout.class);
    target.searchV2 = Utils.findRequiredViewAsType(source, R.id.search_v2, "field 'searchV2'", LinearLayout.class);
    // top_back has no field in the activity; the view7f090432 field here is the only reference
    // kept, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    view7f090432 = view;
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
    SearchGoodsActivity target = this.target;
    // Throws if unbind has already run, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.lishiRecyclerview = null;
    target.hotSearch = null;
    target.topBtn = null;
    target.searchV1 = null;
    target.xrecycler = null;
    target.lineNot = null;
    target.searchV2 = null;

    // Detaching the listeners stops these views from keeping the activity reachable after unbind.
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
  }
}
