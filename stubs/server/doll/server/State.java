/* Stand-in for the app's server: everything it knows, in memory. */
package doll.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    public List<Account> accounts = new ArrayList<>();
    /** The SMS code last issued for each phone, good for one use. */
    public final transient Map<String, String> smsCodes = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    public Account account(String id) {
        for (Account account : accounts) {
            if (String.valueOf(account.id).equals(id)) return account;
        }
        return null;
    }

    public Account byPhone(String phone) {
        for (Account account : accounts) {
            if (phone.equals(account.phone)) return account;
        }
        return null;
    }

    Account byOpenId(String openId) {
        for (Account account : accounts) {
            if (openId.equals(account.openId)) return account;
        }
        return null;
    }

    Account create() {
        Account account = new Account();
        account.id = 1000 + accounts.size() + 1;
        while (account(String.valueOf(account.id)) != null) account.id++;
        account.nickname = "用户" + account.id;
        accounts.add(account);
        return account;
    }

    String newToken() {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 16; i++) hex.append(String.format("%02x", random.nextInt(256)));
        return hex.toString();
    }

    String newSmsCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }
}
