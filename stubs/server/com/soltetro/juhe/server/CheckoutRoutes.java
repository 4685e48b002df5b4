package com.soltetro.juhe.server;

import static com.soltetro.juhe.server.AddressRoutes.pick;
import static com.soltetro.juhe.server.AddressRoutes.signedIn;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The backend stand-in's routes for the app's checkout, payment and order screens. Goods come from
 * the table "goods" (the shop's catalogue), orders live in the table "orders" and belong to the
 * user of the token. Payment is a billing service: its stand-in only serves a page for the order
 * and always answers unpaid; only test code marks an order paid (status 1).
 */
class CheckoutRoutes {

    /** Orders per page of user/Order. */
    static final int PAGE_SIZE = 5;
    /** Goods totals from this amount on ship free; below it the postage is charged. */
    static final double FREE_SHIPPING = 99;
    static final int POSTAGE = 10;
    static final List<String> PAY_TYPES = Arrays.asList("ailpay", "weixin", "bank", "bind_bank");
    /** Order status by the codes user/total counts under. */
    static final String[] STATUS_CODES = {"pre_pay", "payed", "delivered", "confirmed"};

    static void register(Backend b) {
        b.route("goods/getBalance", signedIn(req -> {
            JSONArray info = lines(b, req.param("subData"));
            if (info == null) {
                return Backend.fail(0, "商品不存在或已下架");
            }
            JSONObject a = AddressRoutes.deliveryAddress(b, req.user, req.param("addressId"));
            JSONObject data = new JSONObject();
            data.put("balance", req.user.getDoubleValue("balance"));
            data.put("money", goodsTotal(info));
            data.put("postage", postage(info));
            data.put("info", info);
            if (a != null) {
                JSONObject address = pick(a, "id", "name", "tel");
                address.put("province", Integer.parseInt(AddressRoutes.region(a.getString("district"))[0]));
                address.put("address", AddressRoutes.fullText(a));
                data.put("address", address);
            }
            return Backend.ok(data);
        }));
        b.route("goods/addOrder", signedIn(req -> {
            JSONArray info = lines(b, req.param("subData"));
            if (info == null) {
                return Backend.fail(0, "商品不存在或已下架");
            }
            for (Object o : info) {
                JSONObject line = (JSONObject) o;
                if (line.getIntValue("count") <= 0 || line.getIntValue("count") > line.getIntValue("maxCount")) {
                    return Backend.fail(0, line.getString("title") + " 库存不足");
                }
            }
            JSONObject a = req.param("addressId").isEmpty() ? null : AddressRoutes.mine(b, req.user, req.param("addressId"));
            if (a == null) {
                return Backend.fail(0, "请选择收货地址");
            }
            if (!PAY_TYPES.contains(req.param("payType"))) {
                return Backend.fail(0, "请选择支付类型");
            }
            double money = goodsTotal(info);
            double deduction = req.intParam("balance", 0) == 1 ? Math.min(req.user.getDoubleValue("balance"), money) : 0;
            req.user.put("balance", round(req.user.getDoubleValue("balance") - deduction));
            double pay = round(money - deduction + postage(info));

            JSONObject order = new JSONObject();
            int id = b.nextId("orders");
            order.put("id", id);
            order.put("user_id", req.user.getIntValue("id"));
            order.put("order_id", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
            order.put("status", pay == 0 ? 1 : 0);
            order.put("time", now());
            order.put("pay_time", pay == 0 ? now() : "");
            order.put("pay_on", pay == 0 ? "余额支付" : "");
            order.put("pay_type", req.param("payType"));
            order.put("buy_type", "shop");
            order.put("allmoney", round(money + postage(info)));
            order.put("balance", round(deduction));
            order.put("pay_money", pay);
            order.put("name", a.getString("name"));
            order.put("tel", a.getString("tel"));
            order.put("address", AddressRoutes.fullText(a));
            JSONArray items = new JSONArray();
            for (Object o : info) {
                JSONObject line = (JSONObject) o;
                JSONObject item = pick(line, "img", "title", "sku_text", "count");
                item.put("p_id", line.getString("id"));
                item.put("price", money(line.getDoubleValue("commission")));
                item.put("old_price", money(line.getDoubleValue("price")));
                items.add(item);
            }
            order.put("info", items);
            b.table("orders").add(order);
            if (Boolean.parseBoolean(req.param("isCart"))) {
                // what was bought leaves the cart (ShopRoutes' rows: user_id, goods_id, sku_ids)
                for (Object o : info) {
                    JSONObject line = (JSONObject) o;
                    b.table("cart").removeIf(c -> ((JSONObject) c).getIntValue("user_id") == req.user.getIntValue("id")
                            && ((JSONObject) c).getIntValue("goods_id") == line.getIntValue("id")
                            && line.getString("sku_ids").equals(((JSONObject) c).getString("sku_ids")));
                }
            }

            JSONObject data = new JSONObject();
            data.put("order_id", order.getString("order_id"));
            data.put("pay_amount", pay);
            data.put("all_price", order.getDoubleValue("allmoney"));
            data.put("balance", order.getDoubleValue("balance"));
            data.put("buy_type", "shop");
            data.put("buy_ok", pay == 0 ? 1 : 0);
            return Backend.ok(data);
        }));
        b.route("user/payPayment", signedIn(req -> {
            JSONObject order = ownOrder(b, req.user, "order_id", req.param("order_id"));
            if (order == null || order.getIntValue("status") != 0) {
                return Backend.fail(0, "订单不存在或已支付");
            }
            if (!PAY_TYPES.contains(req.param("pay_type"))) {
                return Backend.fail(0, "请选择支付平台");
            }
            if (!order.getString("buy_type").equals(req.param("buy_type"))) {
                return Backend.fail(0, "订单类型错误");
            }
            order.put("pay_type", req.param("pay_type"));
            String page = "<html><body><h3>支付网关（替身）</h3><p>订单 " + order.getString("order_id") + "，应付 ￥"
                    + money(order.getDoubleValue("pay_money")) + "，方式 " + req.param("pay_type")
                    + "。</p><p>此替身不收款，订单保持未支付。</p></body></html>";
            JSONObject data = new JSONObject();
            data.put("url", b.putFile("pay-" + order.getString("order_id") + ".html", page.getBytes(StandardCharsets.UTF_8)));
            return Backend.ok(data);
        }));
        b.route("user/checkPay", signedIn(req -> {
            JSONObject order = ownOrder(b, req.user, "order_id", req.param("order_id"));
            if (order == null) {
                return Backend.fail(0, "订单不存在");
            }
            return order.getIntValue("status") >= 1 ? Backend.ok(null, "支付成功") : Backend.fail(0, "未支付");
        }));
        b.route("user/Order", signedIn(req -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject o : orders(b, req.user)) {
                if (req.param("type").isEmpty() || req.param("type").equals(o.getString("status"))) {
                    all.add(o);
                }
            }
            all.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
            int from = Math.max(req.intParam("page", 1) - 1, 0) * PAGE_SIZE;
            JSONArray list = new JSONArray();
            for (JSONObject o : all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size()))) {
                list.add(pick(o, "id", "order_id", "status", "time", "pay_money", "allmoney", "balance").fluentPut("info", items(b, o)));
            }
            JSONObject data = new JSONObject();
            data.put("pageSize", PAGE_SIZE);
            data.put("list", list);
            return Backend.ok(data);
        }));
        b.route("user/orderInfo", signedIn(req -> {
            JSONObject o = ownOrder(b, req.user, "id", req.param("id"));
            if (o == null) {
                return Backend.fail(0, "订单不存在");
            }
            JSONObject data = pick(o, "id", "order_id", "status", "name", "tel", "address", "time", "pay_time",
                    "fa_time", "ok_time", "express_num", "pay_on");
            data.put("info", items(b, o));
            data.put("pay_money", money(o.getDoubleValue("pay_money")));
            data.put("allmoney", money(o.getDoubleValue("allmoney")));
            data.put("balance", Math.round(o.getDoubleValue("balance")));
            return Backend.ok(data);
        }));
        b.route("user/orderCancel", signedIn(req -> {
            JSONObject o = ownOrder(b, req.user, "id", req.param("id"));
            if (o == null || o.getIntValue("status") != 0) {
                return Backend.fail(0, "只能取消未付款的订单");
            }
            o.put("status", -1);
            req.user.put("balance", round(req.user.getDoubleValue("balance") + o.getDoubleValue("balance")));
            return Backend.ok(null, "取消成功");
        }));
        b.route("user/orderConfim", signedIn(req -> {
            JSONObject o = ownOrder(b, req.user, "id", req.param("id"));
            if (o == null || o.getIntValue("status") != 2) {
                return Backend.fail(0, "订单还未发货");
            }
            o.put("status", 3);
            o.put("ok_time", now());
            return Backend.ok(null, "收货成功");
        }));
        b.route("user/orderDel", signedIn(req -> {
            JSONObject o = ownOrder(b, req.user, "id", req.param("id"));
            if (o == null || o.getIntValue("status") != -1) {
                return Backend.fail(0, "只能删除已关闭的订单");
            }
            b.table("orders").remove(o);
            return Backend.ok(null, "删除成功");
        }));
        b.route("user/total", signedIn(req -> {
            JSONObject counts = new JSONObject();
            for (String code : STATUS_CODES) {
                counts.put(code, 0);
            }
            for (JSONObject o : orders(b, req.user)) {
                int s = o.getIntValue("status");
                if (s >= 0 && s < STATUS_CODES.length) {
                    counts.put(STATUS_CODES[s], counts.getIntValue(STATUS_CODES[s]) + 1);
                }
            }
            JSONObject data = new JSONObject();
            data.put("order", counts);
            return Backend.ok(data);
        }));
    }

    /**
     * The priced lines of a checkout's subData (the app's ProSubItem list: id, count, sku_ids), as
     * BalanceItemModel's info rows; null when it names goods or a spec the catalogue lacks.
     */
    static JSONArray lines(Backend b, String subData) throws IOException {
        JSONArray items;
        try {
            items = JSON.parseArray(subData);
        } catch (JSONException e) {
            return null;
        }
        if (items == null || items.isEmpty()) {
            return null;
        }
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject sub = (JSONObject) o;
            JSONObject goods = b.find("goods", "id", sub.getString("id"));
            if (goods == null) {
                return null;
            }
            JSONObject line = pick(goods, "id", "title", "img", "price", "commission");
            line.put("count", sub.getIntValue("count"));
            line.put("maxCount", goods.getIntValue("count"));
            String skuIds = sub.getString("sku_ids") == null ? "" : sub.getString("sku_ids");
            line.put("sku_ids", skuIds);
            line.put("sku_text", "");
            if (!skuIds.isEmpty()) {
                JSONObject sku = ShopRoutes.sku(goods, skuIds);
                if (sku == null) {
                    return null;
                }
                line.put("commission", sku.getDoubleValue("commission"));
                line.put("maxCount", sku.getIntValue("stock"));
                line.put("sku_text", ShopRoutes.skuText(goods, skuIds));
                if (sku.getString("img") != null && !sku.getString("img").isEmpty()) {
                    line.put("img", sku.getString("img"));
                }
            }
            line.put("img", ShopRoutes.pic(b, line.getString("img")));
            line.put("price", line.getDoubleValue("price"));
            line.put("commission", line.getDoubleValue("commission"));
            out.add(line);
        }
        return out;
    }

    /** The product lines of an order, their pictures as URLs the stand-in serves. */
    static JSONArray items(Backend b, JSONObject order) throws IOException {
        JSONArray out = new JSONArray();
        for (Object o : order.getJSONArray("info")) {
            JSONObject item = (JSONObject) ((JSONObject) o).clone();
            out.add(item.fluentPut("img", ShopRoutes.pic(b, item.getString("img"))));
        }
        return out;
    }

    static double goodsTotal(JSONArray info) {
        double all = 0;
        for (Object o : info) {
            all += ((JSONObject) o).getDoubleValue("commission") * ((JSONObject) o).getIntValue("count");
        }
        return round(all);
    }

    static int postage(JSONArray info) {
        return goodsTotal(info) >= FREE_SHIPPING ? 0 : POSTAGE;
    }

    static List<JSONObject> orders(Backend b, JSONObject user) {
        return AddressRoutes.owned(b, "orders", user);
    }

    static JSONObject ownOrder(Backend b, JSONObject user, String field, String value) {
        return AddressRoutes.ownRow(b, "orders", user, field, value);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
