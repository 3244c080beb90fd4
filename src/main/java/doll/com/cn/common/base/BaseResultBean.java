/*
 * Holds one service call's outcome as seven non-null text fields plus an optional result of the
 * type parameter. The constructor, the text setters and the typed copy reject a null text argument
 * before anything is stored, while the result may be null anywhere. equals, hashCode and toString
 * all walk the same eight fields in constructor order, so equal beans hash alike. The static copy
 * fills the fields chosen by a bit mask from an existing bean and then goes through the typed
 * copy, so its null checks still apply. Serializing a bean also needs the result object to be
 * serializable.
 */
package doll.com.cn.common.base;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseResultBean<T> implements Serializable {
    @NotNull
    private String code;
    @NotNull
    private String errStep;
    @NotNull
    private String exception;
    @NotNull
    private String moduleId;
    @NotNull
    private String msg;
    @NotNull
    private String params;
    @NotNull
    private String serviceName;
    @Nullable
    private T result;

    /**
     * Every text argument is checked before any field is assigned, so a null leaves no partly
     * built object, and the failure names the offending parameter.
     */
    public BaseResultBean(@NotNull String code, @NotNull String errStep, @NotNull String exception, @NotNull String moduleId, @NotNull String msg, @NotNull String params, @NotNull String serviceName, @Nullable T result) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errStep, "errStep");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(moduleId, "moduleId");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        this.code = code;
        this.errStep = errStep;
        this.exception = exception;
        this.moduleId = moduleId;
        this.msg = msg;
        this.params = params;
        this.serviceName = serviceName;
        this.result = result;
    }

    public final void setCode(@NotNull String code) {
        // The setters report the placeholder name "<set-?>" instead of the field name when given
        // null, so that text, not "code", appears in the failure.
        Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    public final void setErrStep(@NotNull String errStep) {
        Intrinsics.checkParameterIsNotNull(errStep, "<set-?>");
        this.errStep = errStep;
    }

    public final void setException(@NotNull String exception) {
        Intrinsics.checkParameterIsNotNull(exception, "<set-?>");
        this.exception = exception;
    }

    public final void setModuleId(@NotNull String moduleId) {
        Intrinsics.checkParameterIsNotNull(moduleId, "<set-?>");
        this.moduleId = moduleId;
    }

    public final void setMsg(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setParams(@NotNull String params) {
        Intrinsics.checkParameterIsNotNull(params, "<set-?>");
        this.params = params;
    }

    public final void setServiceName(@NotNull String serviceName) {
        Intrinsics.checkParameterIsNotNull(serviceName, "<set-?>");
        this.serviceName = serviceName;
    }


    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getErrStep() {
        return this.errStep;
    }

    @NotNull
    public final String getException() {
        return this.exception;
    }

    @NotNull
    public final String getModuleId() {
        return this.moduleId;
    }

    @NotNull
    public final String getMsg() {
        return this.msg;
    }

    @NotNull
    public final String getParams() {
        return this.params;
    }

    @NotNull
    public final String getServiceName() {
        return this.serviceName;
    }

    @Nullable
    public final T getResult() {
        return this.result;
    }

    /**
     * This is the only setter without a null check, matching the nullable result field.
     */
    public final void setResult(@Nullable T result) {
        this.result = result;
    }

    // Copies the bean, taking each field from the bean itself when its bit in mask is set.
    public static BaseResultBean copy(BaseResultBean bean, String code, String errStep, String exception, String moduleId, String msg, String params, String serviceName, Object result, int mask, Object marker) {
        // Bits map in declaration order: 1 code, 2 errStep, 4 exception, 8 moduleId, 0x10 msg,
        // 0x20 params, 0x40 serviceName, 0x80 result. For example, mask 0x11 takes code and msg
        // from the bean and the other six from the arguments, and mask 0xFF returns a bean equal
        // to the source. Higher bits are ignored.
        if ((mask & 1) != 0) {
            code = bean.code;
        }

        if ((mask & 2) != 0) {
            errStep = bean.errStep;
        }

        if ((mask & 4) != 0) {
            exception = bean.exception;
        }

        if ((mask & 8) != 0) {
            moduleId = bean.moduleId;
        }

        if ((mask & 0x10) != 0) {
            msg = bean.msg;
        }

        if ((mask & 0x20) != 0) {
            params = bean.params;
        }

        if ((mask & 0x40) != 0) {
            serviceName = bean.serviceName;
        }

        if ((mask & 0x80) != 0) {
            result = bean.result;
        }

        // Delegating to the instance copy re-runs the null checks, so a null text argument whose
        // bit is clear fails here, not earlier.
        return bean.copy(code, errStep, exception, moduleId, msg, params, serviceName, result);
    }

    @NotNull
    public final BaseResultBean<T> copy(@NotNull String code, @NotNull String errStep, @NotNull String exception, @NotNull String moduleId, @NotNull String msg, @NotNull String params, @NotNull String serviceName, @Nullable T result) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errStep, "errStep");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(moduleId, "moduleId");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        return new BaseResultBean<>(code, errStep, exception, moduleId, msg, params, serviceName, result);
    }

    /**
     * component1 to component8 return the fields in constructor order, from code through result,
     * and allow positional access.
     */
    @NotNull
    public final String component1() {
        return this.code;
    }

    @NotNull
    public final String component2() {
        return this.errStep;
    }

    @NotNull
    public final String component3() {
        return this.exception;
    }

    @NotNull
    public final String component4() {
        return this.moduleId;
    }

    @NotNull
    public final String component5() {
        return this.msg;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity test returns true without comparing fields. A null argument fails
        // instanceof and so yields false.
        if (this != other) {
            if (other instanceof BaseResultBean) {
                BaseResultBean bean = (BaseResultBean) other;
                // Intrinsics.areEqual is null-safe equality. The cast is raw, so beans with
                // different type arguments but equal field values compare equal.
                if (Intrinsics.areEqual(this.code, bean.code) && Intrinsics.areEqual(this.errStep, bean.errStep)
                        && Intrinsics.areEqual(this.exception, bean.exception)
                        && Intrinsics.areEqual(this.moduleId, bean.moduleId) && Intrinsics.areEqual(this.msg, bean.msg)
                        && Intrinsics.areEqual(this.params, bean.params)
                        && Intrinsics.areEqual(this.serviceName, bean.serviceName) && Intrinsics.areEqual(this.result, bean.result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNull
    public final String component6() {
        return this.params;
    }

    @NotNull
    public final String component7() {
        return this.serviceName;
    }

    @Nullable
    public final T component8() {
        return this.result;
    }

    @Override
    public int hashCode() {
        String value = this.code;
        int resultHash = 0;
        // The running value becomes ((code·31 + errStep)·31 + …)·31 + result, so code is weighted
        // by 31 to the seventh power and result by one. Int overflow wraps silently, which is
        // harmless for hashing.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.errStep;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.exception;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.moduleId;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.msg;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.params;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.serviceName;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        // A null result adds 0, so a bean with no result hashes to just the weighted sum of its
        // seven text fields.
        T result = this.result;
        if (result != null) {
            resultHash = result.hashCode();
        }

        return hash + resultHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Every field is printed, and a null result appears as the text "null".
        return "BaseResultBean(code=" + this.code + ", errStep=" + this.errStep + ", exception=" + this.exception + ", moduleId=" + this.moduleId + ", msg=" + this.msg + ", params=" + this.params + ", serviceName=" + this.serviceName + ", result=" + this.result + ")";
    }
}
