/*
 * Holds one player's card values and identity as a mutable, serializable record. Its equality,
 * hashing and text form cover all eight fields. The constructor and copy reject null strings,
 * while the numeric fields take any value. copy$default fills the chosen arguments from an
 * existing bean and then calls copy, which builds a new instance through the constructor. The
 * componentN accessors return the fields in constructor order, so Kotlin destructuring yields them
 * in that order. Every field has a setter and hashCode reads all of them, so changing a bean while
 * it is a key in a hash-based collection leaves it in the wrong bucket.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GamePlayerBean implements Serializable {
    /**
     * Stored as an int rather than a boolean, and nothing in this class limits its range.
     */
    private int hasGuardCard; //当前用户是否持有守护卡

    /**
     * equals compares this float with Float.compare, so two NaN values count as equal but 0.0f and
     * -0.0f do not.
     */
    private float remainingDate; //守护卡剩余有效期

    private float keepCard;//护卡副卡

    private float keepSate;//认知副卡

    private int state;//状态

    @NotNull
    private String userPortraitUrl; //用户图像

    @NotNull
    private String userName; //用户名

    private int userId;//用户id

    /**
     * The arguments map to the fields in the same order as component1 through component8 and
     * toString. Both strings are checked before any assignment, so a null name or portrait URL
     * throws before any field is set.
     */
    public GamePlayerBean(int hasGuardCard, float remainingDate, float keepCard, float keepSate,int state, @NotNull String userPortraitUrl,@NotNull String userName,int userId) {
        Intrinsics.checkParameterIsNotNull(userPortraitUrl, "userPortraitUrl");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        this.hasGuardCard = hasGuardCard;
        this.remainingDate = remainingDate;
        this.keepCard = keepCard;
        this.keepSate = keepSate;
        this.state = state;
        this.userPortraitUrl = userPortraitUrl;
        this.userName = userName;
        this.userId = userId;
    }

    public final void setHasGuardCard(int hasGuardCard) {
        this.hasGuardCard = hasGuardCard;
    }

    public final void setKeepSate(float keepSate) {
        this.keepSate = keepSate;
    }

    public final void setRemainingDate(float remainingDate) {
        this.remainingDate = remainingDate;
    }

    public final int getHasGuardCard() {
        return this.hasGuardCard;
    }

    public final float getKeepCard() {
        return this.keepCard;
    }

    public final float getKeepSate() {
        return this.keepSate;
    }

    public final float getRemainingDate() {
        return this.remainingDate;
    }

    public final int getState() {
        return this.state;
    }
    /**
     * 用户id
     */
    public final int getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getUserName() {
        return this.userName;
    }

    @NotNull
    public final String getUserPortraitUrl() {
        return this.userPortraitUrl;
    }

    public final void setKeepCard(float keepCard) {
        this.keepCard = keepCard;
    }
    public final void setState(int state) {
        this.state = state;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserName(@NotNull String userName) {
        // The null check reports "<set-?>" as the parameter name, so an error from this setter
        // does not mention userName.
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setUserPortraitUrl(@NotNull String userPortraitUrl) {
        Intrinsics.checkParameterIsNotNull(userPortraitUrl, "<set-?>");
        this.userPortraitUrl = userPortraitUrl;
    }

    /**
     * component1 through component8 return the fields in constructor order, which is the order
     * Kotlin destructuring assigns them to variables.
     */
    public final int component1() {
        return this.hasGuardCard;
    }

    public final float component2() {
        return this.remainingDate;
    }

    public final float component3() {
        return this.keepCard;
    }

    public final float component4() {
        return this.keepSate;
    }

    public final int component5() {
        return this.state;
    }
    @NotNull
    public final String component6() {
        return this.userPortraitUrl;
    }

    @NotNull
    public final String component7() {
        return this.userName;
    }
    public final int component8() {
        return this.userId;
    }
    @NotNull
    public final GamePlayerBean copy(int hasGuardCard, float remainingDate, float keepCard, float keepSate, int state, @NotNull String userPortraitUrl, @NotNull String userName, int userId) {
        Intrinsics.checkParameterIsNotNull(userPortraitUrl, "userPortraitUrl");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        // The new bean holds the same string references that were passed in, assigned by the
        // constructor.
        return new GamePlayerBean(hasGuardCard, remainingDate, keepCard, keepSate, state,userPortraitUrl,userName,userId);
    }

    // Each set bit in mask keeps the source bean's value for that argument
    public static GamePlayerBean copy$default(GamePlayerBean bean, int hasGuardCard, float remainingDate, float keepCard, float keepSate,int state, String userPortraitUrl,String userName,int userId, int mask, Object marker) {
        // Bits run 1, 2, 4 up to 128 in parameter order. For example, mask 5 (1 + 4) keeps
        // hasGuardCard and keepCard from bean and uses the passed values for the other six, while
        // mask 255 reproduces every field.
        if ((mask & 1) != 0) {
            hasGuardCard = bean.hasGuardCard;
        }

        if ((mask & 2) != 0) {
            remainingDate = bean.remainingDate;
        }

        if ((mask & 4) != 0) {
            keepCard = bean.keepCard;
        }

        if ((mask & 8) != 0) {
            keepSate = bean.keepSate;
        }
        if ((mask & 16) != 0) {
            state = bean.state;
        }
        if ((mask & 32) != 0) {
            userPortraitUrl = bean.userPortraitUrl;
        }

        if ((mask & 64) != 0) {
            userName = bean.userName;
        }
        if ((mask & 128) != 0) {
            userId = bean.userId;
        }
        // Any string argument whose bit is clear must be non-null here, because copy checks both
        // strings and throws on null.
        return bean.copy(hasGuardCard, remainingDate, keepCard, keepSate, state,userPortraitUrl,userName,userId);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // GamePlayerBean and match all eight fields.
        if (this != other) {
            if (other instanceof GamePlayerBean) {
                GamePlayerBean bean = (GamePlayerBean) other;
                // Floats use Float.compare rather than ==, which keeps equals in line with the
                // floatToIntBits values that hashCode uses. Strings use a null-tolerant equality.
                if (this.hasGuardCard == bean.hasGuardCard && Float.compare(this.remainingDate, bean.remainingDate) == 0 && Float.compare(this.keepCard, bean.keepCard) == 0 && Float.compare(this.keepSate, bean.keepSate) == 0 && this.state == bean.state && Intrinsics.areEqual(this.userPortraitUrl, bean.userPortraitUrl) && Intrinsics.areEqual(this.userName, bean.userName) && this.userId == bean.userId) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 + fieldHash in constructor order, and int overflow
        // simply wraps. For example, hasGuardCard 1 with remainingDate 0f gives 1 * 31 + 0 = 31
        // after the first step.
        int result = ((((this.hasGuardCard * 31 + Float.floatToIntBits(this.remainingDate)) * 31 + Float.floatToIntBits(this.keepCard)) * 31 + Float.floatToIntBits(this.keepSate)) * 31 + this.state) * 31;
        String text = this.userPortraitUrl;
        // A null string adds 0 instead of throwing.
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.userName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        return result + this.userId;
    }

    @Override
    @NotNull
    public String toString() {
        // Every field is listed by name, including userPortraitUrl and userName, so logging a bean
        // writes those values in full.
        return "GamePlayerBean(hasGuardCard=" + this.hasGuardCard + ", remainingDate=" + this.remainingDate + ", keepCard=" + this.keepCard + ", keepSate=" + this.keepSate + ", state=" + this.state + ", userPortraitUrl=" + this.userPortraitUrl + ", " +
                "userName=" + this.userName + ", userId=" + this.userId + ")";
    }

}
