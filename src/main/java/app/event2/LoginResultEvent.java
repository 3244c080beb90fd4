/*
 * Holds a login outcome: a success flag, non-null message and code strings, and an optional
 * payload of any type T. Every field is mutable, and equals, hashCode and toString all use all
 * four fields. Changing a field after the event is stored in a hash-based set or used as a map key
 * therefore breaks lookup. Unlike AlipayPayEvent and WxLoginEvent, it does not implement
 * Serializable.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginResultEvent<T> {


    private boolean success;
    @NotNull
    private String msg;
    @NotNull
    private String code;
    @Nullable
    private T data;

    /**
     * msg and code throw at construction if null; data may be null.
     */
    public LoginResultEvent(boolean success, @NotNull String msg, @NotNull String code, @Nullable T data) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.success = success;
        this.msg = msg;
        this.code = code;
        this.data = data;
    }


    public final boolean isSuccess() {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    @NotNull
    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "<set-?>");
        this.msg = msg;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final void setCode(@NotNull String code) {
        Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    // Copies the event; each set mask bit keeps the current value instead of the given one.
    public static LoginResultEvent copy$default(LoginResultEvent event, boolean success, String msg, String code, Object data, int mask, Object marker) {
        // Mask bits follow parameter order: 1 success, 2 msg, 4 code, 8 data. For example, mask 6
        // keeps the current msg and code while taking the given success and data.
        if ((mask & 1) != 0) {
            success = event.success;
        }

        if ((mask & 2) != 0) {
            msg = event.msg;
        }

        if ((mask & 4) != 0) {
            code = event.code;
        }

        if ((mask & 8) != 0) {
            data = event.data;
        }

        return event.copy(success, msg, code, data);
    }

    @NotNull
    public final LoginResultEvent<T> copy(boolean success, @NotNull String msg, @NotNull String code, @Nullable T data) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(code, "code");
        return new LoginResultEvent<>(success, msg, code, data);
    }

    /**
     * These ...Value getters return the same fields as isSuccess, getMsg, getCode and getData.
     */
    public final boolean isSuccessValue() {
        return this.success;
    }

    @NotNull
    public final String getMsgValue() {
        return this.msg;
    }

    @NotNull
    public final String getCodeValue() {
        return this.code;
    }

    @Nullable
    public final T getDataValue() {
        return this.data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            // The instanceof check ignores T, so two events with equal fields but different
            // declared type arguments compare equal.
            if (o instanceof LoginResultEvent) {
                LoginResultEvent other = (LoginResultEvent) o;
                if (this.success == other.success && Intrinsics.areEqual((Object) this.msg, (Object) other.msg) && Intrinsics.areEqual((Object) this.code, (Object) other.code) && Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Worked example: true seeds 1 and false seeds 0. The seed is multiplied by 31 three
        // times, so an otherwise equal true event hashes 29791 higher than a false one, with int
        // overflow wrapping the sum.
        int result = this.success ? 1 : 0;

        result = (result * 31 + (this.msg != null ? this.msg.hashCode() : 0)) * 31 + (this.code != null ? this.code.hashCode() : 0);
        Object data = this.data;
        return result * 31 + (data != null ? data.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginResultEvent(success=" + this.success + ", msg=" + this.msg + ", code=" + this.code + ", data=" + this.data + ")";
    }
}
