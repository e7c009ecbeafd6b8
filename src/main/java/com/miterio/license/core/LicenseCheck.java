package com.miterio.license.core;

/**
 * The licence check of the crypto library, asked by {@code CertManager} before each of its jobs.
 * No licence for the library ships with this app, and none can be made here, so the check
 * answers "not licensed", always: no key, setting, date or replacement turns it.
 */
public final class LicenseCheck {

    private LicenseCheck() {
    }

    /** Whether the library holds a valid licence: never here. */
    public static boolean isLicensed() {
        return false;
    }

    /** Whether a trial period of the library is running: none is, here. */
    public static boolean isTrialActive() {
        return false;
    }

    /** The text that a running trial adds to the authorization string: none without a trial. */
    public static String getLicenseSuffix() {
        return "";
    }
}
