/*
 * Builds a fixed set of ObjectIdentifier values once, when this interface's static fields are
 * first initialized. Each builder method creates identifiers from dotted strings and extends them
 * with branch or HtmlFormat.branchAll. Most results are discarded, so any lasting effect lies in
 * those calls themselves, and only the final value of each builder reaches a field. The three
 * fields run in declaration order: netscapeOids first, then generalOids, which branches off it,
 * then initialized once the remaining identifiers exist.
 */
package app.crypto.oid;

import app.sync.HtmlFormat;

import asn1.ObjectIdentifier;

public interface OidRegistry {
    // Initialized in declaration order; generalOids relies on netscapeOids.
    public static final ObjectIdentifier netscapeOids = buildNetscapeOids();
    public static final ObjectIdentifier generalOids = buildGeneralOids();
    /**
     * Reading this field forces initialize to have run; it can only be true, since initialize has
     * no path that returns false.
     */
    public static final boolean initialized = initialize();

    static ObjectIdentifier buildNetscapeOids() {
        ObjectIdentifier oid = new ObjectIdentifier("2.16.840.1.113730.1");
        oid.branch("1");
        oid.branch("2");
        oid.branch("3");
        oid.branch("4");
        oid.branch("7");
        oid.branch("8");
        oid.branch("12");
        oid.branch("13");

        oid = new ObjectIdentifier("2.16.840.1.113733.1");
        oid.branch("6.3");
        oid.branch("6.9");
        oid.branch("6.11");
        oid.branch("6.13");
        oid.branch("6.15");
        oid.branch("8.1");

        oid = new ObjectIdentifier("2.16.840.1.113719");
        oid.branch("1.9.4.1");

        // The returned identifier is a new object built from its own string, not one of the
        // branched roots above, which are not kept.
        return new ObjectIdentifier("1.2.840.113533.7");
    }

    static ObjectIdentifier buildGeneralOids() {
        // netscapeOids must already hold its value here; moving generalOids above it in the
        // interface would make this call dereference null.
        netscapeOids.branch("65.0");
        netscapeOids.branch("66.10");

        new ObjectIdentifier("1.3.6.1.5.5.8.1.2");

        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");

        ObjectIdentifier oid = new ObjectIdentifier("1.3.6.1.4.1.3029").branch("1");
        oid.branch("1.1");
        oid.branch("1.2");
        oid.branch("1.3");
        oid.branch("1.4");

        oid = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
        oid.branch("1.5");
        oid.branch("1.8");

        HtmlFormat.branchAll(oid, "1.12", "1.16", "2.4", "2.5");
        oid.branch("2.7");
        oid.branch("2.8");
        // Because oid is reassigned, the returned value comes from calling branch("8") on the
        // result of branch("3"), not on the original root.
        oid = oid.branch("3");
        return oid.branch("8");
    }

    static boolean initialize() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");

        new ObjectIdentifier("1.3.6.1.4.1.18227.2.1");

        new ObjectIdentifier("2.16.840.1.114027.80.4.1");

        new ObjectIdentifier("2.16.840.1.113894.746875.1.1");

        ObjectIdentifier oid = new ObjectIdentifier("2.16.840.1.114027.80.8.1");
        HtmlFormat.branchAll(oid, "26", "27", "34", "35");
        HtmlFormat.branchAll(oid, "28", "29", "31", "32");
        HtmlFormat.branchAll(oid, "33", "40", "41", "42");
        HtmlFormat.branchAll(oid, "43", "44", "45", "46");
        HtmlFormat.branchAll(oid, "47", "48", "49", "50");
        oid.branch("51");
        oid.branch("52");
        oid.branch("53");

        new ObjectIdentifier("2.16.840.1.114027.80.9.1");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.0");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.1");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.2");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.3");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.4");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.5");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.6");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.7");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.8");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.9");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.10");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.11");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.12");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.13");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.14");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.15");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.16");
        new ObjectIdentifier("2.16.840.1.114027.80.9.1.17");
        return true;
    }

}
