/*
 * Holds an optional income type and gift type as a mutable, serializable value object. Setters
 * change the fields in place, while both copy methods build a new instance and leave the source
 * unchanged. equals, hashCode and toString read both fields, so two beans holding the same pair
 * compare equal and hash alike.
 */
package app.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatchProductFilterBean implements Serializable {
    @Nullable
    private String incomeType;
    @Nullable
    private String giftType;

    public CatchProductFilterBean(@Nullable String incomeType, @Nullable String giftType) {
        this.incomeType = incomeType;
        this.giftType = giftType;
    }

    public final void setGiftType(@Nullable String giftType) {
        this.giftType = giftType;
    }

    public final void setIncomeType(@Nullable String incomeType) {
        this.incomeType = incomeType;
    }

    @Nullable
    public final String getGiftType2() {
        return this.giftType;
    }

    @Nullable
    public final String getIncomeType2() {
        return this.incomeType;
    }

   // Each set bit in mask keeps the bean's own value for that field instead of the given one.
   public static CatchProductFilterBean copy(CatchProductFilterBean bean, String incomeType, String giftType, int mask, Object marker){
      // With mask 1 the result keeps the bean's incomeType and takes the given giftType. With mask
      // 3 both arguments are ignored and the result equals bean, while mask 0 behaves like the
      // instance copy.
      return bean.copy((mask & 1) != 0 ? bean.incomeType : incomeType,
                (mask & 2) != 0 ? bean.giftType : giftType);
   }

    @NotNull
    public final CatchProductFilterBean copy(@Nullable String incomeType,
                                      @Nullable String giftType) {
        return new CatchProductFilterBean(incomeType, giftType);
    }

    @Nullable
    public final String getIncomeType1() {
        return this.incomeType;
    }

    @Nullable
    public final String getGiftType1() {
        return this.giftType;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof CatchProductFilterBean) {
                CatchProductFilterBean other = (CatchProductFilterBean) o;
                // Intrinsics.areEqual compares null-safely, so two null fields count as equal and
                // a null never matches a non-null string.
                if (Intrinsics.areEqual(this.incomeType, other.incomeType) && Intrinsics.areEqual(this.giftType, other.giftType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.incomeType;
        int giftTypeHash = 0;
        // The hash is incomeType's hash times 31 plus giftType's hash, with a null field
        // contributing 0. For example, incomeType "a" (hash 97) with a null giftType gives 97*31+0
        // = 3007.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.giftType;
        if (value != null) {
            giftTypeHash = value.hashCode();
        }

        return result + giftTypeHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "CatchProductFilterBean(incomeType=" + this.incomeType + ", giftType=" + this.giftType + ")";
    }
}
