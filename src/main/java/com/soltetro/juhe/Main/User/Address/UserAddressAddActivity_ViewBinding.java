/*
 * Wires UserAddressAddActivity to its layout. The constructor fills the five text fields from the
 * given root and attaches click listeners to the back, area row and submit views, each forwarding
 * to the activity's onClick. unbind clears the fields and listeners again.
 */
package com.soltetro.juhe.Main.User.Address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class UserAddressAddActivity_ViewBinding implements Unbinder {
  private UserAddressAddActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090432;

  private View view7f0900b7;

  private View view7f0903e4;

  public UserAddressAddActivity_ViewBinding(UserAddressAddActivity target) {
    // Binds against the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressAddActivity_ViewBinding(final UserAddressAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class, so layout
    // mismatches fail while binding.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onClick'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The area row gets the same onClick as the other views, and the activity's switch on the view
    // id picks the action.
    view = Utils.findRequiredView(source, R.id.area_liner, "method 'onClick'");
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "method 'onClick'");
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserAddressAddActivity target = this.target;
    // target is cleared first, so calling unbind twice throws instead of working on views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.name = null;
    target.mobile = null;
    target.areaText = null;
    target.address = null;

    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
  }
}
