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

    static void register(Backend backend) {
        startDevice(backend);
        backend.route("user/projectAdd", req -> {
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
            JSONObject project = new JSONObject();
            project.put("id", backend.nextId("projects"));
            project.put("title", req.param("name"));
            project.put("address", req.param("address"));
            project.put("tel_man", req.param("tel"));
            project.put("admin_id", req.user.getIntValue("id"));
            project.put("staff_max", StaffRoutes.STAFF_MAX);
            backend.table("projects").add(project);
            JSONObject entry = StaffRoutes.copyProject(project);
            entry.put("is_admin", 1);
            req.user.getJSONArray("project").add(entry);
            return Backend.ok(null, "申请成功");
        });
        backend.route("user/projectEdit", req -> {
            Object no = StaffRoutes.denied(req, true);
            if (no == null) {
                no = projectRefused(req);
            }
            if (no != null) {
                return no;
            }
            int pid = StaffRoutes.projectId(req);
            JSONObject project = backend.find("projects", "id", pid);
            for (JSONObject row : StaffRoutes.members(backend, pid)) {
                edit(StaffRoutes.entry(row, pid), req);
            }
            if (project != null) {
                edit(project, req);
            }
            return Backend.ok(null, "修改成功");
        });
        backend.route("user/checkDevice", req -> {
            Object no = adminDenied(req, 0);
            if (no != null) {
                return no;
            }
            JSONObject device = backend.find("devices", "mac", req.param("mac").trim());
            if (device == null) {
                return Backend.fail(0, "设备不存在");
            }
            if (device.getIntValue("project_id") != 0) {
                return Backend.fail(0, "设备已被绑定");
            }
            synchronized (backend) {
                // the device waits for a new smart config
                backend.table("smartconfig").clear();
                for (Object o : backend.table("devices")) {
                    ((JSONObject) o).remove("pairing");
                }
                device.put("pairing", req.user.getIntValue("id"));
                device.put("is_online", 0);
            }
            return Backend.ok(null, "设备可以添加");
        });
        backend.route("user/checkDeviceCon", req -> {
            Object no = adminDenied(req, 0);
            if (no != null) {
                return no;
            }
            JSONObject device = backend.find("devices", "mac", req.param("mac"));
            if (device == null) {
                return Backend.fail(0, "设备不存在");
            }
            return device.getIntValue("is_online") == 1 ? Backend.ok(null, "设备已联网") : Backend.fail(0, "设备未联网");
        });
        backend.route("user/addDevice", req -> {
            Object no = adminDenied(req, req.intParam("project_id", -1));
            if (no != null) {
                return no;
            }
            JSONObject device = backend.find("devices", "mac", req.param("mac"));
            if (device == null || device.getIntValue("project_id") != 0) {
                return Backend.fail(0, device == null ? "设备不存在" : "设备已被绑定");
            }
            if (device.getIntValue("is_online") != 1) {
                return Backend.fail(0, "设备未联网");
            }
            if (req.param("name").trim().isEmpty()) {
                return Backend.fail(0, "请输入设备名称");
            }
            device.put("project_id", req.intParam("project_id", 0));
            device.put("root_id", req.user.getIntValue("id"));
            device.put("device_name", req.param("name"));
            device.remove("pairing");
            return Backend.ok(null, "设备添加成功");
        });
    }

    /** Why name, address and contact may not be taken: one of them is empty; null when none is. */
    private static Object projectRefused(Backend.Req req) {
        for (String key : new String[]{"name", "address", "tel"}) {
            if (req.param(key).trim().isEmpty()) {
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
            JSONObject entry = projects.getJSONObject(i);
            if (entry.getIntValue("is_admin") == 1 && (pid == 0 || entry.getIntValue("id") == pid)) {
                return null;
            }
        }
        return Backend.fail(0, "只有项目管理员可以添加设备");
    }

    private static void startDevice(Backend backend) {
        DatagramSocket socket;
        try {
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        devicePort = socket.getLocalPort();
        Thread thread = new Thread(() -> {
            byte[] buf = new byte[64];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(packet);
                    if (packet.getLength() >= 5) {
                        byte[] reply;
                        synchronized (backend) {
                            reply = heard(backend, Arrays.copyOfRange(buf, packet.getLength() - 4, packet.getLength()));
                        }
                        if (reply != null) {
                            socket.send(new DatagramPacket(reply, 1, packet.getAddress(), APP_PORT));
                        }
                    }
                } catch (IOException e) {
                    // keep listening
                }
            }
        }, "device-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * One group, from its address 239.j.x.y: groups 1-4 are the header (a byte and its CRC8:
     * data length, password length, random byte, CRC8 of the data), the others two data bytes
     * each (password then SSID). Gives the random byte to answer with once the device is online.
     */
    private static byte[] heard(Backend backend, byte[] addr) {
        int j = addr[1] & 0xFF;
        if ((addr[0] & 0xFF) != 239 || j == 0 || (j <= 4 && crc8(new byte[]{addr[2]}, 1) != addr[3])) {
            return null;
        }
        JSONArray groups = backend.table("smartconfig");
        JSONObject group = backend.find("smartconfig", "j", j);
        if (group == null) {
            group = new JSONObject();
            group.put("j", j);
            groups.add(group);
        }
        group.put("x", addr[2] & 0xFF);
        group.put("y", addr[3] & 0xFF);
        int[] head = new int[4];
        for (int i = 0; i < 4; i++) {
            JSONObject headerGroup = backend.find("smartconfig", "j", i + 1);
            if (headerGroup == null) {
                return null;
            }
            head[i] = headerGroup.getIntValue("x");
        }
        int len = head[0];
        byte[] data = new byte[len + len % 2];
        for (int k = 0; k < data.length; k += 2) {
            JSONObject dataGroup = backend.find("smartconfig", "j", 5 + k / 2);
            if (dataGroup == null) {
                return null;
            }
            data[k] = (byte) dataGroup.getIntValue("x");
            data[k + 1] = (byte) dataGroup.getIntValue("y");
        }
        if ((crc8(data, len) & 0xFF) != head[3] || head[1] > len) {
            return null;
        }
        groups.clear();
        String password = new String(data, 0, head[1], StandardCharsets.UTF_8);
        String ssid = new String(data, head[1], len - head[1], StandardCharsets.UTF_8);
        JSONObject wifi = backend.find("wifi", "ssid", ssid);
        if (wifi == null || !wifi.getString("password").equals(password)) {
            return null; // the device cannot join that network
        }
        for (Object o : backend.table("devices")) {
            JSONObject device = (JSONObject) o;
            if (device.containsKey("pairing")) {
                device.put("is_online", 1);
                device.put("wifi_name", ssid);
                device.put("wifi_mac", wifi.getString("bssid"));
                device.put("rssi", wifi.getIntValue("rssi"));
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
