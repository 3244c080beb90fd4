/* Stand-in for the app's server: everything it knows, in memory. */
package doll.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    public List<Account> accounts = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Partition> partitions = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Room> rooms = new ArrayList<>();
    /** The newest app version: an older one asking CheckUpdate is told to update. */
    public int latestVersion;
    /** This server's address, for the pictures it serves. */
    transient String base = "";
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

    public Room room(String id) {
        for (Room room : rooms) {
            if (String.valueOf(room.roomId).equals(id)) return room;
        }
        return null;
    }

    Product product(int id) {
        for (Product product : products) {
            if (product.productId == id) return product;
        }
        return null;
    }

    /** A picture's URL: a name is one of this server's pictures, a URL stays as it is. */
    String img(String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? name : base + "/img/" + name;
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

    public static class Banner {
        public String coverImgId;
        public String coverImgUrl;
        public String coverRefLink;
        public int type;
    }

    public static class Partition {
        public int partitionId;
        public String partitionName;
        public String partitionPicUrl;
    }

    public static class Product {
        public int productId;
        public String productName;
        public String img;
        /** What the doll is worth when exchanged: coins and points. */
        public int valueMi;
        public int valueFen;
    }

    /** A claw machine; player is the account playing now, 0 while it is free. */
    public static class Room {
        public int roomId;
        public int partitionId;
        public int productId;
        public int price;
        public int roomType;
        public int player;

        public int status() {
            return player == 0 ? 0 : 2;
        }
    }
}
