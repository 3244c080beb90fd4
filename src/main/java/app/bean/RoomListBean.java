/*
 * Describes one room entry as a mutable serializable value: an int roomStatus followed by seven
 * non-null strings covering product, price, chat room and room identifiers. The constructor, copy
 * and each setter null-check every string field, so an instance built through these paths holds no
 * null strings. copy$default resolves masked arguments from an existing bean and passes them
 * through copy, which revalidates all seven strings and builds a new bean. equals, hashCode and
 * toString read the eight fields in constructor order, starting with roomStatus.
 */
package app.bean;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomListBean implements Serializable {
    /**
     * Stored as given with no range check; it is the first field folded into hashCode and the
     * first compared in equals.
     */
    private int roomStatus;
    @NotNull
    private String productImgUrl;
    @NotNull
    private String productId;
    /**
     * Kept as a string, so equals compares prices as text rather than as numbers.
     */
    @NotNull
    private String fetchUnitPrice;
    @NotNull
    private String chatRoomId;
    @NotNull
    private String tempid;
    @NotNull
    private String roomId;
    @NotNull
    private String productName;

    public final void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    /**
     * Throws on null before the assignment, leaving the old value in place; every string setter
     * here behaves the same way.
     */
    public final void setFetchUnitPrice(@NotNull String fetchUnitPrice) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchUnitPrice, "<set-?>");
        this.fetchUnitPrice = fetchUnitPrice;
    }

    public final void setProductId(@NotNull String productId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductImgUrl(@NotNull String productImgUrl) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productImgUrl, "<set-?>");
        this.productImgUrl = productImgUrl;
    }

    public final void setProductName(@NotNull String productName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setRoomId(@NotNull String roomId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomId, "<set-?>");
        this.roomId = roomId;
    }

    public final void setTempid(@NotNull String tempid) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tempid, "<set-?>");
        this.tempid = tempid;
    }

    @NotNull
    public final String getChatRoomId() {
        return this.chatRoomId;
    }

    @NotNull
    public final String getFetchUnitPrice() {
        return this.fetchUnitPrice;
    }

    @NotNull
    public final String getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getProductImgUrl() {
        return this.productImgUrl;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    public final int getRoomStatus() {
        return this.roomStatus;
    }

    @NotNull
    public final String getTempid() {
        return this.tempid;
    }

    public final void setChatRoomId(@NotNull String chatRoomId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(chatRoomId, "<set-?>");
        this.chatRoomId = chatRoomId;
    }

    /**
     * All seven checks run before the first assignment, so a null in any string argument fails
     * construction and no partly filled object is returned; roomStatus is a primitive and needs no
     * check.
     */
    public RoomListBean(int roomStatus, @NotNull String productImgUrl, @NotNull String productId, @NotNull String fetchUnitPrice, @NotNull String chatRoomId, @NotNull String tempid, @NotNull String roomId, @NotNull String productName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productImgUrl, "productImgUrl");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productId, "productId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchUnitPrice, "fetchUnitPrice");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(chatRoomId, "chatRoomId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tempid, "tempid");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productName, "productName");
        this.roomStatus = roomStatus;
        this.productImgUrl = productImgUrl;
        this.productId = productId;
        this.fetchUnitPrice = fetchUnitPrice;
        this.chatRoomId = chatRoomId;
        this.tempid = tempid;
        this.roomId = roomId;
        this.productName = productName;
    }

    /**
     * component1 to component8 return the fields in constructor order, roomStatus first and
     * productName last.
     */
    public final int component1() {
        return this.roomStatus;
    }

    @NotNull
    public final String component2() {
        return this.productImgUrl;
    }

    @NotNull
    public final String component3() {
        return this.productId;
    }

    @NotNull
    public final String component4() {
        return this.fetchUnitPrice;
    }

    @NotNull
    public final String component5() {
        return this.chatRoomId;
    }

    @NotNull
    public final String component6() {
        return this.tempid;
    }

    @NotNull
    public final String component7() {
        return this.roomId;
    }

    @NotNull
    public final String component8() {
        return this.productName;
    }

    /**
     * Repeats the constructor's seven null checks itself, so a bad argument throws from copy,
     * naming the parameter, before the constructor runs.
     */
    @NotNull
    public final RoomListBean copy(int roomStatus, @NotNull String productImgUrl, @NotNull String productId, @NotNull String fetchUnitPrice, @NotNull String chatRoomId, @NotNull String tempid, @NotNull String roomId, @NotNull String productName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productImgUrl, "productImgUrl");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productId, "productId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fetchUnitPrice, "fetchUnitPrice");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(chatRoomId, "chatRoomId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tempid, "tempid");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(productName, "productName");
        return new RoomListBean(roomStatus, productImgUrl, productId, fetchUnitPrice, chatRoomId, tempid, roomId, productName);
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 map to the eight parameters in constructor order,
     * and a set bit replaces the argument with the source bean's field. For example mask 129 (1 |
     * 128) keeps the source roomStatus and productName, and mask 255 reproduces the source
     * exactly.
     */
    public static RoomListBean copy$default(RoomListBean roomListBean, int roomStatus, String productImgUrl, String productId, String fetchUnitPrice, String chatRoomId, String tempid, String roomId, String productName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            roomStatus = roomListBean.roomStatus;
        }

        if ((mask & 2) != 0) {
            productImgUrl = roomListBean.productImgUrl;
        }

        if ((mask & 4) != 0) {
            productId = roomListBean.productId;
        }

        if ((mask & 8) != 0) {
            fetchUnitPrice = roomListBean.fetchUnitPrice;
        }

        if ((mask & 16) != 0) {
            chatRoomId = roomListBean.chatRoomId;
        }

        if ((mask & 32) != 0) {
            tempid = roomListBean.tempid;
        }

        if ((mask & 64) != 0) {
            roomId = roomListBean.roomId;
        }

        if ((mask & 128) != 0) {
            productName = roomListBean.productName;
        }

        return roomListBean.copy(roomStatus, productImgUrl, productId, fetchUnitPrice, chatRoomId, tempid, roomId, productName);
    }

    /**
     * Prints all eight fields by name in constructor order, giving text of the form
     * RoomListBean(roomStatus=..., productName=...).
     */
    @NotNull
    public String toString() {
        return "RoomListBean(roomStatus=" + this.roomStatus + ", productImgUrl=" + this.productImgUrl + ", productId=" + this.productId + ", fetchUnitPrice=" + this.fetchUnitPrice + ", chatRoomId=" + this.chatRoomId + ", tempid=" + this.tempid + ", roomId=" + this.roomId + ", productName=" + this.productName + ")";
    }

    /**
     * Starts from roomStatus and for each string computes result * 31 + hash, so roomStatus ends
     * up multiplied by 31 to the seventh power and wraps on int overflow. Two beans that differ
     * only in roomId, with roomId hashes 1 apart, get hashes 31 apart, because productName is
     * folded in after roomId.
     */
    public int hashCode() {
        int result = this.roomStatus;
        String value = this.productImgUrl;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.productId;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.fetchUnitPrice;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.chatRoomId;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.tempid;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.roomId;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.productName;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    /**
     * Checks roomStatus first as an int comparison, then each string with Intrinsics.areEqual in
     * constructor order, stopping at the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RoomListBean) {
                RoomListBean that = (RoomListBean)other;
                if (this.roomStatus == that.roomStatus && kotlin.jvm.internal.Intrinsics.areEqual(this.productImgUrl, that.productImgUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.productId, that.productId) && kotlin.jvm.internal.Intrinsics.areEqual(this.fetchUnitPrice, that.fetchUnitPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.chatRoomId, that.chatRoomId) && kotlin.jvm.internal.Intrinsics.areEqual(this.tempid, that.tempid) && kotlin.jvm.internal.Intrinsics.areEqual(this.roomId, that.roomId) && kotlin.jvm.internal.Intrinsics.areEqual(this.productName, that.productName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
