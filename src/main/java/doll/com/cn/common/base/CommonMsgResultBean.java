/*
 * Pairs an int code with a non-null message. The constructor, setMsg and the typed copy check the
 * message for null, while the code is unchecked. The static copy merges by bit mask, and equals
 * and hashCode use both fields.
 */
package doll.com.cn.common.base;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonMsgResultBean implements Serializable {
    private int code;
    @NotNull
    private String msg;


    public CommonMsgResultBean(int code, @NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }
    /**
     * Returns the same field as getCode, and getMsg2 mirrors getMsg.
     */
    public final int getCode2() {
        return this.code;
    }

    @NotNull
    public final String getMsg2() {
        return this.msg;
    }

    public final void setMsg( @NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "<set-?>");
        this.msg = msg;
    }

    @NotNull
    public final CommonMsgResultBean copy(int code, @NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        return new CommonMsgResultBean(code, msg);
    }

    // Copies the bean, taking each field from the bean itself when its bit in mask is set.
        public static CommonMsgResultBean copy(CommonMsgResultBean bean, int code, String msg, int mask, Object marker) {
        // Bit 1 keeps the bean's code and bit 2 its msg. Mask 1 with a new message changes only
        // the text.
        if ((mask & 1) != 0) {
            code = bean.code;
        }

        if ((mask & 2) != 0) {
            msg = bean.msg;
        }

        return bean.copy(code, msg);
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getMsg() {
        return this.msg;
    }

    @Override
    public boolean equals( @Nullable Object other) {
        if (this != other) {
            if (other instanceof CommonMsgResultBean) {
                CommonMsgResultBean bean = (CommonMsgResultBean) other;
                // The code is compared with == and the message with null-safe equality.
                if (this.code == bean.code && Intrinsics.areEqual(this.msg, bean.msg)) {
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
        // The result is code·31 + msgHash. For example, code 2 with msg "a" gives 62 + 97 = 159.
        int hash = this.code * 31;
        String msg = this.msg;
        return hash + (msg != null ? msg.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CommonMsgResultBean(code=" + this.code + ", msg=" + this.msg + ")";
    }
}
