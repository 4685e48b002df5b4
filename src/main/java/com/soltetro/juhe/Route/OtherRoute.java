/*
 * Loads the device-type list with one GET and wraps it as a list of DeviceType inside TbCallModel.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Field.DeviceType;
import com.soltetro.juhe.Model.TbCallModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface OtherRoute {

    @GET("other/deiveType")
    Call<TbCallModel<List<DeviceType>>> deiveType();

}
