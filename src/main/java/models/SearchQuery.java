package models;

/**
 * Parâmetros para pesquisa de emails.
 * Só o texto é definido; from, recipient e subject ficam vazios e os restantes
 * filtros (hasAttachment, flagged, afterMillis, beforeMillis) são sempre false ou null.
 */
public final class SearchQuery {
    public final String text;
    public final String subject;
    public final String from;
    public final String recipient;

    /**
     * Text must be non-null because equals and hashCode call it directly, while the other three
     * fields are always empty strings.
     */
    public SearchQuery(String text) {
        this.text = text;
        this.from = "";
        this.recipient = "";
        this.subject = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchQuery)) return false;
        SearchQuery that = (SearchQuery) other;
        return text.equals(that.text)
                && from.equals(that.from)
                && recipient.equals(that.recipient)
                && subject.equals(that.subject);
    }

    @Override
    public int hashCode() {
        // The final factor 961 is 31 times 31; it folds in afterMillis and beforeMillis, each
        // adding 0 as 31*(31*r+0)+0.
        int r = text.hashCode();
        r = 31 * r + from.hashCode();
        r = 31 * r + recipient.hashCode();
        r = 31 * r + subject.hashCode();
        // These two lines stand for hasAttachment and flagged, which are always false and each
        // contribute Boolean.hashCode(false).
        r = 31 * r + Boolean.hashCode(false);
        r = 31 * r + Boolean.hashCode(false);
        // afterMillis and beforeMillis are null and add 0
        return 961 * r;
    }

    @Override
    public String toString() {
        return "SearchQuery(" +
                "text=" + text +
                ", from=" + from +
                ", recipient=" + recipient +
                ", subject=" + subject +
                ", hasAttachment=false, flagged=false, afterMillis=null, beforeMillis=null" +
                ")";
    }
}
