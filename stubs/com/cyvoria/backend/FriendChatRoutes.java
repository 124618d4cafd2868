// Part of the backend stand-in (see Backend): the friend and chat endpoints (friends, requests, messages, system messages).
// friends: a row a member and friend (MemberId + FriendImpl keys); friendRequests: {Id, From, To, Msg, Status};
// messages and sysMessages: ReceiveMessage rows (id, cate, time, from, to, type, body, cid, deleted), a system
// message addressed to its "to". What one member sends is stored for the other's reads and pushed on their WebSocket.
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FriendChatRoutes {

    /** SessionTypeEnum values of ReceiveMessage.cate */
    private static final int CATE_NOTICE = 1;
    private static final int CATE_SYSTEM = 2;
    private static final int CATE_P2P = 3;
    /** MsgTypeEnum.recall */
    private static final int RECALL = 7;
    /** SystemMessageType.friend; VerifyType Ask, Agree, Reject */
    private static final int SYS_FRIEND = 2;
    private static final int ASK = 2;
    private static final int AGREE = 3;
    private static final int REJECT = 4;
    /** request status */
    private static final int PENDING = 0;
    private static final int AGREED = 1;
    private static final int REJECTED = 2;

    private FriendChatRoutes() {
    }

    static void register(Backend b) {
        b.routes.put("friend/list.html", c -> {
            long me = id(c.member());
            String since = c.params.get("updateTime");
            long after = since == null || since.isEmpty() ? 0 : Long.parseLong(since);
            JsonArray out = new JsonArray();
            for (JsonObject f : friendsOf(b, me)) {
                if (f.get("UpdateDate").getAsLong() >= after) out.add(f);
            }
            return out;
        });
        b.routes.put("friend/info.html", c -> friendRow(b, id(c.member()), c.longParam("id")));
        b.routes.put("friend/ask.html", c -> {
            long me = id(c.member());
            long to = c.longParam("id");
            b.memberById(to);
            if (to == me) throw new Backend.Failure(400, "不能添加自己为好友");
            if (find(b, me, to) != null) throw new Backend.Failure(302, "已经是好友了");
            String msg = c.params.getOrDefault("msg", "");
            JsonObject request = null;
            for (JsonElement e : b.table("friendRequests")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("From").getAsLong() == me && r.get("To").getAsLong() == to
                        && r.get("Status").getAsInt() == PENDING) request = r;
            }
            if (request == null) {
                request = new JsonObject();
                request.addProperty("Id", b.table("friendRequests").size() + 1);
                request.addProperty("From", me);
                request.addProperty("To", to);
                request.addProperty("Status", PENDING);
                b.table("friendRequests").add(request);
            }
            request.addProperty("Msg", msg);
            request.addProperty("Time", System.currentTimeMillis());
            sendSystem(b, me, to, ASK, msg);
            return null;
        });
        b.routes.put("friend/agree.html", c -> {
            long me = id(c.member());
            long from = c.longParam("id");
            pendingRequest(b, from, me).addProperty("Status", AGREED);
            if (find(b, me, from) == null) {
                b.table("friends").add(newFriend(me, from));
                b.table("friends").add(newFriend(from, me));
            }
            sendSystem(b, me, from, AGREE, "");
            return null;
        });
        b.routes.put("friend/reject.html", c -> {
            long me = id(c.member());
            long from = c.longParam("id");
            pendingRequest(b, from, me).addProperty("Status", REJECTED);
            sendSystem(b, me, from, REJECT, "");
            return null;
        });
        b.routes.put("friend/delete.html", c -> {
            long me = id(c.member());
            long other = c.longParam("id");
            friendRow(b, me, other);
            JsonArray friends = b.table("friends");
            for (int i = friends.size() - 1; i >= 0; i--) {
                JsonObject f = friends.get(i).getAsJsonObject();
                long m = f.get("MemberId").getAsLong();
                long fr = f.get("FriendId").getAsLong();
                if (m == me && fr == other || m == other && fr == me) friends.remove(i);
            }
            // the pair's agreements go too, or the next log-in sync would add the friend again
            JsonArray sys = b.table("sysMessages");
            for (int i = sys.size() - 1; i >= 0; i--) {
                JsonObject m = sys.get(i).getAsJsonObject();
                long from = m.get("from").getAsLong();
                long to = m.get("to").getAsLong();
                if ((from == me && to == other || from == other && to == me) && m.get("cate").getAsInt() == CATE_SYSTEM
                        && JsonParser.parseString(m.get("body").getAsString()).getAsJsonObject().get("type").getAsInt() == AGREE) sys.remove(i);
            }
            return null;
        });
        b.routes.put("friend/alias.html", c -> {
            JsonObject f = friendRow(b, id(c.member()), c.longParam("id"));
            f.addProperty("Alias", c.param("alias"));
            f.addProperty("UpdateDate", System.currentTimeMillis());
            return null;
        });
        b.routes.put("friend/mute.html", c -> {
            JsonObject f = friendRow(b, id(c.member()), c.longParam("id"));
            f.addProperty("IsMute", Boolean.parseBoolean(c.param("mute")));
            f.addProperty("UpdateDate", System.currentTimeMillis());
            return null;
        });
        b.routes.put("friend/black.html", c -> {
            JsonObject f = friendRow(b, id(c.member()), c.longParam("id"));
            f.addProperty("IsBlack", Boolean.parseBoolean(c.param("black")));
            f.addProperty("UpdateDate", System.currentTimeMillis());
            return null;
        });
        b.routes.put("friend/MuteList.html", c -> flagged(b, id(c.member()), "IsMute"));
        b.routes.put("friend/BlackList.html", c -> flagged(b, id(c.member()), "IsBlack"));

        b.routes.put("message/sendtext.html", c -> {
            long me = id(c.member());
            long to = c.longParam("id");
            b.memberById(to);
            String text = c.params.getOrDefault("msg", "");
            if (text.trim().isEmpty()) throw new Backend.Failure(400, "消息内容不能为空");
            JsonObject body = new JsonObject();
            body.addProperty("msg", text);
            return send(b, me, to, 0, body, c.params.getOrDefault("clientId", ""));
        });
        // image 1, audio 2, video 3: the attachment's fields as the IM layer's attachments read them, numbers as numbers
        String[][] media = {{"sendimage", "name md5 url ext", "size width height"}, {"sendaudio", "md5 url ext", "size dur"},
                {"sendvideo", "md5 url ext thumb", "size width height dur"}};
        for (int i = 0; i < media.length; i++) {
            int type = i + 1;
            String[] texts = media[i][1].split(" ");
            String[] numbers = media[i][2].split(" ");
            b.routes.put("message/" + media[i][0] + ".html", c -> {
                long me = id(c.member());
                long to = c.longParam("id");
                b.memberById(to);
                if (c.params.getOrDefault("url", "").isEmpty()) throw new Backend.Failure(400, "文件地址不能为空");
                JsonObject body = new JsonObject();
                for (String k : texts) body.addProperty(k, c.params.getOrDefault(k, ""));
                for (String k : numbers) body.addProperty(k, Long.parseLong(c.params.getOrDefault(k, "0")));
                return send(b, me, to, type, body, c.params.getOrDefault("clientId", ""));
            });
        }
        // a recall marks the sender's message deleted and sends the peer a recall message (type 7) naming it
        b.routes.put("message/recall.html", c -> {
            long me = id(c.member());
            long to = c.longParam("id");
            String msgId = c.param("msgId");
            JsonObject recalled = null;
            for (JsonObject m : session(b, me, to)) {
                if (m.get("id").getAsString().equals(msgId) && m.get("from").getAsLong() == me) recalled = m;
            }
            if (recalled == null || recalled.get("deleted").getAsBoolean()) throw new Backend.Failure(404, "消息不存在");
            recalled.addProperty("deleted", true);
            JsonObject body = new JsonObject();
            body.addProperty("msgid", msgId);
            send(b, me, to, RECALL, body, UUID.randomUUID().toString());
            return null;
        });
        b.routes.put("message/list.html", c -> {
            long me = id(c.member());
            List<JsonObject> session = session(b, me, c.longParam("id"));
            return page(session, c.params.get("msgId"), Integer.parseInt(c.param("direction")), Integer.parseInt(c.param("size")));
        });
        b.routes.put("message/MultiList.html", c -> {
            long me = id(c.member());
            int direction = Integer.parseInt(c.param("direction"));
            int size = Integer.parseInt(c.param("size"));
            Map<String, JsonArray> out = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(c.param("friends")).getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                long other = entry.get("Id").getAsLong();
                String msgId = entry.has("MsgId") && !entry.get("MsgId").isJsonNull() ? entry.get("MsgId").getAsString() : null;
                out.put(String.valueOf(other), page(session(b, me, other), msgId, direction, size));
            }
            return out;
        });
        b.routes.put("message/SystemList.html", c -> {
            long me = id(c.member());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.table("sysMessages")) {
                if (e.getAsJsonObject().get("to").getAsLong() == me) mine.add(e.getAsJsonObject());
            }
            return page(mine, c.params.get("msgId"), Integer.parseInt(c.param("direction")), Integer.parseInt(c.param("size")));
        });
        b.routes.put("chat/contacts.html", c -> {
            long me = id(c.member());
            long after = Long.parseLong(c.params.getOrDefault("time", "0"));
            Map<Long, Long> last = new LinkedHashMap<>();
            for (JsonElement e : b.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                long from = m.get("from").getAsLong();
                long to = m.get("to").getAsLong();
                if (from != me && to != me || m.get("deleted").getAsBoolean()) continue;
                last.put(from == me ? to : from, m.get("time").getAsLong());
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, Long> e : last.entrySet()) {
                if (e.getValue() < after) continue;
                JsonObject contact = new JsonObject();
                contact.addProperty("id", e.getKey());
                contact.addProperty("time", e.getValue());
                out.add(contact);
            }
            return out;
        });
        b.routes.put("message/setreadpos.html", c -> {
            JsonObject f = find(b, id(c.member()), c.longParam("id"));
            if (f != null) f.addProperty("ReadPos", c.param("msgId"));
            return null;
        });
        b.routes.put("message/getreadpos.html", c -> {
            JsonObject f = find(b, id(c.member()), c.longParam("id"));
            return f == null || !f.has("ReadPos") ? null : f.get("ReadPos").getAsString();
        });
    }

    /** Stores a friend system message from one member to another and pushes it to them. */
    private static void sendSystem(Backend b, long from, long to, int verifyType, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("id", from);
        body.addProperty("type", verifyType);
        body.addProperty("msg", msg);
        JsonObject m = message(CATE_SYSTEM, from, to, SYS_FRIEND, body, "");
        b.table("sysMessages").add(m);
        b.push(to, m);
    }

    /** A user notification (title, msg, url) for a member: stored among their system messages and pushed. */
    public static void notifyMember(Backend b, long to, String title, String msg, String url) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("msg", msg);
        body.addProperty("url", url);
        JsonObject m = message(CATE_NOTICE, 0, to, 1, body, "");
        b.table("sysMessages").add(m);
        b.push(to, m);
    }

    /** Stores a one-to-one message and pushes it to its receiver; answers its id. */
    private static String send(Backend b, long from, long to, int type, JsonObject body, String cid) {
        JsonObject m = message(CATE_P2P, from, to, type, body, cid);
        b.table("messages").add(m);
        b.push(to, m);
        return m.get("id").getAsString();
    }

    private static JsonObject message(int cate, long from, long to, int type, JsonObject body, String cid) {
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("cate", cate);
        m.addProperty("time", System.currentTimeMillis());
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("type", type);
        m.addProperty("body", body.toString());
        m.addProperty("cid", cid);
        m.addProperty("deleted", false);
        return m;
    }

    /** The messages between two members, oldest first. */
    private static List<JsonObject> session(Backend b, long me, long other) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            long from = m.get("from").getAsLong();
            long to = m.get("to").getAsLong();
            if (from == me && to == other || from == other && to == me) out.add(m);
        }
        return out;
    }

    /** RecordDirection After (0): the messages after msgId (all without one); Before (1): those before it (the latest without one). */
    private static JsonArray page(List<JsonObject> rows, String msgId, int direction, int size) {
        int at = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).get("id").getAsString().equals(msgId)) at = i;
        }
        List<JsonObject> picked;
        if (direction == 0) {
            picked = rows.subList(at + 1, rows.size());
            if (picked.size() > size) picked = picked.subList(0, size);
        } else {
            picked = rows.subList(0, at < 0 ? rows.size() : at);
            if (picked.size() > size) picked = picked.subList(picked.size() - size, picked.size());
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : picked) out.add(m);
        return out;
    }

    private static long id(JsonObject member) {
        return member.get("Id").getAsLong();
    }

    private static List<JsonObject> friendsOf(Backend b, long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.table("friends")) {
            if (e.getAsJsonObject().get("MemberId").getAsLong() == me) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(Backend b, long me, long friend) {
        for (JsonObject f : friendsOf(b, me)) {
            if (f.get("FriendId").getAsLong() == friend) return f;
        }
        return null;
    }

    private static JsonObject friendRow(Backend b, long me, long friend) {
        JsonObject f = find(b, me, friend);
        if (f == null) throw new Backend.Failure(404, "对方不是你的好友");
        return f;
    }

    private static JsonObject pendingRequest(Backend b, long from, long to) {
        for (JsonElement e : b.table("friendRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("From").getAsLong() == from && r.get("To").getAsLong() == to
                    && r.get("Status").getAsInt() == PENDING) return r;
        }
        throw new Backend.Failure(404, "好友请求不存在");
    }

    private static JsonArray flagged(Backend b, long me, String flag) {
        JsonArray out = new JsonArray();
        for (JsonObject f : friendsOf(b, me)) {
            if (f.get(flag).getAsBoolean()) out.add(f);
        }
        return out;
    }

    private static JsonObject newFriend(long member, long friend) {
        long now = System.currentTimeMillis();
        JsonObject f = new JsonObject();
        f.addProperty("MemberId", member);
        f.addProperty("FriendId", friend);
        f.addProperty("Alias", "");
        f.addProperty("IsBlack", false);
        f.addProperty("IsMute", false);
        f.addProperty("CreationDate", now);
        f.addProperty("UpdateDate", now);
        return f;
    }
}
