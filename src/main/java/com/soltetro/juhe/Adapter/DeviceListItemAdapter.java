/*
 * Lists a user's devices, one row each with the MAC address, the device name and delete and edit
 * actions. onBindViewHolder fills a row from the UserDeviceModel.Data at its position. Delete
 * first asks for confirmation, then sends delDevice through Retrofit with a loading tip shown, and
 * on success drops the row from dataList and tells the optional DeviceListItemLister. Edit opens
 * DeviceUpdateActivity with the row's fields. setData replaces the list and refreshes the rows.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.soltetro.juhe.Main.User.Device.DeviceUpdateActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.UserDeviceModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListItemAdapter extends RecyclerView.Adapter<DeviceListItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Empty until setData is called, so the adapter shows no rows and never indexes a null list.
     */
    private List<UserDeviceModel.Data> dataList = new ArrayList<>();

    /**
     * Optional. It stays null unless setDeviceListItemLister is called, and the delete path checks
     * it before use.
     */
    private DeviceListItemLister itemLister;

    public DeviceListItemAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners created below capture this data object, not the position. Later clicks and
        // the server reply therefore act on the device shown when the row was bound.
        UserDeviceModel.Data data = dataList.get(position);
        holder.textName.setText(data.mac);
        holder.textTag.setText(data.device_name);

        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtils.confirm(mContext, "系统提示", "确定要删除吗？",new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int witch, UiAlertDialog dialog) {
                        // The dialog closes before the button check, so both buttons dismiss it.
                        // Any value other than ALERT_NO goes on to delete.
                        AlertUtils.close(dialog.key);
                        if(witch == UiAlertDialog.ALERT_NO){//取消按钮
                            return;
                        }

                        // The loading tip opened here is closed first thing in both onResponse and
                        // onFailure, so it is closed whether the call succeeds, fails or returns
                        // no body.
                        Comm.LoadingTip(mContext,"操作中..");
                        Reqeust.build(UserRoute.class).delDevice(data.id).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                // A reply with no parsed body only closes the loading tip. The row
                                // stays and no message is shown.
                                if(response.body()==null){
                                    return;
                                }

                                // Code 200 means success: the device's row, found by id where it
                                // is now, is removed locally and the listener gets the position it
                                // had. Any other code shows the server's msg.
                                if(response.body().code == 200){
                                    Comm.Tip(mContext,"删除成功");
                                    // The row is looked up again because bind-time positions can
                                    // go stale. With rows A, B and C, deleting A shifts C from
                                    // index 2 to 1, and C's later delete still finds it at 1. The
                                    // loop stops at the first match, so only one row with that id
                                    // goes. That row is removed from the list passed to setData,
                                    // so the caller's list shrinks as well.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).id == data.id) {
                                            dataList.remove(i);
                                            // Retrofit on Android runs these callbacks on the main
                                            // thread, which is why the list can be changed and
                                            // RecyclerView notified directly here.
                                            notifyDataSetChanged();
                                            if(itemLister!=null){
                                                itemLister.del(i);
                                            }
                                            break;
                                        }
                                    }
                                }else {
                                    XToastUtils.warning(response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                Comm.Tip(mContext,"数据操作，请检查网络是否通畅！");
                            }
                        });
                    }
                });
            }
        });

        holder.inputLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeviceUpdateActivity.class);
                // DeviceUpdateActivity receives the row's id, mac and device_name under these
                // extra keys.
                intent.putExtra("id",data.id);
                intent.putExtra("mac",data.mac);
                intent.putExtra("device_name",data.device_name);
                mContext.startActivity(intent);
            }
        });
    }

    public void setData(List<UserDeviceModel.Data> data){
        // Stores the caller's list itself, so later deletions remove entries from it, and then
        // redraws every row.
        this.dataList = data;
        this.notifyDataSetChanged();
    }

    public void setDeviceListItemLister(DeviceListItemLister deviceListItemLister){
        this.itemLister = deviceListItemLister;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface DeviceListItemLister{
        void del(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name) TextView textName;
        @BindView(R.id.text_tag) TextView textTag;
        @BindView(R.id.del_btn) LinearLayout delBtn;
        @BindView(R.id.input_linear) LinearLayout inputLinear;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
