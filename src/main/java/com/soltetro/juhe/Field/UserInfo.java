/*
 * User record that MyApplication fills by parsing the stored userInfo JSON string, including a
 * list of Project entries.
 */
package com.soltetro.juhe.Field;

import java.util.List;

public class UserInfo {
    public String mobile;
    public String token;
    public String nickname;
    public String name;
    public String avatar;
    public String region;
    public int region_id;
    public String number_code;
    public String uid;
    public int sex;
    /**
     * Stays null when the parsed JSON has no project key, since fastjson leaves unmatched fields
     * at their defaults.
     */
    public List<Project> project;

    public static class Project{
        public int id;
        public String title;//项目名称
        public String address;//项目地址
        public String tel_man;//联系人
        public int is_admin;//是否项目管理员 1是 0否
    }
}
