/*
 * Binds the recycler_user_address_item layout, a RelativeLayout root holding nine children. These
 * are text fields for address, name, sub, tel and edit, two images, and the addressSelect and
 * defalutSelect containers. The inflate overloads build the tree and pass it to bind, which finds
 * the children in a fixed order. It builds the instance only when all of them exist; otherwise it
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class RecyclerUserAddressItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of most other row bindings here, so bind's
   * cast requires that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A RelativeLayout child distinct from the root; both have the same type but are different
   * views.
   */
  @NonNull
  public final RelativeLayout addressSelect;

  /**
   * defalutSelect and defalutSelectImg are bound separately and have different types; bind checks
   * the container before the image.
   */
  @NonNull
  public final LinearLayout defalutSelect;

  @NonNull
  public final ImageView defalutSelectImg;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView tel;

  /**
   * Five TextView and two ImageView parameters sit side by side, so the argument order must match
   * bind's call exactly. Same-type views that are swapped still compile.
   */
  private RecyclerUserAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull RelativeLayout addressSelect,
      @NonNull LinearLayout defalutSelect, @NonNull ImageView defalutSelectImg,
      @NonNull TextView edit, @NonNull ImageView icNext, @NonNull TextView name,
      @NonNull TextView sub, @NonNull TextView tel) {
    this.rootView = rootView;
    this.address = address;
    this.addressSelect = addressSelect;
    this.defalutSelect = defalutSelect;
    this.defalutSelectImg = defalutSelectImg;
    this.edit = edit;
    this.icNext = icNext;
    this.name = name;
    this.sub = sub;
    this.tel = tel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the parent only supplies layout params, and attaching follows if asked.
    View root = inflater.inflate(R.layout.recycler_user_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUserAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The lookup result is assigned to RelativeLayout, so a view of another type under this id
      // throws ClassCastException rather than the missing-id error.
      id = R.id.address_select;
      RelativeLayout addressSelect = ViewBindings.findChildViewById(rootView, id);
      if (addressSelect == null) {
        break missingId;
      }

      id = R.id.defalut_select;
      LinearLayout defalutSelect = ViewBindings.findChildViewById(rootView, id);
      if (defalutSelect == null) {
        break missingId;
      }

      id = R.id.defalut_select_img;
      ImageView defalutSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (defalutSelectImg == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, after all nine children were found.
      return new RecyclerUserAddressItemBinding((RelativeLayout) rootView, address, addressSelect,
          defalutSelect, defalutSelectImg, edit, icNext, name, sub, tel);
    }
    // For example, if edit is absent but address through defalutSelectImg exist, id holds
    // R.id.edit and the message ends with id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
