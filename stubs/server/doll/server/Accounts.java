/*
 * Stand-in for the app's server: accounts and sign-in. SMS codes are logged, not sent; a code is
 * good once, and only for the phone it was issued to.
 */
package doll.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

final class Accounts {
    private static final String SECURITY_KEY = "YOUR_SECURITY_KEY";

    private Accounts() {
    }

    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    static void register(DollServer server) {
        State state = server.state;
        server.route("msgSend", (body, caller) -> {
            String phone = text(body, "phoneNum");
            if (!phone.matches("1\\d{10}")) return DollServer.fail("请输入正确的手机号");
            String code = state.newSmsCode();
            state.smsCodes.put(phone, code);
            System.out.println("[DollServer] SMS code for " + phone + ": " + code);
            return DollServer.ok(null);
        });
        server.route("login", (body, caller) -> {
            String phone = text(body, "phoneNum");
            if (!useCode(state, phone, text(body, "msgCode"))) return DollServer.fail("验证码错误");
            Account account = state.byPhone(phone);
            if (account == null) {
                account = state.create();
                account.phone = phone;
            }
            account.token = state.newToken();
            return DollServer.ok(profile(state, account));
        });
        server.route("bindPhone", (body, caller) -> {
            if (caller == null) return DollServer.fail("请先登录");
            String phone = text(body, "phoneNum");
            Account owner = state.byPhone(phone);
            if (owner != null && owner != caller) return DollServer.fail("该手机号已绑定其他账号");
            if (!useCode(state, phone, text(body, "msgCode"))) return DollServer.fail("验证码错误");
            caller.phone = phone;
            return DollServer.ok(true);
        });
        DollServer.Route bound = (body, caller) ->
                caller == null ? DollServer.fail("请先登录") : DollServer.ok(caller.phone != null && !caller.phone.isEmpty());
        server.route("ifBindPhone", bound);
        server.route("haveBindPhone", bound);
        server.route("userByAccountId", (body, caller) ->
                caller == null ? DollServer.fail("用户不存在") : DollServer.ok(profile(state, caller)));
        DollServer.Route userInfo = (body, caller) -> caller == null ? DollServer.fail("请先登录") : DollServer.ok(userInfo(state, caller));
        server.route("userInfo", userInfo);
        server.route("mineInfo", userInfo);

        server.command("UnionLogin", (param, caller, token) -> {
            // No WeChat server to ask: the auth code stands for the WeChat identity.
            String openId = text(param, "openId");
            if (openId.isEmpty()) return DollServer.reply(false, "openId为空", null);
            Account account = state.byOpenId(openId);
            if (account == null) {
                account = state.create();
                account.openId = openId;
            }
            account.token = state.newToken();
            return DollServer.reply(true, "OK", account.id);
        });
        server.command("Login", (param, caller, token) -> {
            Account account = state.account(text(param, "userId"));
            String sign = md5("userId=" + text(param, "userId") + "&token=" + text(param, "token") + "&securityKey=" + SECURITY_KEY);
            boolean ok = account != null && text(param, "token").equals(account.token) && sign.equals(text(param, "sign"));
            return ok ? DollServer.reply(true, "OK", "OK") : DollServer.reply(false, "登录失败", null);
        });
    }

    private static boolean useCode(State state, String phone, String code) {
        if (phone.isEmpty() || code.isEmpty() || !code.equals(state.smsCodes.get(phone))) return false;
        state.smsCodes.remove(phone);
        return true;
    }

    static Map<String, Object> profile(State state, Account account) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("accountId", String.valueOf(account.id));
        profile.put("userToken", account.token);
        profile.put("accountName", account.nickname);
        profile.put("headerUrl", state.img(account.avatar));
        profile.put("mobilePhone", account.phone);
        profile.put("sex", account.sex);
        profile.put("address", account.address);
        return profile;
    }

    static Map<String, Object> userInfo(State state, Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userName", account.nickname);
        info.put("userPortraitUrl", state.img(account.avatar));
        info.put("head_photo", state.img(account.avatar));
        info.put("coins", account.coins);
        info.put("score", String.valueOf(account.points));
        info.put("sex", account.sex);
        info.put("address", account.address);
        return info;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
