/*
 * Declares the Retrofit endpoints for user data: profile init and totals, staff, devices,
 * projects, addresses, nickname, avatar upload, orders and payment. GETs carry no parameters, most
 * writes are form-encoded POSTs, and the avatar goes as a multipart POST. Responses that only
 * report success share CallModel, while reads use their own models. Address calls key records by
 * String id, but orders and devices use int ids; payPayment and checkPay take order_id as a
 * String.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Model.AddressInfoModel;
import com.soltetro.juhe.Model.AddressListModel;
import com.soltetro.juhe.Model.AddressSaveModel;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.OrderInfoModel;
import com.soltetro.juhe.Model.OrderListModel;
import com.soltetro.juhe.Model.PayMentModel;
import com.soltetro.juhe.Model.StaffModel;
import com.soltetro.juhe.Model.UpImgModel;
import com.soltetro.juhe.Model.UserDeviceModel;
import com.soltetro.juhe.Model.UserModel;
import com.soltetro.juhe.Model.UserTotalModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserRoute {

    @GET("user/init")
    Call<UserModel> userInit();

    @GET("user/total")
    Call<UserTotalModel> userTotal();

    @GET("user/getStaff")
    Call<StaffModel> getStaff();

    /**
     * permission is sent as one string, so any list of rights must be encoded into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST("user/subStaff")
    Call<CallModel> subStaff(@Field("phone") String phone,@Field("permission") String permission);

    @FormUrlEncoded
    @POST("user/checkStaff")
    Call<CallModel> checkStaff(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/delStaff")
    Call<CallModel> delStaff(@Field("id") int id);

    @GET("user/getDevice")
    Call<UserDeviceModel> getDevice();

    @FormUrlEncoded
    @POST("user/checkDevice")
    Call<CallModel> checkDevice(@Field("mac") String mac);

    /**
     * project_id is an int and is always sent, even as 0; a null mac or name is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("user/addDevice")
    Call<CallModel> addDevice(@Field("mac") String mac,@Field("project_id") int project_id,@Field("name") String name);

    @FormUrlEncoded
    @POST("user/delDevice")
    Call<CallModel> delDevice(@Field("id") int id);

    /**
     * projectAdd and projectEdit send the same three fields and differ only in path; neither sends
     * a project id.
     */
    @FormUrlEncoded
    @POST("user/projectAdd")
    Call<CallModel> projectAdd(@Field("name") String name, @Field("address") String address, @Field("tel") String tel);

    @FormUrlEncoded
    @POST("user/saveDevice")
    Call<CallModel> saveDevice(@Field("id") int id,@Field("name") String name);

    @FormUrlEncoded
    @POST("user/projectEdit")
    Call<CallModel> projectEdit(@Field("name") String name, @Field("address") String address, @Field("tel") String tel);

    @GET("user/address")
    Call<AddressListModel> userAddress();

    /**
     * Address ids go as strings, so a null id drops the field from the form entirely.
     */
    @FormUrlEncoded
    @POST("user/addressDel")
    Call<CallModel> useraddressDel(@Field("id") String id);

    @FormUrlEncoded
    @POST("user/addressDefault")
    Call<CallModel> userAddressDefault(@Field("id") String id);

    /**
     * id is a String like the other fields, so a null id is left out of the form while the rest
     * are still sent.
     */
    @FormUrlEncoded
    @POST("user/addressSave")
    Call<AddressSaveModel> addressSave(@Field("id") String id,@Field("name") String name,@Field("tel") String tel,@Field("cityId") String cityId,@Field("address") String address);

    @FormUrlEncoded
    @POST("user/addressInfo")
    Call<AddressInfoModel> userAddressInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST(value = "user/nickname")
    Call<CallModel> nickname(@Field("name") String name);

    @Multipart
    @POST("user/userAvatar")
    Call<UpImgModel> userAvatar(@Part MultipartBody.Part file);

    /**
     * The path segment is Order with a capital O; it is appended to the base URL as written.
     */
    @FormUrlEncoded
    @POST("user/Order")
    Call<OrderListModel> orderList(@Field("page") int page, @Field("type") String type);

    /**
     * The Java parameter is orderId, but it is posted as the form field id; orderCancel,
     * orderConfim and orderDel follow the same mapping.
     */
    @FormUrlEncoded
    @POST("user/orderInfo")
    Call<OrderInfoModel> orderInfo(@Field("id") int orderId);

    /**
     * All three values are strings, so any null one is left out while the others are still posted.
     */
    @FormUrlEncoded
    @POST("user/payPayment")
    Call<PayMentModel> payPayment(@Field("order_id") String order_id,@Field("pay_type") String pay_type,@Field("buy_type") String buy_type);

    @FormUrlEncoded
    @POST("user/orderCancel")
    Call<CallModel> orderCancel(@Field("id") int orderId);

    @FormUrlEncoded
    @POST("user/orderConfim")
    Call<CallModel> orderConfim(@Field("id") int orderId);

    @FormUrlEncoded
    @POST("user/orderDel")
    Call<CallModel> orderDel(@Field("id") int orderId);

    /**
     * Takes the order id as a String under order_id, the same key payPayment uses, and not the int
     * id that the order calls use.
     */
    @FormUrlEncoded
    @POST("user/checkPay")
    Call<CallModel> checkPay(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("user/checkDeviceCon")
    Call<CallModel> checkDeviceCon(@Field("mac") String mac);

    /**
     * Parameterless GETs like this one and zxUser still return CallModel and send no body.
     */
    @GET("user/sfaffCount")
    Call<CallModel> getSfaffCount();

    @GET("user/zxUser")
    Call<CallModel> zxUser();

}
