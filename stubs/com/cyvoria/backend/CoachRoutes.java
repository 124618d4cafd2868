// Part of the backend stand-in (see Backend): the coach side's endpoints (workspace, trainees, plans, templates, profile).
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class CoachRoutes {

    private CoachRoutes() {
    }

    static void register(Backend b) {
        // workspace: clock in and out (coachSigns, this area's own table), bookings, coach-change requests
        b.routes.put("gym/IsWork.html", c -> {
            long coach = id(c.member());
            long team = c.longParam("teamId");
            boolean work = false;
            for (JsonElement e : b.table("coachSigns")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("CoachId").getAsLong() == coach && s.get("TeamId").getAsLong() == team) {
                    work = s.get("Work").getAsBoolean();
                }
            }
            return work;
        });
        b.routes.put("gym/CoachSign.html", c -> {
            JsonObject s = new JsonObject();
            s.addProperty("CoachId", id(c.member()));
            s.addProperty("TeamId", c.longParam("TeamId"));
            s.addProperty("Work", Boolean.parseBoolean(c.param("work")));
            s.addProperty("Time", System.currentTimeMillis());
            b.table("coachSigns").add(s);
            return null;
        });
        b.routes.put("gym/BookList.html", c -> {
            long coach = id(c.member());
            long team = c.longParam("teamId");
            String status = c.params.get("status");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("bookings")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("CoachId").getAsLong() != coach || r.get("TeamId").getAsLong() != team) continue;
                if (status != null && r.get("Status").getAsInt() != Integer.parseInt(status)) continue;
                JsonObject m = b.memberById(r.get("MemberId").getAsLong());
                JsonObject t = new JsonObject();
                t.add("Id", r.get("Id"));
                t.add("MemberId", r.get("MemberId"));
                t.addProperty("BeginTime", r.get("Time").getAsLong());
                t.addProperty("EndTime", r.get("Time").getAsLong() + 30 * 60 * 1000L);
                t.add("Status", r.get("Status"));
                t.add("AvatarUrl", m.get("AvatarUrl"));
                t.add("RealName", m.get("RealName"));
                out.add(t);
            }
            return out;
        });
        b.routes.put("gym/BookEnd.html", c -> {
            long coach = id(c.member());
            JsonObject r = byId(b.table("bookings"), c.longParam("id"), "预约不存在");
            if (r.get("CoachId").getAsLong() != coach) throw new Backend.Failure(400, "不是您的预约");
            if (r.get("Status").getAsInt() != 1) throw new Backend.Failure(400, "学员尚未签到");
            r.addProperty("Status", 2);
            return null;
        });
        b.routes.put("gym/CoachChangeList.html", c -> {
            c.member();
            long team = c.longParam("teamId");
            String status = c.params.get("status");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("coachChanges")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("TeamId").getAsLong() != team) continue;
                if (status != null && r.get("Status").getAsInt() != Integer.parseInt(status)) continue;
                rows.add(r);
            }
            return page(newestFirst(rows), c);
        });
        b.routes.put("gym/CoachChanged.html", c -> {
            c.member();
            long team = c.longParam("teamId");
            JsonObject r = byId(b.table("coachChanges"), c.longParam("id"), "申请不存在");
            if (r.get("Status").getAsInt() != 0) throw new Backend.Failure(400, "申请已处理");
            boolean agree = Boolean.parseBoolean(c.param("agree"));
            r.addProperty("Status", agree ? 1 : 2);
            r.addProperty("AuditReason", c.params.getOrDefault("reason", ""));
            r.addProperty("AuditDate", System.currentTimeMillis());
            if (agree) {
                JsonObject s = studentRow(b, team, r.get("MemberId").getAsLong());
                if (s == null) {
                    s = new JsonObject();
                    s.addProperty("TeamId", team);
                    s.add("MemberId", r.get("MemberId"));
                    b.table("students").add(s);
                }
                s.add("CoachId", r.get("NewCoachId"));
            }
            return null;
        });

        // trainees
        b.routes.put("gym/Students.html", c -> {
            long coach = id(c.member());
            long team = c.longParam("teamId");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("students")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("TeamId").getAsLong() == team && s.get("CoachId").getAsLong() == coach) out.add(student(b, s));
            }
            return out;
        });
        b.routes.put("gym/Student.html", c -> student(b, myStudent(b, c, c.longParam("memberId"))));
        b.routes.put("gym/SetStudentTag.html", c -> {
            String tag = c.param("tag");
            if (tag.trim().isEmpty()) throw new Backend.Failure(400, "请输入标签");
            myStudent(b, c, c.longParam("memberId")).addProperty("Tag", tag);
            return null;
        });

        // plans (training [9]'s tables), records, templates (this area's own tables)
        b.routes.put("gym/AddProgramPlanEx.html", c -> {
            JsonObject s = myStudent(b, c, c.longParam("memberId"));
            return add(b.table("programPlans"), record(s, c.param("title"), programGroups(c.param("groups")), 1));
        });
        b.routes.put("gym/AddFoodPlanEx.html", c -> {
            JsonObject s = myStudent(b, c, c.longParam("memberId"));
            return add(b.table("foodPlans"), foodRecord(b, record(s, c.param("title"), null, 1), c.param("groups")));
        });
        b.routes.put("gym/ProgramPlansEx.html", c -> memberRows(b, c, "programPlans"));
        b.routes.put("gym/FoodPlansEx.html", c -> memberRows(b, c, "foodPlans"));
        b.routes.put("gym/GetProgramRecordsEx.html", c -> memberRows(b, c, "programRecords"));
        b.routes.put("gym/GetFoodRecordsEx.html", c -> memberRows(b, c, "foodRecords"));
        b.routes.put("gym/GetProgramTemp.html", c -> page(newestFirst(myTemps(b, c, "programTemps")), c));
        b.routes.put("gym/GetFoodTemp.html", c -> page(newestFirst(myTemps(b, c, "foodTemps")), c));
        b.routes.put("gym/AddProgramTemp.html", c -> {
            JsonObject t = template(c);
            t.add("Groups", programGroups(c.param("groups")));
            return add(b.table("programTemps"), t);
        });
        b.routes.put("gym/AddFoodTemp.html", c -> add(b.table("foodTemps"), foodRecord(b, template(c), c.param("groups"))));
        b.routes.put("gym/EditProgramTemp.html", c -> {
            JsonObject t = myTemp(b, c, "programTemps");
            t.addProperty("Title", c.param("title"));
            t.add("Groups", programGroups(c.param("groups")));
            return null;
        });
        b.routes.put("gym/EditFoodTemp.html", c -> {
            JsonObject t = myTemp(b, c, "foodTemps");
            t.addProperty("Title", c.param("title"));
            foodRecord(b, t, c.param("groups"));
            return null;
        });
        b.routes.put("gym/DeleteProgramTemp.html", c -> {
            b.table("programTemps").remove(myTemp(b, c, "programTemps"));
            return null;
        });
        b.routes.put("gym/DeleteFoodTemp.html", c -> {
            b.table("foodTemps").remove(myTemp(b, c, "foodTemps"));
            return null;
        });
        b.routes.put("gym/SendProgramTemp.html", c -> send(b, c, "programTemps", "programPlans"));
        b.routes.put("gym/SendFoodTemp.html", c -> send(b, c, "foodTemps", "foodPlans"));

        // a trainee's body and band data, by the trainee's code
        b.routes.put("Gym/BodyData.html", c -> {
            JsonObject s = byCode(b, c);
            JsonObject out = new JsonObject();
            for (JsonElement e : b.table("bodyValues")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("MemberId").getAsLong() != s.get("MemberId").getAsLong()) continue;
                String name = v.get("Name").getAsString();
                if (!out.has(name) || out.getAsJsonObject(name).get("Date").getAsLong() <= v.get("Date").getAsLong()) {
                    out.add(name, v);
                }
            }
            JsonObject values = new JsonObject();
            for (String name : out.keySet()) values.add(name, out.getAsJsonObject(name).get("Value"));
            return values;
        });
        b.routes.put("Gym/BodyItemData.html", c -> {
            JsonObject s = byCode(b, c);
            String name = c.param("name");
            long begin = c.longParam("begin");
            long end = c.longParam("end");
            // BodyDataEntry as Gym/BodyItem.html answers it: Data [{Day, <name>: value}], newest first
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : b.table("bodyValues")) {
                JsonObject v = e.getAsJsonObject();
                long date = v.get("Date").getAsLong();
                if (v.get("MemberId").getAsLong() == s.get("MemberId").getAsLong() && v.get("Name").getAsString().equals(name)
                        && date >= begin && date <= end) {
                    JsonObject point = new JsonObject();
                    point.add("Day", v.get("Date"));
                    point.add(name, v.get("Value"));
                    rows.add(0, point);
                }
            }
            rows.sort((x, y) -> Long.compare(y.get("Day").getAsLong(), x.get("Day").getAsLong()));
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            JsonObject entry = new JsonObject();
            entry.addProperty("Name", name);
            entry.add("Data", data);
            return entry;
        });
        b.routes.put("SSDB/ScanEx.html", c -> {
            JsonObject s = byCode(b, c);
            String start = c.params.getOrDefault("start", "");
            String end = c.params.getOrDefault("end", "");
            int limit = Integer.parseInt(c.params.getOrDefault("limit", "1000"));
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : b.table("ssdb")) {
                JsonObject r = e.getAsJsonObject();
                String key = r.get("Key").getAsString();
                if (r.get("MemberId").getAsLong() != s.get("MemberId").getAsLong()) continue;
                if (key.compareTo(start) <= 0 || (!end.isEmpty() && key.compareTo(end) > 0)) continue;
                rows.add(r);
            }
            rows.sort((x, y) -> x.get("Key").getAsString().compareTo(y.get("Key").getAsString()));
            JsonArray out = new JsonArray();
            for (JsonObject r : rows.subList(0, Math.min(limit, rows.size()))) {
                JsonObject d = new JsonObject();
                d.add("Key", r.get("Key"));
                d.add("Value", r.get("Value"));
                out.add(d);
            }
            return out;
        });
        b.routes.put("gym/FoodCaloriesEx.html", c -> {
            JsonObject s = byCode(b, c);
            long begin = c.longParam("begin");
            long end = c.longParam("end");
            java.util.Map<Long, Double> days = new java.util.TreeMap<>();
            for (JsonElement e : b.table("foodRecords")) {
                JsonObject r = e.getAsJsonObject();
                long day = r.get("Day").getAsLong();
                if (r.get("MemberId").getAsLong() != s.get("MemberId").getAsLong() || day < begin || day > end) continue;
                days.merge(day, r.get("Calories").getAsDouble(), Double::sum);
            }
            JsonArray out = new JsonArray();
            for (java.util.Map.Entry<Long, Double> d : days.entrySet()) {
                JsonObject m = new JsonObject();
                m.addProperty("Day", d.getKey());
                m.addProperty("Calories", d.getValue());
                out.add(m);
            }
            return out;
        });

        // profile: the coaches row (gym [8]'s table), made from the member when the gym seeded none
        b.routes.put("gym/CoachInfo.html", c -> coach(b, c.member(), c.longParam("teamId")));
        b.routes.put("gym/EditCoach.html", c -> {
            JsonObject coach = coach(b, c.member(), c.longParam("teamId"));
            for (String key : new String[]{"Background", "Images", "Description"}) {
                if (c.params.containsKey(key)) coach.addProperty(key, c.params.get(key));
            }
            return null;
        });
    }

    private static long id(JsonObject row) {
        return row.get("Id").getAsLong();
    }

    private static JsonObject byId(JsonArray rows, long id, String missing) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("Id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Backend.Failure(404, missing);
    }

    private static Object add(JsonArray rows, JsonObject row) {
        long id = 0;
        for (JsonElement e : rows) id = Math.max(id, e.getAsJsonObject().get("Id").getAsLong());
        row.addProperty("Id", id + 1);
        rows.add(row);
        return null;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        rows.forEach(list::add);
        list.sort((x, y) -> Long.compare(y.getAsJsonObject().get("Id").getAsLong(), x.getAsJsonObject().get("Id").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The page of rows that page (from 1) and size (or limit) ask for. */
    private static JsonArray page(JsonArray rows, Backend.Call c) {
        long page = Long.parseLong(c.params.getOrDefault("page", "1"));
        long size = Long.parseLong(c.params.getOrDefault("size", c.params.getOrDefault("limit", "20")));
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) out.add(rows.get((int) i));
        return out;
    }

    private static JsonObject studentRow(Backend b, long team, long member) {
        for (JsonElement e : b.table("students")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("TeamId").getAsLong() == team && s.get("MemberId").getAsLong() == member) return s;
        }
        return null;
    }

    /** The students row of one of the calling coach's trainees; 404 for anyone else. */
    private static JsonObject myStudent(Backend b, Backend.Call c, long member) {
        JsonObject s = studentRow(b, c.longParam("teamId"), member);
        if (s == null || s.get("CoachId").getAsLong() != id(c.member())) throw new Backend.Failure(404, "学员不存在");
        return s;
    }

    /** The trainee a code stands for (StudentMemberModel's Code, which the coach's screens pass on). */
    private static JsonObject byCode(Backend b, Backend.Call c) {
        long coach = id(c.member());
        String code = c.param("code");
        for (JsonElement e : b.table("students")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("CoachId").getAsLong() == coach && code(s).equals(code)) return s;
        }
        throw new Backend.Failure(404, "学员不存在");
    }

    private static String code(JsonObject student) {
        return student.has("Code") ? student.get("Code").getAsString() : student.get("MemberId").getAsString();
    }

    /** StudentMemberModel: the member's profile, the code, Type 1 (the coach is the main coach) and the tag. */
    private static JsonObject student(Backend b, JsonObject s) {
        JsonObject m = Backend.profile(b.memberById(s.get("MemberId").getAsLong()));
        m.remove("Teams");
        m.addProperty("Code", code(s));
        m.addProperty("Type", s.has("Type") ? s.get("Type").getAsInt() : 1);
        if (s.has("Tag") && !s.get("Tag").isJsonNull()) m.add("Tag", s.get("Tag"));
        return m;
    }

    private static JsonArray memberRows(Backend b, Backend.Call c, String table) {
        myStudent(b, c, c.longParam("memberId"));
        return page(newestFirst(Backend.filter(b.table(table), "MemberId", c.longParam("memberId"), null, null)), c);
    }

    /** A plan row of the trainee (GymProgramRecord / GymFoodRecord keys). */
    private static JsonObject record(JsonObject student, String title, JsonArray groups, int type) {
        JsonObject r = new JsonObject();
        r.add("TeamId", student.get("TeamId"));
        r.add("CoachId", student.get("CoachId"));
        r.add("MemberId", student.get("MemberId"));
        r.addProperty("Title", title);
        if (groups != null) r.add("Groups", groups);
        r.addProperty("Type", type);
        long now = System.currentTimeMillis();
        r.addProperty("Day", now);
        r.addProperty("CreationDate", now);
        return r;
    }

    /** The app's groups [{Target, Items}] as GymProgramRecordGroup rows [{Target, Programs}]. */
    private static JsonArray programGroups(String json) {
        JsonArray out = new JsonArray();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject g = new JsonObject();
            g.add("Target", e.getAsJsonObject().get("Target"));
            g.add("Programs", e.getAsJsonObject().get("Items"));
            out.add(g);
        }
        return out;
    }

    /** Fills a food row's Groups [{Type, Foods, Calories}] and Calories from the app's groups [{Type, Items}]. */
    private static JsonObject foodRecord(Backend b, JsonObject r, String json) {
        JsonArray groups = new JsonArray();
        double total = 0;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject g = new JsonObject();
            g.add("Type", e.getAsJsonObject().get("Type"));
            JsonArray foods = e.getAsJsonObject().getAsJsonArray("Items");
            double calories = 0;
            for (JsonElement f : foods) {
                JsonObject item = f.getAsJsonObject();
                double per = foodCalories(b, item.get("FoodId").getAsInt());
                double sum = per * item.get("Count").getAsInt();
                item.addProperty("Calories", per);
                item.addProperty("TotalCalories", sum);
                calories += sum;
            }
            g.add("Foods", foods);
            g.addProperty("Calories", calories);
            groups.add(g);
            total += calories;
        }
        r.add("Groups", groups);
        r.addProperty("Calories", total);
        return r;
    }

    /** Calories of a food of the foods table (per its Unit). */
    private static double foodCalories(Backend b, int foodId) {
        for (JsonElement category : b.table("foods")) {
            for (JsonElement f : category.getAsJsonObject().getAsJsonArray("Foods")) {
                if (f.getAsJsonObject().get("Id").getAsInt() == foodId) return f.getAsJsonObject().get("Calories").getAsDouble();
            }
        }
        return 0;
    }

    private static JsonObject template(Backend.Call c) {
        JsonObject t = new JsonObject();
        t.addProperty("TeamId", c.longParam("teamId"));
        t.addProperty("CoachId", id(c.member()));
        t.addProperty("Title", c.param("title"));
        t.addProperty("Type", 2);
        t.addProperty("CreationDate", System.currentTimeMillis());
        return t;
    }

    private static JsonArray myTemps(Backend b, Backend.Call c, String table) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Backend.filter(b.table(table), "TeamId", c.longParam("teamId"), null, null)) {
            if (e.getAsJsonObject().get("CoachId").getAsLong() == id(c.member())) out.add(e);
        }
        return out;
    }

    private static JsonObject myTemp(Backend b, Backend.Call c, String table) {
        JsonObject t = byId(b.table(table), c.longParam("id"), "模板不存在");
        if (t.get("CoachId").getAsLong() != id(c.member())) throw new Backend.Failure(404, "模板不存在");
        return t;
    }

    /** A template sent to trainees (members: the view model's JSON array of ids, or "id1-id2"): each gains a plan made from it. */
    private static Object send(Backend b, Backend.Call c, String temps, String plans) {
        JsonObject t = myTemp(b, c, temps);
        String members = c.param("members").replaceAll("[\\[\\]\\s]", "").replace(',', '-');
        if (members.isEmpty()) throw new Backend.Failure(400, "请选择学员");
        for (String m : members.split("-")) {
            JsonObject s = myStudent(b, c, Long.parseLong(m));
            JsonObject plan = record(s, t.get("Title").getAsString(), t.getAsJsonArray("Groups").deepCopy(), 1);
            if (t.has("Calories")) plan.add("Calories", t.get("Calories"));
            add(b.table(plans), plan);
        }
        return null;
    }

    private static JsonObject coach(Backend b, JsonObject member, long team) {
        for (JsonElement e : b.table("coaches")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("Id").getAsLong() == id(member) && (!r.has("TeamId") || r.get("TeamId").getAsLong() == team)) return r;
        }
        JsonObject r = Backend.profile(member);
        r.remove("Teams");
        r.addProperty("TeamId", team);
        b.table("coaches").add(r);
        return r;
    }
}
