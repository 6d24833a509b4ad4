/*
 * Packs many small no-argument actions into one Task class. kind selects the action, and target
 * and argument carry the two values it needs, with roles that change per kind. Most kinds pass a
 * value to a Callback1 or set a StateHolder. Kind 9 runs a frame-reading loop over a Connection,
 * and any kind above 9 launches a StoreLambda. The two-argument constructor fixes kind 9 and puts
 * the connection in argument and the reader in target.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

public final class SwitchTask implements Task {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public SwitchTask(Connection connection, FrameReader frameReader) {
        kind = 9;
        this.argument = connection;
        this.target = frameReader;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // In each case the casts must match what was stored for that kind, or a ClassCastException
        // is thrown.
        switch (kind) {
            case 0: {
                ((Callback1) target).invoke((Item2) argument);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((Callback1) target).invoke((Message2) argument);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((StateHolder) argument).setValue((Message2) target);
                return UnitValue.INSTANCE;
            }
            // Toggles membership: an id already in the selected set is removed, otherwise it is
            // added, e.g. {1, 2} with id 2 becomes {1}, and with id 3 becomes {1, 2, 3}.
            case 3: {
                StateHolder state = (StateHolder) argument;
                Set selected = (Set) state.getValue();
                FolderItem folder = ((FolderHolder) target).folder;
                state.setValue(selected.contains(folder.id) ? ParamUtils.removeFirst((Set) state.getValue(), folder.id)
                        : ParamUtils.plusElement((Set) state.getValue(), folder.id));
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((Callback1) target).invoke(((FolderHolder) argument).folder);
                return UnitValue.INSTANCE;
            }
            // Clears the state before reporting progress 0.
            case 5: {
                Progress progress = (Progress) target;
                ((StateHolder) argument).setValue(null);
                progress.report(0.0F);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ((StateHolder) argument).setValue(new Loaded(((ResultHolder) target).value));
                return UnitValue.INSTANCE;
            }
            case 7: {
                ((Callback1) target).invoke(((AccountItem) argument).id);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ((Callback1) target).invoke(((LabelRow) argument).id);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Connection connection = (Connection) argument;
                FrameReader reader = (FrameReader) target;
                // Both codes start as INTERNAL_ERROR, which is what close receives if anything
                // other than an IOException leaves the try block.
                StreamErrorCode connectionCode = StreamErrorCode.INTERNAL_ERROR;
                StreamErrorCode streamCode = StreamErrorCode.INTERNAL_ERROR;
                IOException thrown = null;
                // reads frames until the peer closes; the connection is always closed afterwards
                try {
                    // The first frame is read with true and must succeed; a false result is turned
                    // into an IOException so it takes the protocol-error path.
                    if (!reader.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Reads until readFrame returns false; after that clean end the connection is
                    // closed with NO_ERROR and its streams with CANCEL.
                    while (reader.readFrame(false, this)) {
                    }
                    connectionCode = StreamErrorCode.NO_ERROR;
                    streamCode = StreamErrorCode.CANCEL;
                } catch (IOException e) {
                    thrown = e;
                    connectionCode = StreamErrorCode.PROTOCOL_ERROR;
                    streamCode = StreamErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Close order: the connection first, with the chosen codes and any caught
                    // exception, then the reader, without rethrowing.
                    connection.close(connectionCode, streamCode, thrown);
                    IoUtils.closeQuietly(reader);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                SettingsStore store = (SettingsStore) target;
                String value = (String) argument;
                // Every kind above 9 lands here: a StoreLambda carrying the string is launched in
                // the scope obtained from the store.
                ComposeUtils.launch(Scopes.scopeOf(store), null, null, new StoreLambda(store, value, false, null, (byte) 4), 3);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * General constructor. The caller picks the kind and must supply a target and an argument of
     * the types that kind casts to.
     */
    public SwitchTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
