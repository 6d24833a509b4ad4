/*
 * Wraps one of several sources as a lazy Kotlin Sequence, and kind decides how iterator() builds
 * its iterator. The four choices are walking a file tree, dropping repeated elements of another
 * sequence, generating values from two functions, or sorting a copy of another sequence. Every
 * iterator() call builds a fresh iterator, so the sequence can be iterated more than once.
 */
package app.files.walk;

import app.lansalin.settings.JsonConfigLambda;

import app.nav.util.CollectionUtils;

import comparison.ValueComparator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import generators.GeneratedIterator;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FileSequence implements Sequence {
    public final int kind;
    public final Object source;
    public final Object argument;

    public FileSequence(Sequence sequence, Object obj, int kind) {
        this.kind = kind;
        this.source = sequence;
        this.argument = obj;
    }

    /**
     * A walk built through this constructor goes bottom-up, so createNode sees BOTTOM_UP.
     */
    public FileSequence(File file) {
        this.kind = 0;
        this.source = file;
        this.argument = WalkDirection.BOTTOM_UP;
    }

    public FileSequence(Function0 action, Function1 blockAction) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(blockAction, "getNextValue");
        this.source = action;
        this.argument = blockAction;
    }

    @Override // sequences.ValueSequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FileTreeIterator(this);
            case 1:
                return new FileTreeIterator(((Sequence) this.source).iterator(), (JsonConfigLambda) this.argument);
            case 2:
                return new GeneratedIterator(this);
            default:
                // Kinds above 2 copy the whole source into a list and sort it before the first
                // element is handed out.
                ArrayList list = SequencesKt.toArrayList((Sequence) this.source);
                CollectionUtils.sortWith(list, (ValueComparator) this.argument);
                return list.iterator();
        }
    }
}
