/*
 * A bottom-anchored purchase sheet for one product, where the user picks a spec combination and a
 * quantity. The caller passes the product with setData, can pass a preset combination and quantity
 * with setDefalut and a mode with setType, and then calls Run to fill the views. The option
 * buttons are rebuilt from a map of group id to chosen option id each time a choice changes.
 * Options whose resulting combination is out of stock are greyed and carry an empty tag, so clicks
 * on them are ignored. When the joined choice ids equal a combination id in skuIds, that
 * combination's price, stock and image replace the product defaults and cap the quantity.
 */
package com.soltetro.juhe.Library.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Library.Ui.XToastUtils;
import com.soltetro.juhe.Library.View.WarpLinearLayout;
import com.soltetro.juhe.Model.GoodsItemModel;
import com.soltetro.juhe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoumaiDialog extends Dialog implements View.OnClickListener{
    private @Nullable Context mContext;//上下文
    List<TextView> list;
    private GoumaiDialogListenr goumaiListenr;
    /**
     * Upper bound for the plus button. It starts at 100 and is replaced in selectText by the stock
     * of the matched combination.
     */
    private int MaxCount = 100;
    private int Count = 1;
    GoodsItemModel.Data  productAction;
    /**
     * Maps group id to chosen option id, one entry per group, so a later click in the same group
     * overwrites the earlier one. initSkuView, inGoView and selectText all read it.
     */
    private Map<String, String> haspMap = new HashMap<>();
    /**
     * Comma-joined "name:option" label of the matched combination, for example "Color:Red,Size:L";
     * it is passed to Select.
     */
    private String selectSkuStr = "";
    /**
     * Colon-joined option ids in group order, such as "a1:b2". It is set by setDefalut or by
     * selectText on a match, and confirm needs it nonempty when the product has spec groups.
     */
    private String selectSkuId = "";
    private String  type = "buy";
    /**
     * The matched combination. While it is null, UpdatePrice falls back to the product's
     * commission string.
     */
    private GoodsItemModel.Data.Sku.SkuIds skuIds;
    private TextView goumaiPrice;
    private LinearLayout goumaiJh;
    private LinearLayout goumaiJia;
    private TextView goumaiCount;
    private ImageView ImgShow;
    private TextView totalPrice;
    private TextView payOk;
    private TextView cartOk;
    private TextView nameText;
    private TextView countText;
    private TextView gMaxcount;
    private LinearLayout skuView;
    private TextView skuText;
    private boolean isSelctCk = false;
    private ImageView imgCose;
    private ScrollView scrollView;

    public void setData(GoodsItemModel.Data  productData){
        productAction = productData;
    }

    /**
     * Must run before Run, because initSku reads selectSkuId there. A setCount of zero or less
     * keeps the current Count, which starts at 1.
     */
    public void setDefalut(String defaultSku, int setCount){
        if(setCount > 0){
            Count = setCount;
        }
        selectSkuId = defaultSku;
    }


    /**
     * "buy" shows only the pay button; any other value shows only the cart button. Run applies it,
     * so call this first.
     */
    public void setType(String type){
        this.type = type;
    }


    public interface GoumaiDialogListenr {
        public void Select(String skuId, String skuStr, int count);
        public void Pay(int type, int count);
    }

    public void setGoumaiDialogListenr(GoumaiDialogListenr listenr){
        goumaiListenr = listenr;
    }



    /**
     * Anchors the window to the bottom, inflates dialog_goumai, binds every view field and wires
     * the buttons. The background alpha is 180 of 255.
     */
    public GoumaiDialog(Context context) {
        super(context, R.style.opoBottom);
        getWindow().setWindowAnimations(R.style.opoBottom);
        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数值
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        this.mContext = context;
        setContentView(R.layout.dialog_goumai);
        RelativeLayout dialogLayout = findViewById(R.id.dialog_linear);//加载布局
        dialogLayout.getBackground().setAlpha(180);//设置背景透明度

        imgCose = findViewById(R.id.goumai_close);

        goumaiPrice = findViewById(R.id.goumai_price);



        goumaiJh = findViewById(R.id.goumai_jh);
        goumaiJia = findViewById(R.id.goumai_jia);
        goumaiCount = findViewById(R.id.goumai_count);
        gMaxcount = findViewById(R.id.g_maxcount);
        ImgShow = findViewById(R.id.tb_adimg);
        totalPrice = findViewById(R.id.total_price);
        payOk = findViewById(R.id.pay_ok);
        cartOk = findViewById(R.id.cart_ok);
        nameText = findViewById(R.id.name);
        countText = findViewById(R.id.count);
        skuView = findViewById(R.id.sku);
        skuText = findViewById(R.id.sku_text);
        scrollView = findViewById(R.id.scroll_view);

        imgCose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        goumaiJh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never drops below 1. Select still fires when Count is unchanged.
                if(Count > 1){
                    Count--;
                }
                goumaiCount.setText(String.valueOf(Count));
                UpdatePrice();
                if(goumaiListenr != null) goumaiListenr.Select(selectSkuId,selectSkuStr, Count);
            }
        });


        goumaiJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Count only grows while below MaxCount. Choosing a combination with less stock
                // brings Count down to it.
                if(Count < MaxCount){
                    Count++;
                }else{
                    XToastUtils.toast("超过最大购买数量");
                }
                UpdatePrice();
                goumaiCount.setText(String.valueOf(Count));
                if(goumaiListenr != null) goumaiListenr.Select(selectSkuId,selectSkuStr, Count);
            }
        });


        payOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is refused only when spec groups exist and no combination id is set. Any
                // nonempty selectSkuId passes, including one from setDefalut.
                if(productAction.sku.skuValue.size() > 0 && TextUtils.isEmpty(selectSkuId)){
                    Comm.Tip(mContext,"请选择规则参数");
                    return;
                }
                if(goumaiListenr != null){
                    // Pay is reached only with a listener set. Without one the sheet stays open.
                    goumaiListenr.Pay(0,Count);
                    dismiss();
                }
            }
        });

        cartOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(productAction.sku.skuValue.size() > 0 && TextUtils.isEmpty(selectSkuId)){
                    Comm.Tip(mContext,"请选择规则参数");
                    return;
                }
                if(goumaiListenr != null){
                    goumaiListenr.Pay(0,Count);
                    dismiss();
                }
            }
        });






    }

    /**
     * Only the one-argument constructor inflates the layout and binds views. With these two
     * constructors every view field stays null.
     */
    public GoumaiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GoumaiDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Needs setData first, because productAction is dereferenced directly. initSku fills the map
     * but selectText is not called here, so a preset combination's own price and stock only show
     * after the next option click.
     */
    public void Run(){
        list = new ArrayList<>();


        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));

        // Only the first product image is shown, with 16-pixel rounded corners.
        if(productAction.imgs.size() > 0){
            Glide.with(mContext).load(productAction.imgs.get(0)).centerCrop().apply(options).into(ImgShow);
        }

        countText.setText("库存:" + String.valueOf(productAction.count));
        gMaxcount.setText("库存量:" + String.valueOf(productAction.count));
        nameText.setText(String.valueOf(productAction.title));
        goumaiPrice.setText(String.valueOf(productAction.commission));
        goumaiCount.setText(String.valueOf(Count));


        if(type.equals("buy")) {
            cartOk.setVisibility(View.GONE);
            payOk.setVisibility(View.VISIBLE);
        }else{
            cartOk.setVisibility(View.VISIBLE);
            payOk.setVisibility(View.GONE);
        }

        initSku();
        initSkuView();


        UpdatePrice();
    }

    /**
     * The unit price is the matched combination's commission, or else the product's commission
     * string parsed as a float; a non-numeric string throws NumberFormatException. The total comes
     * from Comm.FloatBig(price, Count, "*"), formatted by getNoMoreThanTwoDigits and followed by
     * "元".
     */
    private void UpdatePrice(){
        float price = 0;
        if(skuIds == null){
            price = Float.parseFloat(productAction.commission);
        }else{
            price = skuIds.commission;
        }
        goumaiPrice.setText(Comm.FloatMush(String.valueOf(price)));
        totalPrice.setText(Comm.getNoMoreThanTwoDigits(Double.parseDouble(String.valueOf(Comm.FloatBig(price,Count,"*")))) + "元");
    }


    @Override
    public void onClick(View view) {
        // Tags are "groupIndex|optionIndex", written by initSkuView. For example, "1|2" selects
        // the third option of the second group. An empty tag marks an out-of-stock option and the
        // click is dropped.
        String tag = (String) view.getTag();
        if (TextUtils.isEmpty(tag)) return;
        String[] positions = tag.split("\\|");

        int valuePosIn = Integer.parseInt(positions[0]);
        int dataPosIn = Integer.parseInt(positions[1]);

        String skuValueId = productAction.sku.skuValue.get(valuePosIn).id;
        String skuDataId = productAction.sku.skuValue.get(valuePosIn).data.get(dataPosIn).id;

        haspMap.put(skuValueId, skuDataId);

        // The buttons are rebuilt first so the new highlight and stock greying show, then
        // selectText resolves the combination.
        initSkuView();
        selectText();
        if(goumaiListenr != null) goumaiListenr.Select(selectSkuId,selectSkuStr, Count);
    }

    //追加规则选中数据
    private void initSku(){

        // An option is preselected when its id is one of the ":"-separated ids of selectSkuId.
        if(productAction.sku.skuValue.size() <= 0){return;}
        // Without a preset id the map stays empty and nothing starts selected.
        if(TextUtils.isEmpty(selectSkuId)){ return;}
        for (GoodsItemModel.Data.Sku.SkuValue skuModel : productAction.sku.skuValue) {
            for(GoodsItemModel.Data.Sku.SkuValue.Data2 data2 : skuModel.data){
                // Wrapping both strings in colons matches whole ids only. ":a1:b2:" contains
                // ":a1:" but not ":1:", so id "1" is not picked up by mistake.
                if((":" + selectSkuId + ":").contains(":" + data2.id + ":")){
                    haspMap.put(skuModel.id,data2.id);
                }
            }
        }

    }




    //规则参数附带选择数据
    private void initSkuView(){

        // Clears and rebuilds the whole option area. Each group adds a title line and a wrapping
        // row of option buttons, and valuePos and dataPos count positions for the tags.
        if(productAction.sku.skuValue.size() <= 0){return;}

        skuView.removeAllViews();
        int valuePos = 0;
        for (GoodsItemModel.Data.Sku.SkuValue skuValue : productAction.sku.skuValue) {

            LinearLayout.LayoutParams layoutViewTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);//宽高自适应，下行配置顶部边距为10dp
            layoutViewTitle.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.dp_10), 0,0);

            TextView skuTitle = new TextView(mContext);
            skuTitle.setLayoutParams(layoutViewTitle);
            skuTitle.setTextColor(Color.parseColor("#ff000000"));
            skuTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Comm.sp2px(mContext, 14));
            skuTitle.setText(skuValue.name + ":");

            skuView.addView(skuTitle);

            WarpLinearLayout optionsLayout = new WarpLinearLayout(mContext);
            LinearLayout.LayoutParams layoutViewLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);//宽度填满，高度自适应
            optionsLayout.setLayoutParams(layoutViewLine);
            optionsLayout.setGrivate(1);
            optionsLayout.setHorizontal_Space((int) mContext.getResources().getDimension(R.dimen.dp_12));
            optionsLayout.setVertical_Space((int) mContext.getResources().getDimension(R.dimen.dp_12));

            String selectedId = "";
            if(haspMap.containsKey(skuValue.id)){
                selectedId = haspMap.get(skuValue.id);
            }
            int dataPos = 0;
            for (GoodsItemModel.Data.Sku.SkuValue.Data2 data2 : skuValue.data) {


                TextView text = new TextView(mContext);
                text.setText(data2.name);
                // Enablement depends on the current choices in the other groups, which is why the
                // whole area is rebuilt after every click.
                if(inGoView(skuValue.id , data2.id)){
                    text.setTag(String.valueOf(valuePos) + "|" + String.valueOf(dataPos));

                    // Only the group's chosen option gets the highlighted background.
                    if(selectedId.equals(data2.id)){
                        text.setTextColor(Color.parseColor("#ffffff"));
                        text.setBackgroundResource(R.drawable.diao_goumai_btn_select);
                    }else{
                        text.setBackgroundResource(R.drawable.diao_goumai_btn);
                        text.setTextColor(Color.parseColor("#000000"));
                    }

                }else{
                    text.setTag("");
                    text.setTextColor(Color.parseColor("#d7d6d6"));
                    text.setBackgroundResource(R.drawable.diao_goumai_btn_no);
                }
                // Disabled buttons also get the listener, but their empty tag makes onClick return
                // at once.
                text.setOnClickListener(this);
                optionsLayout.addView(text);
                dataPos++;
            }
            skuView.addView(optionsLayout);
            valuePos++;
        }
    }



    //验证库存
    private boolean inGoView(String skuKey, String skuVal){

        // Builds the combination id this option would produce. This group uses the candidate,
        // other groups use their current choice in group order, and unchosen groups are skipped.
        // For example, with sizes chosen as "s1", checking colour "c2" gives "c2:s1".
        String codeStr = "";
        for(GoodsItemModel.Data.Sku.SkuValue skuModel : productAction.sku.skuValue){
            if(skuModel.id.equals(skuKey)){
                codeStr += (("".equals(codeStr)) ? skuVal : ":"+skuVal);
            }else{
                if(haspMap.containsKey(skuModel.id)){
                    codeStr += (("".equals(codeStr)) ? haspMap.get(skuModel.id) : ":"+haspMap.get(skuModel.id));
                }
            }
        }

        // Returns false only when a combination matches exactly and has stock of zero or less. A
        // string that matches no combination leaves the option enabled.
        for(GoodsItemModel.Data.Sku.SkuIds model : productAction.sku.skuIds){
            if(model.skuId.equals(codeStr) &&  model.stock <=0){
                return false;
            }
        }

        return true;

    }








    //选择后样式变化
    private void selectText(){

        // Builds the id string and the readable label together, taking groups in product order and
        // skipping groups with no choice.
        String skuIdsTxt = "";
        String skuIdsText = "";
        for (GoodsItemModel.Data.Sku.SkuValue skuModel : productAction.sku.skuValue) {
            if(haspMap.containsKey(skuModel.id)){
                skuIdsTxt += ("".equals(skuIdsTxt) ? haspMap.get(skuModel.id) : ":"+haspMap.get(skuModel.id));
                for(GoodsItemModel.Data.Sku.SkuValue.Data2 data2 : skuModel.data){
                    if(haspMap.get(skuModel.id).equals(data2.id)){
                        skuIdsText += (skuIdsText.equals("") ? "" : ",") + skuModel.name + ":" + data2.name;
                    }
                }
            }
        }
        // Returns when nothing is chosen, which leaves the label and selection unchanged.
        if(skuIdsTxt.equals("")) return;
        skuText.setText("已选择:" + skuIdsText);
        for(GoodsItemModel.Data.Sku.SkuIds model : productAction.sku.skuIds){
            if(model.skuId.equals(skuIdsTxt)){
                isSelctCk = true;
                selectSkuId = skuIdsTxt;
                skuIds = model;
                selectSkuStr = skuIdsText;
                countText.setText("库存量:" + model.stock);
                goumaiPrice.setText(String.valueOf(model.commission));
                gMaxcount.setText("库存量:" + model.stock);
                // The quantity is capped by this combination's stock. With a stock of 0, Count
                // drops to 0.
                MaxCount = model.stock;
                if(Count > MaxCount){
                    Count = MaxCount;
                    goumaiCount.setText(String.valueOf(Count));
                }
                UpdatePrice();

                // A combination without its own image keeps the image already shown.
                if(!TextUtils.isEmpty(model.img)){
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
                    Glide.with(mContext).load(model.img).centerCrop().apply(options).into(ImgShow);
                }

            }
        }


    }

    /**
     * Limits a view's height once it is registered on that view's ViewTreeObserver. On each global
     * layout pass, if the view is taller than maxHeight pixels, its layout params height is set to
     * maxHeight. The constructor replaces the default of 500.
     */
    static public class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        // 原控件
        private View view;
        // 最大高度
        private int maxHeight = 500;
        public OnViewGlobalLayoutListener(View scrollView, int maxHeight) {
            this.view = scrollView;
            this.maxHeight = maxHeight;
        }

        @Override
        public void onGlobalLayout() {
            int height = view.getHeight(); // 获得控件的高度
            if (height > this.maxHeight) { // 超过设置的最大高度
                view.getLayoutParams().height = this.maxHeight; // 重新设置控件的高度，限制控件最大高度为maxHeight
            }
        }
    }



}
