package app.lansalin.ui2;

/**
 * Clears the search. Both variants run identical code.
 */
public final class ClearSearchAction implements e8.a_2 {
    // Selects which of the merged handlers this instance stands for
    public final int variant;
    public final e8.c_2 $onSearch;
    public final g2.n2_2 $onSearchChange;
    public final u0.t0_2 $searchHash;

    public ClearSearchAction(e8.c_2 $onSearch, g2.n2_2 $onSearchChange, u0.t0_2 $searchHash, int variant) {
        this.variant = variant;
        this.$onSearch = $onSearch;
        this.$onSearchChange = $onSearchChange;
        this.$searchHash = $searchHash;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                // The flag is reset first, then an empty query is sent. $onSearchChange is
                // optional and is called only when it is present.
                this.$searchHash.setValue(Boolean.FALSE);
                this.$onSearch.j("");
                g2.n2_2 $contact = this.$onSearchChange;
                if ($contact != null) {
                    ((g2.m1_2) $contact).a();
                }
                return q7.c0_2.a;
            }
            default: {
                this.$searchHash.setValue(Boolean.FALSE);
                this.$onSearch.j("");
                g2.n2_2 $contact2 = this.$onSearchChange;
                if ($contact2 != null) {
                    ((g2.m1_2) $contact2).a();
                }
                return q7.c0_2.a;
            }
        }
    }
}
