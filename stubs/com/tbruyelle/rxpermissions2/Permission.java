// Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions): the answer Android's
// permission API gave for one permission, or for several combined.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{" + name + ", granted=" + granted
                + ", rationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
