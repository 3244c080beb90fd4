/*
 * Holds a float amount and three nullable strings, succTime, userNickName and headImg, as one
 * value. Equality, hashing, toString, the positional componentN accessors and copy all walk the
 * four properties in the same fixed order: amount, succTime, userNickName, headImg. None of the
 * strings is null-checked, so null may be stored, copied and compared anywhere.
 */
package app.bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchSuccessMemberBean implements Serializable {
    private float amount;
    @Nullable
    private String succTime;
    @Nullable
    private String userNickName;
    @Nullable
    private String headImg;

    /**
     * Accepts null for every string and any float, including NaN and negative values; no range
     * check is made.
     */
    public CatchSuccessMemberBean(float amount, @Nullable String succTime, @Nullable String userNickName, @Nullable String headImg) {
        this.amount = amount;
        this.succTime = succTime;
        this.userNickName = userNickName;
        this.headImg = headImg;
    }

    public final void setAmount(float amount) {
        this.amount = amount;
    }

    public final void setSuccTime(@Nullable String succTime) {
        this.succTime = succTime;
    }

    public final void setUserNickName(@Nullable String userNickName) {
        this.userNickName = userNickName;
    }
    public final float getAmount() {
        return amount;
    }

    @Nullable
    public final String getHeadImg() {
        return headImg;
    }

    @Nullable
    public final String getSuccTime() {
        return succTime;
    }

    @Nullable
    public final String getUserNickName() {
        return userNickName;
    }

    public final void setHeadImg(@Nullable String headImg) {
        this.headImg = headImg;
    }

    // Kotlin default-argument bridge: every bit set in mask keeps the current value of that property.
    public static CatchSuccessMemberBean copy$default(CatchSuccessMemberBean bean, float amount, String succTime,
            String userNickName, String headImg, int mask, Object marker) {
        // The four bits map to amount (1), succTime (2), userNickName (4) and headImg (8). For
        // example mask 13 (1 + 4 + 8) keeps everything but succTime, which is taken from the
        // argument and may be null.
        return bean.copy((mask & 1) != 0 ? bean.amount : amount, (mask & 2) != 0 ? bean.succTime : succTime,
                (mask & 4) != 0 ? bean.userNickName : userNickName, (mask & 8) != 0 ? bean.headImg : headImg);
    }

    public final float component1() {
        return amount;
    }

    @NotNull
    public final CatchSuccessMemberBean copy(float amount,@Nullable String succTime,@Nullable String userNickName,@Nullable String headImg) {
        return new CatchSuccessMemberBean(amount,succTime,userNickName,headImg);
    }

    @Nullable
    public final String component2() {
        return succTime;
    }

    @Nullable
    public final String component3() {
        return userNickName;
    }

    @Nullable
    public final String component4() {
        return headImg;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof CatchSuccessMemberBean) {
                CatchSuccessMemberBean other = (CatchSuccessMemberBean) o;
                // Float.compare is used instead of == so that two NaN amounts count as equal and
                // 0.0f differs from -0.0f, which matches the bit pattern hashCode reads below.
                if (Float.compare(amount, other.amount) == 0
                        && kotlin.jvm.internal.Intrinsics.areEqual(succTime, other.succTime)
                        && kotlin.jvm.internal.Intrinsics.areEqual(userNickName, other.userNickName)
                        && kotlin.jvm.internal.Intrinsics.areEqual(headImg, other.headImg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with null strings
        // contributing 0 and int overflow wrapping silently. Example: amount 0.0f (bits 0), null
        // succTime and userNickName, headImg "a" (97) gives 0, 0, 0, then 97. An amount of -0.0f
        // has bits 0x80000000 instead, so it hashes differently, consistent with equals.
        int result = Float.floatToIntBits(amount) * 31;
        String succTime = this.succTime;
        result = (result + (succTime != null ? succTime.hashCode() : 0)) * 31;
        String userNickName = this.userNickName;
        result = (result + (userNickName != null ? userNickName.hashCode() : 0)) * 31;
        String headImg = this.headImg;
        return result + (headImg != null ? headImg.hashCode() : 0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "CatchSuccessMemberBean(amount=" + this.amount + ", succTime=" + this.succTime + ", userNickName=" + this.userNickName + ", headImg=" + this.headImg + ")";
    }

}
