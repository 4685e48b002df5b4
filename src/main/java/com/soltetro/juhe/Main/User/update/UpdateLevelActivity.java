/*
 * Shows a fixed list of three upgrade packages in a vertical list and a button that, when tapped,
 * only shows a notice. onCreate sets the layout, binds the annotated views and then fills the list
 * in initView. The package data is built in code on each creation, not loaded from a response.
 */
package com.soltetro.juhe.Main.User.update;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Adapter.UpdateLevelItemAdapter;
import com.soltetro.juhe.Field.UpdateLevel;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class UpdateLevelActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private UpdateLevelItemAdapter updateLevelItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up titlebar,
        // recycler and the button in it. initView runs last because it uses those bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_level);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title bar's left action closes the screen.
        titlebar.setLeftClickListener(v -> finish());
        updateLevelItemAdapter=new UpdateLevelItemAdapter(mContext);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(updateLevelItemAdapter);

        // Each package names a team-size range and a price, and the price scales with the upper
        // bound of that range: 36/3, 72/6 and 120/10 each give 12 per member.
        List<UpdateLevel> updateLevelList=new ArrayList<>();
        UpdateLevel ul1=new UpdateLevel();
        ul1.name="套餐一";
        ul1.text="团队成员1-3人";
        ul1.price=36;
        updateLevelList.add(ul1);

        UpdateLevel ul2=new UpdateLevel();
        ul2.name="套餐二";
        ul2.text="团队成员4-6人";
        ul2.price=72;
        updateLevelList.add(ul2);

        UpdateLevel ul3=new UpdateLevel();
        ul3.name="套餐三";
        ul3.text="团队成员7-10人";
        ul3.price=120;
        updateLevelList.add(ul3);
        // The adapter is attached to the RecyclerView first and gets its data list only after all
        // three entries are added.
        updateLevelItemAdapter.setDataList(updateLevelList);
    }

    @OnClick(R.id.btn)
    public void onClick() {
        // The button leads to no purchase; it only passes the "not open yet" notice to Comm.Tip.
        Comm.Tip(mContext,"暂时未开放");
    }
}
