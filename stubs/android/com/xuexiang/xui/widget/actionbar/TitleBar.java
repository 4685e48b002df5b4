// Stand-in for XUI's TitleBar (com.xuexiang:xui): a plain title bar with a back text on the left,
// the title (layout attribute app:tb_titleText) in the middle and text actions on the right.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltetro.juhe.R;

public class TitleBar extends FrameLayout {
    private final TextView left;
    private final TextView title;
    private final LinearLayout actions;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(pad * 4);
        left = new TextView(context);
        left.setText("‹ 返回");
        left.setTextColor(Color.parseColor("#333333"));
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(pad, 0, pad, 0);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(17);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        title.setText(a.getString(R.styleable.TitleBar_tb_titleText));
        a.recycle();
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
        return this;
    }

    public TitleBar setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /** Adds a text action at the right end of the bar. */
    public TitleBar addAction(TextAction action) {
        TextView view = new TextView(getContext());
        view.setText(action.text);
        view.setTextColor(Color.parseColor("#E50011"));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(left.getPaddingLeft(), 0, left.getPaddingRight(), 0);
        view.setOnClickListener(action::performAction);
        actions.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public abstract static class TextAction {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        public abstract void performAction(View view);
    }
}
