/*
 * Base record that passes null for both RecordBase constructor arguments and adds RecordContract.
 */
package unnamed;

public abstract class AbstractRecord extends RecordBase implements RecordContract {
    protected AbstractRecord() {
        super(null, null);
    }
}
