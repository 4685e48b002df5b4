package com.soltetro.juhe.Main.Pay;

import android.os.Bundle;
import android.widget.TextView;

import com.soltetro.juhe.Library.Comm.Comm;
import com.soltetro.juhe.Main.BaseActivity;
import com.soltetro.juhe.R;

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
        setContentView(R.layout.activity_pay_ok);

        float balance = getIntent().getFloatExtra("balance", 0);
        ((TextView) findViewById(R.id.order_id)).setText("订单编号：" + getIntent().getStringExtra("order_id"));
        String price = "订单金额：￥" + Comm.getNoMoreThanTwoDigits(getIntent().getFloatExtra("pay_money", 0));
        if (balance > 0) {
            price += "（余额抵扣￥" + Comm.getNoMoreThanTwoDigits(balance) + "）";
        }
        ((TextView) findViewById(R.id.price)).setText(price);
        String type = getIntent().getStringExtra("buy_type");
        ((TextView) findViewById(R.id.type)).setText("订单类型：" + ("shop".equals(type) ? "商城订单" : type));
        ((TextView) findViewById(R.id.time)).setText("支付时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        findViewById(R.id.sub).setOnClickListener(v -> finish());
    }
}
