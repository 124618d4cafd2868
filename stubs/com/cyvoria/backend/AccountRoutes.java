// Part of the backend stand-in (see Backend): the account endpoints (register, reset password, profile).
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(Backend b) {
        // a new member: no team, no profile yet; parentId is the inviter
        b.routes.put("user/register.html", c -> {
            String mobile = c.param("mobile");
            if (b.memberByMobile(mobile) != null) throw new Backend.Failure(400, "该手机号已注册");
            b.checkCaptcha(mobile, 0, c.param("captcha"));
            long id = 0;
            for (JsonElement m : b.table("members")) id = Math.max(id, m.getAsJsonObject().get("Id").getAsLong());
            long now = System.currentTimeMillis();
            JsonObject member = new JsonObject();
            member.addProperty("Id", id + 1);
            member.addProperty("Mobile", mobile);
            member.addProperty("Password", c.param("password"));
            member.addProperty("Name", mobile);
            member.addProperty("Nick", mobile);
            member.addProperty("RealName", "");
            member.addProperty("AvatarUrl", "");
            member.addProperty("Gender", 0);
            member.addProperty("Birthday", 0L);
            member.addProperty("Email", "");
            member.addProperty("Signature", "");
            member.addProperty("IdNumber", "");
            member.addProperty("CreationDate", now);
            member.addProperty("UpdateDate", now);
            if (c.params.containsKey("parentId")) member.addProperty("ParentId", c.longParam("parentId"));
            member.add("Teams", new JsonArray());
            b.table("members").add(member);
            return null;
        });
        b.routes.put("user/forget.html", c -> {
            String mobile = c.param("mobile");
            JsonObject member = b.memberByMobile(mobile);
            if (member == null) throw new Backend.Failure(400, "该手机号未注册");
            b.checkCaptcha(mobile, 2, c.param("captcha"));
            member.addProperty("Password", c.param("password"));
            return null;
        });
        // only the fields sent change
        b.routes.put("user/EditInfo.html", c -> {
            JsonObject member = c.member();
            String[][] fields = {{"avatarUrl", "AvatarUrl"}, {"nick", "Nick"}, {"realName", "RealName"},
                    {"signature", "Signature"}, {"idNumber", "IdNumber"}};
            for (String[] f : fields) {
                if (c.params.containsKey(f[0])) member.addProperty(f[1], c.param(f[0]));
            }
            // the nick is the name the IM side shows (UserInfoFieldEnum.Name is sent as nick)
            if (c.params.containsKey("nick")) member.addProperty("Name", c.param("nick"));
            if (c.params.containsKey("gender")) member.addProperty("Gender", Integer.parseInt(c.param("gender")));
            if (c.params.containsKey("birthday")) member.addProperty("Birthday", c.longParam("birthday"));
            member.addProperty("UpdateDate", System.currentTimeMillis());
            return null;
        });
    }
}
