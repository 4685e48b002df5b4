/*
 * Public-field device record with ChatDevice's fields minus id, count and msg_time.
 */
package com.soltetro.juhe.Field;

public class DeviceItem {
    public String mac;
    public int is_online;//在线状态 1是 0否
    public String wifi_mac;
    public String wifi_name;
    public String version;
    public String device_name;
    public int rssi;

}
