/*
 * Shows saved addresses as RecyclerView rows, each with delete, edit and set-default actions, plus
 * a pick action when a type is set. The owner fills the rows with setListData and may call setType
 * and setUserAddressAdapterListener. Type is read at bind time, and the listener is read at tap
 * time. Delete and set-default send a UserRoute request and show a loading tip until the callback
 * arrives. On success they change dataList in place and redraw every row. Edit opens
 * UserAddressAddActivity with the address id as a string extra.
 */
package com.soltetro.juhe.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.AlertUtils;
import com.soltetro.juhe.Library.Utils.CodeUtils;
import com.soltetro.juhe.Library.View.dialog.UiAlertDialog;
import com.soltetro.juhe.Main.User.Address.UserAddressAddActivity;
import com.soltetro.juhe.Model.AddressListModel;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setListData is called. setListData stores the
     * caller's list reference itself, so deletions here remove entries from that same list.
     */
    List<AddressListModel.Data> dataList = new ArrayList<>();
    private UiAlertDialog uiAlertDialog;

    public UserAddressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row view gets no layout params from the RecyclerView
        // at this point.
        View view = View.inflate(mContext, R.layout.recycler_user_address_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressListModel.Data data = dataList.get(position);
        holder.name.setText(data.name);
        holder.tel.setText(CodeUtils.phoneMask(data.tel));
        // The address parts are joined with no separator, so province "A", city "B", area "C" and
        // street "D" display as "ABCD".
        holder.address.setText(data.province + data.city + data.area + data.address);
        // Status 1 marks the default address; any other value shows the unchecked icon.
        if (data.status == 1) {
            holder.defalutSelectImg.setImageResource(R.drawable.ic_checked_select);
        } else {
            holder.defalutSelectImg.setImageResource(R.drawable.ic_checked_normal);
        }

        holder.sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion first asks for confirmation. The dialog is closed by its key for either
                // button, and only a choice other than ALERT_NO goes on to send the request.
                AlertUtils.alert(mContext, "系统提示", "你确定要删除地址栏目", new UiAlertDialog.UiAlertDialogLinster() {
                    @Override
                    public void Click(int which, UiAlertDialog uiAlertDialog) {
                        AlertUtils.close(uiAlertDialog.key);
                        if (which == UiAlertDialog.ALERT_NO) {
                            return;
                        }
                        // The loading tip is closed on both the onResponse and onFailure paths, so
                        // it does not stay up once the request has finished.
                        Comm.LoadingTip(mContext, "提交数据中");
                        Reqeust.build(UserRoute.class).useraddressDel(String.valueOf(data.id)).enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                // Retrofit gives a null body for a non-2xx HTTP status, so that
                                // case shows the same busy message as a network failure.
                                if (response.body() == null) {
                                    XToastUtils.toast("网络繁忙，请重新操作");
                                    return;
                                }
                                if (response.body().code == 200) {
                                    // Removes the entry at the position this row was bound with,
                                    // then redraws the whole list.
                                    dataList.remove(position);
                                    notifyDataSetChanged();
                                    XToastUtils.toast("删除成功");
                                } else {
                                    // Any code other than 200 shows the server's msg text in a
                                    // tip.
                                    Comm.Tip(mContext, response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                XToastUtils.toast("网络繁忙，请重新操作");
                            }
                        });
                    }
                }, "确定");
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserAddressAddActivity.class);
                intent.putExtra("id", String.valueOf(data.id));
                mContext.startActivity(intent);
            }
        });

        holder.defalutSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is already the default, so no request is sent.
                if (data.status == 1) {
                    return;
                }
                Comm.LoadingTip(mContext, "提交数据中");
                Reqeust.build(UserRoute.class).userAddressDefault(String.valueOf(data.id)).enqueue(new Callback<CallModel>() {
                    @Override
                    public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                        Comm.CloseLoad();
                        if (response.body() == null) {
                            Comm.Tip(mContext, "网络繁忙，请重新操作");
                            return;
                        }
                        if (response.body().code == 200) {
                            // Every entry is cleared before the tapped one is set, so exactly one
                            // row ends up marked. For example, statuses [1,0,0] with index 2
                            // tapped become [0,0,1].
                            for (AddressListModel.Data item : dataList) {
                                item.status = 0;
                            }
                            data.status = 1;
                            notifyDataSetChanged();
                            Comm.Tip(mContext, "设置成功");
                        } else {
                            Comm.Tip(mContext, response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CallModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "网络繁忙，请重新操作");
                    }
                });
            }
        });
        // A non-empty type makes the row a picker: tapping AddressSelect hands this entry to the
        // listener, and the next arrow is shown. With a null or empty type the arrow is hidden and
        // no click handler is set here.
        if (!TextUtils.isEmpty(type)) {
            holder.AddressSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the tap does nothing. Because the listener is looked
                    // up when the row is tapped, it can be set after binding.
                    if (userAddressAdapterListener != null) {
                        userAddressAdapterListener.item(data);
                    }
                }
            });
            holder.icNext.setVisibility(View.VISIBLE);
        } else {
            holder.icNext.setVisibility(View.GONE);
        }
    }

    /**
     * Read only in onBindViewHolder, so changing it affects rows only when they are bound again.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * notifyDataSetChanged redraws every row from the new list.
     */
    public void setListData(List<AddressListModel.Data> addressList) {
        this.dataList = addressList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class when the holder
     * is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tel)
        TextView tel;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.defalut_select_img)
        ImageView defalutSelectImg;
        @BindView(R.id.defalut_select)
        LinearLayout defalutSelect;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.sub)
        TextView sub;
        @BindView(R.id.address_select)
        RelativeLayout AddressSelect;
        @BindView(R.id.ic_next)
        ImageView icNext;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private UserAddressAdapterListener userAddressAdapterListener;

    public void setUserAddressAdapterListener(UserAddressAdapterListener userAddressAdapterListener) {
        this.userAddressAdapterListener = userAddressAdapterListener;
    }

    /**
     * Receives the tapped address when the adapter is in picker mode, that is, when type is
     * non-empty.
     */
    public interface UserAddressAdapterListener {
        void item(AddressListModel.Data data);
    }

}
