// Part of the backend stand-in (see Backend): the member's training-centre endpoints (bookings, coach change, evaluations, training and diet logs and plans).
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class TrainingRoutes {

    /** GymBookStatus: Normal (booked), Sign (checked in), End, Cancel */
    static final int BOOK_NORMAL = 0, BOOK_SIGN = 1, BOOK_CANCEL = 99;
    /** GymEvaluationType ordinals */
    static final int EVAL_LESSONS = 0, EVAL_PROGRAM_PLAN = 1, EVAL_FOOD_PLAN = 2;
    /** a booked lesson lasts an hour (the slots BookingFragmentDialog offers) */
    static final long LESSON_MS = 60 * 60 * 1000L;

    private TrainingRoutes() {
    }

    static void register(Backend b) {
        // ---- coaches and bookings
        b.routes.put("gym/coach.html", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : rows(b.table("students"), "MemberId", memberId(c))) {
                JsonObject coach = coach(b, s.get("CoachId").getAsLong());
                if (coach != null) out.add(coach);
            }
            return out;
        });
        b.routes.put("gym/CoachList.html", c -> {
            long me = memberId(c);
            JsonArray out = new JsonArray();
            for (JsonObject coach : rows(b.table("coaches"), "TeamId", teamOf(b, me, c))) {
                if (c.params.containsKey("limit") && out.size() >= Integer.parseInt(c.params.get("limit"))) break;
                out.add(coach);
            }
            return out;
        });
        b.routes.put("gym/CoachIsWork.html", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : rows(b.table("students"), "MemberId", memberId(c))) {
                long coachId = s.get("CoachId").getAsLong();
                JsonObject coach = coach(b, coachId);
                if (coach == null) continue;
                JsonObject status = new JsonObject();
                status.addProperty("Id", coachId);
                status.addProperty("IsWork", !coach.has("IsWork") || coach.get("IsWork").getAsBoolean());
                JsonArray books = new JsonArray();
                for (JsonObject book : rows(b.table("bookings"), "CoachId", coachId)) {
                    // the lessons still to come (or going on)
                    if (book.get("Status").getAsInt() == BOOK_CANCEL || book.get("EndTime").getAsLong() <= System.currentTimeMillis()) continue;
                    JsonObject member = b.memberById(book.get("MemberId").getAsLong());
                    JsonObject t = new JsonObject();
                    t.add("Id", book.get("Id"));
                    t.add("MemberId", book.get("MemberId"));
                    t.add("BeginTime", book.get("BeginTime"));
                    t.add("EndTime", book.get("EndTime"));
                    t.add("Status", book.get("Status"));
                    t.addProperty("AvatarUrl", str(member, "AvatarUrl"));
                    t.addProperty("RealName", str(member, "RealName"));
                    books.add(t);
                }
                status.add("Books", books);
                out.add(status);
            }
            return out;
        });
        b.routes.put("gym/BookCoach.html", c -> {
            long me = memberId(c);
            long coachId = c.longParam("coachId");
            long begin = c.longParam("time");
            JsonObject student = studentOf(b, me, coachId);
            if (student == null) throw new Backend.Failure(400, "该教练不是您的教练");
            for (JsonObject book : rows(b.table("bookings"), "CoachId", coachId)) {
                if (book.get("Status").getAsInt() == BOOK_CANCEL) continue;
                if (book.get("BeginTime").getAsLong() < begin + LESSON_MS && book.get("EndTime").getAsLong() > begin) {
                    throw new Backend.Failure(400, "该时段已被预约");
                }
            }
            JsonObject book = new JsonObject();
            book.addProperty("Id", nextId(b.table("bookings")));
            book.add("TeamId", student.get("TeamId"));
            book.addProperty("MemberId", me);
            book.addProperty("CoachId", coachId);
            book.addProperty("Time", begin);
            book.addProperty("BeginTime", begin);
            book.addProperty("EndTime", begin + LESSON_MS);
            book.addProperty("Status", BOOK_NORMAL);
            book.add("Evaluation", null);
            b.table("bookings").add(book);
            return null;
        });
        b.routes.put("gym/Books.html", c -> {
            JsonArray mine = new JsonArray();
            for (JsonObject book : newestFirst(rows(b.table("bookings"), "MemberId", memberId(c)), "BeginTime")) {
                if (!evaluMatches(c, book)) continue;
                JsonObject coach = coach(b, book.get("CoachId").getAsLong());
                JsonObject m = new JsonObject();
                for (String k : new String[]{"Id", "CoachId", "BeginTime", "EndTime", "Status", "Evaluation"}) m.add(k, book.get(k));
                m.addProperty("AvatarUrl", coach == null ? "" : str(coach, "AvatarUrl"));
                m.addProperty("RealName", coach == null ? "" : str(coach, "RealName"));
                m.addProperty("Title", coach == null ? "" : str(coach, "Title"));
                mine.add(m);
            }
            return page(c, mine);
        });
        b.routes.put("gym/MemberSign.html", c -> {
            JsonObject book = byId(b.table("bookings"), c.longParam("id"));
            if (book == null || book.get("MemberId").getAsLong() != memberId(c)) throw new Backend.Failure(404, "预约不存在");
            if (book.get("Status").getAsInt() != BOOK_NORMAL) throw new Backend.Failure(400, "该预约不能签到");
            book.addProperty("Status", BOOK_SIGN);
            return null;
        });

        // ---- change of coach: a pending request that the coach side agrees to or rejects
        b.routes.put("gym/ChangeCoach.html", c -> {
            JsonObject member = c.member();
            long me = member.get("Id").getAsLong();
            long oldCoachId = c.longParam("oldCoachId");
            long newCoachId = c.longParam("newCoachId");
            JsonObject student = studentOf(b, me, oldCoachId);
            if (student == null) throw new Backend.Failure(400, "该教练不是您的教练");
            if (oldCoachId == newCoachId || studentOf(b, me, newCoachId) != null) {
                throw new Backend.Failure(400, "该教练已经是您的教练");
            }
            JsonObject newCoach = coach(b, newCoachId);
            if (newCoach == null) throw new Backend.Failure(404, "教练不存在");
            JsonObject change = new JsonObject();
            change.addProperty("Id", nextId(b.table("coachChanges")));
            change.add("TeamId", student.get("TeamId"));
            change.addProperty("MemberId", me);
            change.addProperty("AvatarUrl", str(member, "AvatarUrl"));
            change.addProperty("Member", str(member, "RealName"));
            change.addProperty("OldCoachId", oldCoachId);
            JsonObject oldCoach = coach(b, oldCoachId);
            change.addProperty("OldCoach", oldCoach == null ? "" : str(oldCoach, "RealName"));
            change.addProperty("NewCoachId", newCoachId);
            change.addProperty("NewCoach", str(newCoach, "RealName"));
            change.addProperty("Reason", c.param("reason"));
            change.addProperty("CreationDate", System.currentTimeMillis());
            change.addProperty("Status", 0);
            change.addProperty("AuditReason", "");
            change.addProperty("AuditDate", 0L);
            b.table("coachChanges").add(change);
            return null;
        });

        // ---- evaluations
        b.routes.put("gym/EvaluationTags.html", c -> rows(b.table("evaluationTags"), "Type", c.longParam("type")));
        b.routes.put("gym/Evaluation.html", c -> {
            JsonObject member = c.member();
            long me = member.get("Id").getAsLong();
            int type = Integer.parseInt(c.param("type"));
            int star = Integer.parseInt(c.param("star"));
            if (star < 1 || star > 5) throw new Backend.Failure(400, "请选择评分");
            String table = type == EVAL_LESSONS ? "bookings" : type == EVAL_PROGRAM_PLAN ? "programPlans"
                    : type == EVAL_FOOD_PLAN ? "foodPlans" : null;
            JsonObject target = table == null ? null : byId(b.table(table), c.longParam("targetId"));
            if (target == null || target.get("MemberId").getAsLong() != me) throw new Backend.Failure(404, "评价的对象不存在");
            if (target.has("Evaluation") && target.get("Evaluation").isJsonObject()) throw new Backend.Failure(400, "已经评价过了");
            StringBuilder tags = new StringBuilder();
            for (JsonElement id : JsonParser.parseString(c.params.getOrDefault("tags", "[]")).getAsJsonArray()) {
                JsonObject tag = byId(b.table("evaluationTags"), id.getAsLong());
                if (tag == null) continue;
                if (tags.length() > 0) tags.append('|');
                tags.append(tag.get("Name").getAsString());
            }
            JsonObject e = new JsonObject();
            e.addProperty("Id", nextId(b.table("evaluations")));
            e.addProperty("Star", star);
            e.addProperty("Tags", tags.toString());
            e.addProperty("Images", c.params.getOrDefault("images", ""));
            e.addProperty("Content", c.params.getOrDefault("content", ""));
            e.addProperty("IsAnonymous", Boolean.parseBoolean(c.params.getOrDefault("isAnonymous", "false")));
            e.addProperty("CreationDate", System.currentTimeMillis());
            e.add("Member", Backend.profile(member));
            e.addProperty("Title", type == EVAL_LESSONS ? "课程" : str(target, "Title"));
            e.add("TeamId", target.get("TeamId"));
            e.add("CoachId", target.get("CoachId"));
            e.addProperty("Type", type);
            e.add("TargetId", target.get("Id"));
            b.table("evaluations").add(e);
            target.add("Evaluation", e);
            return null;
        });

        // ---- training logs and plans
        b.routes.put("gym/AddProgramRecordEx.html", c -> {
            long me = memberId(c);
            JsonArray records = b.table("programRecords");
            long id = nextId(records);
            JsonArray groups = new JsonArray();
            long groupId = 1;
            for (JsonElement g : groupsParam(c)) {
                JsonObject in = g.getAsJsonObject();
                JsonArray programs = new JsonArray();
                for (JsonElement item : in.getAsJsonArray("Items")) {
                    JsonObject p = item.getAsJsonObject().deepCopy();
                    p.addProperty("RecordId", id);
                    p.addProperty("GroupId", id * 100 + groupId);
                    programs.add(p);
                }
                if (programs.size() == 0) throw new Backend.Failure(400, "请添加训练动作");
                JsonObject group = new JsonObject();
                group.addProperty("Id", id * 100 + groupId++);
                group.addProperty("RecordId", id);
                group.addProperty("Target", in.has("Target") ? in.get("Target").getAsString() : "");
                group.add("Programs", programs);
                groups.add(group);
            }
            records.add(record(b, c, me, id, groups, 0, null));
            return null;
        });
        b.routes.put("gym/ProgramRecordsEx.html", c -> page(c, newestFirst(rows(b.table("programRecords"), "MemberId", memberId(c)), "Day")));
        b.routes.put("gym/GetProgramPlansEx.html", c -> plans(b, c, "programPlans"));

        // ---- diet logs and plans
        b.routes.put("gym/AddFoodRecordEx.html", c -> {
            long me = memberId(c);
            JsonArray records = b.table("foodRecords");
            long id = nextId(records);
            JsonArray groups = new JsonArray();
            double total = 0;
            long groupId = 1;
            for (JsonElement g : groupsParam(c)) {
                JsonObject in = g.getAsJsonObject();
                JsonArray foods = new JsonArray();
                double calories = 0;
                for (JsonElement item : in.getAsJsonArray("Items")) {
                    JsonObject f = item.getAsJsonObject().deepCopy();
                    JsonObject food = food(b, f.get("FoodId").getAsLong());
                    if (food == null) throw new Backend.Failure(404, "食物不存在");
                    double each = food.get("Calories").getAsDouble();
                    int count = f.get("Count").getAsInt();
                    f.addProperty("RecordId", id);
                    f.addProperty("GroupId", id * 100 + groupId);
                    f.addProperty("Calories", each);
                    f.addProperty("TotalCalories", each * count);
                    calories += each * count;
                    foods.add(f);
                }
                if (foods.size() == 0) throw new Backend.Failure(400, "请添加食物");
                JsonObject group = new JsonObject();
                group.addProperty("Id", id * 100 + groupId++);
                group.addProperty("RecordId", id);
                group.add("Type", in.get("Type"));
                group.add("Foods", foods);
                group.addProperty("Calories", calories);
                groups.add(group);
                total += calories;
            }
            records.add(record(b, c, me, id, groups, 0, total));
            return null;
        });
        b.routes.put("gym/FoodRecordsEx.html", c -> page(c, newestFirst(rows(b.table("foodRecords"), "MemberId", memberId(c)), "Day")));
        b.routes.put("gym/GetFoodPlansEx.html", c -> plans(b, c, "foodPlans"));
    }

    // ---- helpers

    private static long memberId(Backend.Call c) {
        return c.member().get("Id").getAsLong();
    }

    /** The member's gym: the team where the member is a trainee, else the team the app sends. */
    private static long teamOf(Backend b, long memberId, Backend.Call c) {
        for (JsonObject s : rows(b.table("students"), "MemberId", memberId)) return s.get("TeamId").getAsLong();
        return c.longParam("teamId");
    }

    private static JsonObject studentOf(Backend b, long memberId, long coachId) {
        for (JsonObject s : rows(b.table("students"), "MemberId", memberId)) {
            if (s.get("CoachId").getAsLong() == coachId) return s;
        }
        return null;
    }

    private static JsonObject coach(Backend b, long id) {
        return byId(b.table("coaches"), id);
    }

    private static JsonObject food(Backend b, long id) {
        for (JsonElement category : b.table("foods")) {
            JsonObject f = byId(category.getAsJsonObject().getAsJsonArray("Foods"), id);
            if (f != null) return f;
        }
        return null;
    }

    private static JsonArray groupsParam(Backend.Call c) {
        JsonArray groups = JsonParser.parseString(c.param("groups")).getAsJsonArray();
        if (groups.size() == 0) throw new Backend.Failure(400, "请添加记录");
        return groups;
    }

    /** A log row (GymProgramRecord / GymFoodRecord keys) of the member, for the day the app sends. */
    private static JsonObject record(Backend b, Backend.Call c, long me, long id, JsonArray groups, int type, Double calories) {
        JsonObject r = new JsonObject();
        r.addProperty("Id", id);
        long team = teamOf(b, me, c);
        r.addProperty("TeamId", team);
        long coachId = 0;
        for (JsonObject s : rows(b.table("students"), "MemberId", me)) coachId = s.get("CoachId").getAsLong();
        r.addProperty("CoachId", coachId);
        r.addProperty("MemberId", me);
        r.addProperty("Title", "");
        r.add("Groups", groups);
        r.addProperty("Type", type);
        if (calories != null) r.addProperty("Calories", calories);
        r.addProperty("Day", c.longParam("date"));
        r.addProperty("CreationDate", System.currentTimeMillis());
        r.add("Evaluation", null);
        return r;
    }

    /** The member's plans from the coaches, newest first, by the evalu filter (true evaluated, false not yet). */
    private static JsonArray plans(Backend b, Backend.Call c, String table) {
        JsonArray mine = new JsonArray();
        for (JsonObject plan : newestFirst(rows(b.table(table), "MemberId", memberId(c)), "Day")) {
            if (evaluMatches(c, plan)) mine.add(plan);
        }
        return page(c, mine);
    }

    private static boolean evaluMatches(Backend.Call c, JsonObject row) {
        String evalu = c.params.get("evalu");
        if (evalu == null) return true;
        boolean evaluated = row.has("Evaluation") && row.get("Evaluation").isJsonObject();
        return evaluated == Boolean.parseBoolean(evalu);
    }

    private static JsonArray page(Backend.Call c, Iterable<? extends JsonElement> all) {
        int page = Integer.parseInt(c.params.getOrDefault("page", "1"));
        int size = Integer.parseInt(c.params.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : all) {
            if (i >= (page - 1) * size && i < page * size) out.add(e);
            i++;
        }
        return out;
    }

    private static java.util.List<JsonObject> rows(JsonArray table, String key, long value) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : table) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && row.get(key).getAsLong() == value) out.add(row);
        }
        return out;
    }

    private static java.util.List<JsonObject> newestFirst(java.util.List<JsonObject> rows, String timeKey) {
        rows.sort((x, y) -> {
            int byTime = Long.compare(y.get(timeKey).getAsLong(), x.get(timeKey).getAsLong());
            return byTime != 0 ? byTime : Long.compare(y.get("Id").getAsLong(), x.get("Id").getAsLong());
        });
        return rows;
    }

    private static JsonObject byId(JsonArray table, long id) {
        for (JsonElement e : table) {
            if (e.getAsJsonObject().get("Id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static long nextId(JsonArray table) {
        long max = 0;
        for (JsonElement e : table) max = Math.max(max, e.getAsJsonObject().get("Id").getAsLong());
        return max + 1;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
