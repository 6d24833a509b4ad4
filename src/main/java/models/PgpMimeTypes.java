/*
 * Holds a read-only set of four MIME types for PGP and PKCS7 signature or encryption parts.
 */
package models;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class PgpMimeTypes {
    public static final Set pgpMimeTypes = SetsKt.setOf(new String[]{"application/pgp-encrypted", "application/pgp-signature", "application/pkcs7-signature", "application/x-pkcs7-signature"});
}
