/*
 * Runs a multicast smart-config exchange. clientDo packs the bytes of an Information into groups
 * of three, turns each group into a 239.x.y.z multicast address and keeps sending one-byte packets
 * to those addresses. serverDo waits for a reply whose first byte equals info.randomNum and then
 * reports success. start launches the client, server and manager threads; they share the volatile
 * running flag, and clearing it ends all their loops. managerDo changes the send interval from 5
 * to 100 once three seconds have passed.
 */
package com.soltetro.juhe.Library.Smartconfig;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.soltetro.juhe.Library.Smartconfig.Protocol.CRC8;
import com.soltetro.juhe.Library.Smartconfig.UDPSockct.UDPMultiClient;
import com.soltetro.juhe.Library.Smartconfig.UDPSockct.UDPMultiServer;

import java.net.DatagramPacket;

public class SmartConfig {
    private Context mContext;
    private Thread client, server, manager;
    private UDPMultiClient udpClient;
    private UDPMultiServer udpMultiServer;
    private Information info;
    private int interval = 5;
    /**
     * Shared stop flag for all three loops: 1 means run and 0 means stop; writes from serverDo or
     * close are seen by the polling threads.
     */
    private volatile int running = 0;
    private long startTime = 0;
    private boolean isSmartPw = false;
    private SmartConfigLister smartConfigLister;

    public void setSmartConfigLister(SmartConfigLister smartConfigLister) {
        this.smartConfigLister = smartConfigLister;
    }

    public interface SmartConfigLister {
        void success();
        void fail();
    }

    public SmartConfig(Context mContext) {
        this.mContext = mContext;
        udpClient = new UDPMultiClient(mContext);
        udpMultiServer = new UDPMultiServer(mContext);
    }

    // 设置info
    public void setInfo(WifiManager wm, String password, String ssid, String ap, String key) {
        // An exception here is only printed, so info keeps its previous value, which is null if
        // none was set.
        try {
            info = new Information(wm, password, ssid, ap, key);
            Log.e("password = ", "length =" + password.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // The flag and start time are set before the threads start, so their loops begin with
        // running at 1 and managerDo measures time from this moment.
        running = 1;
        startTime = System.currentTimeMillis();
        // Loops in earlier threads check only running, not their interrupt status.
        if (client != null) {
            client.interrupt();
        }
        if (server != null) {
            server.interrupt();
        }
        if (manager != null) {
            manager.interrupt();
        }
        ClientThread();
        ServerThread();
        MangerThread();
    }

    public void end() {
        // Needs start to have run first, because the thread fields are dereferenced; unlike close,
        // this leaves running unchanged.
        udpClient.close();
        udpMultiServer.close();
        client.interrupt();
        server.interrupt();
        manager.interrupt();
        client = null;
        server = null;
        manager = null;
    }

    public void close() {
        client.interrupt();
        server.interrupt();
        manager.interrupt();
        // Clearing running is what makes the loops in clientDo, serverDo and managerDo exit.
        running = 0;
        udpClient.close();
        udpMultiServer.close();
    }

    private void ClientThread() {
        client = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SmartConfig.this.clientDo();
                    Thread.sleep(500);
                } catch (InterruptedException ex) {

                }
            }
        });
        client.start();
    }

    private void clientDo() {
        // Each group of three bytes becomes one address; for example, DataPackageSum 6 gives 18
        // bytes and six addresses.
        int len = info.DataPackageSum * 3;
        byte[] groups = new byte[len];
        byte[] data = new byte[1];
        String[] octets = new String[3];
        String[] UdpIp = new String[info.DataPackageSum];
        Log.e("info.DataPackageSum = ", "" + info.DataPackageSum);
        Log.e("info.length", "" + info.info.length);
        // info.info.length must be 4 plus twice (DataPackageSum - 4), or i+1 or groups overruns.
        for (int i = 0, j = 1; i < info.info.length; j++) {
            // The first four groups carry one info byte plus its CRC8, and later groups carry two
            // info bytes; for example, eight info bytes fill groups 1 to 4 from bytes 0 to 3 and
            // groups 5 to 6 from bytes 4 to 7.
            if (i < 4) {
                // The first octet is the 1-based group number.
                groups[j * 3 - 3] = (byte) j;
                groups[j * 3 - 2] = (byte) (info.info[i] & 0xFF);
                // 前4组的第三位为CRC8校验
                groups[j * 3 - 1] = CRC8.CRC8(new byte[] { (byte) (info.info[i] & 0xFF) });
                i = i + 1;
            } else {
                groups[j * 3 - 3] = (byte) j;
                groups[j * 3 - 2] = (byte) (info.info[i] & 0xFF);
                groups[j * 3 - 1] = (byte) (info.info[i + 1] & 0xFF);
                i = i + 2;
            }
        }
        for (int k = 0; k < (len / 3); k++) {
            // Masking with 0xFF maps signed bytes to the range 0 to 255, so each octet is a valid
            // address part.
            octets[0] = String.valueOf(groups[k * 3] & 0xFF);
            octets[1] = String.valueOf(groups[k * 3 + 1] & 0xFF);
            octets[2] = String.valueOf(groups[k * 3 + 2] & 0xFF);
            UdpIp[k] = "239." + octets[0] + "." + octets[1] + "." + octets[2];
        }
        // 设置发送间隔时间
        udpClient.setTxInterval(interval);
        // The payload is always a single zero byte; the data travels only in the destination
        // addresses.
        while (running == 1) {
            // 先发送3遍前4组
            for (int i = 0; i < 3; i++) {
                if (running == 1) {
                    // 先发送前四组
                    for (int j = 0; j < 4; j++) {
                        udpClient.send(data, UdpIp[j]);
                        Log.e("UdpIp", "[" + j + "]" + UdpIp[j]);
                    }
                } else {
                    break;
                }
            }
            // 再发送后面的剩余的组
            for (int m = 4; m < info.DataPackageSum; m++) {
                if (running == 1) {
                    udpClient.send(data, UdpIp[m]);
                    // 每隔5组，再发送一次第一组
                    if (m % 5 == 0) {
                        udpClient.send(data, UdpIp[0]);
                        Log.e("UdpIp", "[" + m + "]" + UdpIp[0]);
                    }
                    Log.e("UdpIp", "[" + m + "]" + UdpIp[m]);
                } else {
                    break;
                }
            }
        }
    }

    private void ServerThread() {
        server = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SmartConfig.this.serverDo();
                    Thread.sleep(500);
                } catch (InterruptedException ex) {

                }
            }
        });
        server.start();
    }

    private void serverDo() {
        DatagramPacket packet;
        while (running == 1) {
            packet = udpMultiServer.receive();
            // Packets whose first byte does not match are ignored. smartConfigLister must be set
            // before start, since success is called on it without a null check.
            if (packet.getData()[0] == info.randomNum) {
                long now = System.currentTimeMillis();
                running = 0;
                Log.i("info.status", "设备连接成功," + "共耗时：" + (now - startTime) + "毫秒。" + "\n");
                smartConfigLister.success();
                break;
            }
        }
    }

    public void MangerThread() {
        manager = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SmartConfig.this.managerDo();
                    Thread.sleep(500);
                } catch (InterruptedException ex) {

                }
            }
        });
        manager.start();
    }

    // 设置interval大小
    public void managerDo() {
        // Polls the clock without sleeping until three seconds have passed or running is cleared.
        while (running == 1) {
            long now = System.currentTimeMillis();
            if (now - startTime >= 3000) {
                udpClient.setTxInterval(100);
                break;
            }
        }
    }
}
