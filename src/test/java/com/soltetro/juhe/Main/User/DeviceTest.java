/*
 * Tests the device list, rename, delete and device-type screens against the backend's devices data
 * for the logged-in user. The row, start and type helpers are imported from StaffTest. Each action
 * is followed by idle so the server reply is applied before checking. A deletion is checked on the
 * server by the device's project_id becoming 0, so the device row stays but no longer belongs to
 * the project. The failure cases mark one route down at a time and expect the network toast and
 * unchanged state.
 */
package com.soltetro.juhe.Main.User;

import static com.soltetro.juhe.Main.User.StaffTest.row;
import static com.soltetro.juhe.Main.User.StaffTest.start;
import static com.soltetro.juhe.Main.User.StaffTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Main.User.Device.DeviceAddActivity;
import com.soltetro.juhe.Main.User.Device.DeviceListActivity;
import com.soltetro.juhe.Main.User.Device.DeviceUpdateActivity;
import com.soltetro.juhe.Main.User.Device.Edition.EditionOneActivity;
import com.soltetro.juhe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: the project's devices, renamed and deleted; the device types. */
public class DeviceTest extends AppTest {

    @Test
    public void renameADeviceThenDeleteOne() {
        login("13800000001");
        // Kept as a controller, so the list can be paused and resumed later to reload.
        ActivityController<DeviceListActivity> list = Robolectric.buildActivity(DeviceListActivity.class).setup();
        idle();
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Each row shows the mac above the device name.
        assertTrue(text(rows).contains("8CAAB5100001\n大门对讲"));

        clickOn(row(rows, 0).findViewById(R.id.input_linear));
        Activity update = start(list.get(), DeviceUpdateActivity.class);
        // The edit screen opens on the device whose mac was tapped.
        assertTrue(text(update).contains("8CAAB5100001"));
        type(update, R.id.device_name, "正门对讲");
        clickOn(update.findViewById(R.id.submit));
        idle();
        assertEquals("操作成功", latestToast());
        assertTrue(update.isFinishing());
        // Resuming reloads the list, and the same recycler then shows the new name.
        list.pause().resume();
        idle();
        assertTrue(text(rows).contains("正门对讲"));

        clickOn(row(rows, 1).findViewById(R.id.del_btn));
        clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok));
        idle();
        assertEquals("删除成功", latestToast());
        assertEquals(1, rows.getAdapter().getItemCount());
        // Deleting only clears the project link: the device row stays with project_id 0.
        assertEquals(0, backend.find("devices", "mac", "8CAAB5100002").getIntValue("project_id"));
    }

    @Test
    public void twoRowsDeletedInQuickSuccessionAreBothGone() {
        login("13800000001");
        RecyclerView rows = Robolectric.buildActivity(DeviceListActivity.class).setup().get().findViewById(R.id.recycler);
        idle();
        // Row 0's delete button is held before any delete, because the rows shift once a row is
        // removed.
        View del0 = row(rows, 0).findViewById(R.id.del_btn);
        clickOn(row(rows, 1).findViewById(R.id.del_btn));
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        clickOn(del0); // its dialog opens over the second row's
        // Confirms the topmost dialog, which is row 0's, so one row remains.
        clickOn(ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok));
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // The older dialog must still delete the device it was opened for, which is now at
        // position 0. That leaves no rows.
        clickOn(second.findViewById(R.id.alert_ok));
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, backend.find("devices", "mac", "8CAAB5100002").getIntValue("project_id"));
    }

    @Test
    public void aFailingServerShowsTheNetworkMessage() {
        login("13800000001");
        // The list load fails, so a toast shows and the list stays empty.
        backend.down.add("user/getDevice");
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        idle();
        assertEquals("登录失败，请检查网络是否通畅！", latestToast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Loading the device types fails the same way.
        backend.down.add("other/deiveType");
        DeviceAddActivity types = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        idle();
        assertEquals("登录失败，请检查网络是否通畅！", latestToast());
        assertEquals(0, ((RecyclerView) types.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // Saving fails, so the edit screen stays open.
        backend.down.add("user/saveDevice");
        DeviceUpdateActivity update = Robolectric.buildActivity(DeviceUpdateActivity.class,
                new android.content.Intent().putExtra("id", 1).putExtra("mac", "8CAAB5100001").putExtra("device_name", "大门对讲")).setup().get();
        type(update, R.id.device_name, "正门对讲");
        clickOn(update.findViewById(R.id.submit));
        idle();
        assertEquals("登录失败，请检查网络是否通畅！", latestToast());
        assertFalse(update.isFinishing());
    }

    @Test
    public void deviceTypesOpenTheSetupOfTheirKind() {
        login("13800000001");
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        idle();
        // The add action is the titlebar view labelled 添加. Its started intent is reused to build
        // the type screen.
        clickOn(withText(list.findViewById(R.id.titlebar), "添加"));
        android.content.Intent add = shadowOf(list).getNextStartedActivity();
        DeviceAddActivity types = Robolectric.buildActivity(DeviceAddActivity.class, add).setup().get();
        idle();
        RecyclerView grid = types.findViewById(R.id.recycler);
        String shown = text(grid);
        assertTrue(shown, shown.contains("对讲设备") && shown.contains("门禁设备"));
        clickOn(row(grid, 1).findViewById(R.id.layout));
        // Tapping the second type starts nothing.
        assertNull(shadowOf(types).getNextStartedActivity());
        clickOn(row(grid, 0).findViewById(R.id.layout));
        // The first type opens EditionOneActivity.
        assertEquals(EditionOneActivity.class.getName(), shadowOf(types).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNameIsNotSaved() {
        login("13800000001");
        DeviceUpdateActivity update = Robolectric.buildActivity(DeviceUpdateActivity.class,
                new android.content.Intent().putExtra("id", 1).putExtra("mac", "8CAAB5100001").putExtra("device_name", "大门对讲")).setup().get();
        // An empty name is refused, and the server keeps the old name.
        type(update, R.id.device_name, "");
        clickOn(update.findViewById(R.id.submit));
        idle();
        assertEquals("请输入设备名称！", latestToast());
        assertFalse(update.isFinishing());
        assertEquals("大门对讲", backend.find("devices", "id", 1).getString("device_name"));
    }
}
