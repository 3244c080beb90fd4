package app.bean;

import java.io.Serializable;
import k.b.a.d_2;
import k.b.a.e_2;

/**
 * Serializable with no declared serialVersionUID, so the default one comes from the class
 * structure. Adding, removing or retyping a member changes it, and earlier serialized instances
 * then fail to read. Equality and hash cover all eight fields, and the setters can change any of
 * them afterwards.
 */
public final class RoomListBean implements Serializable {
    private int roomStatus;
    @d_2
    private String productImgUrl;
    @d_2
    private String productId;
    @d_2
    private String fetchUnitPrice;
    @d_2
    private String chatRoomId;
    @d_2
    private String tempid;
    @d_2
    private String roomId;
    @d_2
    private String productName;

    public final void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public final void setFetchUnitPrice(@d_2 String fetchUnitPrice) {
        g.o2.t.i0.f(fetchUnitPrice, "<set-?>");
        this.fetchUnitPrice = fetchUnitPrice;
    }

    public final void setProductId(@d_2 String productId) {
        g.o2.t.i0.f(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setProductImgUrl(@d_2 String productImgUrl) {
        g.o2.t.i0.f(productImgUrl, "<set-?>");
        this.productImgUrl = productImgUrl;
    }

    public final void setProductName(@d_2 String productName) {
        g.o2.t.i0.f(productName, "<set-?>");
        this.productName = productName;
    }

    public final void setRoomId(@d_2 String roomId) {
        g.o2.t.i0.f(roomId, "<set-?>");
        this.roomId = roomId;
    }

    public final void setTempid(@d_2 String tempid) {
        g.o2.t.i0.f(tempid, "<set-?>");
        this.tempid = tempid;
    }

    @d_2
    public final String getChatRoomId() {
        return this.chatRoomId;
    }

    @d_2
    public final String getFetchUnitPrice() {
        return this.fetchUnitPrice;
    }

    @d_2
    public final String getProductId() {
        return this.productId;
    }

    @d_2
    public final String getProductImgUrl() {
        return this.productImgUrl;
    }

    @d_2
    public final String getProductName() {
        return this.productName;
    }

    @d_2
    public final String getRoomId() {
        return this.roomId;
    }

    public final int getRoomStatus() {
        return this.roomStatus;
    }

    @d_2
    public final String getTempid() {
        return this.tempid;
    }

    public final void setChatRoomId(@d_2 String chatRoomId) {
        g.o2.t.i0.f(chatRoomId, "<set-?>");
        this.chatRoomId = chatRoomId;
    }

    public RoomListBean(int roomStatus, @d_2 String productImgUrl, @d_2 String productId, @d_2 String fetchUnitPrice, @d_2 String chatRoomId, @d_2 String tempid, @d_2 String roomId, @d_2 String productName) {
        g.o2.t.i0.f(productImgUrl, "productImgUrl");
        g.o2.t.i0.f(productId, "productId");
        g.o2.t.i0.f(fetchUnitPrice, "fetchUnitPrice");
        g.o2.t.i0.f(chatRoomId, "chatRoomId");
        g.o2.t.i0.f(tempid, "tempid");
        g.o2.t.i0.f(roomId, "roomId");
        g.o2.t.i0.f(productName, "productName");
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
     * The componentN accessors follow constructor parameter order, roomStatus first and
     * productName eighth. Callers that read by position depend on that order.
     */
    public final int component1() {
        return this.roomStatus;
    }

    @d_2
    public final String component2() {
        return this.productImgUrl;
    }

    @d_2
    public final String component3() {
        return this.productId;
    }

    @d_2
    public final String component4() {
        return this.fetchUnitPrice;
    }

    @d_2
    public final String component5() {
        return this.chatRoomId;
    }

    @d_2
    public final String component6() {
        return this.tempid;
    }

    @d_2
    public final String component7() {
        return this.roomId;
    }

    @d_2
    public final String component8() {
        return this.productName;
    }

    @d_2
    public final RoomListBean copy(int roomStatus, @d_2 String productImgUrl, @d_2 String productId, @d_2 String fetchUnitPrice, @d_2 String chatRoomId, @d_2 String tempid, @d_2 String roomId, @d_2 String productName) {
        g.o2.t.i0.f(productImgUrl, "productImgUrl");
        g.o2.t.i0.f(productId, "productId");
        g.o2.t.i0.f(fetchUnitPrice, "fetchUnitPrice");
        g.o2.t.i0.f(chatRoomId, "chatRoomId");
        g.o2.t.i0.f(tempid, "tempid");
        g.o2.t.i0.f(roomId, "roomId");
        g.o2.t.i0.f(productName, "productName");
        return new RoomListBean(roomStatus, productImgUrl, productId, fetchUnitPrice, chatRoomId, tempid, roomId, productName);
    }

    /**
     * Each mask bit makes the receiver's value replace one argument, in constructor order: 1
     * roomStatus, 2 productImgUrl, 4 productId, 8 fetchUnitPrice, 16 chatRoomId, 32 tempid, 64
     * roomId, 128 productName. Example: mask 253 (255 - 2) keeps every receiver value except
     * productImgUrl, which comes from the argument.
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

    @d_2
    public String toString() {
        return "RoomListBean(roomStatus=" + this.roomStatus + ", productImgUrl=" + this.productImgUrl + ", productId=" + this.productId + ", fetchUnitPrice=" + this.fetchUnitPrice + ", chatRoomId=" + this.chatRoomId + ", tempid=" + this.tempid + ", roomId=" + this.roomId + ", productName=" + this.productName + ")";
    }

    /**
     * Starts from roomStatus and folds in the seven strings as result * 31 + hash, with null
     * counting as 0. roomStatus therefore ends up scaled by 31^7, and int overflow simply wraps.
     * Keep the field order aligned with equals.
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
     * Compares the same eight fields that hashCode uses. A field added to hashCode but not here
     * would let equal beans hash differently.
     */
    public boolean equals(@e_2 Object other) {
        if (this != other) {
            if (other instanceof RoomListBean) {
                RoomListBean that = (RoomListBean)other;
                if (this.roomStatus == that.roomStatus && g.o2.t.i0.a(this.productImgUrl, that.productImgUrl) && g.o2.t.i0.a(this.productId, that.productId) && g.o2.t.i0.a(this.fetchUnitPrice, that.fetchUnitPrice) && g.o2.t.i0.a(this.chatRoomId, that.chatRoomId) && g.o2.t.i0.a(this.tempid, that.tempid) && g.o2.t.i0.a(this.roomId, that.roomId) && g.o2.t.i0.a(this.productName, that.productName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
