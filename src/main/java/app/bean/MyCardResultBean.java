/*
 * Pairs an int cardNum with a nullable list of MyCardItemBean, and hashes and compares by both.
 * Nothing here ties cardNum to the list size, and no argument is null-checked in any method.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述：用户卡券列表返回实体类
 */

public final class MyCardResultBean implements Serializable {
    private int cardNum;

    /**
     * A null list and an empty list are distinct: they hash to 0 and 1 and never compare equal.
     */
    @Nullable
    private List<MyCardItemBean> list;

    public MyCardResultBean(int cardNum, @Nullable List<MyCardItemBean> list) {
        this.cardNum = cardNum;
        this.list = list;
    }

    public final int getCardNum() {
        return this.cardNum;
    }

    public final void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }

    @Nullable
    public final List<MyCardItemBean> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<MyCardItemBean> list) {
        this.list = list;
    }

    public final int component1() {
        return this.cardNum;
    }

    @Nullable
    public final List<MyCardItemBean> component2() {
        return this.list;
    }

    /**
     * Mask bit 1 keeps the current cardNum and bit 2 keeps the current list; an unset bit takes
     * the argument instead.
     */
    public static MyCardResultBean copy(MyCardResultBean bean, int cardNum, List list, int mask, Object obj) {
        return bean.copy((mask & 1) != 0 ? bean.cardNum : cardNum, (mask & 2) != 0 ? bean.list : list
        );
    }

    @NotNull
    public final MyCardResultBean copy(int cardNum, @Nullable List<MyCardItemBean> list) {
        return new MyCardResultBean(cardNum, list);
    }

    @Override
    @NotNull
    public String toString() {
        return "MyCardResultBean(cardNum=" + this.cardNum + ", list=" + this.list + ")";
    }

    @Override
    public int hashCode() {
        int hash = this.cardNum;
        List<MyCardItemBean> value = this.list;
        int listHash;
        if (value != null) {
            listHash = value.hashCode();
        } else {
            listHash = 0;
        }

        // cardNum starts the chain here, unlike the list-first order in BannerResultBean: cardNum
        // 2 with a null list gives 2*31 + 0 = 62.
        return hash * 31 + listHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof MyCardResultBean) {
                MyCardResultBean bean = (MyCardResultBean) other;
                // The ints are compared first, so a cardNum mismatch returns false without
                // comparing the lists element by element.
                if (this.cardNum == bean.cardNum && Intrinsics.areEqual(this.list, bean.list)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
