/*
 * Runs one of 24 unrelated zero-argument bodies, picked by kind, against the single captured
 * object. The bodies build an account authenticator or a framework SQLite open helper, perform
 * small view and Compose actions, hand values to u0.d_2.O, make an HTTP/2 connection call or read
 * stored account ids. For kind 21 the body lists class path roots, opening each jar by parsing its
 * zip end record, optional zip64 record and central directory. Most cases cast the capture to the
 * type they expect, so a kind paired with the wrong object throws ClassCastException. Every
 * throwable, checked or not, leaves a() unwrapped through sneakyThrow.
 */
package app.contacts.sync;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.k0_2;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.launch.AppContainer;
import app.lansalin.sync.LansalinAuthenticatorService;

import account.DispatchLambda;

import b9.c1_2;

import mail.EmailEntity;

import app.lansalin.ui.Destination;
import app.lansalin.ui.SyncController;

import app.mail.sync.FilterState;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.http2.ErrorCode;

import kotlin.Unit;

import app.sync.o0_2;
import androidx.compose.runtime.MutableFloatState;

import okio.ZipFileSystem;

// Several zero-argument lambdas in one class; kind selects the body that runs.
public final class TaskDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the body in a(): 0 to 22 each have their own case, and any other value, negative
     * ones included, runs the default case.
     */
    public final int kind;
    /**
     * The one object every body works on; its required type depends on kind, and kind 13 returns
     * it unchanged.
     */
    public final Object capture;

    public TaskDispatcher(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object a() {
        try {
            int kind = this.kind;
            // Returned by the cases that run only for their side effect.
            Unit unit = Unit.INSTANCE;
            Object obj = this.capture;
            switch (kind) {
                case 0:
                    {
                        LansalinAuthenticatorService service = (LansalinAuthenticatorService) obj;
                        int serviceFlag = LansalinAuthenticatorService.NONE;
                        // The service itself is passed as the authenticator's Context.
                        return new LansalinAccountAuthenticator(service);
                    }
                case 1:
                    {
                        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration openHelper = (androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration) obj;
                        // h is used as the database name and j decides, together with a non-null
                        // name, which of the two paths is built.
                        String name = openHelper.h;
                        SQLiteOpenHelper helper;
                        // A named database may be placed in the no-backup directory.
                        if (name != null && openHelper.j) {
                            Context context = openHelper.g;
                            kotlin.jvm.internal.Intrinsics.f(context, "context");
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            kotlin.jvm.internal.Intrinsics.e(noBackupFilesDir, "getNoBackupFilesDir(...)");
                            // With name "app.db" and j set, the path is the absolute
                            // <noBackupFilesDir>/app.db; in the other branch h goes through as
                            // given, a null name included.
                            helper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(openHelper.g, new File(noBackupFilesDir, name).getAbsolutePath(), new k0_2(5), openHelper.i, openHelper.k);
                        } else {
                            helper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(openHelper.g, openHelper.h, new k0_2(5), openHelper.i, openHelper.k);
                        }
                        // The flag m sets write-ahead logging on whichever helper was built,
                        // before it is returned.
                        helper.setWriteAheadLoggingEnabled(openHelper.m);
                        return helper;
                    }
                // Appends "> " to the captured EmailEntity and returns Unit.
                case 2:
                    ((EmailEntity) obj).append("> ");
                    return unit;
                // Takes the element that CollectionsKt.d0 yields from the SnapshotStateList and
                // calls b() on it as a FocusRequester; the cast fails if that element is any other
                // type.
                case 3:
                    ((androidx.compose.ui.focus.FocusRequester) kotlin.collections.CollectionsKt.d0((androidx.compose.runtime.snapshots.SnapshotStateList) obj)).b();
                    return unit;
                // Kinds 4, 7, 8 and 9 all pass a value with o0_2.l to u0.d_2.O; kind 9 passes the
                // controller's isEnabled field, not the controller.
                case 4:
                    return u0.d_2.O((FilterState) obj, o0_2.l);
                // The HapticFeedback is cast down to PlatformHapticFeedback before a(0) is called,
                // so any other implementation throws ClassCastException.
                case 5:
                    ((androidx.compose.ui.hapticfeedback.PlatformHapticFeedback) ((androidx.compose.ui.hapticfeedback.HapticFeedback) obj)).a(0);
                    return unit;
                // Wraps the capture in a new LoaderSecondsClock and returns what its invoke()
                // returns.
                case 6:
                    return new app.lansalin.ui.LoaderSecondsClock(obj).invoke();
                case 7:
                    return u0.d_2.O((Destination) obj, o0_2.l);
                case 8:
                    return u0.d_2.O((Set) obj, o0_2.l);
                case 9:
                    return u0.d_2.O(((SyncController) obj).isEnabled, o0_2.l);
                case 10:
                    {
                        // Acts only when the view's parent is a DialogWindowProvider whose window,
                        // read from field o after a cast to e3.q_2, is non-null; otherwise it just
                        // returns Unit.
                        ViewParent parent = ((View) obj).getParent();
                        androidx.compose.ui.window.DialogWindowProvider dialogParent = parent instanceof androidx.compose.ui.window.DialogWindowProvider ? (androidx.compose.ui.window.DialogWindowProvider) parent : null;
                        if (dialogParent != null) {
                            android.view.Window window = ((e3.q_2) dialogParent).o;
                            if (window != null) {
                                // 768 is FLAG_LAYOUT_IN_SCREEN (256) plus FLAG_LAYOUT_NO_LIMITS
                                // (512), letting the window lay out over the whole screen.
                                window.addFlags(768);
                                // -1 is MATCH_PARENT for both width and height.
                                window.setLayout(-1, -1);
                                // 8388659 is Gravity.TOP (48) plus Gravity.START (8388611),
                                // pinning the window to the top start corner.
                                window.setGravity(8388659);
                                // Resource 0 means no window animation style is applied.
                                window.setWindowAnimations(0);
                            }
                        }
                        return unit;
                    }
                // Kinds 11 and 15 to 19 each make a single call on the capture and return its
                // result; a checked exception from Callable.call in kind 16 passes through
                // unchanged.
                case 11:
                    return ((MutableFloatState) obj).h();
                case 12:
                    {
                        // Builds a descriptor named "kotlinx.serialization.Polymorphic" with an
                        // empty descriptor array through CollectionsKt.e, handing it a
                        // DispatchLambda of kind 15 that holds this serializer, then pairs it with
                        // the serializer's field a in a new z8.b_2.
                        kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) obj;
                        kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor = kotlin.collections.CollectionsKt.e("kotlinx.serialization.Polymorphic", z8.c_2.g, new SerialDescriptor[0], new DispatchLambda(15, serializer));
                        kotlin.reflect.KClass baseClass = serializer.a;
                        kotlin.jvm.internal.Intrinsics.f(baseClass, "context");
                        return new z8.b_2(descriptor, baseClass);
                    }
                // Returns the capture itself.
                case 13:
                    return obj;
                case 14:
                    {
                        okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) obj;
                        connection.getClass();
                        // An IOException from connection.C.t(2, 0, false) is not rethrown; it goes
                        // to connection.b with PROTOCOL_ERROR for both codes, and the case still
                        // returns Unit.
                        try {
                            connection.C.t(2, 0, false);
                        } catch (IOException e) {
                            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                            connection.b(errorCode, errorCode, e);
                        }
                        return unit;
                    }
                case 15:
                    return kotlin.jvm.internal.Intrinsics.i((Object[]) obj);
                case 16:
                    return ((Callable) obj).call();
                case 17:
                    return ((u4.c0_2) obj).b();
                case 18:
                    return ((i0.p_2) obj).b(":memory:");
                case 19:
                    {
                        w4.q_2 pending = (w4.q_2) obj;
                        return pending.g.b(pending.h);
                    }
                case 20:
                    {
                        // Unlike the other casting cases, a null capture is allowed here and just
                        // returns Unit; nonRoot true moves the task back even when this activity
                        // is not at its root.
                        Activity activity = (AppCompatActivity) obj;
                        if (activity != null) {
                            activity.moveTaskToBack(true);
                        }
                        return unit;
                    }
                // Returns class path roots as pairs: each "file:" directory with the resource file
                // system's own file system, and each "jar:file:" jar with a new ZipFileSystem and
                // its root path; a failure on any jar fails the whole case.
                case 21:
                    {
                        okio.internal.ResourceFileSystem resourceFileSystem = (okio.internal.ResourceFileSystem) obj;
                        ClassLoader classLoader = resourceFileSystem.h;
                        okio.FileSystem fileSystem = resourceFileSystem.i;
                        // An empty resource name yields the class path roots themselves; URLs with
                        // any protocol but "file" get a null pair and are skipped.
                        Enumeration<URL> resources = classLoader.getResources("");
                        kotlin.jvm.internal.Intrinsics.e(resources, "getResources(...)");
                        ArrayList list = Collections.list(resources);
                        kotlin.jvm.internal.Intrinsics.e(list, "list(...)");
                        ArrayList classPathRoots = new ArrayList<>();
                        int resourceCount = list.size();
                        int resourceIndex = 0;
                        // Class path directories are used as roots directly.
                        while (resourceIndex < resourceCount) {
                            Object next = list.get(resourceIndex);
                            resourceIndex++;
                            URL url = (URL) next;
                            kotlin.jvm.internal.Intrinsics.c(url);
                            kotlin.Pair pair;
                            if (!kotlin.jvm.internal.Intrinsics.a(url.getProtocol(), "file")) {
                                pair = null;
                            } else {
                                String separator = okio.Path.h;
                                URI uri = url.toURI();
                                okio.Path path = w4.o_2.g(new File(uri));
                                pair = new kotlin.Pair(fileSystem, path);
                            }
                            if (pair != null) {
                                classPathRoots.add(pair);
                            }
                        }
                        // A jar is found through its manifest, whose URL has the form
                        // jar:file:<jar path>!/META-INF/MANIFEST.MF, so jars without a manifest
                        // resource are not listed.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        kotlin.jvm.internal.Intrinsics.e(manifests, "getResources(...)");
                        ArrayList manifestList = Collections.list(manifests);
                        kotlin.jvm.internal.Intrinsics.e(manifestList, "list(...)");
                        ArrayList jarRoots = new ArrayList<>();
                        int manifestCount = manifestList.size();
                        int manifestIndex = 0;
                        // Jars on the class path are opened as zip file systems.
                        while (manifestIndex < manifestCount) {
                            Object next = manifestList.get(manifestIndex);
                            manifestIndex++;
                            URL url = (URL) next;
                            kotlin.jvm.internal.Intrinsics.c(url);
                            String urlString = url.toString();
                            kotlin.jvm.internal.Intrinsics.e(urlString, "toString(...)");
                            kotlin.Pair pair;
                            resolved: {
                                if (kotlin.text.StringsKt.Z(urlString, "jar:file:", false)) {
                                    int bangIndex = kotlin.text.StringsKt.p0(6, urlString, "!");
                                    if (bangIndex != -1) {
                                        String separator = okio.Path.h;
                                        // With bangIndex at the "!", substring(4, bangIndex) drops
                                        // the leading "jar:" and everything from the "!" on; for
                                        // example, jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives
                                        // file:/lib/a.jar, which URI.create and File turn into the
                                        // jar's path.
                                        String jarUri = urlString.substring(4, bangIndex);
                                        kotlin.jvm.internal.Intrinsics.e(jarUri, "substring(...)");
                                        URI uri = URI.create(jarUri);
                                        okio.Path zipPath = w4.o_2.g(new File(uri));
                                        okio.FileHandle zipSource = fileSystem.t(zipPath);
                                        Throwable handleError;
                                        handleFailed: {
                                            okio.RealBufferedSource source;
                                            Throwable sourceError;
                                            sourceFailed: {
                                                long scanOffset;
                                                long entryIndex;
                                                int centralDirectoryDisk;
                                                long entryCount;
                                                int diskNumber;
                                                long totalEntryCount;
                                                eocdFound: {
                                                    try {
                                                        // An end of central directory record is at least 22
                                                        // bytes, so shorter files are rejected, and the scan
                                                        // starts at size minus 22, where a record with an
                                                        // empty comment would begin.
                                                        scanOffset = zipSource.size() - 22;
                                                        if (scanOffset < 0L) {
                                                            String message = "not a zip: size=" + zipSource.size();
                                                            throw new IOException(message);
                                                        }
                                                        // The lowest offset tried is 65536 bytes lower,
                                                        // enough to pass a comment of up to 65535 bytes, or
                                                        // 0 for small files; for example, a 100000-byte file
                                                        // probes 99978 down to 34442.
                                                        long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                        // Scans backwards for the end of central directory record.
                                                        do {
                                                            // Each probe opens a fresh source at the offset and
                                                            // compares its first value with 101010256
                                                            // (0x06054b50, the end of central directory
                                                            // signature); on no match it closes the source and
                                                            // steps back one byte.
                                                            source = o0.c_2.j(zipSource.g(scanOffset));
                                                            try {
                                                                int signature = source.l();
                                                                // entryIndex is reset on each probe, so the entry
                                                                // loop below starts from 0.
                                                                entryIndex = 0L;
                                                                if (signature == 101010256) {
                                                                    // Masking with 0xffff keeps each 16-bit field as a
                                                                    // non-negative int, so a count of 40000 stays 40000.
                                                                    diskNumber = source.q() & 0xffff;
                                                                    centralDirectoryDisk = source.q() & 0xffff;
                                                                    entryCount = source.q() & 0xffff;
                                                                    totalEntryCount = source.q() & 0xffff;
                                                                    break eocdFound;
                                                                }
                                                            } catch (Throwable e) {
                                                                sourceError = e;
                                                                break sourceFailed;
                                                            }
                                                            source.close();
                                                            scanOffset += -1L;
                                                        } while (scanOffset >= stopOffset);
                                                        // Reached only when no offset down to stopOffset
                                                        // held the signature.
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable e) {
                                                        handleError = e;
                                                        break handleFailed;
                                                    }
                                                }
                                                int commentLength;
                                                x9.f_2 eocdRecord;
                                                try {
                                                    // Archives split over several disks are refused:
                                                    // both disk numbers must be 0, and this disk's entry
                                                    // count must equal the total.
                                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 4-byte central directory size; the
                                                    // offset after it is masked to an unsigned 32-bit
                                                    // value, so offsets past 2147483647 stay positive.
                                                    source.skip(4L);
                                                    long centralDirectoryOffset = source.l() & 0xffffffffL;
                                                    commentLength = source.q() & 0xffff;
                                                    eocdRecord = new x9.f_2(entryCount, centralDirectoryOffset, commentLength);
                                                    source.t(commentLength);
                                                } catch (Throwable e) {
                                                    sourceError = e;
                                                    break sourceFailed;
                                                }
                                                ZipFileSystem zipFileSystem;
                                                try {
                                                    source.close();
                                                    // A zip64 locator, if present, sits just before the record.
                                                    long locatorOffset = scanOffset - 20;
                                                    // The locator is probed only at a positive offset;
                                                    // when its signature 117853008 (0x07064b50) does not
                                                    // match, eocdRecord keeps the 32-bit values.
                                                    if (locatorOffset > 0L) {
                                                        okio.RealBufferedSource locatorSource = o0.c_2.j(zipSource.g(locatorOffset));
                                                        Throwable locatorError;
                                                        locatorFailed: {
                                                            try {
                                                                if (locatorSource.l() == 117853008) {
                                                                    int locatorDisk = locatorSource.l();
                                                                    long zip64RecordOffset = locatorSource.n();
                                                                    // The locator must report one disk in all, and disk
                                                                    // 0 for the zip64 record.
                                                                    if (locatorSource.l() != 1 || locatorDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    okio.RealBufferedSource zip64Source = o0.c_2.j(zipSource.g(zip64RecordOffset));
                                                                    Throwable zip64Error;
                                                                    zip64Failed: {
                                                                        x9.f_2 zip64Record;
                                                                        try {
                                                                            int zip64Signature = zip64Source.l();
                                                                            // 101075792 is 0x06064b50, the zip64 end of central
                                                                            // directory signature; any other value fails the
                                                                            // jar, with both values in the message.
                                                                            if (zip64Signature != 101075792) {
                                                                                String message = "bad zip: expected "
                                                                                        + okio.internal.ZipFilesKt.c(101075792) + " but was "
                                                                                        + okio.internal.ZipFilesKt.c(zip64Signature);
                                                                                throw new IOException(message);
                                                                            }
                                                                            // Skips the 8-byte record size and the two 2-byte
                                                                            // version fields to reach the disk numbers.
                                                                            zip64Source.skip(12L);
                                                                            int zip64DiskNumber = zip64Source.l();
                                                                            int zip64CentralDirectoryDisk = zip64Source.l();
                                                                            long zip64EntryCount = zip64Source.n();
                                                                            if (zip64EntryCount != zip64Source.n() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 8-byte central directory size to reach
                                                                            // its 8-byte offset.
                                                                            zip64Source.skip(8L);
                                                                            long zip64CentralDirectoryOffset = zip64Source.n();
                                                                            // The zip64 record replaces the 32-bit count and
                                                                            // offset but keeps the comment length read from the
                                                                            // standard record.
                                                                            zip64Record = new x9.f_2(zip64EntryCount, zip64CentralDirectoryOffset, commentLength);
                                                                        } catch (Throwable e) {
                                                                            // On a read failure the source is still closed; a
                                                                            // close failure is passed with the first error to
                                                                            // q7.a_2.a, and the first error is the one rethrown.
                                                                            try {
                                                                                zip64Source.close();
                                                                            } catch (Throwable closeError) {
                                                                                q7.a_2.a(e, closeError);
                                                                            }
                                                                            zip64Error = e;
                                                                            break zip64Failed;
                                                                        }
                                                                        try {
                                                                            zip64Source.close();
                                                                            zip64Error = null;
                                                                        } catch (Throwable e) {
                                                                            zip64Error = e;
                                                                        }
                                                                        eocdRecord = zip64Record;
                                                                    }
                                                                    if (zip64Error != null) {
                                                                        throw zip64Error;
                                                                    }
                                                                }
                                                            } catch (Throwable e) {
                                                                try {
                                                                    locatorSource.close();
                                                                } catch (Throwable closeError) {
                                                                    q7.a_2.a(e, closeError);
                                                                }
                                                                locatorError = e;
                                                                break locatorFailed;
                                                            }
                                                            try {
                                                                locatorSource.close();
                                                                locatorError = null;
                                                            } catch (Throwable e) {
                                                                locatorError = e;
                                                            }
                                                        }
                                                        if (locatorError != null) {
                                                            throw locatorError;
                                                        }
                                                    }
                                                    ArrayList entries = new ArrayList<>();
                                                    // Reading starts at eocdRecord.b and runs for
                                                    // eocdRecord.a entries, counted by entryIndex from
                                                    // 0.
                                                    okio.RealBufferedSource centralDirectorySource = o0.c_2.j(zipSource.g(eocdRecord.b));
                                                    Throwable directoryError;
                                                    directoryFailed: {
                                                        try {
                                                            long recordEntryCount = eocdRecord.a;
                                                            for (; entryIndex < recordEntryCount; entryIndex += 1L) {
                                                                okio.internal.ZipEntry entry = okio.internal.ZipFilesKt.d(centralDirectorySource);
                                                                // One entry failing this check fails the whole jar.
                                                                if (entry.h >= eocdRecord.b) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                okio.Path rootPath = okio.internal.ResourceFileSystem.k;
                                                                // Only entries whose a passes w4.o_2.b are kept for
                                                                // the file system.
                                                                if (w4.o_2.b(entry.a)) {
                                                                    entries.add(entry);
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            Throwable error = e;
                                                            try {
                                                                centralDirectorySource.close();
                                                            } catch (Throwable closeError) {
                                                                q7.a_2.a(error, closeError);
                                                            }
                                                            directoryError = error;
                                                            break directoryFailed;
                                                        }
                                                        try {
                                                            centralDirectorySource.close();
                                                            directoryError = null;
                                                        } catch (Throwable e) {
                                                            directoryError = e;
                                                        }
                                                    }
                                                    if (directoryError != null) {
                                                        throw directoryError;
                                                    }
                                                    // The kept entries are keyed into a LinkedHashMap by
                                                    // ZipFilesKt.b and given, with the jar path and the
                                                    // underlying file system, to a new ZipFileSystem.
                                                    LinkedHashMap entriesByPath = okio.internal.ZipFilesKt.b(entries);
                                                    zipFileSystem = new ZipFileSystem(zipPath, fileSystem, entriesByPath);
                                                } catch (Throwable e) {
                                                    handleError = e;
                                                    break handleFailed;
                                                }
                                                try {
                                                    // The handle used for parsing is closed here, and a
                                                    // failure to close it is ignored.
                                                    zipSource.close();
                                                } catch (Throwable e) {}
                                                okio.Path zipRoot = okio.internal.ResourceFileSystem.k;
                                                pair = new kotlin.Pair(zipFileSystem, zipRoot);
                                                break resolved;
                                            }
                                            // The failure path closes the open source, then the
                                            // jar handle, and rethrows, so one unreadable jar ends
                                            // the whole case with that error.
                                            try {
                                                source.close();
                                                throw sourceError;
                                            } catch (Throwable e) {
                                                handleError = e;
                                            }
                                        }
                                        if (zipSource != null) {
                                            try {
                                                zipSource.close();
                                            } catch (Throwable e) {
                                                q7.a_2.a(handleError, e);
                                            }
                                        }
                                        throw handleError;
                                    }
                                }
                                // URLs that fail either check above end here with a null pair and
                                // are skipped.
                                pair = null;
                            }
                            if (pair != null) {
                                jarRoots.add(pair);
                            }
                        }
                        // The directory roots and jar roots are joined by CollectionsKt.q0 into
                        // the returned list.
                        return kotlin.collections.CollectionsKt.q0(classPathRoots, jarRoots);
                    }
                case 22:
                    {
                        // Collects the id of every account settingsStore.accounts() yields, in its
                        // order; no accounts gives an empty list.
                        Iterable accounts = ((AppContainer) obj).settingsStore.accounts();
                        int capacity = kotlin.collections.CollectionsKt.Q(accounts, 10);
                        ArrayList accountIds = new ArrayList<>(capacity);
                        for (StoredAccount storedAccount : (Iterable<StoredAccount>) accounts) {
                            accountIds.add(storedAccount.id);
                        }
                        return accountIds;
                    }
                default:
                    {
                        // Any kind outside 0 to 22 treats the capture as a SerialDescriptorImpl
                        // and passes it, with its field j, to c1_2.f.
                        kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor = (kotlinx.serialization.descriptors.SerialDescriptorImpl) obj;
                        return c1_2.f(descriptor, descriptor.j);
                    }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is; sneakyThrow never returns, so this outer
            // throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that a() does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown with its
        // own type, checked or not.
        throw (T) thrown;
    }
}
