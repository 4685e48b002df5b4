/*
 * Plain holder of public fields: a code, a message and a nested Data record with version details
 * and a forced-update flag.
 */
package com.soltetro.juhe.Library.Utils.update;

public class UpdateDonModel {

    public int code;
    public String msg;
    public UpdateDonModel.Data data;

    public static class Data {

        public String app_version;
        public String android_url;
        public int app_code;
        public boolean forcedupdating;
        public String app_update;
    }
}
