/*
 * Drives the staff screens of the admin of project 1: the list shows each member with the device
 * bound to them and the places left, adding a phone leads to a device picker, and deleting asks
 * for confirmation first. Each step builds the next screen from the intent the previous one
 * started, then checks toasts, screen text and the backend's users and projects records. It also
 * holds the start, row and type helpers that the other screen tests import.
 */
package com.soltetro.juhe.Main.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Main.User.Device.DeviceListActivity;
import com.soltetro.juhe.Main.User.Staff.StaffAddActivity;
import com.soltetro.juhe.Main.User.Staff.StaffEditActivity;
import com.soltetro.juhe.Main.User.Staff.StaffUserActivity;
import com.soltetro.juhe.Main.User.update.UpdateLevelActivity;
import com.soltetro.juhe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: staff of the admin's project, added with the devices they may use, and deleted. */
public class StaffTest extends AppTest {

    @Test
    public void addStaffWithDevicesThenDeleteOne() {
        login("13800000001");
        ActivityController<StaffUserActivity> list = Robolectric.buildActivity(StaffUserActivity.class).setup();
        idle();
        String shown = text(list.get());
        // The seeded member has no device bound; with one member the list shows two places left.
        assertTrue(shown, shown.contains("13800000002") && shown.contains("绑定：无"));
        assertTrue(shown, shown.contains("添加人员（剩余2个）"));

        clickOn(list.get().findViewById(R.id.submit));
        Activity add = start(list.get(), StaffAddActivity.class);
        type(add, R.id.phone, "13800000003");
        clickOn(add.findViewById(R.id.submit));
        idle();
        // A registered phone moves on to the device picker, and the add screen closes.
        Activity edit = start(add, StaffEditActivity.class);
        assertTrue(add.isFinishing());
        idle();
        assertTrue(text(edit).contains("13800000003"));
        RecyclerView devices = edit.findViewById(R.id.recycler);
        assertEquals(2, devices.getAdapter().getItemCount());
        // Tapping the second row's linear area selects that device.
        clickOn(row(devices, 1).findViewById(R.id.linear));
        clickOn(edit.findViewById(R.id.submit));
        idle();
        assertEquals("操作成功", latestToast());
        assertTrue(edit.isFinishing());
        JSONObject entry = backend.find("users", "mobile", "13800000003").getJSONArray("project").getJSONObject(0);
        // The choice is stored as permission "2" in the new member's project entry.
        assertEquals("2", entry.getString("permission"));

        // Pausing and resuming reloads the list with the new member, bound to the chosen device,
        // and one place fewer.
        list.pause().resume();
        idle();
        shown = text(list.get());
        assertTrue(shown, shown.contains("13800000003") && shown.contains("绑定：前台对讲"));
        assertTrue(shown, shown.contains("添加人员（剩余1个）"));

        RecyclerView staff = list.get().findViewById(R.id.recycler);
        // Row 1 holds 13800000002, as the checks below show; the delete dialog is confirmed with
        // alert_ok.
        clickOn(row(staff, 1).findViewById(R.id.del_btn));
        clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok));
        idle();
        shown = text(list.get());
        assertFalse(shown, shown.contains("13800000002"));
        assertTrue(shown, shown.contains("添加人员（剩余2个）"));
        // Removing the member frees its place and empties its project array in the backend.
        assertTrue(backend.find("users", "mobile", "13800000002").getJSONArray("project").isEmpty());
    }

    @Test
    public void upgradeScreenSelectsOneTierAndIsNotOpenYet() {
        login("13800000001");
        StaffUserActivity list = Robolectric.buildActivity(StaffUserActivity.class).setup().get();
        idle();
        clickOn(list.findViewById(R.id.update_level));
        Activity level = start(list, UpdateLevelActivity.class);
        RecyclerView tiers = level.findViewById(R.id.recycler);
        assertTrue(text(level).contains("团队成员4-6人"));
        // Two taps in turn leave only the last tier checked.
        clickOn(row(tiers, 0).findViewById(R.id.relative));
        clickOn(row(tiers, 1).findViewById(R.id.relative));
        assertEquals(View.GONE, row(tiers, 0).findViewById(R.id.gouxuan).getVisibility());
        assertEquals(View.VISIBLE, row(tiers, 1).findViewById(R.id.gouxuan).getVisibility());
        clickOn(level.findViewById(R.id.btn));
        assertEquals("暂时未开放", latestToast());
    }

    @Test
    public void refusedWithoutPlacesForUnknownPhoneAndWithoutDevice() {
        login("13800000001");
        // Set before the list loads: a limit of 1 with one member leaves no place, so the add tap
        // is refused and starts nothing.
        backend.find("projects", "id", 1).put("staff_max", 1);
        StaffUserActivity list = Robolectric.buildActivity(StaffUserActivity.class).setup().get();
        idle();
        assertTrue(text(list).contains("添加人员（剩余0个）"));
        clickOn(list.findViewById(R.id.submit));
        assertEquals("名额已用完了", latestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Restores room so the add screen gets as far as its phone check.
        backend.find("projects", "id", 1).put("staff_max", 3);
        Activity add = Robolectric.buildActivity(StaffAddActivity.class).setup().get();
        type(add, R.id.phone, "13900000009");
        clickOn(add.findViewById(R.id.submit));
        idle();
        assertEquals("该手机号还没有注册", latestToast());
        assertFalse(add.isFinishing());

        // The device picker reads the phone from its intent; submitting with no device chosen is
        // refused and stores nothing.
        Intent intent = new Intent().putExtra("phone", "13800000003");
        Activity edit = Robolectric.buildActivity(StaffEditActivity.class, intent).setup().get();
        idle();
        clickOn(edit.findViewById(R.id.submit));
        idle();
        assertEquals("请选择接受的设备", latestToast());
        assertTrue(backend.find("users", "mobile", "13800000003").getJSONArray("project").isEmpty());
    }

    @Test
    public void decliningADeleteKeepsStaffAndDevice() {
        login("13800000001");
        StaffUserActivity staff = Robolectric.buildActivity(StaffUserActivity.class).setup().get();
        idle();
        clickOn(row(staff.findViewById(R.id.recycler), 1).findViewById(R.id.del_btn));
        decline();
        assertEquals(1, backend.find("users", "mobile", "13800000002").getJSONArray("project").size());

        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        idle();
        clickOn(row(devices.findViewById(R.id.recycler), 0).findViewById(R.id.del_btn));
        decline();
        // Both devices are still listed and device 1 is still in project 1.
        assertEquals(2, ((RecyclerView) devices.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(1, backend.find("devices", "id", 1).getIntValue("project_id"));
    }

    private static void decline() {
        // Takes the dialog opened last, so the tap before must have opened one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickOn(dialog.findViewById(R.id.alert_no));
        idle();
        assertFalse(dialog.isShowing());
    }

    /** Starts the screen the activity asked for, with the intent it asked with. */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Precondition: from has started an activity. The new screen is built with that same
        // intent, so it sees the extras it was sent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, which Robolectric does not run here;
        // measure with zero specs then a 1080 by 4000 layout gives room for the rows these tests
        // use, and a position outside that area has no view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sets the text directly rather than sending keys; the view with that id must be an EditText.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
