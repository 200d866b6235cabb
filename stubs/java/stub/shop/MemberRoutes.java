package stub.shop;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the shop API server stand-in (see ShopServer). Member calls: SMS codes, register, login
 * by password or code, the member, password and phone changes, and the config texts.
 */
class MemberRoutes {
    static void register(final ShopServer server) {
        server.route("POST", "shop/MembersSms", req -> {
            server.sendSms(req.require("phone", "请输入手机号"));
            return Db.obj("msg", "发送成功");
        });
        server.route("POST", "shop/Members", req -> {
            String phone = req.require("phone", "请输入手机号");
            String password = req.require("password", "请输入密码");
            if (byPhone(server, phone) != null) throw new Refusal("该手机号已注册");
            long referId = 0;
            String referPhone = req.param("referPhone", "").trim();
            if (!referPhone.isEmpty()) {
                JsonObject refer = byPhone(server, referPhone);
                if (refer == null) throw new Refusal("推荐人不存在");
                referId = refer.get("id").getAsLong();
            }
            checkCode(server, phone, req);
            JsonObject member = server.db.insert("members", Db.obj("phone", phone, "password", password,
                    "tradePassword", "", "nickName", phone, "headImg", "", "referUserId", referId,
                    "balance", 0, "interest", 0, "standby", 0, "integral", 0));
            return Db.obj("id", member.get("id"));
        });
        server.route("GET", "shop/Members", req -> {
            JsonObject member = req.member().deepCopy();
            member.remove("password");
            member.remove("tradePassword");
            return member;
        });
        server.route("POST", "shop/Authorization", req -> {
            JsonObject member = known(server, req);
            if (!member.get("password").getAsString().equals(req.param("password"))) throw new Refusal("密码错误");
            return login(req, member);
        });
        server.route("POST", "shop/login/phone", req -> {
            JsonObject member = known(server, req);
            checkCode(server, member.get("phone").getAsString(), req);
            return login(req, member);
        });
        server.route("POST", "shop/modifypassword", req -> {
            JsonObject member = known(server, req);
            String password = req.require("password", "请输入新密码");
            checkCode(server, member.get("phone").getAsString(), req);
            member.addProperty("password", password);
            return Db.obj("msg", "修改成功");
        });
        server.route("POST", "shop/MembersSafe", req -> {
            JsonObject member = req.member();
            if (req.param("newpassword") != null) {
                if (!member.get("password").getAsString().equals(req.param("password"))) throw new Refusal("原密码错误");
                member.addProperty("password", req.require("newpassword", "请输入新密码"));
            } else if (req.param("newTradePassword") != null) {
                String trade = req.require("TradePassword", "请输入支付密码");
                if (!trade.equals(req.param("newTradePassword"))) throw new Refusal("两次支付密码不一致");
                checkCode(server, member.get("phone").getAsString(), req);
                member.addProperty("tradePassword", trade);
            } else {
                String phone = req.require("phone", "请输入手机号");
                JsonObject other = byPhone(server, phone);
                if (other != null && other != member) throw new Refusal("该手机号已被使用");
                checkCode(server, phone, req);
                member.addProperty("phone", phone);
            }
            return Db.obj("msg", "修改成功");
        });
        server.route("GET", "shop/config", req -> Db.array(server.db.table("config")));
    }

    private static JsonObject byPhone(ShopServer server, String phone) {
        List<JsonObject> found = server.db.where("members", "phone", phone);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject known(ShopServer server, Req req) {
        JsonObject member = byPhone(server, req.require("phone", "请输入手机号"));
        if (member == null) throw new Refusal("该手机号未注册");
        return member;
    }

    private static void checkCode(ShopServer server, String phone, Req req) {
        if (!server.checkSms(phone, req.param("code"))) throw new Refusal("验证码错误");
    }

    private static JsonObject login(Req req, JsonObject member) {
        long id = member.get("id").getAsLong();
        req.startSession(id);
        return Db.obj("userId", id, "referUserId", member.get("referUserId"),
                "tradePasswordSet", member.get("tradePassword").getAsString().isEmpty() ? 0 : 1);
    }
}
