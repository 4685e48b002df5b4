package com.soltetro.juhe.Library.Smartconfig;

import android.net.wifi.WifiManager;

import com.soltetro.juhe.Library.Smartconfig.Protocol.CRC8;

import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * What SmartConfig sends to the device, one group per multicast address. The 4 header bytes are
 * the data length, the password length, randomNum (the byte the device answers with once it has
 * joined the network) and the CRC8 of the data; the data is the password then the SSID (UTF-8),
 * padded with one 0 to an even length, two bytes to a group.
 */
public class Information {

    public int DataPackageSum;
    public byte[] info;
    public byte randomNum;

    /**
     * Takes the password before the SSID, the order SmartConfig.setInfo is called in. wm, ap and
     * key are not needed by this format.
     */
    public Information(WifiManager wm, String password, String ssid, String ap, String key) {
        byte[] pw = password.getBytes(StandardCharsets.UTF_8);
        byte[] name = ssid.getBytes(StandardCharsets.UTF_8);
        if (pw.length > 64 || name.length > 32) {
            throw new IllegalArgumentException("wifi password or name too long");
        }
        int len = pw.length + name.length;
        byte[] data = new byte[len];
        System.arraycopy(pw, 0, data, 0, pw.length);
        System.arraycopy(name, 0, data, pw.length, name.length);
        // 1..127: never 0, which an empty reply would match
        randomNum = (byte) (1 + new Random().nextInt(127));
        info = new byte[4 + len + len % 2];
        info[0] = (byte) len;
        info[1] = (byte) pw.length;
        info[2] = randomNum;
        info[3] = CRC8.CRC8(data);
        System.arraycopy(data, 0, info, 4, len);
        DataPackageSum = 4 + (info.length - 4) / 2;
    }
}
