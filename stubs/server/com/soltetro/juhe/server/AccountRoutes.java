/*
 * Handles the account screens using the in-memory "users" and "sms" tables. A code request writes
 * a six-digit code into the SMS row for that mobile and purpose and prints it to the console. A
 * matching code is swapped for a random token. Register or findPass then accepts that token once
 * and deletes the SMS row, so these calls must come in that order.
 */
package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/** The backend stand-in's routes for the app's account screens. */
class AccountRoutes {

    /** Seconds before a new SMS code may be sent to the same mobile (YzmModel.data.time). */
    static final int SMS_WAIT = 60;

    static void register(Backend backend) {
        // the token's user as UserInfo: the users row without password and balance
        backend.route("user/init", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "登录已失效，请重新登录");
            }
            JSONObject info = new JSONObject(new java.util.LinkedHashMap<>(req.user));
            info.remove("password");
            info.remove("balance");
            return Backend.ok(info);
        });
        backend.route("login/index", req -> {
            JSONObject user = backend.find("users", "mobile", req.param("mobile"));
            if (user == null || !user.getString("password").equals(req.param("password"))) {
                return Backend.fail(400, "手机号码或密码错误");
            }
            user.put("token", UUID.randomUUID().toString());
            user.put("registration", req.param("registration"));
            return Backend.ok(publicUser(user), "登录成功");
        });
        backend.route("login/getYzm", req -> sendCode(backend, req.param("mobile"), "register"));
        backend.route("login/findYzm", req -> sendCode(backend, req.param("mobile"), "find"));
        backend.route("login/ckYzm", req -> checkCode(backend, req, "register"));
        backend.route("login/ckFindYzm", req -> checkCode(backend, req, "find"));
        backend.route("login/register", req -> {
            String mobile = req.param("mobile");
            if (req.param("password").length() < 8) {
                return Backend.fail(400, "至少输入8位密码");
            }
            if (backend.find("users", "mobile", mobile) != null) {
                return Backend.fail(400, "该手机号码已注册");
            }
            if (!tokenUsed(backend, mobile, "register", req.param("token"))) {
                return Backend.fail(400, "验证已失效，请重新获取验证码");
            }
            JSONObject user = new JSONObject();
            int id = backend.nextId("users");
            user.put("id", id);
            user.put("mobile", mobile);
            user.put("password", req.param("password"));
            user.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
            user.put("name", "");
            user.put("avatar", "");
            user.put("uid", String.valueOf(10000 + id));
            user.put("sex", 0);
            user.put("balance", 0);
            user.put("project", new JSONArray());
            backend.table("users").add(user);
            return Backend.ok(publicUser(user), "注册成功");
        });
        backend.route("login/findPass", req -> {
            JSONObject user = backend.find("users", "mobile", req.param("mobile"));
            if (req.param("new_password").length() < 8) {
                return Backend.fail(400, "至少输入8位密码");
            }
            if (user == null || !tokenUsed(backend, req.param("mobile"), "find", req.param("token"))) {
                return Backend.fail(400, "验证已失效，请重新获取验证码");
            }
            user.put("password", req.param("new_password"));
            return Backend.ok(null, "密码修改成功");
        });
        backend.route("pub/getContent", req -> {
            JSONObject doc = backend.find("documents", "id", req.intParam("id", 0));
            return doc == null ? Backend.fail(404, "文档不存在") : Backend.ok(doc);
        });
    }

    /** The user as the app sees it (UserInfo): the row without password and balance. */
    static JSONObject publicUser(JSONObject user) {
        JSONObject out = (JSONObject) user.clone();
        out.remove("password");
        out.remove("balance");
        return out;
    }

    /** The SMS row of a mobile for one purpose ("register" or "find"), or null. */
    private static JSONObject sms(Backend backend, String mobile, String type) {
        for (Object o : backend.table("sms")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("mobile").equals(mobile) && row.getString("type").equals(type)) {
                return row;
            }
        }
        return null;
    }

    /** Makes a code and "sends" it, as an SMS gateway would, by writing it to the console. */
    private static Object sendCode(Backend backend, String mobile, String type) {
        if (!mobile.matches("1\\d{10}")) {
            return Backend.fail(400, "请输入正确的手机号码");
        }
        boolean known = backend.find("users", "mobile", mobile) != null;
        if (type.equals("register") && known) {
            return Backend.fail(400, "该手机号码已注册");
        }
        if (type.equals("find") && !known) {
            return Backend.fail(400, "该手机号码未注册");
        }
        long now = System.currentTimeMillis() / 1000;
        JSONObject row = sms(backend, mobile, type);
        JSONObject data = new JSONObject();
        if (row != null && now - row.getLongValue("sent") < SMS_WAIT) {
            data.put("msg", "验证码已发送，请稍后再试");
            data.put("status", 0);
            data.put("time", (int) (SMS_WAIT - (now - row.getLongValue("sent"))));
            return Backend.ok(data, data.getString("msg"));
        }
        if (row == null) {
            row = new JSONObject();
            row.put("mobile", mobile);
            row.put("type", type);
            backend.table("sms").add(row);
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        row.put("code", code);
        row.put("sent", now);
        // A new code drops any token from an earlier check, so a resend cancels a verification
        // that has not yet been used.
        row.remove("token");
        System.out.println("[SMS to " + mobile + "] 您的验证码是 " + code + "，请勿告诉他人。");
        data.put("msg", "验证码发送成功，请查收短信");
        data.put("status", 1);
        data.put("time", SMS_WAIT);
        return Backend.ok(data, data.getString("msg"));
    }

    /** A right code gives the token that the next step must bring back. */
    private static Object checkCode(Backend backend, Backend.Req req, String type) {
        JSONObject row = sms(backend, req.param("mobile"), type);
        if (row == null || row.getString("code") == null || !row.getString("code").equals(req.param("verify"))) {
            return Backend.fail(400, "验证码错误");
        }
        row.remove("code");
        row.put("token", UUID.randomUUID().toString());
        JSONObject data = new JSONObject();
        data.put("token", row.getString("token"));
        return Backend.ok(data, "验证成功");
    }

    /** True once for the token a right code gave for this mobile and purpose. */
    private static boolean tokenUsed(Backend backend, String mobile, String type, String token) {
        JSONObject row = sms(backend, mobile, type);
        if (row == null || token.isEmpty() || !token.equals(row.getString("token"))) {
            return false;
        }
        backend.table("sms").remove(row);
        return true;
    }
}
