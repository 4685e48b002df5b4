/*
 * Attaches the two views of a history-search row to a RecyclerHistorySearchAdapter.MyViewHolder
 * and later lets them go. The constructor looks up each view by id under the given source view and
 * stores it in the holder's fields. unbind nulls those fields and its own target, so it can run
 * only once per binding.
 */
package com.soltetro.juhe.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class RecyclerHistorySearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerHistorySearchAdapter.MyViewHolder target;

  @UiThread
  public RecyclerHistorySearchAdapter$MyViewHolder_ViewBinding(
      RecyclerHistorySearchAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of another type, so the row layout
    // must hold a TextView under R.id.text and a LinearLayout under R.id.line_history.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line_history, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHistorySearchAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.linearLayout = null;
  }
}
