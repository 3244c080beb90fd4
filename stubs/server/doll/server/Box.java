/*
 * Stand-in for the app's server: the save box of caught dolls, exchanging them for coins or
 * points, addresses, delivery requests, and the caught dolls by state.
 */
package doll.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Box {
    private Box() {
    }

    /** The caller's dolls in one state (giftType), newest first. */
    private static Object dolls(State state, JsonObject body, Account caller) {
        if (caller == null) return DollServer.fail("请先登录");
        int status = Lobby.number(Lobby.filter(body), "giftType", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Doll doll : state.dolls) {
            if (doll.accountId != caller.id || doll.status != status) continue;
            State.Product product = state.product(doll.productId);
            rows.add(0, Game.map("id", String.valueOf(doll.id), "fetchId", doll.fetchId, "recordId", doll.fetchId,
                    "fetchDateTime", doll.time, "productId", product.productId, "productName", product.productName,
                    "productPicUrl", state.img(product.img), "valueMi", product.valueMi, "valueFen", product.valueFen,
                    "incomeType", 0, "type", 0, "isMi", 0, "status", doll.status, "isOutStock", 0, "isSelected", false, "num", 1));
        }
        Map<String, Object> page = Lobby.page(body, rows);
        page.put("succeedRate", "");
        page.put("caughtNum", rows.size());
        return DollServer.ok(page);
    }

    private static State.Doll own(State state, Account caller, String id) {
        for (State.Doll doll : state.dolls) {
            if (caller != null && doll.accountId == caller.id && String.valueOf(doll.id).equals(id)) return doll;
        }
        return null;
    }

    private static State.Address address(State state, Account caller, String id) {
        for (State.Address address : state.addresses) {
            if (caller != null && address.accountId == caller.id && String.valueOf(address.addressId).equals(id)) return address;
        }
        return null;
    }

    static void register(DollServer server) {
        State state = server.state;
        server.route("productSaveBox", (body, caller) -> dolls(state, body, caller));
        server.route("mineWawas", (body, caller) -> dolls(state, body, caller));
        server.route("mineWawa", (body, caller) -> {
            State.Doll doll = own(state, caller, Accounts.text(body, "id"));
            if (doll == null) return DollServer.fail("娃娃不存在");
            State.Product product = state.product(doll.productId);
            return DollServer.ok(Game.map("id", String.valueOf(doll.id), "fetchDateTime", doll.time, "productId", product.productId,
                    "productName", product.productName, "productPicUrl", state.img(product.img), "status", doll.status,
                    "outProductPrice", 0, "address", doll.address, "addresseeName", doll.addresseeName, "phoneNum", doll.phoneNum,
                    "logisticsCompany", doll.logisticsCompany, "trackingNumber", doll.trackingNumber));
        });
        server.route("postageInfo", (body, caller) -> {
            List<Map<String, Object>> tips = new ArrayList<>();
            for (String tip : state.postageTips) tips.add(Game.map("tip", tip));
            return DollServer.ok(Game.map("djyf", "0", "zxjs", 1, "zxmf", 1, "DHMX", 0, "desc", tips));
        });
        server.route("sendDescribe", (body, caller) -> DollServer.ok(Game.map("zsSM", state.postageRules, "ruleList", state.postageRules)));
        server.route("exchange", (body, caller) -> {
            if (caller == null || !body.has("productList")) return DollServer.fail("请选择娃娃");
            for (JsonElement item : body.getAsJsonArray("productList")) {
                State.Doll doll = own(state, caller, Accounts.text(item.getAsJsonObject(), "id"));
                if (doll == null || doll.status != 0) continue;
                State.Product product = state.product(doll.productId);
                boolean points = "1".equals(Accounts.text(item.getAsJsonObject(), "exchangeType"));
                doll.status = 3;
                if (points) caller.points += product.valueFen;
                else caller.coins += product.valueMi;
                state.bill(caller, points, points ? product.valueFen : product.valueMi, points ? "兑换积分" : "兑换爪币", product);
            }
            return DollServer.ok(true);
        });
        server.route("addressList", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (State.Address address : state.addresses) {
                if (address.accountId != caller.id) continue;
                rows.add(Game.map("addressId", address.addressId, "userName", address.userName, "phoneNum", address.phoneNum,
                        "addressInfo", address.addressInfo, "remark", address.remark, "tempid", "", "isSelected", false));
            }
            Map<String, Object> page = Lobby.page(body, rows);
            page.put("list", page.get("rows"));
            return DollServer.ok(page);
        });
        server.route("addressCreate", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            State.Address address = new State.Address();
            address.addressId = state.addresses.size() + 1;
            address.accountId = caller.id;
            state.addresses.add(fill(address, body));
            return DollServer.ok(true);
        });
        server.route("addressUpdate", (body, caller) -> {
            State.Address address = address(state, caller, Accounts.text(body, "addressId"));
            if (address == null) return DollServer.fail("地址不存在");
            fill(address, body);
            return DollServer.ok(true);
        });
        server.route("submitShipping", (body, caller) -> {
            State.Address address = address(state, caller, Accounts.text(body, "addressId"));
            if (address == null) return DollServer.fail("请选择收货地址");
            List<State.Doll> chosen = new ArrayList<>();
            for (JsonElement fetchId : body.has("fetchIds") ? body.getAsJsonArray("fetchIds") : new com.google.gson.JsonArray()) {
                for (State.Doll doll : state.dolls) {
                    if (doll.accountId == caller.id && doll.status == 0 && doll.fetchId.equals(fetchId.getAsString())) chosen.add(doll);
                }
            }
            if (chosen.isEmpty()) return DollServer.fail("请选择娃娃");
            for (State.Doll doll : chosen) {
                doll.status = 1;
                doll.addresseeName = address.userName;
                doll.phoneNum = address.phoneNum;
                doll.address = address.addressInfo;
            }
            return DollServer.ok(Game.map("haspostage", "0"));
        });
    }

    private static State.Address fill(State.Address address, JsonObject body) {
        address.userName = Accounts.text(body, "userName");
        address.phoneNum = Accounts.text(body, "phoneNum");
        address.addressInfo = Accounts.text(body, "addressInfo");
        address.remark = Accounts.text(body, "remark");
        return address;
    }
}
