/*
 * Pairs an int partition id with a version. The constructor passes version to VersionBean before
 * setting the id, and the id stays mutable.
 */
package app.bean;

import java.io.Serializable;

public final class Partition extends VersionBean implements Serializable {
    private int partitionId;

    public final int getPartitionId() {
        return this.partitionId;
    }

    public final void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public Partition(int partitionId, int version) {
        super(version);
        this.partitionId = partitionId;
    }
}
