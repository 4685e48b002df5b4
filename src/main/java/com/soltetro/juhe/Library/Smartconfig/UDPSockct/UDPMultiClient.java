package com.soltetro.juhe.Library.Smartconfig.UDPSockct;

import android.content.Context;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Sends SmartConfig's datagrams, each to the group address that carries its data, then waits the
 * send interval. With localHost set (the default on this machine) they go to that address
 * instead, and as the device could not read the group address from the frame there, its 4 bytes
 * follow the datagram's own.
 */
public class UDPMultiClient {

    /** Where datagrams go instead of their group address; null sends them to the group itself. */
    public static String localHost = "127.0.0.1";
    /** The port the device listens on. */
    public static int port = 7001;

    private MulticastSocket socket;
    private volatile int txInterval = 5;

    public UDPMultiClient(Context context) {
    }

    public void setTxInterval(int txInterval) {
        this.txInterval = txInterval;
    }

    public void send(byte[] data, String ip) {
        try {
            if (socket == null) {
                socket = new MulticastSocket();
                socket.setTimeToLive(1);
            }
            InetAddress group = InetAddress.getByName(ip);
            byte[] out = data;
            InetAddress to = group;
            if (localHost != null) {
                out = new byte[data.length + 4];
                System.arraycopy(data, 0, out, 0, data.length);
                System.arraycopy(group.getAddress(), 0, out, data.length, 4);
                to = InetAddress.getByName(localHost);
            }
            socket.send(new DatagramPacket(out, out.length, to, port));
        } catch (Exception e) {
            Log.e("UDPMultiClient", "send " + ip + ": " + e);
        }
        try {
            Thread.sleep(txInterval);
        } catch (InterruptedException e) {
            // SmartConfig stops its loop through its running flag
        }
    }

    public void close() {
        if (socket != null) {
            socket.close();
        }
    }
}
