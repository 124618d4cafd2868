// Part of the backend stand-in (see Backend): the home and gym endpoints (teams, joining, coaches, evaluations lists, members).
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GymRoutes {

    private GymRoutes() {
    }

    static void register(Backend b) {
        b.routes.put("user/team.html", c -> team(b, c.longParam("teamId")));
        b.routes.put("user/join.html", c -> {
            JsonObject member = c.member();
            long teamId = c.longParam("teamId");
            team(b, teamId);
            if (teamOf(member, teamId) == null) {
                JsonObject role = new JsonObject();
                role.addProperty("TeamId", teamId);
                role.addProperty("IsCoach", false);
                role.addProperty("IsDirector", false);
                role.addProperty("IsMaster", false);
                member.getAsJsonArray("Teams").add(role);
            }
            return null;
        });
        // type is the approval state the app asks for (ApproveType): members in a team are approved ones
        b.routes.put("user/teamMembers.html", c -> {
            c.member();
            long teamId = c.longParam("teamId");
            List<JsonElement> rows = new ArrayList<>();
            if (Integer.parseInt(c.param("type")) == 2) {
                for (JsonElement m : b.table("members")) {
                    if (teamOf(m.getAsJsonObject(), teamId) != null) rows.add(Backend.profile(m.getAsJsonObject()));
                }
            }
            return page(rows, Integer.parseInt(c.param("page")), Integer.parseInt(c.param("size")));
        });
        // the radar: the mean star of the coach's evaluations of each type (lessons, programme plans, food plans)
        b.routes.put("gym/CoachEvaluation.html", c -> {
            double[] sum = new double[3];
            int[] count = new int[3];
            for (JsonObject e : evaluations(b, c.longParam("teamId"), c.longParam("memberId"))) {
                int type = e.get("Type").getAsInt();
                sum[type] += e.get("Star").getAsDouble();
                count[type]++;
            }
            List<Double> radar = new ArrayList<>();
            for (int i = 0; i < 3; i++) radar.add(count[i] == 0 ? 0.0 : sum[i] / count[i]);
            return radar;
        });
        // newest first, pages counted from 1
        b.routes.put("gym/EvaluationList.html", c -> {
            c.member();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject e : evaluations(b, c.longParam("teamId"), c.longParam("coachId"))) {
                JsonObject row = e.deepCopy();
                if (!row.has("Member") && row.has("MemberId")) {
                    row.add("Member", Backend.profile(b.memberById(row.get("MemberId").getAsLong())));
                }
                rows.add(row);
            }
            rows.sort((x, y) -> Long.compare(y.getAsJsonObject().get("CreationDate").getAsLong(),
                    x.getAsJsonObject().get("CreationDate").getAsLong()));
            return page(rows, Integer.parseInt(c.param("page")), Integer.parseInt(c.param("limit")));
        });
        // the images of the member's newest posts
    }

    static JsonObject team(Backend b, long teamId) {
        for (JsonElement t : b.table("teams")) {
            if (t.getAsJsonObject().get("Id").getAsLong() == teamId) return t.getAsJsonObject();
        }
        throw new Backend.Failure(404, "健身房不存在");
    }

    private static JsonObject teamOf(JsonObject member, long teamId) {
        for (JsonElement t : member.getAsJsonArray("Teams")) {
            if (t.getAsJsonObject().get("TeamId").getAsLong() == teamId) return t.getAsJsonObject();
        }
        return null;
    }

    private static List<JsonObject> evaluations(Backend b, long teamId, long coachId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.table("evaluations")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("TeamId").getAsLong() == teamId && row.get("CoachId").getAsLong() == coachId) out.add(row);
        }
        return out;
    }

    private static JsonArray page(List<JsonElement> rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }
}
