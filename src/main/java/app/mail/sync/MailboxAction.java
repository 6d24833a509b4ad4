/*
 * Declares three constants, NO_OP, ADD and REMOVE, with no fields or behavior.
 */
package app.mail.sync;

public enum MailboxAction {

    NO_OP, ADD, REMOVE;

    MailboxAction() {
    }
}
