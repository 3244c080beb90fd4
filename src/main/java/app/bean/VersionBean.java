/*
 * Holds one int version type behind a getter and setter; with no equals or hashCode override, two
 * instances compare by identity.
 */
package app.bean;

import java.io.Serializable;

/**
 * 版本更新bean
 */

public class VersionBean implements Serializable {

    private int versionType;

    public VersionBean(int versionType) {
        this.versionType = versionType;
    }

    public final int getVersionType() {
        return versionType;
    }

    public final void setVersionType(int versionType) {
        this.versionType = versionType;
    }


}
