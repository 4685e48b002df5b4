/*
 * Finds the order-tab row's icon, label, count badge and container views by id, assigns them to
 * the ViewHolder, and clears them in unbind. Each lookup fails if its id is missing or the view
 * has a different class. A second unbind throws because the target has already been dropped.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class UserOrderTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserOrderTabAdapter.ViewHolder target;

  public UserOrderTabAdapter$ViewHolder_ViewBinding(UserOrderTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.countId = Utils.findRequiredViewAsType(source, R.id.count_id, "field 'countId'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserOrderTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.countId = null;
    target.linear = null;
  }
}
