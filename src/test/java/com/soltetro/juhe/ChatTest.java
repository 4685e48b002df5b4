/*
 * Tests the chat tab's device list with unread counts and the voice-chat screen, using Robolectric
 * against the backend the base class provides. Tests log in, build HomeActivity, and reach
 * ChatItemActivity through openChat, which keeps the controller in chatScreen so a test can
 * destroy that screen later. settle, touch and recorder advance the main looper, send touches to
 * the hold-to-talk view and read the activity's private recorder. A recording test grants
 * RECORD_AUDIO before pressing and writes a clip into the recorder's file before releasing. The
 * @Before hook gives every media source a fixed length, so playback ends at a known time.
 */
package com.soltetro.juhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.soltetro.juhe.Adapter.ChatVoiceAdapter;
import com.soltetro.juhe.Field.VoiceMsgItem;
import com.soltetro.juhe.Library.Utils.Audio2Recorder;
import com.soltetro.juhe.Main.Chat.ChatItemActivity;
import com.soltetro.juhe.Main.Login.LoginActivity;
import com.soltetro.juhe.server.Backend;
import com.soltetro.juhe.server.ChatRoutes;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Jobs 22 and 23: the chat tab's device list with unread counts, and voice chat with a device. */
public class ChatTest extends AppTest {

    /** The chat screen openChat opened last. */
    private ActivityController<ChatItemActivity> chatScreen;

    @Before
    public void playAnyClip() {
        // Every source counts as a 3000 ms clip with no preparation delay. The four-second idle in
        // voiceChatPagesBackPlaysAndSends depends on this to see playback reach its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void chatTabListsDevicesAndBadgeShowsUnreadTotal() {
        // Logs in as the seeded user, whose devices come with three unread clips between them.
        login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        String screen = text(home);
        assertTrue(screen, screen.contains("大门对讲") && screen.contains("前台对讲"));
        assertTrue(screen, screen.contains("消息(3)") && screen.contains("[语音消息]"));
        // The first tab's badge count matches the "(3)" total in the list header.
        assertEquals(3, home.getIndexButton().get(0).getCount());

        // a device speaks: the list and the badge count it when the tab shows again
        ChatRoutes.deviceSends(backend, 2, ChatRoutes.amr(2));
        // A fresh HomeActivity asks for chat/list again. The 3 seeded unread clips plus the one
        // just sent give 4.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertEquals(4, again.getIndexButton().get(0).getCount());
        assertTrue(text(again).contains("消息(4)"));
    }

    @Test
    public void leavingHomeBeforeTheChatListAnswersDropsTheAnswer() throws Exception {
        login("13800000001");
        // the server holds chat/list until the home screen is gone
        java.lang.reflect.Field f = Backend.class.getDeclaredField("routes");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Backend.Handler> routes = (Map<String, Backend.Handler>) f.get(backend);
        Backend.Handler list = routes.get("chat/list");
        CountDownLatch left = new CountDownLatch(1);
        // The wrapper blocks the request thread for up to 10 seconds, until the latch opens, and
        // then answers with the original handler. This way the reply arrives only after the home
        // screen is destroyed.
        routes.put("chat/list", req -> {
            left.await(10, TimeUnit.SECONDS);
            return list.handle(req);
        });
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            // The home is destroyed while its chat/list request is still pending. Opening the
            // latch then lets the reply through, and idle runs its callback against the dead
            // screen; the test passes if nothing throws.
            home.pause().stop().destroy();
            left.countDown();
            idle();
        } finally {
            // Opening the latch again lets the request thread go even if setup threw before the
            // first countDown. Putting the original handler back undoes the wrapping.
            left.countDown();
            routes.put("chat/list", list);
        }
    }

    @Test
    public void voiceChatPagesBackPlaysAndSends() throws Exception {
        login("13800000001");
        ChatItemActivity chat = openChat("大门对讲");
        RecyclerView list = chat.findViewById(R.id.xrecycler);
        // The first page holds 10 clips.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("大门对讲", ((TextView) chat.findViewById(R.id.top_title)).getText().toString());

        // pulling at the top brings the older clips, and no more once all are there
        SmartRefreshLayout refresh = chat.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        settle();
        // Loading more adds the 3 older clips (10 + 3 = 13). The false return shows that the
        // layout refused to start another load.
        assertEquals(13, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());

        // the newest clip (scrolled back down to) is from the device and not played yet:
        // playing it marks it read
        list.scrollToPosition(12);
        settle();
        View newest = lastRow(list);
        View dot = newest.findViewById(R.id.voice_reading_left);
        assertTrue(dot.isShown());
        ImageView icon = newest.findViewById(R.id.voice_img_left);
        // Tapping the bubble starts playback and swaps the icon for an animation. It also sends
        // the read mark that the backend row shows next.
        clickOn(newest.findViewById(R.id.voice_chat_left));
        idle();
        assertFalse(dot.isShown());
        assertEquals(1, backend.find("voice_msgs", "msgId", "seed-13").getIntValue("isRead"));
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);
        // Four seconds is more than the 3000 ms clip, so the player's completion runs and the icon
        // stops animating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse("the clip played to its end", icon.getDrawable() instanceof AnimationDrawable);

        // hold to talk for three seconds, release on the button: the clip is sent
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View wave = chat.findViewById(R.id.wave);
        // y = 10 lies inside the view. Pressing starts a recording into recorder.filePath.
        touch(wave, MotionEvent.ACTION_DOWN, 10);
        Audio2Recorder recorder = recorder(chat);
        // The recorder writes nothing under Robolectric, so the test fills the file with the clip
        // ChatRoutes.amr(3) builds. This gives the upload real content.
        Files.write(Paths.get(recorder.filePath), ChatRoutes.amr(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(wave, MotionEvent.ACTION_UP, 10);
        idle();
        assertEquals(14, list.getAdapter().getItemCount());
        // The clip just sent is the last row in voice_msgs. Its deviceId of 1 is the device opened
        // here, and its duration matches the three seconds held.
        int sent = backend.table("voice_msgs").size() - 1;
        JSONObject row = backend.table("voice_msgs").getJSONObject(sent);
        assertEquals(1, row.getIntValue("deviceId"));
        assertEquals(3, row.getIntValue("duration"));
        settle();
        // The new row shows its length as 3".
        assertTrue(text(chat), text(chat).contains("3\""));

        // leaving the chat lets go of its views: nothing static keeps the played clip's icon or player
        chatScreen.pause().stop().destroy();
        // Destroying the screen clears the adapter's static icon and player references.
        assertNull(ChatVoiceAdapter.vocieImageView);
        assertNull(ChatVoiceAdapter.amrPlayer);
    }

    @Test
    public void failedLoadMoreStopsLoadingAndAsksForThatPageAgain() {
        login("13800000001");
        ChatItemActivity chat = openChat("大门对讲");
        RecyclerView list = chat.findViewById(R.id.xrecycler);
        SmartRefreshLayout refresh = chat.findViewById(R.id.refreshLayout);
        // With chat/voiceMsg down, the page request fails.
        backend.down.add("chat/voiceMsg");
        refresh.autoLoadMore();
        settle();
        assertEquals("数据错误", latestToast());
        // After the failure the layout is back to None rather than stuck in loading, so a new pull
        // can start.
        assertEquals(RefreshState.None, refresh.getState());

        backend.down.remove("chat/voiceMsg");
        // The retry ends at 13 rows, the same as a first successful load. This shows the failed
        // page was asked for again and not skipped.
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void clipsAddedAtAnIndexShowThere() {
        login("13800000001");
        ChatItemActivity chat = openChat("大门对讲");
        RecyclerView list = chat.findViewById(R.id.xrecycler);
        ChatVoiceAdapter adapter = (ChatVoiceAdapter) list.getAdapter();
        VoiceMsgItem clip = new VoiceMsgItem();
        clip.msgId = "local-1";
        clip.isRoot = 1;
        clip.duration = 7;
        // The new clip borrows the time of the clip now at index 3.
        clip.time = adapter.getData().get(3).time;
        // a new clip and one already shown: only the new one is added, at index 3
        adapter.addAll(3, Arrays.asList(clip, adapter.getData().get(5)));
        settle();
        // 10 + 1 = 11. The clip at index 5 is already in the list, so addAll skips it.
        assertEquals(11, adapter.getItemCount());
        list.scrollToPosition(3);
        settle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(3);
        assertNotNull(row);
        // The row at index 3 is read from its right-hand duration view, which shows the 7 set
        // above as 7".
        assertEquals("7\"", ((TextView) row.itemView.findViewById(R.id.duration_zt_right)).getText().toString());
    }

    @Test
    public void clipsTooShortOrReleasedOutsideAreNotSent() throws Exception {
        login("13800000001");
        ChatItemActivity chat = openChat("大门对讲");
        View wave = chat.findViewById(R.id.wave);
        // Row count before the test. Neither the short clip nor the cancelled clip may change it.
        int before = backend.table("voice_msgs").size();

        // no microphone permission yet: pressing asks for it and records nothing
        touch(wave, MotionEvent.ACTION_DOWN, 10);
        // Without the permission, no MediaRecorder is created.
        assertEquals(null, recorder(chat).mMediaRecorder);
        touch(wave, MotionEvent.ACTION_UP, 10);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(wave, MotionEvent.ACTION_DOWN, 10);
        Files.write(Paths.get(recorder(chat).filePath), ChatRoutes.amr(1));
        // One second held, then a release inside the view: the clip is rejected as too short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(wave, MotionEvent.ACTION_UP, 10);
        idle();
        assertEquals("说话时间太短了", latestToast());

        touch(wave, MotionEvent.ACTION_DOWN, 10);
        Files.write(Paths.get(recorder(chat).filePath), ChatRoutes.amr(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // y = -50 is above the view's top edge. Moving there switches the dialog to its
        // release-to-cancel hint.
        touch(wave, MotionEvent.ACTION_MOVE, -50);
        String dialog = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("松开手指，取消发送"));
        touch(wave, MotionEvent.ACTION_UP, -50);
        idle();
        // The table is unchanged, so neither the short clip nor the cancelled clip was stored.
        assertEquals(before, backend.table("voice_msgs").size());
    }

    @Test
    public void loggedOutChatTabShowsLoginRow() {
        // No login call is made here, so the chat tab shows its login row instead of the device
        // list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        View login = home.findViewById(R.id.login_linear);
        assertTrue(login.isShown());
        assertFalse(home.findViewById(R.id.recycler).isShown());
        clickOn(login);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The chat list on the home screen, then a tap on the device's row. */
    private ChatItemActivity openChat(String device) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // withText finds the view showing the device's name. The loop climbs to its ancestor with
        // id linear, which is the row that carries the click.
        View row = withText(home.findViewById(R.id.recycler), device);
        while (row.getId() != R.id.linear) {
            row = (View) row.getParent();
        }
        clickOn(row);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatItemActivity.class.getName(), intent.getComponent().getClassName());
        // The chat is built from the intent the home fired, so its extras reach ChatItemActivity.
        // The controller is kept for a later destroy.
        chatScreen = Robolectric.buildActivity(ChatItemActivity.class, intent).setup();
        idle();
        return chatScreen.get();
    }

    /** Runs animations and delayed work (load-more, scrolling) until the screen is still. */
    private static void settle() {
        // Five rounds of one simulated second followed by idle let load-more animations and posted
        // scrolls finish one after another.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idle();
        }
    }

    /**
     * The holder is null unless the last row has been laid out, so callers scroll to it and settle
     * first.
     */
    private static View lastRow(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull("newest clip not shown", holder);
        return holder.itemView;
    }

    /**
     * x is the view's horizontal centre and y is relative to its top. A negative y puts the touch
     * above the view. The final idle runs any work the touch posted.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads ChatItemActivity's private audioRecorder field, so tests can see its MediaRecorder and
     * the file it records into.
     */
    private static Audio2Recorder recorder(Activity chat) throws Exception {
        java.lang.reflect.Field f = ChatItemActivity.class.getDeclaredField("audioRecorder");
        f.setAccessible(true);
        return (Audio2Recorder) f.get(chat);
    }
}
