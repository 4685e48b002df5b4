/*
 * Holds the activity_staff_edit view tree: a LinearLayout root, a TextView, a RecyclerView and a
 * Button, all in final fields. Both inflate overloads lead to bind. bind looks up the three
 * children by id in order, then either constructs the holder or throws naming the first id that is
 * missing.
 */
package com.soltetro.juhe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetro.juhe.R;

public final class ActivityStaffEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The phone id is bound as a TextView in this layout, whereas ActivityStaffAddBinding binds its
   * phone as an EditText. Code that uses this field gets only TextView methods.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  private ActivityStaffEditBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull RecyclerView recycler, @NonNull Button submit) {
    this.rootView = rootView;
    this.phone = phone;
    this.recycler = recycler;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent; it is attached only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_staff_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id still holding that view's id; later
    // lookups are not attempted.
    missingId: {
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another view
      // type.
      return new ActivityStaffEditBinding((LinearLayout) rootView, phone, recycler, submit);
    }
    // Converts the numeric id left after the break into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
