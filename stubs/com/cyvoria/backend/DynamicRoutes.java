// Part of the backend stand-in (see Backend): the social-feed endpoints (posts, likes, comments, options).
// Posts are the "circles" rows (DynamicModel keys plus TeamId; Id a number in a string, growing with each
// post, so a larger Id is a newer post); each member's feed options (the cover) are the "circleOptions" rows.
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class DynamicRoutes {

    private DynamicRoutes() {
    }

    static void register(Backend b) {
        b.routes.put("gym/Options.html", c -> options(b, id(c.member())));
        b.routes.put("gym/MemberOptions.html", c -> {
            c.member();
            return options(b, c.longParam("memberId"));
        });
        b.routes.put("gym/EditOptions.html", c -> {
            long me = id(c.member());
            JsonObject row = null;
            for (JsonElement e : b.table("circleOptions")) {
                if (e.getAsJsonObject().get("MemberId").getAsLong() == me) row = e.getAsJsonObject();
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("MemberId", me);
                b.table("circleOptions").add(row);
            }
            row.addProperty("Background", c.param("background"));
            return null;
        });
        b.routes.put("gym/CircleList.html", c -> {
            c.member();
            long teamId = c.longParam("teamId");
            return page(b, c, p -> p.get("TeamId").getAsLong() == teamId);
        });
        b.routes.put("gym/MemberCircleList.html", c -> {
            c.member();
            long memberId = c.longParam("memberId");
            return page(b, c, p -> p.get("MemberId").getAsLong() == memberId);
        });
        b.routes.put("gym/AddCircle.html", c -> {
            JsonObject me = c.member();
            String content = c.params.get("content");
            String video = c.params.get("video");
            String images = c.params.get("images");
            if ((content == null || content.isEmpty()) && video == null && images == null) {
                throw new Backend.Failure(400, "发布内容不能为空");
            }
            long id = 0;
            for (JsonElement e : b.table("circles")) id = Math.max(id, circleId(e.getAsJsonObject()));
            JsonObject post = new JsonObject();
            post.addProperty("Id", String.valueOf(id + 1));
            post.addProperty("TeamId", c.longParam("teamId"));
            post.addProperty("MemberId", id(me));
            post.addProperty("Content", content);
            if (video != null) post.add("Video", JsonParser.parseString(video));
            if (images != null) post.add("Images", JsonParser.parseString(images));
            post.addProperty("CreationDate", System.currentTimeMillis());
            post.add("Likes", new JsonArray());
            post.add("Comments", new JsonArray());
            b.table("circles").add(post);
            return post;
        });
        b.routes.put("gym/DeleteCircle.html", c -> {
            long me = id(c.member());
            JsonObject post = post(b, c.param("id"));
            if (post.get("MemberId").getAsLong() != me) throw new Backend.Failure(403, "只能删除自己的动态");
            b.table("circles").remove(post);
            return null;
        });
        b.routes.put("gym/LikeCircle.html", c -> {
            long me = id(c.member());
            JsonObject post = post(b, c.param("id"));
            JsonArray likes = post.getAsJsonArray("Likes");
            JsonElement mine = null;
            for (JsonElement l : likes) {
                if (l.getAsJsonObject().get("MemberId").getAsLong() == me) mine = l;
            }
            boolean like = Boolean.parseBoolean(c.param("like"));
            if (like && mine == null) {
                JsonObject l = new JsonObject();
                l.addProperty("MemberId", me);
                l.addProperty("CreationDate", System.currentTimeMillis());
                likes.add(l);
            } else if (!like && mine != null) {
                likes.remove(mine);
            }
            return null;
        });
        b.routes.put("gym/AddCircleComment.html", c -> {
            long me = id(c.member());
            JsonObject post = post(b, c.param("id"));
            String content = c.param("content").trim();
            if (content.isEmpty()) throw new Backend.Failure(400, "输入内容不能为空");
            long id = 0;
            for (JsonElement p : b.table("circles")) {
                for (JsonElement m : p.getAsJsonObject().getAsJsonArray("Comments")) {
                    id = Math.max(id, Long.parseLong(m.getAsJsonObject().get("Id").getAsString()));
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("Id", String.valueOf(id + 1));
            comment.addProperty("MemberId", me);
            comment.addProperty("TargetId", c.longParam("targetId"));
            comment.addProperty("Content", content);
            comment.addProperty("CreationDate", System.currentTimeMillis());
            post.getAsJsonArray("Comments").add(comment);
            return comment;
        });
        b.routes.put("gym/DeleteCircleComment.html", c -> {
            long me = id(c.member());
            JsonArray comments = post(b, c.param("id")).getAsJsonArray("Comments");
            for (JsonElement m : comments) {
                if (m.getAsJsonObject().get("Id").getAsString().equals(c.param("commentId"))) {
                    if (m.getAsJsonObject().get("MemberId").getAsLong() != me) {
                        throw new Backend.Failure(403, "只能删除自己的评论");
                    }
                    comments.remove(m);
                    return null;
                }
            }
            throw new Backend.Failure(404, "评论不存在");
        });
        b.routes.put("gym/CircleMediaList.html", c -> {
            c.member();
            long memberId = c.longParam("memberId");
            int size = c.params.containsKey("size") ? Integer.parseInt(c.param("size")) : 4;
            List<JsonObject> posts = sorted(b, p -> p.get("MemberId").getAsLong() == memberId);
            JsonArray medias = new JsonArray();
            for (JsonObject p : posts) {
                if (p.has("Images") && p.get("Images").isJsonArray()) {
                    for (JsonElement m : p.getAsJsonArray("Images")) {
                        if (medias.size() < size) medias.add(m);
                    }
                }
                if (p.has("Video") && p.get("Video").isJsonObject() && medias.size() < size) {
                    // a video shows as its thumbnail
                    JsonObject thumb = p.getAsJsonObject("Video").deepCopy();
                    if (thumb.has("Thumb")) thumb.add("Url", thumb.get("Thumb"));
                    medias.add(thumb);
                }
            }
            return medias;
        });
    }

    private static long id(JsonObject member) {
        return member.get("Id").getAsLong();
    }

    private static long circleId(JsonObject post) {
        return Long.parseLong(post.get("Id").getAsString());
    }

    private static JsonObject options(Backend b, long memberId) {
        for (JsonElement e : b.table("circleOptions")) {
            if (e.getAsJsonObject().get("MemberId").getAsLong() == memberId) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("MemberId", memberId);
        return none;
    }

    private static JsonObject post(Backend b, String id) {
        for (JsonElement e : b.table("circles")) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Failure(404, "动态不存在");
    }

    /** The posts that pass the filter, newest first. */
    private static List<JsonObject> sorted(Backend b, Predicate<JsonObject> filter) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : b.table("circles")) {
            if (filter.test(e.getAsJsonObject())) posts.add(e.getAsJsonObject());
        }
        posts.sort(Comparator.comparingLong(DynamicRoutes::circleId).reversed());
        return posts;
    }

    /**
     * A page of posts, newest first: without a last id the newest; direction 1 (Before) those older than
     * the last id, direction 0 (After) those newer than it (the ones next to it when there are more).
     */
    private static JsonArray page(Backend b, Backend.Call c, Predicate<JsonObject> filter) {
        List<JsonObject> posts = sorted(b, filter);
        String lastId = c.params.get("lastId");
        int size = c.params.containsKey("size") ? Integer.parseInt(c.param("size")) : 20;
        int direction = Integer.parseInt(c.param("direction"));
        List<JsonObject> out = new ArrayList<>();
        if (lastId == null || lastId.isEmpty()) {
            out.addAll(posts.subList(0, Math.min(size, posts.size())));
        } else if (direction == 1) {
            long last = Long.parseLong(lastId);
            for (JsonObject p : posts) {
                if (circleId(p) < last && out.size() < size) out.add(p);
            }
        } else {
            long last = Long.parseLong(lastId);
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (circleId(posts.get(i)) > last && out.size() < size) out.add(0, posts.get(i));
            }
        }
        JsonArray page = new JsonArray();
        out.forEach(page::add);
        return page;
    }
}
