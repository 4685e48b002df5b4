/*
 * Declares Retrofit chat endpoints, all as form-encoded POSTs. list searches by keyword and wraps
 * its result as a list of ChatDevice in TbCallModel. The voice-message calls page through
 * messages, upload one, and mark one message or a whole device's messages as read. Messages are
 * keyed by a String msgId and devices by an int id.
 */
package com.soltetro.juhe.Route;

import com.soltetro.juhe.Field.ChatDevice;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.TbCallModel;
import com.soltetro.juhe.Model.UpVoiceModel;
import com.soltetro.juhe.Model.VoiceMsgModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatRoute {

    @FormUrlEncoded
    @POST("chat/list")
    Call<TbCallModel<List<ChatDevice>>> list(@Field("keyword") String keyword);

    /**
     * Both fields are ints, so page and id are always posted; paging begins wherever the server
     * counts from.
     */
    @FormUrlEncoded
    @POST("chat/voiceMsg")
    Call<VoiceMsgModel> voiceMsg(@Field("page") int page, @Field("id") int id);

    /**
     * The audio goes as a plain string form field named amr inside a URL-encoded body, so the
     * caller must already have turned it into text; the multipart upload that UserRoute uses for
     * files is not used here.
     */
    @FormUrlEncoded
    @POST("chat/upVoiceMsg")
    Call<UpVoiceModel> chatUpVoice(@Field("amr") String amr, @Field("msgId") String msgId, @Field("deviceId") int deviceId);

    @FormUrlEncoded
    @POST("chat/voiceRead")
    Call<CallModel> voiceRead(@Field("msgId") String msgId);

    /**
     * Takes the int device id, while voiceRead takes a String msgId, so one call covers every
     * message of that device.
     */
    @FormUrlEncoded
    @POST("chat/voiceReadAll")
    Call<CallModel> voiceReadAll(@Field("deviceId") int deviceId);
}
