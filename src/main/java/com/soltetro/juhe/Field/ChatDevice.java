/*
 * Plain holder of public fields describing one device, its network, online flag, version and
 * signal.
 */
package com.soltetro.juhe.Field;

public class ChatDevice {

    public int id;
    public String device_name;
    public String wifi_name;
    public int count;
    public int msg_time;
    public int is_online;
    public String mac;
    public String wifi_mac;
    public String version;
    public int rssi;
}
