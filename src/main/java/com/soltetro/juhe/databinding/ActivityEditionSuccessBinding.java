/*
 * Binds the activity_edition_success layout. inflate creates its views, and bind finds the
 * btn_login SuperButton, the eidt_text EditText, the peiwshebei TextView and the titlebar TitleBar
 * below the root and stores them in final fields. The views stay reachable through those fields
 * and through getRoot, which returns the same LinearLayout passed to bind.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityEditionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  /**
   * Found under the id eidt_text in bind; since the field is final, the reference stays fixed for
   * the life of this object.
   */
  @NonNull
  public final EditText eidtText;

  @NonNull
  public final TextView peiwshebei;

  @NonNull
  public final TitleBar titlebar;

  private ActivityEditionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull EditText eidtText, @NonNull TextView peiwshebei,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.eidtText = eidtText;
    this.peiwshebei = peiwshebei;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params here; attaching is a separate addView call, so
    // it happens only when asked.
    View root = inflater.inflate(R.layout.activity_edition_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditionSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On success the block returns. Falling out of it happens only through a break, so the code
    // after it runs just when a view was not found, with id holding that view's id.
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.eidt_text;
      EditText eidtText = ViewBindings.findChildViewById(rootView, id);
      if (eidtText == null) {
        break missingId;
      }

      id = R.id.peiwshebei;
      TextView peiwshebei = ViewBindings.findChildViewById(rootView, id);
      if (peiwshebei == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityEditionSuccessBinding((LinearLayout) rootView, btnLogin, eidtText,
          peiwshebei, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
