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

    static void register(Backend backend) {
        backend.route("user/address", signedIn(req -> {
            JSONArray out = new JSONArray();
            for (JSONObject address : of(backend, req.user)) {
                String[] region = region(address.getString("district"));
                JSONObject row = pick(address, "id", "name", "tel", "address", "status");
                row.put("province", region[1]);
                row.put("city", region[2]);
                row.put("area", region[3]);
                out.add(row);
            }
            return Backend.ok(out);
        }));
        backend.route("user/addressInfo", signedIn(req -> {
            JSONObject address = own(backend, req);
            if (address == null) {
                return Backend.fail(0, "地址不存在");
            }
            String[] region = region(address.getString("district"));
            JSONObject row = pick(address, "id", "name", "tel", "address", "status");
            row.put("city", address.getIntValue("district"));
            row.put("region", region[1] + "-" + region[2] + "-" + region[3]);
            return Backend.ok(row);
        }));
        backend.route("user/addressSave", signedIn(req -> {
            String[] region = region(req.param("cityId"));
            if (req.param("name").trim().isEmpty() || req.param("tel").trim().isEmpty() || req.param("address").trim().isEmpty()) {
                return Backend.fail(0, "请填写完整的收货信息");
            }
            if (region == null) {
                return Backend.fail(0, "请选择地区");
            }
            JSONObject address;
            if (req.param("id").isEmpty()) {
                address = new JSONObject();
                address.put("id", backend.nextId("addresses"));
                address.put("user_id", req.user.getIntValue("id"));
                address.put("status", of(backend, req.user).isEmpty() ? 1 : 0);
                backend.table("addresses").add(address);
            } else if ((address = own(backend, req)) == null) {
                return Backend.fail(0, "地址不存在");
            }
            address.put("name", req.param("name"));
            address.put("tel", req.param("tel"));
            address.put("district", Integer.parseInt(req.param("cityId")));
            address.put("address", req.param("address"));
            JSONObject data = new JSONObject();
            data.put("id", address.getString("id"));
            data.put("msg", "保存成功");
            return Backend.ok(data);
        }));
        backend.route("user/addressDel", signedIn(req -> {
            JSONObject address = own(backend, req);
            if (address == null) {
                return Backend.fail(0, "地址不存在");
            }
            backend.table("addresses").remove(address);
            return Backend.ok(null, "删除成功");
        }));
        backend.route("user/addressDefault", signedIn(req -> {
            JSONObject address = own(backend, req);
            if (address == null) {
                return Backend.fail(0, "地址不存在");
            }
            for (JSONObject row : of(backend, req.user)) {
                row.put("status", row == address ? 1 : 0);
            }
            return Backend.ok(null, "设置成功");
        }));
    }

    /** Runs the handler only for a request whose token names a user; else the lost-session code. */
    static Backend.Handler signedIn(Backend.Handler handler) {
        return req -> req.user == null ? Backend.fail(Backend.LOST_SESSION, "登录已失效，请重新登录") : handler.handle(req);
    }

    /** The user's addresses. */
    static List<JSONObject> of(Backend backend, JSONObject user) {
        return owned(backend, "addresses", user);
    }

    /** The rows of a table that belong to the user (their user_id). */
    static List<JSONObject> owned(Backend backend, String table, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.table(table)) {
            if (((JSONObject) o).getIntValue("user_id") == user.getIntValue("id")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The user's address named by the request's "id", or null. */
    static JSONObject own(Backend backend, Backend.Req req) {
        return mine(backend, req.user, req.param("id"));
    }

    static JSONObject mine(Backend backend, JSONObject user, String id) {
        return ownRow(backend, "addresses", user, "id", id);
    }

    /** The row of a table whose field has the value, if it belongs to the user; else null. */
    static JSONObject ownRow(Backend backend, String table, JSONObject user, String field, String value) {
        JSONObject row = backend.find(table, field, value);
        return row != null && row.getIntValue("user_id") == user.getIntValue("id") ? row : null;
    }

    /** The user's address to send goods to: the one asked for, else the default, else the first; or null. */
    static JSONObject deliveryAddress(Backend backend, JSONObject user, String id) {
        if (!id.isEmpty()) {
            return mine(backend, user, id);
        }
        List<JSONObject> all = of(backend, user);
        for (JSONObject address : all) {
            if (address.getIntValue("status") == 1) {
                return address;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    /** Province, city, district and street of an address as one line, as the app joins them. */
    static String fullText(JSONObject address) throws IOException {
        String[] region = region(address.getString("district"));
        return region[1] + region[2] + region[3] + address.getString("address");
    }

    /** {province id, province, city, district} of a district id, or null when no district has it. */
    static String[] region(String districtId) throws IOException {
        for (Object p : JSON.parseArray(Files.readString(REGIONS))) {
            JSONObject province = (JSONObject) p;
            for (Object city : province.getJSONArray("city")) {
                for (Object district : ((JSONObject) city).getJSONArray("district")) {
                    if (((JSONObject) district).getString("id").equals(districtId)) {
                        return new String[]{province.getString("id"), province.getString("name"),
                                ((JSONObject) city).getString("name"), ((JSONObject) district).getString("name")};
                    }
                }
            }
        }
        return null;
    }

    static JSONObject pick(JSONObject from, String... fields) {
        JSONObject out = new JSONObject();
        for (String field : fields) {
            out.put(field, from.get(field));
        }
        return out;
    }
}
