/*
 * The socket is created on the first receive. It is bound with address reuse and a 500 ms timeout
 * to PORT: on all addresses when UDPMultiClient.localHost is null, otherwise on that host. A Wi-Fi
 * multicast lock is taken only when it listens on all addresses. close sets the closed flag,
 * closes the socket and releases the lock, and no socket is created after that. Errors other than
 * a timeout are logged and followed by a short pause.
 */
package com.soltetro.juhe.Library.Smartconfig.UDPSockct;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

/**
 * Receives the device's answer on PORT (on UDPMultiClient.localHost when that is set). receive()
 * waits at most half a second and then gives an empty packet (one 0 byte), so the caller's loop
 * can see that it was stopped.
 */
public class UDPMultiServer {

    public static int PORT = 18266;

    /**
     * Null when the Wi-Fi service is unavailable; in that case no lock is ever taken.
     */
    private final WifiManager.MulticastLock lock;
    private DatagramSocket socket;
    /**
     * Set by close so that a later receive does not open a fresh socket.
     */
    private boolean closed;

    public UDPMultiServer(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        lock = wm == null ? null : wm.createMulticastLock("smartconfig");
    }

    public DatagramPacket receive() {
        // A reply longer than 64 bytes is cut to 64 when received.
        DatagramPacket packet = new DatagramPacket(new byte[64], 64);
        try {
            // Creation is synchronized with close, so close cannot run between the check and the
            // bind and miss the new socket.
            synchronized (this) {
                if (socket == null && !closed) {
                    // Created unbound because setReuseAddress has to be set before bind to take
                    // effect.
                    socket = new DatagramSocket(null);
                    socket.setReuseAddress(true);
                    socket.setSoTimeout(500);
                    String host = UDPMultiClient.localHost;
                    socket.bind(host == null ? new InetSocketAddress(PORT) : new InetSocketAddress(InetAddress.getByName(host), PORT));
                    // The lock is taken only when listening on all addresses; the isHeld check in
                    // close covers both cases.
                    if (lock != null && host == null) {
                        lock.acquire();
                    }
                }
            }
            if (socket == null) {
                // Reached after close when no socket was ever created.
                return new DatagramPacket(new byte[1], 1);
            }
            socket.receive(packet);
            return packet;
        } catch (SocketTimeoutException e) {
            // A timeout is the normal result of each wait without a reply, so it is not logged.
            return new DatagramPacket(new byte[1], 1);
        } catch (Exception e) {
            Log.e("UDPMultiServer", "receive: " + e);
            try {
                // The pause stops a failing bind or a closed socket from making the caller's loop
                // spin.
                Thread.sleep(500);
            } catch (InterruptedException ie) {
                // SmartConfig stops its loop through its running flag
            }
            return new DatagramPacket(new byte[1], 1);
        }
    }

    public synchronized void close() {
        closed = true;
        if (socket != null) {
            socket.close();
        }
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }
}
