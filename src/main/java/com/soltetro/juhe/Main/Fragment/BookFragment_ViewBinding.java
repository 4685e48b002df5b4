/*
 * ButterKnife binding for BookFragment. The constructor looks up each annotated view in source,
 * stores it in the fragment's fields, and wires the three buttons to the fragment's onClick
 * through debounced listeners. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.soltetro.juhe.Main.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetro.juhe.R;

public class BookFragment_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the fragment; it is set to null on unbind, which marks the
     * binding as cleared.
     */
    private BookFragment target;

    /**
     * Button views are kept only so that unbind can remove their click listeners.
     */
    private View viewSellerBtn;
    private View viewSellerAdd;
    private View viewSellerEdit;

    @UiThread
    public BookFragment_ViewBinding(final BookFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.selerName = Utils.findRequiredViewAsType(source, R.id.seler_name, "field 'selerName'", EditText.class);
        target.sellerAddress = Utils.findRequiredViewAsType(source, R.id.seller_address, "field 'sellerAddress'", EditText.class);
        target.sellerLxr = Utils.findRequiredViewAsType(source, R.id.seller_lxr, "field 'sellerLxr'", EditText.class);
        target.rootView1 = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView1'", LinearLayout.class);
        target.sellerNameText = Utils.findRequiredViewAsType(source, R.id.seller_name_text, "field 'sellerNameText'", TextView.class);
        target.sellerNameAddress = Utils.findRequiredViewAsType(source, R.id.seller_name_address, "field 'sellerNameAddress'", TextView.class);
        target.rootView2 = Utils.findRequiredViewAsType(source, R.id.root_view2, "field 'rootView2'", LinearLayout.class);
        target.sellerNameLevel = Utils.findRequiredViewAsType(source, R.id.seller_name_level, "field 'sellerNameLevel'", TextView.class);
        target.setingView = Utils.findRequiredViewAsType(source, R.id.seting_view, "field 'setingView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.seller_btn, "method 'onClick'");
        viewSellerBtn = view;
        // All three buttons go to the same onClick, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seller_add, "method 'onClick'");
        viewSellerAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seller_edit, "method 'onClick'");
        viewSellerEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookFragment target = this.target;
        // A second unbind fails here rather than touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selerName = null;
        target.sellerAddress = null;
        target.sellerLxr = null;
        target.rootView1 = null;
        target.sellerNameText = null;
        target.sellerNameAddress = null;
        target.rootView2 = null;
        target.sellerNameLevel = null;
        target.setingView = null;

        // The listeners are removed so the buttons no longer hold a reference to the fragment
        // after its view is torn down.
        viewSellerBtn.setOnClickListener(null);
        viewSellerBtn = null;

        viewSellerAdd.setOnClickListener(null);
        viewSellerAdd = null;

        viewSellerEdit.setOnClickListener(null);
        viewSellerEdit = null;
    }
}
