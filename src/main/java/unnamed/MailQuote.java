package unnamed;

/**
 * equals and hashCode use the same three fields, so equal quotes always hash alike.
 */
public final class MailQuote {
    public final String attribution;
    public final String html;
    public final String text;

    public MailQuote(String attribution, String html, String text) {
        // A null html or text throws NullPointerException here; attribution is stored without a
        // check.
        html.getClass();
        text.getClass();
        this.attribution = attribution;
        this.html = html;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailQuote)) {
            return false;
        }
        MailQuote other = (MailQuote) obj;
        if (!this.attribution.equals(other.attribution) || !wh2.k(this.html, other.html) || !wh2.k(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = HashOutline.combine(this.attribution.hashCode() * 31, 31, this.html);
        return this.text.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return StringOutlineEnd.finish(StringOutline.begin("LansalinQuote(attribution=", this.attribution, ", html=", this.html, ", text="), this.text, ")");
    }
}
