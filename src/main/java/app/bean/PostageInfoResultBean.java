/*
 * Holds a nullable string djyf, three ints zxjs, zxmf and DHMX, and a nullable list of
 * PostageInfoItem entries in desc. Construction, copy, the componentN accessors, equals, hashCode
 * and toString all use that same field order, so positions line up: component4 and mask bit 8 both
 * refer to DHMX. The ints are compared directly and the string and list through null-tolerant
 * equals, so desc matches only when its items are equal in order.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostageInfoResultBean implements Serializable {
    @Nullable
    private String djyf;
    private int zxjs;
    private int zxmf;
    private int DHMX;
    @Nullable
    private List<PostageInfoItem> desc;

    public PostageInfoResultBean(@Nullable String djyf, int zxjs, int zxmf, int dhmx, @Nullable List<PostageInfoItem> desc) {
        this.djyf = djyf;
        this.zxjs = zxjs;
        this.zxmf = zxmf;
        // The upper-case field DHMX is filled from the lower-case parameter dhmx; the accessors
        // keep the upper-case spelling as getDHMX and setDHMX.
        this.DHMX = dhmx;
        this.desc = desc;
    }

    public final void setDjyf(@Nullable String djyf) {
        this.djyf = djyf;
    }

    public final void setZxjs(int zxjs) {
        this.zxjs = zxjs;
    }

    public final void setZxmf(int zxmf) {
        this.zxmf = zxmf;
    }

    public final int getDHMX() {
        return DHMX;
    }

    @Nullable
    public final List<PostageInfoItem> getDesc() {
        return desc;
    }

    @Nullable
    public final String getDjyf() {
        return djyf;
    }

    public final int getZxjs() {
        return zxjs;
    }

    public final int getZxmf() {
        return zxmf;
    }

    public final void setDHMX(int dhmx) {
        this.DHMX = dhmx;
    }

    public final void setDesc(@Nullable List<PostageInfoItem> desc) {
        this.desc = desc;
    }

    // Kotlin default-argument bridge: every bit set in mask keeps the current value of that property.
    public static PostageInfoResultBean copy$default(PostageInfoResultBean bean, String djyf, int zxjs, int zxmf, int dhmx,
            List desc, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 0x10 stand for djyf, zxjs, zxmf, DHMX and desc; mask 0x1E, for
        // example, keeps all but djyf, which comes from the argument.
        return bean.copy((mask & 1) != 0 ? bean.djyf : djyf, (mask & 2) != 0 ? bean.zxjs : zxjs,
                (mask & 4) != 0 ? bean.zxmf : zxmf, (mask & 8) != 0 ? bean.DHMX : dhmx,
                (mask & 0x10) != 0 ? bean.desc : desc);
    }

    @org.jetbrains.annotations.NotNull
    public final PostageInfoResultBean copy(@Nullable String djyf,int zxjs,int zxmf,int dhmx,@Nullable List<PostageInfoItem> desc) {
        return new PostageInfoResultBean(djyf,zxjs,zxmf,dhmx,desc);
    }

    @Nullable
    public final String component1() {
        return djyf;
    }

    public final int component2() {
        return zxjs;
    }

    public final int component3() {
        return zxmf;
    }

    public final int component4() {
        return DHMX;
    }

    @Nullable
    public final List<PostageInfoItem> component5() {
        return desc;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof PostageInfoResultBean) {
                PostageInfoResultBean other = (PostageInfoResultBean) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(djyf, other.djyf) && zxjs == other.zxjs
                        && zxmf == other.zxmf && DHMX == other.DHMX
                        && kotlin.jvm.internal.Intrinsics.areEqual(desc, other.desc)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String djyf = this.djyf;
        // Folds the fields left to right, multiplying by 31 after each. With djyf null, zxjs 1,
        // zxmf 2, DHMX 3 and desc null the running value is 0, 1, 33, 1026, then 31806, and adding
        // 0 for desc leaves 31806.
        int result = ((((djyf != null ? djyf.hashCode() : 0) * 31 + zxjs) * 31 + zxmf) * 31 + DHMX) * 31;
        List<PostageInfoItem> desc = this.desc;
        return result + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PostageInfoResultBean(djyf=" + djyf + ", zxjs=" + zxjs + ", zxmf=" + zxmf + ", DHMX=" + DHMX + ", desc="
                + desc + ")";
    }
}
