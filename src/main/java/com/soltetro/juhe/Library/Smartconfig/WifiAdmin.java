package com.soltetro.juhe.Library.Smartconfig;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi of the phone: switches it on and reads the network it is joined to.
 */
public class WifiAdmin {

    private WifiManager wifiManager;

    public WifiAdmin(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void openWifi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * The name as WifiInfo gives it: in double quotes, or "<unknown ssid>" when it cannot be read.
     */
    public String getSSID() {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "<unknown ssid>";
        }
        return info.getSSID();
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }
}
