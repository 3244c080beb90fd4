/*
 * Serializable value holder for a request result: nine string fields that must never be null, plus
 * a generic result that may be null. Every string setter, the constructor and the instance copy
 * reject null through Intrinsics, which throws before the value is stored. The static copy fills
 * in the arguments selected by a bit mask from an existing bean and then builds a new bean through
 * the instance copy. equals, hashCode and toString all cover the same ten fields, so two beans
 * that compare equal also hash alike.
 */
package doll.com.cn.common.base;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BaseRequestResultBean<T> implements Serializable {

    @NotNull
    private String account;
    @NotNull
    private String beforeUpdateInfo;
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
    /**
     * The only field with no null check anywhere; equals, hashCode and toString accept a null
     * result.
     */
    private T result;
    @NotNull
    private String serviceName;


    public final void setAccount(@NotNull String account) {
        // The check throws when given null, with "<set-?>" as the parameter name in its message,
        // and leaves the old value in place.
        Intrinsics.checkParameterIsNotNull(account, "<set-?>");
        this.account = account;
    }

    public final void setBeforeUpdateInfo(@NotNull String beforeUpdateInfo) {
        Intrinsics.checkParameterIsNotNull(beforeUpdateInfo, "<set-?>");
        this.beforeUpdateInfo = beforeUpdateInfo;
    }

    public final void setCode(@NotNull String code) {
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

    /**
     * No check here, so a null result can be set at any time.
     */
    public final void setResult(T result) {
        this.result = result;
    }

    public final void setServiceName(@NotNull String serviceName) {
        Intrinsics.checkParameterIsNotNull(serviceName, "<set-?>");
        this.serviceName = serviceName;
    }

    public BaseRequestResultBean(@NotNull String account,
                                 @NotNull String beforeUpdateInfo,
                                 @NotNull String code,
                                 @NotNull String errStep,
                                 @NotNull String exception,
                                 @NotNull String moduleId,
                                 @NotNull String msg,
                                 @NotNull String params,
                                 T result,
                                 @NotNull String serviceName) {
        super();
        // Every string is checked before any field is written, so a null argument throws and no
        // bean is returned.
        Intrinsics.checkParameterIsNotNull(account, "account");
        Intrinsics.checkParameterIsNotNull(beforeUpdateInfo, "beforeUpdateInfo");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errStep, "errStep");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(moduleId, "moduleId");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");

        this.account = account;
        this.beforeUpdateInfo = beforeUpdateInfo;
        this.code = code;
        this.errStep = errStep;
        this.exception = exception;
        this.moduleId = moduleId;
        this.msg = msg;
        this.params = params;
        this.result = result;
        this.serviceName = serviceName;
    }

    @NotNull
    public final String getAccount() {
        return this.account;
    }

    @NotNull
    public final String getBeforeUpdateInfo() {
        return this.beforeUpdateInfo;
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

    public final T getResult() {
        return this.result;
    }

    @NotNull
    public final String getServiceName() {
        return this.serviceName;
    }

    /**
     * Copies the bean; every field whose bit is set in mask keeps the value of the given bean.
     */
    public static BaseRequestResultBean copy(BaseRequestResultBean bean, String account, String beforeUpdateInfo, String code, String errStep, String exception, String moduleId, String msg, String params, Object result, String serviceName, int mask, Object marker) {
        // Each bit from 1 to 512 selects one field, in declaration order. Example: a mask of 5 (1
        // + 4) takes account and code from the bean and the other eight values from the arguments;
        // a mask of 1023 sets all ten bits and reproduces the bean exactly.
        if ((mask & 1) != 0) {
            account = bean.account;
        }

        if ((mask & 2) != 0) {
            beforeUpdateInfo = bean.beforeUpdateInfo;
        }

        if ((mask & 4) != 0) {
            code = bean.code;
        }

        if ((mask & 8) != 0) {
            errStep = bean.errStep;
        }

        if ((mask & 16) != 0) {
            exception = bean.exception;
        }

        if ((mask & 32) != 0) {
            moduleId = bean.moduleId;
        }

        if ((mask & 64) != 0) {
            msg = bean.msg;
        }

        if ((mask & 128) != 0) {
            params = bean.params;
        }

        if ((mask & 256) != 0) {
            // Raw types let any Object stand in for result here; nothing checks that it matches
            // the bean's type parameter.
            result = bean.result;
        }

        if ((mask & 512) != 0) {
            serviceName = bean.serviceName;
        }

        // The instance copy checks the strings again, so a null string argument whose bit is clear
        // in the mask throws at this call.
        return bean.copy(account, beforeUpdateInfo, code, errStep, exception, moduleId, msg, params, result, serviceName);
    }

    @NotNull
    public final BaseRequestResultBean<T> copy(@NotNull String account,
                                               @NotNull String beforeUpdateInfo,
                                               @NotNull String code,
                                               @NotNull String errStep,
                                               @NotNull String exception,
                                               @NotNull String moduleId,
                                               @NotNull String msg,
                                               @NotNull String params,
                                               T result,
                                               @NotNull String serviceName) {
        Intrinsics.checkParameterIsNotNull(account, "account");
        Intrinsics.checkParameterIsNotNull(beforeUpdateInfo, "beforeUpdateInfo");
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errStep, "errStep");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(moduleId, "moduleId");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        // The new bean holds the same result object by reference, so changes made through that
        // object show in both beans.
        return new BaseRequestResultBean<>(account, beforeUpdateInfo, code, errStep, exception, moduleId, msg, params, result, serviceName);
    }

    @NotNull
    public final String getAccountValue() {
        return this.account;
    }

    @NotNull
    public final String getServiceNameValue() {
        return this.serviceName;
    }

    @NotNull
    public final String getBeforeUpdateInfoValue() {
        return this.beforeUpdateInfo;
    }

    @NotNull
    public final String getCodeValue() {
        return this.code;
    }

    @NotNull
    public final String getErrStepValue() {
        return this.errStep;
    }

    @NotNull
    public final String getExceptionValue() {
        return this.exception;
    }

    @NotNull
    public final String getModuleIdValue() {
        return this.moduleId;
    }

    @NotNull
    public final String getMsgValue() {
        return this.msg;
    }

    @NotNull
    public final String getParamsValue() {
        return this.params;
    }

    public final T getResultValue() {
        return this.result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same reference is equal at once; any object that is not a BaseRequestResultBean is
        // unequal; otherwise all ten fields must match.
        if (this != other) {
            if (other instanceof BaseRequestResultBean) {
                BaseRequestResultBean bean = (BaseRequestResultBean) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // result is compared by its own equals and not by identity.
                if (Intrinsics.areEqual(this.account, bean.account)
                        && Intrinsics.areEqual(this.beforeUpdateInfo, bean.beforeUpdateInfo)
                        && Intrinsics.areEqual(this.code, bean.code)
                        && Intrinsics.areEqual(this.errStep, bean.errStep)
                        && Intrinsics.areEqual(this.exception, bean.exception)
                        && Intrinsics.areEqual(this.moduleId, bean.moduleId)
                        && Intrinsics.areEqual(this.msg, bean.msg)
                        && Intrinsics.areEqual(this.params, bean.params)
                        && Intrinsics.areEqual(this.result, bean.result)
                        && Intrinsics.areEqual(this.serviceName, bean.serviceName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash and the sum is multiplied by 31, so account ends up weighted by
        // 31^9 and serviceName by 1. Example: if only account hashes to 1 and every other field
        // hashes to 0, the result is 31^9, which wraps around in int arithmetic to a negative
        // value; overflow is expected and harmless.
        int hash = (this.account != null ? this.account.hashCode() : 0) * 31;
        hash = (hash + (this.beforeUpdateInfo != null ? this.beforeUpdateInfo.hashCode() : 0)) * 31;
        hash = (hash + (this.code != null ? this.code.hashCode() : 0)) * 31;
        hash = (hash + (this.errStep != null ? this.errStep.hashCode() : 0)) * 31;
        hash = (hash + (this.exception != null ? this.exception.hashCode() : 0)) * 31;
        hash = (hash + (this.moduleId != null ? this.moduleId.hashCode() : 0)) * 31;
        hash = (hash + (this.msg != null ? this.msg.hashCode() : 0)) * 31;
        hash = (hash + (this.params != null ? this.params.hashCode() : 0)) * 31;
        hash = (hash + (this.result != null ? this.result.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, which keeps the formula the same as
        // the usual 31-based string-style hash.
        return hash + (this.serviceName != null ? this.serviceName.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Fields are listed in declaration order, and null values print as "null".
        return "BaseRequestResultBean(account=" + this.account + ", beforeUpdateInfo=" + this.beforeUpdateInfo
                + ", code=" + this.code + ", errStep=" + this.errStep + ", exception=" + this.exception
                + ", moduleId=" + this.moduleId + ", msg=" + this.msg + ", params=" + this.params
                + ", result=" + this.result + ", serviceName=" + this.serviceName + ")";
    }

}
