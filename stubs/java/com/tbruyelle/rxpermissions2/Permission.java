// Stand-in for RxPermissions' Permission (the library is not served here): one permission's
// answer, as the app reads it.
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
        return "Permission{" + name + ", granted=" + granted + "}";
    }
}
