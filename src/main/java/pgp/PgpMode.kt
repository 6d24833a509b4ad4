package pgp

/** The compose screen's OpenPGP choice for one message: sent as it is, or signed and encrypted to its recipients (PGP/MIME). */
enum class PgpMode {
    OFF,
    SIGN_AND_ENCRYPT,
}
