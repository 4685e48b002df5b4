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

    static void register(Backend b) {
        b.route("goods/index", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String place : new String[]{"banner", "gongge", "figure", "category"}) {
                data.put(place, banners(b, place, -1));
            }
            List<Object> adv = new ArrayList<>();
            for (int g = 0; g < 3; g++) {
                adv.add(banners(b, "adv", g));
            }
            data.put("adv", adv);
            data.put("navItem", b.table("goods_nav"));
            return Backend.ok(data);
        });

        b.route("goods/search", req -> {
            List<JSONObject> hot = new ArrayList<>();
            for (Object o : b.table("goods_hot")) {
                hot.add((JSONObject) o);
            }
            hot.sort((x, y) -> y.getIntValue("count") - x.getIntValue("count"));
            JSONArray out = new JSONArray();
            for (JSONObject h : hot.subList(0, Math.min(10, hot.size()))) {
                out.add(new JSONObject().fluentPut("title", h.getString("title")));
            }
            return Backend.ok(out);
        });

        b.route("goods/list", req -> {
            int page = Math.max(1, req.intParam("page", 1));
            String type = req.param("type").trim();
            int cate = req.intParam("cate_id", 0);
            String keyword = req.param("keyword").trim();
            if (!keyword.isEmpty()) {
                countSearch(b, keyword);
            }
            List<JSONObject> found = goods(b, type, cate, keyword);
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                JSONObject g = found.get(i);
                list.add(new JSONObject().fluentPut("id", g.getIntValue("id")).fluentPut("title", g.getString("title"))
                        .fluentPut("price", g.getString("price")).fluentPut("commission", g.getString("commission"))
                        .fluentPut("sales", g.getIntValue("sales")).fluentPut("img", pic(b, g.getString("img"))));
            }
            return Backend.ok(new JSONObject().fluentPut("pageSize", PAGE_SIZE).fluentPut("list", list));
        });

        // The page a shop-home grid entry opens: the goods of its type or category.
        b.route("goods/page", req -> {
            StringBuilder page = new StringBuilder("<html><body><ul>");
            for (JSONObject g : goods(b, req.param("type").trim(), req.intParam("cate_id", 0), "")) {
                page.append("<li>").append(g.getString("title")).append(" ￥").append(g.getString("price")).append("</li>");
            }
            return page.append("</ul></body></html>").toString();
        });

        b.route("goods/item", req -> {
            JSONObject g = b.find("goods", "id", req.intParam("id", 0));
            if (g == null) {
                return Backend.fail(404, "商品不存在");
            }
            g.put("views_count", g.getIntValue("views_count") + 1);
            JSONObject sku = g.getJSONObject("sku");
            JSONArray skuIds = new JSONArray();
            int stock = g.getIntValue("count");
            if (!sku.getJSONArray("skuIds").isEmpty()) {
                stock = 0;
                for (Object o : sku.getJSONArray("skuIds")) {
                    JSONObject s = (JSONObject) ((JSONObject) o).clone();
                    s.put("img", pic(b, s.getString("img")));
                    stock += s.getIntValue("stock");
                    skuIds.add(s);
                }
            }
            JSONObject data = new JSONObject();
            for (String f : new String[]{"id", "title", "price", "commission", "sales", "views_count"}) {
                data.put(f, g.get(f));
            }
            data.put("count", stock);
            data.put("isShow", "1");
            data.put("is_love", req.user != null && love(b, req.user, g) != null ? 1 : 0);
            data.put("imgs", pics(b, g.getJSONArray("imgs")));
            data.put("imgDesc", pics(b, g.getJSONArray("imgDesc")));
            data.put("sku", new JSONObject().fluentPut("skuValue", sku.getJSONArray("skuValue")).fluentPut("skuIds", skuIds));
            return Backend.ok(data);
        });

        b.route("goods/addLover", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            JSONObject g = b.find("goods", "id", req.intParam("id", 0));
            if (g == null) {
                return Backend.fail(404, "商品不存在");
            }
            JSONObject row = love(b, req.user, g);
            if (req.intParam("type", 0) == 1) {
                if (row == null) {
                    b.table("goods_love").add(new JSONObject().fluentPut("user_id", req.user.getIntValue("id")).fluentPut("goods_id", g.getIntValue("id")));
                }
                return Backend.ok(null, "收藏成功");
            }
            b.table("goods_love").remove(row);
            return Backend.ok(null, "取消收藏成功");
        });

        b.route("Cart/list", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            JSONArray out = new JSONArray();
            for (JSONObject c : cartOf(b, req.user)) {
                JSONObject g = b.find("goods", "id", c.getIntValue("goods_id"));
                JSONObject s = sku(g, c.getString("sku_ids"));
                int stock = s == null ? g.getIntValue("count") : s.getIntValue("stock");
                out.add(new JSONObject().fluentPut("id", c.getIntValue("id")).fluentPut("proId", g.getIntValue("id"))
                        .fluentPut("title", g.getString("title")).fluentPut("img", pic(b, g.getString("img")))
                        .fluentPut("skuStr", skuText(g, c.getString("sku_ids")))
                        .fluentPut("price", s == null ? g.getFloatValue("commission") : s.getFloatValue("commission"))
                        .fluentPut("old_price", g.getString("price")).fluentPut("cartCount", c.getIntValue("count"))
                        .fluentPut("maxCount", stock).fluentPut("isOutCount", c.getIntValue("count") > stock ? 1 : 0)
                        .fluentPut("isShow", 1).fluentPut("sku_ids", c.getString("sku_ids")));
            }
            return Backend.ok(out);
        });

        b.route("Cart/count", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            int n = 0;
            for (JSONObject c : cartOf(b, req.user)) {
                n += c.getIntValue("count");
            }
            return Backend.ok(new JSONObject().fluentPut("count", n));
        });

        b.route("Cart/add", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            JSONObject g = b.find("goods", "id", req.intParam("id", 0));
            if (g == null) {
                return Backend.fail(404, "商品不存在");
            }
            int count = req.intParam("count", 0);
            String skuIds = req.param("skuIds");
            JSONObject s = sku(g, skuIds);
            boolean hasSpecs = !g.getJSONObject("sku").getJSONArray("skuIds").isEmpty();
            if (count <= 0 || (hasSpecs && s == null) || (!hasSpecs && !skuIds.isEmpty())) {
                return Backend.fail(400, hasSpecs && s == null ? "请选择规格" : "参数错误");
            }
            JSONObject row = null;
            for (JSONObject c : cartOf(b, req.user)) {
                if (c.getIntValue("goods_id") == g.getIntValue("id") && skuIds.equals(c.getString("sku_ids"))) {
                    row = c;
                }
            }
            int total = count + (row == null ? 0 : row.getIntValue("count"));
            if (total > (s == null ? g.getIntValue("count") : s.getIntValue("stock"))) {
                return Backend.fail(400, "库存不足");
            }
            if (row == null) {
                row = new JSONObject().fluentPut("id", b.nextId("cart")).fluentPut("user_id", req.user.getIntValue("id"))
                        .fluentPut("goods_id", g.getIntValue("id")).fluentPut("sku_ids", skuIds);
                b.table("cart").add(row);
            }
            row.put("count", total);
            return Backend.ok(null, "加入购物车成功");
        });

        b.route("Cart/del", req -> {
            JSONObject row = cartRow(b, req);
            if (row == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 404, req.user == null ? "请先登录" : "购物车中没有该商品");
            }
            b.table("cart").remove(row);
            return Backend.ok(null, "删除成功");
        });

        b.route("Cart/set", req -> {
            JSONObject row = cartRow(b, req);
            if (row == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 404, req.user == null ? "请先登录" : "购物车中没有该商品");
            }
            String type = req.param("type");
            int count = row.getIntValue("count");
            if ("add".equals(type)) {
                JSONObject g = b.find("goods", "id", row.getIntValue("goods_id"));
                JSONObject s = sku(g, row.getString("sku_ids"));
                if (count + 1 > (s == null ? g.getIntValue("count") : s.getIntValue("stock"))) {
                    return Backend.fail(400, "库存不足");
                }
                count++;
            } else if ("jdd".equals(type)) {
                count--;
            } else {
                return Backend.fail(400, "参数错误");
            }
            if (count <= 0) {
                b.table("cart").remove(row);
            } else {
                row.put("count", count);
            }
            return Backend.ok(null, String.valueOf(count));
        });
    }

    /** The URL the stand-in serves a seed picture (seed/pics/NAME) at; URLs and "" pass through. */
    static String pic(Backend b, String name) throws IOException {
        if (name == null || name.isEmpty() || name.startsWith("http")) {
            return name;
        }
        JSONObject row = b.find("shop_pics", "name", name);
        if (row == null) {
            byte[] png = Files.readAllBytes(Backend.seedDir.resolve("pics").resolve(name));
            row = new JSONObject().fluentPut("name", name).fluentPut("url", b.putFile(name, png));
            b.table("shop_pics").add(row);
        }
        return row.getString("url");
    }

    private static JSONArray pics(Backend b, JSONArray names) throws IOException {
        JSONArray out = new JSONArray();
        for (Object n : names) {
            out.add(pic(b, (String) n));
        }
        return out;
    }

    /** The rows of one place of the shop home; group >= 0 picks one group of the ads. */
    private static JSONArray banners(Backend b, String place, int group) throws IOException {
        JSONArray out = new JSONArray();
        for (Object o : b.table("goods_banner")) {
            JSONObject r = (JSONObject) o;
            if (place.equals(r.getString("place")) && (group < 0 || group == r.getIntValue("group"))) {
                out.add(new JSONObject().fluentPut("title", r.getString("title")).fluentPut("url", link(b, r.getString("url")))
                        .fluentPut("text", r.getString("text")).fluentPut("img", pic(b, r.getString("img"))).fluentPut("data", r.getString("data")));
            }
        }
        return out;
    }

    /** The goods of a type and a category whose title holds the keyword; an empty filter takes all. */
    private static List<JSONObject> goods(Backend b, String type, int cate, String keyword) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : b.table("goods")) {
            JSONObject g = (JSONObject) o;
            if ((type.isEmpty() || type.equals(g.getString("type")))
                    && (cate <= 0 || cate == g.getIntValue("cate_id"))
                    && (keyword.isEmpty() || g.getString("title").contains(keyword))) {
                found.add(g);
            }
        }
        return found;
    }

    /** A url given relative to the backend (a page of its own) is made whole. */
    private static String link(Backend b, String url) {
        return url.isEmpty() || url.startsWith("http") ? url : b.baseUrl() + url;
    }

    /** A searched word counts towards the hot keywords. */
    private static void countSearch(Backend b, String keyword) {
        JSONObject h = b.find("goods_hot", "title", keyword);
        if (h == null) {
            b.table("goods_hot").add(new JSONObject().fluentPut("title", keyword).fluentPut("count", 1));
        } else {
            h.put("count", h.getIntValue("count") + 1);
        }
    }

    private static JSONObject love(Backend b, JSONObject user, JSONObject g) {
        for (Object o : b.table("goods_love")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("user_id") == user.getIntValue("id") && r.getIntValue("goods_id") == g.getIntValue("id")) {
                return r;
            }
        }
        return null;
    }

    /** The spec row of a product for "id:id", or null. */
    static JSONObject sku(JSONObject g, String skuId) {
        for (Object o : g.getJSONObject("sku").getJSONArray("skuIds")) {
            if (((JSONObject) o).getString("skuId").equals(skuId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** "颜色:白,件数:4件" for "31:41", as the spec dialog shows it. */
    static String skuText(JSONObject g, String skuId) {
        StringBuilder sb = new StringBuilder();
        if (skuId == null || skuId.isEmpty()) {
            return "";
        }
        List<String> ids = List.of(skuId.split(":"));
        for (Object v : g.getJSONObject("sku").getJSONArray("skuValue")) {
            for (Object d : ((JSONObject) v).getJSONArray("data")) {
                if (ids.contains(((JSONObject) d).getString("id"))) {
                    sb.append(sb.length() == 0 ? "" : ",").append(((JSONObject) v).getString("name")).append(":").append(((JSONObject) d).getString("name"));
                }
            }
        }
        return sb.toString();
    }

    private static List<JSONObject> cartOf(Backend b, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("cart")) {
            if (((JSONObject) o).getIntValue("user_id") == user.getIntValue("id")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The request user's cart row of the id sent, or null. */
    private static JSONObject cartRow(Backend b, Backend.Req req) {
        if (req.user == null) {
            return null;
        }
        for (JSONObject c : cartOf(b, req.user)) {
            if (c.getIntValue("id") == req.intParam("id", 0)) {
                return c;
            }
        }
        return null;
    }
}
