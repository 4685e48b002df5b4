/*
 * Copies the two views OrderFramgent needs out of its inflated layout into its fields, and sets
 * them back to null on unbind. The constructor throws if a required id is missing or has another
 * type, and a second unbind throws IllegalStateException.
 */
package com.soltetro.juhe.Main.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.soltetro.juhe.R;

public class OrderFramgent_ViewBinding implements Unbinder {
  private OrderFramgent target;

  public OrderFramgent_ViewBinding(OrderFramgent target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
    target.lineNot = Utils.findRequiredViewAsType(source, R.id.line_not, "field 'lineNot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.lineNot = null;
  }
}
