/*
 * Stand-in for the Crashlytics kit, which no package registry serves: it reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
    @Override
    public String toString() {
        return "Crashlytics";
    }
}
