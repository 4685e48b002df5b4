/*
 * Project page. On each show it refreshes the user through UserUtils.checkUser, then switches
 * between a creation form and a summary of the first project in C.userModel.project. Submitting
 * the form checks three text fields and sends them with UserRoute.projectAdd. On a 200 reply it
 * calls onShow again so the summary can replace the form. The other two buttons open the device
 * edition and project edit screens. Views are bound in onCreateView and released in onDestroyView
 * through the stored Unbinder.
 */
package com.soltetro.juhe.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.DeviceType;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Main.User.Device.Edition.EditionOneActivity;
import com.soltetro.juhe.Main.User.Porject.ProjectEditActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookFragment extends BaseFramgent {

    @BindView(R.id.seler_name)
    EditText selerName;
    @BindView(R.id.seller_address)
    EditText sellerAddress;
    @BindView(R.id.seller_lxr)
    EditText sellerLxr;
    @BindView(R.id.root_view)
    LinearLayout rootView1;
    @BindView(R.id.seller_name_text)
    TextView sellerNameText;
    @BindView(R.id.seller_name_address)
    TextView sellerNameAddress;
    @BindView(R.id.root_view2)
    LinearLayout rootView2;
    @BindView(R.id.seller_name_level)
    TextView sellerNameLevel;
    @BindView(R.id.seting_view)
    LinearLayout setingView;
    /**
     * Binding returned in onCreateView; onDestroyView calls unbind on it, which nulls every bound
     * field and detaches the click listeners.
     */
    private Unbinder unbind;

    private List<DeviceType> mDeviceType=new ArrayList<>();

    public static BookFragment newInstance() {
        return  new BookFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.book_fragment,container,false);
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onShow() {
        // With no stored user or token there is nothing to show, so the form and summary keep
        // whatever visibility the layout or a previous show gave them.
        if(C.userModel==null || C.userModel.token==null){
            return;
        }
        UserUtils.checkUser(mActivity, new UserUtils.UserUtilsLister() {
            @Override
            public void succes() {
                // Only the first project is shown, and an empty list falls back to the creation
                // form. Example: is_admin 1 gives the label 项目管理员 and shows setingView; any other
                // value gives 员工成员 and hides it.
                if(C.userModel.project.size()>0){
                    rootView2.setVisibility(View.VISIBLE);
                    rootView1.setVisibility(View.GONE);
                    sellerNameText.setText(C.userModel.project.get(0).title);
                    sellerNameAddress.setText(C.userModel.project.get(0).address);
                    sellerNameLevel.setText(C.userModel.project.get(0).is_admin==1?"项目管理员":"员工成员");
                    if(C.userModel.project.get(0).is_admin==1){
                        setingView.setVisibility(View.VISIBLE);
                    }else{
                        setingView.setVisibility(View.GONE);
                    }
                }else{
                    rootView2.setVisibility(View.GONE);
                    rootView1.setVisibility(View.VISIBLE);
                    rootView2.setVisibility(View.GONE);
                    rootView1.setVisibility(View.VISIBLE);
                }
            }

            // A failed check leaves the views as they were.
            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws IllegalStateException if unbound twice, so this single call matches
        // the single bind in onCreateView.
        unbind.unbind();
    }

    @OnClick({R.id.seller_btn,R.id.seller_add,R.id.seller_edit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.seller_add:
                startActivity(new Intent(mActivity, EditionOneActivity.class));
                break;
            case R.id.seller_btn:
                // Fields are checked in the order name, address, contact, and the first empty one
                // stops the request with a warning. Only an exactly empty string is rejected; text
                // made only of spaces passes.
                String projectName= selerName.getText().toString();
                String projectAddress=sellerAddress.getText().toString();
                String projectContact = sellerLxr.getText().toString();
                if(projectName.equals("")){
                    XToastUtils.warning("请输入项目信息");
                    return;
                }
                if(projectAddress.equals("")){
                    XToastUtils.warning("请输入项目地址");
                    return;
                }
                if(projectContact.equals("")){
                    XToastUtils.warning("请输入项目联系地址");
                    return;
                }
                // The loading tip is closed in both onResponse and onFailure, so it does not
                // outlive the call.
                Comm.LoadingTip(mActivity,"提交数据中..");
                Reqeust.build(UserRoute.class)
                        .projectAdd(projectName,projectAddress,projectContact)
                        .enqueue(new Callback<CallModel>() {
                            @Override
                            public void onResponse(Call<CallModel> call, Response<CallModel> response) {
                                Comm.CloseLoad();
                                // Retrofit leaves body() null for non-2xx responses, so that case
                                // is reported with the same message as a network failure.
                                if(response.body()==null){
                                    XToastUtils.error("登录失败，请检查网络是否通畅！");
                                    return;
                                }
                                if(response.body().code==200){
                                    XToastUtils.toast("恭喜你申请成功");
                                    // Runs onShow again so the user check repeats and the summary
                                    // replaces the form if the project list is now non-empty.
                                    onShow();
                                }else{
                                    XToastUtils.warning(response.body().msg);
                                }
                            }

                            @Override
                            public void onFailure(Call<CallModel> call, Throwable t) {
                                Comm.CloseLoad();
                                XToastUtils.error("登录失败，请检查网络是否通畅！");
                            }
                        });
                break;
            case R.id.seller_edit:
                startActivity(new Intent(mActivity, ProjectEditActivity.class));
                break;
        }
    }
}
