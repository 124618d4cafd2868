// Part of the backend stand-in (see Backend): the body-data and band backup endpoints.
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BodyBandRoutes {

    private BodyBandRoutes() {
    }

    static void register(Backend b) {
        // the measurements a member can record (seeded)
        b.routes.put("Gym/BodyColmuns.html", c -> {
            c.member();
            return b.table("bodyColumns");
        });
        // the member's newest value of each measurement
        b.routes.put("Gym/Body.html", c -> latest(b, c.member().get("Id").getAsLong()));
        b.routes.put("Gym/EditBody.html", c -> {
            long memberId = c.member().get("Id").getAsLong();
            String name = c.param("name");
            BigDecimal value;
            try {
                value = new BigDecimal(c.param("value").trim());
            } catch (NumberFormatException e) {
                throw new Backend.Failure(400, "请输入数字");
            }
            JsonObject row = new JsonObject();
            row.addProperty("MemberId", memberId);
            row.addProperty("Name", name);
            row.addProperty("Value", value);
            row.addProperty("Date", System.currentTimeMillis());
            b.table("bodyValues").add(row);
            return null;
        });
        // one measurement's values between begin and end (ms), newest first
        b.routes.put("Gym/BodyItem.html", c -> {
            long memberId = c.member().get("Id").getAsLong();
            String name = c.param("name");
            long begin = c.params.containsKey("begin") ? c.longParam("begin") : 0L;
            long end = c.params.containsKey("end") ? c.longParam("end") : Long.MAX_VALUE;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("bodyValues")) {
                JsonObject row = e.getAsJsonObject();
                long date = row.get("Date").getAsLong();
                if (row.get("MemberId").getAsLong() == memberId && row.get("Name").getAsString().equals(name)
                        && date >= begin && date <= end) {
                    rows.add(row);
                }
            }
            rows.sort((x, y) -> Long.compare(y.get("Date").getAsLong(), x.get("Date").getAsLong()));
            JsonArray data = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject point = new JsonObject();
                point.add("Day", row.get("Date"));
                point.add(name, row.get("Value"));
                data.add(point);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("Name", name);
            entry.add("Data", data);
            return entry;
        });

        // the band's backup: a key (hour, ms) -> value (the hour's synced data, JSON) store per member
        b.routes.put("SSDB/MultiSet.html", c -> {
            long memberId = c.member().get("Id").getAsLong();
            JsonArray table = b.table("ssdb");
            for (JsonElement e : JsonParser.parseString(c.param("data")).getAsJsonArray()) {
                JsonObject pair = e.getAsJsonObject();
                String key = pair.get("Key").getAsString();
                JsonObject row = null;
                for (JsonElement r : table) {
                    JsonObject old = r.getAsJsonObject();
                    if (old.get("MemberId").getAsLong() == memberId && old.get("Key").getAsString().equals(key)) row = old;
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("MemberId", memberId);
                    row.addProperty("Key", key);
                    table.add(row);
                }
                row.add("Value", pair.get("Value"));
            }
            return null;
        });
        b.routes.put("SSDB/Scan.html", c -> scan(b, c.member().get("Id").getAsLong(), c));

        // the food eaten per day between begin and end (ms), from the member's diet records
        b.routes.put("gym/FoodCalories.html", c -> {
            long memberId = c.member().get("Id").getAsLong();
            long begin = c.longParam("begin");
            long end = c.longParam("end");
            Map<Long, Double> days = new LinkedHashMap<>();
            for (JsonElement e : b.table("foodRecords")) {
                JsonObject row = e.getAsJsonObject();
                if (!row.has("Day") || row.get("MemberId").getAsLong() != memberId) continue;
                long day = row.get("Day").getAsLong();
                if (day < begin || day >= end) continue;
                double calories = row.has("Calories") ? row.get("Calories").getAsDouble() : 0.0;
                days.merge(day, calories, Double::sum);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, Double> d : days.entrySet()) {
                JsonObject point = new JsonObject();
                point.addProperty("Day", d.getKey());
                point.addProperty("Calories", d.getValue());
                out.add(point);
            }
            return out;
        });
    }

    /** Name -> the newest value of the member's body values. */
    static JsonObject latest(Backend b, long memberId) {
        JsonObject values = new JsonObject();
        Map<String, Long> dates = new LinkedHashMap<>();
        for (JsonElement e : b.table("bodyValues")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("MemberId").getAsLong() != memberId) continue;
            String name = row.get("Name").getAsString();
            long date = row.get("Date").getAsLong();
            if (!dates.containsKey(name) || dates.get(name) <= date) {
                dates.put(name, date);
                values.add(name, row.get("Value"));
            }
        }
        return values;
    }

    /** The member's pairs with start <= key <= end (by number; an empty bound is open), in key order, at most limit. */
    static JsonArray scan(Backend b, long memberId, Backend.Call c) {
        String start = c.params.getOrDefault("start", "");
        String end = c.params.getOrDefault("end", "");
        int limit = c.params.containsKey("limit") ? Integer.parseInt(c.param("limit")) : Integer.MAX_VALUE;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.table("ssdb")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("MemberId").getAsLong() != memberId) continue;
            long key = Long.parseLong(row.get("Key").getAsString());
            if (!start.isEmpty() && key < Long.parseLong(start)) continue;
            if (!end.isEmpty() && key > Long.parseLong(end)) continue;
            rows.add(row);
        }
        rows.sort((x, y) -> Long.compare(Long.parseLong(x.get("Key").getAsString()), Long.parseLong(y.get("Key").getAsString())));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(limit, rows.size()))) {
            JsonObject pair = new JsonObject();
            pair.add("Key", row.get("Key"));
            pair.add("Value", row.get("Value"));
            out.add(pair);
        }
        return out;
    }
}
