/*
 * Drives the home screen's project tab under Robolectric. A user without a project fills the apply
 * form, then sees a card for the new project, opens the edit screen from it and saves a new name,
 * which the card and the backend both show. Other tests check refusals of empty fields, the role a
 * staff member sees, and the messages when a route named in backend.down fails. Each test logs in
 * first, because what the tab shows depends on the account's projects and role.
 */
package com.soltetro.juhe.Main.User;

import static com.soltetro.juhe.Main.User.StaffTest.start;
import static com.soltetro.juhe.Main.User.StaffTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.HomeActivity;
import com.soltetro.juhe.Main.User.Porject.ProjectEditActivity;
import com.soltetro.juhe.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 20: the project tab applies for a project, shows it and edits it. */
public class ProjectTest extends AppTest {

    @Test
    public void applyForAProjectSeeItsCardAndEditIt() {
        // This account starts with no project, so the tab shows the apply form in root_view.
        login("13800000003");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity screen = projectTab(home);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.root_view).getVisibility());
        type(screen, R.id.seler_name, "绿地花园");
        type(screen, R.id.seller_address, "上海市浦东新区绿地路8号");
        type(screen, R.id.seller_lxr, "王五");
        clickOn(screen.findViewById(R.id.seller_btn));
        idle();
        assertEquals("恭喜你申请成功", latestToast());
        // The first idle completes the apply call and its toast; this one lets the tab reload and
        // show the card.
        idle();
        String card = text(screen.findViewById(R.id.root_view2));
        // The card names the applicant's role as 项目管理员.
        assertTrue(card, card.contains("绿地花园") && card.contains("上海市浦东新区绿地路8号") && card.contains("项目管理员"));
        assertEquals(View.GONE, screen.findViewById(R.id.root_view).getVisibility());

        clickOn(screen.findViewById(R.id.seller_edit));
        // The edit screen is built from the intent the card's edit button started, and comes
        // filled with the project's current data.
        Activity edit = start(screen, ProjectEditActivity.class);
        assertEquals("王五", ((TextView) edit.findViewById(R.id.seller_lxr)).getText().toString());
        type(edit, R.id.seler_name, "绿地花园二期");
        clickOn(edit.findViewById(R.id.seller_btn));
        idle();
        assertTrue(edit.isFinishing());
        // Pausing and resuming home is what makes the card reload after the edit screen closes.
        home.pause().resume();
        idle();
        assertTrue(text(screen.findViewById(R.id.root_view2)).contains("绿地花园二期"));
        // The backend keeps a user's projects inside the user record, in its project array.
        assertEquals("绿地花园二期", backend.find("users", "mobile", "13800000003").getJSONArray("project").getJSONObject(0).getString("title"));
    }

    @Test
    public void emptyFieldsAreRefusedAndStaffSeeTheirRole() {
        login("13800000003");
        HomeActivity screen = projectTab(Robolectric.buildActivity(HomeActivity.class).setup());
        type(screen, R.id.seler_name, "绿地花园");
        type(screen, R.id.seller_address, "上海市浦东新区绿地路8号");
        // The contact field is left empty, so the form is refused and the project array stays
        // empty.
        clickOn(screen.findViewById(R.id.seller_btn));
        idle();
        assertEquals("请输入项目联系地址", latestToast());
        assertTrue(backend.find("users", "mobile", "13800000003").getJSONArray("project").isEmpty());

        // login switches accounts within one test; this account already has a project, so the edit
        // screen has a name to clear.
        login("13800000001");
        ProjectEditActivity edit = Robolectric.buildActivity(ProjectEditActivity.class).setup().get();
        type(edit, R.id.seler_name, "");
        clickOn(edit.findViewById(R.id.seller_btn));
        idle();
        assertEquals("请输入项目信息", latestToast());
        assertFalse(edit.isFinishing());

        login("13800000002");
        // A staff account sees the role 员工成员 and no settings view.
        screen = projectTab(Robolectric.buildActivity(HomeActivity.class).setup());
        assertTrue(text(screen.findViewById(R.id.root_view2)).contains("员工成员"));
        assertEquals(View.GONE, screen.findViewById(R.id.seting_view).getVisibility());
    }

    @Test
    public void aFailingServerShowsTheNetworkMessage() {
        login("13800000003");
        HomeActivity screen = projectTab(Robolectric.buildActivity(HomeActivity.class).setup());
        backend.down.add("user/projectAdd");
        type(screen, R.id.seler_name, "绿地花园");
        type(screen, R.id.seller_address, "上海市浦东新区绿地路8号");
        type(screen, R.id.seller_lxr, "王五");
        clickOn(screen.findViewById(R.id.seller_btn));
        idle();
        assertEquals("登录失败，请检查网络是否通畅！", latestToast());
        // A failed projectAdd leaves the apply form in place.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.root_view).getVisibility());

        login("13800000001");
        backend.down.add("user/projectEdit");
        ProjectEditActivity edit = Robolectric.buildActivity(ProjectEditActivity.class).setup().get();
        // Saved unchanged; only the failing projectEdit call keeps the screen open.
        clickOn(edit.findViewById(R.id.seller_btn));
        idle();
        assertEquals("提交失败，请检查网络是否通畅！", latestToast());
        assertFalse(edit.isFinishing());
    }

    /** Taps the bottom tab labelled 项目 and waits for the tab to load. */
    private static HomeActivity projectTab(ActivityController<HomeActivity> home) {
        // Lets home finish loading before its tab bar is searched.
        idle();
        clickOn(labelled(home.get().getIndexButton(), "项目"));
        idle();
        return home.get();
    }

    /**
     * Depth-first search for a TextView whose text equals label; returns that view's parent, the
     * tab button, or null when nothing matches. contentEquals compares any CharSequence, styled
     * text included, and the loop condition ends at once for a view that is not a ViewGroup.
     */
    private static View labelled(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
