package stub.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's HTTP API server, which cannot be had here. It listens on 127.0.0.1,
 * keeps its state in memory (seeded from the JSON files in stubs/data) and serves the paths the
 * app calls under its base URL. Answers are {"code":200,"data":...}; a refusal is
 * {"code":400,"data":{"msg":...}} and a member call without a valid session answers 403. The
 * session travels in the lower-case "authorization" header, which this small HTTP/1.1 server
 * keeps as written (the JDK's server would capitalise it).
 *
 * Start it alone with: mvn -q compile exec:java -Dexec.mainClass=stub.shop.ShopServer -Dexec.args=8080
 */
public class ShopServer {
    public interface Handler {
        Object handle(Req req);
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    public volatile Db db;
    private final File dataDir;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public ShopServer(int port, File dataDir) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.dataDir = dataDir;
        db = new Db(dataDir, baseUrl());
        MemberRoutes.register(this);
        ShopRoutes.register(this);
        DetailRoutes.register(this);
        OrderRoutes.register(this);
        WalletRoutes.register(this);
        ContentRoutes.register(this);
        route("GET", "files/{name}", null);
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "shop-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server on 127.0.0.1 and the given port (0 takes a free one), seeded from stubs/data. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port, new File(System.getProperty("shop.data", "stubs/data")));
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /** Puts the server back to its seeded state: data reloaded, sessions, codes and uploads dropped. */
    public synchronized void reset() throws IOException {
        db = new Db(dataDir, baseUrl());
        sessions.clear();
        smsCodes.clear();
        files.clear();
    }

    /** Registers a handler; the pattern is the path under the base, with {name} for a variable part. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    // ----- sessions and SMS codes, shared by the member calls -----

    /** Opens a session for the member and returns the token the app sends back as "authorization". */
    public synchronized String openSession(long memberId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, memberId);
        return token;
    }

    synchronized JsonObject sessionMember(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : db.find("members", id);
    }

    /** Makes a new six-digit code for the phone and logs it, as the SMS gateway would send it. */
    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[shop-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the last one sent to the phone; a code serves once. */
    public synchronized boolean checkSms(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** The last code sent to the phone and not yet used, as the member reads it from the SMS. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Keeps an uploaded file and returns its id; it is served at files/{id}. */
    public synchronized String storeFile(String name, byte[] data) {
        String id = files.size() + 1 + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id, data);
        return id;
    }

    // ----- HTTP -----

    private void accept() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                client.close();
                return;
            }
            String[] first = requestLine.split(" ");
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
            byte[] body = new byte[length];
            int read = 0;
            while (read < length) {
                int n = in.read(body, read, length - read);
                if (n < 0) break;
                read += n;
            }
            Req req = new Req(this, first[0], first[1], headers, body);
            respond(client.getOutputStream(), req);
            client.close();
        } catch (IOException e) {
            System.out.println("[shop-server] " + e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') out.write(c);
        }
        if (c == -1 && out.size() == 0) return null;
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void respond(OutputStream out, Req req) throws IOException {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        Map<String, String> extra = new LinkedHashMap<>();
        byte[] payload;
        Route route = match(req);
        if (route == null) {
            status = 404;
            payload = answer(404, msg("没有这个接口: " + req.method + " " + req.path));
        } else if (route.handler == null) {
            byte[] file;
            synchronized (this) {
                file = files.get(req.pathVar("name"));
            }
            status = file == null ? 404 : 200;
            contentType = "application/octet-stream";
            payload = file == null ? new byte[0] : file;
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.handler.handle(req);
                }
                payload = answer(200, data);
                if (req.newSession != null) extra.put("authorization", req.newSession);
            } catch (Refusal refusal) {
                status = refusal.code == 403 ? 403 : 200;
                payload = answer(refusal.code, msg(refusal.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                payload = answer(500, msg(String.valueOf(e)));
            }
        }
        System.out.println("[shop-server] " + req.method + " " + req.path + " -> " + status);
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " " + (status == 200 ? "OK" : "Error") + "\r\n");
        head.append("Content-Type: ").append(contentType).append("\r\n");
        head.append("Content-Length: ").append(payload.length).append("\r\n");
        head.append("Connection: close\r\n");
        for (Map.Entry<String, String> e : extra.entrySet()) {
            head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(payload);
        out.flush();
    }

    private Route match(Req req) {
        String[] path = req.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(req.method) || route.parts.length != path.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < path.length && ok; i++) {
                if (route.parts[i].startsWith("{")) {
                    vars.put(route.parts[i].substring(1, route.parts[i].length() - 1), path[i]);
                } else {
                    ok = route.parts[i].equals(path[i]);
                }
            }
            if (ok) {
                req.vars = vars;
                return route;
            }
        }
        return null;
    }

    private static JsonObject msg(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", text);
        return data;
    }

    private byte[] answer(int code, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.add("data", gson.toJsonTree(data));
        return gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }
}
