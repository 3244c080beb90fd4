/*
 * Holds two non-null strings, commandResult and type, and gives them value semantics: equals,
 * hashCode and toString all read the same two fields in the same order. The constructor, both
 * setters and copy reject null up front through the Kotlin Intrinsics checks, so the getters and
 * componentN accessors can return the fields without any null handling. copy$default routes
 * through copy, so the non-null rule also holds for partial copies.
 */
package app.bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchResultResultBean implements Serializable {
    @org.jetbrains.annotations.NotNull
    private String commandResult;
    @org.jetbrains.annotations.NotNull
    private String type;

    public CatchResultResultBean(@org.jetbrains.annotations.NotNull String commandResult, @org.jetbrains.annotations.NotNull String type) {
        // Both checks run before any assignment, so a null argument throws an exception naming the
        // parameter and no instance is returned.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commandResult, "commandResult");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(type, "type");
        this.commandResult = commandResult;
        this.type = type;
    }

    public final void setCommandResult(@NotNull String commandResult) {
        // On failure the reported parameter name is the placeholder "<set-?>", not the property
        // name, so a null passed to a setter shows up under that label.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commandResult, "<set-?>");
        this.commandResult = commandResult;
    }

    public final void setType(@NotNull String type) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    @NotNull
    public final String getCommandResult() {
        return commandResult;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    // Kotlin default-argument bridge: every bit set in mask keeps the current value of that property.
    public static CatchResultResultBean copy$default(CatchResultResultBean bean, String commandResult, String type, int mask,
            Object marker) {
        // Example: mask 2 keeps the current type and takes the commandResult argument, while mask
        // 3 returns a field-for-field duplicate whatever strings are passed. A null that reaches
        // copy is still rejected there.
        return bean.copy((mask & 1) != 0 ? bean.commandResult : commandResult, (mask & 2) != 0 ? bean.type : type);
    }

    @org.jetbrains.annotations.NotNull
    public final CatchResultResultBean copy(@org.jetbrains.annotations.NotNull String commandResult, @org.jetbrains.annotations.NotNull String type) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(commandResult, "commandResult");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(type, "type");
        return new CatchResultResultBean(commandResult, type);
    }

    @NotNull
    public final String component1() {
        return commandResult;
    }

    @NotNull
    public final String component2() {
        return type;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Same reference short-circuits to true; instanceof is false for null, so null and other
        // types fall through to false. Intrinsics.areEqual compares with equals and tolerates null
        // on either side.
        if (this != o) {
            if (o instanceof CatchResultResultBean) {
                CatchResultResultBean other = (CatchResultResultBean) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(commandResult, other.commandResult)
                        && kotlin.jvm.internal.Intrinsics.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String commandResult = this.commandResult;
        // Computes commandResult.hashCode() * 31 + type.hashCode(); for example "a" (97) and "b"
        // (98) give 97 * 31 + 98 = 3105. A setter call changes the hash, so an instance used as a
        // map key should not be mutated.
        int result = (commandResult != null ? commandResult.hashCode() : 0) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CatchResultResultBean(commandResult=" + commandResult + ", type=" + type + ")";
    }
}
