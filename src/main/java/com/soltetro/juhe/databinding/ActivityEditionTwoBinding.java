/*
 * Binds the activity_edition_two layout, whose LinearLayout root contains the five views this
 * class exposes: a btn_login SuperButton, an eidt_text EditText, two TextViews with ids peiwshebei
 * and text_view, and a titlebar TitleBar. inflate creates the tree and bind looks up each view
 * under the root. A caller gets either a binding with every field set or a NullPointerException
 * naming the first missing id.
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

public final class ActivityEditionTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final EditText eidtText;

  @NonNull
  public final TextView peiwshebei;

  /**
   * Both peiwshebei and textView are TextViews; they are told apart only by the ids peiwshebei and
   * text_view used in bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titlebar;

  private ActivityEditionTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull EditText eidtText, @NonNull TextView peiwshebei,
      @NonNull TextView textView, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.eidtText = eidtText;
    this.peiwshebei = peiwshebei;
    this.textView = textView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_edition_two chooses the layout. The false argument keeps the inflater from
    // attaching the root, leaving that to the addView below.
    View root = inflater.inflate(R.layout.activity_edition_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditionTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order. With eidt_text and text_view both absent, the break happens
    // at eidt_text and id names it, so each call reports at most one missing view.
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

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityEditionTwoBinding((LinearLayout) rootView, btnLogin, eidtText, peiwshebei,
          textView, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
