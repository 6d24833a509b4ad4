/*
 * Builds the account-connection and account-import screens as functions driven by a Composer. Each
 * public screen function opens a restart group and computes a dirty bit mask recording which
 * arguments changed. It then either emits its UI or skips to the group end, and finally stores an
 * update block holding its arguments so the restart scope can run it again. Objects that must
 * outlive one run (states, click actions, coroutine scopes) are cached with
 * rememberedValue/updateRememberedValue, where Empty.INSTANCE means "not stored yet". Because
 * rememberedValue takes no key, these reads must happen in the same order on every run.
 * ConnectAccountScreen gathers view-model flows and local form state, picks a ConnectStep and a
 * canContinue flag, and hands them to one surface; ImportContent routes to OAuthCodeStep,
 * ImportOAuthForm or ImportPasswordForm.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

import java.util.List;
import java.util.WeakHashMap;

public abstract class ConnectImportScreens {
	/**
	 * Saver passed to rememberStateWithSaver for the ServerSettings form state in
	 * ConnectAccountScreen, so that state goes through this builder rather than the plain
	 * rememberState path.
	 */
	public static final RDNBuilder DEFAULT_BUILDER = LazyFactory.create(new ComposeKey((byte) 27), new ComposeLambdaFactory((byte) 13));

	/**
	 * Shows a row with an expand toggle and a second action button, and below it, when expanded,
	 * one caption line per DetailItem. An empty list emits nothing.
	 */
	public static final void DetailList(List items, ChainableModifier modifier, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(1369746543);
		// Items occupy the two low argument bits: 4 when the list changed and 2 when it did not.
		// 0x30 is always set for the modifier slot.
		int dirty = (composer.changed(items) ? 4 : 2) | changedBits | 0x30;
		Listener scope;
		DetailListUpdate updateBlock;
		ChainableModifier modifier1;
		// With items unchanged, dirty & 0x13 is 2 | 0x10 = 18, so the second argument is false and
		// only dirty & 1 can still force the body to run.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			boolean empty = items.isEmpty();
			Theme theme = Theme.INSTANCE;
			// With no items, the restart group is closed right away and re-registered with the
			// base Theme.INSTANCE modifier, so no nodes or remembered slots are created.
			if (empty) {
				scope = composer.endRestartGroup();
				if (scope != null) {
					updateBlock = new DetailListUpdate(items, theme, changedBits, (byte) 0);
					scope.updateBlock = updateBlock;
					return;
				}
				return;
			}
			// Clipboard writer from the composition locals. It is handed to ItemsAction so the
			// second button can act on the items.
			ClipboardWriterContract clipboard = (ClipboardWriterContract) composer.consume(AppLocals.CLIPBOARD);
			Object[] emptyArgs = new Object[0];
			// Remembered initializer for the expanded flag. It is created once and passed to
			// rememberState with no keys, so the flag only resets if the slot is lost.
			Object saved = composer.rememberedValue();
			DefaultState emptyMarker = Empty.INSTANCE;
			if (saved == emptyMarker) {
				saved = new InitialValue((byte) 27);
				composer.updateRememberedValue(saved);
			}
			MutableState expandedState = (MutableState) ClassSerialKind.rememberState(emptyArgs, (Task) saved, composer, 48);
			// Boolean state starting at false. It is shared by the second button's label and its
			// ItemsAction, so a press can flip what the label shows.
			Object saved1 = composer.rememberedValue();
			if (saved1 == emptyMarker) {
				saved1 = StateFlowFactory.stateOf(Boolean.FALSE);
				composer.updateRememberedValue(saved1);
			}
			MutableState showDetails = (MutableState) saved1;
			// Outer column: full width, centered both ways. Node setup is prepareNode, then create
			// or reuse, then the property setters.
			ChainableModifier modifier2 = SizeModifier.fillWidth(theme, 1.0F);
			RowPolicy columnPolicy = Layouts.create(Arrangements.CENTER, ScreenUtils.CENTER_HORIZONTALLY, composer, 0);
			int id = Long.hashCode(composer.uniqueId);
			CompositionScope locals = composer.compositionLocals();
			ChainableModifier columnModifier = Deferreds.materialize(composer, modifier2);
			ComposeNodes.CONSTRUCTOR.getClass();
			composer.prepareNode();
			boolean inserting = composer.inserting;
			JsonElementSerializer nodeFactory = LayoutNode.NODE_FACTORY;
			// A new node is created only while the composer is inserting; otherwise the existing
			// node at this position is reused.
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			// Measure policy, locals and id are set and committed before the modifier. The same
			// order is repeated for every node in this file.
			ComposeKey setMeasurePolicy = ScreenUtils.SET_MEASURE_POLICY;
			ModifierFactory.set(composer, setMeasurePolicy, columnPolicy);
			ComposeKey setDensity = ScreenUtils.SET_DENSITY;
			ModifierFactory.set(composer, setDensity, locals);
			Integer integer = id;
			ComposeKey setId = ScreenUtils.SET_ID;
			ModifierFactory.set(composer, setId, integer);
			ModifierFactory.commit(composer);
			ComposeKey setModifier = ScreenUtils.SET_MODIFIER;
			ModifierFactory.set(composer, setModifier, columnModifier);
			VerticalBias centerVertically = ScreenUtils.CENTER_VERTICALLY;
			// Inner row starting at the left and vertically centered. It holds the toggle and the
			// second button.
			MeasurePolicy rowPolicy = ModifierCache.rememberModifier(Arrangements.START, centerVertically, composer, 48);
			int rowId = Long.hashCode(composer.uniqueId);
			CompositionScope rowLocals = composer.compositionLocals();
			ChainableModifier rowModifier = Deferreds.materialize(composer, theme);
			composer.prepareNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ModifierFactory.set(composer, setMeasurePolicy, rowPolicy);
			ModifierFactory.set(composer, setDensity, rowLocals);
			// Sets the row's id through a helper instead of a boxed Integer. The key is the same
			// SET_ID used for the column.
			app.util.OidHelper.setInt(rowId, composer, setId, composer);
			ModifierFactory.set(composer, setModifier, rowModifier);
			// The toggle action is rebuilt only when the expandedState instance changes. Otherwise
			// the cached ExpandToggle is reused.
			boolean f = composer.changed(expandedState);
			Object saved2 = composer.rememberedValue();
			if (f || saved2 == emptyMarker) {
				saved2 = new ExpandToggle(expandedState, (byte) 7);
				composer.updateRememberedValue(saved2);
			}
			Task toggle = (Task) saved2;
			// The label lambda reads expandedState, so the button text can follow the flag without
			// rebuilding the button action.
			ComposableBlock toggleLabel = Objects2.composable(-1710608122, new ConnectSettingsContent(expandedState, (byte) 1), composer);
			ReadableState expanded = expandedState;
			TextRenderer.button(toggle, null, false, null, null, null, toggleLabel, composer, 805306368, 510);
			// Emits a weighted element (weight 1, fill true) between the two buttons in the row.
			SyncFactory.emit(composer, new WeightModifierImpl(1.0F, true));
			// Rebuilt when the clipboard object changed or when the items bits equal 4, meaning
			// the list argument changed. This keeps ItemsAction from holding a stale list.
			boolean copyChanged = composer.changedInstance(clipboard) | (dirty & 0xe) == 4;
			Object saved3 = composer.rememberedValue();
			if (copyChanged || saved3 == emptyMarker) {
				saved3 = new ItemsAction(clipboard, items, showDetails, (byte) 0);
				composer.updateRememberedValue(saved3);
			}
			TextRenderer.button((Task) saved3, null, false, null, null, null, Objects2.composable(-1584495107, new ConnectSettingsContent(showDetails, (byte) 2), composer), composer,
					805306368, 510);
			// Closes the row node. The column stays open until the endBlock after the item list.
			composer.endBlock(true);
			// The flag is read after the row is emitted. Toggling it only adds or removes the
			// caption group below the buttons.
			if ((Boolean) expanded.getValue()) {
				composer.beginBlock(-612882092);
				for (DetailItem item : (List<DetailItem>) items) {
					// Each line is label, ": " and value; for example a label "Port" with value
					// "993" gives "Port: 993", drawn in the muted caption style.
					String text = app.util.OidHelper.join(item.label, ": ", item.value);
					TextStyle2 bodyStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
					TextRenderer2.render(text, null, ((AppColors) composer.consume(ColorLocals.LOCAL)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
				}
				composer.endBlock(false);
			} else {
				// An empty group under its own key, so the collapsed branch still leaves a group
				// where the expanded one would be.
				composer.beginBlock(-612596675);
				composer.endBlock(false);
			}
			// Closes the outer column opened before the row.
			composer.endBlock(true);
			// After a real run the update block is given Theme.INSTANCE, not the caller's
			// modifier.
			modifier1 = theme;
		} else {
			// Skipped runs keep the caller's modifier for the next rerun.
			composer.skipToGroupEnd();
			modifier1 = modifier;
		}
		// A null scope means nothing can restart this group, so no update block is stored.
		scope = composer.endRestartGroup();
		if (scope == null) {
			return;
		}
		updateBlock = new DetailListUpdate(items, modifier1, changedBits, (byte) 1);
		scope.updateBlock = updateBlock;
	}
	/**
	 * Casts the state's value; a value of another type throws ClassCastException.
	 */
	public static final String unwrapString(MutableState state) {
		return (String) state.getValue();
	}
	/**
	 * Reads the ServerSettings held by a form state without checking its type.
	 */
	public static final ServerSettings unwrapConfig(MutableState state) {
		return (ServerSettings) state.getValue();
	}
	/**
	 * Unboxes the state's value, so a null value throws NullPointerException.
	 */
	public static final boolean unwrapBoolean(MutableState state) {
		return (Boolean) state.getValue();
	}
	/**
	 * Starts AuthCodeLambda with the given state and code in the given coroutine scope. The work
	 * runs in that coroutine, not in this call.
	 */
	public static final void launchAuthCodeSubmit(CoroutineScope scope, AuthCodeState state, String code) {
		Coroutines.launchIn(scope, null, null, new AuthCodeLambda(state, code, null, (byte) 0), 3);
	}
	/**
	 * Top-level connect screen. It resolves ConnectViewModel unless the caller supplies one, wires
	 * flows and local states into side effects, and derives the sign-in step and whether the user
	 * may continue. The result is a single surface whose content lambda receives all of these
	 * values.
	 */
	public static final void ConnectAccountScreen(Task onResult, Task onSettingsTap, boolean canCancel, ConnectViewModel viewModel, Context5 composerContext, int changedBits, int changedBits2) {
		// getClass is used as a null check: a null callback throws NullPointerException here,
		// before any group is opened.
		onResult.getClass();
		onSettingsTap.getClass();
		Composer composer = (Composer) composerContext;
		composer.beginGroup(445494667);
		// Argument slots: onResult uses 4 or 2, onSettingsTap uses 32 or 16, canCancel uses 256 or
		// 128, and the view model uses 0x1c00.
		int dirty = (composer.changedInstance(onResult) ? 4 : 2) | changedBits | (composer.changedInstance(onSettingsTap) ? 32 : 16);
		// Bit 4 of changedBits2 means canCancel was not passed. Its slot is then marked 0x180 and
		// the default false is applied below.
		int canCancelDefault = changedBits2 & 4;
		if (canCancelDefault != 0) {
			dirty |= 0x180;
		} else if ((changedBits & 0x180) == 0) {
			dirty |= composer.changedBoolean(canCancel) ? 256 : 128;
		}
		// 0x400 marks the view-model slot as unchanged, since it is compared by resolution below
		// rather than by argument.
		dirty |= 0x400;
		ConnectViewModel resolvedViewModel;
		// 0x492 is the all-unchanged pattern (2 | 16 | 128 | 1024). Any other value in those bits
		// means something changed.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			composer.startDefaults();
			ConnectViewModel viewModel2;
			// When the caller's bit 1 is set and the composer is not skipping, defaults are not
			// recomputed: the passed view model is kept as is.
			if ((changedBits & 1) != 0 && !composer.skipping()) {
				composer.skipToGroupEnd();
				dirty &= ~0x1c00;
				viewModel2 = viewModel;
			} else {
				if (canCancelDefault != 0) {
					canCancel = false;
				}
				// Without a ViewModelStoreOwner in scope the screen cannot get its view model, so
				// it fails with this message and returns before emitting anything.
				Decoder2 viewModelStoreOwner = ViewModelLocals.owner(composer);
				if (viewModelStoreOwner == null) {
					Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelExtras extras = ViewModelSupport.defaultExtras(viewModelStoreOwner);
				viewModel2 = (ConnectViewModel) ModifierFactory.resolveViewModel(ClassReference.of(ConnectViewModel.class), viewModelStoreOwner, null, extras, composer);
				// Clears the view-model bits, so the resolved instance does not count as a changed
				// argument.
				dirty &= ~0x1c00;
			}
			composer.endDefaults();
			// Both flows are turned into states. Reading them below subscribes this scope to their
			// updates.
			MutableState signInState = FlowStates.collectAsState(viewModel2.state, composer);
			MutableState signInForm = FlowStates.collectAsState(viewModel2.importResult, composer);
			SignInState stateValue = (SignInState) signInState.getValue();
			int resultBits = dirty & 0xe;
			// GridTaskCoroutine is rebuilt when the state holder, the view model or onResult (bits
			// equal to 4) changes. The current SignInState is passed as the effect key.
			boolean stateChanged = composer.changed(signInState) | composer.changedInstance(viewModel2) | resultBits == 4;
			Object stateEffect = composer.rememberedValue();
			DefaultState empty = Empty.INSTANCE;
			if (stateChanged || stateEffect == empty) {
				stateEffect = new GridTaskCoroutine(viewModel2, onResult, signInState, null, (byte) 1);
				composer.updateRememberedValue(stateEffect);
			}
			MailUiUtils.sideEffect(composer, (Function2) stateEffect, stateValue);
			// Same pattern for the import-result flow: MailSuspendTask gets onResult and the form
			// state, and is keyed on the current ImportResult.
			ImportResult formValue = (ImportResult) signInForm.getValue();
			boolean formChanged = composer.changed(signInForm) | resultBits == 4;
			Object formEffect = composer.rememberedValue();
			if (formChanged || formEffect == empty) {
				formEffect = new MailSuspendTask(onResult, signInForm, null, (byte) 2);
				composer.updateRememberedValue(formEffect);
			}
			MailUiUtils.sideEffect(composer, (Function2) formEffect, formValue);
			// Keyed on Unit.INSTANCE, a value that never changes, so this effect's key only
			// differs when the remembered SignInEffect itself is rebuilt for a new view model.
			boolean viewModelChanged = composer.changedInstance(viewModel2);
			Object viewModelEffect = composer.rememberedValue();
			if (viewModelChanged || viewModelEffect == empty) {
				viewModelEffect = new SignInEffect(viewModel2, null, (byte) 1);
				composer.updateRememberedValue(viewModelEffect);
			}
			MailUiUtils.sideEffect(composer, (Function2) viewModelEffect, Unit.INSTANCE);
			// The next remembered states use no keys. Their initializers are cached once.
			// signInToken holds a ProtocolType (read as mode), serverSettings a Boolean,
			// accountEmail a String read as the domain, and lastClientId a String read both as the
			// email key and as the token.
			Object[] emptyArgs = new Object[0];
			Object initial = composer.rememberedValue();
			if (initial == empty) {
				initial = new InitialValue((byte) 29);
				composer.updateRememberedValue(initial);
			}
			MutableState signInToken = (MutableState) ClassSerialKind.rememberState(emptyArgs, (Task) initial, composer, 48);
			Object[] emptyArgs1 = new Object[0];
			Object initial1 = composer.rememberedValue();
			if (initial1 == empty) {
				initial1 = new DefaultAction((byte) 0);
				composer.updateRememberedValue(initial1);
			}
			MutableState serverSettings = (MutableState) ClassSerialKind.rememberState(emptyArgs1, (Task) initial1, composer, 48);
			Object[] emptyArgs2 = new Object[0];
			Object initial2 = composer.rememberedValue();
			if (initial2 == empty) {
				initial2 = new DefaultAction((byte) 1);
				composer.updateRememberedValue(initial2);
			}
			MutableState accountEmail = (MutableState) ClassSerialKind.rememberState(emptyArgs2, (Task) initial2, composer, 48);
			Object[] emptyArgs3 = new Object[0];
			Object initial3 = composer.rememberedValue();
			if (initial3 == empty) {
				initial3 = new DefaultAction((byte) 2);
				composer.updateRememberedValue(initial3);
			}
			MutableState accountPassword = (MutableState) ClassSerialKind.rememberState(emptyArgs3, (Task) initial3, composer, 48);
			Object[] emptyArgs4 = new Object[0];
			Object initial4 = composer.rememberedValue();
			if (initial4 == empty) {
				initial4 = new DefaultAction((byte) 3);
				composer.updateRememberedValue(initial4);
			}
			MutableState jmapToken = (MutableState) ClassSerialKind.rememberState(emptyArgs4, (Task) initial4, composer, 48);
			Object[] emptyArgs5 = new Object[0];
			Object initial5 = composer.rememberedValue();
			if (initial5 == empty) {
				initial5 = new DefaultAction((byte) 4);
				composer.updateRememberedValue(initial5);
			}
			MutableState lastClientId = (MutableState) ClassSerialKind.rememberState(emptyArgs5, (Task) initial5, composer, 48);
			// The credentials' password flow collected as a state. Its value is read later as the
			// password checked by canContinue.
			MutableState lastAuthorizationUrl = FlowStates.collectAsState((Cache) viewModel2.credentials.password, composer);
			SignInState stateValue2 = (SignInState) signInState.getValue();
			// StateSyncEffect ties accountPassword to sign-in state changes and is keyed on the
			// current SignInState.
			boolean syncChanged = composer.changed(signInState) | composer.changed(accountPassword);
			Object syncEffect = composer.rememberedValue();
			if (syncChanged || syncEffect == empty) {
				syncEffect = new StateSyncEffect(signInState, accountPassword, null, (byte) 0);
				composer.updateRememberedValue(syncEffect);
			}
			MailUiUtils.sideEffect(composer, (Function2) syncEffect, stateValue2);
			Object[] emptyArgs6 = new Object[0];
			Object initial6 = composer.rememberedValue();
			if (initial6 == empty) {
				initial6 = new DefaultAction((byte) 5);
				composer.updateRememberedValue(initial6);
			}
			Task periodicStep = (Task) initial6;
			// ServerSettings form state built with DEFAULT_BUILDER as saver and DefaultAction(5)
			// as initializer. Host, port and outgoing fields are read from it below.
			MutableState imapFormState = ClassSerialKind.rememberStateWithSaver(emptyArgs6, ConnectImportScreens.DEFAULT_BUILDER, periodicStep, composer, 384);
			ReadableState signInOutcome = FlowStates.collectAsState(viewModel2.outcome, composer);
			Object[] emptyArgs7 = new Object[0];
			Object initial7 = composer.rememberedValue();
			if (initial7 == empty) {
				initial7 = new DefaultAction((byte) 6);
				composer.updateRememberedValue(initial7);
			}
			MutableState useCustomServer = (MutableState) ClassSerialKind.rememberState(emptyArgs7, (Task) initial7, composer, 48);
			// Keyed on the email string and the protocol, so this EffectTask is re-run when either
			// of them changes. It gets the view model and both states.
			String emailValue = (String) lastClientId.getValue();
			ProtocolType protocol = (ProtocolType) signInToken.getValue();
			boolean protocolChanged = composer.changed(signInToken) | composer.changedInstance(viewModel2) | composer.changed(lastClientId);
			Object protocolEffect = composer.rememberedValue();
			if (protocolChanged || protocolEffect == empty) {
				protocolEffect = new EffectTask(viewModel2, signInToken, lastClientId, null, (byte) 5);
				composer.updateRememberedValue(protocolEffect);
			}
			MailUiUtils.keyedSideEffect(emailValue, protocol, (Function2) protocolEffect, composer);
			SignInOutcome outcome = (SignInOutcome) signInOutcome.getValue();
			// Reacts to sign-in outcomes with access to useCustomServer and the ServerSettings
			// form state, keyed on the current outcome.
			boolean outcomeChanged = composer.changed(signInOutcome) | composer.changed(useCustomServer) | composer.changed(imapFormState);
			Object outcomeEffect = composer.rememberedValue();
			if (outcomeChanged || outcomeEffect == empty) {
				outcomeEffect = new GridTaskCoroutine(signInOutcome, useCustomServer, imapFormState, null, (byte) 2);
				composer.updateRememberedValue(outcomeEffect);
			}
			MailUiUtils.sideEffect(composer, (Function2) outcomeEffect, outcome);
			Object[] emptyArgs8 = new Object[0];
			Object initial8 = composer.rememberedValue();
			if (initial8 == empty) {
				initial8 = new DefaultAction((byte) 7);
				composer.updateRememberedValue(initial8);
			}
			MutableState sanitizedAuthored = (MutableState) ClassSerialKind.rememberState(emptyArgs8, (Task) initial8, composer, 48);
			// The Android context and a remembered callback are both passed on to the surface
			// content.
			Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
			Callback clock = LazyFactory.rememberCallback(composer);
			// ImeState is remembered once per position and shared with the IME effect and the
			// surface content.
			Object savedIme = composer.rememberedValue();
			if (savedIme == empty) {
				savedIme = new ImeState();
				composer.updateRememberedValue(savedIme);
			}
			ImeState imeState = (ImeState) savedIme;
			WeakHashMap viewMap = CacheHolder.viewMap;
			// The IME entry of the current insets holder. Together with the clock it keys the
			// effect below, so that effect is re-run when either one changes.
			ScopeContext scopeContext = Builder.current(composer).ime;
			Clock clock2 = (Clock) composer.consume(AppLocals.CLOCK);
			boolean imeChanged = composer.changed(scopeContext) | composer.changed(clock2) | composer.changedInstance(imeState);
			Object imeEffect = composer.rememberedValue();
			if (imeChanged || imeEffect == empty) {
				imeEffect = new EffectTask(scopeContext, clock2, imeState, null, (byte) 6);
				composer.updateRememberedValue(imeEffect);
			}
			MailUiUtils.keyedSideEffect(scopeContext, clock2, (Function2) imeEffect, composer);
			// A second owner lookup to resolve SettingsStore, with the same failure when no owner
			// is present.
			Decoder2 viewModelStoreOwner = ViewModelLocals.owner(composer);
			if (viewModelStoreOwner == null) {
				Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			ViewModelExtras extras = ViewModelSupport.defaultExtras(viewModelStoreOwner);
			SettingsStore settingsStore = (SettingsStore) ModifierFactory.resolveViewModel(ClassReference.of(SettingsStore.class), viewModelStoreOwner, null, extras, composer);
			// One AuthCodeState per screen position. It is shared by both ImportCallbacks
			// instances and the surface content.
			Object savedAuthCode = composer.rememberedValue();
			if (savedAuthCode == empty) {
				savedAuthCode = new AuthCodeState();
				composer.updateRememberedValue(savedAuthCode);
			}
			AuthCodeState authCodeState = (AuthCodeState) savedAuthCode;
			// Coroutine scope remembered once and passed to the callbacks and the content lambda.
			Object savedScope = composer.rememberedValue();
			if (savedScope == empty) {
				savedScope = MailUiUtils.rememberCoroutineScope(composer);
				composer.updateRememberedValue(savedScope);
			}
			CoroutineScope coroutineScope = (CoroutineScope) savedScope;
			// Two producers are started with ImportCallbacks built from the same objects in
			// different argument orders, which select different constructors. Their handles go and
			// go2 are both passed to the content.
			ScreenOptions options = new ScreenOptions((byte) 1);
			boolean callbacksChanged = composer.changedInstance(settingsStore) | composer.changedInstance(viewModel2) | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
			Object callbacks = composer.rememberedValue();
			if (callbacksChanged || callbacks == empty) {
				callbacks = new ImportCallbacks(settingsStore, viewModel2, context, coroutineScope, authCodeState);
				composer.updateRememberedValue(callbacks);
			}
			LogSink go = ProducerScopes.launchProducer(options, (Callback) callbacks, composer, 0);
			ScreenOptions options2 = new ScreenOptions((byte) 1);
			boolean callbacksChanged2 = composer.changedInstance(settingsStore) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel2);
			Object callbacks2 = composer.rememberedValue();
			if (callbacksChanged2 || callbacks2 == empty) {
				callbacks2 = new ImportCallbacks(settingsStore, context, viewModel2, coroutineScope, authCodeState);
				composer.updateRememberedValue(callbacks2);
			}
			LogSink go2 = ProducerScopes.launchProducer(options2, (Callback) callbacks2, composer, 0);
			// getClass again acts as a null check: a null form, protocol or domain throws before
			// the step is chosen.
			ServerSettings config = (ServerSettings) imapFormState.getValue();
			ProtocolType mode = (ProtocolType) signInToken.getValue();
			boolean useToken = unwrapBoolean(serverSettings);
			String domain = (String) accountEmail.getValue();
			List list = Mithras.PROVIDERS;
			config.getClass();
			mode.getClass();
			domain.getClass();
			// Pick the sign-in flow from the protocol and the form state
			ConnectStep connectStep;
			// IMAP picks OUTLOOK_OAUTH or IMAP_PASSWORD from config.oauth. Otherwise the token
			// flag wins, then a blank domain means autodiscovery. Example: mode not IMAP, useToken
			// false, domain "" gives JMAP_AUTODISCOVER.
			if (mode == ProtocolType.IMAP) {
				connectStep = config.oauth ? ConnectStep.OUTLOOK_OAUTH : ConnectStep.IMAP_PASSWORD;
			} else if (useToken) {
				connectStep = ConnectStep.JMAP_TOKEN;
			} else if (StringUtils.isBlank(domain)) {
				connectStep = ConnectStep.JMAP_AUTODISCOVER;
			} else {
				connectStep = ConnectStep.JMAP_SERVER;
			}
			// Values checked by canContinue. Host and port come from the form's incoming fields,
			// and the last two from its outgoing host and outgoing port.
			String token = (String) lastClientId.getValue();
			String password = (String) lastAuthorizationUrl.getValue();
			String host = ((ServerSettings) imapFormState.getValue()).host;
			String port = ((ServerSettings) imapFormState.getValue()).port;
			String caldavUrl = ((ServerSettings) imapFormState.getValue()).outgoingHost;
			String carddavUrl = ((ServerSettings) imapFormState.getValue()).outgoingPort;
			token.getClass();
			password.getClass();
			host.getClass();
			port.getClass();
			caldavUrl.getClass();
			carddavUrl.getClass();
			// Each flow needs its own set of filled-in fields before it can continue
			int ordinal = connectStep.ordinal();
			boolean canContinue;
			if (ordinal != 0
					? ordinal != 4 ? !StringUtils.isBlank(token) && !StringUtils.isBlank(password)
					: !StringUtils.isBlank(token) && !StringUtils.isBlank(password) && !StringUtils.isBlank(host) && StringNumbers.toIntOrNull(10, port) != null && !StringUtils.isBlank(caldavUrl)
					&& StringNumbers.toIntOrNull(10, carddavUrl) != null : !StringUtils.isBlank(token)) {
				canContinue = true;
			} else {
				canContinue = false;
			}
			resolvedViewModel = viewModel2;
			// Everything gathered above goes into one content lambda. The surface itself takes
			// only that lambda.
			Surfaces.surface(Objects2.composable(-1991204868,
					new ConnectAccountLambda(onSettingsTap, authCodeState, viewModel2, canCancel, signInToken, imapFormState, accountPassword, accountEmail, imeState, go2, go, signInState, signInForm, coroutineScope, context, serverSettings,
					lastClientId, clock, useCustomServer, jmapToken, connectStep, canContinue, lastAuthorizationUrl, sanitizedAuthored), composer), composer, 6);
		} else {
			// A skipped run keeps the caller's view model for the update block.
			composer.skipToGroupEnd();
			resolvedViewModel = viewModel;
		}
		// The update block holds the resolved view model and the original bit masks, so a rerun
		// gets the same arguments.
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ConnectAccountUpdate(onResult, onSettingsTap, canCancel, resolvedViewModel, changedBits, changedBits2);
		}
	}
	/**
	 * Shows the step text, a clickable row that copies the step string, a button that opens a link
	 * built from url and code, and a waiting row with a spinner and a button calling onRefresh.
	 */
	public static final void OAuthCodeStep(String step, String url, String code, Task onRefresh, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(685115006);
		// Slots: step 4/2, url 32/16, code 256/128, onRefresh 2048/1024. 0x492 is the
		// all-unchanged pattern checked below.
		int dirty = changedBits | (composer.changed(step) ? 4 : 2) | (composer.changed(url) ? 32 : 16) | (composer.changed(code) ? 256 : 128) | (composer.changedInstance(onRefresh) ? 2048 : 1024);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
			ClipboardWriterContract clipboard = (ClipboardWriterContract) composer.consume(AppLocals.CLIPBOARD);
			String copiedLabel = ModifierFactory.stringResource(R.string.connect_oauth_code_copied, composer);
			Callback uriHandler = LazyFactory.rememberCallback(composer);
			String stepText = ModifierFactory.stringResource(R.string.connect_oauth_step1, composer);
			FontWeightSpec typography = TypographyLocals.LOCAL_TYPOGRAPHY;
			// Fixed instruction text in body style, above the copyable row.
			TextRenderer2.render(stepText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).bodyStyle, composer, 0, 0, 131070);
			Theme sizeDp = Theme.INSTANCE;
			ChainableModifier fullWidth = SizeModifier.fillWidth(sizeDp, 1.0F);
			int stepBits = dirty & 0xe;
			// OAuthCopy is rebuilt when the clipboard, context or copied label changes, or when
			// step's bits equal 4, so it always copies the current step text.
			boolean copyChanged = composer.changedInstance(clipboard) | stepBits == 4 | composer.changedInstance(context) | composer.changed(copiedLabel);
			Object copy = composer.rememberedValue();
			DefaultState empty = Empty.INSTANCE;
			if (copyChanged || copy == empty) {
				OAuthCopy copyAction = new OAuthCopy(clipboard, step, context, copiedLabel, (byte) 0);
				composer.updateRememberedValue(copyAction);
				copy = copyAction;
			}
			// The whole full-width row is clickable. The icon inside is drawn without its own
			// click handler.
			ChainableModifier clickable = Coroutines.clickable(fullWidth, false, null, null, (Task) copy, 15);
			VerticalBias centerVertically = ScreenUtils.CENTER_VERTICALLY;
			// Row content is packed at the end of the row and vertically centered.
			MeasurePolicy rowMeasurePolicy = ModifierCache.rememberModifier(Arrangements.END, centerVertically, composer, 54);
			int compositeKeyHash = Long.hashCode(composer.uniqueId);
			CompositionScope currentCompositionLocalScope = composer.compositionLocals();
			ChainableModifier materialized = Deferreds.materialize(composer, clickable);
			ComposeNodes.CONSTRUCTOR.getClass();
			composer.prepareNode();
			boolean inserting = composer.inserting;
			JsonElementSerializer nodeFactory = LayoutNode.NODE_FACTORY;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			final ComposeKey SET_MEASURE_POLICY = ScreenUtils.SET_MEASURE_POLICY;
			ModifierFactory.set(composer, SET_MEASURE_POLICY, rowMeasurePolicy);
			final ComposeKey SET_DENSITY = ScreenUtils.SET_DENSITY;
			ModifierFactory.set(composer, SET_DENSITY, currentCompositionLocalScope);
			final ComposeKey SET_ID = ScreenUtils.SET_ID;
			ModifierFactory.set(composer, SET_ID, Integer.valueOf(compositeKeyHash));
			ModifierFactory.commit(composer);
			final ComposeKey SET_MODIFIER = ScreenUtils.SET_MODIFIER;
			ModifierFactory.set(composer, SET_MODIFIER, materialized);
			// The step bits are forwarded so the text element can skip when step did not change.
			TextRenderer2.render(step, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typography)).headlineStyle, composer, stepBits, 0, 131070);
			SyncFactory.emit(composer, SizeModifier.size(sizeDp, 8.0F));
			// The copy icon is built on first use and stored in a static field, so later runs and
			// other screens reuse the same vector.
			StyleSpec content = ColorConverter.cachedIcon;
			if (content == null) {
				ImageVectorBuilder viewportHeight = new ImageVectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int fillType = PathConstants.FILL_TYPE;
				SolidBrush brush = new SolidBrush(AnimationUtils.DEFAULT_TINT);
				PathBuilder apply = new PathBuilder((byte) 2);
				apply.moveTo(16.0F, 1.0F);
				apply.lineTo(4.0F, 1.0F);
				apply.arcCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
				apply.horizontalLineTo(14.0F);
				apply.verticalLineTo(2.0F);
				apply.lineTo(4.0F, 3.0F);
				apply.verticalLineTo(12.0F);
				apply.lineTo(16.0F, 1.0F);
				apply.close();
				apply.moveTo(19.0F, 5.0F);
				apply.lineTo(8.0F, 5.0F);
				apply.arcCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
				apply.horizontalLineTo(14.0F);
				apply.arcCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
				apply.verticalLineTo(11.0F);
				apply.arcCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
				apply.lineTo(21.0F, 7.0F);
				apply.arcCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
				apply.close();
				apply.moveTo(19.0F, 21.0F);
				apply.lineTo(8.0F, 21.0F);
				app.util.OidHelper.addCircle(apply, 8.0F, 7.0F, 11.0F, 14.0F);
				// Adds the finished path to the 24 by 24 viewport with a solid brush, then builds
				// the vector once.
				ImageVectorBuilder.addPath(viewportHeight, apply.nodes, brush, null, 1.0F, 0, 2, 14336);
				content = viewportHeight.build();
				ColorConverter.cachedIcon = content;
			}
			// The content description comes from a string resource, so the icon has an accessible
			// label.
			IconFactory.icon(content, ModifierFactory.stringResource(R.string.connect_oauth_copy_code, composer), null, 0L, composer, 0, 12);
			// Closes the clickable row.
			composer.endBlock(true);
			// OAuthRefresh is rebuilt when code (bits 0x380 equal 256), url (bits 0x70 equal 32),
			// the remembered callback or the context changes.
			boolean refreshChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.changed(uriHandler) | composer.changedInstance(context);
			Object rememberedRefresh = composer.rememberedValue();
			if (refreshChanged || rememberedRefresh == empty) {
				OAuthRefresh refresh = new OAuthRefresh(code, url, uriHandler, context, (byte) 0);
				composer.updateRememberedValue(refresh);
				rememberedRefresh = refresh;
			}
			// Full-width button running the remembered OAuthRefresh action, with fixed open-link
			// content.
			TextRenderer.iconButton((Task) rememberedRefresh, SizeModifier.fillWidth(sizeDp, 1.0F), false, null, null, null, null, null, ColorConverter.openLinkButtonContent, composer, 805306416, 508);
			// Muted note shown under the link button while the flow waits.
			String entered = ModifierFactory.stringResource(R.string.connect_oauth_waiting, composer);
			TextStyle2 localTextStyle = ((AppTypography) composer.consume(typography)).bodyStyle;
			TextRenderer2.render(entered, null, ((AppColors) composer.consume(ColorLocals.LOCAL)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, localTextStyle, composer, 0, 0, 131066);
			// Row with 12 dp spacing holding the spinner and the button that calls onRefresh.
			MeasurePolicy shapeMeasurePolicy = ModifierCache.rememberModifier(new RoundedShape(12.0F, new Preconditions((byte) 3)), centerVertically, composer, 54);
			int compositeKeyHash2 = Long.hashCode(composer.uniqueId);
			CompositionScope currentCompositionLocalScope2 = composer.compositionLocals();
			ChainableModifier shapeModifier = Deferreds.materialize(composer, sizeDp);
			composer.prepareNode();
			if (composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ModifierFactory.set(composer, SET_MEASURE_POLICY, shapeMeasurePolicy);
			ModifierFactory.set(composer, SET_DENSITY, currentCompositionLocalScope2);
			app.util.OidHelper.setInt(compositeKeyHash2, composer, SET_ID, composer);
			ModifierFactory.set(composer, SET_MODIFIER, shapeModifier);
			// The spinner gets 20 dp of padding and a 20 dp size.
			ChainableModifier progressModifier = SizeModifier.size(SizeModifier.padding(sizeDp, 20.0F), 20.0F);
			ProgressIndicators.indeterminate(progressModifier, 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
			// dirty >> 9 & 0xe moves onRefresh's bits into the first slot. Example: 2048 >> 9 = 4,
			// marking the click argument as changed.
			TextRenderer.button(onRefresh, null, false, null, null, null, ColorConverter.cancelButtonContent, composer, dirty >> 9 & 0xe | 0x30000000, 510);
			composer.endBlock(true);
		} else {
			composer.skipToGroupEnd();
		}
		// Stores all four arguments so the scope can rerun this step on its own.
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new OAuthCodeStepUpdate(step, url, code, onRefresh, changedBits, (byte) 0);
		}
	}
	/**
	 * Pads, then forwards the user code, verification URL and completion URL of the state to
	 * OAuthCodeStep, with onSettings as the refresh action.
	 */
	public static final void OAuthPanel(OAuthStepState state, Task onSettings, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(1151587531);
		int dirty = (composer.changed(state) ? 4 : 2) | changedBits | (composer.changedInstance(onSettings) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			SyncFactory.emit(composer, SizeModifier.padding(Theme.INSTANCE, 8.0F));
			String info = state.userCode;
			String clientId = state.verificationUrl;
			String tenant = state.completeUrl;
			// Shifting by 6 moves onSettings' bits from 0x70 to OAuthCodeStep's 0x1c00 slot (32 <<
			// 6 = 2048). The state's shifted bits fall outside the mask, so the three strings are
			// compared again inside.
			OAuthCodeStep(info, clientId, tenant, onSettings, composer, dirty << 6 & 0x1c00);
		} else {
			composer.skipToGroupEnd();
		}
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ComposeLambdaBlock(state, onSettings, changedBits, (byte) 7);
		}
	}
	/**
	 * Row with 8 dp spacing holding a server text field that takes the remaining width and a 110
	 * dp port field whose changes go through PortInputFilter.
	 */
	public static final void ServerFieldRow(String serverValue, Callback onServerChange, String portValue, Callback onPortChange, String label, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(489192059);
		int dirty = changedBits | (composer.changed(serverValue) ? 4 : 2) | (composer.changedInstance(onServerChange) ? 32 : 16) | (composer.changed(portValue) ? 256 : 128)
				| (composer.changedInstance(onPortChange) ? 2048 : 1024) | (composer.changed(label) ? 16384 : 8192);
		// Five slots. 0x2492 is the all-unchanged pattern (2 | 16 | 128 | 1024 | 8192).
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			MeasurePolicy rowMeasurePolicy = ModifierCache.rememberModifier(new RoundedShape(8.0F, new Preconditions((byte) 3)), ScreenUtils.CENTER_VERTICALLY_SIZE, composer, 6);
			int compositeKeyHash = Long.hashCode(composer.uniqueId);
			CompositionScope currentCompositionLocalScope = composer.compositionLocals();
			Theme sizeDp = Theme.INSTANCE;
			ChainableModifier materialized = Deferreds.materialize(composer, sizeDp);
			ComposeNodes.CONSTRUCTOR.getClass();
			composer.prepareNode();
			if (composer.inserting) {
				composer.createNode(LayoutNode.NODE_FACTORY);
			} else {
				composer.useNode();
			}
			ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, rowMeasurePolicy);
			ModifierFactory.set(composer, ScreenUtils.SET_DENSITY, currentCompositionLocalScope);
			Integer integer = compositeKeyHash;
			ModifierFactory.set(composer, ScreenUtils.SET_ID, integer);
			ModifierFactory.commit(composer);
			// fieldModifier receives the row's materialized modifier together with SET_MODIFIER,
			// plus weight 1 and fill true. The label lambda shows the label argument.
			Closeables.textField(serverValue, onServerChange, FieldLayout.fieldModifier(composer, materialized, ScreenUtils.SET_MODIFIER, 1.0F, true), false, false, ColorConverter.serverFieldLabel,
					Objects2.composable(1122659042, new ServerFieldCallback(label, (byte) 0), composer), null, null, false, null, null, null, true, composer,
					dirty & 0xe | 0x1b0000 | dirty & 0x70, 3072, 8088);
			FieldPadding rowInset2 = new FieldPadding(0, 3, 0, 123);
			ChainableModifier modifier2 = SizeModifier.size(sizeDp, 110.0F);
			// The filter is rebuilt only when onPortChange's bits equal 2048, meaning the callback
			// instance changed.
			int dirty2 = (dirty & 0x1c00) == 2048 ? 1 : 0;
			Object portInputCallback = composer.rememberedValue();
			if (dirty2 != 0 || portInputCallback == Empty.INSTANCE) {
				portInputCallback = new PortInputFilter(onPortChange, (byte) 0);
				composer.updateRememberedValue(portInputCallback);
			}
			// dirty >> 6 & 0xe moves the port value's bits to the first slot: 256 >> 6 = 4 means
			// changed, and 128 >> 6 = 2 means unchanged.
			Closeables.textField(portValue, (Callback) portInputCallback, modifier2, false, false, ColorConverter.portFieldLabel, null, null, null, false, null, rowInset2, null, true, composer,
					dirty >> 6 & 0xe | 0x30180, 3120, 6104);
			composer.endBlock(true);
		} else {
			composer.skipToGroupEnd();
		}
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			// The update block holds all five arguments and the original changed bits.
			scope.updateBlock = new ObjectEquality2(serverValue, onServerChange, portValue, onPortChange, label, changedBits, (byte) 1);
		}
	}
	/**
	 * Chooses one of three import views: the OAuth code step when OAuth info is present, the OAuth
	 * form for an OAuth account not in app-password mode, and the password form otherwise.
	 */
	public static final void ImportContent(ImportUiState uiState, ConnectViewModel viewModel, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(-2144403446);
		int dirty = (composer.changedInstance(uiState) ? 4 : 2) | changedBits | (composer.changedInstance(viewModel) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			OAuthInfo importInfo = uiState.oauthInfo;
			// Each branch uses its own group key, so switching branches replaces that group.
			if (importInfo != null) {
				composer.beginBlock(-579324550);
				SyncFactory.emit(composer, SizeModifier.padding(Theme.INSTANCE, 8.0F));
				String info = importInfo.userCode;
				String clientId = importInfo.verificationUrl;
				String tenant = importInfo.completeUrl;
				// The cancel reference is rebuilt when the view-model bits equal 32 or the
				// instance reports a change. If the bits already equal 32, changedInstance is
				// never called.
				int rememberedCancel = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
				Object rememberedCancelValue = composer.rememberedValue();
				if (rememberedCancel != 0 || rememberedCancelValue == Empty.INSTANCE) {
					BackgroundTask cancel = new BackgroundTask(0, viewModel, ConnectViewModel.class, "cancelImportOAuth", "cancelImportOAuth()V", 0, (byte) 8);
					composer.updateRememberedValue(cancel);
					rememberedCancelValue = cancel;
				}
				// Changed bits 0 make OAuthCodeStep compare every argument itself.
				OAuthCodeStep(info, clientId, tenant, (Task) (MemberReference) rememberedCancelValue, composer, 0);
				composer.endBlock(false);
			} else if (uiState.account.authType == AuthType.OAUTH && !uiState.appPasswordMode) {
				composer.beginBlock(812606925);
				ImportOAuthForm(uiState, viewModel, composer, dirty & 0xe | 0x48 | dirty & 0x70);
				composer.endBlock(false);
			} else {
				composer.beginBlock(812608974);
				ImportPasswordForm(uiState, viewModel, composer, dirty & 0xe | 0x48 | dirty & 0x70);
				composer.endBlock(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ImportContentUpdate(uiState, viewModel, changedBits, (byte) 1);
		}
	}
	/**
	 * Email field, then either an explainer with a start button (when the account has an OAuth
	 * config) or an unsupported note. After that come an optional error message, an optional
	 * app-password hint with a switch button, and a close button.
	 */
	public static final void ImportOAuthForm(ImportUiState uiState, ConnectViewModel viewModel, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(1835058182);
		int dirty = (composer.changedInstance(uiState) ? 4 : 2) | changedBits | (composer.changedInstance(viewModel) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			ImportAccount account = uiState.account;
			boolean importing = uiState.importing;
			Theme sizeDp = Theme.INSTANCE;
			SyncFactory.emit(composer, SizeModifier.padding(sizeDp, 8.0F));
			TextRenderer2.render(ModifierFactory.stringResource(R.string.connect_import_signin_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
					TextStyleDefaults.BODY, composer, 0, 0, 131070);
			// Field types EmailAddress and Username plus a callback are attached to the email
			// field's modifier.
			String emailTyped = account.email;
			OAuthConfig emptyState = account.oauthConfig;
			ChainableModifier fullWidth = SizeModifier.fillWidth(sizeDp, 1.0F);
			List fieldTypes = Checks.listOf(new FieldType[]{FieldType.EmailAddress, FieldType.Username});
			// Both lambdas use no inputs, so they are cached once and never rebuilt.
			Object emailChangeValue = composer.rememberedValue();
			DefaultState empty = Empty.INSTANCE;
			if (emailChangeValue == empty) {
				emailChangeValue = new ComposeLambdaFactory((byte) 9);
				composer.updateRememberedValue(emailChangeValue);
			}
			ChainableModifier emailModifier = MailUiUtils.withFieldItems(fullWidth, fieldTypes, (Callback) emailChangeValue);
			Object emailSubmitValue = composer.rememberedValue();
			if (emailSubmitValue == empty) {
				emailSubmitValue = new ComposeLambdaFactory((byte) 10);
				composer.updateRememberedValue(emailSubmitValue);
			}
			Closeables.textField(emailTyped, (Callback) emailSubmitValue, emailModifier, false, true, ColorConverter.importEmailLabel, null, null, null, false, null, null, null, true, composer, 221232,
					3072, 8136);
			// A null OAuth config means this account cannot start OAuth from here, so only the
			// unsupported note is shown.
			if (emptyState != null) {
				composer.beginBlock(1875228029);
				String oauthExplainer = ModifierFactory.stringResource(R.string.connect_import_oauth_explainer, composer);
				TextStyle2 localTextStyle = AppHelpers.getLocalProvidedValue(composer).bodyStyle;
				TextRenderer2.render(oauthExplainer, null, AppHelpers.getLocalDimens(composer).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, localTextStyle, composer, 0, 0, 131066);
				// The reference to startImportOAuth is rebuilt when the view model changes,
				// following the same rule as the other member references.
				int startImportOAuth = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
				Object oauthAction = composer.rememberedValue();
				if (startImportOAuth != 0 || oauthAction == empty) {
					oauthAction = new BackgroundTask(0, viewModel, ConnectViewModel.class, "startImportOAuth", "startImportOAuth()V", 0, (byte) 9);
					composer.updateRememberedValue(oauthAction);
				}
				MemberReference oauthButton = (MemberReference) oauthAction;
				ChainableModifier buttonModifier = SizeModifier.fillWidth(sizeDp, 1.0F);
				// The start button is disabled while an import is running. Its label lambda reads
				// uiState.
				TextRenderer.iconButton((Task) oauthButton, buttonModifier, !importing, null, null, null, null, null, Objects2.composable(1627410641, new ImportCancel(uiState, (byte) 0), composer), composer,
						805306416, 504);
				composer.endBlock(false);
			} else {
				composer.beginBlock(1875864397);
				String oauthUnsupported = ModifierFactory.stringResource(R.string.connect_import_oauth_unsupported, composer);
				TextStyle2 body = AppHelpers.getLocalProvidedValue(composer).bodyStyle;
				TextRenderer2.render(oauthUnsupported, null, AppHelpers.getLocalDimens(composer).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
				composer.endBlock(false);
			}
			// A non-null message is drawn in the error color. A null message leaves an empty
			// group.
			String statusMessage = uiState.message;
			if (statusMessage == null) {
				composer.beginBlock(1876091626);
				composer.endBlock(false);
			} else {
				composer.beginBlock(1876091627);
				TextStyle2 error = AppHelpers.getLocalProvidedValue(composer).captionStyle;
				TextRenderer2.render(statusMessage, null, AppHelpers.getLocalDimens(composer).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, error, composer, 0, 0, 131066);
				composer.endBlock(false);
			}
			// The app-password note and switch are shown when offerAppPassword is true or the
			// OAuth config is null. Example: offerAppPassword false with a config present shows
			// nothing.
			if (!uiState.offerAppPassword && emptyState != null) {
				composer.beginBlock(1876767644);
				composer.endBlock(false);
			} else {
				composer.beginBlock(1876285222);
				String appPasswordNote = ModifierFactory.stringResource(R.string.connect_import_app_password_note, composer);
				TextStyle2 muted = AppHelpers.getLocalProvidedValue(composer).captionStyle;
				TextRenderer2.render(appPasswordNote, null, AppHelpers.getLocalDimens(composer).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, muted, composer, 0, 0, 131066);
				int switchToPassword = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
				Object switchValue = composer.rememberedValue();
				if (switchToPassword != 0 || switchValue == empty) {
					BackgroundTask switchAction = new BackgroundTask(0, viewModel, ConnectViewModel.class, "switchImportToAppPassword", "switchImportToAppPassword()V", 0,
							(byte) 10);
					composer.updateRememberedValue(switchAction);
					switchValue = switchAction;
				}
				MemberReference title = (MemberReference) switchValue;
				ChainableModifier switchModifier = SizeModifier.fillWidth(sizeDp, 1.0F);
				TextRenderer.toggleButton((Task) title, switchModifier, !importing, null, null, null, null, ColorConverter.appPasswordButtonContent, composer, 805306416, 504);
				MailUiUtils.smallSpacer(0, composer);
				composer.endBlock(false);
			}
			// Close reference to closeImportAccount, disabled while importing.
			int emailCancel = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
			Object emailCancelValue = composer.rememberedValue();
			if (emailCancel != 0 || emailCancelValue == empty) {
				BackgroundTask emailBack = new BackgroundTask(0, viewModel, ConnectViewModel.class, "closeImportAccount", "closeImportAccount()V", 0, (byte) 11);
				composer.updateRememberedValue(emailBack);
				emailCancelValue = emailBack;
			}
			TextRenderer.button((Task) (MemberReference) emailCancelValue, null, !importing, null, null, null, ColorConverter.importCloseContent, composer, 805306368, 506);
		} else {
			composer.skipToGroupEnd();
		}
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ImportContentUpdate(uiState, viewModel, changedBits, (byte) 0);
		}
	}
	/**
	 * Email field, optional app-password note, and a password field with a visibility toggle,
	 * prefilled from saved credentials only when they belong to this account. Below come an error
	 * message, a submit button enabled for a non-blank password, and a close button.
	 */
	public static final void ImportPasswordForm(ImportUiState uiState, ConnectViewModel viewModel, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(-1419765865);
		int dirty = (composer.changedInstance(uiState) ? 4 : 2) | changedBits | (composer.changedInstance(viewModel) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			ImportAccount importInfo = uiState.account;
			String accountId = importInfo.id;
			String statusMessage = uiState.message;
			boolean importing = uiState.importing;
			// Reads the current saved credentials from a flow collected here, so a new value there
			// also reaches this form.
			MailboxRef mailbox = (MailboxRef) FlowStates.collectAsState((Cache) viewModel.credentials.saved, composer).getValue();
			String existingPassword;
			if (mailbox != null) {
				if (!Objects2.areEqual(mailbox.address, accountId)) {
					mailbox = null;
				}
				if (mailbox != null) {
					existingPassword = (String) mailbox.secret;
				} else {
					existingPassword = null;
				}
			} else {
				existingPassword = null;
			}
			// Saved credentials for another address, or none at all, leave the field at "".
			if (existingPassword == null) {
				existingPassword = "";
			}
			// The visibility flag is remembered with the account id as key.
			Object[] keys = {accountId};
			Object rememberedValue = composer.rememberedValue();
			DefaultState empty = Empty.INSTANCE;
			if (rememberedValue == empty) {
				rememberedValue = new InitialValue((byte) 28);
				composer.updateRememberedValue(rememberedValue);
			}
			MutableState visible = (MutableState) ClassSerialKind.rememberState(keys, (Task) rememberedValue, composer, 48);
			Theme sizeDp = Theme.INSTANCE;
			SyncFactory.emit(composer, SizeModifier.padding(sizeDp, 8.0F));
			TextRenderer2.render(ModifierFactory.stringResource(R.string.connect_import_signin_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
					TextStyleDefaults.BODY, composer, 0, 0, 131070);
			String emailTyped = importInfo.email;
			ChainableModifier fullWidth = SizeModifier.fillWidth(sizeDp, 1.0F);
			List emailItems = Checks.listOf(new FieldType[]{FieldType.EmailAddress, FieldType.Username});
			Object emailChangeValue = composer.rememberedValue();
			if (emailChangeValue == empty) {
				emailChangeValue = new ComposeLambdaFactory((byte) 11);
				composer.updateRememberedValue(emailChangeValue);
			}
			ChainableModifier emailModifier = MailUiUtils.withFieldItems(fullWidth, emailItems, (Callback) emailChangeValue);
			Object emailSubmitValue = composer.rememberedValue();
			if (emailSubmitValue == empty) {
				emailSubmitValue = new ComposeLambdaFactory((byte) 12);
				composer.updateRememberedValue(emailSubmitValue);
			}
			Closeables.textField(emailTyped, (Callback) emailSubmitValue, emailModifier, false, true, ColorConverter.passwordEmailLabel, null, null, null, false, null, null, null, true, composer, 221232,
					3072, 8136);
			// App-password mode adds a muted note and a small spacer under the email field.
			if (uiState.appPasswordMode) {
				composer.beginBlock(594638831);
				String appPasswordNote = ModifierFactory.stringResource(R.string.connect_import_app_password_note, composer);
				TextStyle2 muted = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
				TextRenderer2.render(appPasswordNote, null, ((AppColors) composer.consume(ColorLocals.LOCAL)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, muted, composer, 0, 0, 131066);
				MailUiUtils.smallSpacer(0, composer);
				composer.endBlock(false);
			} else {
				composer.beginBlock(594881003);
				composer.endBlock(false);
			}
			// Any status message puts the field in its error state, and the same message is shown
			// below it.
			boolean isError = statusMessage != null;
			boolean canSubmit = !importing;
			// Visible true uses StateEqualityPolicy.IDENTITY; false uses a new
			// NoVisualTransformation.
			TextTransformation transformation = ((Boolean) visible.getValue()).booleanValue() ? StateEqualityPolicy.IDENTITY : new NoVisualTransformation();
			FieldPadding keyboardOptions = new FieldPadding(0, 7, 7, 115);
			boolean passwordChanged = composer.changed(existingPassword);
			int viewModelBits = dirty & 0x70;
			// Callback3 captures the current password, so it is rebuilt when the password or the
			// view model changes.
			boolean rememberedPasswordChange = passwordChanged | (viewModelBits == 32 || composer.changedInstance(viewModel));
			Object passwordChangeValue = composer.rememberedValue();
			if (rememberedPasswordChange || passwordChangeValue == empty) {
				passwordChangeValue = new Callback3(existingPassword, viewModel, (byte) 16);
				composer.updateRememberedValue(passwordChangeValue);
			}
			Callback updateIt = (Callback) passwordChangeValue;
			// Wraps the password callback in a ColorSet, which is passed to the text field as its
			// last parameter.
			ColorSet trailingIcon = new ColorSet(updateIt, null, 62);
			ChainableModifier accentTint = SizeModifier.fillWidth(sizeDp, 1.0F);
			List passwordItems = Lists.singleton(FieldType.Password);
			// The first ImportSubmit (tag 0) goes into the modifier with the Password field type.
			// It is rebuilt when the view model or the account object changes.
			boolean rememberedSubmit = (viewModelBits == 32 || composer.changedInstance(viewModel)) | composer.changedInstance(importInfo);
			Object submitValue = composer.rememberedValue();
			if (rememberedSubmit || submitValue == empty) {
				submitValue = new ImportSubmit(viewModel, importInfo, (byte) 0);
				composer.updateRememberedValue(submitValue);
			}
			ChainableModifier passwordModifier = MailUiUtils.withFieldItems(accentTint, passwordItems, (Callback) submitValue);
			// The second ImportSubmit (tag 1) is the field's change callback, with the same
			// rebuild rule.
			boolean rememberedSubmitAction = (viewModelBits == 32 || composer.changedInstance(viewModel)) | composer.changedInstance(importInfo);
			Object submitActionValue = composer.rememberedValue();
			if (rememberedSubmitAction || submitActionValue == empty) {
				submitActionValue = new ImportSubmit(viewModel, importInfo, (byte) 1);
				composer.updateRememberedValue(submitActionValue);
			}
			// Editing is disabled while importing. The trailing lambda toggles the visibility
			// flag.
			Closeables.textField(existingPassword, (Callback) submitActionValue, passwordModifier, canSubmit, false, ColorConverter.passwordFieldLabel, null,
					Objects2.composable(-51622340, new VisibilityContent(visible, (byte) 1), composer), null, isError, transformation, keyboardOptions,
					trailingIcon, true, composer, 12779520, 3120, 336);
			if (statusMessage == null) {
				composer.beginBlock(596097721);
				composer.endBlock(false);
			} else {
				composer.beginBlock(596097722);
				TextStyle2 error = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle;
				TextRenderer2.render(statusMessage, null, ((AppColors) composer.consume(ColorLocals.LOCAL)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, error, composer, 0, 0, 131066);
				composer.endBlock(false);
			}
			// Submit is enabled only for a non-blank password with no import running. For example
			// "   " is blank, so the button stays disabled.
			boolean enabledPassword = !StringUtils.isBlank(existingPassword) && !importing;
			ChainableModifier buttonModifier = SizeModifier.fillWidth(sizeDp, 1.0F);
			// SubmitAction captures the password string, so it is rebuilt when the password
			// changes and submits the current value.
			boolean importAccountEmail = (viewModelBits == 32 || composer.changedInstance(viewModel)) | composer.changed(existingPassword);
			Object submitAccountValue = composer.rememberedValue();
			if (importAccountEmail || submitAccountValue == empty) {
				submitAccountValue = new SubmitAction(viewModel, existingPassword, (byte) 18);
				composer.updateRememberedValue(submitAccountValue);
			}
			TextRenderer.iconButton((Task) submitAccountValue, buttonModifier, enabledPassword, null, null, null, null, null, Objects2.composable(311848359, new ImportCancel(uiState, (byte) 1), composer), composer,
					805306416, 504);
			// Close reference to closeImportAccount, enabled only while not importing.
			int backEmail2 = viewModelBits == 32 || composer.changedInstance(viewModel) ? 1 : 0;
			Object backEmailValue2 = composer.rememberedValue();
			if (backEmail2 != 0 || backEmailValue2 == empty) {
				BackgroundTask backEmail = new BackgroundTask(0, viewModel, ConnectViewModel.class, "closeImportAccount", "closeImportAccount()V", 0, (byte) 12);
				composer.updateRememberedValue(backEmail);
				backEmailValue2 = backEmail;
			}
			TextRenderer.button((Task) (MemberReference) backEmailValue2, null, canSubmit, null, null, null, ColorConverter.passwordCloseContent, composer, 805306368, 506);
		} else {
			composer.skipToGroupEnd();
		}
		Listener scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ImportContentUpdate(uiState, viewModel, changedBits, (byte) 2);
		}
	}
	/**
	 * Two options, TLS and STARTTLS, in a row with 8 dp spacing. Each one calls onSelected through
	 * its own TlsSelectAction; any other mode leaves both options unselected.
	 */
	public static final void SecurityTypeSelector(SecurityMode selected, Callback onSelected, Context5 composerContext, int changedBits) {
		Composer composer = (Composer) composerContext;
		composer.beginGroup(275012663);
		// The enum is compared by its ordinal, so only a change of constant marks the slot as
		// changed.
		int dirty = (composer.changedInt(selected.ordinal()) ? 4 : 2) | changedBits | (composer.changedInstance(onSelected) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			MeasurePolicy rowMeasurePolicy = ModifierCache.rememberModifier(new RoundedShape(8.0F, new Preconditions((byte) 3)), ScreenUtils.CENTER_VERTICALLY_SIZE, composer, 6);
			int compositeKeyHash = Long.hashCode(composer.uniqueId);
			CompositionScope currentCompositionLocalScope = composer.compositionLocals();
			ChainableModifier materialized = Deferreds.materialize(composer, Theme.INSTANCE);
			ComposeNodes.CONSTRUCTOR.getClass();
			composer.prepareNode();
			if (composer.inserting) {
				composer.createNode(LayoutNode.NODE_FACTORY);
			} else {
				composer.useNode();
			}
			ModifierFactory.set(composer, ScreenUtils.SET_MEASURE_POLICY, rowMeasurePolicy);
			ModifierFactory.set(composer, ScreenUtils.SET_DENSITY, currentCompositionLocalScope);
			Integer integer = compositeKeyHash;
			ModifierFactory.set(composer, ScreenUtils.SET_ID, integer);
			ModifierFactory.commit(composer);
			ModifierFactory.set(composer, ScreenUtils.SET_MODIFIER, materialized);
			// The TLS option is selected only when selected is exactly TLS.
			boolean selected2 = selected == SecurityMode.TLS;
			int callbackBits = dirty & 0x70;
			// The actions are rebuilt only when the callback bits equal 32, that is, when
			// onSelected changed.
			int tlsChanged = callbackBits == 32 ? 1 : 0;
			Object tlsValue = composer.rememberedValue();
			DefaultState defaultState = Empty.INSTANCE;
			if (tlsChanged != 0 || tlsValue == defaultState) {
				tlsValue = new TlsSelectAction(onSelected, (byte) 0);
				composer.updateRememberedValue(tlsValue);
			}
			TransformStateHolder.option(selected2, (Task) tlsValue, ColorConverter.tlsLabel, null, false, null, null, null, null, composer, 384);
			// Same pattern with tag 1 for STARTTLS.
			boolean startTlsSelected = selected == SecurityMode.STARTTLS;
			int startTlsChanged = callbackBits == 32 ? 1 : 0;
			Object startTlsValue = composer.rememberedValue();
			if (startTlsChanged != 0 || startTlsValue == defaultState) {
				startTlsValue = new TlsSelectAction(onSelected, (byte) 1);
				composer.updateRememberedValue(startTlsValue);
			}
			TransformStateHolder.option(startTlsSelected, (Task) startTlsValue, ColorConverter.startTlsLabel, null, false, null, null, null, null, composer, 384);
			composer.endBlock(true);
		} else {
			composer.skipToGroupEnd();
		}
		Listener intervalScope = composer.endRestartGroup();
		if (intervalScope != null) {
			// Stores both arguments for reruns. The lambda block uses tag 6.
			intervalScope.updateBlock = new ComposeLambdaBlock(selected, onSelected, changedBits, (byte) 6);
		}
	}
	/**
	 * Adds IME handling to a modifier. It uses remembered slots without its own group, so it must
	 * be called at the same point on every run.
	 */
	public static final ChainableModifier applyImeInsets(ChainableModifier bottomPadding, ImeState state, Composer composer) {
		// The HandlerRegistry is created once per position and attached to the modifier, so the
		// dispatch lambda works with that same registry.
		Object savedRequester = composer.rememberedValue();
		DefaultState empty = Empty.INSTANCE;
		if (savedRequester == empty) {
			savedRequester = new HandlerRegistry();
			composer.updateRememberedValue(savedRequester);
		}
		HandlerRegistry addressRatio = (HandlerRegistry) savedRequester;
		// Scope for coroutines started by the dispatch lambda, remembered once.
		Object savedScope = composer.rememberedValue();
		if (savedScope == empty) {
			savedScope = MailUiUtils.rememberCoroutineScope(composer);
			composer.updateRememberedValue(savedScope);
		}
		CoroutineScope coroutineScope = (CoroutineScope) savedScope;
		// Attaches the registry to the incoming modifier before the collector is added.
		ChainableModifier invoker = Lists.withInvoker(bottomPadding, addressRatio);
		// DispatchLambda is rebuilt when the IME state, the registry or the scope instance
		// changes.
		boolean changed = composer.changedInstance(state) | composer.changedInstance(addressRatio) | composer.changedInstance(coroutineScope);
		Object onImeVisibilityChanged = composer.rememberedValue();
		if (changed || onImeVisibilityChanged == empty) {
			onImeVisibilityChanged = new DispatchLambda(state, addressRatio, coroutineScope, (byte) 5);
			composer.updateRememberedValue(onImeVisibilityChanged);
		}
		// Returns the modifier with the registry attached and the dispatch lambda added as its
		// collector.
		return Deferreds.collectWith(invoker, (Callback) onImeVisibilityChanged);
	}
}
