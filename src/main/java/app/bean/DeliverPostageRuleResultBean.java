/*
 * Wraps one nullable list of strings, zsSM, as a value with equality, hashing, a text form and
 * copying; getZones and getZoneNames both return that same list.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeliverPostageRuleResultBean implements Serializable {

    @Nullable
    private List<String> zsSM;

    @NotNull
    public final DeliverPostageRuleResultBean copy(@Nullable List<String> list) {
        return new DeliverPostageRuleResultBean(list);
    }

    @Override
    @NotNull
    public String toString() {
        return "DeliverPostageRuleResultBean(zsSM=" + this.zsSM + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof DeliverPostageRuleResultBean) {
                DeliverPostageRuleResultBean bean = (DeliverPostageRuleResultBean) object;
                // areEqual treats two null lists as equal, and a null list as unequal to any list,
                // even an empty one.
                if (Intrinsics.areEqual(this.zsSM, bean.zsSM)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.zsSM;
        // A null list hashes to 0 while an empty list hashes to 1, so null and empty stay distinct
        // here just as in equals.
        int n = 0;
        if (list != null) {
            n = list.hashCode();
        }
        return n;
    }

    // A set bit 1 in mask keeps this bean's list.
    public static DeliverPostageRuleResultBean copy$default(DeliverPostageRuleResultBean deliverPostageRuleResultBean, List list, int n, Object object) {
        // With bit 1 clear the given list is used even when it is null, which leaves the copy with
        // no list.
        if ((n & 1) != 0) {
            list = deliverPostageRuleResultBean.zsSM;
        }
        return deliverPostageRuleResultBean.copy(list);
    }

    @Nullable
    public final List<String> getZones() {
        return zsSM;
    }
    @Nullable
    public final List<String> getZoneNames() {
        return this.zsSM;
    }

    public final void setZoneNames(@Nullable List<String> zsSM) {
        this.zsSM = zsSM;
    }

    public DeliverPostageRuleResultBean(@Nullable List<String> zsSM) {
        this.zsSM = zsSM;
    }
}
