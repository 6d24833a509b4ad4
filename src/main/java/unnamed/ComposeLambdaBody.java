/*
 * Implements a Function2 whose g method runs one of thirty bodies, chosen by a byte fixed at
 * construction, so one class can serve many two-argument call sites. Each body casts the two
 * captured values and the two call arguments to the types it needs. Most bodies treat the first
 * argument as a ComposerImpl and the second as an Integer flags word. They then either forward
 * straight to another function or, when composer.S allows, emit text, rows and buttons. Click
 * handlers are kept between passes through composer.P and k0 and rebuilt only when their checked
 * inputs change. Cases 4 and 7 return the result of their call; all other cases return
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.lansalin.MainActivity;
import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;

import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda shared by several call sites.
 * <p>
 * {@link #caseIndex} selects the body to run; {@link #capturedFirst} and
 * {@link #capturedSecond} hold the values captured by that body.
 */
public final class ComposeLambdaBody implements Function2 {
    /**
     * Fixed in the constructor and read on every call to g. Values 0 to 28 select a numbered case;
     * any other byte, including negatives, reaches the default branch.
     */
    public final byte caseIndex;
    /**
     * Cast inside g to whatever type the selected case needs. A value of the wrong type therefore
     * fails with ClassCastException only when g runs, not when the object is built.
     */
    public final Object capturedFirst;
    /**
     * Paired with capturedFirst; its meaning and type depend only on caseIndex, so the same id
     * must always be built with the same pair of captured types.
     */
    public final Object capturedSecond;

    /**
     * Create the lambda whose body is selected by {@code id}.
     */
    public ComposeLambdaBody(Object first, Object second, byte id) {
        // No validation happens here. An id outside 0 to 28 is accepted and later routes every
        // call to the default branch.
        this.caseIndex = id;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Reads caseIndex once and runs exactly one case. Every case casts its inputs before use, so a
     * null Integer in the second argument fails on unboxing or on getClass(). The cases that
     * forward to another function do so with the composer and an s14.H value rather than the
     * incoming flags.
     */
    @Override
    public final Object g(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                // Cases 0, 2, 3, 11, 14, 16, 17, 21, 22, 23 and 28 share one shape: cast both
                // captured values, cast the first argument as the w60 content, null-check the
                // Integer, then forward all three with s14.H(1) or s14.H(49).
                SyncState syncStatus = (SyncState) capturedFirst;
                ia3 modifier = (ia3) capturedSecond;
                w60 content = (w60) first;
                ((Integer) second).getClass();
                // The caller's flags value is not forwarded; s14.H(1) is passed in its place, so
                // the callee always receives the same value whatever the caller sent.
                MailboxListKt.SyncStatusLine(syncStatus, modifier, content, s14.H(1));
                return Unit.INSTANCE;
            }
            case 1: {
                mg1 onToggleReadStatus = (mg1) capturedFirst;
                // The captured value is typed as ActionSource but is later cast to
                // ActionSourceImpl to reach owner.id. A different ActionSource implementation
                // would throw at that cast.
                ActionSource convId = (ActionSource) capturedSecond;
                String member = (String) first;
                Boolean nextValue = (Boolean) second;
                // Both getClass() calls throw NullPointerException before f is reached, so f never
                // sees a null member or null Boolean.
                nextValue.getClass();
                member.getClass();
                // Calls f with three values: the owner id taken from the captured source, the
                // member string from the first argument and the Boolean from the second.
                onToggleReadStatus.f(((ActionSourceImpl) convId).owner.id, member, nextValue);
                return Unit.INSTANCE;
            }
            case 2: {
                LansalinSigned gl = (LansalinSigned) capturedFirst;
                ia3 modifier = (ia3) capturedSecond;
                w60 content = (w60) first;
                ((Integer) second).getClass();
                CoroutineRunner.showSignedStatus(gl, modifier, content, s14.H(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ErrorInfo errorState = (ErrorInfo) capturedFirst;
                ia3 modifier = (ia3) capturedSecond;
                w60 content = (w60) first;
                ((Integer) second).getClass();
                app.mail.sync.Errors.showErrorBanner(errorState, modifier, content, s14.H(1));
                return Unit.INSTANCE;
            }
            case 4: {
                List messages = (List) capturedFirst;
                String folder = (String) capturedSecond;
                SqlConnection db = (SqlConnection) first;
                SqlArgs query = (SqlArgs) second;
                // Null-checks both call arguments. The SqlArgs argument is checked but not used
                // afterwards; the query uses the captured folder and message list instead.
                db.getClass();
                query.getClass();
                // This case returns the query result rather than Unit.INSTANCE, so callers of this
                // id get a database value back.
                return db.query(folder, messages);
            }
            case 5: {
                eq2 messageIdsState = (eq2) capturedFirst;
                Function2 content = (Function2) capturedSecond;
                w60 onSwipeToRefresh = (w60) first;
                // Unboxing the Integer throws NullPointerException if the caller passed null.
                int changed = (Integer) second;
                // Composable cases split the flags word the same way. The low two bits decide
                // stable, which is false only when they equal 2, and bit 0 becomes forced. For
                // example, changed = 2 gives stable false and forced 0; changed = 3 gives true and
                // 1; changed = 0 gives true and 0.
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) onSwipeToRefresh;
                // When S returns false, only composer.V() runs in the else branch, and none of the
                // group work below happens on that pass.
                if (composer.S(forced, stable)) {
                    Boolean previousValue = (Boolean) messageIdsState.g.getValue();
                    // Unboxing throws if the state holds null. The same Boolean is passed to d0
                    // and then to composer.g, whose return value becomes valueChanged.
                    boolean value = previousValue;
                    composer.d0(previousValue);
                    boolean valueChanged = composer.g(value);
                    // A true value invokes the captured content with the same composer and 0 as
                    // its flags. A false value takes the branch below instead.
                    if (value) {
                        content.g(composer, 0);
                    } else {
                        // Inactive content: drop the group's nodes instead of composing it
                        if (composer.l != 0) {
                            // Runs only when composer.l is non-zero. It passes the message to
                            // a70.a before the branch continues.
                            a70.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // The whole inner block depends on the composer's S field, which is
                        // distinct from the S method called above. When the field is true, neither
                        // U nor the reader work below runs.
                        if (!composer.S) {
                            // If composer.g reported no change, only U() runs. The reader-based
                            // path runs only on the pass where the Boolean differs.
                            if (!valueChanged) {
                                composer.U();
                            } else {
                                // Reads g and h from the reader before any other work. They are
                                // handed to gx.B together with composer.s, and then the reader's
                                // t() is called.
                                fq4 reader = composer.G;
                                int key = reader.g;
                                int dataAnchor = reader.h;
                                x60 composition = composer.M;
                                composition.getClass();
                                // Calls d(false) on composition M and applies fl3.c through
                                // composition.b.g. This happens before gx.B, so the reader
                                // positions saved above are the ones passed along.
                                composition.d(false);
                                composition.b.g.i0(fl3.c);
                                gx.B(composer.s, key, dataAnchor);
                                composer.G.t();
                            }
                        }
                    }
                    // Resets the y and z pair only when y is set and the reader's i matches z. z
                    // goes back to -1 and y to false, so the match cannot fire again on a later
                    // pass with the same z.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1;
                        composer.y = false;
                    }
                    // Closes this case's group with p(false) on both the true and false paths,
                    // after any deactivation work has run.
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                hs2 mutable = (hs2) capturedFirst;
                gs2 selection = (gs2) capturedSecond;
                w60 onDelete = (w60) first;
                int changedData = (Integer) second;
                boolean stable = (changedData & 3) != 2;
                int forced = changedData & 1;
                ComposerImpl composer = (ComposerImpl) onDelete;
                if (composer.S(forced, stable)) {
                    // Reads the current list through mutable.b.a() on every pass, so the index
                    // check below always compares against the latest items.
                    is2 items = (is2) mutable.b.a();
                    int anchorKey = selection.c;
                    Object key = selection.a;
                    // The cached index is stale when the item at it no longer has this key
                    if (anchorKey >= items.a() || !items.c(anchorKey).equals(key)) {
                        // Falls back to a lookup by key through items.e. For example, with a
                        // cached index of 5 and items.a() returning 3, the bounds test fails and
                        // the key is searched. A result of -1 leaves selection.c unchanged.
                        anchorKey = items.e(key);
                        // Only a found index is written back. A missing key keeps the old cached
                        // index, and the rendering branch below is skipped for this pass.
                        if (anchorKey != -1) {
                            selection.c = anchorKey;
                        }
                    }
                    // Each branch opens its own b0 group with a distinct constant and closes it
                    // with p(false). The group structure therefore stays balanced whether or not
                    // the item was found.
                    if (anchorKey != -1) {
                        composer.b0(-1664741271);
                        CoroutineRunner.n(items, mutable.a, anchorKey, selection.a, composer, 0);
                        composer.p(false);
                    } else {
                        composer.b0(-1664505826);
                        composer.p(false);
                    }
                    // The handler depends only on selection. It is rebuilt when h reports a change
                    // or when P returns the u60.a marker, which happens on the first pass.
                    boolean changed = composer.h(selection);
                    Object remembered = composer.P();
                    if (changed || remembered == u60.a) {
                        ActionHandler2 handler = new ActionHandler2(selection, (byte) 25);
                        composer.k0(handler);
                        remembered = handler;
                    }
                    // Runs on both the found and not-found paths, passing the selection key and
                    // the remembered handler to ps.f.
                    ps.f(key, (hg1) remembered, composer);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                hs2 mutable = (hs2) capturedFirst;
                js2 retainHandler = (js2) capturedSecond;
                bx4 scope = (bx4) first;
                lb0 options = (lb0) second;
                // Wraps the captured mutable and the incoming scope in a new ks2 on every call. It
                // returns retainHandler.a's result instead of Unit.INSTANCE.
                return retainHandler.a(new ks2(mutable, scope), options.a);
            }
            case 8: {
                i50 content = (i50) capturedFirst;
                Slot state = (Slot) capturedSecond;
                w60 sync = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) sync;
                if (composer.S(forced, stable)) {
                    // Passes the captured state and this composer to content.f with 0 as its
                    // flags. This case adds no grouping or remembering of its own.
                    content.f(state, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SettingsRepository repository = (SettingsRepository) capturedFirst;
                MainActivity activity = (MainActivity) capturedSecond;
                w60 composeContent = (w60) first;
                int changed = (Integer) second;
                MainActivityCompanion companion = MainActivity.Companion;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) composeContent;
                if (composer.S(forced, stable)) {
                    // Each of the first four flows is read through p24.e with a default value and
                    // the same 48 and 2 arguments. The palette flow is read with 0 in place of 48
                    // and a fresh PaletteState as its default.
                    ou4 themeMode = p24.e(repository.themeModeFlow, ThemeMode.SYSTEM, composer, 48, 2);
                    ou4 dynamicColor = p24.e(repository.dynamicColorFlow, Boolean.FALSE, composer, 48, 2);
                    MutableState listDensity = p24.e(repository.listDensityFlow, ListDensityMode.NORMAL, composer, 48, 2);
                    MutableState previewLines = p24.e(repository.previewLinesFlow, app.lansalin.sync.PreviewLines.NONE, composer, 48, 2);
                    MutableState paletteState = p24.e(repository.paletteFlow, new PaletteState(), composer, 0, 2);
                    // Only theme mode and dynamic color are read here. The other three states go
                    // unread into a SettingsLambda with id 22, which wh2.C wraps under a fixed key
                    // and hands to ThemeProvider as its content.
                    ModifierFactory.ThemeProvider((ThemeMode) themeMode.getValue(), (Boolean) dynamicColor.getValue(), wh2.C(802147340, new SettingsLambda(listDensity, previewLines, activity, paletteState, (byte) 22), composer), composer, 384);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ee3 entry = (ee3) capturedFirst;
                i50 bodyContent = (i50) capturedSecond;
                w60 sync = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) sync;
                if (composer.S(forced, stable)) {
                    // Builds a three-element array, each element made by calling a() on a
                    // different provider's a field with the same entry. It passes the array with
                    // bodyContent to na.d.
                    na.d(new iy3[]{yx2.a.a(entry), rx2.a.a(entry), xx2.a.a(entry)}, bodyContent, composer, 8);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ErrorFlow details = (ErrorFlow) capturedFirst;
                i50 retryAction = (i50) capturedSecond;
                w60 content = (w60) first;
                ((Integer) second).getClass();
                // Uses s14.H(49) rather than s14.H(1); the second argument's value is checked for
                // null but not forwarded.
                FlowCollectKt.collectWithRetry(details, retryAction, content, s14.H(49));
                return Unit.INSTANCE;
            }
            case 12: {
                ee3 entry = (ee3) capturedFirst;
                ig friendlyError = (ig) capturedSecond;
                w60 content = (w60) first;
                int shadowMode = (Integer) second;
                boolean stable = (shadowMode & 3) != 2;
                int forced = shadowMode & 1;
                ComposerImpl composer = (ComposerImpl) content;
                if (composer.S(forced, stable)) {
                    // Null-checks the entry's h field, then casts it to y50 and calls p on its l
                    // field. A non-y50 destination throws at the cast.
                    qe3 destination = entry.h;
                    destination.getClass();
                    ((y50) destination).l.p(friendlyError, entry, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                eh3 owned = (eh3) capturedFirst;
                bh3 responseInput = (bh3) capturedSecond;
                qy converged = (qy) first;
                li1 intermediate = (li1) second;
                LayoutNode transform = owned.A;
                // The branch is chosen by transform.J() on the owned node's A field. Only the true
                // branch stores the incoming values and calls the snapshot observer.
                if (transform.J()) {
                    owned.V = converged;
                    owned.U = intermediate;
                    // Fetches the observer from bq2.a(transform) and calls a.d with the owned
                    // object, the static eh3.b0 and the captured input, after V and U have been
                    // set.
                    no3 snapshot = bq2.a(transform).getSnapshotObserver();
                    wd3 transactionRef = eh3.b0;
                    snapshot.a.d(owned, transactionRef, responseInput);
                    // Y is cleared after the observer call on the true path and set on the false
                    // path. Its value therefore reflects whether the last call took the J()
                    // branch.
                    owned.Y = false;
                } else {
                    // On this path V and U keep their previous values; the incoming qy and li1 are
                    // dropped.
                    owned.Y = true;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                StoredAccount emojiRenderer = (StoredAccount) capturedFirst;
                wf1 onRemove = (wf1) capturedSecond;
                w60 decreased = (w60) first;
                ((Integer) second).getClass();
                // Case 14 forwards the captured handler as given. Case 15 calls the same function
                // with a handler it builds itself.
                MailUtils.PendingImportAccountItem(emojiRenderer, onRemove, decreased, s14.H(1));
                return Unit.INSTANCE;
            }
            case 15: {
                StoredAccount account = (StoredAccount) capturedFirst;
                hg1 onNavigate = (hg1) capturedSecond;
                w60 sync = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) sync;
                if (composer.S(forced, stable)) {
                    // The non-short-circuit | makes both f and h run on every pass, so neither
                    // check is skipped when the first one already reports a change.
                    boolean it = composer.f(onNavigate) | composer.h(account);
                    Object nextIdx = composer.P();
                    // Rebuilds the AccountClickHandler when either input changed or P returns the
                    // u60.a marker. Otherwise the stored handler is reused, so the callee receives
                    // the same instance across passes.
                    if (it || nextIdx == u60.a) {
                        AccountClickHandler handler = new AccountClickHandler(onNavigate, account, (byte) 1);
                        composer.k0(handler);
                        nextIdx = handler;
                    }
                    MailUtils.PendingImportAccountItem(account, (wf1) nextIdx, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                wf1 onGoBack = (wf1) capturedFirst;
                i50 onIntent = (i50) capturedSecond;
                w60 content = (w60) first;
                ((Integer) second).getClass();
                // Uses s14.H(49), like cases 11 and 17; the incoming Integer is only null-checked.
                MailUtils.DismissRevealBox(onGoBack, onIntent, content, s14.H(49));
                return Unit.INSTANCE;
            }
            case 17: {
                String label = (String) capturedFirst;
                i50 content = (i50) capturedSecond;
                w60 subContent = (w60) first;
                ((Integer) second).getClass();
                // Forwards the label, content and sub-content with s14.H(49); the caller's flags
                // value is not passed on.
                MathUtil.showSectionTitle(label, content, subContent, s14.H(49));
                return Unit.INSTANCE;
            }
            case 18: {
                Context context = (Context) capturedFirst;
                MutableState language = (MutableState) capturedSecond;
                w60 content = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) content;
                if (composer.S(forced, stable)) {
                    // The title is resolved through ModifierFactory.B with this composer, then
                    // shown with the current value from the language state.
                    String text = ModifierFactory.B(R.string.settings_language_title, composer);
                    LanguageSetting current = (LanguageSetting) language.getValue();
                    // The LabelFormatter holds the context, so it is rebuilt whenever h reports a
                    // changed context.
                    boolean it = composer.h(context);
                    Object nextIdx = composer.P();
                    if (it || nextIdx == u60.a) {
                        LabelFormatter onLabel = new LabelFormatter(context, (byte) 9);
                        composer.k0(onLabel);
                        nextIdx = onLabel;
                    }
                    hg1 onDismiss = (hg1) nextIdx;
                    // This handler has no input check, only the u60.a marker test. The instance
                    // built on the first pass is kept for later passes, and it holds the captured
                    // language state.
                    Object it2 = composer.P();
                    if (it2 == u60.a) {
                        LanguageChangeHandler handler = new LanguageChangeHandler(language, (byte) 11);
                        composer.k0(handler);
                        it2 = handler;
                    }
                    hg1 onPalettePresetChange = (hg1) it2;
                    // Passes null for one optional parameter, along with the constants 24576 and
                    // 32, and the two remembered handlers in the onDismiss and
                    // onPalettePresetChange slots.
                    MathUtil.showLanguageDropdown(text, LanguageSetting.defaultValue, current, onDismiss, onPalettePresetChange, null, composer, 24576, 32);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                hg1 onNavigate = (hg1) capturedFirst;
                wf1 toggleFavorite = (wf1) capturedSecond;
                w60 sync = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) sync;
                if (composer.S(forced, stable)) {
                    // Icons are built once and cached in their static fields
                    ga2 about = fh0.h;
                    // The null check makes path building run once per process for this field.
                    // Later passes reuse the stored value without touching the builder.
                    if (about == null) {
                        fa2 builder = new fa2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pe5.a;
                        ct4 ms = new ct4(d30.b);
                        y01 orchestrator = new y01((byte) 2);
                        orchestrator.l(11.0f, 7.0f);
                        orchestrator.i(2.0f);
                        orchestrator.r(2.0f);
                        orchestrator.i(-2.0f);
                        orchestrator.d();
                        app.util.ComposeOutlines.t(orchestrator, 11.0f, 11.0f, 2.0f, 6.0f);
                        orchestrator.i(-2.0f);
                        orchestrator.d();
                        orchestrator.l(12.0f, 2.0f);
                        orchestrator.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        orchestrator.o(4.48f, 10.0f, 10.0f, 10.0f);
                        orchestrator.o(10.0f, -4.48f, 10.0f, -10.0f);
                        orchestrator.n(17.52f, 2.0f, 12.0f, 2.0f);
                        orchestrator.d();
                        orchestrator.l(12.0f, 20.0f);
                        orchestrator.g(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        orchestrator.o(3.59f, -8.0f, 8.0f, -8.0f);
                        orchestrator.o(8.0f, 3.59f, 8.0f, 8.0f);
                        orchestrator.o(-3.59f, 8.0f, -8.0f, 8.0f);
                        orchestrator.d();
                        // Adds the finished path to the builder with a fill from ct4 over d30.b.
                        // builder.b() then yields the value stored in the static field.
                        fa2.a(builder, orchestrator.g, ms, null, 1.0f, 0, 2, 14336);
                        about = builder.b();
                        fh0.h = about;
                    }
                    String text = ModifierFactory.B(R.string.settings_about_version, composer);
                    // Each row that navigates gets its own f check and P slot. The four
                    // ClickAction instances carry ids 23 to 26, so one captured onNavigate yields
                    // a distinct handler per row.
                    boolean it = composer.f(onNavigate);
                    Object nextIdx = composer.P();
                    if (it || nextIdx == u60.a) {
                        ClickAction action = new ClickAction(onNavigate, (byte) 23);
                        composer.k0(action);
                        nextIdx = action;
                    }
                    // The detail text for this row is a fixed string literal, not a resource.
                    // Changing it means editing this call.
                    MathUtil.showAboutRow(about, text, "2.1.7 (1010) \u00b7 2026-11-12", (wf1) nextIdx, composer, 0);
                    // This icon and the one from CoroutineRunner.y() come from helper calls with
                    // no null check here, unlike the three icons built inline.
                    ga2 sourceIcon = wh2.w();
                    String sourceLabel = ModifierFactory.B(R.string.settings_about_source, composer);
                    boolean it2 = composer.f(onNavigate);
                    Object nextIdx2 = composer.P();
                    if (it2 || nextIdx2 == u60.a) {
                        ClickAction action2 = new ClickAction(onNavigate, (byte) 24);
                        composer.k0(action2);
                        nextIdx2 = action2;
                    }
                    MathUtil.showAboutRow(sourceIcon, sourceLabel, "github.com/example-org/example-app", (wf1) nextIdx2, composer, 384);
                    ga2 licenseIcon = nk0.a;
                    if (licenseIcon == null) {
                        fa2 builder = new fa2("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pe5.a;
                        ct4 ms = new ct4(d30.b);
                        y01 orchestrator = new y01((byte) 2);
                        orchestrator.l(8.0f, 16.0f);
                        orchestrator.i(8.0f);
                        orchestrator.r(2.0f);
                        orchestrator.j(8.0f, 18.0f);
                        orchestrator.d();
                        orchestrator.l(8.0f, 12.0f);
                        orchestrator.i(8.0f);
                        orchestrator.r(2.0f);
                        orchestrator.j(8.0f, 14.0f);
                        orchestrator.d();
                        orchestrator.l(14.0f, 2.0f);
                        orchestrator.j(6.0f, 2.0f);
                        orchestrator.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        orchestrator.r(16.0f);
                        orchestrator.g(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        orchestrator.j(18.0f, 22.0f);
                        orchestrator.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        orchestrator.j(20.0f, 8.0f);
                        orchestrator.k(-6.0f, -6.0f);
                        orchestrator.d();
                        orchestrator.l(18.0f, 20.0f);
                        orchestrator.j(6.0f, 20.0f);
                        orchestrator.j(6.0f, 4.0f);
                        orchestrator.i(7.0f);
                        orchestrator.r(5.0f);
                        orchestrator.i(5.0f);
                        orchestrator.r(11.0f);
                        orchestrator.d();
                        fa2.a(builder, orchestrator.g, ms, null, 1.0f, 0, 2, 14336);
                        licenseIcon = builder.b();
                        nk0.a = licenseIcon;
                    }
                    String text2 = ModifierFactory.B(R.string.settings_about_license, composer);
                    // The license row takes the captured toggleFavorite directly. No ClickAction
                    // is built for it, so it has no remembered slot of its own.
                    MathUtil.showAboutRow(licenseIcon, text2, "GPL-3.0-or-later", toggleFavorite, composer, 384);
                    // The label and the detail text both come from string resources, so this is
                    // the only row here whose detail is localized.
                    ga2 upstreamIcon = CoroutineRunner.y();
                    String label = ModifierFactory.B(R.string.settings_about_upstream, composer);
                    String upstreamDetail = ModifierFactory.B(R.string.gl_misc_about_upstream_credit, composer);
                    boolean it3 = composer.f(onNavigate);
                    Object nextIdx3 = composer.P();
                    if (it3 || nextIdx3 == u60.a) {
                        ClickAction action3 = new ClickAction(onNavigate, (byte) 25);
                        composer.k0(action3);
                        nextIdx3 = action3;
                    }
                    MathUtil.showAboutRow(upstreamIcon, label, upstreamDetail, (wf1) nextIdx3, composer, 0);
                    ga2 feedbackIcon = oq0.b;
                    if (feedbackIcon == null) {
                        fa2 builder = new fa2("Outlined.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pe5.a;
                        ct4 ms = new ct4(d30.b);
                        y01 orchestrator = new y01((byte) 2);
                        orchestrator.l(20.0f, 2.0f);
                        orchestrator.j(4.0f, 2.0f);
                        orchestrator.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        orchestrator.j(2.0f, 22.0f);
                        orchestrator.k(4.0f, -4.0f);
                        orchestrator.i(14.0f);
                        orchestrator.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        orchestrator.j(22.0f, 4.0f);
                        orchestrator.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        orchestrator.d();
                        orchestrator.l(20.0f, 16.0f);
                        orchestrator.j(5.17f, 16.0f);
                        orchestrator.k(-0.59f, 0.59f);
                        orchestrator.k(-0.58f, 0.58f);
                        app.util.ComposeOutlines.A(orchestrator, 4.0f, 4.0f, 16.0f, 12.0f);
                        app.util.ComposeOutlines.t(orchestrator, 11.0f, 12.0f, 2.0f, 2.0f);
                        orchestrator.i(-2.0f);
                        orchestrator.d();
                        orchestrator.l(11.0f, 6.0f);
                        orchestrator.i(2.0f);
                        orchestrator.r(4.0f);
                        orchestrator.i(-2.0f);
                        orchestrator.d();
                        fa2.a(builder, orchestrator.g, ms, null, 1.0f, 0, 2, 14336);
                        feedbackIcon = builder.b();
                        oq0.b = feedbackIcon;
                    }
                    String feedbackText = ModifierFactory.B(R.string.settings_about_feedback, composer);
                    boolean it4 = composer.f(onNavigate);
                    Object nextIdx4 = composer.P();
                    if (it4 || nextIdx4 == u60.a) {
                        ClickAction action4 = new ClickAction(onNavigate, (byte) 26);
                        composer.k0(action4);
                        nextIdx4 = action4;
                    }
                    // Last row. Its detail text is a fixed literal passed with 384, like the
                    // source and license rows, while the version and upstream rows pass 0.
                    MathUtil.showAboutRow(feedbackIcon, feedbackText, "support@contact.example", (wf1) nextIdx4, composer, 384);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                wf1 onBack = (wf1) capturedFirst;
                MutableState isBackedUp = (MutableState) capturedSecond;
                w60 content = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) content;
                if (composer.S(forced, stable)) {
                    // Only onBack is checked, but the SettingsAction also captures isBackedUp.
                    // That state object is kept from the pass that built the handler.
                    boolean it = composer.f(onBack);
                    Object nextIdx = composer.P();
                    if (it || nextIdx == u60.a) {
                        SettingsAction action = new SettingsAction(onBack, isBackedUp, (byte) 4);
                        composer.k0(action);
                        nextIdx = action;
                    }
                    // Calls vh2.k with the remembered handler, a fixed composable lambda from
                    // ComposeUtils2 as content, and default-like nulls and false for the other
                    // slots.
                    vh2.k((wf1) nextIdx, null, false, null, null, null, ComposeUtils2.compareAndSetState, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String label = (String) capturedFirst;
                String value = (String) capturedSecond;
                w60 sync = (w60) first;
                ((Integer) second).getClass();
                SettingsComposables.showLabeledValue(label, value, sync, s14.H(1));
                return Unit.INSTANCE;
            }
            case 22: {
                wf1 onImport = (wf1) capturedFirst;
                StorageInfo storageInfo = (StorageInfo) capturedSecond;
                w60 provide = (w60) first;
                ((Integer) second).getClass();
                SettingsComposables.showStorageScreen(onImport, storageInfo, provide, s14.H(1));
                return Unit.INSTANCE;
            }
            case 23: {
                wf1 onVacationSettings = (wf1) capturedFirst;
                VacationSettings vacation = (VacationSettings) capturedSecond;
                w60 subContent = (w60) first;
                ((Integer) second).getClass();
                SettingsComposables.showVacationScreen(onVacationSettings, vacation, subContent, s14.H(1));
                return Unit.INSTANCE;
            }
            case 24: {
                y63 exportLauncher = (y63) capturedFirst;
                y63 importLauncher = (y63) capturedSecond;
                w60 content = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) content;
                if (composer.S(forced, stable)) {
                    String explainer = ModifierFactory.B(R.string.settings_backup_explainer, composer);
                    // Typography and the color scheme are read from the composer through
                    // composer.j. The body style and colorScheme.s then style the explanation
                    // text.
                    ya5 typography = (ya5) composer.j(ab5.a);
                    b55 bodyStyle = typography.k;
                    j30 colorScheme = (j30) composer.j(l30.a);
                    long colorType = colorScheme.s;
                    // The text is placed with 16 and 8 padding through d64.K; both buttons below
                    // use 16 and 4.
                    h45.b(explainer, d64.K(fa3.a, 16.0f, 8.0f), colorType, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    // Each launcher gets its own h check and its own MimeTypeRequester, with id 4
                    // for the first and id 5 for the second. A change to one launcher rebuilds
                    // only its own handler.
                    boolean it = composer.h(exportLauncher);
                    Object nextIdx = composer.P();
                    if (it || nextIdx == u60.a) {
                        MimeTypeRequester onRequestPermissions = new MimeTypeRequester(exportLauncher, (byte) 4);
                        composer.k0(onRequestPermissions);
                        nextIdx = onRequestPermissions;
                    }
                    // The first button goes through vh2.a and the second through vh2.j. Each uses
                    // a different fixed content lambda from ComposeUtils2.
                    vh2.a((wf1) nextIdx, d64.K(fa3.a, 16.0f, 4.0f), false, null, null, null, null, null, ComposeUtils2.composableLambdaI, composer, 805306416, 508);
                    boolean it2 = composer.h(importLauncher);
                    Object nextIdx2 = composer.P();
                    if (it2 || nextIdx2 == u60.a) {
                        MimeTypeRequester onRequestPermissions2 = new MimeTypeRequester(importLauncher, (byte) 5);
                        composer.k0(onRequestPermissions2);
                        nextIdx2 = onRequestPermissions2;
                    }
                    vh2.j((wf1) nextIdx2, d64.K(fa3.a, 16.0f, 4.0f), false, null, null, null, null, ComposeUtils2.composableLambdaJ, composer, 805306416, 508);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Resources resources = (Resources) capturedFirst;
                ou4 sizes = (MutableState) capturedSecond;
                w60 content = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) content;
                if (composer.S(forced, stable)) {
                    // Each of the three rows calls sizes.getValue() again, so all three read the
                    // state's current StorageSizes, formatted with the captured Resources.
                    SettingsComposables.showLabeledValue(ModifierFactory.B(R.string.settings_storage_total, composer), SettingsComposables.formatSize(resources, ((StorageSizes) sizes.getValue()).total), composer, 0);
                    SettingsComposables.showLabeledValue(ModifierFactory.B(R.string.settings_storage_messages_db, composer), SettingsComposables.formatSize(resources, ((StorageSizes) sizes.getValue()).messages), composer, 0);
                    SettingsComposables.showLabeledValue(ModifierFactory.B(R.string.settings_storage_attachments, composer), SettingsComposables.formatSize(resources, ((StorageSizes) sizes.getValue()).attachments), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MutableState enabled = (MutableState) capturedFirst;
                MutableState isClearing = (MutableState) capturedSecond;
                w60 sync = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) sync;
                if (composer.S(forced, stable)) {
                    String text = ModifierFactory.B(R.string.settings_clear_cache_help, composer);
                    ya5 typography = (ya5) composer.j(ab5.a);
                    b55 bodyStyle = typography.k;
                    j30 colorScheme = (j30) composer.j(l30.a);
                    long colorType = colorScheme.s;
                    h45.b(text, d64.K(fa3.a, 16.0f, 4.0f), colorType, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    // The third argument to vh2.a below is the negation of the captured enabled
                    // state. A true enabled value therefore passes false.
                    boolean it = !((Boolean) enabled.getValue());
                    ia3 buttonModifier = d64.K(fa3.a, 16.0f, 8.0f);
                    // The ClearCacheAction is built only when P returns the u60.a marker. No input
                    // is compared, so the first instance and its captured isClearing state are
                    // kept.
                    Object nextIdx = composer.P();
                    if (nextIdx == u60.a) {
                        ClearCacheAction handler = new ClearCacheAction(isClearing, (byte) 20);
                        composer.k0(handler);
                        nextIdx = handler;
                    }
                    // The button content is a ConnectSettingsContent with id 3 over the same
                    // enabled state, wrapped by wh2.C under a fixed key.
                    vh2.a((wf1) nextIdx, buttonModifier, it, null, null, null, null, null, wh2.C(-2085551775, new ConnectSettingsContent(enabled, (byte) 3), composer), composer, 805306422, 504);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                StorageInfo storageInfo = (StorageInfo) capturedFirst;
                MutableState isImporting = (MutableState) capturedSecond;
                w60 content = (w60) first;
                int changed = (Integer) second;
                boolean stable = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composer = (ComposerImpl) content;
                if (composer.S(forced, stable)) {
                    // Only storageInfo is checked with h. isImporting is captured into the handler
                    // but is not part of the rebuild test.
                    boolean it = composer.h(storageInfo);
                    Object nextIdx = composer.P();
                    if (it || nextIdx == u60.a) {
                        StorageStateHandler onCheckedChange = new StorageStateHandler(storageInfo, isImporting, (byte) 10);
                        composer.k0(onCheckedChange);
                        nextIdx = onCheckedChange;
                    }
                    // Shares vh2.k with case 20 but uses a different fixed content lambda,
                    // composableLambdaT.
                    vh2.k((wf1) nextIdx, null, false, null, null, null, ComposeUtils2.composableLambdaT, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                VacationState state = (VacationState) capturedFirst;
                wf1 onBack = (wf1) capturedSecond;
                w60 content = (w60) first;
                ((Integer) second).getClass();
                // Forwards the captured state and onBack with s14.H(1); the incoming Integer is
                // only null-checked.
                RectMapper.showSettingSection(state, onBack, content, s14.H(1));
                return Unit.INSTANCE;
            }
            // Reached by id 29 and every other value outside 0 to 28. The captured values must be
            // a StateEqualityPolicy and a Drawable, or the casts throw.
            default: {
                StateEqualityPolicy params = (StateEqualityPolicy) capturedFirst;
                Drawable paramHolder = (Drawable) capturedSecond;
                w60 onSetReplyToAddress = (w60) first;
                ((Integer) second).getClass();
                // Calls drawIcon on the captured policy with the Drawable and the content, passing
                // s14.H(49).
                params.drawIcon(paramHolder, onSetReplyToAddress, s14.H(49));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Assigns the same three fields as the three-argument constructor, so both forms dispatch
     * identically in g.
     */
    public ComposeLambdaBody(Object first, Object second, int flags, byte id) {
        this.caseIndex = id;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }
}
