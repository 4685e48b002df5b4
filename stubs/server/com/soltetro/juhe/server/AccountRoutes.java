package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONObject;

/** The backend stand-in's routes for the app's account screens. */
class AccountRoutes {

    static void register(Backend b) {
        // the token's user as UserInfo: the users row without password and balance
        b.route("user/init", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "登录已失效，请重新登录");
            }
            JSONObject info = new JSONObject(new java.util.LinkedHashMap<>(req.user));
            info.remove("password");
            info.remove("balance");
            return Backend.ok(info);
        });
    }
}
