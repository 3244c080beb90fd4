/*
 * Stand-in for the app's server: points, coin and points statements, recharge packages and
 * orders, and welfare codes. A recharge order is paid only when the payment provider says so
 * (State.pay); the app never confirms a payment.
 */
package doll.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wallet {
    private Wallet() {
    }

    static Map<String, Object> score(State state, Account caller) {
        int stored = 0;
        for (State.Doll doll : state.dolls) {
            if (doll.accountId == caller.id && doll.status == 0) stored++;
        }
        String points = String.valueOf(caller.points);
        return Game.map("deposit", stored, "lavePoint", points, "saveCount", stored, "score", points);
    }

    static void register(DollServer server) {
        State state = server.state;
        DollServer.Route score = (body, caller) -> caller == null ? DollServer.fail("请先登录") : DollServer.ok(score(state, caller));
        server.route("lavePoint", score);
        server.route("saveBoxInfo", score);
        server.route("coinBill", (body, caller) -> statement(state, body, caller, false));
        server.route("lavePointRecord", (body, caller) -> statement(state, body, caller, true));
        server.route("chargeType", (body, caller) -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (State.Package item : state.packages) {
                groups.computeIfAbsent(item.configType, type -> Game.map("configType", type,
                        "configTypeName", item.configTypeName, "configList", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) groups.get(item.configType).get("configList");
                list.add(Game.map("configId", item.configId, "rechargeAmt", item.rechargeAmt, "coin", item.coin,
                        "configDesc", item.configDesc, "isSelected", false));
            }
            return DollServer.ok(Game.map("total", String.valueOf(groups.size()), "row", new ArrayList<>(groups.values())));
        });
        server.route("prepay", (body, caller) -> {
            State.Package item = null;
            for (State.Package candidate : state.packages) {
                if (candidate.configId.equals(Accounts.text(body, "configId"))) item = candidate;
            }
            if (caller == null || item == null) return DollServer.fail("套餐不存在");
            State.Order order = new State.Order();
            order.orderId = "R" + (10001 + state.orders.size());
            order.accountId = caller.id;
            order.coins = item.coin;
            state.orders.add(order);
            String nonce = state.newToken();
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // Alipay takes one order string; WeChat takes the prepay id with a signature.
            String sign = "1".equals(Accounts.text(body, "payType"))
                    ? "out_trade_no=" + order.orderId + "&total_amount=" + item.rechargeAmt + "&subject=" + item.coin + "币"
                    : Accounts.md5(order.orderId + nonce + timestamp);
            return DollServer.ok(Game.map("appid", Accounts.text(body, "wechatAppId"), "partnerid", "doll-shop",
                    "prepayid", order.orderId, "noncestr", nonce, "timestamp", timestamp, "sign", sign));
        });
        server.route("welfareExchange", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            State.WelfareCode code = null;
            for (State.WelfareCode candidate : state.welfareCodes) {
                if (candidate.code.equalsIgnoreCase(Accounts.text(body, "welfareBatchesCode"))) code = candidate;
            }
            if (code == null) return DollServer.fail("兑换码不存在");
            if (code.usedBy.contains(caller.id)) return DollServer.fail("该兑换码已兑换");
            code.usedBy.add(caller.id);
            caller.coins += code.coins;
            state.bill(caller, false, code.coins, "福利码兑换", null);
            return DollServer.ok(true);
        });
    }

    /** One day's bills of the caller, newest first, a page at a time, with the balance. */
    private static Object statement(State state, JsonObject body, Account caller, boolean points) {
        if (caller == null) return DollServer.fail("请先登录");
        String date = Lobby.day(body);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Bill bill : state.bills) {
            if (bill.accountId != caller.id || bill.points != points || !bill.dateTime.startsWith(date)) continue;
            rows.add(0, Game.map("id", String.valueOf(bill.id), "dateTime", bill.dateTime, "description", bill.description,
                    "productId", bill.productId, "productName", bill.productName, "pic", state.img(bill.pic), "type", bill.type,
                    "coinsNum", bill.coinsNum));
        }
        Map<String, Object> page = Lobby.page(body, rows);
        page.put("coinsBalance", points ? caller.points : caller.coins);
        return DollServer.ok(page);
    }
}
