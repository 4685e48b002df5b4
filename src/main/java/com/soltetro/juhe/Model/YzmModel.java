/*
 * Holds the reply to a code request, adding data with its own msg, status and time to the
 * inherited code and msg.
 */
package com.soltetro.juhe.Model;

public class YzmModel extends CallModel{

    /**
     * data : {"msg":"验证码发送成功，请查收短信","status":1,"time":1627373175}
     */

    public Data data;

    /**
     * The inner msg and status are separate from the outer code and msg, so a caller may need to
     * check both levels.
     */
    public static class Data {
        /**
         * msg : 验证码发送成功，请查收短信
         * status : 1
         * time : 1627373175
         */

        public String msg;
        public int status;
        public int time;
    }
}
