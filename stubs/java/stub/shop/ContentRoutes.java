package stub.shop;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the shop API server stand-in (see ShopServer). Content calls: the member's messages and
 * their read flags, news, comments, the team and its counts, complaints and the business card
 * templates. A member's optional "level" field tells 1 VIP and 2 代言人 (absent: ordinary member).
 */
class ContentRoutes {
    static void register(final ShopServer server) {
        server.route("GET", "shop/MembersMessage", req -> {
            List<JsonObject> rows = server.db.where("messages", "memberId", req.memberId());
            if (req.param("isDiscounts") != null) {
                rows.retainAll(server.db.where("messages", "isDiscounts", req.param("isDiscounts")));
            }
            if ("createDate.desc".equals(req.param("orderStr"))) newestFirst(rows);
            return Db.obj("list", Db.array(req.page(rows)));
        });
        server.route("PUT", "shop/MembersMessage/{id}", req -> {
            JsonObject message = server.db.find("messages", req.idVar());
            if (message == null || message.get("memberId").getAsLong() != req.memberId()) throw new Refusal("消息不存在");
            message.addProperty("read", req.intParam("read", 1));
            return message;
        });
        server.route("GET", "shop/News", req -> {
            List<JsonObject> rows = new ArrayList<>(server.db.table("news"));
            newestFirst(rows);
            return Db.array(req.page(rows));
        });
        server.route("POST", "shop/Comments", req -> {
            long memberId = req.memberId();
            return server.db.insert("memberComments", Db.obj("memberId", memberId,
                    "type", req.intParam("type", 1), "content", req.require("content", "请输入评价内容"),
                    "pid", req.param("pid", ""), "objectId", req.require("objectId", "评价对象不存在"),
                    "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        });
        server.route("GET", "shop/MembersChild", req -> {
            List<JsonObject> level1 = new ArrayList<>();
            for (JsonObject child : children(server, req.memberId())) {
                level1.add(Db.obj("id", child.get("id"), "phone", child.get("phone"), "nickName", child.get("nickName"),
                        "headImg", child.get("headImg"), "level", level(child)));
            }
            return Db.obj("level1", Db.array(level1));
        });
        server.route("GET", "shop/memberscenter", req -> {
            List<JsonObject> direct = children(server, req.memberId());
            List<JsonObject> managed = new ArrayList<>();
            List<JsonObject> level = direct;
            while (!level.isEmpty()) {
                List<JsonObject> below = new ArrayList<>();
                for (JsonObject member : level) below.addAll(children(server, member.get("id").getAsLong()));
                managed.addAll(below);
                level = below;
            }
            return Db.obj("self", counts(direct), "refer", counts(managed));
        });
        server.route("GET", "shop/Complain", req -> Db.array(server.db.where("complaints", "memberId", req.memberId())));
        server.route("GET", "shop/qrcode", req -> {
            req.member();
            return server.db.get("qrcode", 1, "名片模板不存在");
        });
    }

    private static void newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> b.get("createDate").getAsString().compareTo(a.get("createDate").getAsString()));
    }

    private static List<JsonObject> children(ShopServer server, long memberId) {
        return server.db.where("members", "referUserId", memberId);
    }

    private static int level(JsonObject member) {
        return member.has("level") ? member.get("level").getAsInt() : 0;
    }

    private static JsonObject counts(List<JsonObject> members) {
        int vip = 0;
        int speaker = 0;
        for (JsonObject member : members) {
            if (level(member) == 1) vip++;
            if (level(member) == 2) speaker++;
        }
        return Db.obj("direct", members.size(), "vip", vip, "speaker", speaker);
    }
}
