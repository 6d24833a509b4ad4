package app.lansalin.connect;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import app.lansalin.ui.ActionLambda;

import app.lansalin.R;

import app.lansalin.ui2.DelegatingAction;
import app.lansalin.ui2.Destination;
import app.lansalin.ui2.ImportSource;
import app.lansalin.ui2.SearchUi;

import outline.Outlines;

import q0.w4_2;

import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.LifecycleResumeCallback;
import app.lansalin.settings.ResumeNavigationTask;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsViewModel;

import app.theme.LansalinColors;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Single four-argument callback whose body is chosen by kind: 0 reports an import result, 1 draws
 * the option row, 2 shows the settings screen, and any other value shows the account detail
 * screen.
 */
public final class ConnectContentLambda implements e8.g_2 {
    public final int kind;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Each kind casts the captures to different types, so they must match the kind they are built
     * with. A mismatch only fails with ClassCastException when n runs.
     */
    public ConnectContentLambda(Object capture1, Object capture2, Object capture3, Object capture4, int kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    @Override // e8.g_2
    public final Object n(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                boolean valid = ((Boolean) first).booleanValue();
                Integer imported = (Integer) second;
                int importedCount = imported.intValue();
                Integer skipped = (Integer) third;
                int skippedCount = skipped.intValue();
                int securityCount = ((Integer) fourth).intValue();
                // An invalid result shows the invalid message whatever the counts are. A valid
                // result with zero or negative imports shows the "none" message and leaves the
                // account list alone.
                if (!valid || importedCount <= 0) {
                    if (valid) {
                        String string = ((Context) this.capture1).getString(R.string.connect_import_k9_none);
                        f8.q_2.e(string, "getString(...)");
                        SnackbarHelper.showSnackbar((v8.d_2) this.capture3, (w4_2) this.capture4, string);
                    } else {
                        String string2 = ((Context) this.capture1).getString(R.string.connect_import_invalid);
                        f8.q_2.e(string2, "getString(...)");
                        SnackbarHelper.showSnackbar((v8.d_2) this.capture3, (w4_2) this.capture4, string2);
                    }
                } else {
                    Context context = (Context) this.capture1;
                    // The boxed counts are passed as format arguments. With 3 imported and 2
                    // skipped, the skipped variant is used; with 0 skipped, only the imported
                    // count appears.
                    String message = skippedCount > 0 ? context.getString(R.string.import_snackbar_imported_with_skipped, imported, skipped) : context.getString(R.string.import_snackbar_imported, imported);
                    f8.q_2.c(message);
                    if (securityCount > 0) {
                        // The security hint is appended after one space to either message, and
                        // only when at least one imported entry needs checking.
                        message = Outlines.concat(message, " ", context.getString(R.string.import_snackbar_check_security, Integer.valueOf(securityCount)));
                    }
                    v8.d_2 scope = (v8.d_2) this.capture3;
                    SnackbarHelper.showSnackbar(scope, (w4_2) this.capture4, message);
                    ((AccountService) this.capture2).publishAccountList();
                }
                return q7.c0_2.a;
            case 1:
                LansalinColors colors = (LansalinColors) this.capture1;
                e8.c_2 onImportSourceClick = (e8.c_2) this.capture2;
                Destination selectedDestination = (Destination) this.capture3;
                e8.c_2 onDestinationClick = (e8.c_2) this.capture4;
                s.i_2 animatedContentScope = (s.i_2) first;
                boolean showImportSources = ((Boolean) second).booleanValue();
                u0.m_2 composer = (u0.m_2) third;
                int changed = ((Integer) fourth).intValue();
                f8.q_2.f(animatedContentScope, "$this$AnimatedContent");
                // The show-sources flag is compared only when the caller left its bits (0x30)
                // unset. It then adds 32 if the flag differs and 16 if it does not.
                int dirty = (changed & 0x30) == 0 ? changed | (((u0.p_2) composer).g(showImportSources) ? 32 : 16) : changed;
                // Skips the content when nothing it reads has changed
                if ((dirty & 145) != 144 || !((u0.p_2) composer).C()) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    FillElement fillElement = SizeKt.c;
                    z.e1_2 measurePolicy = z.d1_2.b(z.i_2.e, g1.b_2.q, composer, 54);
                    int compositeKeyHash = composerImpl.P;
                    u0.e1_2 localMap = composerImpl.m();
                    g1.o_2 modifier = g1.a_2.c(fillElement, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 constructor = f2.j.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(f2.j.f, measurePolicy, composer);
                    u0.d_2.W(f2.j.e, localMap, composer);
                    f2.h_2 setCompositeKeyHash = f2.j.g;
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compositeKeyHash))) {
                        Outlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    u0.d_2.W(f2.j.d, modifier, composer);
                    g1.l_2 modifierCompanion = g1.l_2.a;
                    u0.o0_2 empty = u0.l_2.a;
                    z.g1_2 rowScope = z.g1_2.a;
                    if (showImportSources) {
                        composerImpl.V(1359565497);
                        r7.e_2 entries = ImportSource.ENTRIES;
                        // Only visible sources get a button, kept in the order of ENTRIES. If none
                        // is visible, the row is empty.
                        ArrayList arrayList = new ArrayList();
                        for (Object item : entries) {
                            if (((ImportSource) item).visible) {
                                arrayList.add(item);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ImportSource importSource = (ImportSource) it.next();
                            String label = importSource.label;
                            t1.f_2 icon = importSource.icon;
                            // A highlighted source uses the highlight color; every other source
                            // uses the default color.
                            long color = importSource.highlighted ? colors.highlightColor : colors.defaultColor;
                            // The click action is rebuilt only when the callback or the source
                            // ordinal changed, or the read value is the empty marker. Otherwise
                            // the earlier action object is reused.
                            boolean changedSource = composerImpl.f(onImportSourceClick) | composerImpl.d(importSource.ordinal());
                            Object onClick = composerImpl.L();
                            if (changedSource || onClick == empty) {
                                onClick = new DelegatingAction(onImportSourceClick, importSource, 0);
                                composerImpl.f0(onClick);
                            }
                            // Weight 1.0 with fill true gives every visible button an equal share
                            // of the row width.
                            SearchUi.optionButton(label, icon, color, (e8.a_2) onClick, rowScope.a(modifierCompanion, 1.0f, true), false, composer, 0, 32);
                        }
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(1360424011);
                        r7.e_2 entries2 = Destination.ENTRIES;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object item : entries2) {
                            if (((Destination) item).visible) {
                                arrayList2.add(item);
                            }
                        }
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Destination destination = (Destination) it2.next();
                            // At most one destination is selected, by identity with the captured
                            // destination. Its color and selected flag both follow from this.
                            boolean selected = destination == selectedDestination;
                            String label2 = destination.label;
                            t1.f_2 icon2 = destination.icon;
                            long color2 = selected ? colors.selectedColor : colors.unselectedColor;
                            g1.o_2 weightModifier = rowScope.a(modifierCompanion, 1.0f, true);
                            // Same reuse rule as for sources, keyed on the destination callback
                            // and the destination ordinal.
                            boolean changedDestination = composerImpl.f(onDestinationClick) | composerImpl.d(destination.ordinal());
                            Object onClick2 = composerImpl.L();
                            if (changedDestination || onClick2 == empty) {
                                onClick2 = new ActionLambda(10, onDestinationClick, destination);
                                composerImpl.f0(onClick2);
                            }
                            SearchUi.optionButton(label2, icon2, color2, (e8.a_2) onClick2, weightModifier, selected, composer, 0, 0);
                        }
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    ((u0.p_2) composer).P();
                }
                return q7.c0_2.a;
            case 2:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.capture1;
                AccountsViewModel accountsViewModel = (AccountsViewModel) this.capture2;
                e8.a_2 action = (e8.a_2) this.capture3;
                p4.z_2 navController = (p4.z_2) this.capture4;
                s.i_2 animatedContentScope2 = (s.i_2) first;
                p4.h_2 navBackStackEntry = (p4.h_2) second;
                u0.m_2 composer2 = (u0.m_2) third;
                ((Integer) fourth).getClass();
                f8.q_2.f(animatedContentScope2, "$this$composable");
                f8.q_2.f(navBackStackEntry, "entry");
                u0.p_2 composerImpl2 = (u0.p_2) composer2;
                // The action wrapper is rebuilt when either the accounts view model or the
                // captured action changes.
                boolean changedAction = composerImpl2.h(accountsViewModel) | composerImpl2.f(action);
                Object actionLambda = composerImpl2.L();
                u0.o0_2 empty2 = u0.l_2.a;
                if (changedAction || actionLambda == empty2) {
                    actionLambda = new ActionLambda(29, accountsViewModel, action);
                    composerImpl2.f0(actionLambda);
                }
                e8.a_2 onAction = (e8.a_2) actionLambda;
                // The resume task follows this entry and this controller. A new back stack entry
                // yields a new task.
                boolean changedTask = composerImpl2.h(navBackStackEntry) | composerImpl2.h(navController);
                Object resumeTask = composerImpl2.L();
                if (changedTask || resumeTask == empty2) {
                    resumeTask = new ResumeNavigationTask(navBackStackEntry, navController, 13);
                    composerImpl2.f0(resumeTask);
                }
                SettingsScreens.settingsScreen(settingsViewModel, onAction, (e8.a_2) resumeTask, composerImpl2, 8);
                return q7.c0_2.a;
            default:
                AccountsViewModel accountsViewModel2 = (AccountsViewModel) this.capture1;
                p4.z_2 navController2 = (p4.z_2) this.capture2;
                e8.a_2 action2 = (e8.a_2) this.capture3;
                e8.a_2 action3 = (e8.a_2) this.capture4;
                s.i_2 animatedContentScope3 = (s.i_2) first;
                p4.h_2 navBackStackEntry2 = (p4.h_2) second;
                u0.m_2 composer3 = (u0.m_2) third;
                ((Integer) fourth).getClass();
                f8.q_2.f(animatedContentScope3, "$this$composable");
                f8.q_2.f(navBackStackEntry2, "entry");
                BaseBundle arguments = navBackStackEntry2.a();
                // A missing bundle or a missing "id" argument both become an empty string, so the
                // detail screen never receives null.
                String id = arguments != null ? arguments.getString("id") : null;
                if (id == null) {
                    id = "";
                }
                u0.p_2 composerImpl3 = (u0.p_2) composer3;
                // The first callback depends on the entry, the controller and action2. A change in
                // any of them rebuilds it.
                boolean changedResume = composerImpl3.h(navBackStackEntry2) | composerImpl3.h(navController2) | composerImpl3.f(action2);
                Object resumeCallback = composerImpl3.L();
                u0.o0_2 empty3 = u0.l_2.a;
                if (changedResume || resumeCallback == empty3) {
                    resumeCallback = new LifecycleResumeCallback(navBackStackEntry2, navController2, action2, 1);
                    composerImpl3.f0(resumeCallback);
                }
                e8.a_2 action4 = (e8.a_2) resumeCallback;
                // The second callback is keyed on action3, the entry and the controller. action3
                // is also passed on unwrapped, next to the wrapped callback.
                boolean changedCallback = composerImpl3.f(action3) | composerImpl3.h(navBackStackEntry2) | composerImpl3.h(navController2);
                Object callback = composerImpl3.L();
                if (changedCallback || callback == empty3) {
                    callback = new LifecycleResumeCallback(action3, navBackStackEntry2, navController2);
                    composerImpl3.f0(callback);
                }
                SettingsScreens.accountDetailScreen(id, accountsViewModel2, action4, (e8.a_2) callback, action3, composerImpl3, 64);
                return q7.c0_2.a;
        }
    }
}
