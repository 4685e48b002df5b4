package com.soltetro.juhe.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The backend stand-in's routes for the app's chat screens. A user talks with the devices the
 * staff routes give them (all of a project's devices for its admin, the permitted ones for staff).
 * "voice_msgs" holds every clip: deviceId, userId (0 = sent by the device), msgId, time (epoch s),
 * duration (s), msgFile (URL, made on first listing for seeded clips), isRead (the clip was
 * played) and seen (the chat was opened since it came: what the list's unread counts count).
 */
public class ChatRoutes {

    /** Clips per page of chat/voiceMsg. */
    static final int PAGE_SIZE = 10;

    /** Bytes of speech data of an AMR-NB frame by its frame type (20 ms each). */
    private static final int[] FRAME_BYTES = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] AMR_HEADER = "#!AMR\n".getBytes(StandardCharsets.ISO_8859_1);

    static void register(Backend b) {
        b.route("chat/list", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            String keyword = req.param("keyword").trim();
            JSONArray out = new JSONArray();
            for (JSONObject d : devices(b, req.user)) {
                if (!keyword.isEmpty() && !d.getString("device_name").contains(keyword) && !d.getString("mac").contains(keyword)) {
                    continue;
                }
                int count = 0;
                int last = 0;
                for (JSONObject m : messages(b, d.getIntValue("id"))) {
                    last = Math.max(last, m.getIntValue("time"));
                    if (m.getIntValue("seen") == 0 && m.getIntValue("userId") != req.user.getIntValue("id")) {
                        count++;
                    }
                }
                JSONObject row = new JSONObject();
                for (String k : new String[]{"id", "device_name", "wifi_name", "is_online", "mac", "wifi_mac", "version", "rssi"}) {
                    row.put(k, d.get(k));
                }
                row.put("count", count);
                row.put("msg_time", last);
                out.add(row);
            }
            out.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("msg_time")));
            return Backend.ok(out);
        });
        b.route("chat/voiceMsg", req -> {
            JSONObject d = device(b, req, req.intParam("id", 0));
            if (d == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "设备不存在");
            }
            List<JSONObject> all = messages(b, d.getIntValue("id"));
            all.sort(Comparator.comparingInt(m -> -m.getIntValue("time")));
            int page = Math.max(1, req.intParam("page", 1));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                list.add(item(b, all.get(i), d, req.user));
            }
            JSONObject data = new JSONObject();
            data.put("pageIndex", String.valueOf(page));
            data.put("pageCount", PAGE_SIZE);
            data.put("list", list);
            return Backend.ok(data);
        });
        b.route("chat/upVoiceMsg", req -> {
            JSONObject d = device(b, req, req.intParam("deviceId", 0));
            if (d == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "设备不存在");
            }
            byte[] amr;
            try {
                amr = Base64.getMimeDecoder().decode(req.param("amr"));
            } catch (IllegalArgumentException e) {
                amr = new byte[0];
            }
            int duration = seconds(amr);
            if (duration <= 0) {
                return Backend.fail(0, "语音文件无效");
            }
            if (req.param("msgId").isEmpty()) {
                return Backend.fail(0, "缺少消息编号");
            }
            JSONObject m = store(b, d.getIntValue("id"), req.user.getIntValue("id"), req.param("msgId"), amr);
            JSONObject data = new JSONObject();
            data.put("msgFile", m.getString("msgFile"));
            data.put("duration", duration);
            return Backend.ok(data, "上传成功");
        });
        b.route("chat/voiceRead", req -> {
            JSONObject m = b.find("voice_msgs", "msgId", req.param("msgId"));
            if (m == null || device(b, req, m.getIntValue("deviceId")) == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "消息不存在");
            }
            m.put("isRead", 1);
            m.put("seen", 1);
            return Backend.ok(null);
        });
        b.route("chat/voiceReadAll", req -> {
            JSONObject d = device(b, req, req.intParam("deviceId", 0));
            if (d == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "设备不存在");
            }
            for (JSONObject m : messages(b, d.getIntValue("id"))) {
                m.put("seen", 1);
            }
            return Backend.ok(null);
        });
    }

    /** A device sends a clip (AMR bytes) to its chat, as the device would: unplayed and unseen. */
    public static JSONObject deviceSends(Backend b, int deviceId, byte[] amr) {
        return store(b, deviceId, 0, "d" + deviceId + "-" + b.nextId("voice_msgs"), amr);
    }

    /** A clip of the given seconds of AMR-NB frames (12.2 kbit/s frames of zeros). */
    public static byte[] amr(int seconds) {
        int frames = seconds * 50;
        byte[] out = new byte[AMR_HEADER.length + frames * 32];
        System.arraycopy(AMR_HEADER, 0, out, 0, AMR_HEADER.length);
        for (int i = 0; i < frames; i++) {
            out[AMR_HEADER.length + i * 32] = 0x3C;
        }
        return out;
    }

    /** Length in whole seconds (rounded) of an AMR-NB clip, or 0 when it is not one. */
    static int seconds(byte[] amr) {
        if (amr.length <= AMR_HEADER.length) {
            return 0;
        }
        for (int i = 0; i < AMR_HEADER.length; i++) {
            if (amr[i] != AMR_HEADER[i]) {
                return 0;
            }
        }
        int frames = 0;
        for (int i = AMR_HEADER.length; i < amr.length; i += 1 + FRAME_BYTES[(amr[i] >> 3) & 0x0F]) {
            frames++;
        }
        return Math.round(frames * 20 / 1000f);
    }

    private static JSONObject store(Backend b, int deviceId, int userId, String msgId, byte[] amr) {
        JSONObject m = new JSONObject();
        m.put("id", b.nextId("voice_msgs"));
        m.put("deviceId", deviceId);
        m.put("userId", userId);
        m.put("msgId", msgId);
        m.put("time", (int) (System.currentTimeMillis() / 1000));
        m.put("duration", seconds(amr));
        m.put("msgFile", b.putFile(msgId + ".amr", amr));
        m.put("isRead", userId == 0 ? 0 : 1);
        m.put("seen", userId == 0 ? 0 : 1);
        b.table("voice_msgs").add(m);
        return m;
    }

    /** The devices a user may chat with, over every project the user is in. */
    static List<JSONObject> devices(Backend b, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray projects = user.getJSONArray("project");
        for (int i = 0; projects != null && i < projects.size(); i++) {
            JSONObject entry = projects.getJSONObject(i);
            out.addAll(StaffRoutes.devicesOf(b, entry.getIntValue("id"), entry));
        }
        return out;
    }

    /** The device of the id if the request's user may chat with it, else null. */
    private static JSONObject device(Backend b, Backend.Req req, int id) {
        if (req.user == null) {
            return null;
        }
        for (JSONObject d : devices(b, req.user)) {
            if (d.getIntValue("id") == id) {
                return d;
            }
        }
        return null;
    }

    private static List<JSONObject> messages(Backend b, int deviceId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : b.table("voice_msgs")) {
            if (((JSONObject) o).getIntValue("deviceId") == deviceId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** A clip as the app's VoiceMsgItem, seen by the given user. */
    private static JSONObject item(Backend b, JSONObject m, JSONObject device, JSONObject user) {
        if (m.getString("msgFile") == null) {
            m.put("msgFile", b.putFile(m.getString("msgId") + ".amr", amr(m.getIntValue("duration"))));
        }
        int userId = m.getIntValue("userId");
        JSONObject sender = userId == 0 ? null : b.find("users", "id", userId);
        JSONObject out = new JSONObject();
        out.put("id", m.getIntValue("id"));
        out.put("msgFile", m.getString("msgFile"));
        out.put("msgId", m.getString("msgId"));
        out.put("time", m.getIntValue("time"));
        out.put("rootId", userId);
        out.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.getLongValue("time") * 1000)));
        out.put("isRead", m.getIntValue("isRead"));
        out.put("rootName", sender != null ? sender.getString("nickname")
                : device.getString("device_name").isEmpty() ? device.getString("mac") : device.getString("device_name"));
        out.put("duration", m.getIntValue("duration"));
        out.put("isRoot", userId == user.getIntValue("id") ? 1 : 0);
        return out;
    }
}
