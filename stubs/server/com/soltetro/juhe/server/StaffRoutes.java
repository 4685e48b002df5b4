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

    static void register(Backend backend) {
        backend.route("user/getStaff", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            int pid = projectId(req);
            JSONArray out = new JSONArray();
            for (JSONObject member : members(backend, pid)) {
                JSONObject entry = entry(member, pid);
                JSONObject row = new JSONObject();
                row.put("id", member.getIntValue("id"));
                row.put("mobile", member.getString("mobile"));
                row.put("is_admin", entry.getIntValue("is_admin"));
                row.put("permission", entry.getString("permission"));
                List<String> names = new ArrayList<>();
                for (JSONObject device : devicesOf(backend, pid, entry)) {
                    names.add(device.getString("device_name").isEmpty() ? device.getString("mac") : device.getString("device_name"));
                }
                row.put("text", names.isEmpty() ? "无" : String.join("、", names));
                out.add(entry.getIntValue("is_admin") == 1 ? 0 : out.size(), row);
            }
            return Backend.ok(out);
        });
        backend.route("user/sfaffCount", req -> {
            Object no = denied(req, true);
            return no != null ? no : Backend.ok(null, String.valueOf(placesLeft(backend, projectId(req))));
        });
        backend.route("user/checkStaff", req -> {
            Object no = denied(req, true);
            if (no == null) {
                no = staffRefused(backend, req);
            }
            return no != null ? no : Backend.ok(null, "可以添加");
        });
        backend.route("user/subStaff", req -> {
            Object no = denied(req, true);
            if (no == null) {
                no = staffRefused(backend, req);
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
                JSONObject device = backend.find("devices", "id", id.trim());
                if (device == null || device.getIntValue("project_id") != pid) {
                    return Backend.fail(0, "设备不存在");
                }
            }
            JSONObject entry = copyProject(entry(req.user, pid));
            entry.put("is_admin", 0);
            entry.put("permission", permission);
            backend.find("users", "mobile", req.param("phone").trim()).getJSONArray("project").add(entry);
            return Backend.ok(null, "添加成功");
        });
        backend.route("user/delStaff", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            JSONObject user = backend.find("users", "id", req.param("id"));
            JSONObject entry = user == null ? null : entry(user, projectId(req));
            if (entry == null) {
                return Backend.fail(0, "人员不存在");
            }
            if (entry.getIntValue("is_admin") == 1) {
                return Backend.fail(0, "不能删除项目管理员");
            }
            user.getJSONArray("project").remove(entry);
            return Backend.ok(null, "删除成功");
        });
        backend.route("user/getDevice", req -> {
            Object no = denied(req, false);
            if (no != null) {
                return no;
            }
            int pid = projectId(req);
            return Backend.ok(devicesOf(backend, pid, entry(req.user, pid)));
        });
        backend.route("user/saveDevice", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            JSONObject device = projectDevice(backend, req);
            if (device == null) {
                return Backend.fail(0, "设备不存在");
            }
            if (req.param("name").trim().isEmpty()) {
                return Backend.fail(0, "请输入设备名称");
            }
            device.put("device_name", req.param("name"));
            return Backend.ok(null, "操作成功");
        });
        backend.route("user/delDevice", req -> {
            Object no = denied(req, true);
            if (no != null) {
                return no;
            }
            JSONObject device = projectDevice(backend, req);
            if (device == null) {
                return Backend.fail(0, "设备不存在");
            }
            // unbound: the device can be scanned and added again
            for (JSONObject member : members(backend, device.getIntValue("project_id"))) {
                JSONObject entry = entry(member, device.getIntValue("project_id"));
                if (entry.getString("permission") != null) {
                    List<String> ids = new ArrayList<>(Arrays.asList(entry.getString("permission").split(",")));
                    ids.remove(device.getString("id"));
                    entry.put("permission", String.join(",", ids));
                }
            }
            device.put("project_id", 0);
            device.put("root_id", 0);
            device.put("device_name", "");
            device.put("is_online", 0);
            device.put("wifi_name", "");
            device.put("wifi_mac", "");
            return Backend.ok(null, "删除成功");
        });
        backend.route("other/deiveType", req -> {
            for (Object o : backend.table("device_types")) {
                JSONObject type = (JSONObject) o;
                if (!type.getString("icon").startsWith("http")) {
                    byte[] png = Files.readAllBytes(Backend.seedDir.resolve(type.getString("icon")));
                    type.put("icon", backend.putFile(type.getString("code") + ".png", png));
                }
            }
            return Backend.ok(backend.table("device_types"));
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

    static List<JSONObject> members(Backend backend, int pid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.table("users")) {
            if (entry((JSONObject) o, pid) != null) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The project's devices a member may use: all for its admin, those in permission for staff. */
    static List<JSONObject> devicesOf(Backend backend, int pid, JSONObject entry) {
        List<String> allowed = Arrays.asList(String.valueOf(entry.getString("permission")).split(","));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.table("devices")) {
            JSONObject device = (JSONObject) o;
            if (device.getIntValue("project_id") == pid
                    && (entry.getIntValue("is_admin") == 1 || allowed.contains(device.getString("id")))) {
                out.add(device);
            }
        }
        return out;
    }

    static int placesLeft(Backend backend, int pid) {
        JSONObject project = backend.find("projects", "id", pid);
        int max = project == null || !project.containsKey("staff_max") ? STAFF_MAX : project.getIntValue("staff_max");
        for (JSONObject member : members(backend, pid)) {
            if (entry(member, pid).getIntValue("is_admin") != 1) {
                max--;
            }
        }
        return Math.max(0, max);
    }

    /** Why the phone may not become staff of the admin's project; null when it may. */
    private static Object staffRefused(Backend backend, Backend.Req req) {
        int pid = projectId(req);
        JSONObject user = backend.find("users", "mobile", req.param("phone").trim());
        if (user == null) {
            return Backend.fail(0, "该手机号还没有注册");
        }
        if (entry(user, pid) != null) {
            return Backend.fail(0, "该用户已是项目成员");
        }
        if (placesLeft(backend, pid) <= 0) {
            return Backend.fail(0, "名额已用完了");
        }
        return null;
    }

    /** A new member's entry: the project's id, title, address and contact as another entry has them. */
    static JSONObject copyProject(JSONObject from) {
        JSONObject entry = new JSONObject();
        for (String key : new String[]{"id", "title", "address", "tel_man"}) {
            entry.put(key, from.get(key));
        }
        return entry;
    }

    /** The device named by the request's id when it is bound to the user's project. */
    private static JSONObject projectDevice(Backend backend, Backend.Req req) {
        JSONObject device = backend.find("devices", "id", req.param("id"));
        return device != null && device.getIntValue("project_id") == projectId(req) ? device : null;
    }
}
