package app.files.walk;

import app.lansalin.settings.JsonConfigLambda;

import app.nav.util.CollectionUtils;

import comparison.ValueComparator;

import functions.Action;
import functions.BlockAction;

import generators.GeneratedIterator;

import internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import sequences.ListSource;
import sequences.SequenceLists;
import sequences.ValueSequence;

/**
 * kind picks the iterator: 0 walks a file tree, 1 yields distinct elements of another sequence, 2
 * generates values, and anything else sorts a list.
 */
public final class FileSequence implements ValueSequence {
    public final int kind;
    public final Object source;
    public final Object argument;

    public FileSequence(ValueSequence sequence, Object obj, int kind) {
        this.kind = kind;
        this.source = sequence;
        this.argument = obj;
    }

    public FileSequence(File file) {
        this.kind = 0;
        this.source = file;
        // A File on its own walks bottom up, so each directory comes after its contents.
        this.argument = WalkDirection.BOTTOM_UP;
    }

    public FileSequence(Action action, BlockAction blockAction) {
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
                return new FileTreeIterator(((ValueSequence) this.source).iterator(), (JsonConfigLambda) this.argument);
            case 2:
                return new GeneratedIterator(this);
            default:
                // Sorting happens on every iteration, with argument as the comparator.
                ArrayList list = SequenceLists.toArrayList((ListSource) this.source);
                CollectionUtils.sortWith(list, (ValueComparator) this.argument);
                return list.iterator();
        }
    }
}
