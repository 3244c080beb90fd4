/*
 * Wraps a single credentials value of any type T. copy, equality, hashing and toString all work
 * only on that one value.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssBean<T> implements Serializable {
    /**
     * Has no nullness annotation and may hold null, in which case hashCode returns 0. Serializing
     * the holder fails with NotSerializableException if the value is not itself serializable.
     */
    private T credentials;

    public OssBean(T credentials) {
        this.credentials = credentials;
    }

    public final T getCredentials() {
        return this.credentials;
    }

    public final void setCredentials(T credentials) {
        this.credentials = credentials;
    }

    // Bit 1 of mask keeps the credentials of bean instead of the argument.
    public static OssBean copy(OssBean bean, Object credentials, int mask, Object marker) {
        // Mask 1 keeps bean's credentials, and mask 0 uses the argument. Because raw OssBean types
        // are used here, the compiler does not check that the argument fits bean's T.
        return bean.copy((mask & 1) != 0 ? bean.credentials : credentials);
    }

    @NotNull
    public final OssBean<T> copy(T credentials) {
        return new OssBean<>(credentials);
    }

    public final T component1() {
        return this.credentials;
    }

    @Override
    @NotNull
    public String toString() {
        return "OssBean(credentials=" + this.credentials + ")";
    }

    @Override
    public int hashCode() {
        T value = this.credentials;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OssBean) {
                OssBean bean = (OssBean) other;
                // Only credentials is compared. Type parameters are erased at runtime, so beans
                // declared with different T are equal whenever their values are equal.
                if (Intrinsics.areEqual(this.credentials, bean.credentials)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
