// Stand-in for the crash-reporting kit, which no registry serves: written from its callers.
package com.crashlytics.android;

/** The crash-reporting kit handed to the set-up call; it carries nothing. */
public class Crashlytics {
    public Crashlytics() {
    }
}
