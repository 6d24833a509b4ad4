/*
 * Value holder for three registration strings. equals compares them field by field with wh2.k, and
 * hashCode and toString combine all three.
 */
package unnamed;

public final class RegistrationData {
    public final String instance;
    public final String messageForDistributor;
    public final String vapid;

    public RegistrationData(String instance,
                            String messageForDistributor,
                            String vapid) {
        this.instance = instance;
        this.messageForDistributor = messageForDistributor;
        this.vapid = vapid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegistrationData)) return false;

        RegistrationData that = (RegistrationData) o;

        if (!wh2.k(instance, that.instance)) return false;
        if (!wh2.k(messageForDistributor, that.messageForDistributor)) return false;
        if (!wh2.k(vapid, that.vapid)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // instance is hashed without a null check, so hashCode needs a non-null instance, while
        // the other two may be null. Example: with both others null the result is 31 * 31 *
        // instance.hashCode(), that is 961 times it.
        int result = instance.hashCode();
        result = 31 * result + (messageForDistributor != null ? messageForDistributor.hashCode() : 0);
        result = 31 * result + (vapid != null ? vapid.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RegistrationData(" +
                "instance=" + instance +
                ", messageForDistributor=" + messageForDistributor +
                ", vapid=" + vapid +
                ")";
    }
}
