/*
 * Describes a menu partition by a picture URL, a numeric id and a name, as a mutable, serializable
 * value. Unlike the other classes here, both String fields accept null everywhere: the
 * constructor, setters and copy do no checks. equals treats two nulls as equal, and hashCode
 * counts a null as 0. The picture URL comes first, then the id and the name, in the constructor,
 * copy, copy$default, the component methods and toString.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainMenuPartition implements Serializable {
    private int partitionId;
    @Nullable
    private String partitionName;
    @Nullable
    private String partitionPicUrl;

    public final void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public final void setPartitionPicUrl(@Nullable String partitionPicUrl) {
        this.partitionPicUrl = partitionPicUrl;
    }

    /**
     * Stores the arguments as given, so null URLs and names pass through to callers of the
     * getters, who must handle them.
     */
    public MainMenuPartition(@Nullable String partitionPicUrl, int partitionId, @Nullable String partitionName) {
        this.partitionPicUrl = partitionPicUrl;
        this.partitionId = partitionId;
        this.partitionName = partitionName;
    }

    public final int getPartitionId() {
        return this.partitionId;
    }

    @Nullable
    public final String getPartitionName() {
        return this.partitionName;
    }

    @Nullable
    public final String getPartitionPicUrl() {
        return this.partitionPicUrl;
    }

    public final void setPartitionName(@Nullable String partitionName) {
        this.partitionName = partitionName;
    }

    /**
     * Bit 1 of mask takes partitionPicUrl from the source, bit 2 partitionId and bit 4
     * partitionName. For example, mask 5 keeps the source's URL and name and uses only the passed
     * id.
     */
    public static MainMenuPartition copy$default(MainMenuPartition mainMenuPartition, String partitionPicUrl, int partitionId, String partitionName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            partitionPicUrl = mainMenuPartition.partitionPicUrl;
        }
        if ((mask & 2) != 0) {
            partitionId = mainMenuPartition.partitionId;
        }
        if ((mask & 4) != 0) {
            partitionName = mainMenuPartition.partitionName;
        }
        return mainMenuPartition.copy(partitionPicUrl, partitionId, partitionName);
    }

    @Nullable
    public final String component1() {
        return this.partitionPicUrl;
    }

    public final int component2() {
        return this.partitionId;
    }

    @Nullable
    public final String component3() {
        return this.partitionName;
    }

    /**
     * No null checks are needed, because every field here is nullable.
     */
    @NotNull
    public final MainMenuPartition copy(@Nullable String partitionPicUrl, int partitionId, @Nullable String partitionName) {
        return new MainMenuPartition(partitionPicUrl, partitionId, partitionName);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof MainMenuPartition)) {
                return false;
            }
            MainMenuPartition mainMenuPartition = (MainMenuPartition) obj;
            // Intrinsics.areEqual compares with null in mind, so two partitions whose names are
            // both null are equal when the other fields match.
            if (!(Intrinsics.areEqual((Object) this.partitionPicUrl, (Object) mainMenuPartition.partitionPicUrl) && this.partitionId == mainMenuPartition.partitionId && Intrinsics.areEqual((Object) this.partitionName, (Object) mainMenuPartition.partitionName))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String partitionPicUrl = this.partitionPicUrl;
        int partitionNameHash = 0;
        // Example: a null URL, id 3 and a null name give (0 * 31 + 3) * 31 + 0 = 93.
        int partial = (((partitionPicUrl != null ? partitionPicUrl.hashCode() : 0) * 31) + this.partitionId) * 31;
        String partitionName = this.partitionName;
        if (partitionName != null) {
            partitionNameHash = partitionName.hashCode();
        }
        return partial + partitionNameHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads "MainMenuPartition", not the class name.
        return "MainMenuPartition(partitionPicUrl=" + this.partitionPicUrl + ", partitionId=" + this.partitionId + ", partitionName=" + this.partitionName + ")";
    }
}
