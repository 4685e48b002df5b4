/*
 * Declares Retrofit login endpoints, each a form-encoded POST keyed by mobile number. They form
 * two groups with matching shapes: a mobile-only request that returns YzmModel, then a
 * mobile-plus-verify check that returns CkYzmModel, then a submit carrying a token and a password.
 * loginPost returns the same UserModel as register. Nothing here enforces the order of calls; each
 * is a separate request.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.CkYzmModel;
import com.soltetro.juhe.Model.UserModel;
import com.soltetro.juhe.Model.YzmModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginRoute {

    @FormUrlEncoded
    @POST("login/getYzm")
    Call<YzmModel> getYzm(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("login/ckYzm")
    Call<CkYzmModel> ckYzm(@Field("mobile") String mobile, @Field("verify") String verify);

    /**
     * The token field and the password are sent together, exactly as given; the interface does no
     * hashing or checking.
     */
    @FormUrlEncoded
    @POST("login/register")
    Call<UserModel> register(@Field("mobile") String mobile,
                             @Field("token") String token,
                             @Field("password") String password);

    /**
     * Besides the credentials, the form carries a registration string, which Retrofit drops when
     * it is null.
     */
    @FormUrlEncoded
    @POST("login/index")
    Call<UserModel> loginPost(@Field("mobile") String mobile,
                              @Field("password") String password,
                              @Field("registration") String registration);

    @FormUrlEncoded
    @POST("login/findYzm")
    Call<YzmModel> findYzm(@Field("mobile") String mobile);

    /**
     * Same field shape as ckYzm but on its own path, so each flow keeps its own verify check.
     */
    @FormUrlEncoded
    @POST("login/ckFindYzm")
    Call<CkYzmModel> ckFindYzm(@Field("mobile") String mobile,
                             @Field("verify") String verify);

    @FormUrlEncoded
    @POST("login/findPass")
    Call<CallModel> findPass(@Field("mobile") String mobile,
                             @Field("token") String token,
                             @Field("new_password") String new_password);
}
