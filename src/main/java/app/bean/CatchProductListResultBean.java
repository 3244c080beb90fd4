/*
 * Holds a total count, a success rate kept as a string, a caught count and a list of
 * CatchProductStatus rows. Every field has a getter and a setter, so each value can be replaced
 * after construction. toString, hashCode and equals all read the same four fields in constructor
 * order. copy builds a new instance, and the static copy first fills the arguments marked by a
 * mask from an existing bean.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**抓帖页面界面中的抓中和总抓帖的json数据解析*/

public final class CatchProductListResultBean implements Serializable {
    private int total;
    @Nullable
    private String succeedRate;
    private int caughtNum;
    /**
     * Null is allowed here in every accessor; hashCode counts a null list as 0, and equals treats
     * two null lists as equal.
     */
    @Nullable
    private List<CatchProductStatus> rows;

    /**
     * Stores the given list reference itself, so later changes made through that list show in this
     * bean, and copy hands the same reference on.
     */
    public CatchProductListResultBean(int total, @Nullable String succeedRate, int caughtNum, @Nullable List<CatchProductStatus> rows) {
        super();
        this.total = total;
        this.succeedRate = succeedRate;
        this.caughtNum = caughtNum;
        this.rows = rows;
    }

    public final void setSucceedRate(@Nullable String succeedRate) {
           this.succeedRate = succeedRate;
    }

    public final void setTotal(int total) {
           this.total = total;
    }

    public final int getCaughtNum() {
    return this.caughtNum;
    }

    @Nullable
    public final List<CatchProductStatus> getRows() {
    return this.rows;
    }

    @Nullable
    public final String getSucceedRate() {
    return this.succeedRate;
    }

    public final int getTotal() {
    return this.total;
    }

    public final void setCaughtNum(int caughtNum) {
           this.caughtNum = caughtNum;
    }

    public final void setRows(@Nullable List<CatchProductStatus> rows) {
           this.rows = rows;
    }

    /**
     * The componentN accessors return the fields in constructor order: 1 total, 2 succeedRate, 3
     * caughtNum, 4 rows.
     */
    public final int component1() {
    return this.total;
    }

    @Nullable
    public final String component2() {
    return this.succeedRate;
    }

    public final int component3() {
    return this.caughtNum;
    }

    @Nullable
    public final List<CatchProductStatus> component4() {
    return this.rows;
    }

    @NotNull
    public final CatchProductListResultBean copy(int total, @Nullable String succeedRate, int caughtNum, @Nullable List<CatchProductStatus> rows) {
        return new CatchProductListResultBean(total, succeedRate, caughtNum, rows);
    }

   // Each value whose bit is set in mask is taken from bean instead of the argument.
   public static CatchProductListResultBean copy(CatchProductListResultBean bean, int total, String succeedRate, int caughtNum, List rows, int mask, Object marker)  {
      // Bits follow constructor order: 1 total, 2 succeedRate, 4 caughtNum, 8 rows. For example,
      // mask 5 keeps total and caughtNum from bean and uses the given succeedRate and rows.
      if((mask & 1) != 0) {
         total = bean.total;
      }

      if((mask & 2) != 0) {
         succeedRate = bean.succeedRate;
      }

      if((mask & 4) != 0) {
         caughtNum = bean.caughtNum;
      }

      if((mask & 8) != 0) {
         rows = bean.rows;
      }

      return bean.copy(total, succeedRate, caughtNum, rows);
   }

   @Override
   @NotNull
   public String toString() {
      return "CatchProductListResultBean(total=" + this.total + ", succeedRate=" + this.succeedRate + ", caughtNum=" + this.caughtNum + ", rows=" + this.rows + ")";
   }

   @Override
   public int hashCode() {
      int total = this.total;
      String succeedRate = this.succeedRate;
      int rowsHash = 0;
      int succeedRateHash;
      if(succeedRate != null) {
         succeedRateHash = succeedRate.hashCode();
      } else {
         succeedRateHash = 0;
      }

      int caughtNum = this.caughtNum;
      List<CatchProductStatus> rows = this.rows;
      if(rows != null) {
         rowsHash = rows.hashCode();
      }

      // Folds the four parts with factor 31 in field order. For total 2, caughtNum 1 and both
      // nullable fields null, this gives ((2*31+0)*31+1)*31+0 = 59613.
      return ((total * 31 + succeedRateHash) * 31 + caughtNum) * 31 + rowsHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference returns true at once; otherwise only another CatchProductListResultBean
      // whose four fields all match, compared null-safely, counts as equal.
      if(this != other) {
         if(other instanceof CatchProductListResultBean) {
            CatchProductListResultBean bean = (CatchProductListResultBean)other;
            if(this.total == bean.total && Intrinsics.areEqual(this.succeedRate, bean.succeedRate) && this.caughtNum == bean.caughtNum && Intrinsics.areEqual(this.rows, bean.rows)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
