/*
 * Carries an outcome as a success flag, an int reason, an optional message and optional typed
 * data, with no null checks anywhere. Each getter has a twin with the suffix 2 that reads the same
 * field. The static copy picks fields from an existing bean by bit mask and then builds a new
 * instance through the typed copy. equals and hashCode cover all four fields.
 */
package doll.com.cn.common.base;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonBean<T> implements Serializable {
    private boolean success;
    private int reason;
    @Nullable
    private String msg;
    @Nullable
    private T data;

    public CommonBean(boolean success, int reason, @Nullable String msg, @Nullable T data) {
        this.success = success;
        this.reason = reason;
        this.msg = msg;
        this.data = data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }


    /**
     * Returns the same live field as getData, so a later setData changes what both return.
     */
    @Nullable
    public final T getData2() {
        return this.data;
    }

    @Nullable
    public final String getMsg2() {
        return this.msg;
    }

    public final int getReason2() {
        return this.reason;
    }

    public final boolean isSuccess2() {
        return this.success;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }


    public final void setReason(int reason) {
        this.reason = reason;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    @NotNull
    public final CommonBean<T> copy(boolean success, int reason, @Nullable String msg, @Nullable T data) {
        return new CommonBean<>(success, reason, msg, data);
    }

    // Copies the bean, taking each field from the bean itself when its bit in mask is set.
    public static CommonBean copy(CommonBean bean, boolean success, int reason, String msg, Object data, int mask, Object marker) {
        // Bit 1 is success, 2 is reason, 4 is msg and 8 is data. For example, mask 0x5 keeps
        // success and msg from the bean and takes reason and data from the arguments.
        if ((mask & 1) != 0) {
            success = bean.success;
        }

        if ((mask & 2) != 0) {
            reason = bean.reason;
        }

        if ((mask & 4) != 0) {
            msg = bean.msg;
        }

        if ((mask & 8) != 0) {
            data = bean.data;
        }

        return bean.copy(success, reason, msg, data);
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final int getReason() {
        return this.reason;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CommonBean) {
                CommonBean bean = (CommonBean) other;
                // Primitive fields are compared with ==, and message and data use null-safe
                // equality.
                if (this.success == bean.success && this.reason == bean.reason && Intrinsics.areEqual(this.msg, bean.msg) && Intrinsics.areEqual(this.data, bean.data)) {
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
        // The flag maps to 1 or 0, and the result is ((flag·31 + reason)·31 + msgHash)·31 +
        // dataHash. For example, success true with reason 2 and null msg and data gives 33, then
        // 1023, then 31713.
        int successHash = this.success ? 1 : 0;
        if (successHash != 0) {
            successHash = 1;
        }

        int hash = (successHash * 31 + this.reason) * 31;
        String msg = this.msg;
        int dataHash = 0;
        hash = (hash + (msg != null ? msg.hashCode() : 0)) * 31;
        Object data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }

        return hash + dataHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "CommonBean(success=" + this.success + ", reason=" + this.reason + ", msg=" + this.msg + ", data=" + this.data + ")";
    }
}
