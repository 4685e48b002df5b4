/*
 * Fetches one content item by GET, sending id and cate_id as URL query parameters rather than in a
 * form body.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Field.NewsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PubRoute {

    @GET("pub/getContent")
    Call<NewsModel> newsContent(@Query("id") int id, @Query("cate_id") int cate_id);
}
