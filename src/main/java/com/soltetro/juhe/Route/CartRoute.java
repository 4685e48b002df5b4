/*
 * Declares the Retrofit cart endpoints. Two parameterless GETs read the cart list and the cart
 * count. Three form-encoded POSTs add, delete or set an entry by id, and each returns the shared
 * CallModel. Paths have no leading slash, so they resolve against the base URL of whatever
 * Retrofit instance builds this interface.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.CartListModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CartRoute {

    @GET("Cart/list")
    Call<CartListModel> getList();

    @GET("Cart/count")
    Call<CartCountModel> count();

    /**
     * id and count are ints, so they are always in the body; Retrofit leaves a field out of the
     * form when its value is null, so a null skuIds is not sent.
     */
    @FormUrlEncoded
    @POST("Cart/add")
    Call<CallModel> add(@Field("id") int id, @Field("count") int count, @Field("skuIds") String skuIds);

    @FormUrlEncoded
    @POST("Cart/del")
    Call<CallModel> del(@Field("id") int id);

    /**
     * type is passed through as free text; nothing here limits its values.
     */
    @FormUrlEncoded
    @POST("Cart/set")
    Call<CallModel> set(@Field("id") int id, @Field("type") String type);

}
