/*
 * Holds the activity_security_cancellation view tree: a LinearLayout root plus five child views,
 * each exposed as a final field. Both inflate overloads lead to bind. bind finds each child by id
 * in the order written, then either builds the holder through the private constructor or throws
 * naming the first id not found.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivitySecurityCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field here is non-null in any constructed instance, since bind checks all five
   * lookups before calling the constructor.
   */
  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout loginBg;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView tipname;

  private ActivitySecurityCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull TextView login, @NonNull LinearLayout loginBg,
      @NonNull TextView loginTip, @NonNull TextView tipname) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.login = login;
    this.loginBg = loginBg;
    this.loginTip = loginTip;
    this.tipname = tipname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, because attaching is done separately below. A
    // non-null parent still supplies layout params, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_security_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCancellationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw, with id still naming the
    // view that was missing.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      // If check_img exists but login does not, id is R.id.login when the break happens, so the
      // message names login.
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_bg;
      LinearLayout loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.tipname;
      TextView tipname = ViewBindings.findChildViewById(rootView, id);
      if (tipname == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is anything other than a LinearLayout.
      return new ActivitySecurityCancellationBinding((LinearLayout) rootView, checkImg, login,
          loginBg, loginTip, tipname);
    }
    // getResourceName maps the leftover numeric id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
