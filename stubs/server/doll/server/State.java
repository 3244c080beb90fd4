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
    public List<Round> rounds = new ArrayList<>();
    public List<Doll> dolls = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<String> postageTips = new ArrayList<>();
    public List<String> postageRules = new ArrayList<>();
    public List<Package> packages = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<WelfareCode> welfareCodes = new ArrayList<>();
    public List<CardUse> cardUses = new ArrayList<>();
    /** Staff calls, as "accountId/roomId". */
    public List<String> staffCalls = new ArrayList<>();
    /** Files uploaded to the OSS stand-in, by path (/bucket/key). */
    public final transient Map<String, byte[]> uploads = new HashMap<>();
    /** The live video's access token and the OSS credentials this server hands out. */
    public String ezToken;
    public String ossKeyId;
    public String ossKeySecret;
    public String ossToken;
    /** The longest ping, in ms, that a two-claw machine accepts before a round is paid. */
    public String pingLimit;
    /** Customer service: the QR picture and two WeChat ids. */
    public String serviceImg;
    public String serviceCode1;
    public String serviceCode2;
    /** Coins for an invite code entered (each side), and for an invitee's first recharge (the inviter). */
    public int registerAward;
    public int chargeAward;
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

    /**
     * The payment provider's word that an order is paid: the account gets its coins, once.
     */
    public synchronized void pay(String orderId) {
        for (Order order : orders) {
            if (order.orderId.equals(orderId) && !order.paid) {
                order.paid = true;
                Account account = account(String.valueOf(order.accountId));
                account.coins += order.coins;
                bill(account, false, order.coins, "充值", null);
                Account inviter = account(String.valueOf(account.invitedBy));
                if (inviter != null && firstPaid(account)) {
                    inviter.coins += chargeAward;
                    inviter.chargeAwards += chargeAward;
                    bill(inviter, false, chargeAward, "邀请首充奖励", null);
                }
            }
        }
    }

    private boolean firstPaid(Account account) {
        int paid = 0;
        for (Order order : orders) {
            if (order.accountId == account.id && order.paid) paid++;
        }
        return paid == 1;
    }

    /** The courier's word that a doll asked for is on its way. */
    public synchronized void ship(int dollId, String company, String trackingNumber) {
        for (Doll doll : dolls) {
            if (doll.id == dollId && doll.status == 1) {
                doll.status = 2;
                doll.logisticsCompany = company;
                doll.trackingNumber = trackingNumber;
            }
        }
    }

    /** Writes one line of an account's coin or points statement. */
    void bill(Account account, boolean points, int amount, String description, Product product) {
        Bill bill = new Bill();
        bill.id = bills.size() + 1;
        bill.accountId = account.id;
        bill.points = points;
        bill.dateTime = Game.now();
        bill.description = description;
        bill.productId = product == null ? "" : String.valueOf(product.productId);
        bill.productName = product == null ? "" : product.productName;
        bill.pic = product == null ? "" : img(product.img);
        bill.type = product == null ? "0" : "1";
        bill.coinsNum = (amount > 0 ? "+" : "") + amount;
        bills.add(bill);
    }

    public Round round(String fetchId) {
        for (Round round : rounds) {
            if (round.fetchId.equals(fetchId)) return round;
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

    /** A command's caller, from its token. */
    Account byToken(String token) {
        for (Account account : accounts) {
            if (token != null && token.equals(account.token)) return account;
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

    /**
     * A claw machine; player is the account playing now, 0 while it is free. The claw catches on
     * every winEvery-th round of the machine (never with 0); side is a two-claw machine's default.
     */
    public static class Room {
        public int roomId;
        public int partitionId;
        public int productId;
        public int price;
        public int roomType;
        public int player;
        public int cameras = 2;
        public String side = "L";
        public int winEvery = 3;

        public int status() {
            return player == 0 ? 0 : 2;
        }
    }

    /** One paid round: the claw is dropped once (fetched), and then it has caught or missed. */
    public static class Round {
        public String fetchId;
        public int accountId;
        public int roomId;
        public int productId;
        public String time;
        public boolean fetched;
        public boolean caught;
        public List<String> moves = new ArrayList<>();
        public int videoStatus;
        /** 0 none, 1 appealing; with the type (0 coins back, 1 the doll) and the reason. */
        public int appealStatus;
        public String appealType;
        public String appealReason;
        /** The machine refused the coins: the round never started. */
        public boolean payFailed;
    }

    /** A caught doll: status 0 in the save box, 1 delivery applied, 2 shipped, 3 exchanged. */
    public static class Doll {
        public int id;
        public int accountId;
        public String fetchId;
        public int productId;
        public int status;
        public String time;
        /** Where it is sent, once asked for, and how. */
        public String addresseeName = "";
        public String phoneNum = "";
        public String address = "";
        public String logisticsCompany = "";
        public String trackingNumber = "";
    }

    /** addressInfo is "province//city//county//detail". */
    public static class Address {
        public int addressId;
        public int accountId;
        public String userName;
        public String phoneNum;
        public String addressInfo;
        public String remark;
    }

    /** A recharge package, grouped by configType. */
    public static class Package {
        public String configId;
        public String configType;
        public String configTypeName;
        public float rechargeAmt;
        public int coin;
        public String configDesc;
    }

    public static class Order {
        public String orderId;
        public int accountId;
        public int coins;
        public boolean paid;
    }

    /** One line of a statement; points tells the points statement from the coin statement. */
    public static class Bill {
        public int id;
        public int accountId;
        public boolean points;
        public String dateTime;
        public String description;
        public String productId;
        public String productName;
        public String pic;
        public String type;
        public String coinsNum;
    }

    public static class WelfareCode {
        public String code;
        public int coins;
        public List<Integer> usedBy = new ArrayList<>();
    }

    /** A burst card spent on a round. */
    public static class CardUse {
        public int accountId;
        public String useTime;
        public String fetchId;
        public String roomName;
    }
}
