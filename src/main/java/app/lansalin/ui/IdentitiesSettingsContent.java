/*
 * Renders the identities part of an account's settings screen as Compose content: a help line, a
 * group of server identities, a group of manually added identities, and an add button. Server
 * identities come from the account's labels, keeping the first per trimmed lower-case e-mail. An
 * entry in the editable identities state with the same e-mail overrides that server row's name,
 * signature and row id, and every other entry forms the manual group. One remembered set of
 * expanded row ids, seeded per account from the default-sender state, decides which rows show
 * editors. Each callback is a remembered action object built from the shared identities, selected,
 * editing and default states, and one file-picker launcher is handed to every row's import button.
 */
package app.lansalin.ui;

import android.content.Context;
import android.util.Patterns;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.lansalin.R;
import app.lansalin.connect.IdentityStateAction;
import app.lansalin.connect.SettingsTextLambda;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.settings.EmailErrorText;
import app.lansalin.settings.IdentityExpandAction;
import app.lansalin.settings.ClipboardTextHandler;
import app.lansalin.settings.IdentityRemoveAction;
import app.lansalin.settings.IdentityRowRef;
import app.lansalin.settings.SignatureFileImport;
import app.lansalin.settings.TextUpdateHandler;
import app.lansalin.settings.ServerSignatureImportAction;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.MessageFormat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements Function2 so the instance can be invoked as composable content with a Composer and an
 * Integer of changed bits. Both constructors fill the same nine fields, and kind records which
 * constructor ran.
 */
public final class IdentitiesSettingsContent implements Function2 {
    /**
     * Set to 1 by the account constructor and to 0 by the list constructor.
     */
    public final int kind;
    /**
     * The Object-typed fields hold different types depending on the constructor, so invoke casts
     * them back to the kind-1 types before use.
     */
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object identities;
    public final Object selected;
    public final Object editing;
    public final Object defaultEmail;
    public final Object pendingAction;

    /**
     * Kind-1 constructor. The string is used only as the remember key for the expanded set and the
     * import target. The four mutable states are shared with the action objects built during
     * composition, so edits made through them drive recomposition of this content.
     */
    public IdentitiesSettingsContent(StoredAccount storedAccount, String str, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, androidx.compose.runtime.State booleanState) {
        this.kind = 1;
        this.first = storedAccount;
        this.second = str;
        this.context = context;
        this.identities = mutableState;
        this.selected = mutableState2;
        this.editing = mutableState3;
        this.defaultEmail = mutableState4;
        this.pendingAction = booleanState;
    }

    /**
     * Takes the Composer as arg1 and the changed-bit Integer as arg2, emits the whole identities
     * section, and returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The file builds kind 1 only (kind 0, the recipients section, is in ui/IdentitiesRecipientsCase).
        switch (this.kind) {
            default:
                {
                    // The structural equality policy is used for the remembered states created
                    // below, so writing a value equal to the current one does not trigger
                    // recomposition.
                    androidx.compose.runtime.SnapshotMutationPolicy statePolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                    StoredAccount storedAccount = (StoredAccount) this.first;
                    String accountId = (String) this.second;
                    Context context = (Context) this.context;
                    MutableState identities = (MutableState) this.identities;
                    MutableState selected = (MutableState) this.selected;
                    MutableState editing = (MutableState) this.editing;
                    MutableState defaultEmail = (MutableState) this.defaultEmail;
                    androidx.compose.runtime.State pendingAction = (androidx.compose.runtime.State) this.pendingAction;
                    Composer composer = (Composer) arg1;
                    // Compose change bits from the caller; only the low two bits are read here, to
                    // decide whether the body may be skipped.
                    int changedFlags = (Integer) arg2;
                    androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // When the low two bits equal 2 (no inputs reported changed) and the composer
                    // allows skipping, the whole body is skipped and the previously emitted UI is
                    // kept.
                    if ((changedFlags & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    } else {
                        // The help line reads typography and colour scheme from composition
                        // locals, so theme changes recompose it without any explicit key.
                        String helpText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_identities_help, composer, 0);
                        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        TextStyle helpStyle = ((androidx.compose.material3.Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                        long helpColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        float horizontalPadding = 16;
                        Modifier.Companion modifier = Modifier.Companion;
                        app.theme.ComposeText.text(helpText, app.theme.ComposeLayout.padding(modifier, horizontalPadding, 0.0F, 2), helpColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, helpStyle, composer, 48, 0, 65528);

                        // Server identities, first one per trimmed lower-case e-mail
                        Iterable accountIdentities = storedAccount.labels;
                        HashSet seenEmails = new HashSet<>();
                        ArrayList serverList = new ArrayList<>();
                        for (Object item : accountIdentities) {
                            String key = StringsKt.trim(((StoredIdentity) item).email).toString().toLowerCase(Locale.ROOT);
                            // HashSet.add returns false for a key already seen, so only the first
                            // label with a given e-mail is kept and later duplicates are dropped
                            // in their original order.
                            if (seenEmails.add(key)) {
                                serverList.add(item);
                            }
                        }
                        // changed compares with equals, so a freshly built list with the same
                        // elements keeps the cached set. On first composition the remembered slot
                        // holds the Empty sentinel, which forces the computation.
                        boolean serverChanged = composerImpl.changed(serverList);
                        Object serverKeysValue = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (serverChanged || serverKeysValue == empty) {
                            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverList, 10));
                            int count = serverList.size();
                            int position = 0;
                            while (position < count) {
                                Object item = serverList.get(position);
                                position++;
                                String key = StringsKt.trim(((StoredIdentity) item).email).toString().toLowerCase(Locale.ROOT);
                                keys.add(key);
                            }
                            // serverList is already deduplicated, so the set has one key per
                            // server row and serves only for membership tests below.
                            serverKeysValue = CollectionsKt.toSet(keys);
                            composerImpl.updateRememberedValue(serverKeysValue);
                        }
                        Set serverEmails = (Set) serverKeysValue;

                        // Manually added identities whose e-mail is not a server one
                        Iterable allIdentities = (List) identities.getValue();
                        ArrayList manualList = new ArrayList<>();
                        for (Object item : allIdentities) {
                            String key = StringsKt.trim(((StoredIdentity) item).email).toString().toLowerCase(Locale.ROOT);
                            if (!serverEmails.contains(key)) {
                                manualList.add(item);
                            }
                        }
                        int serverCount = serverList.size();
                        // Counts server rows plus manual rows. Overrides are not counted
                        // separately because they are folded into their server row. Example: 2
                        // server labels, and 3 identities of which 1 matches a server e-mail,
                        // gives 2 + 2 = 4.
                        int totalCount = manualList.size() + serverCount;

                        // Keyed only on the account string. The expanded set is therefore seeded
                        // on first composition or when the account changes, and later changes to
                        // identities or the default value do not reseed it.
                        boolean expandedChanged = composerImpl.changed(accountId);
                        Object expandedValue = composerImpl.rememberedValue();
                        if (expandedChanged || expandedValue == empty) {
                            ArrayList serverRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverList, 10));
                            int count = serverList.size();
                            int position = 0;
                            while (position < count) {
                                Object item = serverList.get(position);
                                position++;
                                StoredIdentity storedIdentity = (StoredIdentity) item;
                                String email = storedIdentity.email;
                                String id = storedIdentity.id;
                                String key = StringsKt.trim(email).toString().toLowerCase(Locale.ROOT);
                                // Linear search for the first editable entry with the same
                                // normalised e-mail; that entry becomes the override for this
                                // server row.
                                StoredIdentity override = null;
                                for (Object candidate : (List) identities.getValue()) {
                                    String candidateKey = StringsKt.trim(((StoredIdentity) candidate).email).toString().toLowerCase(Locale.ROOT);
                                    if (candidateKey.equals(key)) {
                                        override = (StoredIdentity) candidate;
                                        break;
                                    }
                                }
                                String rowId = override != null ? override.id : null;
                                // The row id is the override's id when one exists, else the server
                                // id, and the alias list always carries the server id. A default
                                // stored under either id can therefore still find this row.
                                serverRows.add(new IdentityRowRef(rowId == null ? id : rowId, kotlin.collections.CollectionsKt.listOf(id)));
                            }
                            ArrayList manualRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(manualList, 10));
                            int manualCount = manualList.size();
                            int manualPosition = 0;
                            while (manualPosition < manualCount) {
                                Object item = manualList.get(manualPosition);
                                manualPosition++;
                                // Manual rows have no aliases, so only their own id can match the
                                // default value.
                                manualRows.add(new IdentityRowRef(((StoredIdentity) item).id, EmptyList.INSTANCE));
                            }
                            // Server rows come first, so when no row matches the default, the
                            // first server row (or the first manual row if there are no server
                            // rows) is expanded.
                            List rows = CollectionsKt.plus((Collection) serverRows, (Iterable) manualRows);
                            String defaultId = (String) defaultEmail.getValue();
                            String expandedId;
                            if (rows.isEmpty()) {
                                expandedId = null;
                            } else {
                                // A blank default value is treated like null, so it never matches
                                // a row and the first row is chosen.
                                if (defaultId == null || StringsKt.isBlank(defaultId)) {
                                    defaultId = null;
                                }
                                IdentityRowRef preferred = null;
                                if (defaultId != null) {
                                    for (Object row : rows) {
                                        IdentityRowRef rowRef = (IdentityRowRef) row;
                                        if (Intrinsics.areEqual(rowRef.rowId, defaultId) || rowRef.aliasIds.contains(defaultId)) {
                                            preferred = rowRef;
                                            break;
                                        }
                                    }
                                }
                                // Example: server a@x (id s1) and b@x (id s2), with an override
                                // for b@x of id m2, and manual c@y (id m1). The rows are s1, m2
                                // and m1. A default value of "s2" matches m2's alias, so {"m2"} is
                                // expanded; a null default expands {"s1"}.
                                expandedId = (preferred == null ? (IdentityRowRef) CollectionsKt.first(rows) : preferred).rowId;
                            }
                            // With no rows at all the set starts empty. The state is remembered,
                            // so later toggles write into this same object rather than a new one.
                            expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(expandedId != null ? SetsKt.setOf(expandedId) : EmptySet.INSTANCE, statePolicy);
                            composerImpl.updateRememberedValue(expandedValue);
                        }
                        MutableState expanded = (MutableState) expandedValue;

                        // Shares the account key with the expanded set, so switching accounts
                        // resets the import target to null together with the expansion.
                        boolean importTargetChanged = composerImpl.changed(accountId);
                        Object importTargetValue = composerImpl.rememberedValue();
                        if (importTargetChanged || importTargetValue == empty) {
                            importTargetValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, statePolicy);
                            composerImpl.updateRememberedValue(importTargetValue);
                        }
                        MutableState importTarget = (MutableState) importTargetValue;

                        // GetContent opens a content picker and delivers the chosen Uri, or null
                        // if cancelled, to the result callback.
                        androidx.activity.result.contract.ActivityResultContracts.GetContent contract = new androidx.activity.result.contract.ActivityResultContracts.GetContent();
                        // The result callback is rebuilt when the import target state or the
                        // context instance changes, so it always writes through the current
                        // target.
                        boolean resultChanged = composerImpl.changed(importTarget) | composerImpl.changed(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE) | composerImpl.changedInstance(context);
                        Object onResult = composerImpl.rememberedValue();
                        if (resultChanged || onResult == empty) {
                            onResult = new SignatureFileImport(importTarget, context);
                            composerImpl.updateRememberedValue(onResult);
                        }
                        // The launcher is remembered by the library and is passed to every row's
                        // import action. Those actions, and the result callback above, share the
                        // same importTarget state.
                        androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composerImpl, 0);

                        float verticalPadding = 8;
                        // The server heading and rows appear only when at least one server label
                        // exists. The else branch opens an empty group so the composer's group
                        // structure stays consistent between the two cases.
                        if (!serverList.isEmpty()) {
                            composerImpl.startReplaceGroup(-1282868447);
                            String serverTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_identities_server_group, composerImpl, 0);
                            TextStyle serverTitleStyle = ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall();
                            app.theme.ComposeText.text(serverTitle, app.theme.ComposeLayout.padding(modifier, horizontalPadding, verticalPadding), 0L, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, serverTitleStyle, composerImpl, 48, 0, 65532);
                            int count = serverList.size();
                            int position = 0;
                            while (position < count) {
                                Object item = serverList.get(position);
                                position++;
                                StoredIdentity storedIdentity = (StoredIdentity) item;
                                String email = storedIdentity.email;
                                String id = storedIdentity.id;
                                String key = StringsKt.trim(email).toString().toLowerCase(Locale.ROOT);
                                StoredIdentity override = null;
                                // The override lookup repeats the one in the seeding block because
                                // that block runs only when the account key changes, while names
                                // and signatures here must follow every edit.
                                for (Object candidate : (List) identities.getValue()) {
                                    String candidateKey = StringsKt.trim(((StoredIdentity) candidate).email).toString().toLowerCase(Locale.ROOT);
                                    if (candidateKey.equals(key)) {
                                        override = (StoredIdentity) candidate;
                                        break;
                                    }
                                }
                                // Name and signature are taken from the override when there is
                                // one, else from the server identity, after withHtmlSignature has
                                // been applied to it.
                                StoredIdentity shown = (override == null ? storedIdentity : override).withHtmlSignature();
                                String signatureHtml = shown.signatureHtml;
                                String name = shown.name;
                                String signature = shown.signature;
                                boolean hasSignatureHtml = !StringsKt.isBlank(signatureHtml);
                                String rowId;
                                // Same fallback as in the seeding block, so the ids in the
                                // expanded set and the ids checked here agree.
                                if (override == null || (rowId = override.id) == null) {
                                    rowId = id;
                                }
                                // A server row counts as the default when the default value equals
                                // either its row id or its server id, matching the alias rule used
                                // for seeding.
                                boolean isDefault = Intrinsics.areEqual((String) defaultEmail.getValue(), rowId)
                                        || Intrinsics.areEqual((String) defaultEmail.getValue(), id);
                                boolean isExpanded = ((Set) expanded.getValue()).contains(rowId);
                                Modifier columnModifier = app.theme.ComposeLayout.padding(modifier, horizontalPadding, verticalPadding);
                                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composerImpl, 0);
                                int keyHash = composerImpl.getCompoundKeyHash();
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                // A layout node is created on first insertion and reused
                                // afterwards. Measure policy, composition locals, key hash and
                                // modifier must all be set before the children are emitted.
                                composerImpl.startNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composerImpl);
                                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
                                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                // The composite key hash is written only on insertion or when the
                                // remembered hash differs, which avoids redundant node updates.
                                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                                    app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                                }
                                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composerImpl);
                                // The shown e-mail always comes from the server identity, even
                                // when an override supplies the name and signature.
                                String displayEmail = storedIdentity.email;
                                MessageFormat signatureKind = SettingsScreensKt.signatureKind(signature, signatureHtml);
                                // The toggle is remembered per row and rebuilt when the expanded
                                // state object or this row's id changes, so it always targets the
                                // id the expanded set uses.
                                boolean toggleChanged = composerImpl.changed(expanded) | composerImpl.changed(rowId);
                                Object onToggle = composerImpl.rememberedValue();
                                if (toggleChanged || onToggle == empty) {
                                    onToggle = new IdentityExpandAction(rowId, expanded, 0);
                                    composerImpl.updateRememberedValue(onToggle);
                                }
                                SettingsScreens.IdentityItem(displayEmail, isDefault, signatureKind, isExpanded, (Function0) onToggle, composerImpl, 0);
                                // Expanded server rows show a from-server label, a default-sender
                                // checkbox, name and signature fields, a preview and an import
                                // button, but no e-mail field or remove button.
                                if (isExpanded) {
                                    composerImpl.startReplaceGroup(-2068371458);
                                    String fromServerText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_identity_from_server, composerImpl, 0);
                                    TextStyle fromServerStyle = ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
                                    app.theme.ComposeText.text(fromServerText, null, app.theme.ComposeSurface.primary((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0,
                                            false, 0, 0, fromServerStyle, composerImpl, 0, 0, 65530);
                                    boolean defaultChanged = composerImpl.changed(defaultEmail) | composerImpl.changed(rowId) | composerImpl.changed(selected) | composerImpl.changed(editing);
                                    Object onDefault = composerImpl.rememberedValue();
                                    if (defaultChanged || onDefault == empty) {
                                        // Server rows pass their row id to IdentityStateAction
                                        // with 7, whereas manual rows pass the StoredIdentity with
                                        // 8.
                                        onDefault = new IdentityStateAction(rowId, defaultEmail, selected, editing, 7);
                                        composerImpl.updateRememberedValue(onDefault);
                                    }
                                    SettingsScreens.DefaultSenderCheckbox(isDefault, (Function0) onDefault, composerImpl, 0);
                                    Modifier nameModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
                                    // Keyed by instance on the server identity, and the handler
                                    // also receives the server identity rather than the override.
                                    // It is built with 0 for the name field here and with 1 for
                                    // the signature field below.
                                    boolean nameChanged = composerImpl.changed(identities) | composerImpl.changed(selected) | composerImpl.changed(editing) | composerImpl.changedInstance(storedIdentity);
                                    Object onNameChange = composerImpl.rememberedValue();
                                    if (nameChanged || onNameChange == empty) {
                                        onNameChange = new TextUpdateHandler(storedIdentity, identities, selected, editing, 0);
                                        composerImpl.updateRememberedValue(onNameChange);
                                    }
                                    app.theme.ComposeMaterial.outlinedTextField(name, (Function1) onNameChange, nameModifier, false, false, null, SettingsScreensKt.cachedLambda34, null, null, null,
                                            false, null, null, null, true, 0, 0, null, null, composerImpl, 1573248, 12582912,
                                            8257464);
                                    Modifier signatureModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                                    boolean signatureChanged = composerImpl.changed(identities) | composerImpl.changed(selected) | composerImpl.changed(editing) | composerImpl.changedInstance(storedIdentity);
                                    Object onSignatureChange = composerImpl.rememberedValue();
                                    if (signatureChanged || onSignatureChange == empty) {
                                        onSignatureChange = new TextUpdateHandler(storedIdentity, identities, selected, editing, 1);
                                        composerImpl.updateRememberedValue(onSignatureChange);
                                    }
                                    // The supporting-text lambda receives whether the shown
                                    // identity has a non-blank HTML signature.
                                    app.theme.ComposeMaterial.outlinedTextField(signature, (Function1) onSignatureChange, signatureModifier, false, false, null, SettingsScreensKt.cachedLambda35, null, null,
                                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(700862578, true, new SettingsTextLambda(2, hasSignatureHtml), composerImpl, 0), false, null, null, null,
                                            false, 0, 2, null, null, composerImpl, 1573248, 805306752, 7860152);
                                    // The preview gets the plain signature and the current value
                                    // of the boolean state passed to this content.
                                    SettingsScreens.SignaturePreview(signature, (Boolean) pendingAction.getValue(), composerImpl, 0);
                                    boolean importChanged = composerImpl.changed(importTarget) | composerImpl.changed(identities) | composerImpl.changed(selected) | composerImpl.changed(editing)
                                            | composerImpl.changedInstance(storedIdentity) | composerImpl.changedInstance(launcher);
                                    Object onImport = composerImpl.rememberedValue();
                                    if (importChanged || onImport == empty) {
                                        // The import action receives the launcher, the server
                                        // identity, the shared import target and the three editing
                                        // states.
                                        onImport = new ServerSignatureImportAction(launcher, storedIdentity, importTarget, identities, selected, editing, 0);
                                        composerImpl.updateRememberedValue(onImport);
                                    }
                                    androidx.compose.material3.ButtonKt.OutlinedButton((Function0) onImport,
                                            app.theme.ComposeLayout.padding(modifier, 0.0F, 12, 0.0F, 0.0F, 13),
                                            false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda36, composerImpl, 805306416, 508);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(-2064226665);
                                    composerImpl.endReplaceGroup();
                                }
                                // Every server row ends with a divider whether or not it is
                                // expanded, and endNode then closes that row's column.
                                app.theme.ComposeMaterial.horizontalDivider(app.theme.ComposeLayout.padding(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0.0F,
                                        0L, composerImpl, 6, 6);
                                composerImpl.endNode();
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1276722852);
                            composerImpl.endReplaceGroup();
                        }

                        // The manual heading is always shown, even when every editable entry is a
                        // server override.
                        String manualTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_identities_manual_group, composerImpl, 0);
                        TextStyle manualTitleStyle = ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall();
                        float groupPadding = 8;
                        app.theme.ComposeText.text(manualTitle, app.theme.ComposeLayout.padding(modifier, horizontalPadding, groupPadding), 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, manualTitleStyle, composerImpl, 48, 0, 65532);
                        composerImpl.startReplaceGroup(-1980827259);
                        // Iterates the full editable list rather than manualList, so index is the
                        // entry's position in that full list. Example: identities [b@x override,
                        // c@y] gives c@y index 1, which is what its handlers receive.
                        Iterator iterator = ((List) identities.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // Guards against the index wrapping negative after Integer.MAX_VALUE
                            // entries.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            StoredIdentity storedIdentity = (StoredIdentity) item;
                            String email = storedIdentity.email;
                            String signature = storedIdentity.signature;
                            String id = storedIdentity.id;
                            String trimmedEmail = StringsKt.trim(email).toString();
                            Locale locale = Locale.ROOT;
                            String key = trimmedEmail.toLowerCase(locale);
                            // Entries whose key is a server e-mail were already shown as
                            // overrides, so they are skipped here but still advance index.
                            if (!serverEmails.contains(key)) {
                                String emailText = StringsKt.trim(storedIdentity.email).toString();
                                boolean invalidEmail;
                                // A blank e-mail is not flagged as invalid. Only non-blank text
                                // that fails Patterns.EMAIL_ADDRESS sets the error.
                                if (!StringsKt.isBlank(emailText) && !Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                                    invalidEmail = true;
                                } else {
                                    invalidEmail = false;
                                }
                                boolean notOnServer;
                                // Inside this branch the key is already absent from the server
                                // set, so this is true exactly when the e-mail is non-blank, valid
                                // and the account has at least one server identity.
                                if (!StringsKt.isBlank(emailText) && !invalidEmail && !((Collection) serverEmails).isEmpty()) {
                                    String lowerEmail = emailText.toLowerCase(locale);
                                    if (!serverEmails.contains(lowerEmail)) {
                                        notOnServer = true;
                                    } else {
                                        notOnServer = false;
                                    }
                                } else {
                                    notOnServer = false;
                                }
                                // Manual rows are looked up in the expanded set by their own id,
                                // because the seeding block gave them no aliases.
                                boolean isExpanded = ((Set) expanded.getValue()).contains(id);
                                Modifier columnModifier = app.theme.ComposeLayout.padding(modifier, horizontalPadding, groupPadding);
                                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composerImpl, 0);
                                int keyHash = composerImpl.getCompoundKeyHash();
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                composerImpl.startNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                                app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerImpl);
                                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                app.theme.ComposeNodes.set(setLocalMap, localMap, composerImpl);
                                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                                    app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                                }
                                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                                app.theme.ComposeNodes.set(setModifier, materialized, composerImpl);
                                // For manual rows the default test compares only the entry's own
                                // id.
                                boolean isDefault = Intrinsics.areEqual(id, (String) defaultEmail.getValue());
                                MessageFormat signatureKind = SettingsScreensKt.signatureKind(signature, storedIdentity.signatureHtml);
                                boolean toggleChanged = composerImpl.changed(expanded) | composerImpl.changedInstance(storedIdentity);
                                Object onToggle = composerImpl.rememberedValue();
                                if (toggleChanged || onToggle == empty) {
                                    onToggle = new IdentityExpandAction(storedIdentity.id, expanded, 0);
                                    composerImpl.updateRememberedValue(onToggle);
                                }
                                SettingsScreens.IdentityItem(emailText, isDefault, signatureKind, isExpanded, (Function0) onToggle, composerImpl, 0);
                                if (isExpanded) {
                                    composerImpl.startReplaceGroup(1661546801);
                                    boolean isDefaultNow = Intrinsics.areEqual(id, (String) defaultEmail.getValue());
                                    boolean defaultChanged = composerImpl.changed(defaultEmail) | composerImpl.changedInstance(storedIdentity) | composerImpl.changed(selected) | composerImpl.changed(editing);
                                    Object onDefault = composerImpl.rememberedValue();
                                    if (defaultChanged || onDefault == empty) {
                                        onDefault = new IdentityStateAction(storedIdentity, defaultEmail, selected, editing, 8);
                                        composerImpl.updateRememberedValue(onDefault);
                                    }
                                    SettingsScreens.DefaultSenderCheckbox(isDefaultNow, (Function0) onDefault, composerImpl, 0);
                                    String name = storedIdentity.name;
                                    Modifier nameModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, groupPadding, 0.0F, 0.0F, 13);
                                    // Including index in the keys rebuilds the handler when the
                                    // entry moves in the list, since ClipboardTextHandler
                                    // addresses the entry by position. The trailing 2 is used for
                                    // the name field, 0 for the e-mail field and 1 for the
                                    // signature field.
                                    boolean nameChanged = composerImpl.changed(identities) | composerImpl.changed(index) | composerImpl.changed(selected) | composerImpl.changed(editing);
                                    Object onNameChange = composerImpl.rememberedValue();
                                    if (nameChanged || onNameChange == empty) {
                                        onNameChange = new ClipboardTextHandler(identities, index, selected, editing, 2);
                                        composerImpl.updateRememberedValue(onNameChange);
                                    }
                                    app.theme.ComposeMaterial.outlinedTextField(name, (Function1) onNameChange, nameModifier, false, false, null, SettingsScreensKt.cachedLambda37, null, null, null,
                                            false, null, null, null, true, 0, 0, null, null, composerImpl, 1573248, 12582912,
                                            8257464);
                                    String emailValue = storedIdentity.email;
                                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = app.theme.ComposeWidgets.keyboardOptions(0, 6, 0, 123);
                                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                                    float fieldSpacing = 4;
                                    Modifier emailModifier = app.theme.ComposeLayout.padding(fullWidth, 0.0F, fieldSpacing, 0.0F, 0.0F, 13);
                                    boolean emailChanged = composerImpl.changed(identities) | composerImpl.changed(index) | composerImpl.changed(selected) | composerImpl.changed(editing);
                                    Object onEmailChange = composerImpl.rememberedValue();
                                    if (emailChanged || onEmailChange == empty) {
                                        onEmailChange = new ClipboardTextHandler(identities, index, selected, editing, 0);
                                        composerImpl.updateRememberedValue(onEmailChange);
                                    }
                                    // The field shows its error state from invalidEmail, and
                                    // EmailErrorText receives both flags to build the supporting
                                    // text.
                                    app.theme.ComposeMaterial.outlinedTextField(emailValue, (Function1) onEmailChange, emailModifier, false, false, null, SettingsScreensKt.cachedLambda38, null, null,
                                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-124478005, true, new EmailErrorText(invalidEmail, notOnServer), composerImpl, 0), invalidEmail, null, keyboardOptions, null, true,
                                            0, 0, null, null, composerImpl, 1573248, 12779904, 8212408);
                                    String signatureValue = storedIdentity.signature;
                                    Modifier signatureModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, fieldSpacing, 0.0F, 0.0F, 13);
                                    boolean signatureChanged = composerImpl.changed(identities) | composerImpl.changed(index) | composerImpl.changed(selected) | composerImpl.changed(editing);
                                    Object onSignatureChange = composerImpl.rememberedValue();
                                    if (signatureChanged || onSignatureChange == empty) {
                                        onSignatureChange = new ClipboardTextHandler(identities, index, selected, editing, 1);
                                        composerImpl.updateRememberedValue(onSignatureChange);
                                    }
                                    app.theme.ComposeMaterial.outlinedTextField(signatureValue, (Function1) onSignatureChange, signatureModifier, false, false, null, SettingsScreensKt.cachedLambda39, null, null,
                                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-713412532, true, new SettingsTextLambda(2, !StringsKt.isBlank(storedIdentity.signatureHtml)), composerImpl, 0), false, null, null,
                                            null, false, 0, 2, null, null, composerImpl, 1573248, 805306752, 7860152);
                                    // As in the server rows, the preview gets the plain signature
                                    // and the current boolean state value.
                                    SettingsScreens.SignaturePreview(signature, (Boolean) pendingAction.getValue(), composerImpl, 0);
                                    // The row reuses the column node factory and setters taken
                                    // above. It holds the import button and, when allowed, a
                                    // spacer and the remove button.
                                    Modifier actionsModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, actionsModifier);
                                    composerImpl.startNode();
                                    if (composerImpl.getInserting()) {
                                        composerImpl.createNode(nodeFactory);
                                    } else {
                                        composerImpl.useNode();
                                    }
                                    app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composerImpl);
                                    app.theme.ComposeNodes.set(setLocalMap, rowLocalMap, composerImpl);
                                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                                        app.util.SharedOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                                    }
                                    app.theme.ComposeNodes.set(setModifier, rowMaterialized, composerImpl);
                                    boolean importChanged = composerImpl.changed(importTarget) | composerImpl.changed(identities) | composerImpl.changed(index) | composerImpl.changed(selected)
                                            | composerImpl.changed(editing) | composerImpl.changedInstance(launcher);
                                    Object onImport = composerImpl.rememberedValue();
                                    if (importChanged || onImport == empty) {
                                        // The import button gets an IdentityRemoveAction built
                                        // with the launcher, the shared import target, the list
                                        // index and trailing 0, a different argument set from the
                                        // remove button's.
                                        onImport = new IdentityRemoveAction(launcher, importTarget, identities, index, selected, editing, 0);
                                        composerImpl.updateRememberedValue(onImport);
                                    }
                                    androidx.compose.material3.ButtonKt.OutlinedButton((Function0) onImport, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda40, composerImpl,
                                            805306368, 510);
                                    // Removal is offered only while more than one identity exists
                                    // in total, so the last remaining identity cannot be removed
                                    // from this screen.
                                    if (totalCount > 1) {
                                        composerImpl.startReplaceGroup(-445974467);
                                        if (!(1.0F > 0.0)) {
                                            String message = app.lansalin.AppOutlines.concat("invalid weight ",
                                                    1.0F, "; must be greater than zero");
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                        // A weighted spacer with fill takes the remaining row
                                        // width, pushing the remove button to the row's end.
                                        androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                                                : Float.MAX_VALUE, true), composerImpl, 0);
                                        boolean removeChanged = composerImpl.changedInstance(storedIdentity) | composerImpl.changed(defaultEmail) | composerImpl.changed(identities) | composerImpl.changed(index)
                                                | composerImpl.changed(selected) | composerImpl.changed(editing);
                                        Object onRemove = composerImpl.rememberedValue();
                                        if (removeChanged || onRemove == empty) {
                                            // The remove action receives the identity, the default
                                            // state, the list and the index with trailing 1, so it
                                            // can work with both the list entry and the default
                                            // value.
                                            onRemove = new IdentityRemoveAction(storedIdentity, defaultEmail, identities, index, selected, editing, 1);
                                            composerImpl.updateRememberedValue(onRemove);
                                        }
                                        androidx.compose.material3.ButtonKt.TextButton((Function0) onRemove, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda41, composerImpl, 805306368, 510);
                                        composerImpl.endReplaceGroup();
                                    } else {
                                        composerImpl.startReplaceGroup(-445155695);
                                        composerImpl.endReplaceGroup();
                                    }
                                    // Closes the action row node, then the expanded-editor group.
                                    composerImpl.endNode();
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(1667511728);
                                    composerImpl.endReplaceGroup();
                                }
                                // As with server rows, each manual row ends with a divider, and
                                // endNode closes its column.
                                app.theme.ComposeMaterial.horizontalDivider(app.theme.ComposeLayout.padding(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0.0F,
                                        0L, composerImpl, 6, 6);
                                composerImpl.endNode();
                            }
                            // Advanced for every entry, including skipped server overrides,
                            // keeping index aligned with the full list.
                            index = nextIndex;
                        }
                        composerImpl.endReplaceGroup();
                        // With zero or one identity in total, a hint explains that at least one
                        // identity is kept, mirroring the remove-button rule above.
                        if (totalCount <= 1) {
                            composerImpl.startReplaceGroup(-1268310103);
                            String minOneText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_identities_min_one, composerImpl, 0);
                            TextStyle minOneStyle = ((androidx.compose.material3.Typography) composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                            long minOneColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                            app.theme.ComposeText.text(minOneText, app.theme.ComposeLayout.padding(modifier, horizontalPadding, 4), minOneColor, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, minOneStyle, composerImpl, 48, 0, 65528);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1267966468);
                            composerImpl.endReplaceGroup();
                        }
                        // The add action also receives the expanded state, so it can work with the
                        // expanded set as well as the identity list. It is rebuilt when any of its
                        // four states changes.
                        boolean addChanged = composerImpl.changed(identities) | composerImpl.changed(expanded) | composerImpl.changed(selected) | composerImpl.changed(editing);
                        Object onAdd = composerImpl.rememberedValue();
                        if (addChanged || onAdd == empty) {
                            onAdd = new IdentityStateAction(identities, expanded, selected, editing);
                            composerImpl.updateRememberedValue(onAdd);
                        }
                        androidx.compose.material3.ButtonKt.OutlinedButton((Function0) onAdd,
                                app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), horizontalPadding, groupPadding),
                                false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda42, composerImpl, 805306416, 508);
                    }
                    // Both the skipped path and the full render end here with Unit.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind-0 constructor: stores a list, a text field value, callbacks, a focus requester and a
     * modifier into the same fields under differently typed roles, and sets kind to 0.
     */
    public IdentitiesSettingsContent(List list, androidx.compose.ui.text.input.TextFieldValue fieldValue, Function1 onValueChange, androidx.compose.ui.focus.FocusRequester focusTarget, Function0 action, Function0 action2, Function1 onSelect, Modifier modifier, int flags) {
        this.kind = 0;
        this.first = list;
        this.second = fieldValue;
        this.context = onValueChange;
        this.selected = focusTarget;
        this.editing = action;
        this.defaultEmail = action2;
        this.identities = onSelect;
        this.pendingAction = modifier;
    }
}
