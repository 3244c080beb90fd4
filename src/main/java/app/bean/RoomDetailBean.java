/*
 * Holds one room's display and purchase values as a mutable, serializable record, including a
 * nested player record, an optional product record and an optional camera list. The constructor,
 * copy and the string and player setters reject null for every non-nullable reference, while
 * productInfo and videoUrls may be null. copy$default resolves each argument from a mask against
 * an existing bean, then copy checks the references again and builds a new instance. The nested
 * player, product and list references are passed straight through, not duplicated. equals and
 * hashCode walk the same eighteen fields in constructor order and rely on GamePlayerBean,
 * ProductInfoBean and the list for their parts.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 房间详情
 */
public final class RoomDetailBean implements Serializable {
    /**
     * Held as a String rather than a number, so any arithmetic on the balance needs parsing by the
     * caller.
     */
    @NotNull //余额
    private String balance;

    /**
     * Stored as an int, and the class places no limit on its values.
     */
    private int canHasTicket;

    /**
     * An int flag with no range check here.
     */
    private int canShowBarrage;//能否发送弹幕

    private int canUseTicket; //能否使用优惠卷

    @NotNull
    private String chatRoomId; //聊天室id

    @NotNull
    private String consoleDeviceId; //主机code

    /**
     * A nested record that equals and hashCode include in full, so a change inside the player also
     * changes this room's hash.
     */
    @NotNull
    private GamePlayerBean player; //玩家状态

    /**
     * An int, so a fractional amount cannot be held here.
     */
    private int price;//当前价格

    /**
     * May be null. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    @Nullable
    private ProductInfoBean productInfo;//商品信息

    @NotNull
    private String productName;//商品名

    @NotNull //房间id
    private String roomId;

    @NotNull //房间状态
    private String roomStatus;

    private int roomType;//房间类型

    /**
     * The field is spelled roomTyeName, and its getter, setter, constructor parameter and toString
     * label all use that same spelling.
     */
    @NotNull //房间类型名称
    private String roomTyeName;

    @NotNull //弹幕描述
    private String showBarrageContent;

    @NotNull //弹幕图标
    private String showBarrageUrl;

    /**
     * This is separate from the player's own hasGuardCard field, and nothing in either class keeps
     * the two in step.
     */
    private int userHasGuardCard;//当前用户是否持有守护卡

    /**
     * May be null. The list reference is stored as given, so later changes made to that list
     * through another reference show up here and in hashCode.
     */
    @Nullable
    private List<CameraLiveBean> videoUrls;//摄像头画面

    /**
     * Ten non-null references are checked in parameter order before any assignment, so a null
     * throws with that parameter's name and leaves no partly built bean. productInfo and videoUrls
     * skip the check.
     */
    public RoomDetailBean(@NotNull String balance, int canHasTicket, int canShowBarrage, int canUseTicket, @NotNull String chatRoomId, @NotNull String consoleDeviceId, @NotNull GamePlayerBean player, int price, @Nullable ProductInfoBean productInfo, @NotNull String productName, @NotNull String roomId, @NotNull String roomStatus, int roomType, @NotNull String roomTyeName, @NotNull String showBarrageContent, @NotNull String showBarrageUrl, int userHasGuardCard, @Nullable List<CameraLiveBean> videoUrls) {
        Intrinsics.checkParameterIsNotNull(balance, "balance");
        Intrinsics.checkParameterIsNotNull(chatRoomId, "chatRoomId");
        Intrinsics.checkParameterIsNotNull(consoleDeviceId, "consoleDeviceId");
        Intrinsics.checkParameterIsNotNull(player, "player");
        Intrinsics.checkParameterIsNotNull(productName, "productName");
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        Intrinsics.checkParameterIsNotNull(roomStatus, "roomStatus");
        Intrinsics.checkParameterIsNotNull(roomTyeName, "roomTyeName");
        Intrinsics.checkParameterIsNotNull(showBarrageContent, "showBarrageContent");
        Intrinsics.checkParameterIsNotNull(showBarrageUrl, "showBarrageUrl");
        this.balance = balance;
        this.canHasTicket = canHasTicket;
        this.canShowBarrage = canShowBarrage;
        this.canUseTicket = canUseTicket;
        this.chatRoomId = chatRoomId;
        this.consoleDeviceId = consoleDeviceId;
        this.player = player;
        this.price = price;
        this.productInfo = productInfo;
        this.productName = productName;
        this.roomId = roomId;
        this.roomStatus = roomStatus;
        this.roomType = roomType;
        this.roomTyeName = roomTyeName;
        this.showBarrageContent = showBarrageContent;
        this.showBarrageUrl = showBarrageUrl;
        this.userHasGuardCard = userHasGuardCard;
        // Stores the caller's list itself, not a copy.
        this.videoUrls = videoUrls;
    }

    @Nullable
    public final ProductInfoBean getProductInfo() {
        // Callers must handle null, because the field is nullable and this returns it unchanged.
        return this.productInfo;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    @NotNull
    public final String getRoomStatus() {
        return this.roomStatus;
    }

    @NotNull
    public final String getRoomTyeName() {
        return this.roomTyeName;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    @NotNull
    public final String getShowBarrageContent() {
        return this.showBarrageContent;
    }

    @NotNull
    public final String getShowBarrageUrl() {
        return this.showBarrageUrl;
    }

    public final int getUserHasGuardCard() {
        return this.userHasGuardCard;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's equality and
     * hash.
     */
    @Nullable
    public final List<CameraLiveBean> getVideoUrls() {
        return this.videoUrls;
    }

    public final void setBalance(@NotNull String balance) {
        // The null check reports "<set-?>" as the parameter name, not balance, and the other
        // string setters here do the same.
        Intrinsics.checkParameterIsNotNull(balance, "<set-?>");
        this.balance = balance;
    }

    public final void setCanShowBarrage(int canShowBarrage) {
        this.canShowBarrage = canShowBarrage;
    }

    public final void setCanUseTicket(int canUseTicket) {
        this.canUseTicket = canUseTicket;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setRoomId(@NotNull String roomId) {
        Intrinsics.checkParameterIsNotNull(roomId, "<set-?>");
        this.roomId = roomId;
    }

    public final void setRoomStatus(@NotNull String roomStatus) {
        Intrinsics.checkParameterIsNotNull(roomStatus, "<set-?>");
        this.roomStatus = roomStatus;
    }

    public final void setRoomTyeName(@NotNull String roomTyeName) {
        Intrinsics.checkParameterIsNotNull(roomTyeName, "<set-?>");
        this.roomTyeName = roomTyeName;
    }

    public final void setShowBarrageContent(@NotNull String showBarrageContent) {
        Intrinsics.checkParameterIsNotNull(showBarrageContent, "<set-?>");
        this.showBarrageContent = showBarrageContent;
    }

    public final void setShowBarrageUrl(@NotNull String showBarrageUrl) {
        Intrinsics.checkParameterIsNotNull(showBarrageUrl, "<set-?>");
        this.showBarrageUrl = showBarrageUrl;
    }

    /**
     * component1 through component18 return the fields in constructor order, which is the order
     * Kotlin destructuring assigns them.
     */
    @NotNull
    public final String component1() {
        return this.balance;
    }

    public final int component2() {
        return this.canHasTicket;
    }

    public final int component3() {
        return this.canShowBarrage;
    }

    public final int component4() {
        return this.canUseTicket;
    }

    @NotNull
    public final String component5() {
        return this.chatRoomId;
    }

    @NotNull
    public final String component6() {
        return this.consoleDeviceId;
    }

    @NotNull
    public final GamePlayerBean component7() {
        return this.player;
    }

    public final int component8() {
        return this.price;
    }

    @Nullable
    public final ProductInfoBean component9() {
        return this.productInfo;
    }

    @NotNull
    public final String component10() {
        return this.productName;
    }

    @NotNull
    public final String component11() {
        return this.roomId;
    }

    @NotNull
    public final String component12() {
        return this.roomStatus;
    }

    public final int component13() {
        return this.roomType;
    }

    @NotNull
    public final String component14() {
        return this.roomTyeName;
    }

    @NotNull
    public final String component15() {
        return this.showBarrageContent;
    }

    @NotNull
    public final String component16() {
        return this.showBarrageUrl;
    }

    public final int component17() {
        return this.userHasGuardCard;
    }

    @Nullable
    public final List<CameraLiveBean> component18() {
        return this.videoUrls;
    }

    public final void setCanHasTicket(int canHasTicket) {
        this.canHasTicket = canHasTicket;
    }

    public final void setChatRoomId(@NotNull String chatRoomId) {
        Intrinsics.checkParameterIsNotNull(chatRoomId, "<set-?>");
        this.chatRoomId = chatRoomId;
    }

    public final void setConsoleDeviceId(@NotNull String consoleDeviceId) {
        Intrinsics.checkParameterIsNotNull(consoleDeviceId, "<set-?>");
        this.consoleDeviceId = consoleDeviceId;
    }

    public final void setProductName(@NotNull String productName) {
        Intrinsics.checkParameterIsNotNull(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final void setUserHasGuardCard(int userHasGuardCard) {
        this.userHasGuardCard = userHasGuardCard;
    }

    /**
     * Replaces the whole nested record, and copies made earlier keep the player they already had.
     */
    public final void setPlayer(@NotNull GamePlayerBean player) {
        Intrinsics.checkParameterIsNotNull(player, "<set-?>");
        this.player = player;
    }

    /**
     * Accepts null, unlike setPlayer, because this field is nullable.
     */
    public final void setProductInfo(@Nullable ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Stores the given list reference, or null, as it is.
     */
    public final void setVideoUrls(@Nullable List<CameraLiveBean> videoUrls) {
        this.videoUrls = videoUrls;
    }

    /**
     * Re-checks the same ten references as the constructor before building the new bean. A null
     * string or player passed through copy$default with its bit clear fails here.
     */
    @NotNull
    public final RoomDetailBean copy(@NotNull String balance, int canHasTicket, int canShowBarrage, int canUseTicket, @NotNull String chatRoomId, @NotNull String consoleDeviceId, @NotNull GamePlayerBean player, int price, @Nullable ProductInfoBean productInfo, @NotNull String productName, @NotNull String roomId, @NotNull String roomStatus, int roomType, @NotNull String roomTyeName, @NotNull String showBarrageContent, @NotNull String showBarrageUrl, int userHasGuardCard, @Nullable List<CameraLiveBean> videoUrls) {
        Intrinsics.checkParameterIsNotNull(balance, "balance");
        Intrinsics.checkParameterIsNotNull(chatRoomId, "chatRoomId");
        Intrinsics.checkParameterIsNotNull(consoleDeviceId, "consoleDeviceId");
        Intrinsics.checkParameterIsNotNull(player, "player");
        Intrinsics.checkParameterIsNotNull(productName, "productName");
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        Intrinsics.checkParameterIsNotNull(roomStatus, "roomStatus");
        Intrinsics.checkParameterIsNotNull(roomTyeName, "roomTyeName");
        Intrinsics.checkParameterIsNotNull(showBarrageContent, "showBarrageContent");
        Intrinsics.checkParameterIsNotNull(showBarrageUrl, "showBarrageUrl");
        return new RoomDetailBean(balance, canHasTicket, canShowBarrage, canUseTicket, chatRoomId, consoleDeviceId, player, price, productInfo, productName, roomId, roomStatus, roomType, roomTyeName, showBarrageContent, showBarrageUrl, userHasGuardCard, videoUrls);
    }

    // Each set bit in mask keeps the source bean's value for that argument
    public static RoomDetailBean copy$default(RoomDetailBean bean, String balance, int canHasTicket, int canShowBarrage, int canUseTicket, String chatRoomId, String consoleDeviceId, GamePlayerBean player, int price, ProductInfoBean productInfo, String productName, String roomId, String roomStatus, int roomType, String roomTyeName, String showBarrageContent, String showBarrageUrl, int userHasGuardCard, List videoUrls, int mask, Object marker) {
        // Bits follow parameter order, from 1 for balance up to 131072 for videoUrls. For example,
        // mask 1024 + 2048 = 3072 keeps roomId and roomStatus from bean and takes the other
        // sixteen values from the arguments.
        if ((mask & 1) != 0) {
            balance = bean.balance;
        }

        if ((mask & 2) != 0) {
            canHasTicket = bean.canHasTicket;
        }

        if ((mask & 4) != 0) {
            canShowBarrage = bean.canShowBarrage;
        }

        if ((mask & 8) != 0) {
            canUseTicket = bean.canUseTicket;
        }

        if ((mask & 16) != 0) {
            chatRoomId = bean.chatRoomId;
        }

        if ((mask & 32) != 0) {
            consoleDeviceId = bean.consoleDeviceId;
        }

        if ((mask & 64) != 0) {
            // Keeps the same player reference, so the copy and the source share one player object.
            player = bean.player;
        }

        if ((mask & 128) != 0) {
            price = bean.price;
        }

        if ((mask & 256) != 0) {
            productInfo = bean.productInfo;
        }

        if ((mask & 512) != 0) {
            productName = bean.productName;
        }

        if ((mask & 1024) != 0) {
            roomId = bean.roomId;
        }

        if ((mask & 2048) != 0) {
            roomStatus = bean.roomStatus;
        }

        if ((mask & 4096) != 0) {
            roomType = bean.roomType;
        }

        if ((mask & 8192) != 0) {
            roomTyeName = bean.roomTyeName;
        }

        if ((mask & 16384) != 0) {
            showBarrageContent = bean.showBarrageContent;
        }

        // This bit is written as a character literal, which Java widens to an int before the AND,
        // and it selects showBarrageUrl.
        if ((mask & '耀') != 0) {
            showBarrageUrl = bean.showBarrageUrl;
        }

        if ((mask & 65536) != 0) {
            userHasGuardCard = bean.userHasGuardCard;
        }

        if ((mask & 131072) != 0) {
            videoUrls = bean.videoUrls;
        }

        // The result depends only on the resolved arguments, with bean serving as the receiver.
        return bean.copy(balance, canHasTicket, canShowBarrage, canUseTicket, chatRoomId, consoleDeviceId, player, price, productInfo, productName, roomId, roomStatus, roomType, roomTyeName, showBarrageContent, showBarrageUrl, userHasGuardCard, videoUrls);
    }

    @NotNull
    public final String getBalance() {
        return this.balance;
    }

    public final int getCanHasTicket() {
        return this.canHasTicket;
    }

    public final int getCanShowBarrage() {
        return this.canShowBarrage;
    }

    public final int getCanUseTicket() {
        return this.canUseTicket;
    }

    @NotNull
    public final String getChatRoomId() {
        return this.chatRoomId;
    }

    @NotNull
    public final String getConsoleDeviceId() {
        return this.consoleDeviceId;
    }

    @NotNull
    public final GamePlayerBean getPlayer() {
        return this.player;
    }

    public final int getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // RoomDetailBean and match all eighteen fields.
        if (this != other) {
            if (other instanceof RoomDetailBean) {
                RoomDetailBean bean = (RoomDetailBean) other;
                // Ints compare with ==, and references use a null-tolerant equality that calls
                // each object's equals. That makes player compare through GamePlayerBean.equals,
                // productInfo through its own equals and videoUrls through the list's equals.
                if (Intrinsics.areEqual(this.balance, bean.balance) && this.canHasTicket == bean.canHasTicket && this.canShowBarrage == bean.canShowBarrage && this.canUseTicket == bean.canUseTicket && Intrinsics.areEqual(this.chatRoomId, bean.chatRoomId) && Intrinsics.areEqual(this.consoleDeviceId, bean.consoleDeviceId) && Intrinsics.areEqual(this.player, bean.player) && this.price == bean.price && Intrinsics.areEqual(this.productInfo, bean.productInfo) && Intrinsics.areEqual(this.productName, bean.productName) && Intrinsics.areEqual(this.roomId, bean.roomId) && Intrinsics.areEqual(this.roomStatus, bean.roomStatus) && this.roomType == bean.roomType && Intrinsics.areEqual(this.roomTyeName, bean.roomTyeName) && Intrinsics.areEqual(this.showBarrageContent, bean.showBarrageContent) && Intrinsics.areEqual(this.showBarrageUrl, bean.showBarrageUrl) && this.userHasGuardCard == bean.userHasGuardCard && Intrinsics.areEqual(this.videoUrls, bean.videoUrls)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fold as GamePlayerBean, result * 31 + fieldHash, in constructor order.
        // Each null reference adds 0, and int arithmetic wraps on overflow without error.
        String text = this.balance;
        // Starts at 0 so that a null list adds nothing in the final step.
        int videoUrlsHash = 0;
        int result = ((((text != null ? text.hashCode() : 0) * 31 + this.canHasTicket) * 31 + this.canShowBarrage) * 31 + this.canUseTicket) * 31;
        text = this.chatRoomId;
        // Reused for each string and for the product hash, and every branch assigns it before it
        // is added.
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.consoleDeviceId;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        GamePlayerBean player = this.player;
        int playerHash;
        // A non-null player delegates to GamePlayerBean.hashCode, which folds all eight of its
        // fields.
        if (player != null) {
            playerHash = player.hashCode();
        } else {
            playerHash = 0;
        }

        // The player hash and price fold in one expression, and the trailing * 31 readies the
        // result for productInfo.
        result = ((result + playerHash) * 31 + this.price) * 31;
        ProductInfoBean productInfo = this.productInfo;
        if (productInfo != null) {
            fieldHash = productInfo.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.productName;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.roomId;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.roomStatus;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        // roomType is an int, so it is added directly without a null branch.
        result = ((result + fieldHash) * 31 + this.roomType) * 31;
        text = this.roomTyeName;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.showBarrageContent;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.showBarrageUrl;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        // userHasGuardCard is added directly, and the trailing * 31 readies the result for
        // videoUrls.
        result = ((result + fieldHash) * 31 + this.userHasGuardCard) * 31;
        List videoUrls = this.videoUrls;
        if (videoUrls != null) {
            videoUrlsHash = videoUrls.hashCode();
        }

        // The last field is added without a further multiply, matching where the fold ends.
        return result + videoUrlsHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The nested player, productInfo and list appear through their own toString, so this
        // output grows with the player's fields and every camera entry.
        return "RoomDetailBean(balance=" + this.balance + ", canHasTicket=" + this.canHasTicket + ", canShowBarrage=" + this.canShowBarrage + ", canUseTicket=" + this.canUseTicket + ", chatRoomId=" + this.chatRoomId + ", consoleDeviceId=" + this.consoleDeviceId + ", player=" + this.player + ", price=" + this.price + ", productInfo=" + this.productInfo + ", productName=" + this.productName + ", roomId=" + this.roomId + ", roomStatus=" + this.roomStatus + ", roomType=" + this.roomType + ", roomTyeName=" + this.roomTyeName + ", showBarrageContent=" + this.showBarrageContent + ", showBarrageUrl=" + this.showBarrageUrl + ", userHasGuardCard=" + this.userHasGuardCard + ", videoUrls=" + this.videoUrls + ")";
    }

}
