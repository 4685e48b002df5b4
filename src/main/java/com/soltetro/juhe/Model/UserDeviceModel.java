/*
 * Holds a status code, a message and a list of devices. Each device has its id, MAC, name,
 * version, online flag, signal value, WiFi MAC and name, and root_id.
 */
package com.soltetro.juhe.Model;

import java.util.List;

public class UserDeviceModel {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {

        public int id;
        public String mac;
        public String device_name;
        public String version;
        public int is_online;
        public int rssi;
        public String wifi_mac;
        public String wifi_name;
        public int root_id;
        /**
         * isSelect is a boolean, unlike the int flags such as is_online.
         */
        public boolean isSelect;
    }
}
