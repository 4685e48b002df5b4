package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's routes for the app's shop screens: the shop home, product lists and
 * search, the product page with favourites, and the cart. Tables: goods (catalogue, shared with
 * checkout), goods_banner, goods_nav, goods_hot (searched words), goods_love, cart.
 */
class ShopRoutes {

    static final int PAGE_SIZE = 4;

    static void register(Backend backend) {
        backend.route("goods/index", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String place : new String[]{"banner", "gongge", "figure", "category"}) {
                data.put(place, banners(backend, place, -1));
            }
            List<Object> adv = new ArrayList<>();
            for (int group = 0; group < 3; group++) {
                adv.add(banners(backend, "adv", group));
            }
            data.put("adv", adv);
            data.put("navItem", backend.table("goods_nav"));
            return Backend.ok(data);
        });

        backend.route("goods/search", req -> {
            List<JSONObject> hot = new ArrayList<>();
            for (Object o : backend.table("goods_hot")) {
                hot.add((JSONObject) o);
            }
            hot.sort((x, y) -> y.getIntValue("count") - x.getIntValue("count"));
            JSONArray out = new JSONArray();
            for (JSONObject word : hot.subList(0, Math.min(10, hot.size()))) {
                out.add(new JSONObject().fluentPut("title", word.getString("title")));
            }
            return Backend.ok(out);
        });

        backend.route("goods/list", req -> {
            int page = Math.max(1, req.intParam("page", 1));
            String type = req.param("type").trim();
            int cate = req.intParam("cate_id", 0);
            String keyword = req.param("keyword").trim();
            if (!keyword.isEmpty()) {
                countSearch(backend, keyword);
            }
            List<JSONObject> found = goods(backend, type, cate, keyword);
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                JSONObject goods = found.get(i);
                list.add(new JSONObject().fluentPut("id", goods.getIntValue("id")).fluentPut("title", goods.getString("title"))
                        .fluentPut("price", goods.getString("price")).fluentPut("commission", goods.getString("commission"))
                        .fluentPut("sales", goods.getIntValue("sales")).fluentPut("img", pic(backend, goods.getString("img"))));
            }
            return Backend.ok(new JSONObject().fluentPut("pageSize", PAGE_SIZE).fluentPut("list", list));
        });

        // The page a shop-home grid entry opens: the goods of its type or category.
        backend.route("goods/page", req -> {
            StringBuilder page = new StringBuilder("<html><body><ul>");
            for (JSONObject goods : goods(backend, req.param("type").trim(), req.intParam("cate_id", 0), "")) {
                page.append("<li>").append(goods.getString("title")).append(" ￥").append(goods.getString("price")).append("</li>");
            }
            return page.append("</ul></body></html>").toString();
        });

        backend.route("goods/item", req -> {
            JSONObject goods = backend.find("goods", "id", req.intParam("id", 0));
            if (goods == null) {
                return Backend.fail(404, "商品不存在");
            }
            goods.put("views_count", goods.getIntValue("views_count") + 1);
            JSONObject sku = goods.getJSONObject("sku");
            JSONArray skuIds = new JSONArray();
            int stock = goods.getIntValue("count");
            if (!sku.getJSONArray("skuIds").isEmpty()) {
                stock = 0;
                for (Object o : sku.getJSONArray("skuIds")) {
                    JSONObject spec = (JSONObject) ((JSONObject) o).clone();
                    spec.put("img", pic(backend, spec.getString("img")));
                    stock += spec.getIntValue("stock");
                    skuIds.add(spec);
                }
            }
            JSONObject data = new JSONObject();
            for (String field : new String[]{"id", "title", "price", "commission", "sales", "views_count"}) {
                data.put(field, goods.get(field));
            }
            data.put("count", stock);
            data.put("isShow", "1");
            data.put("is_love", req.user != null && love(backend, req.user, goods) != null ? 1 : 0);
            data.put("imgs", pics(backend, goods.getJSONArray("imgs")));
            data.put("imgDesc", pics(backend, goods.getJSONArray("imgDesc")));
            data.put("sku", new JSONObject().fluentPut("skuValue", sku.getJSONArray("skuValue")).fluentPut("skuIds", skuIds));
            return Backend.ok(data);
        });

        backend.route("goods/addLover", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            JSONObject goods = backend.find("goods", "id", req.intParam("id", 0));
            if (goods == null) {
                return Backend.fail(404, "商品不存在");
            }
            JSONObject row = love(backend, req.user, goods);
            if (req.intParam("type", 0) == 1) {
                if (row == null) {
                    backend.table("goods_love").add(new JSONObject().fluentPut("user_id", req.user.getIntValue("id")).fluentPut("goods_id", goods.getIntValue("id")));
                }
                return Backend.ok(null, "收藏成功");
            }
            backend.table("goods_love").remove(row);
            return Backend.ok(null, "取消收藏成功");
        });

        backend.route("Cart/list", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            JSONArray out = new JSONArray();
            for (JSONObject item : cartOf(backend, req.user)) {
                JSONObject goods = backend.find("goods", "id", item.getIntValue("goods_id"));
                JSONObject spec = sku(goods, item.getString("sku_ids"));
                int stock = spec == null ? goods.getIntValue("count") : spec.getIntValue("stock");
                out.add(new JSONObject().fluentPut("id", item.getIntValue("id")).fluentPut("proId", goods.getIntValue("id"))
                        .fluentPut("title", goods.getString("title")).fluentPut("img", pic(backend, goods.getString("img")))
                        .fluentPut("skuStr", skuText(goods, item.getString("sku_ids")))
                        .fluentPut("price", spec == null ? goods.getFloatValue("commission") : spec.getFloatValue("commission"))
                        .fluentPut("old_price", goods.getString("price")).fluentPut("cartCount", item.getIntValue("count"))
                        .fluentPut("maxCount", stock).fluentPut("isOutCount", item.getIntValue("count") > stock ? 1 : 0)
                        .fluentPut("isShow", 1).fluentPut("sku_ids", item.getString("sku_ids")));
            }
            return Backend.ok(out);
        });

        backend.route("Cart/count", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            int count = 0;
            for (JSONObject item : cartOf(backend, req.user)) {
                count += item.getIntValue("count");
            }
            return Backend.ok(new JSONObject().fluentPut("count", count));
        });

        backend.route("Cart/add", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            JSONObject goods = backend.find("goods", "id", req.intParam("id", 0));
            if (goods == null) {
                return Backend.fail(404, "商品不存在");
            }
            int count = req.intParam("count", 0);
            String skuIds = req.param("skuIds");
            JSONObject spec = sku(goods, skuIds);
            boolean hasSpecs = !goods.getJSONObject("sku").getJSONArray("skuIds").isEmpty();
            if (count <= 0 || (hasSpecs && spec == null) || (!hasSpecs && !skuIds.isEmpty())) {
                return Backend.fail(400, hasSpecs && spec == null ? "请选择规格" : "参数错误");
            }
            JSONObject row = null;
            for (JSONObject item : cartOf(backend, req.user)) {
                if (item.getIntValue("goods_id") == goods.getIntValue("id") && skuIds.equals(item.getString("sku_ids"))) {
                    row = item;
                }
            }
            int total = count + (row == null ? 0 : row.getIntValue("count"));
            if (total > (spec == null ? goods.getIntValue("count") : spec.getIntValue("stock"))) {
                return Backend.fail(400, "库存不足");
            }
            if (row == null) {
                row = new JSONObject().fluentPut("id", backend.nextId("cart")).fluentPut("user_id", req.user.getIntValue("id"))
                        .fluentPut("goods_id", goods.getIntValue("id")).fluentPut("sku_ids", skuIds);
                backend.table("cart").add(row);
            }
            row.put("count", total);
            return Backend.ok(null, "加入购物车成功");
        });

        backend.route("Cart/del", req -> {
            JSONObject row = cartRow(backend, req);
            if (row == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 404, req.user == null ? "请先登录" : "购物车中没有该商品");
            }
            backend.table("cart").remove(row);
            return Backend.ok(null, "删除成功");
        });

        backend.route("Cart/set", req -> {
            JSONObject row = cartRow(backend, req);
            if (row == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 404, req.user == null ? "请先登录" : "购物车中没有该商品");
            }
            String type = req.param("type");
            int count = row.getIntValue("count");
            if ("add".equals(type)) {
                JSONObject goods = backend.find("goods", "id", row.getIntValue("goods_id"));
                JSONObject spec = sku(goods, row.getString("sku_ids"));
                if (count + 1 > (spec == null ? goods.getIntValue("count") : spec.getIntValue("stock"))) {
                    return Backend.fail(400, "库存不足");
                }
                count++;
            } else if ("jdd".equals(type)) {
                count--;
            } else {
                return Backend.fail(400, "参数错误");
            }
            if (count <= 0) {
                backend.table("cart").remove(row);
            } else {
                row.put("count", count);
            }
            return Backend.ok(null, String.valueOf(count));
        });
    }

    /** The URL the stand-in serves a seed picture (seed/pics/NAME) at; URLs and "" pass through. */
    static String pic(Backend backend, String name) throws IOException {
        if (name == null || name.isEmpty() || name.startsWith("http")) {
            return name;
        }
        JSONObject row = backend.find("shop_pics", "name", name);
        if (row == null) {
            byte[] png = Files.readAllBytes(Backend.seedDir.resolve("pics").resolve(name));
            row = new JSONObject().fluentPut("name", name).fluentPut("url", backend.putFile(name, png));
            backend.table("shop_pics").add(row);
        }
        return row.getString("url");
    }

    private static JSONArray pics(Backend backend, JSONArray names) throws IOException {
        JSONArray out = new JSONArray();
        for (Object name : names) {
            out.add(pic(backend, (String) name));
        }
        return out;
    }

    /** The rows of one place of the shop home; group >= 0 picks one group of the ads. */
    private static JSONArray banners(Backend backend, String place, int group) throws IOException {
        JSONArray out = new JSONArray();
        for (Object o : backend.table("goods_banner")) {
            JSONObject row = (JSONObject) o;
            if (place.equals(row.getString("place")) && (group < 0 || group == row.getIntValue("group"))) {
                out.add(new JSONObject().fluentPut("title", row.getString("title")).fluentPut("url", link(backend, row.getString("url")))
                        .fluentPut("text", row.getString("text")).fluentPut("img", pic(backend, row.getString("img"))).fluentPut("data", row.getString("data")));
            }
        }
        return out;
    }

    /** The goods of a type and a category whose title holds the keyword; an empty filter takes all. */
    private static List<JSONObject> goods(Backend backend, String type, int cate, String keyword) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : backend.table("goods")) {
            JSONObject goods = (JSONObject) o;
            if ((type.isEmpty() || type.equals(goods.getString("type")))
                    && (cate <= 0 || cate == goods.getIntValue("cate_id"))
                    && (keyword.isEmpty() || goods.getString("title").contains(keyword))) {
                found.add(goods);
            }
        }
        return found;
    }

    /** A url given relative to the backend (a page of its own) is made whole. */
    private static String link(Backend backend, String url) {
        return url.isEmpty() || url.startsWith("http") ? url : backend.baseUrl() + url;
    }

    /** A searched word counts towards the hot keywords. */
    private static void countSearch(Backend backend, String keyword) {
        JSONObject word = backend.find("goods_hot", "title", keyword);
        if (word == null) {
            backend.table("goods_hot").add(new JSONObject().fluentPut("title", keyword).fluentPut("count", 1));
        } else {
            word.put("count", word.getIntValue("count") + 1);
        }
    }

    private static JSONObject love(Backend backend, JSONObject user, JSONObject goods) {
        for (Object o : backend.table("goods_love")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("user_id") == user.getIntValue("id") && row.getIntValue("goods_id") == goods.getIntValue("id")) {
                return row;
            }
        }
        return null;
    }

    /** The spec row of a product for "id:id", or null. */
    static JSONObject sku(JSONObject goods, String skuId) {
        for (Object o : goods.getJSONObject("sku").getJSONArray("skuIds")) {
            if (((JSONObject) o).getString("skuId").equals(skuId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** "颜色:白,件数:4件" for "31:41", as the spec dialog shows it. */
    static String skuText(JSONObject goods, String skuId) {
        StringBuilder sb = new StringBuilder();
        if (skuId == null || skuId.isEmpty()) {
            return "";
        }
        List<String> ids = List.of(skuId.split(":"));
        for (Object dimension : goods.getJSONObject("sku").getJSONArray("skuValue")) {
            for (Object option : ((JSONObject) dimension).getJSONArray("data")) {
                if (ids.contains(((JSONObject) option).getString("id"))) {
                    sb.append(sb.length() == 0 ? "" : ",").append(((JSONObject) dimension).getString("name")).append(":").append(((JSONObject) option).getString("name"));
                }
            }
        }
        return sb.toString();
    }

    private static List<JSONObject> cartOf(Backend backend, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.table("cart")) {
            if (((JSONObject) o).getIntValue("user_id") == user.getIntValue("id")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The request user's cart row of the id sent, or null. */
    private static JSONObject cartRow(Backend backend, Backend.Req req) {
        if (req.user == null) {
            return null;
        }
        for (JSONObject item : cartOf(backend, req.user)) {
            if (item.getIntValue("id") == req.intParam("id", 0)) {
                return item;
            }
        }
        return null;
    }
}
