/*
 * Message list page. On each show it toggles between a login prompt and the list based on
 * C.userModel, may refresh the user and toggle again, then requests the chat list from ChatRoute.
 * A 200 reply fills ChatListAdapter and sums each item's count into the title. That total is also
 * written into the first button of the home activity's index bar. Tapping the login prompt opens
 * LoginActivity.
 */
package com.soltetro.juhe.Main.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soltetro.juhe.Adapter.ChatListAdapter;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.ChatDevice;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Utils.UserUtils;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.Model.TbCallModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.ChatRoute;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatFragment extends BaseFramgent {


    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.login_linear)
    LinearLayout loginLinear;
    @BindView(R.id.recycler)
    RecyclerView recycler;


    private Unbinder unbind;
    /**
     * Created in initView during onActivityCreated. onShow, which calls getData here, runs only
     * from onResume after the base class has marked the view loaded, so the adapter exists by
     * then.
     */
    private ChatListAdapter chatListAdapter;



    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.chat_fragment,container,false);
        unbind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // A vertical linear layout gives one chat entry per row.
        chatListAdapter =new ChatListAdapter(mActivity);
        LinearLayoutManager layoutManager =new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(chatListAdapter);
    }

    @Override
    public void onShow() {
        // The view is toggled once right away from the cached user, and again in both callbacks,
        // so it reflects the outcome whether the check succeeds or fails.
        checkUser();
        if(C.userModel!=null){
            UserUtils.checkUser(mActivity, new UserUtils.UserUtilsLister() {
                @Override
                public void succes() {
                    checkUser();
                }

                @Override
                public void fail(int code, String msg) {
                    checkUser();
                }
            });
        }

        // The list is requested whether or not a user is stored, with an empty argument to list.
        getData();

    }

    // 根据用户是否登录切换显示
    private void checkUser(){
        // 视图已销毁(解绑后为 null)时不再更新
        if(loginLinear==null){
            return;
        }
        if(C.userModel==null){
            loginLinear.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }else{
            loginLinear.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }

    public void getData(){

        Reqeust.build(ChatRoute.class)
          .list("")
          .enqueue(new Callback<TbCallModel<List<ChatDevice>>>() {
            @Override
            public void onResponse(Call<TbCallModel<List<ChatDevice>>> call, Response<TbCallModel<List<ChatDevice>>> response) {
                // 视图已销毁(解绑后为 null)时丢弃结果
                if(response.body()==null || topName==null){
                    return;
                }
                if(response.body().code==200) {
                    chatListAdapter.setItems(response.body().data);
                    chatListAdapter.notifyDataSetChanged();
                    // 显示未读消息角标
                    int count = 0;
                    // Example: two items with counts 2 and 3 give the title 消息(5) and a count of 5
                    // on the first index button; an empty list gives 0.
                    for (ChatDevice device : response.body().data){
                        count = count + device.count;
                    }
                    topName.setText("消息("+String.valueOf(count)+")");
                    // Relies on C.homeActivity being set and on its index button list having at
                    // least one entry.
                    C.homeActivity.getIndexButton().get(0).setCount(count);
                    C.homeActivity.getIndexButton().notifyDataSetChanged();
                }

            }

            // Failures are ignored, which leaves the previous list and title in place.
            @Override
            public void onFailure(Call<TbCallModel<List<ChatDevice>>> call, Throwable t) {

            }
          });
    }


    @OnClick(R.id.login_linear)
    public void onClick() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }
}
