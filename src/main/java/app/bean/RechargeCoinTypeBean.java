/*
 * Holds one recharge option: a float amount, an optional description, a required configId, a coin
 * count and a selected flag. Only configId is null-checked, in the constructor, copy and
 * setConfigId. The selected flag is part of equality and hashing, so toggling it with setSelected
 * makes the bean unequal to its earlier copy and moves it to another hash bucket. Each field has
 * two accessors that read the same value, such as getCoinCount and getCoin.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeCoinTypeBean implements Serializable {

    private float rechargeAmt;
    @Nullable
    private String configDesc;
    @NotNull
    private String configId;
    private int coin;
    private boolean isSelected;

    @NotNull
    public final RechargeCoinTypeBean copy(
            float rechargeAmt, @Nullable String configDesc,
            @NotNull String configId, int coin, boolean selected) {
        Intrinsics.checkParameterIsNotNull(configId, "configId");
        return new RechargeCoinTypeBean(rechargeAmt, configDesc, configId, coin, selected);
    }

    @Override
    @NotNull
    public String toString() {
        return "RechargeCoinTypeBean(rechargeAmt=" + this.rechargeAmt + ", configDesc=" + this.configDesc + ", configId=" + this.configId + ", coin=" + this.coin + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this != object) {
            if (object instanceof RechargeCoinTypeBean) {
                RechargeCoinTypeBean bean = (RechargeCoinTypeBean) object;
                // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which
                // keeps equals in step with the floatToIntBits hash.
                if (Float.compare(this.rechargeAmt, bean.rechargeAmt) == 0 && Intrinsics.areEqual((Object) this.configDesc, (Object) bean.configDesc) && Intrinsics.areEqual((Object) this.configId, (Object) bean.configId) && this.coin == bean.coin && this.isSelected == bean.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: rechargeAmt 0.0f (bits 0), configDesc null, configId "a" (97), coin 10
        // and not selected give (0*31+97)*31+10 = 3017, times 31 = 93527, plus 0; when selected
        // the result is 93528.
        int hash = Float.floatToIntBits(this.rechargeAmt) * 31;
        String string = this.configDesc;
        int selectedHash = 0;
        int descHash = string != null ? string.hashCode() : 0;
        string = this.configId;
        int result = (((hash + descHash) * 31 + (string != null ? string.hashCode() : 0)) * 31 + this.coin) * 31;
        boolean selected = this.isSelected;
        // selectedHash ends as 1 when selected and 0 otherwise, so the flag adds at most 1 to the
        // result.
        int selectedBit = selected ? 1 : 0;
        if (selected) {
            selectedHash = selectedBit;
        }
        return result + selectedHash;
    }

    // Each set bit in mask keeps this bean's value for the matching argument.
    public static RechargeCoinTypeBean copy$default(RechargeCoinTypeBean rechargeCoinTypeBean, float rechargeAmt, String configDesc, String configId, int coin, boolean selected, int mask, Object object) {
        // For example mask 16 keeps only the current selected flag, while mask 15 keeps the other
        // four fields and takes the flag from the argument.
        if ((mask & 1) != 0) {
            rechargeAmt = rechargeCoinTypeBean.rechargeAmt;
        }
        if ((mask & 2) != 0) {
            configDesc = rechargeCoinTypeBean.configDesc;
        }
        if ((mask & 4) != 0) {
            configId = rechargeCoinTypeBean.configId;
        }
        if ((mask & 8) != 0) {
            coin = rechargeCoinTypeBean.coin;
        }
        if ((mask & 16) != 0) {
            selected = rechargeCoinTypeBean.isSelected;
        }
        return rechargeCoinTypeBean.copy(rechargeAmt, configDesc, configId, coin, selected);
    }

    /**
     * getRechargeAmount, getDescription, getConfigKey, getCoinCount and isChecked return the same
     * fields as getRechargeAmt, getConfigDesc, getConfigId, getCoin and isSelected.
     */
    public final float getRechargeAmount() {
        return rechargeAmt;
    }
    @Nullable
    public final String getDescription() {
        return configDesc;
    }
    @NotNull
    public final String getConfigKey() {
        return configId;
    }
    public final int getCoinCount() {
        return coin;
    }
    public final boolean isChecked() {
        return isSelected;
    }

    public final float getRechargeAmt() {
        return this.rechargeAmt;
    }

    public final void setRechargeAmt(float rechargeAmt) {
        this.rechargeAmt = rechargeAmt;
    }

    public final void setConfigId(@NotNull String configId) {
        Intrinsics.checkParameterIsNotNull(configId, "<set-?>");
        this.configId = configId;
    }

    @Nullable
    public final String getConfigDesc() {
        return this.configDesc;
    }

    @NotNull
    public final String getConfigId() {
        return this.configId;
    }

    public final int getCoin() {
        return this.coin;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setConfigDesc(@Nullable String configDesc) {
        this.configDesc = configDesc;
    }

    public final void setCoin(int n) {
        this.coin = n;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public RechargeCoinTypeBean(float rechargeAmt, @Nullable String configDesc, @NotNull String configId, int coin, boolean selected) {
        Intrinsics.checkParameterIsNotNull(configId, "configId");
        this.rechargeAmt = rechargeAmt;
        this.configDesc = configDesc;
        this.configId = configId;
        this.coin = coin;
        this.isSelected = selected;
    }
}
