package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/** The backend stand-in's routes for the app's settings screens. */
class SettingsRoutes {

    static void register(Backend backend) {
        backend.route("user/nickname", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            String name = req.param("name").trim();
            if (name.isEmpty()) {
                return Backend.fail(400, "请输入用户昵称");
            }
            req.user.put("nickname", name);
            return Backend.ok(null, "修改成功");
        });
        backend.route("user/userAvatar", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            if (req.files.isEmpty()) {
                return Backend.fail(400, "请选择图片");
            }
            String field = req.files.keySet().iterator().next();
            String url = backend.putFile(req.param(field + ".filename"), req.files.get(field));
            req.user.put("avatar", url);
            JSONObject data = new JSONObject();
            data.put("img", url);
            return Backend.ok(data, "上传成功");
        });
        backend.route("user/zxUser", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            backend.table("users").remove(req.user);
            return Backend.ok(null, "注销成功");
        });
        backend.route("pub/android_update", req -> {
            JSONObject newest = null;
            for (Object o : backend.table("app_versions")) {
                JSONObject row = (JSONObject) o;
                if (newest == null || row.getIntValue("app_code") > newest.getIntValue("app_code")) {
                    newest = row;
                }
            }
            if (newest == null) {
                return Backend.fail(404, "没有版本");
            }
            if (newest.getString("android_url") == null) {
                byte[] apk = newest.getString("apk").getBytes(StandardCharsets.UTF_8);
                newest.put("android_url", backend.putFile("juhe-" + newest.getString("app_version") + ".apk", apk));
            }
            JSONObject data = new JSONObject();
            for (String key : new String[]{"app_version", "android_url", "app_code", "forcedupdating", "app_update"}) {
                data.put(key, newest.get(key));
            }
            return Backend.ok(data);
        });
    }
}
