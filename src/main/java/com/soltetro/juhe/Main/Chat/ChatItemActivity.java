/*
 * Shows the voice-message thread for one device, picked by the intent extras "id" and
 * "device_name", lets the user page back through older messages, and records and uploads new ones.
 * Pages come from ChatRoute.voiceMsg through getData, which shares the page counter with the
 * load-more listener and rolls it back on any failed request. Holding the wave view starts an
 * Audio2Recorder and a RecordDialog; the WaveView callbacks then either cancel or finish, and a
 * long enough finished recording is sent by pushVoice and appended to the list. A non-null
 * recordDialog marks a recording in progress, so start, cancel, onFinished and onDestroy all check
 * and clear it.
 */
package com.soltetro.juhe.Main.Chat;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.soltetro.juhe.Adapter.ChatVoiceAdapter;
import com.soltetro.juhe.Adapter.ScrollBoundaryDeciderAdapter;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.VoiceMsgItem;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.Utils.Audio2Recorder;
import com.soltetro.juhe.Library.Utils.MsgIdUitls;
import com.soltetro.juhe.Library.View.WaveView;
import com.soltetro.juhe.Library.View.dialog.RecordDialog;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.CallModel;
import com.soltetro.juhe.Model.UpVoiceModel;
import com.soltetro.juhe.Model.VoiceMsgModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.ChatRoute;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatItemActivity extends BaseActivity {
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.xrecycler)
    RecyclerView xrecycler;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.wave)
    WaveView waveView;
    @BindView(R.id.loading)
    LinearLayout loading;
    private ChatVoiceAdapter chatAdapter;
    private LinearLayoutManager chatLayoutManager;
    private Audio2Recorder audioRecorder;
    private RecordDialog recordDialog;
    /**
     * Used both as the screen title and as rootName on messages this screen sends.
     */
    private String deviceName = "";
    @BindView(R.id.top_title)
    TextView topTitle;
    /**
     * Thread key read from the "id" extra (0 when absent) and passed to every ChatRoute call.
     */
    private int id;
    /**
     * Page of the last history request, starting at 1; it is incremented before each load-more and
     * decremented when that request fails, so the next attempt asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_item);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        id = getIntent().getIntExtra("id", 0);
        deviceName = getIntent().getStringExtra("device_name");
        topTitle.setText(deviceName);

        chatLayoutManager = new LinearLayoutManager(mContext);
        chatLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps a short thread pinned to the bottom of the list.
        chatLayoutManager.setStackFromEnd(true);
        xrecycler.setLayoutManager(chatLayoutManager);
        chatAdapter = new ChatVoiceAdapter(mContext);
        xrecycler.setAdapter(chatAdapter);
        ((SimpleItemAnimator) xrecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // The arrow is mirrored so it still reads the right way once the whole refresh layout is
        // mirrored below.
        footer.findViewById(ClassicsFooter.ID_IMAGE_ARROW).setScaleY(-1);
        // Only load-more is used: pull-to-refresh is off, and new pages load automatically when
        // the list reaches its boundary.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableNestedScroll(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // Mirroring the refresh layout vertically puts its load-more footer at the top of the
        // screen, where older history goes.
        refreshLayout.getLayout().setScaleY(-1);
        // Because of that mirroring, the content edge that should trigger load-more is the one
        // canRefresh tests, so canLoadMore reuses it.
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);//必须是同向的 例如："上拉刷新"基于"canRefresh"
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request; getData reads it and undoes the step if
                // the request fails.
                page++;
                getData(0);
            }
        });

        audioRecorder = new Audio2Recorder();

        waveView.setDuration(5000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setInitialRadius(30);
        waveView.setColor(Color.parseColor("#cf9101"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        waveView.setWaveViewListener(new WaveView.WaveViewListener() {
            @Override
            public void start() {
                XXPermissions.with(mContext);
                // Recording starts only if the recording permission is already held; otherwise it
                // is requested and the user has to press again.
                if (XXPermissions.isGranted(mContext, "android.permission.RECORD_AUDIO")) {
                    Log.i("TranVoice", "长按录音");
                    // A dialog that still exists means a recording is already running, so a
                    // repeated start skips creating another recorder and only resets the dialog
                    // status below.
                    if (recordDialog == null) {
                        // The recorder's message id is the local start time at one-second
                        // resolution.
                        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                        String msgTime = df.format(new Date());
                        audioRecorder.setMsgId(msgTime);
                        audioRecorder.startRecord();
                        recordDialog = new RecordDialog(mContext);
                        recordDialog.addRecordListener(new RecordDialog.RecordListener() {
                            @Override
                            public void finishRecord() {

                            }

                            @Override
                            public void cancelRecord() {

                            }

                            // Gives the dialog the recorder's peak amplitude since the previous
                            // call, or 0 when there is no MediaRecorder or reading it throws.
                            @Override
                            public int ampRecord() {
                                //分贝 音量
                                int amp = 0;
                                try {
                                    if (audioRecorder.mMediaRecorder != null) {
                                        amp = audioRecorder.mMediaRecorder.getMaxAmplitude();
                                    }
                                } catch (Exception e) {

                                }

                                return amp;
                            }
                        });
                        recordDialog.showRecord();
                    }
                    // Status 0 is set on every start, also when the dialog already existed, which
                    // undoes a status 1 left by cancel with reason 0.
                    recordDialog.setTypeStatus(0);
                } else {
                    XXPermissions.with(mContext)
                            .permission("android.permission.RECORD_AUDIO")
                            .request(new OnPermissionCallback() {


                                @Override
                                public void onGranted(List<String> permissions, boolean all) {

                                }
                            });
                }
            }

            @Override
            public void cancel(int reason) {

                // Nothing to cancel when no recording is in progress.
                if (recordDialog == null) {
                    return;
                }

                // Reason 0 only switches the dialog to status 1 and leaves the recorder running;
                // any other reason stops the recorder and drops the dialog, so that take is never
                // uploaded.
                if (reason == 0) {
                    recordDialog.setTypeStatus(1);
                } else {
                    audioRecorder.stopRecord();
                    recordDialog.stopRecording();
                    recordDialog = null;
                }
            }

            @Override
            public void onFinished() {

                if (recordDialog == null) {
                    return;
                }

                // The dialog is cleared before the length check, so a too-short take also ends the
                // session and the next press starts a new recording.
                audioRecorder.stopRecord();
                recordDialog.stopRecording();
                recordDialog = null;
                // Takes whose audioRecorder.time is below 2000 get a tip and are not uploaded;
                // 1500 would be dropped, 2000 sent.
                if (audioRecorder.time < 2000) {
                    Comm.Tip(mContext, "说话时间太短了");
                    return;
                }
                pushVoice();
            }
        });

        getData(0);
        getVoiceReadAll();

    }

    /**
     * Requests the page held in the page field for this thread and merges the returned list into
     * the adapter.
     */
    private void getData(int type) {
        Reqeust.build(ChatRoute.class).voiceMsg(page, id).enqueue(new Callback<VoiceMsgModel>() {
            @Override
            public void onResponse(Call<VoiceMsgModel> call, Response<VoiceMsgModel> response) {
                Comm.CloseLoad();
                if (response.body() == null) {
                    // The page did not come: the next load-more asks for it again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                    Comm.Tip(mContext, "数据错误");
                    return;
                }
                if (response.body().code == 200) {
                    // Pages after the first keep the view anchored: with 20 rows before and 10
                    // arriving, size 30 minus 20 scrolls to position 10 at offset 0.
                    if (page > 1) {
                        int countBefore = chatAdapter.getData().size();
                        refreshLayout.finishLoadMore();
                        chatAdapter.addAll(response.body().data.list);
                        chatLayoutManager.scrollToPositionWithOffset(chatAdapter.getData()
                                .size() - countBefore, 0);
                    } else {
                        chatAdapter.addAll(response.body().data.list);
                        // Integer.MIN_VALUE is LinearLayoutManager's invalid offset, so the first
                        // page just brings the last row into view.
                        chatLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                    // A page with fewer rows than data.pageCount is treated as the last one; for
                    // example, 12 rows against 20 switches load-more off for the rest of this
                    // screen's life.
                    if (response.body().data.list.size() < response.body().data.pageCount) {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A non-200 code counts as a failure, just like a null body: the page step is
                    // undone and the server's msg is shown.
                    page--;
                    refreshLayout.finishLoadMore(false);
                    XToastUtils.toast(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<VoiceMsgModel> call, Throwable t) {
                Comm.CloseLoad();
                // Network failure rolls the page back the same way.
                page--;
                refreshLayout.finishLoadMore(false);
                Comm.Tip(mContext, "系统繁忙，请重新操作");
            }
        });
    }

    /**
     * Uploads the file the recorder wrote, Base64-encoded, under a fresh msgId; on a 200 reply it
     * appends a local message built from that id and the server's duration and file, so the list
     * updates without a refetch.
     */
    private void pushVoice() {
        String timestamp = Comm.timestamp();
        // With a logged-in user, the token replaces the timestamp as input to MsgIdUitls.getId.
        if (C.userModel != null) {
            timestamp = String.valueOf(C.userModel.token);
        }
        String msgId = MsgIdUitls.getId(1, timestamp);

        String base64 = Comm.fileToBase64(new File(audioRecorder.filePath));
        Reqeust.build(ChatRoute.class).chatUpVoice(base64, msgId, id).enqueue(new Callback<UpVoiceModel>() {
            @Override
            public void onResponse(Call<UpVoiceModel> call, Response<UpVoiceModel> response) {
                if (response.body() == null) {
                    XToastUtils.toast("发送失败");
                    return;
                }
                if (response.body().code == 200) {
                    VoiceMsgItem voiceMsgItem = new VoiceMsgItem();
                    voiceMsgItem.msgId = msgId;
                    voiceMsgItem.isRead = 1;
                    voiceMsgItem.duration = response.body().data.duration;
                    voiceMsgItem.rootName = deviceName;
                    voiceMsgItem.isRoot = 1;
                    voiceMsgItem.time = Comm.getSecondTimestamp();
                    voiceMsgItem.msgFile = response.body().data.msgFile;
                    chatAdapter.addData(voiceMsgItem);
                    // Scrolls to the end so the new message comes into view.
                    xrecycler.smoothScrollToPosition(chatAdapter.getItemCount());
                } else {
                    XToastUtils.toast(response.body().msg);
                }
            }

            @Override
            public void onFailure(Call<UpVoiceModel> call, Throwable t) {
                XToastUtils.toast("发送失败");
            }
        });

    }

    /**
     * Sent once when the screen opens for this thread; its reply and any failure are both ignored.
     */
    private void getVoiceReadAll() {
        Reqeust.build(ChatRoute.class).voiceReadAll(id).enqueue(new Callback<CallModel>() {
            @Override
            public void onResponse(Call<CallModel> call, Response<CallModel> response) {

            }

            @Override
            public void onFailure(Call<CallModel> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.top_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice message still playing when the screen goes away, and any recording.
        chatAdapter.stopAmr();
        // Same teardown as onFinished, except the unfinished recording is never uploaded.
        if (recordDialog != null) {
            audioRecorder.stopRecord();
            recordDialog.stopRecording();
            recordDialog = null;
        }
    }
}
