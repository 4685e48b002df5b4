/*
 * Keeps app-wide state in public static fields that any class can read or replace.
 * MyApplication.onCreate assigns storage, Version, appContext, sysData and dbManager at startup.
 * It assigns userModel only when a saved user string exists, so userModel can still be null
 * afterwards.
 */
package com.soltetro.juhe.Config;

import android.content.Context;

import com.soltetro.juhe.Field.SysItem;
import com.soltetro.juhe.Field.UserInfo;
import com.soltetro.juhe.HomeActivity;
import com.soltetro.juhe.Library.Utils.SharedStorage;
import com.soltetro.juhe.Sqlite.Manager.DBManager;

public class C {
    public static HomeActivity homeActivity;
    //获取系统应用全局Context
    public static Context appContext;
    //用户信息实体类
    public static UserInfo userModel;

    public static SharedStorage storage;

    /**
     * Built last in MyApplication.onCreate, after logging is set up.
     */
    public static DBManager dbManager;

    public static SysItem sysData;

    public static Boolean isUpdate = false;

    //app版本号
    public static String Version;

    //设置API链接地址
    public static String baseUrl = "https://voice.app.example/api/";

    //设置容联推送id
    public static String registrationId;

    //Websocket广播action
    public static String RESTART_SERVICE = "JSACTION_SERVICE";

    //wss连接地址
        public static String wss = "wss://203.0.113.10:9506/phone";


}
