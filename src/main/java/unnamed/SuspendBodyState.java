/*
 * Holds the saved locals of DirtyRecordSyncer.syncAll between suspensions: invokeSuspend stores
 * the resumed value, sets the sign bit of labelBits and calls syncAll again with this same frame.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendBodyState extends CoroutineFrame {
    public ArrayList items;
    public Object input;
    public Iterator iterator;
    public int labelBits;
    public SyncOutcome reader;
    public final DirtyRecordSyncer driver;

    public SuspendBodyState(DirtyRecordSyncer lifecycle, CoroutineFrame completion) {
        super(completion);
        this.driver = lifecycle;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, NoSuchAlgorithmException {
        this.input = obj;
        // The bit is set before re-entering syncAll, which receives this frame and so sees the
        // updated labelBits.
        this.labelBits |= Integer.MIN_VALUE;
        return this.driver.syncAll(this);
    }
}
