/*
 * Immutable launch target holding a non-null string. SpecialManager builds it with type 1 for a
 * package name and type 2 for an intent URI.
 */
package com.lansavik.module.launcher.special;

public class LaunchTarget {

    public final String launch;
    public final int type;

    public LaunchTarget(String launch, int type) {

        if (launch == null) {
            throw new IllegalArgumentException("launch should not be null");
        }

        this.launch = launch;
        this.type = type;
    }

    public boolean isPackage() {
        return type == 1;
    }
}
