/*
 * Update prompt dialog that shows a message and reports which of its two buttons was pressed to
 * one listener. The update button sends 1 and the cancel button sends 0. Only the single-argument
 * constructor inflates the layout and wires these buttons, and setTitle and setCancel depend on
 * those views. setCancel(true) hides the cancel button and its divider so a forced update leaves
 * only the update button.
 */
package com.soltetro.juhe.Library.Utils.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.soltetro.juhe.R;

public class UpdateDialog extends Dialog {

    /**
     * Button taps are ignored while this is null.
     */
    private UpdateItemListener updateItemListener;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UpdateDialog(Context context) {
        super(context, R.style.updateDialog);

        setContentView(R.layout.update_dialog);

        findViewById(R.id.update_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (updateItemListener != null){
                    updateItemListener.Click(1);
                }
            }
        });

        findViewById(R.id.update_cel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (updateItemListener != null){
                    updateItemListener.Click(0);
                }
            }
        });

    }

    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setUpdateItemListener(UpdateItemListener updateItemListener) {
        this.updateItemListener = updateItemListener;
    }


    public void setTitle(String title){
        ((TextView)findViewById(R.id.update_text)).setText(title);
    }

    public interface UpdateItemListener{
        void Click(int type);
    }

    /**
     * Passing false changes nothing, so it cannot bring back a cancel button that was hidden
     * earlier.
     */
    public void setCancel(boolean cancel){
        if (cancel){
            findViewById(R.id.update_cel).setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
        }
    }
}
