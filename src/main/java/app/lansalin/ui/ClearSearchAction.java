/*
 * Clears an active search: the handler sets the shared state to false, reports an empty query to
 * the search callback, then hides the software keyboard. The variant field is stored, but both
 * branches run the same three steps.
 */
package app.lansalin.ui;

public final class ClearSearchAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    public final kotlin.jvm.functions.Function1 $onSearch;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $onSearchChange;
    public final androidx.compose.runtime.MutableState $searchHash;

    public ClearSearchAction(kotlin.jvm.functions.Function1 $onSearch, androidx.compose.ui.platform.SoftwareKeyboardController $onSearchChange, androidx.compose.runtime.MutableState $searchHash, int variant) {
        this.variant = variant;
        this.$onSearch = $onSearch;
        this.$onSearchChange = $onSearchChange;
        this.$searchHash = $searchHash;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Flips the state before calling back, so it is already false while the callback
                // handles the empty string.
                this.$searchHash.setValue(Boolean.FALSE);
                this.$onSearch.invoke("");
                androidx.compose.ui.platform.SoftwareKeyboardController $contact = this.$onSearchChange;
                // The keyboard controller may be null; then the state and query are still reset
                // and only the hide is skipped.
                if ($contact != null) {
                    $contact.hide();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.$searchHash.setValue(Boolean.FALSE);
                this.$onSearch.invoke("");
                androidx.compose.ui.platform.SoftwareKeyboardController $contact2 = this.$onSearchChange;
                if ($contact2 != null) {
                    $contact2.hide();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
