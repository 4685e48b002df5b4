package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The backend stand-in's routes for the app's staff screens. Staff and devices belong to the
 * first project of the token's user, and only that project's admin manages them. A user's
 * membership is the entry of the project in the user's "project" list (is_admin, and for staff
 * the device ids it may use in "permission"); "projects" holds each project with its staff_max
 * places; "devices" holds every device, bound to a project by project_id (0 = not bound).
 */
class StaffRoutes {

    /** Places of a project that has no staff_max. */
    static final int STAFF_MAX = 3;

    static void register(Backend b) {
        b.route("user/getStaff", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            int pid = projectId(req);
            JSONArray out = new JSONArray();
            for (JSONObject u : members(b, pid)) {
                JSONObject entry = entry(u, pid);
                JSONObject row = new JSONObject();
                row.put("id", u.getIntValue("id"));
                row.put("mobile", u.getString("mobile"));
                row.put("is_admin", entry.getIntValue("is_admin"));
                row.put("permission", entry.getString("permission"));
                List<String> names = new ArrayList<>();
                for (JSONObject d : devicesOf(b, pid, entry)) {
                    names.add(d.getString("device_name").isEmpty() ? d.getString("mac") : d.getString("device_name"));
                }
                row.put("text", names.isEmpty() ? "无" : String.join("、", names));
                out.add(entry.getIntValue("is_admin") == 1 ? 0 : out.size(), row);
            }
            return Backend.ok(out);
        });
        b.route("user/sfaffCount", req -> {
            Object no = denied(req, true);
            return no != null ? no : Backend.ok(null, String.valueOf(placesLeft(b, projectId(req))));
        });
        b.route("user/checkStaff", req -> {
            Object no = denied(req, true);
            if (no == null) {
                no = staffRefused(b, req);
            }
            return no != null ? no : Backend.ok(null, "可以添加");
        });
        b.route("user/subStaff", req -> {
            Object no = denied(req, true);
            if (no == null) {
                no = staffRefused(b, req);
            }
            if (no != null) {
                return no;
            }
            int pid = projectId(req);
            String permission = req.param("permission").trim();
            if (permission.isEmpty()) {
                return Backend.fail(0, "请选择接受的设备");
            }
            for (String id : permission.split(",")) {
                JSONObject d = b.find("devices", "id", id.trim());
                if (d == null || d.getIntValue("project_id") != pid) {
                    return Backend.fail(0, "设备不存在");
                }
            }
            JSONObject entry = copyProject(entry(req.user, pid));
            entry.put("is_admin", 0);
            entry.put("permission", permission);
            b.find("users", "mobile", req.param("phone").trim()).getJSONArray("project").add(entry);
            return Backend.ok(null, "添加成功");
        });
        b.route("user/delStaff", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            JSONObject u = b.find("users", "id", req.param("id"));
            JSONObject entry = u == null ? null : entry(u, projectId(req));
            if (entry == null) {
                return Backend.fail(0, "人员不存在");
            }
            if (entry.getIntValue("is_admin") == 1) {
                return Backend.fail(0, "不能删除项目管理员");
            }
            u.getJSONArray("project").remove(entry);
            return Backend.ok(null, "删除成功");
        });
        b.route("user/getDevice", req -> {
            Object no = denied(req, false);
            if (no != null) {
                return no;
            }
            int pid = projectId(req);
            return Backend.ok(devicesOf(b, pid, entry(req.user, pid)));
        });
        b.route("user/saveDevice", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            JSONObject d = projectDevice(b, req);
            if (d == null) {
                return Backend.fail(0, "设备不存在");
            }
            if (req.param("name").trim().isEmpty()) {
                return Backend.fail(0, "请输入设备名称");
            }
            d.put("device_name", req.param("name"));
            return Backend.ok(null, "操作成功");
        });
        b.route("user/delDevice", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            JSONObject d = projectDevice(b, req);
            if (d == null) {
                return Backend.fail(0, "设备不存在");
            }
            // unbound: the device can be scanned and added again
            for (JSONObject u : members(b, d.getIntValue("project_id"))) {
                JSONObject entry = entry(u, d.getIntValue("project_id"));
                if (entry.getString("permission") != null) {
                    List<String> ids = new ArrayList<>(Arrays.asList(entry.getString("permission").split(",")));
                    ids.remove(d.getString("id"));
                    entry.put("permission", String.join(",", ids));
                }
            }
            d.put("project_id", 0);
            d.put("root_id", 0);
            d.put("device_name", "");
            d.put("is_online", 0);
            d.put("wifi_name", "");
            d.put("wifi_mac", "");
            return Backend.ok(null, "删除成功");
        });
        b.route("other/deiveType", req -> {
            for (Object o : b.table("device_types")) {
                JSONObject t = (JSONObject) o;
                if (!t.getString("icon").startsWith("http")) {
                    byte[] png = Files.readAllBytes(Backend.seedDir.resolve(t.getString("icon")));
                    t.put("icon", b.putFile(t.getString("code") + ".png", png));
                }
            }
            return Backend.ok(b.table("device_types"));
        });
    }

    /**
     * Why the request may not go on: not logged in, no project, or (when admin is asked) not the
     * admin of the user's first project; null when it may.
     */
    static Object denied(Backend.Req req, boolean admin) {
        if (req.user == null) {
            return Backend.fail(Backend.LOST_SESSION, "请先登录");
        }
        JSONArray projects = req.user.getJSONArray("project");
        if (projects == null || projects.isEmpty()) {
            return Backend.fail(0, "你还没有项目");
        }
        if (admin && projects.getJSONObject(0).getIntValue("is_admin") != 1) {
            return Backend.fail(0, "只有项目管理员可以操作");
        }
        return null;
    }

    /** The id of the first project of the token's user. */
    static int projectId(Backend.Req req) {
        return req.user.getJSONArray("project").getJSONObject(0).getIntValue("id");
    }

    /** The user's entry of the project, or null when the user is not in it. */
    static JSONObject entry(JSONObject user, int pid) {
        JSONArray projects = user.getJSONArray("project");
        for (int i = 0; projects != null && i < projects.size(); i++) {
            if (projects.getJSONObject(i).getIntValue("id") == pid) {
                return projects.getJSONObject(i);
            }
        }
        return null;
    }

    static List<JSONObject> members(Backend b, int pid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("users")) {
            if (entry((JSONObject) o, pid) != null) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The project's devices a member may use: all for its admin, those in permission for staff. */
    static List<JSONObject> devicesOf(Backend b, int pid, JSONObject entry) {
        List<String> allowed = Arrays.asList(String.valueOf(entry.getString("permission")).split(","));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("devices")) {
            JSONObject d = (JSONObject) o;
            if (d.getIntValue("project_id") == pid
                    && (entry.getIntValue("is_admin") == 1 || allowed.contains(d.getString("id")))) {
                out.add(d);
            }
        }
        return out;
    }

    static int placesLeft(Backend b, int pid) {
        JSONObject p = b.find("projects", "id", pid);
        int max = p == null || !p.containsKey("staff_max") ? STAFF_MAX : p.getIntValue("staff_max");
        for (JSONObject u : members(b, pid)) {
            if (entry(u, pid).getIntValue("is_admin") != 1) {
                max--;
            }
        }
        return Math.max(0, max);
    }

    /** Why the phone may not become staff of the admin's project; null when it may. */
    private static Object staffRefused(Backend b, Backend.Req req) {
        int pid = projectId(req);
        JSONObject u = b.find("users", "mobile", req.param("phone").trim());
        if (u == null) {
            return Backend.fail(0, "该手机号还没有注册");
        }
        if (entry(u, pid) != null) {
            return Backend.fail(0, "该用户已是项目成员");
        }
        if (placesLeft(b, pid) <= 0) {
            return Backend.fail(0, "名额已用完了");
        }
        return null;
    }

    /** A new member's entry: the project's id, title, address and contact as another entry has them. */
    static JSONObject copyProject(JSONObject from) {
        JSONObject entry = new JSONObject();
        for (String k : new String[]{"id", "title", "address", "tel_man"}) {
            entry.put(k, from.get(k));
        }
        return entry;
    }

    /** The device named by the request's id when it is bound to the user's project. */
    private static JSONObject projectDevice(Backend b, Backend.Req req) {
        JSONObject d = b.find("devices", "id", req.param("id"));
        return d != null && d.getIntValue("project_id") == projectId(req) ? d : null;
    }
}
