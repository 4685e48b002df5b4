/*
 * Lists staff entries by mobile number and lets a non-admin entry be deleted on the server.
 * setDataList swaps in the caller's list without notifying, so the caller must refresh the view
 * afterwards. Each bind shows the admin label or the delete button. For a non-admin it attaches a
 * click that asks for confirmation, sends delStaff with the entry's id and, on code 200, calls
 * StaffItemLister.itemLister so the owner can reload. The adapter never removes the row itself.
 */
package com.soltetro.juhe.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.StaffModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffItemAdapter extends RecyclerView.Adapter<StaffItemAdapter.ViewHolder> {


    private Context mContext;

    /**
     * May stay null; a successful delete then shows only the tip and the row stays until the
     * caller reloads.
     */
    private StaffItemLister staffItemLister;

    /**
     * Starts empty so getItemCount returns 0 before setDataList is called.
     */
    private List<StaffModel.Data> dataList = new ArrayList<>();


    public StaffItemAdapter(Context context) {
        mContext = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.admin)
        TextView admin;
        @BindView(R.id.del_btn)
        LinearLayout delBtn;
        @BindView(R.id.line1)
        View line1;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.text_tag)
        TextView textTag;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // and leaves attaching to RecyclerView.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.staff_item_view, parent, false);

        return new ViewHolder(view);
    }


    public void setDataList(List<StaffModel.Data> data) {
        // Keeps a reference to the caller's list and does not notify; a null list would make
        // getItemCount throw NullPointerException.
        dataList = data;
    }

    public void setStaffItemLister(StaffItemLister lister) {
        staffItemLister = lister;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // final so the nested click and network callbacks capture the entry bound at this moment,
        // not whatever the holder shows later.
        final StaffModel.Data data = dataList.get(position);

        holder.text.setText(data.mobile);

        // An is_admin of 1 marks an admin: the delete button is hidden and the admin label shown.
        // Any other value, such as 0, does the reverse. Both branches set both views because
        // holders are reused between admin and non-admin rows.
        if (data.is_admin == 1) {
            holder.delBtn.setVisibility(View.GONE);
            holder.admin.setVisibility(View.VISIBLE);
        } else {
            holder.delBtn.setVisibility(View.VISIBLE);
            holder.admin.setVisibility(View.GONE);
        }

        // The fixed prefix is followed by data.text; a null text would show as the word null
        // through string concatenation.
        holder.textTag.setText("绑定：" + data.text);

        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertUtils.confirm(mContext, "系统提示", "确定要删除吗？", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int type, UiAlertDialog dialog) {
                        // The dialog is closed first, so it disappears whichever button was
                        // pressed.
                        AlertUtils.close(dialog.key);

                        // ALERT_NO is the cancel button
                        if (type == UiAlertDialog.ALERT_NO) {
                            return;
                        }

                        // Any type other than ALERT_NO goes on to delete. The loading tip must be
                        // closed in both callbacks or it stays up.
                        Comm.LoadingTip(mContext, "操作中..");
                        // The request is queued asynchronously; Retrofit calls onResponse or
                        // onFailure on the main thread, so the UI calls inside them are allowed.
                        Reqeust.build(UserRoute.class).delStaff(data.id).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(@NonNull Call<CallModel> call, @NonNull Response<CallModel> response) {
                                Comm.CloseLoad();
                                // A null body, as Retrofit gives for a non-successful HTTP status,
                                // ends here with no message after the loading tip is closed.
                                if (response.body() == null) {
                                    return;
                                }

                                // Only a server code of 200 counts as success; any other code
                                // shows the server's msg as a warning and leaves the list
                                // unchanged.
                                if (response.body().code == 200) {
                                    Comm.Tip(mContext, "删除成功");

                                    if (staffItemLister != null) {
                                        // The adapter does not remove the entry itself; the owner
                                        // is expected to fetch the list again and call
                                        // setDataList.
                                        staffItemLister.itemLister();
                                    }
                                } else {
                                    XToastUtils.warning(response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<CallModel> call, @NonNull Throwable t) {
                                // Network or conversion failures close the loading tip and show a
                                // fixed message; nothing is retried.
                                Comm.CloseLoad();
                                Comm.Tip(mContext, "数据操作，请检查网络是否通畅！");
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Called with no arguments after each successful delete, so the owner cannot tell which entry
     * went and has to reload the list.
     */
    public interface StaffItemLister {
        void itemLister();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
