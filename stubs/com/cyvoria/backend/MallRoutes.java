// Part of the backend stand-in (see Backend): the mall and healthy-meal endpoints (products, carts, orders, payment, addresses, logistics, shops).
package com.cyvoria.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables: stores (StoreModel keys + Tel, Postage, FreePostage, Latitude, Longitude), categories
 * (ProductCategoryModel keys + TeamId, 0 for the mall's own tree), products (ProductModel keys, Specs with their
 * stock in Count), carts ({MemberId, SpecsId, Count}), addresses (AddressModel keys), orders (OrderModel keys +
 * MemberId, DistMemberId, Confirmed), logistics ({OrderId, Number, Info, Data}), prepays ({Id, OrderIds}).
 * Order status is the ordinal of the app's OrderStatus: 1 unpaid, 2 paid and waiting for delivery, 3 shipped,
 * 4 complete, 5 cancelled, 7 waiting for a delivery shop to accept.
 */
final class MallRoutes {

    static final int WAIT_PAY = 1, WAIT_DELIVERY = 2, WAIT_RECEIPT = 3, COMPLETE = 4, CANCEL = 5, WAIT_ACCEPT = 7;
    static final int STORE_DELIVERY = 1;

    private MallRoutes() {
    }

    static void register(Backend b) {
        // ---- catalogue
        b.routes.put("mall/allcategory.html", c -> {
            long teamId = c.params.containsKey("teamId") ? c.longParam("teamId") : 0;
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("categories")) {
                if (e.getAsJsonObject().get("TeamId").getAsLong() == teamId) out.add(e);
            }
            return out;
        });
        b.routes.put("mall/homelist.html", c -> {
            int size = c.params.containsKey("size") ? Integer.parseInt(c.param("size")) : 6;
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("categories")) {
                JsonObject cate = e.getAsJsonObject();
                if (cate.get("TeamId").getAsLong() != 0 || cate.get("ParentId").getAsLong() != 0) continue;
                JsonObject section = cate.deepCopy();
                JsonArray products = new JsonArray();
                for (JsonObject p : productsOf(b, cate.get("Id").getAsLong())) {
                    if (products.size() < size) products.add(p);
                }
                section.add("Products", products);
                out.add(section);
            }
            return out;
        });
        b.routes.put("mall/productlist.html", c -> {
            List<JsonObject> products = productsOf(b, c.longParam("cateId"));
            int orderBy = Integer.parseInt(c.params.getOrDefault("orderBy", "0"));
            Comparator<JsonObject> by;
            switch (orderBy) {
                case 1: by = Comparator.comparingInt((JsonObject p) -> p.get("Sales").getAsInt()).reversed(); break;
                case 2: by = Comparator.comparingDouble(p -> p.get("MinPrice").getAsDouble()); break;
                case 3: by = Comparator.comparingDouble((JsonObject p) -> p.get("MinPrice").getAsDouble()).reversed(); break;
                default: by = Comparator.comparingLong((JsonObject p) -> p.get("Id").getAsLong()).reversed();
            }
            products.sort(by);
            return page(products, c);
        });
        b.routes.put("mall/product.html", c -> product(b, c.longParam("id")));
        b.routes.put("mall/productsearch.html", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : b.table("products")) {
                if (e.getAsJsonObject().get("Name").getAsString().contains(c.param("key"))) found.add(e.getAsJsonObject());
            }
            return page(found, c);
        });

        // ---- shops
        b.routes.put("mall/PositionList.html", c -> {
            int type = Integer.parseInt(c.param("type"));
            double lng = Double.parseDouble(c.param("lng")), lat = Double.parseDouble(c.param("lat"));
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement e : b.table("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (type != 3 && s.get("StoreType").getAsInt() != type) continue;
                JsonObject row = s.deepCopy();
                row.addProperty("Range", (float) distance(lat, lng, s.get("Latitude").getAsDouble(), s.get("Longitude").getAsDouble()));
                row.addProperty("Distance", row.get("Range").getAsDouble());
                stores.add(row);
            }
            stores.sort(Comparator.comparingDouble(s -> s.get("Range").getAsDouble()));
            return page(stores, c);
        });
        b.routes.put("mall/Store.html", c -> store(b, c.longParam("teamId")));
        b.routes.put("mall/StoreInfo.html", c -> store(b, c.longParam("teamId")));
        b.routes.put("mall/StoreProducts.html", c -> {
            long teamId = c.longParam("teamId");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("products")) {
                if (e.getAsJsonObject().get("TeamId").getAsLong() == teamId) out.add(e);
            }
            return out;
        });

        // ---- cart
        b.routes.put("mall/cartlist.html", c -> {
            long member = memberId(c);
            Long teamId = c.params.containsKey("teamId") ? c.longParam("teamId") : null;
            Map<Long, JsonObject> shops = new LinkedHashMap<>();
            for (JsonElement e : b.table("carts")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("MemberId").getAsLong() != member) continue;
                JsonObject[] ps = specs(b, line.get("SpecsId").getAsLong());
                long storeId = ps[0].get("TeamId").getAsLong();
                if (teamId != null && storeId != teamId) continue;
                JsonObject shop = shops.get(storeId);
                if (shop == null) {
                    JsonObject store = store(b, storeId);
                    shop = new JsonObject();
                    shop.addProperty("Id", storeId);
                    shop.addProperty("Name", store.get("Name").getAsString());
                    shop.addProperty("Type", store.get("StoreType").getAsInt());
                    shop.add("Products", new JsonArray());
                    shops.put(storeId, shop);
                }
                JsonObject p = new JsonObject();
                p.addProperty("Id", ps[0].get("Id").getAsLong());
                p.addProperty("Name", ps[0].get("Name").getAsString());
                p.addProperty("Image", ps[0].get("Images").getAsString());
                p.addProperty("SpecsId", ps[1].get("Id").getAsLong());
                p.addProperty("Values", specsText(ps[1]));
                p.addProperty("MarketPrice", ps[1].get("MarketPrice").getAsDouble());
                p.addProperty("Price", ps[1].get("Price").getAsDouble());
                p.addProperty("Count", line.get("Count").getAsInt());
                p.addProperty("MaxCount", ps[1].get("Count").getAsInt());
                shop.getAsJsonArray("Products").add(p);
            }
            return new ArrayList<>(shops.values());
        });
        b.routes.put("mall/addcart.html", c -> {
            long member = memberId(c);
            addToCart(b, member, c.longParam("specsId"), Integer.parseInt(c.param("count")));
            return true;
        });
        b.routes.put("mall/AddCarts.html", c -> {
            long member = memberId(c);
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(c.param("data")).getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                long specsId = entry.get("SpecsId").getAsLong();
                addToCart(b, member, specsId, entry.get("Count").getAsInt());
                ids.add(specsId);
            }
            return ids;
        });
        b.routes.put("mall/setcart.html", c -> {
            long member = memberId(c);
            long specsId = c.longParam("specsId");
            int count = Integer.parseInt(c.param("count"));
            JsonObject line = cartLine(b, member, specsId);
            if (count <= 0) {
                if (line != null) b.table("carts").remove(line);
                return true;
            }
            JsonObject[] ps = specs(b, specsId);
            checkStock(ps, count);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("MemberId", member);
                line.addProperty("SpecsId", specsId);
                b.table("carts").add(line);
            }
            line.addProperty("Count", count);
            return true;
        });
        b.routes.put("mall/deletecart.html", c -> {
            long member = memberId(c);
            for (long specsId : longs(c.param("specsId"))) {
                JsonObject line = cartLine(b, member, specsId);
                if (line != null) b.table("carts").remove(line);
            }
            return true;
        });
        b.routes.put("mall/clearcart.html", c -> {
            long member = memberId(c);
            JsonArray carts = b.table("carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                if (carts.get(i).getAsJsonObject().get("MemberId").getAsLong() == member) carts.remove(i);
            }
            return true;
        });

        // ---- orders
        b.routes.put("mall/CreateOrder.html", c -> {
            long member = memberId(c);
            long dist = c.params.containsKey("distMemberId") ? c.longParam("distMemberId") : 0;
            JsonArray data = JsonParser.parseString(c.param("data")).getAsJsonArray();
            if (data.size() == 0) throw new Backend.Failure(400, "请选择商品");
            for (JsonElement e : data) {
                checkStock(specs(b, e.getAsJsonObject().get("SpecsId").getAsLong()), e.getAsJsonObject().get("Count").getAsInt());
            }
            Map<Long, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonElement e : data) {
                JsonObject entry = e.getAsJsonObject();
                int count = entry.get("Count").getAsInt();
                JsonObject[] ps = specs(b, entry.get("SpecsId").getAsLong());
                long storeId = ps[0].get("TeamId").getAsLong();
                JsonObject order = byShop.get(storeId);
                if (order == null) {
                    order = newOrder(b, member, dist, store(b, storeId));
                    b.table("orders").add(order);
                    byShop.put(storeId, order);
                }
                JsonObject line = new JsonObject();
                line.addProperty("ProductId", ps[0].get("Id").getAsLong());
                line.addProperty("Name", ps[0].get("Name").getAsString());
                line.addProperty("Image", ps[0].get("Images").getAsString().split("\\|")[0]);
                line.addProperty("Specs", specsText(ps[1]));
                line.addProperty("SpecsId", ps[1].get("Id").getAsLong());
                line.addProperty("Price", ps[1].get("Price").getAsDouble());
                line.addProperty("Count", count);
                order.getAsJsonArray("Products").add(line);
            }
            List<String> ids = new ArrayList<>();
            for (JsonObject order : byShop.values()) {
                total(b, order);
                ids.add(order.get("Id").getAsString());
            }
            return ids;
        });
        b.routes.put("mall/Orders.html", c -> {
            long member = memberId(c);
            JsonArray out = new JsonArray();
            for (JsonElement id : JsonParser.parseString(c.param("ids")).getAsJsonArray()) {
                out.add(order(b, member, id.getAsString()));
            }
            return out;
        });
        b.routes.put("mall/ConfirmOrder.html", c -> {
            long member = memberId(c);
            JsonObject data = JsonParser.parseString(c.param("data")).getAsJsonObject();
            JsonObject address = null;
            for (JsonElement e : b.table("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("MemberId").getAsLong() == member && a.get("Id").getAsLong() == data.get("AddrId").getAsLong()) address = a;
            }
            if (address == null) throw new Backend.Failure(400, "请选择收货地址");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("Orders")) {
                JsonObject order = order(b, member, e.getAsJsonObject().get("Id").getAsString());
                if (order.get("Status").getAsInt() != WAIT_PAY || order.get("Confirmed").getAsBoolean()) {
                    throw new Backend.Failure(400, "订单状态已改变");
                }
                for (JsonElement line : order.getAsJsonArray("Products")) {
                    JsonObject l = line.getAsJsonObject();
                    checkStock(specs(b, l.get("SpecsId").getAsLong()), l.get("Count").getAsInt());
                }
                order.addProperty("Remarks", e.getAsJsonObject().has("Remarks") ? e.getAsJsonObject().get("Remarks").getAsString() : "");
                orders.add(order);
            }
            List<String> ids = new ArrayList<>();
            for (JsonObject order : orders) {
                for (String key : new String[]{"Address", "Area", "User", "Tel", "Latitude", "Longitude"}) {
                    order.add(key, address.get(key));
                }
                order.add("Postal", address.has("Postal") ? address.get("Postal") : null);
                JsonObject post = order.getAsJsonObject("Post");
                for (String key : new String[]{"Address", "Area", "User", "Tel"}) post.add(key, address.get(key));
                post.addProperty("Postal", address.has("Postal") && !address.get("Postal").isJsonNull() ? address.get("Postal").getAsString() : "");
                order.addProperty("Confirmed", true);
                for (JsonElement line : order.getAsJsonArray("Products")) {
                    JsonObject l = line.getAsJsonObject();
                    JsonObject[] ps = specs(b, l.get("SpecsId").getAsLong());
                    ps[1].addProperty("Count", ps[1].get("Count").getAsInt() - l.get("Count").getAsInt());
                    JsonObject cart = cartLine(b, member, l.get("SpecsId").getAsLong());
                    if (cart != null) b.table("carts").remove(cart);
                }
                ids.add(order.get("Id").getAsString());
            }
            return ids;
        });
        b.routes.put("mall/OrderMoney.html", c -> {
            long member = memberId(c);
            double money = 0;
            for (JsonElement id : JsonParser.parseString(c.param("ids")).getAsJsonArray()) {
                JsonObject order = order(b, member, id.getAsString());
                if (order.get("Status").getAsInt() == WAIT_PAY) money += order.get("TotalMoney").getAsDouble();
            }
            return round(money);
        });
        b.routes.put("mall/OrderList.html", c -> {
            long member = memberId(c);
            Integer status = c.params.containsKey("status") ? Integer.valueOf(c.param("status")) : null;
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : b.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("MemberId").getAsLong() != member || !o.get("Confirmed").getAsBoolean()) continue;
                if (status != null && o.get("Status").getAsInt() != status) continue;
                orders.add(o);
            }
            orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("CreationDate").getAsLong()).reversed());
            return page(orders, c);
        });
        b.routes.put("mall/Order.html", c -> order(b, memberId(c), c.param("id")));
        b.routes.put("mall/CancelOrder.html", c -> {
            JsonObject order = order(b, memberId(c), c.param("id"));
            if (order.get("Status").getAsInt() != WAIT_PAY) throw new Backend.Failure(400, "该订单不能取消");
            order.addProperty("Status", CANCEL);
            order.addProperty("CancelDate", System.currentTimeMillis());
            if (order.get("Confirmed").getAsBoolean()) {
                for (JsonElement line : order.getAsJsonArray("Products")) {
                    JsonObject l = line.getAsJsonObject();
                    JsonObject[] ps = specs(b, l.get("SpecsId").getAsLong());
                    ps[1].addProperty("Count", ps[1].get("Count").getAsInt() + l.get("Count").getAsInt());
                }
            }
            return null;
        });
        b.routes.put("mall/DeleteOrder.html", c -> {
            JsonObject order = order(b, memberId(c), c.param("id"));
            int status = order.get("Status").getAsInt();
            if (status != CANCEL && status != COMPLETE) throw new Backend.Failure(400, "该订单不能删除");
            b.table("orders").remove(order);
            return null;
        });
        b.routes.put("mall/ReceiptOrder.html", c -> {
            JsonObject order = order(b, memberId(c), c.param("id"));
            if (order.get("Status").getAsInt() != WAIT_RECEIPT) throw new Backend.Failure(400, "该订单不能确认收货");
            long now = System.currentTimeMillis();
            order.addProperty("Status", COMPLETE);
            order.addProperty("ReceiptDate", now);
            order.addProperty("CompleteDate", now);
            return null;
        });
        b.routes.put("mall/OrderLogistics.html", c -> {
            JsonObject order = order(b, memberId(c), c.param("id"));
            for (JsonElement e : b.table("logistics")) {
                if (e.getAsJsonObject().get("OrderId").getAsString().equals(order.get("Id").getAsString())) return e;
            }
            throw new Backend.Failure(400, "暂无物流信息");
        });

        // ---- payment: the billing services answer the app; WxNotify marks the orders of a payment paid
        b.routes.put("mall/PrepayOrder.html", c -> {
            long member = memberId(c);
            JsonArray ids = JsonParser.parseString(c.param("ids")).getAsJsonArray();
            double money = 0;
            for (JsonElement id : ids) {
                JsonObject order = order(b, member, id.getAsString());
                if (order.get("Status").getAsInt() != WAIT_PAY) throw new Backend.Failure(400, "订单已支付或已取消");
                money += order.get("TotalMoney").getAsDouble();
            }
            String recordId = UUID.randomUUID().toString().replace("-", "");
            JsonObject record = new JsonObject();
            record.addProperty("Id", recordId);
            record.add("OrderIds", ids);
            b.table("prepays").add(record);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject vo = new JsonObject();
            if ("alipay".equals(c.param("provider"))) {
                vo.addProperty("app_id", "2021000000000000");
                vo.addProperty("method", "alipay.trade.app.pay");
                vo.addProperty("format", "JSON");
                vo.addProperty("charset", "utf-8");
                vo.addProperty("sign_type", "RSA2");
                vo.addProperty("timestamp", timestamp);
                vo.addProperty("version", "1.0");
                vo.addProperty("notify_url", b.url() + "mall/AliNotify.html");
                vo.addProperty("biz_content", "{\"out_trade_no\":\"" + recordId + "\",\"total_amount\":\"" + round(money) + "\",\"subject\":\"商城订单\"}");
                // The sign here is the record id itself, not an RSA2 signature computed over the
                // other parameters as Alipay's app payment defines for sign_type RSA2.
                vo.addProperty("sign", recordId);
                vo.addProperty("alipay_sdk", "alipay-sdk-java");
                return vo;
            }
            JsonObject data = new JsonObject();
            data.addProperty("appid", "YOUR_WECHAT_APP_ID");
            data.addProperty("partnerid", "1900000000");
            data.addProperty("prepayid", "wx" + recordId);
            data.addProperty("packages", "Sign=WXPay");
            data.addProperty("noncestr", recordId.substring(0, 16));
            data.addProperty("timestamp", timestamp);
            // The sign here is the record id itself, not a signature computed over the other
            // fields as WeChat Pay's app payment defines.
            data.addProperty("sign", recordId);
            vo.addProperty("id", recordId);
            vo.add("data", data);
            return vo;
        });
        b.routes.put("mall/WxNotify.html", c -> {
            String id = c.param("orderId");
            List<String> orderIds = new ArrayList<>();
            for (JsonElement e : b.table("prepays")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("Id").getAsString().equals(id)) {
                    for (JsonElement o : record.getAsJsonArray("OrderIds")) orderIds.add(o.getAsString());
                }
            }
            if (orderIds.isEmpty()) orderIds.add(id);
            for (String orderId : orderIds) {
                JsonObject order = null;
                for (JsonElement e : b.table("orders")) {
                    if (e.getAsJsonObject().get("Id").getAsString().equals(orderId)) order = e.getAsJsonObject();
                }
                if (order == null) throw new Backend.Failure(404, "订单不存在");
                if (order.get("Status").getAsInt() != WAIT_PAY) continue;
                paid(b, order, id);
            }
            return null;
        });

        // ---- addresses
        b.routes.put("mall/addresslist.html", c -> {
            long member = memberId(c);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.table("addresses")) {
                if (e.getAsJsonObject().get("MemberId").getAsLong() == member) out.add(e);
            }
            return out;
        });
        b.routes.put("mall/AddAddress.html", c -> {
            long member = memberId(c);
            long id = 1;
            for (JsonElement e : b.table("addresses")) id = Math.max(id, e.getAsJsonObject().get("Id").getAsLong() + 1);
            JsonObject a = new JsonObject();
            a.addProperty("Id", id);
            a.addProperty("MemberId", member);
            b.table("addresses").add(a);
            fillAddress(b, c, a);
            return id;
        });
        b.routes.put("mall/EditAddress.html", c -> {
            fillAddress(b, c, address(b, memberId(c), c.longParam("id")));
            return null;
        });
        b.routes.put("mall/DeleteAddress.html", c -> {
            long member = memberId(c);
            JsonObject a = address(b, member, c.longParam("id"));
            b.table("addresses").remove(a);
            if (a.get("IsDefault").getAsBoolean()) {
                // the default goes to the first address left
                for (JsonElement e : b.table("addresses")) {
                    if (e.getAsJsonObject().get("MemberId").getAsLong() == member) {
                        e.getAsJsonObject().addProperty("IsDefault", true);
                        break;
                    }
                }
            }
            return null;
        });
    }

    // ---- rules

    /** Marks an order paid: a delivery shop's order waits for the shop to accept it, a mall order for delivery. */
    static void paid(Backend b, JsonObject order, String payId) {
        order.addProperty("Status", order.get("StoreType").getAsInt() == STORE_DELIVERY ? WAIT_ACCEPT : WAIT_DELIVERY);
        order.addProperty("PayDate", System.currentTimeMillis());
        order.addProperty("PayId", payId);
        for (JsonElement line : order.getAsJsonArray("Products")) {
            JsonObject p = specs(b, line.getAsJsonObject().get("SpecsId").getAsLong())[0];
            p.addProperty("Sales", p.get("Sales").getAsInt() + line.getAsJsonObject().get("Count").getAsInt());
        }
        long dist = order.get("DistMemberId").getAsLong();
        if (dist > 0) WalletRoutes.creditSale(b, dist, order.get("Id").getAsString(), order.get("TotalMoney").getAsDouble());
    }

    /**
     * An order's money is the sum of its lines; its postage is the shop's delivery fee for a delivery shop, else the
     * shop's postage unless the money reaches the shop's free-postage line; the total is both.
     */
    static void total(Backend b, JsonObject order) {
        JsonObject store = store(b, order.get("ShopId").getAsLong());
        double money = 0;
        int number = 0;
        for (JsonElement line : order.getAsJsonArray("Products")) {
            JsonObject l = line.getAsJsonObject();
            money += l.get("Price").getAsDouble() * l.get("Count").getAsInt();
            number += l.get("Count").getAsInt();
        }
        double postage;
        if (store.get("StoreType").getAsInt() == STORE_DELIVERY) {
            postage = store.get("DeliveryMoney").getAsDouble();
        } else {
            double free = store.get("FreePostage").getAsDouble();
            postage = free > 0 && money >= free ? 0 : store.get("Postage").getAsDouble();
        }
        order.addProperty("Money", round(money));
        order.addProperty("Postage", round(postage));
        order.addProperty("TotalMoney", round(money + postage));
        order.addProperty("Number", number);
        order.addProperty("Title", order.getAsJsonArray("Products").get(0).getAsJsonObject().get("Name").getAsString());
    }

    static void checkStock(JsonObject[] ps, int count) {
        if (count <= 0) throw new Backend.Failure(400, "请选择购买数量");
        int stock = ps[1].get("Count").getAsInt();
        if (count > stock) throw new Backend.Failure(400, "商品" + ps[0].get("Name").getAsString() + "库存剩余" + stock);
    }

    private static void addToCart(Backend b, long member, long specsId, int count) {
        JsonObject[] ps = specs(b, specsId);
        JsonObject line = cartLine(b, member, specsId);
        int total = count + (line == null ? 0 : line.get("Count").getAsInt());
        checkStock(ps, total);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("MemberId", member);
            line.addProperty("SpecsId", specsId);
            b.table("carts").add(line);
        }
        line.addProperty("Count", total);
    }

    private static JsonObject newOrder(Backend b, long member, long dist, JsonObject store) {
        long next = 100001;
        for (JsonElement e : b.table("orders")) {
            try {
                next = Math.max(next, Long.parseLong(e.getAsJsonObject().get("Id").getAsString()) + 1);
            } catch (NumberFormatException ignored) {
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("Id", String.valueOf(next));
        order.addProperty("ShopId", store.get("Id").getAsLong());
        order.addProperty("MemberId", member);
        order.addProperty("DistMemberId", dist);
        order.addProperty("ShopName", store.get("Name").getAsString());
        order.addProperty("ShopTel", store.get("Tel").getAsString());
        order.addProperty("Status", WAIT_PAY);
        order.addProperty("CreationDate", System.currentTimeMillis());
        order.addProperty("StoreType", store.get("StoreType").getAsInt());
        order.addProperty("Confirmed", false);
        JsonObject post = new JsonObject();
        post.addProperty("Number", "");
        order.add("Post", post);
        order.add("Products", new JsonArray());
        return order;
    }

    // ---- lookups

    private static long memberId(Backend.Call c) {
        return c.member().get("Id").getAsLong();
    }

    static JsonObject store(Backend b, long id) {
        for (JsonElement e : b.table("stores")) {
            if (e.getAsJsonObject().get("Id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Backend.Failure(404, "店铺不存在");
    }

    private static JsonObject product(Backend b, long id) {
        for (JsonElement e : b.table("products")) {
            if (e.getAsJsonObject().get("Id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Backend.Failure(404, "商品不存在");
    }

    /** The product and its spec, by the spec's id: a mall product's or a distribution product's. */
    static JsonObject[] specs(Backend b, long specsId) {
        JsonArray all = new JsonArray();
        all.addAll(b.table("products"));
        all.addAll(b.table("distProducts"));
        for (JsonElement e : all) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("Specs")) {
                if (s.getAsJsonObject().get("Id").getAsLong() == specsId) {
                    return new JsonObject[]{e.getAsJsonObject(), s.getAsJsonObject()};
                }
            }
        }
        throw new Backend.Failure(404, "商品规格不存在");
    }

    /** A spec's values ("[\"红色\",\"L\"]") as the text the app shows ("红色,L"). */
    private static String specsText(JsonObject spec) {
        List<String> values = new ArrayList<>();
        for (JsonElement v : JsonParser.parseString(spec.get("Values").getAsString()).getAsJsonArray()) values.add(v.getAsString());
        return String.join(",", values);
    }

    /** The mall products of a category and of the categories below it. */
    private static List<JsonObject> productsOf(Backend b, long cateId) {
        List<Long> cates = new ArrayList<>();
        cates.add(cateId);
        for (int i = 0; i < cates.size(); i++) {
            for (JsonElement e : b.table("categories")) {
                if (e.getAsJsonObject().get("ParentId").getAsLong() == cates.get(i)) cates.add(e.getAsJsonObject().get("Id").getAsLong());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.table("products")) {
            if (cates.contains(e.getAsJsonObject().get("CategoryId").getAsLong())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject cartLine(Backend b, long member, long specsId) {
        for (JsonElement e : b.table("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("MemberId").getAsLong() == member && line.get("SpecsId").getAsLong() == specsId) return line;
        }
        return null;
    }

    static JsonObject order(Backend b, long member, String id) {
        for (JsonElement e : b.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("Id").getAsString().equals(id) && o.get("MemberId").getAsLong() == member) return o;
        }
        throw new Backend.Failure(404, "订单不存在");
    }

    private static JsonObject address(Backend b, long member, long id) {
        for (JsonElement e : b.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("Id").getAsLong() == id && a.get("MemberId").getAsLong() == member) return a;
        }
        throw new Backend.Failure(404, "地址不存在");
    }

    /** Writes the address form; the default address is the one last set default (the first one is default). */
    private static void fillAddress(Backend b, Backend.Call c, JsonObject a) {
        a.addProperty("User", c.param("user"));
        a.addProperty("Tel", c.param("tel"));
        a.addProperty("Address", c.param("address"));
        a.addProperty("Area", c.param("area"));
        a.addProperty("Longitude", Double.parseDouble(c.param("longitude")));
        a.addProperty("Latitude", Double.parseDouble(c.param("latitude")));
        a.addProperty("Postal", c.params.get("postal"));
        long member = a.get("MemberId").getAsLong();
        boolean only = true;
        for (JsonElement e : b.table("addresses")) {
            JsonObject other = e.getAsJsonObject();
            if (other != a && other.get("MemberId").getAsLong() == member) only = false;
        }
        boolean isDefault = Boolean.parseBoolean(c.params.getOrDefault("isDefault", "false")) || only;
        if (isDefault) {
            for (JsonElement e : b.table("addresses")) {
                if (e.getAsJsonObject().get("MemberId").getAsLong() == member) e.getAsJsonObject().addProperty("IsDefault", false);
            }
        }
        if (isDefault || !a.has("IsDefault")) a.addProperty("IsDefault", isDefault);
    }

    private static List<Long> longs(String list) {
        List<Long> out = new ArrayList<>();
        for (String s : list.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (!s.isEmpty()) out.add(Long.parseLong(s));
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, Backend.Call c) {
        int page = Integer.parseInt(c.params.getOrDefault("page", "1"));
        int size = Integer.parseInt(c.params.getOrDefault("size", "20"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
