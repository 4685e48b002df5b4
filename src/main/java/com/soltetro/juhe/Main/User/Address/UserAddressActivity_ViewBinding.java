/*
 * Wires UserAddressActivity to its layout. The constructor fills the title and list fields from
 * the given root view and attaches click listeners to the back and add views that forward to the
 * activity's onClick. unbind clears both again.
 */
package com.soltetro.juhe.Main.User.Address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  private View view7f090432;

  private View view7f090431;

  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different class, so a
    // mismatched layout fails when binding.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores rapid repeat clicks
    // before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_add, "method 'onClick'");
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressActivity target = this.target;
    // target is nulled before the views are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;

    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
  }
}
