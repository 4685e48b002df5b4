/*
 * Looks up each child view of an address row under the given root view and stores it in the
 * matching ViewHolder field, then clears those fields again in unbind. The constructor has to run
 * before the holder's fields are read. unbind can run only once, because a second call finds no
 * target and throws.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class UserAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAddressAdapter.ViewHolder target;

  public UserAddressAdapter$ViewHolder_ViewBinding(UserAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found under source or the view there has a
    // different class, and the quoted description names the field in that failure.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.defalutSelectImg = Utils.findRequiredViewAsType(source, R.id.defalut_select_img, "field 'defalutSelectImg'", ImageView.class);
    target.defalutSelect = Utils.findRequiredViewAsType(source, R.id.defalut_select, "field 'defalutSelect'", LinearLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.AddressSelect = Utils.findRequiredViewAsType(source, R.id.address_select, "field 'AddressSelect'", RelativeLayout.class);
    target.icNext = Utils.findRequiredViewAsType(source, R.id.ic_next, "field 'icNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated unbind reaches the
    // exception above instead of clearing twice.
    this.target = null;

    target.name = null;
    target.tel = null;
    target.address = null;
    target.defalutSelectImg = null;
    target.defalutSelect = null;
    target.edit = null;
    target.sub = null;
    target.AddressSelect = null;
    target.icNext = null;
  }
}
