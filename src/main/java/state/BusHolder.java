package state;

/** A state bus and the read-only view handed to observers (AccountStore's accounts list). */
public final class BusHolder {
    public Object bus;
    public Object flow;
}
