/*
 * ButterKnife binding for ChatFragment. It fills topName, loginLinear and recycler from the
 * inflated view and forwards debounced clicks on loginLinear to onClick. unbind nulls those
 * fields, and ChatFragment's null checks on loginLinear and topName test for exactly that state
 * after the view is destroyed.
 */
package com.soltetro.juhe.Main.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    private View viewLoginLinear;

    @UiThread
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;

        View view;
        target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
        // loginLinear is both a field and a click target, so it is looked up once and then cast,
        // and the same view serves both uses.
        view = Utils.findRequiredView(source, R.id.login_linear, "field 'loginLinear' and method 'onClick'");
        target.loginLinear = Utils.castView(view, R.id.login_linear, "field 'loginLinear'", LinearLayout.class);
        viewLoginLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFragment target = this.target;
        // Calling unbind twice throws; ChatFragment calls it once, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topName = null;
        target.loginLinear = null;
        target.recycler = null;

        viewLoginLinear.setOnClickListener(null);
        viewLoginLinear = null;
    }
}
