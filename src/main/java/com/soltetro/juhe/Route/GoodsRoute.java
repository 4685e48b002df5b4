/*
 * Declares Retrofit endpoints for goods and ordering. Two GETs load the index and search pages.
 * Form-encoded POSTs list goods by page, type, category and keyword, fetch one item, toggle a
 * lover mark, price an order and place it. getBalance and addOrder take the same subData and
 * addressId pair, so the values used for pricing can be passed unchanged when placing the order.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Model.AddOrderModel;
import com.soltetro.juhe.Model.BalanceItemModel;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.GoodsIndexModel;
import com.soltetro.juhe.Model.GoodsItemModel;
import com.soltetro.juhe.Model.GoodsListModel;
import com.soltetro.juhe.Model.GoodsSearchModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GoodsRoute {

    @GET("goods/index")
    Call<GoodsIndexModel> index();

    @GET("goods/search")
    Call<GoodsSearchModel> search();

    /**
     * All four fields are posted on every call, but a null type or keyword is left out of the
     * form; cate_id, an int, always goes, even when it is 0.
     */
    @FormUrlEncoded
    @POST("goods/list")
    Call<GoodsListModel> list(@Field("page") int page,@Field("type") String type,@Field("cate_id") int cate_id,@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("goods/item")
    Call<GoodsItemModel> item(@Field("id") int id);

    /**
     * Both id and type are ints here, unlike the String type used by list.
     */
    @FormUrlEncoded
    @POST("goods/addLover")
    Call<CallModel> addLover(@Field("id") int id,@Field("type") int type);

    /**
     * Retrofit writes each field with toString, so isCart goes as "true" or "false" and balance as
     * decimal text; subData and addressId are opaque strings built by the caller.
     */
    @FormUrlEncoded
    @POST("goods/addOrder")
    Call<AddOrderModel> addOrder(@Field("subData") String subData, @Field("addressId") String addressId,@Field("balance") int balance,@Field("payType") String payType,@Field("isCart") boolean isCart);

    /**
     * Takes the same two fields as addOrder but no balance, payType or isCart, and answers with a
     * BalanceItemModel.
     */
    @FormUrlEncoded
    @POST("goods/getBalance")
    Call<BalanceItemModel> getBalance(@Field("subData") String subData,@Field("addressId") String addressId);
}
