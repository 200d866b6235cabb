package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Part of the shop API server stand-in (see ShopServer). Cart, settling, orders and their states,
 * payment, logistics, picture uploads and order reviews. Order status: 0 created, 1 waiting for a
 * payment gateway, 2 paid (to send), 3 sent (to receive), 4 received, 5 cancelled. Points pay 100
 * to the yuan.
 */
class OrderRoutes {
    /** The app id the app's WeChat pay entry registers. */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";

    static void register(final ShopServer server) {
        server.route("POST", "shop/MembersCart", req -> {
            long memberId = req.memberId();
            JsonObject item = item(server.db, req.require("productId", "请选择商品"), req.require("skuId", "请选择规格"), req.intParam("num", 1));
            checkStock(server.db, item.get("skuId").getAsLong(), item.get("num").getAsInt());
            for (JsonObject line : server.db.where("cart", "memberId", memberId)) {
                if (line.get("skuId").getAsLong() == item.get("skuId").getAsLong()) {
                    int num = line.get("num").getAsInt() + item.get("num").getAsInt();
                    checkStock(server.db, item.get("skuId").getAsLong(), num);
                    line.addProperty("num", num);
                    return cartLine(server.db, line);
                }
            }
            return cartLine(server.db, server.db.insert("cart", Db.obj("memberId", memberId, "productId", item.get("productId"),
                    "skuId", item.get("skuId"), "num", item.get("num"))));
        });
        server.route("GET", "shop/MembersCart", req -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : server.db.where("cart", "memberId", req.memberId())) lines.add(cartLine(server.db, line));
            return lines;
        });
        server.route("POST", "shop/MembersCart/deletes", req -> {
            for (JsonObject line : cartLines(server.db, req.memberId(), req.require("ids", "请选择商品"))) {
                server.db.delete("cart", line.get("id").getAsLong());
            }
            return null;
        });
        server.route("GET", "shop/settingorder", req -> settle(req.member(), items(server.db, req), "1".equals(req.param("isPoint"))));
        server.route("POST", "shop/orders", req -> {
            Db db = server.db;
            JsonObject member = req.member();
            JsonObject address = db.find("addresses", req.intParam("addressId", 0));
            if (address == null || address.get("memberId").getAsLong() != member.get("id").getAsLong()) {
                throw new Refusal("请选择收货地址");
            }
            List<JsonObject> items = items(db, req);
            JsonObject order = settle(member, items, "1".equals(req.param("isPoint")));
            order.remove("integralMoney");
            order.remove("canIntegral");
            long itemId = 0;
            for (JsonObject o : db.table("orders")) {
                for (JsonElement i : o.getAsJsonArray("items")) itemId = Math.max(itemId, i.getAsJsonObject().get("id").getAsLong());
            }
            for (JsonObject item : items) {
                JsonObject sku = db.find("skus", item.get("skuId").getAsLong());
                sku.addProperty("stock", sku.get("stock").getAsInt() - item.get("num").getAsInt());
                item.addProperty("id", ++itemId);
                item.addProperty("isComment", 0);
            }
            if (req.param("cartIds") != null) {
                for (JsonObject line : cartLines(db, member.get("id").getAsLong(), req.param("cartIds"))) db.delete("cart", line.get("id").getAsLong());
            }
            member.addProperty("integral", (long) number(member, "integral") - order.get("integral").getAsInt());
            order.addProperty("memberId", member.get("id").getAsLong());
            order.addProperty("status", 0);
            order.addProperty("isComment", 0);
            order.addProperty("receiverName", address.get("receiverName").getAsString());
            order.addProperty("receiverPhone", address.get("receiverPhone").getAsString());
            order.addProperty("address", address.get("addrProvince").getAsString() + address.get("addrCity").getAsString()
                    + address.get("addrArea").getAsString() + address.get("addrDetail").getAsString());
            order.addProperty("createDate", now());
            db.insert("orders", order);
            order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", order.get("id").getAsLong()));
            return order;
        });
        server.route("GET", "shop/orders", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : server.db.where("orders", "memberId", req.memberId())) {
                String status = order.get("status").getAsString();
                if (req.param("status") != null ? status.equals(req.param("status"))
                        : req.param("status[0]") == null || status.equals(req.param("status[0]")) || status.equals(req.param("status[1]"))) {
                    found.add(order);
                }
            }
            Collections.reverse(found);
            return req.page(found);
        });
        server.route("GET", "shop/orders/{id}", req -> order(server.db, req));
        server.route("POST", "shop/OrdersStatusPay", req -> {
            JsonObject order = order(server.db, req);
            int status = order.get("status").getAsInt();
            if (status == 5) throw new Refusal("订单已取消");
            if (status > 1) throw new Refusal("订单已支付");
            String payType = req.require("payType", "请选择支付方式");
            order.addProperty("payType", payType);
            if (payType.equals("1")) {
                JsonObject member = req.member();
                double pay = order.get("payMoney").getAsDouble();
                if (number(member, "balance") < pay) throw new Refusal("余额不足");
                member.addProperty("balance", round(number(member, "balance") - pay));
                order.addProperty("status", 2);
                order.addProperty("payDate", now());
                server.db.insert("accounts", Db.obj("memberId", member.get("id"), "type", 1, "money", -pay,
                        "remark", "订单支付 " + order.get("orderNo").getAsString(), "createDate", now()));
                return order;
            }
            order.addProperty("status", 1);
            if (!payType.equals("2")) return order;
            // The prepay id is built here from the order number, unlike WeChat Pay, where it is
            // issued by WeChat's own order API for the merchant.
            String prepayId = "wx" + order.get("orderNo").getAsString();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // The sign is the upper-case hex of the Java hash code of prepay id, nonce and
            // timestamp, unlike WeChat Pay, which signs the payment fields with the merchant's
            // key.
            return Db.obj("appid", WX_APP_ID, "partnerid", "1900000109", "prepayid", prepayId, "noncestr", nonce,
                    "timestamp", time, "package", "Sign=WXPay", "sign", Integer.toHexString((prepayId + nonce + time).hashCode()).toUpperCase());
        });
        server.route("POST", "shop/OrdersStatusCancle", req -> {
            JsonObject order = order(server.db, req);
            if (order.get("status").getAsInt() > 1) throw new Refusal("该订单不能取消");
            order.addProperty("status", 5);
            JsonObject member = req.member();
            member.addProperty("integral", (long) number(member, "integral") + order.get("integral").getAsInt());
            for (JsonElement i : order.getAsJsonArray("items")) {
                JsonObject sku = server.db.find("skus", i.getAsJsonObject().get("skuId").getAsLong());
                if (sku != null) sku.addProperty("stock", sku.get("stock").getAsInt() + i.getAsJsonObject().get("num").getAsInt());
            }
            return order;
        });
        server.route("POST", "shop/OrdersStatusExpress", req -> {
            JsonObject order = order(server.db, req);
            if (order.get("status").getAsInt() != 3) throw new Refusal("订单未发货");
            order.addProperty("status", 4);
            return order;
        });
        server.route("GET", "shop/ordersexpress", req -> {
            JsonObject order = order(server.db, req);
            if (!order.has("expressNum") || order.get("status").getAsInt() < 3) throw new Refusal("暂无物流信息");
            return Db.obj("companyName", order.get("companyName"), "expressNum", order.get("expressNum"), "phone", order.get("companyPhone"));
        });
        server.route("POST", "shop/upload", req -> {
            req.member();
            if (req.files.isEmpty()) throw new Refusal("请选择图片");
            List<String> ids = new ArrayList<>();
            for (String name : req.files.keySet()) ids.add(server.storeFile(req.fileNames.get(name), req.files.get(name)));
            return ids;
        });
        server.route("POST", "shop/GoodsComments", req -> {
            JsonObject member = req.member();
            String content = req.require("reviewContent", "评价内容不能为空！");
            long itemId = Long.parseLong(req.require("itemId", "请选择商品"));
            for (JsonObject order : server.db.where("orders", "memberId", member.get("id").getAsLong())) {
                boolean all = true;
                JsonObject found = null;
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject i = e.getAsJsonObject();
                    if (i.get("id").getAsLong() == itemId) found = i;
                    else all &= i.get("isComment").getAsInt() == 1;
                }
                if (found == null) continue;
                if (order.get("status").getAsInt() != 4) throw new Refusal("确认收货后才能评价");
                if (found.get("isComment").getAsInt() == 1) throw new Refusal("该商品已评价");
                JsonArray imgs = new JsonArray();
                for (String id : req.param("imgs", "").split(",")) {
                    if (!id.trim().isEmpty()) imgs.add(server.baseUrl() + "files/" + id.trim());
                }
                int mark = Math.max(1, Math.min(5, req.intParam("reviewMark", 5)));
                found.addProperty("isComment", 1);
                if (all) order.addProperty("isComment", 1);
                return server.db.insert("comments", Db.obj("productId", found.get("productId"), "skuName", found.get("skuName"),
                        "memberId", member.get("id"), "nickName", member.get("nickName"), "reviewContent", content,
                        "reviewMark", mark, "imgs", imgs, "createDate", now()));
            }
            throw new Refusal("订单商品不存在");
        });
    }

    /** One bought line: the sku of the product, its name, price, picture and number. */
    private static JsonObject item(Db db, Object productId, Object skuId, int num) {
        JsonObject product = db.get("products", Long.parseLong(productId.toString()), "商品不存在");
        JsonObject sku = db.find("skus", Long.parseLong(skuId.toString()));
        if (sku == null || sku.get("productId").getAsLong() != product.get("id").getAsLong()) throw new Refusal("请选择规格");
        if (num < 1) throw new Refusal("购买数量不能小于1");
        return Db.obj("productId", product.get("id"), "skuId", sku.get("id"), "productName", product.get("productName"),
                "skuName", sku.get("skuName"), "price", sku.get("price"), "num", num, "img", product.get("img"));
    }

    private static void checkStock(Db db, long skuId, int num) {
        if (db.find("skus", skuId).get("stock").getAsInt() < num) throw new Refusal("库存不足");
    }

    private static JsonObject cartLine(Db db, JsonObject line) {
        JsonObject item = item(db, line.get("productId"), line.get("skuId"), 1);
        item.addProperty("id", line.get("id").getAsLong());
        item.addProperty("num", line.get("num").getAsInt());
        return item;
    }

    /** The member's cart lines with the given comma-separated ids, refused when one is not theirs. */
    private static List<JsonObject> cartLines(Db db, long memberId, String ids) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject line = id.trim().isEmpty() ? null : db.find("cart", Long.parseLong(id.trim()));
            if (line == null || line.get("memberId").getAsLong() != memberId) throw new Refusal("购物车商品不存在");
            lines.add(line);
        }
        return lines;
    }

    /** The lines being bought: the cart lines "cartIds", or "num" of sku "skuId" of product "productId". */
    private static List<JsonObject> items(Db db, Req req) {
        List<JsonObject> items = new ArrayList<>();
        if (req.param("cartIds") != null) {
            for (JsonObject line : cartLines(db, req.memberId(), req.param("cartIds"))) {
                items.add(item(db, line.get("productId"), line.get("skuId"), line.get("num").getAsInt()));
            }
        } else {
            items.add(item(db, req.require("productId", "请选择商品"), req.require("skuId", "请选择规格"), req.intParam("num", 1)));
        }
        for (JsonObject item : items) checkStock(db, item.get("skuId").getAsLong(), item.get("num").getAsInt());
        return items;
    }

    /** The amounts of the lines: goods, the points the member can use and, when used, the deduction. */
    private static JsonObject settle(JsonObject member, List<JsonObject> items, boolean usePoints) {
        double goods = 0;
        for (JsonObject item : items) goods += item.get("price").getAsDouble() * item.get("num").getAsInt();
        goods = round(goods);
        int points = (int) Math.min(number(member, "integral"), Math.round(goods * 100));
        double deduction = usePoints ? points / 100.0 : 0;
        return Db.obj("items", Db.array(items), "goodsMoney", goods, "integral", usePoints ? points : 0,
                "integralMoney", points / 100.0, "canIntegral", points, "deduction", deduction, "payMoney", round(goods - deduction));
    }

    /** The member's order named by the path's {id} or the "id" parameter. */
    private static JsonObject order(Db db, Req req) {
        String id = req.vars.containsKey("id") ? req.pathVar("id") : req.require("id", "订单不存在");
        JsonObject order = db.find("orders", Long.parseLong(id));
        if (order == null || order.get("memberId").getAsLong() != req.memberId()) throw new Refusal("订单不存在");
        return order;
    }

    private static double number(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsDouble() : 0;
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
