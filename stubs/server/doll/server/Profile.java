/*
 * Stand-in for the app's server: game records and appeals, profile updates, customer-service
 * contacts, burst-card counts and uses, and invite codes and awards.
 */
package doll.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Profile {
    private Profile() {
    }

    static String inviteCode(Account account) {
        return "INV" + account.id;
    }

    private static Map<String, Object> record(State state, State.Round round) {
        State.Product product = state.product(round.productId);
        return Game.map("fetchId", round.fetchId, "id", round.fetchId, "catchCode", round.fetchId, "recordId", round.fetchId,
                "productId", product.productId, "productName", product.productName, "productPicUrl", state.img(product.img),
                "productImg", state.img(product.img), "fetchDateTime", round.time, "caughtDateTime", round.time, "date", round.time,
                "status", round.payFailed ? "2" : round.caught ? "0" : "1", "fetchStatus", round.caught ? "0" : "1", "appealStatus", round.appealStatus,
                "dealType", "", "appealResult", "", "fetchDescription", "");
    }

    static void register(DollServer server) {
        State state = server.state;
        server.route("catchRecords", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            String date = Lobby.day(body);
            List<Map<String, Object>> rows = new ArrayList<>();
            int caught = 0;
            for (State.Round round : state.rounds) {
                if (round.accountId != caller.id || !(round.fetched || round.payFailed) || !round.time.startsWith(date)) continue;
                rows.add(0, record(state, round));
                if (round.caught) caught++;
            }
            Map<String, Object> page = Lobby.page(body, rows);
            page.put("caughtNum", caught);
            page.put("succeedRate", rows.isEmpty() ? "0%" : caught * 100 / rows.size() + "%");
            return DollServer.ok(page);
        });
        server.route("gameRecordById", (body, caller) -> {
            State.Round round = state.round(Accounts.text(body, "recordId"));
            return caller == null || round == null || round.accountId != caller.id ? DollServer.fail("记录不存在") : DollServer.ok(record(state, round));
        });
        server.route("appeal", (body, caller) -> {
            State.Round round = state.round(Accounts.text(body, "fetchId"));
            if (caller == null || round == null || round.accountId != caller.id) return DollServer.fail("记录不存在");
            if (round.caught) return DollServer.fail("抓取成功情况，不可进行申诉");
            round.appealStatus = 1;
            round.appealType = Accounts.text(body, "appealType");
            round.appealReason = Accounts.text(body, "reason");
            return DollServer.ok(Game.map("appealStatus", round.appealStatus, "appealResult", ""));
        });
        server.route("updateInfo", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            if (body.has("userPortraitUrl")) caller.avatar = Accounts.text(body, "userPortraitUrl");
            caller.nickname = Accounts.text(body, "userName");
            caller.sex = Lobby.number(body, "sex", caller.sex);
            caller.address = Accounts.text(body, "address");
            return DollServer.ok(true);
        });
        server.command("GetServiceImgNew", (param, caller, token) -> DollServer.reply(true, "OK",
                Game.map("serviceImg", state.img(state.serviceImg), "serviceCode1", state.serviceCode1, "serviceCode2", state.serviceCode2)));
        server.command("GetUserBoomCardInfo", (param, caller, token) -> {
            Account user = state.byToken(token);
            List<Map<String, Object>> uses = new ArrayList<>();
            for (State.CardUse use : state.cardUses) {
                if (user != null && use.accountId == user.id) uses.add(0, Game.map("useTime", use.useTime, "fetchId", use.fetchId, "roomName", use.roomName));
            }
            int cards = user == null ? 0 : user.boomCards;
            return DollServer.reply(user != null, user == null ? "请先登录" : "OK", Game.map("cardNum", cards, "boomCardNum", cards, "list", uses));
        });
        server.route("inviteCode", (body, caller) -> caller == null ? DollServer.fail("请先登录") : DollServer.ok(inviteCode(caller)));
        server.route("invitePermission", (body, caller) -> caller == null ? DollServer.fail("请先登录") : DollServer.ok(true));
        server.route("inviteInfo", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Account account : state.accounts) {
                if (account.invitedBy == caller.id) invited.add(Game.map("accountId", account.id, "userName", account.nickname));
            }
            return DollServer.ok(Game.map("total", invited.size(), "topPerson", invited.size(), "topRegisterAward", caller.registerAwards,
                    "topChargeAward", caller.chargeAwards, "rows", invited));
        });
        server.route("inviteClaim", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            Account inviter = null;
            for (Account account : state.accounts) {
                if (inviteCode(account).equalsIgnoreCase(Accounts.text(body, "inviteCode"))) inviter = account;
            }
            if (inviter == null) return DollServer.fail("邀请码不存在");
            if (inviter == caller) return DollServer.fail("不能填写自己的邀请码");
            if (caller.invitedBy != 0) return DollServer.fail("已填写过邀请码");
            caller.invitedBy = inviter.id;
            for (Account account : new Account[]{caller, inviter}) {
                account.coins += state.registerAward;
                account.registerAwards += state.registerAward;
                state.bill(account, false, state.registerAward, "邀请奖励", null);
            }
            return DollServer.ok(true);
        });
    }
}
