/*
 * Converts mailboxes between the stored database row and the app's mailbox model, and exposes
 * three Material icons as plain functions.
 */
package app.lansalin.ui

import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.ContentCopy
import app.lansalin.core.jmap.model.Mailbox
import app.lansalin.core.jmap.model.MailboxRights
import app.mail.db.MailboxEntity

/**
 * Builds the model from the row by position. The rights object is created only when at least one
 * of the two permission columns is non-null, so a row with both null gives a mailbox with no
 * rights.
 */
fun MailboxEntity.toMailbox(): Mailbox {
    val mayAdd = mayDelete
    val mayRead = mayRename
    val unread = unreadEmails
    return Mailbox(
        id,
        name,
        role,
        parentId,
        sortOrder,
        totalEmails,
        unread,
        if (mayRead != null || mayAdd != null) MailboxRights(
            mayRead,
            mayAdd
        ) else null,
        unread
    )
}

/**
 * Stores the mailbox under the given account. When the mailbox has no rights, both permission
 * columns are written as null.
 */
fun Mailbox.toEntity(accountId: String): MailboxEntity {
    val entityRights = myRights
    return MailboxEntity(
        accountId,
        mailboxId,
        mailboxName,
        role,
        parentId,
        sortOrder,
        totalEmails,
        unreadEmails,
        entityRights?.mayRename,
        entityRights?.mayDelete
    )
}

/**
 * Each icon function returns a vector from the Material icons library, so callers need not import
 * the icon extensions themselves.
 */
fun attachFileIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.AttachFile

fun contentCopyIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.ContentCopy

fun starIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Star
