/*
 * Stand-in for the app's server: the home screen's banners, partitions and rooms, the coin
 * balance and the update check.
 */
package doll.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Lobby {
    private Lobby() {
    }

    static int number(JsonObject body, String key, int fallback) {
        String text = Accounts.text(body, key);
        return text.matches("-?\\d+") ? Integer.parseInt(text) : fallback;
    }

    /** The filter of a list request, empty when none is sent. */
    static JsonObject filter(JsonObject body) {
        return body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
    }

    /** The day ("yyyy-MM-dd") a list filter's time (ms) falls on; today without one. */
    static String day(JsonObject body) {
        Calendar day = Calendar.getInstance();
        String time = Accounts.text(filter(body), "time");
        if (time.matches("\\d+")) day.setTimeInMillis(Long.parseLong(time));
        return String.format("%tF", day);
    }

    /** One page of a list as the app asks for it (rows, 1-based page), with the total. */
    static Map<String, Object> page(JsonObject body, List<?> all) {
        int rows = Math.max(1, number(body, "rows", 20));
        int from = Math.min(all.size(), (Math.max(1, number(body, "page", 1)) - 1) * rows);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("rows", all.subList(from, Math.min(all.size(), from + rows)));
        page.put("total", all.size());
        return page;
    }

    static Map<String, Object> balance(Account account) {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", String.valueOf(account.coins));
        balance.put("hasTicket", false);
        return balance;
    }

    static void register(DollServer server) {
        State state = server.state;
        server.route("banners", (body, caller) -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (State.Banner banner : state.banners) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("coverImgId", banner.coverImgId);
                row.put("coverImgUrl", state.img(banner.coverImgUrl));
                row.put("coverRefLink", banner.coverRefLink);
                row.put("tempid", "");
                row.put("type", banner.type);
                banners.add(row);
            }
            return DollServer.ok(page(body, banners));
        });
        server.route("menus", (body, caller) -> {
            List<Map<String, Object>> menus = new ArrayList<>();
            for (State.Partition partition : state.partitions) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("partitionId", partition.partitionId);
                row.put("partitionName", partition.partitionName);
                row.put("partitionPicUrl", state.img(partition.partitionPicUrl));
                menus.add(row);
            }
            return DollServer.ok(page(body, menus));
        });
        server.route("rooms", (body, caller) -> DollServer.ok(page(body, rooms(state, 0))));
        server.route("indexRooms", (body, caller) -> {
            return DollServer.ok(page(body, rooms(state, number(filter(body), "partitionId", 0))));
        });
        DollServer.Route coins = (body, caller) -> caller == null ? DollServer.fail("请先登录") : DollServer.ok(balance(caller));
        server.route("coins", coins);
        server.route("userCoins", coins);
        server.command("CheckUpdate", (param, caller, token) ->
                DollServer.reply(true, "OK", number(param, "Version", 0) < state.latestVersion));
    }

    /** The rooms of one partition, or all of them for partition 0. */
    private static List<Map<String, Object>> rooms(State state, int partitionId) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (State.Room room : state.rooms) {
            if (partitionId != 0 && room.partitionId != partitionId) continue;
            State.Product product = state.product(room.productId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("roomId", String.valueOf(room.roomId));
            row.put("roomStatus", room.status());
            row.put("productId", String.valueOf(room.productId));
            row.put("productName", product.productName);
            row.put("productImgUrl", state.img(product.img));
            row.put("fetchUnitPrice", String.valueOf(room.price));
            row.put("chatRoomId", String.valueOf(room.roomId));
            row.put("tempid", "");
            rooms.add(row);
        }
        return rooms;
    }
}
