/*
 * Builds the main screen from four tabs. Each tab is registered both as a fragment in a
 * FragmentHelper and as a BarButton in the TabBarView, in the same order, so a button's position
 * selects the fragment with the same index. The activity publishes itself in the static
 * C.homeActivity, selects tab 0 once the bar is built, and then runs the privacy consent step,
 * which has to pass before the update check starts.
 */
package com.soltetro.juhe;

import android.os.Bundle;

import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.Field.BarButton;
import com.soltetro.juhe.Library.Helper.FragmentHelper;
import com.soltetro.juhe.Library.Utils.update.UpdateAll;
import com.soltetro.juhe.Library.View.TabBarView;
import com.soltetro.juhe.Library.View.dialog.PolicyDialog;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Main.Fragment.BaseFramgent;
import com.soltetro.juhe.Main.Fragment.BookFragment;
import com.soltetro.juhe.Main.Fragment.ChatFragment;
import com.soltetro.juhe.Main.Fragment.ShopFramgent;
import com.soltetro.juhe.Main.Fragment.UserFramgent;
import com.soltetro.juhe.databinding.ActivityHomeBinding;

//首页: 底部导航 + 各栏目
public class HomeActivity extends BaseActivity {

    private ActivityHomeBinding binding;
    private FragmentHelper fragmentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        C.homeActivity = this;
        // Fragments are shown in the view with id main of this activity.
        fragmentHelper = new FragmentHelper(R.id.main).bind(this);

        // tab 0: chat (ChatFragment writes the unread count into tab 0)
        tab(ChatFragment.newInstance(), "消息", R.drawable.tab_chat, R.drawable.tab_chat_selected);
        // tab 1: project
        tab(BookFragment.newInstance(), "项目", R.drawable.tab_project, R.drawable.tab_project_selected);
        // tab 2: shop
        tab(ShopFramgent.newInstance(), "商城", R.drawable.tab_shop, R.drawable.tab_shop_selected);
        // tab 3: profile
        tab(UserFramgent.newInstance(), "我的", R.drawable.tab_user, R.drawable.tab_user_selected);

        binding.indexButton.Run();
        binding.indexButton.addOnViewItemClickListener(new TabBarView.OnViewItemClickListener() {
            @Override
            public void Selected(int position, BarButton itemView) {
                // The position maps directly to a fragment index, which holds only because tab()
                // adds the fragment and its button in one step.
                fragmentHelper.selectFragment(position);
            }

            @Override
            public void topIdn(int position) {
            }
        });
        // Selecting tab 0 adds its fragment; initialse() would add it a second time.
        binding.indexButton.setPosition(0);
        policy();
    }

    //首次启动先征得隐私政策同意(记住同意, 不同意退出), 之后检查更新
    private void policy() {
        // Once the flag is stored, later starts skip the dialog and go straight to the update
        // check.
        if (C.storage.GetBoolean("policyAgree")) {
            new UpdateAll(this, this).run();
            return;
        }
        PolicyDialog dialog = new PolicyDialog(this);
        dialog.setContent(getString(R.string.account_policy_dialog));
        // Not cancelable, so the back key or a tap outside cannot dismiss it without a choice.
        dialog.setCancelable(false);
        dialog.setOnClickListener(new PolicyDialog.PolicyDialogListener() {
            @Override
            public void agree() {
                // Stores the agreement under policyAgree, the key read at the top of policy(),
                // before the update check runs.
                C.storage.Set("policyAgree", true).commit();
                dialog.dismiss();
                new UpdateAll(HomeActivity.this, HomeActivity.this).run();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
                // Declining stores nothing, so the dialog appears again on the next start.
                finish();
            }
        });
        dialog.show();
    }

    //一个栏目: 页面 + 按钮
    private void tab(BaseFramgent fragment, String text, int icon, int selectedIcon) {
        // The fragment and its button are added together, which keeps their indices aligned.
        fragmentHelper.addFragment(fragment);
        binding.indexButton.add(new BarButton(text, icon, selectedIcon));
    }

    /**
     * Returns the live bar view, so changes made through it show on screen.
     */
    public TabBarView getIndexButton() {
        return binding.indexButton;
    }
}
