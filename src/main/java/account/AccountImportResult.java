package account;

/** What importing one account gives: the account (ImportedAccount) or why it was left out (Skipped). */
public interface AccountImportResult {
}
