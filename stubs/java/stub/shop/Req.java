package stub.shop;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One call to the shop server stand-in: its path under the base, its parameters (query string,
 * form body or multipart fields), uploaded files and the member of its session.
 */
public class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    private final ShopServer server;
    private final Map<String, String> headers;
    Map<String, String> vars;
    String newSession;

    Req(ShopServer server, String method, String target, Map<String, String> headers, byte[] body) {
        this.server = server;
        this.method = method;
        this.headers = headers;
        int query = target.indexOf('?');
        String path = query < 0 ? target : target.substring(0, query);
        while (path.startsWith("/")) path = path.substring(1);
        this.path = path;
        if (query >= 0) parseForm(target.substring(query + 1));
        String type = headers.get("content-type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null when the call did not send it. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String otherwise) {
        String value = params.get(name);
        return value == null ? otherwise : value;
    }

    public int intParam(String name, int otherwise) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
    }

    /** The parameter, refused with the message when it is missing or empty. */
    public String require(String name, String message) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) throw new Refusal(message);
        return value.trim();
    }

    public String pathVar(String name) {
        return vars.get(name);
    }

    public long idVar() {
        return Long.parseLong(vars.get("id"));
    }

    /** The member of the call's session; a call without a valid session is answered 403. */
    public JsonObject member() {
        JsonObject member = server.sessionMember(headers.get("authorization"));
        if (member == null) throw new Refusal(403, "请先登录");
        return member;
    }

    public long memberId() {
        return member().get("id").getAsLong();
    }

    /** Opens a session for the member; the answer carries it in the "authorization" header. */
    public void startSession(long memberId) {
        newSession = server.openSession(memberId);
    }

    /** The page of rows that the "limit" (-1 for all) and "page" (from 1) parameters ask for. */
    public <T> List<T> page(List<T> rows) {
        int limit = intParam("limit", -1);
        if (limit < 0) return new ArrayList<>(rows);
        int from = Math.max(0, (intParam("page", 1) - 1) * limit);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + limit, rows.size())));
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), partStart);
            String partHeaders = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headerEnd + 4)];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            if (fileName != null) {
                files.put(name, content);
                fileNames.put(name, fileName);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) key = ";" + name + "=\"";
        at = headers.indexOf(key);
        if (at < 0) return null;
        int from = at + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
