/*
 * Keeps the signed-in user in C.userModel and, as fastjson text under the key userInfo, in
 * C.storage. registered and update write the current user. checkUser refreshes the user from the
 * userInit request and reports the result through UserUtilsLister. loginOut clears both copies.
 */
package com.soltetro.juhe.Library.Utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Event.LoginEvent;
import com.soltetro.juhe.Field.UserInfo;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Model.UserModel;
import com.soltetro.juhe.Route.UserRoute;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserUtils {

    public interface UserUtilsLister {
        void succes();

        void fail(int id, String msg);
    }

    public static void registered(Context mContext, UserInfo info) {
        C.userModel = info;
        C.storage.Set("userInfo", JSON.toJSONString(info)).commit();
        // After the user is saved, a LoginEvent of login is posted to the default EventBus.
        EventBus.getDefault().post(new LoginEvent("login"));
    }

    /**
     * fail gets -2 when the request fails or returns no body. It gets -9 when the server answers
     * -99, after the stored user is dropped. It gets -1, with the server message, for any other
     * code. A 200 answer stores the returned user and calls succes.
     */
    public static void checkUser(Context mContext, UserUtilsLister utilsLister) {
        Reqeust.build(UserRoute.class).userInit().enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                // Retrofit gives a null body for non-success HTTP responses, so those land here
                // with the same code as a network failure.
                if (response.body() == null) {
                    if (utilsLister != null) {
                        utilsLister.fail(-2, "加载失败");
                    }
                    return;
                }
                if (response.body().code == 200) {
                    C.userModel = response.body().data;
                    C.storage.Set("userInfo", JSON.toJSONString(C.userModel)).commit();
                    if (utilsLister != null) {
                        utilsLister.succes();
                    }
                    return;
                }
                if (response.body().code == -99) {
                    // The user is cleared in memory and in storage before the listener runs, so
                    // fail sees the signed-out state.
                    C.userModel = null;
                    C.storage.remove("userInfo");
                    if (utilsLister != null) {
                        utilsLister.fail(-9, response.body().msg);
                    }
                    return;
                }
                if (utilsLister != null) {
                    utilsLister.fail(-1, response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                if (utilsLister != null) {
                    utilsLister.fail(-2, "加载失败");
                }
                return;
            }
        });
    }

    public static void update() {
        C.storage.Set("userInfo", JSON.toJSONString(C.userModel)).commit();
        return;
    }

    public static void loginOut(Context mContext) {
        C.userModel = null;
        C.storage.remove("userInfo");
    }

}
