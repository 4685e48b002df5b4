/*
 * Fills ShopFramgent's single bound field, the container for its nested list, from the inflated
 * layout, and sets it back to null on unbind; calling unbind again after that throws
 * IllegalStateException.
 */
package com.soltetro.juhe.Main.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class ShopFramgent_ViewBinding implements Unbinder {
  private ShopFramgent target;

  public ShopFramgent_ViewBinding(ShopFramgent target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line_recycler, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopFramgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
