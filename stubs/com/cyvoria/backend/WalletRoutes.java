// Part of the backend stand-in (see Backend): the wallet, reward, profit and distribution endpoints.
// Tables: wallets (WalletModel keys, one row a member and WalletType ordinal: 0 recharge, 1 sell,
// 2 distribution, 3 reward), rechargeProducts, recharges (RechargeRecordModel keys), withdrawals,
// rewardProducts, rewards (RewardRecordModel keys), billings (BillingRecordModel keys + MemberId; Type is the
// BillingProviderType ordinal: 0 sell, 1 distribution), distProducts (ProductModel keys).
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class WalletRoutes {

    static final int RECHARGE = 0;
    static final int DISTRIBUTION = 2;
    static final int REWARD = 3;
    /** BillingProviderType.Distribution */
    static final int BILLING_DISTRIBUTION = 1;
    /** BillingStatus.Locked, RewardStatus.Locked: income that is not yet available */
    static final int LOCKED = 0;
    /** RechargeStatus */
    static final int PAYING = 1;
    static final int PAY_SUCCESS = 3;

    private WalletRoutes() {
    }

    static void register(Backend b) {
        b.routes.put("Wallet/Info.html", c -> wallet(b, id(c.member()), Integer.parseInt(c.param("type"))));
        b.routes.put("Wallet/All.html", c -> {
            long me = id(c.member());
            JsonArray out = new JsonArray();
            for (JsonElement w : b.table("wallets")) {
                if (w.getAsJsonObject().get("MemberId").getAsLong() == me) out.add(w);
            }
            return out;
        });
        b.routes.put("Wallet/RechargeProduct.html", c -> b.table("rechargeProducts"));
        b.routes.put("Wallet/Recharge.html", c -> {
            JsonObject member = c.member();
            double amount = Double.parseDouble(c.param("amount"));
            if (amount <= 0) throw new Backend.Failure(400, "充值数量不能为0");
            String provider = c.param("provider");
            JsonObject record = new JsonObject();
            record.addProperty("Id", "R" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            record.addProperty("MemberId", id(member));
            record.addProperty("Provider", provider);
            record.addProperty("PayType", Integer.parseInt(c.params.getOrDefault("type", "8")));
            record.addProperty("Title", "橡果充值");
            record.addProperty("Amount", amount);
            record.addProperty("PayDate", 0L);
            record.addProperty("Status", PAYING);
            b.table("recharges").add(record);
            String id = record.get("Id").getAsString();
            Map<String, Object> vo = new LinkedHashMap<>();
            if (provider.equals("wxpay")) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("appid", "YOUR_WECHAT_APP_ID");
                data.put("partnerid", "1900000109");
                data.put("prepayid", "wx" + id);
                data.put("packages", "Sign=WXPay");
                data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is a fixed text here, unlike WeChat Pay's app payment, where the server
                // signs these fields with the merchant key and the client SDK checks that
                // signature.
                data.put("sign", "stand-in");
                vo.put("id", id);
                vo.put("data", data);
            } else if (provider.equals("alipay")) {
                vo.put("app_id", "2021000000000000");
                vo.put("method", "alipay.trade.app.pay");
                vo.put("format", "JSON");
                vo.put("charset", "utf-8");
                vo.put("sign_type", "RSA2");
                vo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                vo.put("version", "1.0");
                vo.put("notify_url", b.url());
                vo.put("biz_content", "{\"out_trade_no\":\"" + id + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"橡果充值\"}");
                // This sign is also a fixed text, unlike Alipay's app payment, where sign_type
                // RSA2 means an RSA2 signature that the server computes over the sorted request
                // fields.
                vo.put("sign", "stand-in");
                vo.put("alipay_sdk", "alipay-sdk-java");
            } else {
                throw new Backend.Failure(400, "不支持该支付方式");
            }
            return vo;
        });
        b.routes.put("Wallet/WxNotify.html", c -> {
            String orderId = c.param("orderId");
            for (JsonElement e : b.table("recharges")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.get("Id").getAsString().equals(orderId)) continue;
                if (r.get("Status").getAsInt() != PAY_SUCCESS) {
                    r.addProperty("Status", PAY_SUCCESS);
                    r.addProperty("PayDate", System.currentTimeMillis());
                    double amount = r.get("Amount").getAsDouble();
                    JsonObject w = wallet(b, r.get("MemberId").getAsLong(), RECHARGE);
                    add(w, "Balance", amount);
                    add(w, "Available", amount);
                }
                return null;
            }
            throw new Backend.Failure(404, "充值记录不存在");
        });
        b.routes.put("Wallet/WithdrawalRecord.html", c -> page(c, mine(b.table("withdrawals"), "MemberId", id(c.member()))));

        b.routes.put("Reward/RewardProduct.html", c -> b.table("rewardProducts"));
        b.routes.put("Reward/Send.html", c -> {
            JsonObject from = c.member();
            JsonObject to = b.memberById(c.longParam("memberId"));
            JsonObject product = null;
            for (JsonElement p : b.table("rewardProducts")) {
                if (p.getAsJsonObject().get("Id").getAsLong() == c.longParam("productId")) product = p.getAsJsonObject();
            }
            if (product == null) throw new Backend.Failure(404, "礼物不存在");
            int count = Integer.parseInt(c.params.getOrDefault("count", "1"));
            double price = product.get("Price").getAsDouble();
            double money = price * count;
            JsonObject purse = wallet(b, id(from), RECHARGE);
            if (purse.get("Available").getAsDouble() < money) throw new Backend.Failure(402, "余额不足");
            add(purse, "Balance", -money);
            add(purse, "Available", -money);
            JsonObject income = wallet(b, id(to), REWARD);
            add(income, "Balance", money);
            add(income, "Unavailable", money);
            JsonObject r = new JsonObject();
            r.addProperty("Id", b.table("rewards").size() + 1L);
            r.addProperty("ProductId", product.get("Id").getAsInt());
            r.addProperty("ProductName", product.get("Name").getAsString());
            r.addProperty("ProductImage", product.get("Image").getAsString());
            r.addProperty("ProductUnit", product.get("Unit").getAsString());
            r.addProperty("Count", count);
            r.addProperty("Price", price);
            r.addProperty("CreationDate", System.currentTimeMillis());
            r.addProperty("Status", LOCKED);
            party(r, "To", to);
            party(r, "From", from);
            b.table("rewards").add(r);
            return null;
        });
        b.routes.put("Reward/SendList.html", c -> page(c, newestFirst(mine(b.table("rewards"), "FromId", id(c.member())))));
        b.routes.put("Reward/ReceiveList.html", c -> {
            c.member();
            return page(c, newestFirst(mine(b.table("rewards"), "ToId", c.longParam("memberId"))));
        });

        b.routes.put("mall/BillingRecord.html", c -> {
            JsonArray out = new JsonArray();
            int type = Integer.parseInt(c.param("type"));
            for (JsonElement e : mine(b.table("billings"), "MemberId", id(c.member()))) {
                if (e.getAsJsonObject().get("Type").getAsInt() == type) out.add(e);
            }
            return page(c, newestFirst(out));
        });
        b.routes.put("mall/DistProductList.html", c -> page(c, b.table("distProducts")));
        b.routes.put("mall/DistProduct.html", c -> {
            for (JsonElement p : b.table("distProducts")) {
                if (p.getAsJsonObject().get("Id").getAsLong() == c.longParam("id")) return p;
            }
            throw new Backend.Failure(404, "商品不存在");
        });
    }

    /** Credits a distributor with a paid sale made through the distributor's link (called by the mall's payment). */
    static void creditSale(Backend b, long distributorId, String orderId, double money) {
        JsonObject w = wallet(b, distributorId, DISTRIBUTION);
        add(w, "Balance", money);
        add(w, "Unavailable", money);
        JsonObject billing = new JsonObject();
        billing.addProperty("OrderId", orderId);
        billing.addProperty("Type", BILLING_DISTRIBUTION);
        billing.addProperty("Title", "分销订单 " + orderId);
        billing.addProperty("TargetType", 0);
        billing.addProperty("TargetId", distributorId);
        billing.addProperty("TeamId", 10000L);
        billing.addProperty("Target", distributorId);
        billing.addProperty("Amount", money);
        billing.addProperty("Status", LOCKED);
        billing.addProperty("CreationDate", System.currentTimeMillis());
        billing.addProperty("MemberId", distributorId);
        b.table("billings").add(billing);
    }

    /** The member's wallet of a type, made empty when the member has none yet. */
    static JsonObject wallet(Backend b, long memberId, int type) {
        for (JsonElement e : b.table("wallets")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("MemberId").getAsLong() == memberId && w.get("Type").getAsInt() == type) return w;
        }
        JsonObject w = new JsonObject();
        w.addProperty("MemberId", memberId);
        w.addProperty("Type", type);
        w.addProperty("Balance", 0.0);
        w.addProperty("Available", 0.0);
        w.addProperty("Unavailable", 0.0);
        b.table("wallets").add(w);
        return w;
    }

    private static void add(JsonObject row, String key, double amount) {
        row.addProperty(key, Math.round((row.get(key).getAsDouble() + amount) * 100) / 100.0);
    }

    private static long id(JsonObject member) {
        return member.get("Id").getAsLong();
    }

    private static void party(JsonObject record, String side, JsonObject member) {
        record.addProperty(side + "Id", id(member));
        record.addProperty(side + "Nick", member.get("Nick").getAsString());
        record.addProperty(side + "AvatarUrl", member.get("AvatarUrl").getAsString());
        record.addProperty(side + "Gender", member.get("Gender").getAsInt());
    }

    private static JsonArray mine(JsonArray rows, String key, long memberId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get(key).getAsLong() == memberId) out.add(e);
        }
        return out;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    /** One page (page from 1, size rows) of the rows. */
    private static JsonArray page(Backend.Call c, JsonArray rows) {
        int page = Integer.parseInt(c.params.getOrDefault("page", "1"));
        int size = Integer.parseInt(c.params.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }
}
