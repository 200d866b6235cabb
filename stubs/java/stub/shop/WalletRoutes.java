package stub.shop;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the shop API server stand-in (see ShopServer). Money records, bank cards, withdrawal,
 * addresses and regions. Records ("accounts") have type 1 balance, 2/3 points, 4/5 commission; a
 * member has at most one default card and one default address.
 */
class WalletRoutes {
    private static final String[] BANK_FIELDS = {"bankName", "请输入银行名称！", "bankCard", "请输入银行卡号！",
            "cardholder", "请输入真实姓名！", "openingBank", "请输入开户银行！"};
    private static final String[] ADDRESS_FIELDS = {"receiverName", "请输入联系人！", "receiverPhone", "请输入手机号！",
            "zipCode", "请输入邮编！", "addrProvince", "请选择省份！", "addrCity", "请选择城市！", "addrArea", "请选择区县！",
            "addrDetail", "请输入详细地址！"};
    private static final String[] REGION_IDS = {"provinceId", "cityId", "areaId"};

    static void register(final ShopServer server) {
        server.route("GET", "shop/MembersAccount", req -> req.page(records(server, req.memberId(), req.param("type", "1"))));
        server.route("GET", "shop/membersAccount", req -> Db.obj("list", Db.array(req.page(records(server, req.memberId(), req.require("type", "请选择类型"))))));

        server.route("GET", "shop/MembersBanks", req -> req.page(server.db.where("banks", "memberId", req.memberId())));
        server.route("POST", "shop/MembersBanks", req -> {
            JsonObject card = Db.obj("memberId", req.memberId(), "isDefault", 0);
            fill(req, card, BANK_FIELDS, true);
            if (!card.get("bankCard").getAsString().matches("\\d{10,19}")) throw new Refusal("银行卡号格式不正确");
            server.db.insert("banks", card);
            setDefault(server, "banks", card, req.param("isDefault"));
            return card;
        });
        server.route("PUT", "shop/membersbanks/{id}", req -> {
            JsonObject card = own(server, "banks", req, "银行卡不存在");
            setDefault(server, "banks", card, req.param("isDefault"));
            return card;
        });
        server.route("DELETE", "shop/membersbanks/{id}", req -> {
            JsonObject card = own(server, "banks", req, "银行卡不存在");
            server.db.delete("banks", req.idVar());
            return card;
        });

        server.route("POST", "shop/MembersCash", req -> {
            JsonObject member = req.member();
            BigDecimal money;
            try {
                money = new BigDecimal(req.require("money", "请输入提现金额！")).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (NumberFormatException e) {
                throw new Refusal("提现金额不正确");
            }
            if (money.signum() <= 0) throw new Refusal("提现金额不正确");
            JsonObject card = server.db.find("banks", req.intParam("bankId", 0));
            if (card == null || card.get("memberId").getAsLong() != member.get("id").getAsLong()) {
                throw new Refusal("请选择银行卡！");
            }
            BigDecimal balance = member.get("balance").getAsBigDecimal();
            if (money.compareTo(balance) > 0) throw new Refusal("余额不足");
            member.addProperty("balance", balance.subtract(money));
            String number = card.get("bankCard").getAsString();
            return server.db.insert("accounts", Db.obj("memberId", member.get("id"), "type", 1, "money", money.negate(),
                    "remark", "提现至" + card.get("bankName").getAsString() + "（尾号" + number.substring(number.length() - 4) + "）",
                    "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        });

        server.route("GET", "shop/MembersAddress", req -> req.page(server.db.where("addresses", "memberId", req.memberId())));
        server.route("POST", "shop/MembersAddress", req -> {
            JsonObject address = Db.obj("memberId", req.memberId(), "isDefault", 0);
            fill(req, address, ADDRESS_FIELDS, true);
            server.db.insert("addresses", address);
            setDefault(server, "addresses", address, req.param("isDefault"));
            return address;
        });
        server.route("PUT", "shop/membersaddress/{id}", req -> {
            JsonObject address = own(server, "addresses", req, "地址不存在");
            fill(req, address, ADDRESS_FIELDS, false);
            setDefault(server, "addresses", address, req.param("isDefault"));
            return address;
        });
        server.route("DELETE", "shop/membersaddress/{id}", req -> {
            JsonObject address = own(server, "addresses", req, "地址不存在");
            server.db.delete("addresses", req.idVar());
            return address;
        });

        server.route("GET", "base/address", req -> server.db.where("regions", "pid", req.intParam("pid", 0)));
    }

    /** The member's records of the type, newest first. */
    private static List<JsonObject> records(ShopServer server, long memberId, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : server.db.where("accounts", "memberId", memberId)) {
            if (row.get("type").getAsString().equals(type)) rows.add(0, row);
        }
        return rows;
    }

    /** The row of the path's id, refused when it is not the caller's. */
    private static JsonObject own(ShopServer server, String table, Req req, String message) {
        JsonObject row = server.db.get(table, req.idVar(), message);
        if (row.get("memberId").getAsLong() != req.memberId()) throw new Refusal(message);
        return row;
    }

    /** Copies the named fields (name, refusal pairs) and region ids; all are required when adding. */
    private static void fill(Req req, JsonObject row, String[] fields, boolean adding) {
        for (int i = 0; i < fields.length; i += 2) {
            if (adding || req.param(fields[i]) != null) row.addProperty(fields[i], req.require(fields[i], fields[i + 1]));
        }
        if (fields != ADDRESS_FIELDS) return;
        for (String id : REGION_IDS) {
            if (adding || req.param(id) != null) row.addProperty(id, req.intParam(id, 0));
        }
    }

    /** isDefault "1" makes the row the member's only default, "0" clears it, null leaves it. */
    private static void setDefault(ShopServer server, String table, JsonObject row, String isDefault) {
        if ("1".equals(isDefault)) {
            for (JsonObject other : server.db.where(table, "memberId", row.get("memberId").getAsLong())) {
                other.addProperty("isDefault", 0);
            }
        }
        if (isDefault != null) row.addProperty("isDefault", "1".equals(isDefault) ? 1 : 0);
    }
}
