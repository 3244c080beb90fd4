/*
 * Holds two required strings, name and content, with value equality, hashing and copying. The
 * constructor, the setters and copy all reject null, so these methods never leave either field
 * null.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：新房详情数据模型
 */

public final class NewRoomDetailChatBean implements Serializable {
    @NotNull
    private String content;

    @NotNull
    private String name;

    /**
     * name is checked before content, so when both are null the exception names name.
     */
    public NewRoomDetailChatBean(@NotNull String name, @NotNull String content) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.name = name;
        this.content = content;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final void setContent(@NotNull String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.content;
    }

    /**
     * Bit 1 of mask keeps the current name and bit 2 the current content; mask 2 replaces only
     * name.
     */
    public static NewRoomDetailChatBean copy(NewRoomDetailChatBean bean, String name, String content, int mask, Object obj) {
        return bean.copy((mask & 1) != 0 ? bean.name : name, (mask & 2) != 0 ? bean.content : content
        );
    }

    @NotNull
    public final NewRoomDetailChatBean copy(@NotNull String name, @NotNull String content) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(content, "content");
        return new NewRoomDetailChatBean(name, content);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists name before content, matching constructor order rather than declaration order.
        return "NewRoomDetailChatBean(name=" + this.name + ", content=" + this.content + ")";
    }

    /**
     * Computes name*31 + content, with null counting as 0. For name "a" (97) and content "b" (98):
     * 97*31 + 98 = 3105. Swapping the values gives 98*31 + 97 = 3135, so field order matters.
     */
    @Override
    public int hashCode() {
        String value = this.name;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.content;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof NewRoomDetailChatBean) {
                NewRoomDetailChatBean bean = (NewRoomDetailChatBean) other;
                // Both strings must match; name is compared first, and a mismatch there ends the
                // check.
                if (Intrinsics.areEqual((Object) this.name, (Object) bean.name) && Intrinsics.areEqual((Object) this.content, (Object) bean.content)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
