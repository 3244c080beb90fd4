/*
 * Stand-in for the app's server: a room's screen and its rounds. The claw machine itself is a
 * plain stand-in: a round starts as soon as it is paid, and the dropped claw catches on every
 * winEvery-th round of the machine.
 */
package doll.server;

import com.google.gson.JsonObject;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Game {
    private Game() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /** The caller's round named by fetchId, or null. */
    private static State.Round own(State state, JsonObject body, Account caller) {
        State.Round round = state.round(Accounts.text(body, "fetchId"));
        return caller == null || round == null || round.accountId != caller.id ? null : round;
    }

    static void register(DollServer server) {
        State state = server.state;
        server.route("accessToken", (body, caller) -> caller == null ? DollServer.fail("请先登录") : DollServer.ok(state.ezToken));
        server.route("room", (body, caller) -> {
            State.Room room = state.room(Accounts.text(body, "roomId"));
            return caller == null || room == null ? DollServer.fail("房间不存在") : DollServer.ok(detail(state, room, caller));
        });
        server.route("liveness", (body, caller) ->
                caller == null || state.room(Accounts.text(body, "roomId")) == null ? DollServer.fail("房间不存在") : DollServer.ok(true));
        server.route("payCoin", (body, caller) -> {
            State.Room room = state.room(Accounts.text(body, "roomId"));
            if (caller == null || room == null) return DollServer.fail("房间不存在");
            if (room.player != 0 && room.player != caller.id) return DollServer.fail("有人正在游戏中，请稍候");
            if (caller.coins < room.price) return DollServer.fail("余额不足，请充值");
            caller.coins -= room.price;
            state.bill(caller, false, -room.price, "游戏消费", state.product(room.productId));
            State.Round round = new State.Round();
            round.fetchId = String.valueOf(100001 + state.rounds.size());
            round.accountId = caller.id;
            round.roomId = room.roomId;
            round.productId = room.productId;
            round.time = now();
            state.rounds.add(round);
            room.player = caller.id;
            return DollServer.ok(map("authorityId", "", "fetchId", round.fetchId));
        });
        server.route("catchResult", (body, caller) -> {
            State.Round round = own(state, body, caller);
            if (round == null) return DollServer.fail("没有这一局");
            String type = Accounts.text(body, "type");
            String result = "0".equals(type) ? "2" : !round.fetched ? "0" : round.caught ? "2" : "1";
            return DollServer.ok(map("commandResult", result, "type", type));
        });
        server.route("typeDirection", (body, caller) -> {
            State.Round round = own(state, body, caller);
            if (round == null || round.fetched) return DollServer.fail("游戏已结束");
            round.moves.add(Accounts.text(body, "command"));
            return DollServer.ok(true);
        });
        server.route("typePayAndFetch", (body, caller) -> {
            State.Round round = own(state, body, caller);
            if (round == null || round.fetched) return DollServer.fail("游戏已结束");
            drop(state, round);
            server.chat.settle(state.room(String.valueOf(round.roomId)));
            return DollServer.ok(true);
        });
        server.route("guard", (body, caller) -> {
            State.Room room = state.room(Accounts.text(body, "roomId"));
            if (room != null && caller != null && room.player == caller.id) room.player = 0;
            return DollServer.ok(true);
        });
        server.route("updateStatus", (body, caller) ->
                caller == null || state.room(Accounts.text(body, "roomId")) == null ? DollServer.fail("房间不存在") : DollServer.ok(true));
        server.route("info", (body, caller) -> {
            State.Room room = state.room(Accounts.text(body, "roomId"));
            if (caller == null || room == null) return DollServer.fail("房间不存在");
            if (room.player != 0 && room.player != caller.id) return DollServer.fail("有人正在游戏中，请稍候");
            return DollServer.ok(map("hasGuardCard", "0", "keepGuard", 0, "keepState", 0, "remainingData", 0,
                    "state", String.valueOf(room.status()), "userId", String.valueOf(caller.id), "userName", caller.nickname));
        });
        DollServer.Route sts = (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            Map<String, Object> credentials = map("accessKeyId", state.ossKeyId, "accessKeySecret", state.ossKeySecret,
                    "securityToken", state.ossToken, "expiration", "2099-12-31T00:00:00Z");
            return DollServer.ok(map("credentials", credentials, "info", credentials));
        };
        server.route("ossInfo", sts);
        server.route("sts", sts);
        server.route("updateFetchRecord", (body, caller) -> {
            State.Round round = own(state, body, caller);
            if (round == null) return DollServer.fail("没有这一局");
            round.videoStatus = Lobby.number(body, "status", 1);
            return DollServer.ok(true);
        });
        server.route("fetchedRecordById", (body, caller) -> {
            JsonObject filter = Lobby.filter(body);
            List<Map<String, Object>> winners = new ArrayList<>();
            for (State.Round round : state.rounds) {
                if (!round.caught || !String.valueOf(round.roomId).equals(Accounts.text(filter, "roomId"))) continue;
                Account winner = state.account(String.valueOf(round.accountId));
                winners.add(map("amount", 1, "succTime", round.time, "userNickName", winner.nickname, "headImg", state.img(winner.avatar)));
            }
            Collections.reverse(winners);
            return DollServer.ok(Lobby.page(body, winners));
        });

        server.command("GetRoomExchange", (param, caller, token) -> {
            State.Room room = state.room(Accounts.text(param, "roomId"));
            if (room == null) return DollServer.reply(false, "房间不存在", null);
            State.Product product = state.product(room.productId);
            String point = String.valueOf(product.valueFen);
            String coin = String.valueOf(product.valueMi);
            return DollServer.reply(true, "OK", map("point", point, "coin", coin, "points", point, "money", coin));
        });
        server.command("GetDirection", (param, caller, token) -> {
            State.Room room = state.room(Accounts.text(param, "roomId"));
            return room == null ? DollServer.reply(false, "房间不存在", null) : DollServer.reply(true, "OK", room.side);
        });
        server.command("GetDirectionNew", (param, caller, token) -> {
            State.Room room = state.room(Accounts.text(param, "roomId"));
            return room == null ? DollServer.reply(false, "房间不存在", null)
                    : DollServer.reply(true, "OK", map("direction", room.side, "delay", "10", "hd", ""));
        });
        server.command("GetPing", (param, caller, token) -> {
            String host = URI.create(state.base).getHost();
            return DollServer.reply(true, "OK", map("pingUrl", host, "pingTime", state.pingLimit, "ping", host, "limit", state.pingLimit));
        });
        server.command("CheckBoom", (param, caller, token) -> {
            State.Round round = caller == null ? null : last(state, caller, Accounts.text(param, "roomId"));
            boolean offer = round != null && round.fetched && !round.caught && caller.boomCards > 0;
            return DollServer.reply(true, "OK", offer);
        });
        server.command("UseBoom", (param, caller, token) -> {
            State.Round round = own(state, param, caller);
            if (round == null || !round.fetched || round.caught || caller.boomCards <= 0) return DollServer.reply(false, "没有可用的爆卡", false);
            caller.boomCards--;
            round.caught = true;
            caught(state, round);
            State.CardUse use = new State.CardUse();
            use.accountId = caller.id;
            use.useTime = now();
            use.fetchId = round.fetchId;
            use.roomName = state.product(round.productId).productName;
            state.cardUses.add(use);
            return DollServer.reply(true, "OK", true);
        });
        server.command("CallOperatorNew", (param, caller, token) -> {
            if (caller == null) return DollServer.reply(false, "请先登录", false);
            state.staffCalls.add(caller.id + "/" + Accounts.text(param, "roomId"));
            return DollServer.reply(true, "OK", true);
        });
        server.command("FallAgain", (param, caller, token) ->
                own(state, param, caller) == null ? DollServer.reply(false, "没有这一局", false) : DollServer.reply(true, "OK", true));
    }

    static State.Round last(State state, Account caller, String roomId) {
        for (int i = state.rounds.size() - 1; i >= 0; i--) {
            State.Round round = state.rounds.get(i);
            if (round.accountId == caller.id && String.valueOf(round.roomId).equals(roomId)) return round;
        }
        return null;
    }

    /** The claw comes down: the machine's rule says whether it caught. */
    private static void drop(State state, State.Round round) {
        round.fetched = true;
        State.Room room = state.room(String.valueOf(round.roomId));
        int dropped = 0;
        for (State.Round other : state.rounds) {
            if (other.roomId == round.roomId && other.fetched) dropped++;
        }
        round.caught = room.winEvery > 0 && dropped % room.winEvery == 0;
        if (round.caught) caught(state, round);
    }

    static void caught(State state, State.Round round) {
        State.Doll doll = new State.Doll();
        doll.id = state.dolls.size() + 1;
        doll.accountId = round.accountId;
        doll.fetchId = round.fetchId;
        doll.productId = round.productId;
        doll.time = now();
        state.dolls.add(doll);
    }

    private static Map<String, Object> detail(State state, State.Room room, Account caller) {
        State.Product product = state.product(room.productId);
        Account player = room.player == 0 ? null : state.account(String.valueOf(room.player));
        List<Map<String, Object>> cameras = new ArrayList<>();
        for (int i = 1; i <= room.cameras; i++) {
            cameras.add(map("deviceSerial", "D" + room.roomId, "cameraNo", String.valueOf(i),
                    "videoUrl", state.base + "/live/" + room.roomId + "/" + i));
        }
        return map("balance", String.valueOf(caller.coins), "canHasTicket", 0, "canShowBarrage", 0, "canUseTicket", 0,
                "chatRoomId", String.valueOf(room.roomId), "consoleDeviceId", "D" + room.roomId,
                "player", player == null ? null : map("hasGuardCard", 0, "remainingDate", 0, "keepCard", 0, "keepSate", 0, "state", 1,
                        "userPortraitUrl", state.img(player.avatar), "userName", player.nickname, "userId", player.id),
                "price", room.price,
                "productInfo", map("productImgUrls", Collections.singletonList(state.img(product.img)), "productId", product.productId),
                "productName", product.productName, "roomId", String.valueOf(room.roomId), "roomStatus", String.valueOf(room.status()),
                "roomType", room.roomType, "roomTyeName", "", "showBarrageContent", "", "showBarrageUrl", "", "userHasGuardCard", 0,
                "videoUrls", cameras);
    }
}
