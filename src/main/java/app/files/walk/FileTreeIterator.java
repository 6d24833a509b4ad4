/*
 * Computes elements one at a time for ComputingIterator in one of two modes. In mode 0 a stack of
 * FileNode objects drives a depth-first walk. The top node hands out its next File, a subdirectory
 * becomes a new node pushed on top, and an exhausted node is popped so that its parent continues.
 * In mode 1 it pulls elements from a source iterator and remembers in a HashSet what it has
 * already returned. Each computeNext call either stores a value in nextValue with state 1, or sets
 * state 2 when nothing is left.
 */
package app.files.walk;

import app.lansalin.settings.JsonConfigLambda;

import app.nav.util.ComputingIterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

// mode 0 walks a file tree, mode 1 yields the distinct elements of a source iterator
public final class FileTreeIterator extends ComputingIterator {
    public final int mode;
    public final Object context;
    public final Object pending;

    public FileTreeIterator(FileSequence fileSequence) {
        this.mode = 0;
        this.context = fileSequence;
        this.pending = new ArrayDeque();
        File file = (File) fileSequence.source;
        if (file.isDirectory()) {
            ((ArrayDeque) this.pending).push(createNode(file));
        } else if (file.isFile()) {
            ((ArrayDeque) this.pending).push(new SingleFileNode(file));
        } else {
            // A root that is neither a directory nor a file, such as a missing path, ends the
            // iteration before any element is returned.
            this.state = 2;
        }
    }

    public FileTreeIterator(Iterator iterator, JsonConfigLambda jsonConfigLambda) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(iterator, "source");
        this.pending = iterator;
        this.context = new HashSet();
    }

    @Override // app.nav.util.ComputingIterator
    public final void computeNext() {
        File file;
        switch (this.mode) {
            case 0:
                ArrayDeque arrayDeque = (ArrayDeque) this.pending;
                while (true) {
                    FileNode fileNode = (FileNode) arrayDeque.peek();
                    if (fileNode == null) {
                        file = null;
                        break;
                    }
                    file = fileNode.next();
                    if (file == null) {
                        arrayDeque.pop();
                        continue;
                    }
                    // A node that reports its own file is yielding the directory itself, which
                    // must not be pushed again or the walk would loop. Take a bottom-up walk of A
                    // holding file f and directory B with g. It returns f, then pushes B and
                    // returns g, then returns B itself, then pops B and returns A.
                    if (file.equals(fileNode.file) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                        break;
                    }
                    arrayDeque.push(createNode(file));
                }
                if (file != null) {
                    this.nextValue = file;
                    this.state = 1;
                    return;
                } else {
                    this.state = 2;
                    return;
                }
            default:
                Iterator it = (Iterator) this.pending;
                while (it.hasNext()) {
                    Object element = it.next();
                    // add returns false for an element already seen, so duplicates are skipped and
                    // the loop keeps pulling.
                    if (((HashSet) this.context).add(element)) {
                        this.nextValue = element;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 2;
                return;
        }
    }

    public DirectoryNode createNode(File file) {
        // The walk direction stored in the sequence's argument picks the node type by ordinal: 0
        // gives top-down and 1 gives bottom-up.
        int ordinal = ((WalkDirection) ((FileSequence) this.context).argument).ordinal();
        if (ordinal == 0) {
            return new TopDownDirectoryNode(file);
        }
        if (ordinal == 1) {
            return new BottomUpDirectoryNode(file);
        }
        throw new NoWhenBranchMatchedException(0);
    }
}
