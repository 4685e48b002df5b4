package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's routes for the app's address screens. Addresses live in the table
 * "addresses" (row: id, user_id, name, tel, district, address, status) and belong to the user of
 * the token; a row keeps only its district id, the names come from the region data the app's city
 * picker shows (res/raw/citypicker_regions.json).
 */
class AddressRoutes {

    static final Path REGIONS = Path.of("src", "main", "res", "raw", "citypicker_regions.json");

    static void register(Backend b) {
        b.route("user/address", signedIn(req -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : of(b, req.user)) {
                String[] r = region(a.getString("district"));
                JSONObject row = pick(a, "id", "name", "tel", "address", "status");
                row.put("province", r[1]);
                row.put("city", r[2]);
                row.put("area", r[3]);
                out.add(row);
            }
            return Backend.ok(out);
        }));
        b.route("user/addressInfo", signedIn(req -> {
            JSONObject a = own(b, req);
            if (a == null) {
                return Backend.fail(0, "地址不存在");
            }
            String[] r = region(a.getString("district"));
            JSONObject row = pick(a, "id", "name", "tel", "address", "status");
            row.put("city", a.getIntValue("district"));
            row.put("region", r[1] + "-" + r[2] + "-" + r[3]);
            return Backend.ok(row);
        }));
        b.route("user/addressSave", signedIn(req -> {
            String[] r = region(req.param("cityId"));
            if (req.param("name").trim().isEmpty() || req.param("tel").trim().isEmpty() || req.param("address").trim().isEmpty()) {
                return Backend.fail(0, "请填写完整的收货信息");
            }
            if (r == null) {
                return Backend.fail(0, "请选择地区");
            }
            JSONObject a;
            if (req.param("id").isEmpty()) {
                a = new JSONObject();
                a.put("id", b.nextId("addresses"));
                a.put("user_id", req.user.getIntValue("id"));
                a.put("status", of(b, req.user).isEmpty() ? 1 : 0);
                b.table("addresses").add(a);
            } else if ((a = own(b, req)) == null) {
                return Backend.fail(0, "地址不存在");
            }
            a.put("name", req.param("name"));
            a.put("tel", req.param("tel"));
            a.put("district", Integer.parseInt(req.param("cityId")));
            a.put("address", req.param("address"));
            JSONObject data = new JSONObject();
            data.put("id", a.getString("id"));
            data.put("msg", "保存成功");
            return Backend.ok(data);
        }));
        b.route("user/addressDel", signedIn(req -> {
            JSONObject a = own(b, req);
            if (a == null) {
                return Backend.fail(0, "地址不存在");
            }
            b.table("addresses").remove(a);
            return Backend.ok(null, "删除成功");
        }));
        b.route("user/addressDefault", signedIn(req -> {
            JSONObject a = own(b, req);
            if (a == null) {
                return Backend.fail(0, "地址不存在");
            }
            for (JSONObject o : of(b, req.user)) {
                o.put("status", o == a ? 1 : 0);
            }
            return Backend.ok(null, "设置成功");
        }));
    }

    /** Runs the handler only for a request whose token names a user; else the lost-session code. */
    static Backend.Handler signedIn(Backend.Handler h) {
        return req -> req.user == null ? Backend.fail(Backend.LOST_SESSION, "登录已失效，请重新登录") : h.handle(req);
    }

    /** The user's addresses. */
    static List<JSONObject> of(Backend b, JSONObject user) {
        return owned(b, "addresses", user);
    }

    /** The rows of a table that belong to the user (their user_id). */
    static List<JSONObject> owned(Backend b, String table, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table(table)) {
            if (((JSONObject) o).getIntValue("user_id") == user.getIntValue("id")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The user's address named by the request's "id", or null. */
    static JSONObject own(Backend b, Backend.Req req) {
        return mine(b, req.user, req.param("id"));
    }

    static JSONObject mine(Backend b, JSONObject user, String id) {
        return ownRow(b, "addresses", user, "id", id);
    }

    /** The row of a table whose field has the value, if it belongs to the user; else null. */
    static JSONObject ownRow(Backend b, String table, JSONObject user, String field, String value) {
        JSONObject row = b.find(table, field, value);
        return row != null && row.getIntValue("user_id") == user.getIntValue("id") ? row : null;
    }

    /** The user's address to send goods to: the one asked for, else the default, else the first; or null. */
    static JSONObject deliveryAddress(Backend b, JSONObject user, String id) {
        if (!id.isEmpty()) {
            return mine(b, user, id);
        }
        List<JSONObject> all = of(b, user);
        for (JSONObject a : all) {
            if (a.getIntValue("status") == 1) {
                return a;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    /** Province, city, district and street of an address as one line, as the app joins them. */
    static String fullText(JSONObject a) throws IOException {
        String[] r = region(a.getString("district"));
        return r[1] + r[2] + r[3] + a.getString("address");
    }

    /** {province id, province, city, district} of a district id, or null when no district has it. */
    static String[] region(String districtId) throws IOException {
        for (Object p : JSON.parseArray(Files.readString(REGIONS))) {
            JSONObject pr = (JSONObject) p;
            for (Object c : pr.getJSONArray("city")) {
                for (Object d : ((JSONObject) c).getJSONArray("district")) {
                    if (((JSONObject) d).getString("id").equals(districtId)) {
                        return new String[]{pr.getString("id"), pr.getString("name"),
                                ((JSONObject) c).getString("name"), ((JSONObject) d).getString("name")};
                    }
                }
            }
        }
        return null;
    }

    static JSONObject pick(JSONObject from, String... fields) {
        JSONObject out = new JSONObject();
        for (String f : fields) {
            out.put(f, from.get(f));
        }
        return out;
    }
}
