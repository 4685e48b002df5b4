/*
 * Starts payment of one order. run shows a PayCheckDialog for the order, then uses payType to
 * choose where dataItem.url goes: a payment app, the system URL handler or WebViewActivity.
 * setData must be called before run, because run reads dataItem and orderId. The dialog's click is
 * passed on as payOk.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.View.dialog.PayCheckDialog;
import com.soltetro.juhe.Main.WebViewActivity;
import com.soltetro.juhe.Model.PayMentModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class PayUtils {
    private Context mContext;
    private String payType;
    private PayMentModel.Data dataItem;
    private PayCheckDialog dialog;
    private String orderId;
    private PayUtilsLinster utilsLinster;

    public interface PayUtilsLinster {
        void payOk();
    }

    public PayUtils(Context mContext, String payType) {
        this.mContext = mContext;
        this.payType = payType;
    }

    public void setData(PayMentModel.Data dataItem,String orderId) {
        this.dataItem = dataItem;
        this.orderId=orderId;
    }

    public void setPayUtilsLinster(PayUtilsLinster utilsLinster) {
        this.utilsLinster = utilsLinster;
    }

    public void run() {

        dialog = new PayCheckDialog(mContext);
        dialog.setOrderId(orderId);
        dialog.setPayCheckDialogLinster(new PayCheckDialog.PayCheckDialogLinster() {
            // Any index reported by the dialog counts as payOk.
            @Override
            public void Click(int index) {
                if (utilsLinster != null) {
                    utilsLinster.payOk();
                }
            }
        });
        dialog.run();
        // If payType matches none of the four values checked here, the dialog is shown and nothing
        // is launched.
        if (payType.equals("ailpay")) {
            if (checkAliPayInstalled(mContext)) {
                try {
                    String PayUrl = "alipays://platformapi/startapp?appId=20000067&url=" + URLDecoder.decode(dataItem.url, "UTF-8");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PayUrl));
                    mContext.startActivity(intent);
                } catch (UnsupportedEncodingException ignored) {

                }
            } else {
                XToastUtils.toast("你还未安装支付宝工具");
            }
        }
        // weixin opens the url as given, without decoding, through whichever app handles it.
        if (payType.equals("weixin")) {
            Uri uri = Uri.parse(dataItem.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
        // bank and bind_bank start WebViewActivity with the same extras.
        if (payType.equals("bank")) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("data", dataItem.url);
            intent.putExtra("type", "web");
            intent.putExtra("title", "银行支付");
            mContext.startActivity(intent);
        }
        if (payType.equals("bind_bank")) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("data", dataItem.url);
            intent.putExtra("type", "web");
            intent.putExtra("title", "银行支付");
            mContext.startActivity(intent);
        }
    }

    private boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity accepts the alipays URI. This is
        // the only test used to decide whether the app is present.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
