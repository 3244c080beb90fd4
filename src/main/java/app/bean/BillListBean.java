/*
 * Holds one bill entry as eight string fields: a date-time, a product id and name, a description,
 * an id, a pic value, a type and a coin count kept as text. An instance is built either from all
 * eight values or with no arguments, which leaves every field an empty string. Setters change
 * fields in place, copy returns a new instance, and the static copy picks field by field between
 * an existing bean and new arguments. Equality and hashing both read all eight fields in
 * constructor order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements Serializable, and every field is a String, so default Java serialization covers the
 * whole state of a bean.
 */
public final class BillListBean implements Serializable {
    @NotNull
    private String dateTime;
    @NotNull
    private String productId;
    @NotNull
    private String description;
    @NotNull
    private String id;
    @NotNull
    private String pic;
    @NotNull
    private String type;
    /**
     * The coin count is stored as text and nothing in this class parses it. A caller that needs a
     * number must convert it and handle empty or non-numeric values.
     */
    @NotNull
    private String coinsNum;
    @NotNull
    private String productName;

    public BillListBean(@NotNull String dateTime, @NotNull String productId, @NotNull String description, @NotNull String id, @NotNull String pic, @NotNull String type, @NotNull String coinsNum, @NotNull String productName) {
        this.dateTime = dateTime;
        this.productId = productId;
        this.description = description;
        this.id = id;
        this.pic = pic;
        this.type = type;
        this.coinsNum = coinsNum;
        this.productName = productName;
    }

    /**
     * Each setter changes a field that equals and hashCode read. A bean changed after being put in
     * a HashSet, or used as a HashMap key, then sits in the wrong bucket.
     */
    public final void setCoinsNum(@NotNull String coinsNum) {
        this.coinsNum = coinsNum;
    }

    public final void setDateTime(@NotNull String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setDescription(@NotNull String description) {
        this.description = description;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setPic(@NotNull String pic) {
        this.pic = pic;
    }

    public final void setProductId(@NotNull String productId) {
        this.productId = productId;
    }

    public final void setProductName(@NotNull String productName) {
        this.productName = productName;
    }

    public final void setType(@NotNull String type) {
        this.type = type;
    }

    @NotNull
    public final String getCoinsNum() {
        return this.coinsNum;
    }

    @NotNull
    public final String getDateTime() {
        return this.dateTime;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getPic() {
        return this.pic;
    }

    @NotNull
    public final String getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getProductName() {
        return this.productName;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    // Each set bit of mask replaces the matching argument with an empty string.
    public BillListBean(String dateTime, String productId, String description, String id, String pic, String type, String coinsNum, String productName, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 255, binary 11111111. That sets every
        // bit from 1 through 128, so all eight fields become empty strings and the null arguments
        // are ignored. A mask of 64 alone would blank only coinsNum.
        this((mask & 1) != 0 ? "" : dateTime, (mask & 2) != 0 ? "" : productId, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : id, (mask & 16) != 0 ? "" : pic, (mask & 32) != 0 ? "" : type, (mask & 64) != 0 ? "" : coinsNum, (mask & 128) != 0 ? "" : productName);
    }

    public BillListBean() {
        // Passing null for all eight values works only because mask 255 replaces each one. The
        // marker argument is not read by the delegate constructor; it only gives that constructor
        // a distinct signature.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 255, (DefaultConstructorMarker) null);
    }

    // Each set bit of mask keeps the matching field of bean instead of the argument.
    public static BillListBean copy(BillListBean bean, String dateTime, String productId, String description, String id, String pic, String type, String coinsNum, String productName, int mask, Object marker) {
        // Example: mask 3 keeps bean's dateTime and productId and takes the other six fields from
        // the arguments, while mask 0 uses every argument. marker is never read, and bean must not
        // be null because its fields are read.
        return bean.copy((mask & 1) != 0 ? bean.dateTime : dateTime, (mask & 2) != 0 ? bean.productId : productId, (mask & 4) != 0 ? bean.description : description, (mask & 8) != 0 ? bean.id : id, (mask & 16) != 0 ? bean.pic : pic, (mask & 32) != 0 ? bean.type : type, (mask & 64) != 0 ? bean.coinsNum : coinsNum, (mask & 128) != 0 ? bean.productName : productName);
    }

    @NotNull
    public final BillListBean copy(@NotNull String dateTime, @NotNull String productId, @NotNull String description, @NotNull String id, @NotNull String pic, @NotNull String type, @NotNull String coinsNum, @NotNull String productName) {
        // Always builds a fresh instance and leaves this one unchanged. The String references are
        // shared, which cannot leak changes because String is immutable.
        return new BillListBean(dateTime, productId, description, id, pic, type, coinsNum, productName);
    }

    /**
     * component1 through component8 return the fields in constructor order, so component n matches
     * the n-th constructor argument. Keep that order if a field is added.
     */
    @NotNull
    public final String component1() {
        return this.dateTime;
    }

    @NotNull
    public final String component2() {
        return this.productId;
    }

    @NotNull
    public final String component3() {
        return this.description;
    }

    @NotNull
    public final String component4() {
        return this.id;
    }

    @NotNull
    public final String component5() {
        return this.pic;
    }

    @NotNull
    public final String component6() {
        return this.type;
    }

    @NotNull
    public final String component7() {
        return this.coinsNum;
    }

    @NotNull
    public final String component8() {
        return this.productName;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field by name in constructor order. An empty field prints as nothing after
        // its equals sign, for example pic= followed directly by a comma.
        return "BillListBean(dateTime=" + this.dateTime + ", productId=" + this.productId + ", description=" + this.description + ", id=" + this.id + ", pic=" + this.pic + ", type=" + this.type + ", coinsNum=" + this.coinsNum + ", productName=" + this.productName + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as hash = (hash + fieldHash) * 31, counts null as
        // 0, and adds the last field without multiplying. Example: with dateTime "a" (hash 97) and
        // every other field empty (hash 0), the result is 97 * 31^7, and int overflow simply
        // wraps.
        String value = this.dateTime;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.productId;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.id;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pic;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.type;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.coinsNum;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        String last = this.productName;
        return hash + (last != null ? last.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise other must be a BillListBean whose
        // eight fields all match by Intrinsics.areEqual, which counts two nulls as equal and else
        // uses equals. A null or another type falls through to false. The same fields as hashCode
        // are read, so equal beans always hash alike.
        if (this != other) {
            if (other instanceof BillListBean) {
                BillListBean bean = (BillListBean) other;
                if (Intrinsics.areEqual(this.dateTime, bean.dateTime) && Intrinsics.areEqual(this.productId, bean.productId) && Intrinsics.areEqual(this.description, bean.description) && Intrinsics.areEqual(this.id, bean.id) && Intrinsics.areEqual(this.pic, bean.pic) && Intrinsics.areEqual(this.type, bean.type) && Intrinsics.areEqual(this.coinsNum, bean.coinsNum) && Intrinsics.areEqual(this.productName, bean.productName)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
