/*
 * Holds the reply to a voice upload: a status code, a message, and data with the stored file path
 * and the duration.
 */
package com.soltetro.juhe.Model;

public class UpVoiceModel {
    /**
     * code : 1
     * data : {"msgFile":"/home/wwwroot/default/uploads/voice/202109/20210909134108.amr","duration":5}
     * msg : 上传成功
     */

    public int code;
    public Data data;
    public String msg;

    public static class Data {
        /**
         * msgFile : /home/wwwroot/default/uploads/voice/202109/20210909134108.amr
         * duration : 5
         */

        public String msgFile;
        /**
         * duration is an int, as in the sample where it is a whole number.
         */
        public int duration;
    }
}
