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

    static void register(Backend backend) {
        backend.route("chat/list", req -> {
            if (req.user == null) {
                return Backend.fail(Backend.LOST_SESSION, "请先登录");
            }
            String keyword = req.param("keyword").trim();
            JSONArray out = new JSONArray();
            for (JSONObject device : devices(backend, req.user)) {
                if (!keyword.isEmpty() && !device.getString("device_name").contains(keyword) && !device.getString("mac").contains(keyword)) {
                    continue;
                }
                int count = 0;
                int last = 0;
                for (JSONObject clip : messages(backend, device.getIntValue("id"))) {
                    last = Math.max(last, clip.getIntValue("time"));
                    if (clip.getIntValue("seen") == 0 && clip.getIntValue("userId") != req.user.getIntValue("id")) {
                        count++;
                    }
                }
                JSONObject row = new JSONObject();
                for (String key : new String[]{"id", "device_name", "wifi_name", "is_online", "mac", "wifi_mac", "version", "rssi"}) {
                    row.put(key, device.get(key));
                }
                row.put("count", count);
                row.put("msg_time", last);
                out.add(row);
            }
            out.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("msg_time")));
            return Backend.ok(out);
        });
        backend.route("chat/voiceMsg", req -> {
            JSONObject device = device(backend, req, req.intParam("id", 0));
            if (device == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "设备不存在");
            }
            List<JSONObject> all = messages(backend, device.getIntValue("id"));
            all.sort(Comparator.comparingInt(clip -> -clip.getIntValue("time")));
            int page = Math.max(1, req.intParam("page", 1));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                list.add(item(backend, all.get(i), device, req.user));
            }
            JSONObject data = new JSONObject();
            data.put("pageIndex", String.valueOf(page));
            data.put("pageCount", PAGE_SIZE);
            data.put("list", list);
            return Backend.ok(data);
        });
        backend.route("chat/upVoiceMsg", req -> {
            JSONObject device = device(backend, req, req.intParam("deviceId", 0));
            if (device == null) {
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
            JSONObject clip = store(backend, device.getIntValue("id"), req.user.getIntValue("id"), req.param("msgId"), amr);
            JSONObject data = new JSONObject();
            data.put("msgFile", clip.getString("msgFile"));
            data.put("duration", duration);
            return Backend.ok(data, "上传成功");
        });
        backend.route("chat/voiceRead", req -> {
            JSONObject clip = backend.find("voice_msgs", "msgId", req.param("msgId"));
            if (clip == null || device(backend, req, clip.getIntValue("deviceId")) == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "消息不存在");
            }
            clip.put("isRead", 1);
            clip.put("seen", 1);
            return Backend.ok(null);
        });
        backend.route("chat/voiceReadAll", req -> {
            JSONObject device = device(backend, req, req.intParam("deviceId", 0));
            if (device == null) {
                return Backend.fail(req.user == null ? Backend.LOST_SESSION : 0, "设备不存在");
            }
            for (JSONObject clip : messages(backend, device.getIntValue("id"))) {
                clip.put("seen", 1);
            }
            return Backend.ok(null);
        });
    }

    /** A device sends a clip (AMR bytes) to its chat, as the device would: unplayed and unseen. */
    public static JSONObject deviceSends(Backend backend, int deviceId, byte[] amr) {
        return store(backend, deviceId, 0, "d" + deviceId + "-" + backend.nextId("voice_msgs"), amr);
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
        // Bits 3 to 6 of each frame's first byte give its type, and the frame takes that byte plus
        // FRAME_BYTES of that type. For amr(1), each of the 50 frames starts with 0x3C, which is
        // type 7, so it takes 1 + 31 = 32 bytes, and 50 * 20 / 1000 rounds to 1 second.
        for (int i = AMR_HEADER.length; i < amr.length; i += 1 + FRAME_BYTES[(amr[i] >> 3) & 0x0F]) {
            frames++;
        }
        return Math.round(frames * 20 / 1000f);
    }

    private static JSONObject store(Backend backend, int deviceId, int userId, String msgId, byte[] amr) {
        JSONObject clip = new JSONObject();
        clip.put("id", backend.nextId("voice_msgs"));
        clip.put("deviceId", deviceId);
        clip.put("userId", userId);
        clip.put("msgId", msgId);
        clip.put("time", (int) (System.currentTimeMillis() / 1000));
        clip.put("duration", seconds(amr));
        clip.put("msgFile", backend.putFile(msgId + ".amr", amr));
        clip.put("isRead", userId == 0 ? 0 : 1);
        clip.put("seen", userId == 0 ? 0 : 1);
        backend.table("voice_msgs").add(clip);
        return clip;
    }

    /** The devices a user may chat with, over every project the user is in. */
    static List<JSONObject> devices(Backend backend, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray projects = user.getJSONArray("project");
        for (int i = 0; projects != null && i < projects.size(); i++) {
            JSONObject entry = projects.getJSONObject(i);
            out.addAll(StaffRoutes.devicesOf(backend, entry.getIntValue("id"), entry));
        }
        return out;
    }

    /** The device of the id if the request's user may chat with it, else null. */
    private static JSONObject device(Backend backend, Backend.Req req, int id) {
        if (req.user == null) {
            return null;
        }
        for (JSONObject device : devices(backend, req.user)) {
            if (device.getIntValue("id") == id) {
                return device;
            }
        }
        return null;
    }

    private static List<JSONObject> messages(Backend backend, int deviceId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : backend.table("voice_msgs")) {
            if (((JSONObject) o).getIntValue("deviceId") == deviceId) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** A clip as the app's VoiceMsgItem, seen by the given user. */
    private static JSONObject item(Backend backend, JSONObject clip, JSONObject device, JSONObject user) {
        if (clip.getString("msgFile") == null) {
            // A seeded clip without a file gets a silent clip of its stored duration, made from
            // zero-filled frames rather than a recording. It is saved on the row, so later
            // listings reuse the same URL.
            clip.put("msgFile", backend.putFile(clip.getString("msgId") + ".amr", amr(clip.getIntValue("duration"))));
        }
        int userId = clip.getIntValue("userId");
        JSONObject sender = userId == 0 ? null : backend.find("users", "id", userId);
        JSONObject out = new JSONObject();
        out.put("id", clip.getIntValue("id"));
        out.put("msgFile", clip.getString("msgFile"));
        out.put("msgId", clip.getString("msgId"));
        out.put("time", clip.getIntValue("time"));
        out.put("rootId", userId);
        out.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(clip.getLongValue("time") * 1000)));
        out.put("isRead", clip.getIntValue("isRead"));
        out.put("rootName", sender != null ? sender.getString("nickname")
                : device.getString("device_name").isEmpty() ? device.getString("mac") : device.getString("device_name"));
        out.put("duration", clip.getIntValue("duration"));
        out.put("isRoot", userId == user.getIntValue("id") ? 1 : 0);
        return out;
    }
}
