/*
 * Adds a new delivery address or edits an existing one. With an "id" extra, the screen loads that
 * address through UserRoute.userAddressInfo, fills the form, and rebuilds the city picker config
 * so its wheels start on the saved region; without it, id stays empty. Picking a region stores its
 * names and the district id in cityId, and submit validates the form and sends everything to
 * addressSave. On success the screen closes and, when a "type" extra was given, posts a
 * UserAddressEvent built from the submitted values and the returned id.
 */
package com.soltetro.juhe.Main.User.Address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltetro.juhe.Event.UserAddressEvent;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Request.Reqeust;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.Model.AddressInfoModel;
import com.soltetro.juhe.Model.AddressListModel;
import com.soltetro.juhe.Model.AddressSaveModel;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Route.UserRoute;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddressAddActivity extends BaseActivity {

    @BindView(R.id.top_title) TextView topTitle;
    @BindView(R.id.name) EditText name;
    @BindView(R.id.mobile) EditText mobile;
    @BindView(R.id.area_text) TextView areaText;
    @BindView(R.id.address) EditText address;

    /**
     * Created with the activity, but usable only after init(this) and setConfig run in initView.
     */
    CityPickerView mPicker=new CityPickerView();

    /**
     * Empty means a new address. It is set to the "id" extra when editing and sent as-is to
     * addressSave.
     */
    private String id= "";
    private String type;
    /**
     * Holds the region id sent on submit. When editing it starts as the loaded address's city
     * number, and a picker selection replaces it with the picked district's id. While it is empty,
     * submit is refused.
     */
    private String cityId = "";

    /**
     * Filled only by a picker selection. If an existing address is saved without picking again,
     * these stay empty and reach the event that way.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";

    /**
     * Kept so setConfig can read the loaded region string. It stays null until the info request
     * succeeds.
     */
    private AddressInfoModel infoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_address_add);
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        topTitle.setText("地址管理");
        mPicker.init(this);
        // The first call runs with infoModel null, so the picker has no preselection until the
        // load finishes and setConfig runs again.
        setConfig();

        String _id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if(_id != null){
            Comm.LoadingTip(mContext, "获取数据...");
            id = _id;
            Reqeust.build(UserRoute.class).userAddressInfo(id).enqueue(new Callback<AddressInfoModel>() {
                @Override
                public void onResponse(Call<AddressInfoModel> call, Response<AddressInfoModel> response) {
                    Comm.CloseLoad();
                    if(response.body() == null){
                        Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
                        return;
                    }
                    if(response.body().code == 200){
                        name.setText(response.body().data.name);
                        mobile.setText(response.body().data.tel);
                        areaText.setText(response.body().data.region);
                        address.setText(response.body().data.address);
                        // The numeric city id is stored as text, so for an edited address the
                        // empty check on submit passes.
                        cityId = String.valueOf(response.body().data.city);
                        infoModel = response.body();
                        setConfig();
                    }else{
                        Comm.Tip(mContext,response.body().msg);
                    }
                }
                @Override
                public void onFailure(Call<AddressInfoModel> call, Throwable t) {
                    Comm.CloseLoad();
                    Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
                }
            });
        }
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Writes the region as province, city and district joined by "-", the same shape
                // setConfig splits when preselecting.
                areaText.setText(province.getName()+"-"+city.getName()+"-"+district.getName());
                provinceName = province.getName();
                cityName = city.getName();
                districtName = district.getName();
                // The district's id, not the city's, becomes the region id for submit.
                cityId = district.getId();
            }
            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({
            R.id.top_back,
            R.id.area_liner,
            R.id.sub
    })
    public void onClick(View v){
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.area_liner:
                // Hides the keyboard for all three text fields so it doesn't cover the picker.
                EditOut(name);
                EditOut(mobile);
                EditOut(address);
                mPicker.showCityPicker();
                break;
            case R.id.sub:
                // Values are not trimmed, so only a truly empty field fails the checks below. The
                // checks run in form order and stop at the first empty one.
                String name_text = name.getText().toString();
                String mobile_text = mobile.getText().toString();
                String address_text = address.getText().toString();
                if(name_text.equals("")){
                    Comm.Tip(mContext, "请输入收货人信息");
                    return;
                }
                if(mobile_text.equals("")){
                    Comm.Tip(mContext, "请输入手机号码信息");
                    return;
                }
                if(cityId.equals("")){
                    Comm.Tip(mContext, "请选择地区");
                    return;
                }
                if(address_text.equals("")){
                    Comm.Tip(mContext, "请输入收货人详情地址");
                    return;
                }
                Comm.LoadingTip(mContext, "提交数据中");
                // Final copies let the callback use the submitted values after this method
                // returns.
                final String finalAddress_text = address_text;
                final String finalName_text = name_text;
                final String finalMobile_text = mobile_text;
                Reqeust.build(UserRoute.class).addressSave(id, name_text, mobile_text, cityId, address_text).enqueue(new Callback<AddressSaveModel>() {
                    @Override
                    public void onResponse(Call<AddressSaveModel> call, Response<AddressSaveModel> response) {
                        Comm.CloseLoad();
                        if(response.body() == null){
                            Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
                            return;
                        }
                        if(response.body().code == 200){
                            Comm.Tip(mContext, "恭喜你操作成功");
                            // finish() only marks the activity to close. The code after it still
                            // runs, so the event below is still posted.
                            finish();

                            if(!TextUtils.isEmpty(type)){
                                AddressListModel.Data savedAddress = new AddressListModel.Data();
                                // The returned id is a string, and parseInt throws
                                // NumberFormatException if it is not a plain integer.
                                savedAddress.id = Integer.parseInt(response.body().data.id);
                                // Area, province and city come from the last picker selection, not
                                // from the loaded address.
                                savedAddress.area = districtName;
                                savedAddress.province = provinceName;
                                savedAddress.city = cityName;
                                savedAddress.address = finalAddress_text;
                                savedAddress.name = finalName_text;
                                savedAddress.tel = finalMobile_text;
                                EventBus.getDefault().post(new UserAddressEvent(savedAddress));
                            }
                            return;
                        }
                        Comm.Tip(mContext,response.body().msg);
                    }
                    @Override
                    public void onFailure(Call<AddressSaveModel> call, Throwable t) {
                        Comm.CloseLoad();
                        Comm.Tip(mContext, "操作失败，请检查网络是否通畅！");
                    }
                });
                break;
        }
    }

    /**
     * Builds the picker config. A loaded region is split on "-" to preselect the wheels, and
     * missing parts become "". Example: "X-Y" gives province = X, city = Y, district = "".
     */
    private void setConfig(){
        String province = "";
        String city = "";
        String district = "";

        // Runs only once an address has been loaded. The split uses region exactly as the server
        // sent it.
        if(infoModel != null){
            String[] regionParts =  infoModel.data.region.split("-");
            province = regionParts.length > 0 ? regionParts[0]:"";
            city = regionParts.length > 1 ? regionParts[1]:"";
            district = regionParts.length > 2 ? regionParts[2]:"";
        }
        // PRO_CITY_DIS gives three wheels for province, city and district, matching the three
        // names passed in below.
        CityConfig cityConfig=new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#1ac50c")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(true)//省份滚轮是否循环滚动
                .cityCyclic(true)//城市滚轮是否循环滚动
                .districtCyclic(true)//区县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setLineColor("#1ac50c")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        //设置属性
        mPicker.setConfig(cityConfig);
    }

    // 隐藏键盘
    private void EditOut(EditText et){
        // Hides the soft keyboard for the window that holds the given field.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
