package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the shop API server stand-in (see ShopServer). Shop calls: the categories with their
 * products, and the product list (filters, order, paging). Products are answered with "productId"
 * beside "id", as the app's lists read them.
 */
class ShopRoutes {
    private static final List<String> ORDER_FIELDS = Arrays.asList("price", "sales");

    static void register(final ShopServer server) {
        server.route("GET", "shop/GoodsCategories", req -> {
            String code = req.param("businussCode", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject category : server.db.table("categories")) {
                if (!code.isEmpty() && !code.equals(category.get("businussCode").getAsString())) continue;
                JsonObject row = category.deepCopy();
                row.add("products", products(server.db.where("products", "categoryId", category.get("id").getAsLong())));
                found.add(row);
            }
            return req.page(found);
        });
        // Filters categoryId, productType, productName (part of the name); orderStr "field.asc|desc".
        // An empty page answers null data, which the lists take as the end.
        server.route("GET", "shop/GoodsProducts", req -> {
            String name = req.param("productName", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : server.db.table("products")) {
                if (is(row, "categoryId", req.param("categoryId")) && is(row, "productType", req.param("productType"))
                        && row.get("productName").getAsString().contains(name)) found.add(row);
            }
            String order = req.param("orderStr", "");
            if (!order.isEmpty()) {
                String[] by = order.split("\\.");
                if (by.length != 2 || !ORDER_FIELDS.contains(by[0])) throw new Refusal("不支持的排序");
                Comparator<JsonObject> comparator = Comparator.comparingDouble(row -> row.get(by[0]).getAsDouble());
                found.sort("desc".equals(by[1]) ? comparator.reversed() : comparator);
            }
            List<JsonObject> page = req.page(found);
            return page.isEmpty() ? null : products(page);
        });
    }

    /** True when the filter is not given or the row's field equals it. */
    private static boolean is(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || value.equals(row.get(field).getAsString());
    }

    private static JsonArray products(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject product = row.deepCopy();
            product.add("productId", row.get("id"));
            array.add(product);
        }
        return array;
    }
}
