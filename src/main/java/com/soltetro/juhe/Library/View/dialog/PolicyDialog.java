/*
 * Policy prompt with one text view and two buttons. setContent fills the text with clickable HTML,
 * and the buttons report the user's choice through PolicyDialogListener.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Library.Utils.LabelHtmlUtils;
import com.soltetro.juhe.R;

public class PolicyDialog extends Dialog {
    @BindView(R.id.content)
    TextView content;

    private Context mContext;

    private PolicyDialogListener onClickListener;

    /**
     * Only this constructor sets the layout and binds content, which setContent relies on.
     */
    public PolicyDialog(Context context) {
        super(context, R.style.updateDialog);

        setContentView(R.layout.policy_dialog);

        mContext = context;

        ButterKnife.bind(this);

        initView();
    }

    public PolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnClickListener(PolicyDialogListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    protected void initView() {
    }

    /**
     * LabelHtmlUtils turns the HTML into text with clickable parts. LinkMovementMethod lets those
     * spans receive taps; without it the links render but do nothing.
     */
    public void setContent(String html) {
        content.setText(new LabelHtmlUtils(mContext).getClickableHtml(html));
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The dialog never dismisses itself here, and with no listener set both buttons do nothing.
     */
    @OnClick({R.id.policy_ok, R.id.policy_not})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.policy_ok:

                if (onClickListener != null) {
                    onClickListener.agree();
                }
                break;
            case R.id.policy_not:
                if (onClickListener != null) {
                    onClickListener.cancel();
                }
                break;
        }
    }


    public interface PolicyDialogListener {
        void cancel();

        void agree();
    }
}
