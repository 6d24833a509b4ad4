/*
 * Writer subclass whose d sends each value to RecordSink, tagged by FieldTypes.tagFor of its
 * index.
 */
package unnamed;

public class EntryWriter extends zi5 {

    public EntryWriter() {}

    @Override
    public void d(int idx, df2 value) {
        RecordSink.write(e, FieldTypes.tagFor(idx), value.d());
    }

    public EntryWriter(WriterInput input) {
        super(input);
    }
}
