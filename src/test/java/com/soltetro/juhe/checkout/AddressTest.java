/*
 * Drives the address list and the add/edit form, then checks the rows on screen and the backend's
 * addresses table. The list starts with two rows for the signed-in user, and address 1 is the
 * default. The table holds three rows in all. backend.down makes the named request paths fail,
 * which gives the error test its failure messages. In select mode the list posts a
 * UserAddressEvent, which onEvent catches once the test registers this class with EventBus.
 */
package com.soltetro.juhe.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.soltetro.juhe.Event.UserAddressEvent;
import com.soltetro.juhe.Main.User.Address.UserAddressActivity;
import com.soltetro.juhe.Main.User.Address.UserAddressAddActivity;
import com.soltetro.juhe.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 10: keep, edit, delete, make default and pick addresses. */
public class AddressTest extends Screens {

    @Before
    public void signIn() {
        // Runs before each test, so every screen opens signed in with the same seeded addresses.
        login("13800000001");
    }

    @Test
    public void addAnAddressThroughThePickerThenEditIt() {
        UserAddressActivity list = open(UserAddressActivity.class, new Intent());
        assertTrue(text(list).contains("朝阳区阳光路1号3栋201"));
        clickOn(list.findViewById(R.id.top_add));
        UserAddressAddActivity add = next(list, UserAddressAddActivity.class);
        ((EditText) add.findViewById(R.id.name)).setText("王小二");
        ((EditText) add.findViewById(R.id.mobile)).setText("13900000009");
        ((EditText) add.findViewById(R.id.address)).setText("深南大道100号");
        // The area picker is a dialog stepped through province, city and district and then
        // confirmed. The form then shows the three names joined by hyphens.
        clickOn(add.findViewById(R.id.area_liner));
        clickOn(withText(dialog(), "广东省"));
        clickOn(withText(dialog(), "深圳市"));
        clickOn(withText(dialog(), "福田区"));
        clickOn(withText(dialog(), "确定"));
        assertEquals("广东省-深圳市-福田区", ((TextView) add.findViewById(R.id.area_text)).getText().toString());
        clickOn(add.findViewById(R.id.sub));
        // Saving finishes the form only once the answer arrives, hence idle before the isFinishing
        // check.
        idle();
        assertTrue(add.isFinishing());
        JSONObject saved = backend.find("addresses", "name", "王小二");
        assertEquals(440304, saved.getIntValue("district"));
        // The new row is expected to carry user_id 1 and the district code chosen in the picker.
        assertEquals(1, saved.getIntValue("user_id"));

        // An "id" extra turns the same form into an editor that loads that address and fills in
        // its area and street.
        UserAddressAddActivity edit = open(UserAddressAddActivity.class, new Intent().putExtra("id", saved.getString("id")));
        assertEquals("广东省-深圳市-福田区", ((TextView) edit.findViewById(R.id.area_text)).getText().toString());
        assertEquals("深南大道100号", ((EditText) edit.findViewById(R.id.address)).getText().toString());
        ((EditText) edit.findViewById(R.id.address)).setText("深南大道200号");
        clickOn(edit.findViewById(R.id.sub));
        idle();
        assertEquals("深南大道200号", saved.getString("address"));
        assertEquals(440304, saved.getIntValue("district"));
        // Three seeded rows plus the added one make 4, so the edit updated the row instead of
        // adding a fifth.
        assertEquals(4, backend.table("addresses").size());
    }

    @Test
    public void makeAnotherTheDefaultThenDeleteOne() {
        UserAddressActivity list = open(UserAddressActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Tapping the default switch on the second row moves the default: address 2 gets status 1
        // and address 1 drops to 0.
        clickOn(row(rows, 1).findViewById(R.id.defalut_select));
        idle();
        assertEquals("设置成功", latestToast());
        assertEquals(1, backend.find("addresses", "id", 2).getIntValue("status"));
        assertEquals(0, backend.find("addresses", "id", 1).getIntValue("status"));

        // Delete asks first. OK removes address 1 from the backend and its row from the list, so 2
        // rows become 1.
        clickOn(row(rows, 0).findViewById(R.id.sub));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        assertNull(backend.find("addresses", "id", 1));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(text(list).contains("阳光路1号"));
    }

    @Test
    public void decliningTheDeleteKeepsTheAddress() {
        UserAddressActivity list = open(UserAddressActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler);
        clickOn(row(rows, 0).findViewById(R.id.sub));
        // NO in the same dialog sends nothing, so the address and both rows stay.
        clickOn(dialog().findViewById(R.id.alert_no));
        idle();
        assertNotNull(backend.find("addresses", "id", 1));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorsShowATipAndChangeNothing() {
        // Both requests fail. The default tap shows the busy toast, and the delete, though
        // confirmed, leaves both rows in place with address 1 still the default.
        backend.down.add("user/addressDefault");
        backend.down.add("user/addressDel");
        UserAddressActivity list = open(UserAddressActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler);
        clickOn(row(rows, 1).findViewById(R.id.defalut_select));
        idle();
        assertEquals("网络繁忙，请重新操作", latestToast());
        clickOn(row(rows, 0).findViewById(R.id.sub));
        clickOn(dialog().findViewById(R.id.alert_ok));
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(1, backend.find("addresses", "id", 1).getIntValue("status"));

        backend.down.add("user/addressInfo");
        backend.down.add("user/addressSave");
        // With the info request down, opening the editor for address 1 shows the failure toast at
        // once.
        UserAddressAddActivity edit = open(UserAddressAddActivity.class, new Intent().putExtra("id", "1"));
        assertEquals("操作失败，请检查网络是否通畅！", latestToast());
        ((EditText) edit.findViewById(R.id.name)).setText("王小二");
        ((EditText) edit.findViewById(R.id.mobile)).setText("13900000009");
        ((EditText) edit.findViewById(R.id.address)).setText("深南大道100号");
        clickOn(edit.findViewById(R.id.area_liner));
        // Confirming the picker without choosing anything still passes the area check, as the
        // empty-fields test also shows.
        clickOn(withText(dialog(), "确定"));
        // Clears the earlier toast, so the next check proves that the failed save made a toast of
        // its own.
        ShadowToast.reset();
        clickOn(edit.findViewById(R.id.sub));
        idle();
        assertEquals("操作失败，请检查网络是否通畅！", latestToast());
        assertFalse(edit.isFinishing());
    }

    /**
     * Each tap names the first field still missing, in this order: name, mobile, area, street
     * address.
     */
    @Test
    public void emptyFieldsAreRefused() {
        UserAddressAddActivity add = open(UserAddressAddActivity.class, new Intent());
        clickOn(add.findViewById(R.id.sub));
        assertEquals("请输入收货人信息", latestToast());
        ((EditText) add.findViewById(R.id.name)).setText("王小二");
        clickOn(add.findViewById(R.id.sub));
        assertEquals("请输入手机号码信息", latestToast());
        ((EditText) add.findViewById(R.id.mobile)).setText("13900000009");
        clickOn(add.findViewById(R.id.sub));
        assertEquals("请选择地区", latestToast());
        clickOn(add.findViewById(R.id.area_liner));
        clickOn(withText(dialog(), "确定"));
        clickOn(add.findViewById(R.id.sub));
        assertEquals("请输入收货人详情地址", latestToast());
        idle();
        assertFalse(add.isFinishing());
        // No request went out, so the table still holds the three seeded rows.
        assertEquals(3, backend.table("addresses").size());
    }

    /**
     * Set by onEvent. EventBus delivers on the posting thread by default, so the field is filled
     * before the tap returns.
     */
    private UserAddressEvent picked;

    @Subscribe
    public void onEvent(UserAddressEvent event) {
        picked = event;
    }

    @Test
    public void inSelectModeATapPostsTheAddressAndCloses() {
        EventBus.getDefault().register(this);
        // The "select" type makes each row show the ic_next arrow and turns a tap into a pick.
        UserAddressActivity list = open(UserAddressActivity.class, new Intent().putExtra("type", "select"));
        View second = row(list.findViewById(R.id.recycler), 1);
        assertTrue(second.findViewById(R.id.ic_next).isShown());
        clickOn(second.findViewById(R.id.address_select));
        // The event carries the tapped row's data, which is address 2.
        assertEquals(2, picked.getData().id);
        assertEquals("浙江省", picked.getData().province);
        assertTrue(list.isFinishing());
    }
}
