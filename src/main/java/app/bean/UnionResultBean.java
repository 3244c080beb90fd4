/*
 * Holds one result record as ten mutable string fields: account, beforeUpdateInfo, code, errStep,
 * exception, moduleId, msg, params, result and serviceName. The only constructor takes all ten
 * values. Setters change fields in place, and copy builds a new instance, with the static copy
 * choosing field by field between an existing bean and new arguments. Equality, hashing and
 * toString all walk the ten fields in constructor order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements Serializable, and every field is a String, so default Java serialization covers the
 * whole state.
 */
public final class UnionResultBean implements Serializable {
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
    @NotNull
    private String result;
    @NotNull
    private String serviceName;

    /**
     * Stores each argument as given, without a null check. There is no no-argument form, so every
     * one of the ten values must be supplied, using empty strings for any that are unknown.
     */
    public UnionResultBean(@NotNull String account, @NotNull String beforeUpdateInfo, @NotNull String code, @NotNull String errStep, @NotNull String exception, @NotNull String moduleId, @NotNull String msg, @NotNull String params, @NotNull String result, @NotNull String serviceName) {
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

    /**
     * Because equals and hashCode read every field, calling a setter on a bean already used as a
     * HashMap key or stored in a HashSet leaves it hashed under its old value.
     */
    public final void setAccount(@NotNull String account) {
        this.account = account;
    }

    public final void setBeforeUpdateInfo(@NotNull String beforeUpdateInfo) {
        this.beforeUpdateInfo = beforeUpdateInfo;
    }

    public final void setCode(@NotNull String code) {
        this.code = code;
    }

    public final void setErrStep(@NotNull String errStep) {
        this.errStep = errStep;
    }

    public final void setException(@NotNull String exception) {
        this.exception = exception;
    }

    public final void setModuleId(@NotNull String moduleId) {
        this.moduleId = moduleId;
    }

    public final void setMsg(@NotNull String msg) {
        this.msg = msg;
    }

    public final void setParams(@NotNull String params) {
        this.params = params;
    }

    public final void setResult(@NotNull String result) {
        this.result = result;
    }

    public final void setServiceName(@NotNull String serviceName) {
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

    @NotNull
    public final String getResult() {
        return this.result;
    }

    @NotNull
    public final String getServiceName() {
        return this.serviceName;
    }

    // Each set bit of mask keeps the matching field of bean instead of the argument.
    public static UnionResultBean copy(UnionResultBean bean, String account, String beforeUpdateInfo, String code, String errStep, String exception, String moduleId, String msg, String params, String result, String serviceName, int mask, Object marker) {
        // The bits run 1, 2, 4 and so on up to 512 in constructor order, so mask 1023 keeps all
        // ten of bean's fields. Example: mask 256 + 512 = 768 keeps result and serviceName and
        // takes the other eight from the arguments. marker is never read, and bean must not be
        // null.
        return bean.copy((mask & 1) != 0 ? bean.account : account, (mask & 2) != 0 ? bean.beforeUpdateInfo : beforeUpdateInfo, (mask & 4) != 0 ? bean.code : code, (mask & 8) != 0 ? bean.errStep : errStep, (mask & 16) != 0 ? bean.exception : exception, (mask & 32) != 0 ? bean.moduleId : moduleId, (mask & 64) != 0 ? bean.msg : msg, (mask & 128) != 0 ? bean.params : params, (mask & 256) != 0 ? bean.result : result, (mask & 512) != 0 ? bean.serviceName : serviceName);
    }

    @NotNull
    public final UnionResultBean copy(@NotNull String account, @NotNull String beforeUpdateInfo, @NotNull String code, @NotNull String errStep, @NotNull String exception, @NotNull String moduleId, @NotNull String msg, @NotNull String params, @NotNull String result, @NotNull String serviceName) {
        // Returns a new instance and leaves this one unchanged. Shared String references stay safe
        // to share because String is immutable.
        return new UnionResultBean(account, beforeUpdateInfo, code, errStep, exception, moduleId, msg, params, result, serviceName);
    }

    /**
     * componentN returns the field of the N-th constructor argument. component10 is declared right
     * after component1 but still returns serviceName, the tenth field, so the declaration order of
     * these methods has no effect.
     */
    @NotNull
    public final String component1() {
        return this.account;
    }

    @NotNull
    public final String component10() {
        return this.serviceName;
    }

    @NotNull
    public final String component2() {
        return this.beforeUpdateInfo;
    }

    @NotNull
    public final String component3() {
        return this.code;
    }

    @NotNull
    public final String component4() {
        return this.errStep;
    }

    @NotNull
    public final String component5() {
        return this.exception;
    }

    @NotNull
    public final String component6() {
        return this.moduleId;
    }

    @NotNull
    public final String component7() {
        return this.msg;
    }

    @NotNull
    public final String component8() {
        return this.params;
    }

    @NotNull
    public final String component9() {
        return this.result;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all ten fields by name in constructor order. A null field shows as the text null,
        // and an empty field shows as nothing after its equals sign.
        return "UnionResultBean(account=" + this.account + ", beforeUpdateInfo=" + this.beforeUpdateInfo + ", code=" + this.code + ", errStep=" + this.errStep + ", exception=" + this.exception + ", moduleId=" + this.moduleId + ", msg=" + this.msg + ", params=" + this.params + ", result=" + this.result + ", serviceName=" + this.serviceName + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the other beans over ten fields: each step adds the field's hash,
        // with 0 for null, then multiplies by 31, and serviceName is added last with no multiply.
        // That scales account's hash by 31 to the ninth power, with int overflow wrapping.
        // Reordering these steps changes every hash value.
        String value = this.account;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.beforeUpdateInfo;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.code;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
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
        value = this.result;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        String last = this.serviceName;
        return hash + (last != null ? last.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise the ten fields are checked in
        // constructor order, and && stops at the first mismatch. Intrinsics.areEqual counts two
        // nulls as equal.
        if (this != other) {
            if (other instanceof UnionResultBean) {
                UnionResultBean bean = (UnionResultBean) other;
                // Compares exactly the fields that hashCode reads, so any two beans this treats as
                // equal always have the same hash.
                if (Intrinsics.areEqual(this.account, bean.account) && Intrinsics.areEqual(this.beforeUpdateInfo, bean.beforeUpdateInfo) && Intrinsics.areEqual(this.code, bean.code) && Intrinsics.areEqual(this.errStep, bean.errStep) && Intrinsics.areEqual(this.exception, bean.exception) && Intrinsics.areEqual(this.moduleId, bean.moduleId) && Intrinsics.areEqual(this.msg, bean.msg) && Intrinsics.areEqual(this.params, bean.params) && Intrinsics.areEqual(this.result, bean.result) && Intrinsics.areEqual(this.serviceName, bean.serviceName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
