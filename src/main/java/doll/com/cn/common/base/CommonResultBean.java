/*
 * Wraps a success flag with a message and data whose types are both parameters, so either can be
 * any object, including null. No argument is checked anywhere. Getters ending in 2 read the same
 * fields as their unsuffixed twins. The static copy combines bean values and arguments by bit
 * mask, and equals and hashCode use all three fields.
 */
package doll.com.cn.common.base;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonResultBean<T1, T2> implements Serializable {
    private boolean success;
    private T1 msg;
    private T2 data;

    public CommonResultBean(boolean success, T1 msg, T2 data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setMsg(T1 msg) {
        this.msg = msg;
    }

    public final T2 getData2() {
        return this.data;
    }

    public final T1 getMsg2() {
        return this.msg;
    }

    public final boolean isSuccess2() {
        return this.success;
    }

    public final void setData(T2 data) {
        this.data = data;
    }


    @NotNull
    public final CommonResultBean<T1, T2> copy(boolean success, T1 msg, T2 data) {
        return new CommonResultBean<>(success, msg, data);
    }

    // Copies the bean, taking each field from the bean itself when its bit in mask is set.
        public static CommonResultBean copy(CommonResultBean bean, boolean success, Object msg, Object data, int mask, Object marker) {
        // Bit 1 is success, 2 is msg and 4 is data. Mask 6 keeps the bean's msg and data and takes
        // only the new flag.
        if ((mask & 1) != 0) {
            success = bean.success;
        }

        if ((mask & 2) != 0) {
            msg = bean.msg;
        }

        if ((mask & 4) != 0) {
            data = bean.data;
        }

        // The arguments arrive as Object and pass through a raw call, so nothing checks that they
        // match the bean's type arguments.
        return bean.copy(success, msg, data);
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final T1 getMsg() {
        return this.msg;
    }

    public final T2 getData() {
        return this.data;
    }

    @Override
    public boolean equals( @Nullable Object other) {
        if (this != other) {
            if (other instanceof CommonResultBean) {
                CommonResultBean bean = (CommonResultBean) other;
                // The comparison uses the raw type, so beans with different type arguments but
                // equal values compare equal.
                if (this.success == bean.success && Intrinsics.areEqual(this.msg, bean.msg) && Intrinsics.areEqual(this.data, bean.data)) {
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
        // The result is (flag·31 + msgHash)·31 + dataHash. A true flag with null msg and data
        // gives 31 and then 961, while a false flag with null msg and data gives 0.
        int hash = this.success ? 1 : 0;
        if (hash != 0) {
            hash = 1;
        }

        hash *= 31;
        Object value = this.msg;
        int dataHash = 0;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.data;
        if (value != null) {
            dataHash = value.hashCode();
        }

        return hash + dataHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "CommonResultBean(success=" + this.success + ", msg=" + this.msg + ", data=" + this.data + ")";
    }
}
