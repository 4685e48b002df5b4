/*
 * Bottom-anchored payment-method picker. The constructor inflates the layout and binds views
 * through ButterKnife. It then shows only the method rows that the global C.sysData flags enable.
 * Callers supply order data with setPayData and a listener, then call run to show it. Tapping a
 * row stores its key in payType and swaps the check icons. Tapping sub sends orderId, payType and
 * buyType to UserRoute.payPayment; on code 200 the returned data goes to PayUtils, whose payOk
 * callback reaches the caller's listener before the dialog closes.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.PayUtils;
import com.soltetro.juhe.Model.PayMentModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayItemDialog extends Dialog {

    /**
     * Used for Comm tips and for building PayUtils; only the one-argument constructor sets it.
     */
    private Context mContext;

    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.alipay_linear)
    LinearLayout alipayLinear;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.weixin_linear)
    LinearLayout weixinLinear;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.bank_linear)
    LinearLayout bankLinear;
    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.img_bank_bind)
    ImageView imgBankBind;
    @BindView(R.id.bank_bind_linear)
    LinearLayout bankBindLinear;

    /**
     * Method key chosen by setSelect. It stays null until a row is tapped, and Submit refuses to
     * send while it is empty.
     */
    private String payType;

    private PayItemDialogLinster payItemDialogLinster;

    /**
     * orderId and buyType come from setPayData and are read in Submit, so setPayData should run
     * before the user can tap sub.
     */
    private String orderId;
    private String payAmount;
    private String buyType;

    /**
     * A new PayUtils is created for each successful response; this field keeps a reference to the
     * latest one.
     */
    private PayUtils payUtils;

    /**
     * Order matters. setContentView must come before ButterKnife.bind because the binding searches
     * the window's decor view, and bind must come before initView, which touches the bound rows.
     */
    public PayItemDialog(Context context) {
        super(context, R.style.opoBottom);

        setContentView(R.layout.pay_item_dialog);

        getWindow().setWindowAnimations(R.style.opoBottom);
        // Gravity.BOTTOM on the window attributes pins the dialog to the bottom edge of the screen
        // instead of the centre.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        ButterKnife.bind(this);

        mContext = context;

        initView();
    }

    /**
     * These two constructors neither set the layout nor bind views, so the bound fields stay null
     * for dialogs built through them.
     */
    public PayItemDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayItemDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public void setPayItemDialogLinster(PayItemDialogLinster payItemDialogLinster) {
        this.payItemDialogLinster = payItemDialogLinster;
    }

    public void setPayData(String orderId, String buyType, String payAmount) {
        this.orderId = orderId;
        this.buyType = buyType;
        this.payAmount = payAmount;

    }

    /**
     * Only shows the dialog. Nothing is reset between shows, so a payType picked earlier carries
     * over to the next show.
     */
    public void run() {
        show();
    }

    /**
     * Each row is made visible only when its flag is true; a false flag leaves the row as the
     * layout declares it.
     */
    private void initView() {
        if (C.sysData.is_weixin) {
            weixinLinear.setVisibility(View.VISIBLE);
        }
        if (C.sysData.is_alipay) {

            alipayLinear.setVisibility(View.VISIBLE);
        }
        if (C.sysData.is_bank) {
            bankLinear.setVisibility(View.VISIBLE);
        }
        if (C.sysData.is_bind_bank) {
            bankBindLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates the selection, shows a loading tip, then enqueues the request. Retrofit on Android
     * delivers both callbacks on the main thread, and each path closes the loading tip first.
     */
    private void Submit() {
        if (TextUtils.isEmpty(payType)) {
            Comm.Tip(mContext, "请选择支付平台");
            return;
        }

        Comm.LoadingTip(mContext, "提交凭证信息..");

        Reqeust.build(UserRoute.class).payPayment(orderId, payType, buyType).enqueue(new Callback<PayMentModel>() {
            @Override
            public void onResponse(Call<PayMentModel> call, Response<PayMentModel> response) {
                Comm.CloseLoad();
                // Retrofit returns a null body for non-2xx HTTP statuses, so that case ends with a
                // generic tip.
                if (response.body() == null) {
                    Comm.Tip(mContext, "数据错误");
                    return;
                }

                // code is the server's own status field. 200 starts the client-side payment, and
                // any other value shows the server's msg text.
                if (response.body().code == 200) {
                    payUtils = new PayUtils(mContext, payType);
                    payUtils.setData(response.body().data, orderId);
                    // When PayUtils reports success, the caller's listener (if set) is told first
                    // and the picker is dismissed after.
                    payUtils.setPayUtilsLinster(new PayUtils.PayUtilsLinster() {
                        @Override
                        public void payOk() {
                            if (payItemDialogLinster != null) {
                                payItemDialogLinster.payOk();
                            }

                            dismiss();
                        }
                    });

                    payUtils.run();
                } else {
                    Comm.Tip(mContext, response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<PayMentModel> call, Throwable t) {
                Comm.CloseLoad();
                Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
            }
        });
    }

    /**
     * Every bound clickable id shares this handler; ic_close has no field, only this click
     * binding.
     */
    @OnClick({R.id.alipay_linear, R.id.weixin_linear, R.id.bank_linear, R.id.bank_bind_linear, R.id.sub, R.id.ic_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alipay_linear:
                setSelect("ailpay");
                break;
            case R.id.weixin_linear:
                setSelect("weixin");
                break;
            case R.id.bank_linear:
                setSelect("bank");
                break;
            case R.id.bank_bind_linear:
                setSelect("bind_bank");
                break;
            case R.id.ic_close:
                dismiss();
                break;
            case R.id.sub:
                Submit();
                break;
        }
    }


    /**
     * Each known key sets payType to itself, gives its own icon the selected drawable and gives
     * the other three the normal one. For example, "weixin" marks imgWeixin and clears imgAlipay,
     * imgBank and imgBankBind. An unknown key changes nothing. payType is sent to the server as
     * is, so these strings must match onClick's.
     */
    public void setSelect(String key) {
        if (key.equals("ailpay")) {
            payType = "ailpay";
            imgAlipay.setImageResource(R.drawable.ic_checked_select);
            imgBank.setImageResource(R.drawable.ic_checked_normal);
            imgWeixin.setImageResource(R.drawable.ic_checked_normal);
            imgBankBind.setImageResource(R.drawable.ic_checked_normal);
        }

        if (key.equals("bank")) {
            payType = "bank";
            imgAlipay.setImageResource(R.drawable.ic_checked_normal);
            imgBank.setImageResource(R.drawable.ic_checked_select);
            imgWeixin.setImageResource(R.drawable.ic_checked_normal);
            imgBankBind.setImageResource(R.drawable.ic_checked_normal);
        }

        if (key.equals("weixin")) {
            payType = "weixin";
            imgAlipay.setImageResource(R.drawable.ic_checked_normal);
            imgBank.setImageResource(R.drawable.ic_checked_normal);
            imgBankBind.setImageResource(R.drawable.ic_checked_normal);
            imgWeixin.setImageResource(R.drawable.ic_checked_select);

        }

        if (key.equals("bind_bank")) {
            payType = "bind_bank";
            imgAlipay.setImageResource(R.drawable.ic_checked_normal);
            imgBank.setImageResource(R.drawable.ic_checked_normal);
            imgWeixin.setImageResource(R.drawable.ic_checked_normal);
            imgBankBind.setImageResource(R.drawable.ic_checked_select);
        }
    }

    /**
     * Fired once PayUtils reports a successful payment, just before the dialog is dismissed.
     */
    public interface PayItemDialogLinster {
        void payOk();
    }
}
