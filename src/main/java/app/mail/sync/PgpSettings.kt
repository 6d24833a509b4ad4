package app.mail.sync

import kotlinx.coroutines.flow.Flow

/**
 * The settings OpenPgpManager reads: the package of the OpenPGP provider the user chose (the
 * "pgp_provider" preference, null when none was chosen).
 */
interface PgpSettings {
    val pgpProviderFlow: Flow<String?>
}
