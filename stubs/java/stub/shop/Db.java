package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop server stand-in's in-memory state: named tables of JSON rows, each with a numeric
 * "id". It is seeded from every *.json file in the data folder, each an object whose members are
 * tables (arrays of rows); "{base}" in the files stands for the server's base URL.
 */
public class Db {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();

    Db(File dir, String baseUrl) throws IOException {
        File[] seeds = dir.listFiles();
        if (seeds == null) throw new IOException("no seed data in " + dir.getAbsolutePath());
        Arrays.sort(seeds);
        for (File seed : seeds) {
            if (!seed.getName().endsWith(".json")) continue;
            String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            JsonObject data = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : data.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    insert(table.getKey(), row.getAsJsonObject());
                }
            }
        }
    }

    /** The live rows of the table, in insertion order; a new table starts empty. */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Adds the row, giving it the next id unless it has one. */
    public JsonObject insert(String table, JsonObject row) {
        long last = lastIds.containsKey(table) ? lastIds.get(table) : 0;
        long id = row.has("id") ? row.get("id").getAsLong() : last + 1;
        row.addProperty("id", id);
        lastIds.put(table, Math.max(last, id));
        table(table).add(row);
        return row;
    }

    public JsonObject find(String table, long id) {
        for (JsonObject row : table(table)) {
            if (row.get("id").getAsLong() == id) return row;
        }
        return null;
    }

    /** The row, refused with the message when there is none with that id. */
    public JsonObject get(String table, long id, String message) {
        JsonObject row = find(table, id);
        if (row == null) throw new Refusal(message);
        return row;
    }

    /** The rows whose field, read as text, equals the value. */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            JsonElement element = row.get(field);
            if (element != null && !element.isJsonNull() && element.getAsString().equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    public boolean delete(String table, long id) {
        return table(table).remove(find(table, id));
    }

    /** A row made of name, value pairs. */
    public static JsonObject obj(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) row.add((String) pairs[i], (JsonElement) value);
            else if (value instanceof Number) row.addProperty((String) pairs[i], (Number) value);
            else if (value instanceof Boolean) row.addProperty((String) pairs[i], (Boolean) value);
            else row.addProperty((String) pairs[i], value == null ? null : String.valueOf(value));
        }
        return row;
    }

    /** The rows as a JSON array. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }
}
