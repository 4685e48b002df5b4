/*
 * Attaches the five views of a level card to an UpdateLevelItemAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id under the source view and stores it in the
 * holder. unbind nulls those fields and its own target, so it may be called only once.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class UpdateLevelItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpdateLevelItemAdapter.ViewHolder target;

  @UiThread
  public UpdateLevelItemAdapter$ViewHolder_ViewBinding(UpdateLevelItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or of the wrong type, so update_level_item must
    // provide name, team_count and price as TextView, gouxuan as ImageView and relative as
    // RelativeLayout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.teamCount = Utils.findRequiredViewAsType(source, R.id.team_count, "field 'teamCount'", TextView.class);
    target.gouxuan = Utils.findRequiredViewAsType(source, R.id.gouxuan, "field 'gouxuan'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateLevelItemAdapter.ViewHolder target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.teamCount = null;
    target.gouxuan = null;
    target.price = null;
    target.relativeLayout = null;
  }
}
