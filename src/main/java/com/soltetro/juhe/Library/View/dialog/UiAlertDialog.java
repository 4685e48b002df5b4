/*
 * A two-button alert dialog whose title, body text and button labels the caller sets before
 * calling showDialog to display it. Only the single-argument constructor inflates the layout and
 * binds the views, so the view-touching setters and showDialog depend on it. A click on either
 * button goes to AlertClick. AlertClick passes ALERT_OK or ALERT_NO and the dialog to the
 * registered listener, or simply dismisses the dialog when no listener is set.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.R;

public class UiAlertDialog extends Dialog {
    public static  int ALERT_OK=0x01;
    public static  int ALERT_NO=0x02;

    /**
     * Read by showDialog, where the value 1 hides the "no" button. Any other value, including the
     * default 0, keeps both buttons visible.
     */
    int TypeInf;
    private  Context mContext;
    @BindView(R.id.alert_title)
    TextView alertTitle;
    @BindView(R.id.alert_content)
    TextView alertContent;
    @BindView(R.id.alert_no)
    Button alertNo;
    @BindView(R.id.alert_ok)
    Button alertOk;

    private UiAlertDialogLinster uiAlertDialogLinster;
    /**
     * Set through setKey and public, so code that holds the dialog can read it back.
     */
    public String key;

    public UiAlertDialog(Context context){
        super(context, R.style.UiViewAlert);
        setContentView(R.layout.ui_dialog_alert);
        // Binding must follow setContentView so that the layout's views exist when the fields are
        // filled.
        ButterKnife.bind(this);
        this.mContext=context;

    }
    public void addUiAlertDialogLinster(UiAlertDialogLinster uiAlertDialogLinster){
        this.uiAlertDialogLinster=uiAlertDialogLinster;
    }

    public UiAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UiAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setType(int type){
        this.TypeInf=type;
    }

    /**
     * A null or empty title hides the title view instead of leaving a blank row.
     */
    public void setText(String text){
        if(TextUtils.isEmpty(text)){
            this.alertTitle.setVisibility(View.GONE);
        }else{
            this.alertTitle.setText(text);
            this.alertTitle.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Sets the body text; null or empty hides the body view the same way.
     */
    public void setContext(String content){
        if(TextUtils.isEmpty(content)){
            this.alertContent.setVisibility(View.GONE);
        }else{
            this.alertContent.setText(content);
            this.alertContent.setVisibility(View.VISIBLE);
        }
    }

    public void setKey(String key){
        this.key=key;
    }

    /**
     * Relabels only the OK button and leaves the "no" label unchanged.
     */
    public void setBtn(String ok_text){
        alertOk.setText(ok_text);
    }

    public void setBtn(String ok_text,String no_text){
        alertOk.setText(ok_text);
        alertNo.setText(no_text);
    }

    @OnClick({R.id.alert_ok, R.id.alert_no})
    public void AlertClick(View view) {
        // With a listener set, dismissing is left to it. For example, tapping OK calls
        // Click(ALERT_OK, this), and the dialog stays open until the listener dismisses it.
        switch (view.getId()){
            case R.id.alert_no:
                if(uiAlertDialogLinster!=null){
                    uiAlertDialogLinster.Click(ALERT_NO,this);
                }else {
                    dismiss();
                }
                break;
            case R.id.alert_ok:
                if(uiAlertDialogLinster!=null){
                    uiAlertDialogLinster.Click(ALERT_OK,this);
                }else {
                    dismiss();
                }
                break;

        }
    }

    public interface UiAlertDialogLinster{
        void Click(int type,UiAlertDialog Dialog);

    }

    public void showDialog(){

        // Hiding happens here, at show time, so setType must be called before showDialog to take
        // effect.
        if(TypeInf==1){
            alertNo.setVisibility(View.GONE);
        }

        // Skips the call when the dialog is already showing or the Activity is destroyed. The cast
        // requires the constructor's context to be an Activity.
        if(!this.isShowing()){
            if(!Comm.isDestroy((Activity) mContext)){
                show();
            }
        }
    }
}
