package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the shop API server stand-in (see ShopServer). Product detail calls: one product with
 * its pictures and texts, its parameters ("attributes") and SKUs, the member's favourites,
 * recommended goods and the product's reviews ("comments").
 */
class DetailRoutes {
    static void register(final ShopServer server) {
        server.route("GET", "shop/GoodsProducts/{id}", req -> {
            long id = req.idVar();
            JsonObject product = server.db.get("products", id, "商品不存在").deepCopy();
            for (JsonObject details : server.db.where("details", "productId", id)) {
                for (String key : details.keySet()) {
                    if (!key.equals("id") && !key.equals("productId")) product.add(key, details.get(key));
                }
            }
            if (!product.has("imgs")) {
                JsonArray imgs = new JsonArray();
                imgs.add(product.get("img"));
                product.add("imgs", imgs);
            }
            int stock = 0;
            for (JsonObject sku : server.db.where("skus", "productId", id)) {
                stock += sku.get("stock").getAsInt();
            }
            product.addProperty("stock", stock);
            long memberId = 0;
            try {
                memberId = req.memberId();
            } catch (Refusal visitor) {
                // a visitor sees the product without a favourite
            }
            product.addProperty("isFarvirate", favourite(server.db, memberId, id) == null ? 0 : 1);
            return product;
        });
        server.route("GET", "shop/GoodsProductsAttributes", req ->
                server.db.where("attributes", "productId", req.require("productId", "缺少商品")));
        server.route("GET", "shop/sku", req ->
                server.db.where("skus", "productId", req.require("productId", "缺少商品")));
        server.route("POST", "shop/MembersFarvirate", req -> {
            long memberId = req.memberId();
            long productId = server.db.get("products", Long.parseLong(req.require("productId", "缺少商品")), "商品不存在").get("id").getAsLong();
            JsonObject favourite = favourite(server.db, memberId, productId);
            if (favourite != null) {
                server.db.delete("favourites", favourite.get("id").getAsLong());
            } else {
                server.db.insert("favourites", Db.obj("memberId", memberId, "productId", productId));
            }
            return Db.obj("isFarvirate", favourite == null ? 1 : 0);
        });
        server.route("GET", "shop/GoodsProductsRefer", req -> {
            JsonObject product = server.db.get("products", Long.parseLong(req.require("productId", "缺少商品")), "商品不存在");
            List<JsonObject> same = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject row : server.db.table("products")) {
                if (row != product) (row.get("categoryId").equals(product.get("categoryId")) ? same : others).add(row);
            }
            same.addAll(others);
            return req.page(same);
        });
        server.route("GET", "shop/GoodsComments", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : server.db.where("comments", "productId", req.require("productId", "缺少商品"))) {
                if ("1".equals(req.param("hasImg")) && row.getAsJsonArray("imgs").size() == 0) continue;
                JsonObject comment = row.deepCopy();
                JsonObject member = server.db.find("members", row.get("memberId").getAsLong());
                comment.add("headImg", member == null ? null : member.get("headImg"));
                found.add(comment);
            }
            Collections.reverse(found);
            return Db.obj("dataCount", found.size(), "list", Db.array(req.page(found)));
        });
    }

    /** The member's favourite row for the product, or null. */
    private static JsonObject favourite(Db db, long memberId, long productId) {
        for (JsonObject row : db.where("favourites", "memberId", memberId)) {
            if (row.get("productId").getAsLong() == productId) return row;
        }
        return null;
    }
}
