/*
 * Holds two required strings, commandResult and type, with value equality, hashing and copying.
 * The constructor, the setters and copy reject null, so these methods never leave either field
 * null. Here type is a String, unlike the int type in BannerBean.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：开启返回实体类
 */

public final class StartResultResultBean implements Serializable {
    @NotNull
    private String commandResult;

    @NotNull
    private String type;

    /**
     * commandResult is checked first, so if both are null the exception names commandResult.
     */
    public StartResultResultBean(@NotNull String commandResult, @NotNull String type) {
        Intrinsics.checkParameterIsNotNull(commandResult, "commandResult");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.commandResult = commandResult;
        this.type = type;
    }

    @NotNull
    public final String getCommandResult() {
        return this.commandResult;
    }

    public final void setCommandResult(@NotNull String commandResult) {
        Intrinsics.checkParameterIsNotNull(commandResult, "<set-?>");
        this.commandResult = commandResult;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    /**
     * Rejects null with a message naming <set-?>; an empty string is stored as given.
     */
    public final void setType(@NotNull String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    @NotNull
    public final String component1() {
        return this.commandResult;
    }

    @NotNull
    public final String component2() {
        return this.type;
    }

    /**
     * Mask bit 1 keeps the current commandResult and bit 2 the current type. Mask 0 takes both
     * arguments, which copy then null-checks.
     */
    public static StartResultResultBean copy(StartResultResultBean bean, String commandResult, String type, int mask, Object obj) {
        return bean.copy((mask & 1) != 0 ? bean.commandResult : commandResult, (mask & 2) != 0 ? bean.type : type
        );
    }

    @NotNull
    public final StartResultResultBean copy(@NotNull String commandResult, @NotNull String type) {
        Intrinsics.checkParameterIsNotNull(commandResult, "commandResult");
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new StartResultResultBean(commandResult, type);
    }

    @Override
    @NotNull
    public String toString() {
        return "StartResultResultBean(commandResult=" + this.commandResult + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        // Computes commandResult*31 + type, with null counting as 0. For commandResult "a" (97)
        // and type "b" (98): 97*31 + 98 = 3105, the same hash as a NewRoomDetailChatBean with
        // those strings. The two still never compare equal, because equals checks the class.
        String value = this.commandResult;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.type;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof StartResultResultBean) {
                StartResultResultBean bean = (StartResultResultBean) other;
                if (Intrinsics.areEqual((Object) this.commandResult, (Object) bean.commandResult) && Intrinsics.areEqual((Object) this.type, (Object) bean.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
