/*
 * Renders one of two screens as a three-argument callback, picked by kind: kind 0 lays out a
 * people list with an empty state, and kind 1 lays out an account setup form made of text fields,
 * toggles and sync options. Each constructor stores its arguments in the same shared fields, and
 * invoke casts them back by kind, so a field's runtime type depends on which constructor ran.
 * invoke takes a layout scope, a host cast to ComposeContext and an Integer of flags, and returns
 * UnitValue.INSTANCE. Callbacks handed to child widgets are cached in composer slots and rebuilt
 * only when their inputs change.
 */
package unnamed;

import app.lansalin.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PeopleSetupContent implements TernaryCallback {
    /**
     * 0 from the list constructor and 1 from the form constructor; invoke treats any value other
     * than 0 as the form.
     */
    public final byte kind;
    /**
     * For kind 0 this is the final constructor argument, passed on to ListContent; for kind 1 it
     * is the email field's state, read for the field's current value.
     */
    public final StateCell state;
    /**
     * Each XOrY field holds the first-named value for kind 0 and the second for kind 1; storing
     * any other type makes the matching cast in invoke throw ClassCastException.
     */
    public final Object dataOrEmailHandle;
    public final Object emptyActionOrLoginState;
    public final Object rowContentOrLoginHandle;
    public final Object leadingContentOrPasswordHandle;
    public final Object listStateOrShowPassword;
    public final Object onSelectOrServerState;
    public final Object labelOrServerHandle;
    public final Object selectionOrCalendarSync;
    public final Object entriesOrContactsSync;
    /**
     * For kind 0 these are the list rows, and their emptiness picks the empty state; for kind 1
     * the list is drawn at the bottom only when it is non-empty.
     */
    public final List accounts;
    public final Object scopeOrPasswordState;

    /**
     * data is dereferenced only when accounts is empty, because data.loading is evaluated after
     * the emptiness check.
     */
    public PeopleSetupContent(List accounts, AgendaData data, Task emptyAction, ComposableBlock rowContent, ComposableBlock leadingContent, SizeModifierHolder listState, UnaryCallback onSelect, String label, Set selection, Map entries, WorkScope scope, StateCell state) {
        this.kind = (byte) 0;
        this.accounts = accounts;
        this.dataOrEmailHandle = data;
        this.emptyActionOrLoginState = emptyAction;
        this.rowContentOrLoginHandle = rowContent;
        this.leadingContentOrPasswordHandle = leadingContent;
        this.listStateOrShowPassword = listState;
        this.onSelectOrServerState = onSelect;
        this.labelOrServerHandle = label;
        this.selectionOrCalendarSync = selection;
        this.entriesOrContactsSync = entries;
        this.scopeOrPasswordState = scope;
        this.state = state;
    }

    /**
     * Every state cell is read with getValue on each executed pass, so none of them may be null.
     */
    public PeopleSetupContent(StateCell emailState, FieldHandle emailHandle, StateCell loginState, FieldHandle loginHandle, FieldHandle passwordHandle, StateCell showPassword, StateCell serverState, FieldHandle serverHandle, StateCell calendarSync, StateCell contactsSync, List accounts, StateCell passwordState) {
        this.kind = (byte) 1;
        this.state = emailState;
        this.dataOrEmailHandle = emailHandle;
        this.emptyActionOrLoginState = loginState;
        this.rowContentOrLoginHandle = loginHandle;
        this.leadingContentOrPasswordHandle = passwordHandle;
        this.listStateOrShowPassword = showPassword;
        this.onSelectOrServerState = serverState;
        this.labelOrServerHandle = serverHandle;
        this.selectionOrCalendarSync = calendarSync;
        this.entriesOrContactsSync = contactsSync;
        this.accounts = accounts;
        this.scopeOrPasswordState = passwordState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object hostArg, Object flagsArg) {
        UnitValue unit = UnitValue.INSTANCE;
        // nextSlot returns this sentinel when nothing has been stored yet, and that forces each
        // cached callback to be created on the first pass.
        EmptySlot emptySlot = SlotDefaults.EMPTY;
        switch (this.kind) {
            case 0:
                {
                    // Every layout node below applies these four setters in the same order:
                    // policy, locals, hash, then modifier.
                    NodeSetter setModifier = ScreenUtils.SET_MODIFIER;
                    NodeSetter setHash = ScreenUtils.SET_HASH;
                    NodeSetter setLocals = ScreenUtils.SET_LOCALS;
                    NodeSetter setPolicy = ScreenUtils.SET_POLICY;
                    AgendaData data = (AgendaData) this.dataOrEmailHandle;
                    Task emptyAction = (Task) this.emptyActionOrLoginState;
                    ComposableBlock rowContent = (ComposableBlock) this.rowContentOrLoginHandle;
                    ComposableBlock leadingContent = (ComposableBlock) this.leadingContentOrPasswordHandle;
                    SizeModifierHolder listState = (SizeModifierHolder) this.listStateOrShowPassword;
                    UnaryCallback onSelect = (UnaryCallback) this.onSelectOrServerState;
                    String label = (String) this.labelOrServerHandle;
                    Set selection = (Set) this.selectionOrCalendarSync;
                    Map entries = (Map) this.entriesOrContactsSync;
                    WorkScope scope = (WorkScope) this.scopeOrPasswordState;
                    BoxArea boxScope = (BoxArea) scopeArg;
                    ComposeHost host = (ComposeHost) hostArg;
                    int flags = (Integer) flagsArg;
                    VerticalAlign rowAlignment = ScreenUtils.ROW_ALIGNMENT;
                    BoxAlign boxAlignment = ScreenUtils.BOX_ALIGNMENT;
                    // Passed as the flags argument to every render call of the caller-supplied
                    // content blocks.
                    Integer six = 6;
                    // Throws NullPointerException when scopeArg is null, before any layout work.
                    boxScope.getClass();
                    // changed is false only when bit 0 is clear and bit 4 is set. For example,
                    // flags 16 gives 16 & 17 = 16 and so false, while flags 17 gives 17 and flags
                    // 0 gives 0, both true.
                    boolean changed = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    ComposeContext composer = (ComposeContext) host;
                    // When shouldExecute returns false, the else branch calls composer.skip and
                    // emits nothing.
                    if (composer.shouldExecute(forceFlag, changed)) {
                        List items = this.accounts;
                        boolean empty = items.isEmpty();
                        BaseModifier base = BaseModifier.INSTANCE;
                        SpacingRule rowArrangement = Arrangements.ROW;
                        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                        // The empty state needs no accounts and data not loading. With an empty
                        // list while data.loading is true, control falls to the list branch, which
                        // then renders an empty list.
                        if (empty && !data.loading) {
                            // The two branches open groups with different keys, so switching
                            // between empty state and list is seen as a different group.
                            composer.startGroup(-1562399275);
                            FillModifier fill = SizeModifiers.FILL;
                            BoxPolicy boxPolicy = BoxPolicies.create(boxAlignment, false);
                            // The node's hash is taken from the composer's current compound key.
                            int hash = Long.hashCode(composer.compoundKey);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier modifier = ModifierResolver.resolve(composer, fill);
                            UiNodeTypes.COMPANION.getClass();
                            composer.startNode();
                            // When the composer is inserting, a new node is created from the
                            // factory; otherwise the existing node at this position is reused.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ModifierFactory.setProperty(composer, setPolicy, boxPolicy);
                            ModifierFactory.setProperty(composer, setLocals, locals);
                            app.util.OidHelper.updateHash(hash, composer, setHash, composer);
                            ModifierFactory.setProperty(composer, setModifier, modifier);
                            String message = data.emptyMessage;
                            // A null emptyMessage falls back to a string resource loaded inside
                            // its own group. The other path opens and closes an empty group, so
                            // both paths add one group.
                            if (message == null) {
                                message = app.util.OidHelper.loadStringInGroup(composer, 409069060, R.string.gl_people_book_empty, composer, false);
                            } else {
                                composer.startGroup(409068378);
                                composer.endGroup(false);
                            }
                            // Shows the message together with emptyAction.
                            LayoutKit.message(message, emptyAction, null, composer, 0);
                            UiModifier rowModifier = LayoutKit.paddingWithMask(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                            RowPolicy rowPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.compoundKey);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier resolvedRowModifier = ModifierResolver.resolve(composer, rowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ModifierFactory.setProperty(composer, setPolicy, rowPolicy);
                            ModifierFactory.setProperty(composer, setLocals, rowLocals);
                            app.util.OidHelper.updateHash(rowHash, composer, setHash, composer);
                            ModifierFactory.setProperty(composer, setModifier, resolvedRowModifier);
                            // rowContent goes into a padded row under the message, inside the same
                            // filling box.
                            rowContent.render(composer, six);
                            // The two endGroup(true) calls close the row and box nodes in reverse
                            // order, and endGroup(false) closes the branch group.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // List branch: a filling column holding a header row, a separator, and
                            // a box with the scrolling list and a selection bar.
                            composer.startGroup(-1561563825);
                            FillModifier fill = SizeModifiers.FILL;
                            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN, ScreenUtils.COLUMN_ALIGNMENT, composer, 0);
                            int hash = Long.hashCode(composer.compoundKey);
                            LocalsMap locals = composer.currentLocals();
                            UiModifier modifier = ModifierResolver.resolve(composer, fill);
                            UiNodeTypes.COMPANION.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ModifierFactory.setProperty(composer, setPolicy, columnPolicy);
                            ModifierFactory.setProperty(composer, setLocals, locals);
                            app.util.OidHelper.updateHash(hash, composer, setHash, composer);
                            ModifierFactory.setProperty(composer, setModifier, modifier);
                            // The header row fills the width, is padded on all sides, and draws
                            // leadingContent and then rowContent.
                            UiModifier rowModifier = LayoutKit.padding(SizeModifiers.fill(base, 1.0F), 8.0F, 12.0F, 8.0F, 12.0F);
                            RowPolicy rowPolicy = RowPolicies.create(rowArrangement, rowAlignment, composer, 54);
                            int rowHash = Long.hashCode(composer.compoundKey);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier resolvedRowModifier = ModifierResolver.resolve(composer, rowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ModifierFactory.setProperty(composer, setPolicy, rowPolicy);
                            ModifierFactory.setProperty(composer, setLocals, rowLocals);
                            app.util.OidHelper.updateHash(rowHash, composer, setHash, composer);
                            ModifierFactory.setProperty(composer, setModifier, resolvedRowModifier);
                            leadingContent.render(composer, six);
                            rowContent.render(composer, six);
                            composer.endGroup(true);
                            // The separator sits between the header row and the list box.
                            SeparatorKit.separator(null, 0.0F, composer, 48, 1);
                            // This box is built with a WeightModifier of 1.0 and holds both the
                            // list and the overlaid selection bar.
                            UiModifier boxModifier = SizeModifiers.fill(new WeightModifier(1.0F, true), 1.0F);
                            BoxPolicy boxPolicy = BoxPolicies.create(boxAlignment, false);
                            int boxHash = Long.hashCode(composer.compoundKey);
                            LocalsMap boxLocals = composer.currentLocals();
                            UiModifier resolvedBoxModifier = ModifierResolver.resolve(composer, boxModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ModifierFactory.setProperty(composer, setPolicy, boxPolicy);
                            ModifierFactory.setProperty(composer, setLocals, boxLocals);
                            app.util.OidHelper.updateHash(boxHash, composer, setHash, composer);
                            ModifierFactory.setProperty(composer, setModifier, resolvedBoxModifier);
                            // The remembered list state is created here; listState from the
                            // constructor is passed separately to scrollList and to
                            // SelectionHandler.
                            ListState listScroll = ListStates.remember(composer);
                            UiModifier listModifier = ModifierOptions.enable(LayoutKit.paddingWithMask(fill, 0.0F, 0.0F, 28.0F, 0.0F, 11), true);
                            InsetValues contentPadding = LayoutKit.paddingValues(0.0F, 40.0F, 0.0F, 40.0F, 5);
                            // The non-short-circuit | makes all three comparisons run even when an
                            // earlier one already reports a change.
                            boolean itemsChanged = composer.changedInstance(items) | composer.changed(onSelect) | composer.changed(label);
                            Object itemBuilder = composer.nextSlot();
                            // A new ListContent is built only when items, onSelect or label
                            // changed, or on the first pass; otherwise the stored instance is
                            // passed again.
                            if (itemsChanged || itemBuilder == emptySlot) {
                                itemBuilder = new ListContent(items, onSelect, label, this.state, (byte) 3);
                                composer.storeSlot(itemBuilder);
                            }
                            // The list gets a padded modifier, the vertical content padding and
                            // the cached item builder.
                            CommonUtils.scrollList(listModifier, listState, contentPadding, null, null, listScroll, false, null, (UnaryCallback) itemBuilder, composer, 0, 440);
                            BoxAlign overlayAlignment = ScreenUtils.OVERLAY_ALIGNMENT;
                            UiModifier overlayModifier = BoxAligner.INSTANCE.align(base, overlayAlignment);
                            // SelectionHandler is rebuilt on the same terms, keyed on entries,
                            // scope and listState.
                            boolean entriesChanged = composer.changedInstance(entries) | composer.changedInstance(scope) | composer.changed(listState);
                            Object selectHandler = composer.nextSlot();
                            if (entriesChanged || selectHandler == emptySlot) {
                                selectHandler = new SelectionHandler(entries, scope, listState, (byte) 16);
                                composer.storeSlot(selectHandler);
                            }
                            // The selection bar is aligned within the list box and receives the
                            // current selection and the cached handler.
                            SelectionBar.show(selection, (UnaryCallback) selectHandler, overlayModifier, composer, 0);
                            // Closes the box, column and branch group, in that order; this mirrors
                            // the three startNode calls and the startGroup above.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        // Skips the content left from a previous pass instead of emitting it
                        // again.
                        composer.skip();
                    }
                    // Returned on both the executed and the skipped path.
                    return unit;
                }
            default:
                {
                    // Form branch: the shared fields are cast to the field handles and state cells
                    // given to the second constructor.
                    FieldHandle emailHandle = (FieldHandle) this.dataOrEmailHandle;
                    StateCell loginState = (StateCell) this.emptyActionOrLoginState;
                    FieldHandle loginHandle = (FieldHandle) this.rowContentOrLoginHandle;
                    FieldHandle passwordHandle = (FieldHandle) this.leadingContentOrPasswordHandle;
                    StateCell showPassword = (StateCell) this.listStateOrShowPassword;
                    StateCell serverState = (StateCell) this.onSelectOrServerState;
                    FieldHandle serverHandle = (FieldHandle) this.labelOrServerHandle;
                    StateCell calendarSync = (StateCell) this.selectionOrCalendarSync;
                    StateCell contactsSync = (StateCell) this.entriesOrContactsSync;
                    StateCell passwordState = (StateCell) this.scopeOrPasswordState;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) scopeArg;
                    ComposeHost host = (ComposeHost) hostArg;
                    int flags = (Integer) flagsArg;
                    // Fails with NullPointerException on a null scope; the flags test that follows
                    // is the same as in the list branch.
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    ComposeContext composer = (ComposeContext) host;
                    if (composer.shouldExecute(forceFlag, changed)) {
                        // Account section: email, login and password fields, then the
                        // show-password toggle.
                        SectionHeaders.header(ModifierFactory.loadString(R.string.settings_account_section, composer), null, 0.0F, composer, 0, 6);
                        // The email value comes from the state field, which the second constructor
                        // filled with emailState.
                        StateCell emailState = this.state;
                        TextInputValue emailValue = (TextInputValue) emailState.getValue();
                        TextAppearance fieldStyle = TextAppearances.FIELD;
                        // The email setter is rebuilt when emailState changes and otherwise reused
                        // from its slot.
                        boolean emailChanged = composer.changed(emailState);
                        Object emailSetter = composer.nextSlot();
                        if (emailChanged || emailSetter == emptySlot) {
                            emailSetter = new StateSetter(emailState, (byte) 2);
                            composer.storeSlot(emailSetter);
                        }
                        UnaryCallback onEmailChange = (UnaryCallback) emailSetter;
                        // This key action is checked only against the empty sentinel, so it is
                        // created once and kept for the life of the slot.
                        Object emailAction = composer.nextSlot();
                        if (emailAction == emptySlot) {
                            emailAction = new FieldAction((byte) 19);
                            composer.storeSlot(emailAction);
                        }
                        Task emailKeyAction = (Task) emailAction;
                        // Wraps loginHandle and is passed as the email field's next-step task. It
                        // is built once, so a different loginHandle on a later pass does not reach
                        // it.
                        Object emailNext = composer.nextSlot();
                        if (emailNext == emptySlot) {
                            emailNext = new HandleInvoker(loginHandle, (byte) 7);
                            composer.storeSlot(emailNext);
                        }
                        // The email field is bound to emailHandle and given emailNext; the
                        // trailing ints are passed through to textField unchanged.
                        SetupFields.textField(emailValue, onEmailChange, "you@yourdomain.com", fieldStyle, fieldStyle, emailHandle, emailKeyAction, true, 0, 6, (Task) emailNext, null, 0.0F, 6,
                                null, null, false, composer, 920322432, 3078, 120832);
                        SetupFields.gap(0, composer);
                        // The login field follows the same pattern, with its own setter, a key
                        // action built once, and loginNext wrapping passwordHandle.
                        TextInputValue loginValue = (TextInputValue) loginState.getValue();
                        String loginPlaceholder = ModifierFactory.loadString(R.string.gl_people_setup_login_placeholder, composer);
                        boolean loginChanged = composer.changed(loginState);
                        Object loginSetter = composer.nextSlot();
                        if (loginChanged || loginSetter == emptySlot) {
                            loginSetter = new StateSetter(loginState, (byte) 7);
                            composer.storeSlot(loginSetter);
                        }
                        UnaryCallback onLoginChange = (UnaryCallback) loginSetter;
                        Object loginAction = composer.nextSlot();
                        if (loginAction == emptySlot) {
                            loginAction = new FieldAction((byte) 20);
                            composer.storeSlot(loginAction);
                        }
                        Task loginKeyAction = (Task) loginAction;
                        Object loginNext = composer.nextSlot();
                        if (loginNext == emptySlot) {
                            loginNext = new HandleInvoker(passwordHandle, (byte) 8);
                            composer.storeSlot(loginNext);
                        }
                        SetupFields.textField(loginValue, onLoginChange, loginPlaceholder, fieldStyle, fieldStyle, loginHandle, loginKeyAction, true, 0, 6, (Task) loginNext, null, 0.0F, 1, null, null, false,
                                composer, 920322048, 3078, 120832);
                        SetupFields.gap(0, composer);
                        // The password field receives null where the email and login fields pass a
                        // next-step task.
                        TextInputValue passwordValue = (TextInputValue) passwordState.getValue();
                        String passwordPlaceholder = ModifierFactory.loadString(R.string.gl_people_setup_password_placeholder, composer);
                        // The mask follows showPassword: true gives TextMasks.PLAIN and false
                        // gives a new HiddenMask on each executed pass.
                        TextMask mask = ((Boolean) showPassword.getValue()).booleanValue() ? TextMasks.PLAIN : new HiddenMask();
                        boolean passwordChanged = composer.changed(passwordState);
                        Object passwordSetter = composer.nextSlot();
                        // Rebuilt only when passwordState changes; otherwise the cached setter is
                        // reused.
                        if (passwordChanged || passwordSetter == emptySlot) {
                            passwordSetter = new StateSetter(passwordState, (byte) 8);
                            composer.storeSlot(passwordSetter);
                        }
                        UnaryCallback onPasswordChange = (UnaryCallback) passwordSetter;
                        Object passwordAction = composer.nextSlot();
                        if (passwordAction == emptySlot) {
                            passwordAction = new FieldAction((byte) 10);
                            composer.storeSlot(passwordAction);
                        }
                        SetupFields.textField(passwordValue, onPasswordChange, passwordPlaceholder, fieldStyle, fieldStyle, passwordHandle, (Task) passwordAction, true, 0, 7, null, null, 0.0F, 7, mask, null, false,
                                composer, 920322096, 3078, 104448);
                        SetupFields.gap(0, composer);
                        // The toggle writes showPassword through its cached setter, and the next
                        // pass picks the mask above from the new value.
                        String showPasswordLabel = ModifierFactory.loadString(R.string.connect_password_show, composer);
                        boolean showPasswordValue = (Boolean) showPassword.getValue();
                        boolean showPasswordChanged = composer.changed(showPassword);
                        Object showPasswordSetter = composer.nextSlot();
                        if (showPasswordChanged || showPasswordSetter == emptySlot) {
                            showPasswordSetter = new StateSetter(showPassword, (byte) 3);
                            composer.storeSlot(showPasswordSetter);
                        }
                        SetupFields.toggleRow(showPasswordLabel, showPasswordValue, (UnaryCallback) showPasswordSetter, null, composer, 0);
                        SetupFields.gap(0, composer);
                        // Server section: one text field with no next-step task, bound to
                        // serverHandle.
                        SectionHeaders.header(ModifierFactory.loadString(R.string.connect_server, composer), null, 0.0F, composer, 0, 6);
                        TextInputValue serverValue = (TextInputValue) serverState.getValue();
                        String serverPlaceholder = ModifierFactory.loadString(R.string.gl_people_setup_server_placeholder, composer);
                        boolean serverChanged = composer.changed(serverState);
                        Object serverSetter = composer.nextSlot();
                        if (serverChanged || serverSetter == emptySlot) {
                            serverSetter = new StateSetter(serverState, (byte) 4);
                            composer.storeSlot(serverSetter);
                        }
                        UnaryCallback onServerChange = (UnaryCallback) serverSetter;
                        Object serverAction = composer.nextSlot();
                        if (serverAction == emptySlot) {
                            serverAction = new FieldAction((byte) 14);
                            composer.storeSlot(serverAction);
                        }
                        SetupFields.textField(serverValue, onServerChange, serverPlaceholder, fieldStyle, fieldStyle, serverHandle, (Task) serverAction, true, 0, 7, null, null, 0.0F, 5, null, null,
                                false, composer, 920322048, 3078, 120832);
                        SetupFields.gap(0, composer);
                        // Sync section: mail is shown as a fixed information row, followed by
                        // calendar and contacts toggles bound to their state cells.
                        SectionHeaders.header(ModifierFactory.loadString(R.string.settings_sync_section, composer), null, 0.0F, composer, 0, 6);
                        AccountIds.infoRow(ModifierFactory.loadString(R.string.gl_people_sync_mail, composer), ModifierFactory.loadString(R.string.gl_people_sync_always_on, composer),
                                null, composer, 0);
                        SetupFields.gap(0, composer);
                        // Like every toggle here, the calendar setter is rebuilt only when its
                        // state cell changes.
                        String calendarLabel = ModifierFactory.loadString(R.string.event_form_calendar, composer);
                        boolean calendarValue = (Boolean) calendarSync.getValue();
                        boolean calendarChanged = composer.changed(calendarSync);
                        Object calendarSetter = composer.nextSlot();
                        if (calendarChanged || calendarSetter == emptySlot) {
                            calendarSetter = new StateSetter(calendarSync, (byte) 5);
                            composer.storeSlot(calendarSetter);
                        }
                        SetupFields.toggleRow(calendarLabel, calendarValue, (UnaryCallback) calendarSetter, null, composer, 0);
                        SetupFields.gap(0, composer);
                        String contactsLabel = ModifierFactory.loadString(R.string.gl_people_contacts, composer);
                        boolean contactsValue = (Boolean) contactsSync.getValue();
                        boolean contactsChanged = composer.changed(contactsSync);
                        Object contactsSetter = composer.nextSlot();
                        if (contactsChanged || contactsSetter == emptySlot) {
                            contactsSetter = new StateSetter(contactsSync, (byte) 6);
                            composer.storeSlot(contactsSetter);
                        }
                        SetupFields.toggleRow(contactsLabel, contactsValue, (UnaryCallback) contactsSetter, null, composer, 0);
                        List accountList = this.accounts;
                        // A non-empty account list is drawn in its own group after a gap.
                        if (!accountList.isEmpty()) {
                            composer.startGroup(-152465634);
                            SetupFields.gap(0, composer);
                            AccountIds.accountList(accountList, null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // An empty list still opens and closes a group with a different key,
                            // so each branch adds one group.
                            composer.startGroup(-152379144);
                            composer.endGroup(false);
                        }
                        // A fixed 16-unit spacer ends the form whether or not accounts were shown.
                        Spacers.place(composer, SizeModifiers.size(BaseModifier.INSTANCE, 16.0F));
                    } else {
                        // As in the list branch, a pass that does not execute only skips.
                        composer.skip();
                    }
                    return unit;
                }
        }
    }
}
