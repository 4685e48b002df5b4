package com.soltetro.juhe.Field;

public class SysItem {
    public boolean is_alipay;//	true有支付宝 false无支付宝
    public boolean is_weixin;//	true有微信 false无微信
    public boolean is_bank;//		true有银行卡 false无银行卡
    public boolean is_bind_bank;//		true已绑定 false未绑定
    public String custom_tel;
    public String custom_qq;

}
