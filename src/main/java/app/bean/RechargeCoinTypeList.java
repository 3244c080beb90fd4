/*
 * Groups recharge options under one config type: a configType string, a list of
 * RechargeCoinTypeBean and a configTypeName, all required non-null through the constructor, copy
 * and setters. Equality and hashing descend into the list, so two groups match only when their
 * options match element by element in order, including each option's selected flag. The list is
 * stored as passed, so changes made through the caller's reference, or through getConfigList, show
 * up in this bean and alter its hash.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeCoinTypeList implements Serializable {

    @NotNull
    private String configType;
    @NotNull
    private List<RechargeCoinTypeBean> configList;
    @NotNull
    private String configTypeName;

    /**
     * The checks run in declaration order, so with several nulls the configType check is the one
     * that throws.
     */
    @NotNull
    public final RechargeCoinTypeList copy(@NotNull String configType, @NotNull List<RechargeCoinTypeBean> list, @NotNull String configTypeName) {
        Intrinsics.checkParameterIsNotNull(configType, "configType");
        Intrinsics.checkParameterIsNotNull(list, "configList");
        Intrinsics.checkParameterIsNotNull(configTypeName, "configTypeName");
        return new RechargeCoinTypeList(configType, list, configTypeName);
    }

    @Override
    @NotNull
    public String toString() {
        // The text is labelled RechargeCoinTypeList rather than this class name, so logs show
        // that label.
        return "RechargeCoinTypeList(configType=" + this.configType + ", configList=" + this.configList + ", configTypeName=" + this.configTypeName + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof RechargeCoinTypeList) {
                RechargeCoinTypeList bean = (RechargeCoinTypeList) object;
                // The list comparison calls equals on each RechargeCoinTypeBean, which compares
                // all five of its fields.
                if (Intrinsics.areEqual((Object) this.configType, (Object) bean.configType) && Intrinsics.areEqual(this.configList, bean.configList) && Intrinsics.areEqual((Object) this.configTypeName, (Object) bean.configTypeName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value is reused as an Object for all three fields, so each hashCode call dispatches to
        // String or List as fits. Worked example: configType "a" (97), an empty list (1) and
        // configTypeName "b" (98) give (97*31+1)*31 = 93248, plus 98 = 93346.
        Object value = this.configType;
        int nameHash = 0;
        int hash = value != null ? value.hashCode() : 0;
        value = this.configList;
        hash = (hash * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.configTypeName;
        if (value != null) {
            nameHash = value.hashCode();
        }
        return hash + nameHash;
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static RechargeCoinTypeList copy$default(RechargeCoinTypeList rechargeCoinTypeList, String configType, List list, String configTypeName, int n, Object object) {
        // For example mask 2 keeps the current list, shared by reference with this bean, and takes
        // the two given strings.
        if ((n & 1) != 0) {
            configType = rechargeCoinTypeList.configType;
        }
        if ((n & 2) != 0) {
            list = rechargeCoinTypeList.configList;
        }
        if ((n & 4) != 0) {
            configTypeName = rechargeCoinTypeList.configTypeName;
        }
        return rechargeCoinTypeList.copy(configType, list, configTypeName);
    }

    /**
     * The get and read accessors for each field return the same reference; the list returned is
     * this bean's own.
     */
    @NotNull
    public final String getConfigType() {
        return configType;
    }
    @NotNull
    public final List<RechargeCoinTypeBean> getConfigList() {
        return configList;
    }
    @NotNull
    public final String getConfigTypeName() {
        return configTypeName;
    }

    @NotNull
    public final String readConfigType() {
        return this.configType;
    }

    @NotNull
    public final List<RechargeCoinTypeBean> readConfigList() {
        return this.configList;
    }

    @NotNull
    public final String readConfigTypeName() {
        return this.configTypeName;
    }

    public final void setConfigType(@NotNull String configType) {
        Intrinsics.checkParameterIsNotNull(configType, "<set-?>");
        this.configType = configType;
    }

    public final void setConfigList(@NotNull List<RechargeCoinTypeBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.configList = list;
    }

    public final void setConfigTypeName(@NotNull String configTypeName) {
        Intrinsics.checkParameterIsNotNull(configTypeName, "<set-?>");
        this.configTypeName = configTypeName;
    }

    public RechargeCoinTypeList(@NotNull String configType, @NotNull List<RechargeCoinTypeBean> list, @NotNull String configTypeName) {
        Intrinsics.checkParameterIsNotNull(configType, "configType");
        Intrinsics.checkParameterIsNotNull(list, "configList");
        Intrinsics.checkParameterIsNotNull(configTypeName, "configTypeName");
        this.configType = configType;
        this.configList = list;
        this.configTypeName = configTypeName;
    }
}
