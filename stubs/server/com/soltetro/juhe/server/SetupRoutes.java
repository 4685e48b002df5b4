package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The backend stand-in's routes for the app's setup screens (projects, adding a device), and the
 * device side of Wi-Fi smart config: a UDP socket on 127.0.0.1 that takes the app's smart-config
 * datagrams (each followed by the 4 bytes of the group address it was meant for), puts the
 * groups together as the device would, and when they name a network of "wifi" with its right
 * password, brings the device being added online and answers the app with its random byte.
 */
public class SetupRoutes {

    /** The port the app listens on for the device's answer. */
    static final int APP_PORT = 18266;

    private static volatile int devicePort;

    /** The UDP port the device stand-in listens on (for UDPMultiClient.port). */
    public static int devicePort() {
        return devicePort;
    }

    static void register(Backend b) {
        startDevice(b);
        b.route("user/projectAdd", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            Object no = projectRefused(req);
            if (no != null) {
                return no;
            }
            if (!req.user.getJSONArray("project").isEmpty()) {
                return Backend.fail(0, "你已经加入了项目");
            }
            JSONObject p = new JSONObject();
            p.put("id", b.nextId("projects"));
            p.put("title", req.param("name"));
            p.put("address", req.param("address"));
            p.put("tel_man", req.param("tel"));
            p.put("admin_id", req.user.getIntValue("id"));
            p.put("staff_max", StaffRoutes.STAFF_MAX);
            b.table("projects").add(p);
            JSONObject entry = StaffRoutes.copyProject(p);
            entry.put("is_admin", 1);
            req.user.getJSONArray("project").add(entry);
            return Backend.ok(null, "申请成功");
        });
        b.route("user/projectEdit", req -> {
            Object no = StaffRoutes.denied(req, true);
            if (no == null) {
                no = projectRefused(req);
            }
            if (no != null) {
                return no;
            }
            int pid = StaffRoutes.projectId(req);
            JSONObject p = b.find("projects", "id", pid);
            for (JSONObject row : StaffRoutes.members(b, pid)) {
                edit(StaffRoutes.entry(row, pid), req);
            }
            if (p != null) {
                edit(p, req);
            }
            return Backend.ok(null, "修改成功");
        });
        b.route("user/checkDevice", req -> {
            Object no = adminDenied(req, 0);
            if (no != null) {
                return no;
            }
            JSONObject d = b.find("devices", "mac", req.param("mac").trim());
            if (d == null) {
                return Backend.fail(0, "设备不存在");
            }
            if (d.getIntValue("project_id") != 0) {
                return Backend.fail(0, "设备已被绑定");
            }
            synchronized (b) {
                // the device waits for a new smart config
                b.table("smartconfig").clear();
                for (Object o : b.table("devices")) {
                    ((JSONObject) o).remove("pairing");
                }
                d.put("pairing", req.user.getIntValue("id"));
                d.put("is_online", 0);
            }
            return Backend.ok(null, "设备可以添加");
        });
        b.route("user/checkDeviceCon", req -> {
            Object no = adminDenied(req, 0);
            if (no != null) {
                return no;
            }
            JSONObject d = b.find("devices", "mac", req.param("mac"));
            if (d == null) {
                return Backend.fail(0, "设备不存在");
            }
            return d.getIntValue("is_online") == 1 ? Backend.ok(null, "设备已联网") : Backend.fail(0, "设备未联网");
        });
        b.route("user/addDevice", req -> {
            Object no = adminDenied(req, req.intParam("project_id", -1));
            if (no != null) {
                return no;
            }
            JSONObject d = b.find("devices", "mac", req.param("mac"));
            if (d == null || d.getIntValue("project_id") != 0) {
                return Backend.fail(0, d == null ? "设备不存在" : "设备已被绑定");
            }
            if (d.getIntValue("is_online") != 1) {
                return Backend.fail(0, "设备未联网");
            }
            if (req.param("name").trim().isEmpty()) {
                return Backend.fail(0, "请输入设备名称");
            }
            d.put("project_id", req.intParam("project_id", 0));
            d.put("root_id", req.user.getIntValue("id"));
            d.put("device_name", req.param("name"));
            d.remove("pairing");
            return Backend.ok(null, "设备添加成功");
        });
    }

    /** Why name, address and contact may not be taken: one of them is empty; null when none is. */
    private static Object projectRefused(Backend.Req req) {
        for (String k : new String[]{"name", "address", "tel"}) {
            if (req.param(k).trim().isEmpty()) {
                return Backend.fail(0, "请填写项目名称、地址和联系人");
            }
        }
        return null;
    }

    private static void edit(JSONObject project, Backend.Req req) {
        project.put("title", req.param("name"));
        project.put("address", req.param("address"));
        project.put("tel_man", req.param("tel"));
    }

    /** Not logged in, or not admin of the project (of any project when pid is 0); null when admin. */
    private static Object adminDenied(Backend.Req req, int pid) {
        if (req.user == null) {
            return Backend.fail(Backend.LOST_SESSION, "请先登录");
        }
        JSONArray projects = req.user.getJSONArray("project");
        for (int i = 0; projects != null && i < projects.size(); i++) {
            JSONObject p = projects.getJSONObject(i);
            if (p.getIntValue("is_admin") == 1 && (pid == 0 || p.getIntValue("id") == pid)) {
                return null;
            }
        }
        return Backend.fail(0, "只有项目管理员可以添加设备");
    }

    private static void startDevice(Backend b) {
        DatagramSocket socket;
        try {
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        devicePort = socket.getLocalPort();
        Thread t = new Thread(() -> {
            byte[] buf = new byte[64];
            while (!socket.isClosed()) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                    if (p.getLength() >= 5) {
                        byte[] reply;
                        synchronized (b) {
                            reply = heard(b, Arrays.copyOfRange(buf, p.getLength() - 4, p.getLength()));
                        }
                        if (reply != null) {
                            socket.send(new DatagramPacket(reply, 1, p.getAddress(), APP_PORT));
                        }
                    }
                } catch (IOException e) {
                    // keep listening
                }
            }
        }, "device-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /**
     * One group, from its address 239.j.x.y: groups 1-4 are the header (a byte and its CRC8:
     * data length, password length, random byte, CRC8 of the data), the others two data bytes
     * each (password then SSID). Gives the random byte to answer with once the device is online.
     */
    private static byte[] heard(Backend b, byte[] addr) {
        int j = addr[1] & 0xFF;
        if ((addr[0] & 0xFF) != 239 || j == 0 || (j <= 4 && crc8(new byte[]{addr[2]}, 1) != addr[3])) {
            return null;
        }
        JSONArray groups = b.table("smartconfig");
        JSONObject g = b.find("smartconfig", "j", j);
        if (g == null) {
            g = new JSONObject();
            g.put("j", j);
            groups.add(g);
        }
        g.put("x", addr[2] & 0xFF);
        g.put("y", addr[3] & 0xFF);
        int[] head = new int[4];
        for (int i = 0; i < 4; i++) {
            JSONObject h = b.find("smartconfig", "j", i + 1);
            if (h == null) {
                return null;
            }
            head[i] = h.getIntValue("x");
        }
        int len = head[0];
        byte[] data = new byte[len + len % 2];
        for (int k = 0; k < data.length; k += 2) {
            JSONObject d = b.find("smartconfig", "j", 5 + k / 2);
            if (d == null) {
                return null;
            }
            data[k] = (byte) d.getIntValue("x");
            data[k + 1] = (byte) d.getIntValue("y");
        }
        if ((crc8(data, len) & 0xFF) != head[3] || head[1] > len) {
            return null;
        }
        groups.clear();
        String password = new String(data, 0, head[1], StandardCharsets.UTF_8);
        String ssid = new String(data, head[1], len - head[1], StandardCharsets.UTF_8);
        JSONObject wifi = b.find("wifi", "ssid", ssid);
        if (wifi == null || !wifi.getString("password").equals(password)) {
            return null; // the device cannot join that network
        }
        for (Object o : b.table("devices")) {
            JSONObject d = (JSONObject) o;
            if (d.containsKey("pairing")) {
                d.put("is_online", 1);
                d.put("wifi_name", ssid);
                d.put("wifi_mac", wifi.getString("bssid"));
                d.put("rssi", wifi.getIntValue("rssi"));
                return new byte[]{(byte) head[2]};
            }
        }
        return null; // no device is waiting for a smart config
    }

    /** CRC-8/MAXIM of the first len bytes, as the device firmware checks it. */
    private static byte crc8(byte[] data, int len) {
        int crc = 0;
        for (int i = 0; i < len; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc >>> 1) ^ ((crc & 1) * 0x8C);
            }
        }
        return (byte) crc;
    }
}
