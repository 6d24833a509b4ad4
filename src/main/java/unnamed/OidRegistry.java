/*
 * Builds object identifiers from dotted strings when the interface is initialized, spread across
 * three static initializer methods whose results fill the public fields. Java runs these field
 * initializers in textual order, so certificateOids is set before initKeyPurposeOids uses it. Most
 * constructions and r calls here discard their results, so any effect comes from the constructor
 * and r themselves.
 */
package unnamed;

// Each initializer creates object identifiers and their sub-arcs; only the last one built is kept.
public interface OidRegistry {
    /**
     * Receives a fresh object on which initCertificateOids makes no r call; initKeyPurposeOids
     * later calls r on it.
     */
    public static final s certificateOids = initCertificateOids();

    static s initCertificateOids() {
        final s p_keyPurpose = new s("2.16.840.1.113730.1");
        p_keyPurpose.r("1");
        p_keyPurpose.r("2");
        p_keyPurpose.r("3");
        p_keyPurpose.r("4");
        p_keyPurpose.r("7");
        p_keyPurpose.r("8");
        p_keyPurpose.r("12");
        p_keyPurpose.r("13");

        final s p_email = new s("2.16.840.1.113733.1");
        p_email.r("6.3");
        p_email.r("6.9");
        p_email.r("6.11");
        p_email.r("6.13");
        p_email.r("6.15");
        p_email.r("8.1");

        new s("2.16.840.1.113719").r("1.9.4.1");

        return new s("1.2.840.113533.7");
    }

    public static final s keyPurposeOids = initKeyPurposeOids();

    static s initKeyPurposeOids() {
        // Needs certificateOids already assigned; declaring keyPurposeOids above it would make
        // this call throw during interface initialization.
        certificateOids.r("65.0");

        certificateOids.r("66.10");

        new s("1.3.6.1.5.5.8.1.2");
        new s("1.3.6.1.4.1.188.7.1.1.2");

        // fuji holds what r("1") returns, not the new s itself, so the later r calls go to that
        // returned value.
        final s fuji = new s("1.3.6.1.4.1.3029").r("1");

        fuji.r("1.1");
        fuji.r("1.2");
        fuji.r("1.3");
        fuji.r("1.4");

        final s cmc = new s("1.3.6.1.4.1.1722.12.2");

        cmc.r("1.5");

        cmc.r("1.8");

        OidArcs.branchAll(cmc,
                "1.12",
                "1.16",
                "2.4",
                "2.5");

        cmc.r("2.7");

        cmc.r("2.8");

        // The stored value is whatever r("8") returns when called on the result of r("3").
        return cmc.r("3").r("8");
    }

    /**
     * Reading this or either other field triggers interface initialization, which runs all three
     * initializers in order; init always returns true.
     */
    public static final boolean initialized = init();

    static boolean init() {
        new s("1.3.6.1.4.1.11591.4.11");
        new s("1.3.6.1.4.1.18227.2.1");
        new s("2.16.840.1.114027.80.4.1");
        new s("2.16.840.1.113894.746875.1.1");

        final s luxTrust = new s("2.16.840.1.114027.80.8.1");
        OidArcs.branchAll(luxTrust, "26", "27", "34", "35");
        OidArcs.branchAll(luxTrust, "28", "29", "31", "32");
        OidArcs.branchAll(luxTrust, "33", "40", "41", "42");
        OidArcs.branchAll(luxTrust, "43", "44", "45", "46");
        OidArcs.branchAll(luxTrust, "47", "48", "49", "50");
        luxTrust.r("51");
        luxTrust.r("52");
        luxTrust.r("53");

        // The base identifier and its arcs 0 through 17 are each constructed from full dotted
        // strings rather than through r on one object.
        new s("2.16.840.1.114027.80.9.1");
        new s("2.16.840.1.114027.80.9.1.0");
        new s("2.16.840.1.114027.80.9.1.1");
        new s("2.16.840.1.114027.80.9.1.2");
        new s("2.16.840.1.114027.80.9.1.3");
        new s("2.16.840.1.114027.80.9.1.4");
        new s("2.16.840.1.114027.80.9.1.5");
        new s("2.16.840.1.114027.80.9.1.6");
        new s("2.16.840.1.114027.80.9.1.7");
        new s("2.16.840.1.114027.80.9.1.8");
        new s("2.16.840.1.114027.80.9.1.9");
        new s("2.16.840.1.114027.80.9.1.10");
        new s("2.16.840.1.114027.80.9.1.11");
        new s("2.16.840.1.114027.80.9.1.12");
        new s("2.16.840.1.114027.80.9.1.13");
        new s("2.16.840.1.114027.80.9.1.14");
        new s("2.16.840.1.114027.80.9.1.15");
        new s("2.16.840.1.114027.80.9.1.16");
        new s("2.16.840.1.114027.80.9.1.17");

        return true;
    }
}
