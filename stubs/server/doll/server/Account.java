/* Stand-in for the app's server: one user's account. */
package doll.server;

public class Account {
    public int id;
    public String token;
    public String phone;
    public String openId;
    public String nickname;
    public String avatar = "";
    public int coins;
    public int points;
    public int sex;
    public String address = "";
    public int boomCards;
    /** Who invited this user (0: nobody), and the invite awards received. */
    public int invitedBy;
    public int registerAwards;
    public int chargeAwards;
}
