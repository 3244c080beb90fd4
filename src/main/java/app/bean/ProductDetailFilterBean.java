/*
 * Wraps a single non-null roomId string as a value object, so two instances are equal, and hash
 * alike, exactly when their roomId strings are equal. The constructor, setRoomId and copy each
 * reject null before storing, so the non-null rule holds on every read.
 */
package app.bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductDetailFilterBean implements Serializable {
    @org.jetbrains.annotations.NotNull
    private String roomId;

    public ProductDetailFilterBean(@org.jetbrains.annotations.NotNull String roomId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        this.roomId = roomId;
    }

    @NotNull
    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(@NotNull String roomId) {
        // On a null argument the exception names "<set-?>" rather than roomId.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomId, "<set-?>");
        this.roomId = roomId;
    }

    // Kotlin default-argument bridge: a set bit in mask keeps the current roomId.
    public static ProductDetailFilterBean copy$default(ProductDetailFilterBean bean, String roomId, int mask, Object marker) {
        // Mask 1 returns a duplicate carrying the existing roomId; mask 0 passes the given roomId
        // to copy, which throws if it is null.
        return bean.copy((mask & 1) != 0 ? bean.roomId : roomId);
    }

    @org.jetbrains.annotations.NotNull
    public final ProductDetailFilterBean copy(@org.jetbrains.annotations.NotNull String roomId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        return new ProductDetailFilterBean(roomId);
    }

    @NotNull
    public final String component1() {
        return roomId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof ProductDetailFilterBean) {
                ProductDetailFilterBean other = (ProductDetailFilterBean) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(roomId, other.roomId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String roomId = this.roomId;
        // The hash is roomId's own hash; for example "ab" gives 97 * 31 + 98 = 3105.
        return roomId != null ? roomId.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProductDetailFilterBean(roomId=" + roomId + ")";
    }
}
