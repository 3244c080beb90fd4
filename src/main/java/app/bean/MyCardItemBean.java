/*
 * Holds an optional useTime, a required fetchId and an optional roomName, with value equality over
 * all three. Only fetchId is null-checked, in the constructor, its setter and copy. The other two
 * strings may be null anywhere and print as null in toString.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：用户卡券实体类
 */

public final class MyCardItemBean implements Serializable {
    @Nullable
    private String useTime;

    @NotNull
    private String fetchId;

    @Nullable
    private String roomName;

    /**
     * Throws for a null fetchId before any field is assigned; an empty fetchId is accepted.
     */
    public MyCardItemBean(@Nullable String useTime, @NotNull String fetchId, @Nullable String roomName) {
        Intrinsics.checkParameterIsNotNull(fetchId, "fetchId");
        this.useTime = useTime;
        this.fetchId = fetchId;
        this.roomName = roomName;
    }

    @Nullable
    public final String getUseTime() {
        return this.useTime;
    }

    public final void setUseTime(@Nullable String useTime) {
        this.useTime = useTime;
    }

    @NotNull
    public final String getFetchId() {
        return this.fetchId;
    }

    /**
     * Rejects null with a message naming <set-?>, whereas setUseTime and setRoomName accept null.
     */
    public final void setFetchId(@NotNull String fetchId) {
        Intrinsics.checkParameterIsNotNull(fetchId, "<set-?>");
        this.fetchId = fetchId;
    }

    @Nullable
    public final String getRoomName() {
        return this.roomName;
    }

    public final void setRoomName(@Nullable String roomName) {
        this.roomName = roomName;
    }

    @Nullable
    public final String component1() {
        return this.useTime;
    }

    @NotNull
    public final String component2() {
        return this.fetchId;
    }

    @Nullable
    public final String component3() {
        return this.roomName;
    }

    /**
     * Set bits in mask keep this bean's values: 1 useTime, 2 fetchId, 4 roomName. With mask 5 only
     * fetchId comes from the arguments, and copy then null-checks it.
     */
    public static MyCardItemBean copy(MyCardItemBean bean, String useTime, String fetchId, String roomName, int mask, Object obj) {
        return bean.copy((mask & 1) != 0 ? bean.useTime : useTime, (mask & 2) != 0 ? bean.fetchId : fetchId, (mask & 4) != 0 ? bean.roomName : roomName
        );
    }

    @NotNull
    public final MyCardItemBean copy(@Nullable String useTime, @NotNull String fetchId, @Nullable String roomName) {
        Intrinsics.checkParameterIsNotNull(fetchId, "fetchId");
        return new MyCardItemBean(useTime, fetchId, roomName);
    }

    @Override
    @NotNull
    public String toString() {
        return "MyCardItemBean(useTime=" + this.useTime + ", fetchId=" + this.fetchId + ", roomName=" + this.roomName + ")";
    }

    /**
     * Computes (useTime*31 + fetchId)*31 + roomName, with null counting as 0. With useTime null,
     * fetchId "a" (97) and roomName null: (0 + 97)*31 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        String value = this.useTime;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.fetchId;
        int fetchIdHash;
        if (value != null) {
            fetchIdHash = value.hashCode();
        } else {
            fetchIdHash = 0;
        }

        value = this.roomName;
        int roomNameHash;
        if (value != null) {
            roomNameHash = value.hashCode();
        } else {
            roomNameHash = 0;
        }

        return (hash + fetchIdHash) * 31 + roomNameHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof MyCardItemBean) {
                MyCardItemBean bean = (MyCardItemBean) other;
                // Intrinsics.areEqual treats two nulls as equal. Two beans with the same fetchId
                // and both nullable fields null are therefore equal.
                if (Intrinsics.areEqual((Object) this.useTime, (Object) bean.useTime) && Intrinsics.areEqual((Object) this.fetchId, (Object) bean.fetchId) && Intrinsics.areEqual((Object) this.roomName, (Object) bean.roomName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
