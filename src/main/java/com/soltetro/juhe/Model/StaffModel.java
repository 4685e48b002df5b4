/*
 * Holds a status code, a message and a list of staff entries. Each entry has a role text, id,
 * mobile, admin flag and a dotted permission string.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class StaffModel {
    /**
     * code : 1
     * data : [{"text":"超级管理员","id":1,"mobile":500000,"is_admin":1,"permission":"001.001.002.001.002.003.001.002.003.001.002"}]
     * msg : success
     */

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        /**
         * text : 超级管理员
         * id : 1
         * mobile : 500000
         * is_admin : 1
         * permission : 001.001.002.001.002.003.001.002.003.001.002
         */

        public String text;
        public int id;
        public String mobile;
        public int is_admin;
        /**
         * permission is stored as a single raw string and is not split here.
         */
        public String permission;
    }
}
