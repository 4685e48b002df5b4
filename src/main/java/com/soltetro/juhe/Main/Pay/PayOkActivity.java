package com.soltetro.juhe.Main.Pay;

import android.os.Bundle;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.databinding.ActivityPayOkBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Result of a placed and paid order. BalanceActivity starts it with the order id and buy type
 * (strings), the balance used and the order amount (floats, "balance" and "pay_money").
 */
public class PayOkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPayOkBinding binding = ActivityPayOkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        float balance = getIntent().getFloatExtra("balance", 0);
        binding.orderId.setText("订单编号：" + getIntent().getStringExtra("order_id"));
        String price = "订单金额：￥" + Comm.getNoMoreThanTwoDigits(getIntent().getFloatExtra("pay_money", 0));
        if (balance > 0) {
            price += "（余额抵扣￥" + Comm.getNoMoreThanTwoDigits(balance) + "）";
        }
        binding.price.setText(price);
        String type = getIntent().getStringExtra("buy_type");
        binding.type.setText("订单类型：" + ("shop".equals(type) ? "商城订单" : type));
        binding.time.setText("支付时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        binding.sub.setOnClickListener(v -> finish());
    }
}
