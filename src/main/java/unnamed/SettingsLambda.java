/*
 * Runs one of many UI or callback bodies inside a single two-argument function object, chosen by
 * the byte switchId fixed at construction. Each constructor stores up to four captured values in
 * first, second, third and fourth, but the slot each argument lands in differs between
 * constructors, so the branch in invoke must read the same slots its constructor filled. Most
 * branches take a composer and an Integer of change flags, then either delegate to a screen
 * function or build UI inline. Branches 1 and 24 instead take a Boolean success flag and an
 * Integer count from an import result. Every branch ends in Unit.INSTANCE, except one fallback
 * path in branch 26 that returns null.
 */
package unnamed;

import android.content.Context;

import app.lansalin.MainActivity;
import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.core.data.settings.MailTag;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final public class SettingsLambda implements Function2 {
   /**
    * Selects the branch in invoke; ids 0 to 26 have their own case and any other value runs the
    * default tag-list branch.
    */
   public final byte switchId;
   /**
    * The four slots below hold captured values as plain Objects; invoke casts them back, so a
    * value stored under the wrong slot or type fails with ClassCastException only when its branch
    * runs.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Fixes switchId 23; the allowlist state goes to third and the block-remote-images state to
    * fourth, which is where branch 23 reads them.
    */
   public SettingsLambda(SettingsViewModel settingsViewModel, Task task, MutableState blockRemoteImages,
                         MutableState allowlist) {
      this.switchId = 23;
      this.first = settingsViewModel;
      this.second = task;
      this.fourth = blockRemoteImages;
      this.third = allowlist;
   }

   /**
    * Generic constructor: obj goes to first, obj2 to fourth, obj3 to second and obj4 to third, so
    * callers must pass values in that order for the branch they select.
    */
   public SettingsLambda(Object obj, Object obj2, Object obj3, Object obj4,
                         byte id) {
      this.switchId = id;
      this.first = obj;
      this.fourth = obj2;
      this.second = obj3;
      this.third = obj4;
   }

   /**
    * Here obj goes to fourth, obj2 to second, obj3 to third and the modifier to first, the layout
    * most delegating branches expect when they pass first as a ChainableModifier.
    */
   public SettingsLambda(Object obj, Object obj2, Object obj3, ChainableModifier ChainableModifier,
                         int i, byte id) {
      this.switchId = id;
      this.fourth = obj;
      this.second = obj2;
      this.third = obj3;
      this.first = ChainableModifier;
   }

   /**
    * Fixes switchId 10, placing the string, task, modifier and retry policy in the slots branch 10
    * casts them from.
    */
   public SettingsLambda(String str, Task task, ChainableModifier ChainableModifier,
                         RetryPolicy retryPolicy, int i) {
      this.switchId = 10;
      this.fourth = str;
      this.third = task;
      this.first = ChainableModifier;
      this.second = retryPolicy;
   }

   /**
    * Same slot layout as the constructor taking the modifier third: obj to fourth, obj2 to second,
    * modifier to first, obj3 to third.
    */
   public SettingsLambda(Object obj, Object obj2, ChainableModifier ChainableModifier, Object obj3, int i,
                         byte id) {
      this.switchId = id;
      this.fourth = obj;
      this.second = obj2;
      this.first = ChainableModifier;
      this.third = obj3;
   }

   /**
    * obj goes to first, obj2 to fourth, obj3 to second and the holder to third.
    */
   public SettingsLambda(Object obj, Object obj2, Object obj3, Holder holder, int i, byte id) {
      this.switchId = id;
      this.first = obj;
      this.fourth = obj2;
      this.second = obj3;
      this.third = holder;
   }

   /**
    * The task goes to fourth and the modifier to first, with the two remaining objects in second
    * and third.
    */
   public SettingsLambda(Task task, ChainableModifier ChainableModifier,
                         Object obj, Object obj2, int i, byte id) {
      this.switchId = id;
      this.fourth = task;
      this.first = ChainableModifier;
      this.second = obj;
      this.third = obj2;
   }

   /**
    * Fixes switchId 26 and stores the account, sync context, key and notification state in slot
    * order first through fourth, matching branch 26.
    */
   public SettingsLambda(StoredAccount account, MailSyncContext syncContext, String accountKey,
                         MutableState notificationsEnabled) {
      this.switchId = 26;
      this.first = account;
      this.second = syncContext;
      this.third = accountKey;
      this.fourth = notificationsEnabled;
   }

   /**
    * The MutableState goes to fourth, the remaining three objects to first, second and third in
    * order.
    */
   public SettingsLambda(MutableState mutableState, Object obj, Object obj2, Object obj3,
                         byte id) {
      this.switchId = id;
      this.fourth = mutableState;
      this.first = obj;
      this.second = obj2;
      this.third = obj3;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Unit unit;
      switch (this.switchId) {
         case 0:
            Context5 composer = (Context5) obj;
            int intValue = ((Integer) obj2).intValue();
            ChainableModifier contentModifier = (ChainableModifier) this.first;
            MutableState rulesReloadTick = (MutableState) this.fourth;
            RetryPolicy colors = (RetryPolicy) this.second;
            ContentSlot repository = (ContentSlot) this.third;
            // z is false only when the two low flag bits equal 2, and i is bit 0; shouldExecute
            // combines them to decide between running the body and skipping the group. For example
            // flags 2 give z false and i 0, while flags 3 give z true and i 1.
            boolean z = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer composer2 = (Composer) composer;
            if (composer2.shouldExecute(i, z)) {
               // The StateSetter has no key inputs, so it is built only while the slot still holds
               // Empty.INSTANCE and the same instance is reused afterwards.
               Object rememberedValue = composer2.rememberedValue();
               if (rememberedValue == Empty.INSTANCE) {
                  rememberedValue = new StateSetter(rulesReloadTick, (byte) 1);
                  composer2.updateRememberedValue(rememberedValue);
               }
               // The size-change callback is attached to the incoming modifier, so size changes
               // reach rulesReloadTick through the remembered setter.
               ChainableModifier withObserver = ModifierUtils.onSizeChanged(contentModifier, (Function1) rememberedValue);
               final ProvidedValue providedValue = LocalProviders.provide(ScreenUtils.LocalDarkTheme, true);
               // These values are captured before the node is started, because the provides below
               // need the key hash, locals and modifier from the enclosing scope.
               final int i2 = Long.hashCode(composer2.compoundKeyHash);
               final Locals currentLocals = composer2.currentLocals();
               final ChainableModifier withSaveable = Deferreds.withLayoutModifier(composer2, withObserver);
               // Starts a reusable node, creating one from LayoutNode.FACTORY while inserting and
               // reusing the existing node otherwise; it is closed by endGroup(true) at the end of
               // this block.
               composer2.startReusableNode();
               if (composer2.inserting) {
                  composer2.createNode(LayoutNode.FACTORY);
               } else {
                  composer2.useNode();
               }
               // Three locals are provided and closed by endProvider before the saveable modifier
               // is provided on its own.
               ModifierFactory.provide(composer2, ScreenUtils.LocalBackground, providedValue);
               ModifierFactory.provide(composer2, ScreenUtils.LocalLocals, currentLocals);
               ModifierFactory.provide(composer2, ScreenUtils.LocalKeyHash, Integer.valueOf(i2));
               ModifierFactory.endProvider(composer2);
               ModifierFactory.provide(composer2, ScreenUtils.LocalSaveable, withSaveable);
               // Draws the colors slot first, then the repository slot with a remembered
               // StateAction bound to rulesReloadTick, so that content sits after the colors
               // content in the node.
               colors.render(composer2, 0);
               Object rememberedValue2 = composer2.rememberedValue();
               if (rememberedValue2 == Empty.INSTANCE) {
                  rememberedValue2 = new StateAction(rulesReloadTick, (byte) 5);
                  composer2.updateRememberedValue(rememberedValue2);
               }
               repository.render((Task) rememberedValue2, composer2, 6);
               composer2.endGroup(true);
            } else {
               composer2.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
         case 1:
            ConnectViewModel connectViewModel = (ConnectViewModel) this.first;
            Context importContext = (Context) this.fourth;
            LaunchScope importScope = (LaunchScope) this.second;
            MessageHost importHost = (MessageHost) this.third;
            // obj is the import success flag and obj2 the number of accounts found, not a composer
            // and flags as in the composable branches.
            boolean ok = ((Boolean) obj).booleanValue();
            int count = ((Integer) obj2).intValue();
            // Three outcomes: a failed import shows the invalid message, success with count above
            // zero refreshes accounts, and success with zero or fewer shows the no-accounts
            // message. For example (true, 0) shows the no-accounts text.
            if (!ok) {
               String invalid = importContext.getString(R.string.connect_import_invalid);
               // Calling getClass throws NullPointerException if the string lookup returned null,
               // before it reaches showMessage.
               invalid.getClass();
               MessageHelper.showMessage(importScope, importHost, invalid);
            } else if (count > 0) {
               connectViewModel.refreshAccounts();
            } else {
               String noAccounts = importContext.getString(R.string.connect_import_no_accounts);
               noAccounts.getClass();
               MessageHelper.showMessage(importScope, importHost, noAccounts);
            }
            unit = Unit.INSTANCE;
            break;
         case 2:
            Context5 composer3 = (Context5) obj;
             ((Integer) obj2).getClass();
            // Slots feed the call in the order first, fourth, second, third.
            FilterRuleEditor.renderRule((FilterRule) this.first, (List) this.fourth, (Function1) this.second, (Task) this.third, composer3, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 3:
            Context5 composer4 = (Context5) obj;
            int intValue2 = ((Integer) obj2).intValue();
            List conditions = (List) this.first;
            FilterRule filterRule = (FilterRule) this.fourth;
            Context filterContext = (Context) this.second;
            Function1 callback = (Function1) this.third;
            boolean z3 = (intValue2 & 3) != 2;
            int i5 = intValue2 & 1;
            Composer composer5 = (Composer) composer4;
            if (composer5.shouldExecute(i5, z3)) {
               // The mode dropdown appears only when the rule has two or more conditions; the
               // single-condition path opens and closes an empty group under another key so the
               // two layouts keep distinct group keys.
               if (conditions.size() > 1) {
                  composer5.startReplaceableGroup(763820038);
                  String settings_filter_mode = ModifierFactory.stringResource(R.string.settings_filter_mode, composer5);
                  BucketArray options = FilterMode.options;
                  FilterMode filterMode = filterRule.mode;
                  // The label formatter is rebuilt when the context instance changes, and the mode
                  // handler when the callback or the rule changes, so each keeps the current
                  // inputs.
                  boolean contextChanged = composer5.changedInstance(filterContext);
                  Object rememberedValue3 = composer5.rememberedValue();
                  if (contextChanged || rememberedValue3 == Empty.INSTANCE) {
                     rememberedValue3 = new LabelFormatter(filterContext, (byte) 2);
                     composer5.updateRememberedValue(rememberedValue3);
                  }
                  Function1 labelFormatter = (Function1) rememberedValue3;
                  boolean modeInputsChanged = composer5.changed(callback) | composer5.changedInstance(filterRule);
                  Object rememberedValue4 = composer5.rememberedValue();
                  if (modeInputsChanged || rememberedValue4 == Empty.INSTANCE) {
                     rememberedValue4 = new ModeChangeHandler(callback, filterRule, (byte) 5);
                     composer5.updateRememberedValue(rememberedValue4);
                  }
                  SettingsControls.ModeDropdown(settings_filter_mode, options, filterMode, labelFormatter, (Function1) rememberedValue4, null, composer5, 0, 32);
                  composer5.endGroup(false);
               } else {
                  composer5.startReplaceableGroup(764141012);
                  composer5.endGroup(false);
               }
               // Wraps the per-condition loop in one replaceable group so the varying number of
               // conditions stays inside it.
               composer5.startReplaceableGroup(24650989);
               int age = 0;
               Iterator it = conditions.iterator();
               while (it.hasNext()) {
                  Object next = it.next();
                  // i6 is the index of the current condition, taken before age is incremented.
                  int i6 = age;
                  age++;
                  // i6 can only be negative after age wraps past Integer.MAX_VALUE; the overflow
                  // helper is called and null is thrown.
                  if (i6 < 0) {
                     Checks.throwOverflow();
                     throw null;
                  }
                  final RuleCondition condition = (RuleCondition) next;
                  // A divider goes before every condition except the first, so three conditions
                  // get two dividers between them.
                  if (i6 > 0) {
                     composer5.startReplaceableGroup(1381623325);
                     Dividers.spacer(ColorConverter.paddingOfDefault(Theme.INSTANCE, 16.0f, 0.0f, 2), 0.0f, 0L, composer5, 6, 6);
                  } else {
                     composer5.startReplaceableGroup(-119297028);
                  }
                  composer5.endGroup(false);
                  // Removing is offered only while more than one condition exists, so a rule
                  // always keeps at least one condition through this editor.
                  final boolean canRemove = conditions.size() > 1;
                  // Both handlers are rebuilt when the callback, rule, condition list or index
                  // changes, so each one acts on the index it was created for.
                  boolean changeInputsChanged = composer5.changed(callback) | composer5.changedInstance(filterRule) | composer5.changedInstance(conditions) | composer5.changedInt(i6);
                  Object rememberedValue5 = composer5.rememberedValue();
                  if (changeInputsChanged || rememberedValue5 == Empty.INSTANCE) {
                     rememberedValue5 = new ConditionChangeHandler((byte) 1, i6, callback, filterRule, conditions);
                     composer5.updateRememberedValue(rememberedValue5);
                  }
                  Function1 changeHandler = (Function1) rememberedValue5;
                  boolean removeInputsChanged = composer5.changed(callback) | composer5.changedInstance(filterRule) | composer5.changedInstance(conditions) | composer5.changedInt(i6);
                  Object rememberedValue6 = composer5.rememberedValue();
                  if (removeInputsChanged || rememberedValue6 == Empty.INSTANCE) {
                     rememberedValue6 = new ConditionRemoveAction(callback, filterRule, conditions, i6);
                     composer5.updateRememberedValue(rememberedValue6);
                  }
                  FilterRuleEditor.renderCondition(condition, canRemove, changeHandler, (Task) rememberedValue6, composer5, 0);
               }
               composer5.endGroup(false);
               // The add handler is keyed on the same callback, rule and list, without an index,
               // and is shown after all conditions.
               boolean addInputsChanged = composer5.changed(callback) | composer5.changedInstance(filterRule) | composer5.changedInstance(conditions);
               Object rememberedValue7 = composer5.rememberedValue();
               if (addInputsChanged || rememberedValue7 == Empty.INSTANCE) {
                  rememberedValue7 = new AddConditionAction(callback, filterRule, conditions, (byte) 7);
                  composer5.updateRememberedValue(rememberedValue7);
               }
               SurfaceButtons.SurfaceItem((Task) rememberedValue7, ColorConverter.paddingOf(Theme.INSTANCE, 16.0f, 8.0f), false, null, null, null, null, ComposeUtils.quinaryHasher, composer5, 805306416, 508);
            } else {
               composer5.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
         case 4:
            Context5 composer6 = (Context5) obj;
             ((Integer) obj2).getClass();
            // The delegating branches from here to 21 ignore the passed flags value and pass a
            // fixed changedFlags value, reading their slots in the order each call lists them.
            CalendarScreens.AgendaContent((LocalDate) this.first, (Function1) this.fourth, (String) this.second, (Function1) this.third, composer6, RecomposeFlags.changedFlags(3073));
            unit = Unit.INSTANCE;
            break;
         case 5:
            Context5 composer7 = (Context5) obj;
             ((Integer) obj2).getClass();
            // Slot fourth holds the ArrayList of hour data and slot first the modifier.
            CalendarScreens.HourGrid((ArrayList) this.fourth, (Function1) this.second, (String) this.third, (ChainableModifier) this.first, composer7, RecomposeFlags.changedFlags(385));
            unit = Unit.INSTANCE;
            break;
         case 6:
            Context5 composer8 = (Context5) obj;
             ((Integer) obj2).getClass();
            CalendarScreensKt.CalendarSyncSection((List) this.first, (Function2) this.fourth, (Task) this.second, (SyncHandler) this.third, composer8, RecomposeFlags.changedFlags(385));
            unit = Unit.INSTANCE;
            break;
         case 7:
            Context5 composer9 = (Context5) obj;
             ((Integer) obj2).getClass();
            CalendarScreensKt.AccountSelectionDialog((List) this.first, (String) this.fourth, (Function1) this.second, (Task) this.third, composer9, RecomposeFlags.changedFlags(3457));
            unit = Unit.INSTANCE;
            break;
         case 8:
            Context5 composer10 = (Context5) obj;
             ((Integer) obj2).getClass();
            CalendarScreensKt.EditCalendarDialog((CalendarInfo) this.first, (SuspendFunction3) this.fourth, (Function1) this.second, (Task) this.third, composer10, RecomposeFlags.changedFlags(3457));
            unit = Unit.INSTANCE;
            break;
         case 9:
            Context5 composer11 = (Context5) obj;
             ((Integer) obj2).getClass();
            SurfaceButtons.TextRow((String) this.fourth, (Function1) this.second, (ChainableModifier) this.first, (Function1) this.third, composer11, RecomposeFlags.changedFlags(24577));
            unit = Unit.INSTANCE;
            break;
         case 10:
            Context5 composer12 = (Context5) obj;
            ((Integer) obj2).getClass();
             // Reads the slots as the constructor fixing switchId 10 filled them: string in
             // fourth, task in third, modifier in first, retry policy in second.
             ComposeRecipientsKt.MessageHeadersDialog((String) this.fourth, (Task) this.third, (ChainableModifier) this.first, (RetryPolicy) this.second, composer12, RecomposeFlags.changedFlags(3073));
            unit = Unit.INSTANCE;
            break;
         case 11:
            Context5 composer13 = (Context5) obj;
             ((Integer) obj2).getClass();
            ComposeRecipientsKt.RecipientItem((Item2) this.fourth, (String) this.second, (Task) this.third, (ChainableModifier) this.first, composer13, RecomposeFlags.changedFlags(9));
            unit = Unit.INSTANCE;
            break;
         case 12:
            Context5 composer14 = (Context5) obj;
             ((Integer) obj2).getClass();
            ColorConverter.renderStyle((StyleSpec) this.fourth, (String) this.second, (ChainableModifier) this.first, (String) this.third, composer14, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 13:
            Context5 composer15 = (Context5) obj;
             ((Integer) obj2).getClass();
            app.mail.sync.Errors.renderEvent((CalendarEvent) this.fourth, (Function1) this.second, (Task) this.third, (ChainableModifier) this.first, composer15, RecomposeFlags.changedFlags(393));
            unit = Unit.INSTANCE;
            break;
         case 14:
            Context5 composer16 = (Context5) obj;
             ((Integer) obj2).getClass();
            FilterOptionsScreen.render((FilterOptions) this.fourth, (Function1) this.second, (ChainableModifier) this.first, (List) this.third, composer16, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 15:
            Context5 composer17 = (Context5) obj;
             ((Integer) obj2).getClass();
            ColorUtils2.renderFolder((FolderItem) this.first, (Set) this.fourth, (Function1) this.second, (Task) this.third, composer17, RecomposeFlags.changedFlags(9));
            unit = Unit.INSTANCE;
            break;
         case 16:
            Context5 composer18 = (Context5) obj;
             ((Integer) obj2).getClass();
            ChipRow.renderChips((List) this.fourth, (Function1) this.second, (Task) this.third, (ChainableModifier) this.first, composer18, RecomposeFlags.changedFlags(433));
            unit = Unit.INSTANCE;
            break;
         case 17:
            Context5 composer19 = (Context5) obj;
             ((Integer) obj2).getClass();
            MailUtils.ScheduledMessagesScreen((Task) this.fourth, (ChainableModifier) this.first, (ScheduledState) this.second, (Function1) this.third, composer19, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 18:
            Context5 composer20 = (Context5) obj;
             ((Integer) obj2).getClass();
            ConnectScreenHelper.render((Task) this.fourth, (Task) this.second, (ChainableModifier) this.first, (ConnectViewModel) this.third, composer20, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 19:
            Context5 composer21 = (Context5) obj;
             ((Integer) obj2).getClass();
            Coroutines2.collectState((Task) this.fourth, (ChainableModifier) this.first, (FlowState) this.second, (Function1) this.third, composer21, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 20:
            Context5 composer22 = (Context5) obj;
             ((Integer) obj2).getClass();
            MailUiUtils.showPrompt((String) this.fourth, (Task) this.second, (Task) this.third, (ChainableModifier) this.first, composer22, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 21:
            Context5 composer23 = (Context5) obj;
             ((Integer) obj2).getClass();
            UiUtils.SectionContainer((SectionData) this.fourth, (ChainableModifier) this.first, (SectionStyle) this.second, (SectionSpacing) this.third, composer23, RecomposeFlags.changedFlags(1));
            unit = Unit.INSTANCE;
            break;
         case 22:
            Context5 composer24 = (Context5) obj;
            int intValue3 = ((Integer) obj2).intValue();
             MainCompanion companion2 = MainActivity.Companion;
            final boolean z2 = (intValue3 & 3) != 2;
            int i8 = intValue3 & 1;
            final Composer composer25 = (Composer) composer24;
            if (composer25.shouldExecute(i8, z2)) {
               // Builds two providers from the current values of the fourth and first states,
               // small first and large second, so they reflect those values at the time this body
               // runs.
               final LocalProvider[] providers = {DefaultSpecs.Small.create((SmallSpecInput) ((MutableState) this.fourth).getValue()), DefaultSpecs.Large.create((LargeSpecInput) ((MutableState) this.first).getValue())};
               // The content lambda is keyed 1091727564 and wraps ThemeContent over the activity
               // in second and the state in third.
               ComposeUtils.provideLocals(providers, ObjectEquality.composableLambda(1091727564, new ThemeContent((MainActivity) this.second, (MutableState) this.third), composer25), composer25, 48);
            } else {
               composer25.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
         case 23:
            Context5 composer26 = (Context5) obj;
            int intValue7 = ((Integer) obj2).intValue();
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
            Task openAllowlist = (Task) this.second;
            // blockRemoteImages was stored in fourth and allowlist in third by the switchId 23
            // constructor.
            MutableState blockRemoteImages = (MutableState) this.fourth;
            MutableState allowlist = (MutableState) this.third;
            boolean z5 = (intValue7 & 3) != 2;
            int i12 = intValue7 & 1;
            Composer composer27 = (Composer) composer26;
            if (composer27.shouldExecute(i12, z5)) {
               String blockTitle = ModifierFactory.stringResource(R.string.settings_block_remote_images_title, composer27);
               String blockSubtitle = ModifierFactory.stringResource(R.string.settings_block_remote_images_subtitle, composer27);
               boolean blocked = ((Boolean) blockRemoteImages.getValue()).booleanValue();
               // The method reference is rebuilt only when the view-model instance changes, so
               // toggling the switch always calls setBlockRemoteImages on the current view model.
               boolean viewModelChanged = composer27.changedInstance(settingsViewModel);
               Object rememberedValue13 = composer27.rememberedValue();
               if (viewModelChanged || rememberedValue13 == Empty.INSTANCE) {
                  // Bound reference to SettingsViewModel.setBlockRemoteImages(boolean)
                  rememberedValue13 = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setBlockRemoteImages", "setBlockRemoteImages(Z)V", 0,
                          (byte) 12);
                  composer27.updateRememberedValue(rememberedValue13);
               }
               // The switch shows the current blocked value; the false argument and flags are
               // passed through unchanged.
               SettingsControls.SettingsSwitch(blockTitle, blockSubtitle, blocked, (Function1) rememberedValue13, false, composer27, 0, 16);
               String allowlistTitle = ModifierFactory.stringResource(R.string.settings_image_allowlist_title, composer27);
               String allowlistSummary;
               // An empty allowlist shows the none string; otherwise the plural resource is chosen
               // by the set size and that size is also the format argument, so three entries give
               // quantity 3 and argument 3.
               if (((Set) allowlist.getValue()).isEmpty()) {
                  allowlistSummary = GroupedStrings.groupedString(composer27, 733764257, R.string.settings_image_allowlist_none, composer27, false);
               } else {
                  composer27.startReplaceableGroup(733876384);
                  allowlistSummary = ModifierFactory.pluralStringResource(R.plurals.settings_image_allowlist_count, ((Set) allowlist.getValue()).size(),
                          new Object[]{((Set) allowlist.getValue()).size()}, composer27);
                  composer27.endGroup(false);
               }
               // Tapping the row runs the openAllowlist task from slot second.
               SettingsControls.SettingsRow(allowlistTitle, allowlistSummary, openAllowlist, composer27, 0);
            } else {
               composer27.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
         case 24:
            Context context2 = (Context) this.first;
            Task onImported = (Task) this.fourth;
            LaunchScope scope = (LaunchScope) this.second;
            MessageHost messageHost = (MessageHost) this.third;
            // Like branch 1, this branch is an import callback: obj is success and obj2 the
            // imported account count.
            boolean succeeded = ((Boolean) obj).booleanValue();
            int importedCount = ((Integer) obj2).intValue();
            // Failure picks the failed text; success with a count above zero picks the
            // imported-accounts text; success with zero picks the plain imported text. For example
            // (true, 2) picks imported-accounts.
            String message = context2.getString(!succeeded ? R.string.settings_backup_failed
                    : importedCount > 0 ? R.string.settings_backup_imported_accounts
                    : R.string.settings_backup_imported);
            // The message is posted through a coroutine launched in scope, so it appears
            // asynchronously rather than during this call.
            ComposeUtils.launchIn(scope, null, null, new ImportResultBlock(messageHost, message, null, (byte) 1), 3);
            // onImported runs only on success with at least one account, so (true, 0) and any
            // failure only show the message.
            if (succeeded && importedCount > 0) {
               onImported.run();
            }
            unit = Unit.INSTANCE;
            break;
         case 25:
            Context5 composer28 = (Context5) obj;
            int intValue4 = ((Integer) obj2).intValue();
            MutableState pendingDelete = (MutableState) this.fourth;
            MailSyncContext syncContext = (MailSyncContext) this.first;
            String accountId = (String) this.second;
            Task onRemoved = (Task) this.third;
            boolean z6 = (intValue4 & 3) != 2;
            int i9 = intValue4 & 1;
            Composer composer29 = (Composer) composer28;
            if (composer29.shouldExecute(i9, z6)) {
               // The remover is rebuilt when the pending-delete state, sync context, account id or
               // callback changes, so the action always removes the current account.
               boolean removerInputsChanged = composer29.changed(pendingDelete) | composer29.changedInstance(syncContext) | composer29.changed(accountId) | composer29.changed(onRemoved);
               Object rememberedValue8 = composer29.rememberedValue();
               if (removerInputsChanged || rememberedValue8 == Empty.INSTANCE) {
                  AccountRemover remover = new AccountRemover(syncContext, accountId, onRemoved, pendingDelete, (byte) 0);
                  composer29.updateRememberedValue(remover);
                  rememberedValue8 = remover;
               }
               SurfaceButtons.SurfaceAction((Task) rememberedValue8, null, false, null, null, null, ComposeUtils2.accountActionContent, composer29, 805306368, 510);
            } else {
               composer29.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
         case 26:
            Context5 composer30 = (Context5) obj;
            int intValue5 = ((Integer) obj2).intValue();
            StoredAccount account = (StoredAccount) this.first;
            MailSyncContext syncContext2 = (MailSyncContext) this.second;
            String accountKey = (String) this.third;
            MutableState notificationsEnabled = (MutableState) this.fourth;
            boolean z7 = (intValue5 & 3) != 2;
            int i10 = intValue5 & 1;
            Composer composer31 = (Composer) composer30;
            if (composer31.shouldExecute(i10, z7)) {
               // The account counts as unwatched only when sync is not disabled, the config is not
               // watching all accounts and its key differs from the active account id; a
               // sync-disabled account is never marked unwatched.
               boolean isUnwatchedAccount = true;
               if (!account.isSyncDisabled()) {
                  SyncConfig config = syncContext2.config;
                  String activeAccountId = config.getActiveAccountId();
                  if (config.isWatchingAll() || accountKey.equals(activeAccountId)) {
                     isUnwatchedAccount = false;
                  }
               } else {
                  isUnwatchedAccount = false;
               }
               String settings_account_notifications_title = ModifierFactory.stringResource(R.string.settings_account_notifications_title, composer31);
               String settings_account_notifications_subtitle = ModifierFactory.stringResource(R.string.settings_account_notifications_subtitle, composer31);
               boolean enabled = ((Boolean) notificationsEnabled.getValue()).booleanValue();
               // The toggle handler is keyed on the notification state, sync context and account
               // key, so switching accounts yields a handler bound to the new key.
               boolean switchInputsChanged = composer31.changed(notificationsEnabled) | composer31.changedInstance(syncContext2) | composer31.changed(accountKey);
               Object rememberedValue9 = composer31.rememberedValue();
               if (switchInputsChanged || rememberedValue9 == Empty.INSTANCE) {
                  rememberedValue9 = new ReminderAction(syncContext2, accountKey, notificationsEnabled, (byte) 4);
                  composer31.updateRememberedValue(rememberedValue9);
               }
               // The switch is enabled only when the account is not unwatched, and the explanatory
               // note below is drawn only in that unwatched case.
               SettingsControls.SettingsSwitch(settings_account_notifications_title, settings_account_notifications_subtitle, enabled, (Function1) rememberedValue9, !isUnwatchedAccount, composer31, 0, 0);
               if (isUnwatchedAccount) {
                  composer31.startReplaceableGroup(-1521056556);
                  String settings_account_notifications_unwatched_note = ModifierFactory.stringResource(R.string.settings_account_notifications_unwatched_note, composer31);
                  TypeStyle bodySmall = ((AppTypography) composer31.consume(LocalTypography.INSTANCE)).bodySmall;
                  final long mutedText2 = ((AppColors) composer31.consume(LocalColors.INSTANCE)).mutedText;
                  TextRenderer2.renderText(settings_account_notifications_unwatched_note, ColorConverter.paddingOf(Theme.INSTANCE, 16.0f, 4.0f), mutedText2, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer31, 48, 0, 131064);
                  composer31.endGroup(false);
               } else {
                  composer31.startReplaceableGroup(-1520695623);
                  composer31.endGroup(false);
               }
               // Push status is shown only while notifications are on; otherwise an empty group
               // under another key is emitted.
               if (((Boolean) notificationsEnabled.getValue()).booleanValue()) {
                  composer31.startReplaceableGroup(-1520500137);
                  Context context = (Context) composer31.consume(CompositionLocals.LocalContext);
                  boolean keyChanged = composer31.changed(accountKey);
                  Object rememberedValue10 = composer31.rememberedValue();
                  // The push state starts from PushStatus.currentStatus for this key and is
                  // recreated only when the key changes; the observer then updates it.
                  if (keyChanged || rememberedValue10 == Empty.INSTANCE) {
                     rememberedValue10 = StateFactory.stateOf(PushStatus.currentStatus(context, accountKey));
                     composer31.updateRememberedValue(rememberedValue10);
                  }
                  final MutableState pushState2 = (MutableState) rememberedValue10;
                  Boolean watching = (Boolean) notificationsEnabled.getValue();
                  boolean observerInputsChanged = composer31.changed(pushState2) | composer31.changedInstance(context) | composer31.changed(accountKey);
                  Object rememberedValue11 = composer31.rememberedValue();
                  if (observerInputsChanged || rememberedValue11 == Empty.INSTANCE) {
                     rememberedValue11 = new StatusObserver(context, accountKey, pushState2, null, (byte) 0);
                     composer31.updateRememberedValue(rememberedValue11);
                  }
                  // The effect receives the current notification value and the observer, which
                  // writes into pushState2 for the text below.
                  MailUiUtils.PushStatusEffect(accountKey, watching, (Function2) rememberedValue11, composer31);
                  PushState pushState4 = (PushState) pushState2.getValue();
                  String pushStatusText;
                  // A connected state shows the up text with the app label of its label field; the
                  // four singleton states map to their own text and group key.
                  if (pushState4 instanceof ConnectedState) {
                     composer31.startReplaceableGroup(-1573033081);
                     pushStatusText = ModifierFactory.stringResourceArgs(R.string.settings_push_status_up,
                             new Object[]{ComposeUtils.getAppLabel(context, ((ConnectedState) pushState4).label)}, composer31);
                     composer31.endGroup(false);
                  } else {
                     int groupKey;
                     int statusRes;
                     if (ObjectEquality.matches(pushState4, DirectState.INSTANCE)) {
                        groupKey = -1573028643;
                        statusRes = R.string.settings_push_status_direct;
                     } else if (ObjectEquality.matches(pushState4, ConnectingState.INSTANCE)) {
                        groupKey = -1573025375;
                        statusRes = R.string.settings_push_status_connecting;
                     } else if (ObjectEquality.matches(pushState4, PeriodicState.INSTANCE)) {
                        groupKey = -1573022049;
                        statusRes = R.string.settings_push_status_periodic;
                     } else if (ObjectEquality.matches(pushState4, NotWatchedState.INSTANCE)) {
                        groupKey = -1573018718;
                        statusRes = R.string.settings_push_status_not_watched;
                     } else {
                        composer31.startReplaceableGroup(-1573035994);
                        composer31.endGroup(false);
                        Errors2.unreachable();
                        return null;
                     }
                     pushStatusText = GroupedStrings.groupedString(composer31, groupKey, statusRes, composer31, false);
                  }
                  TypeStyle bodySmall2 = ((AppTypography) composer31.consume(LocalTypography.INSTANCE)).bodySmall;
                  final long mutedText3 = ((AppColors) composer31.consume(LocalColors.INSTANCE)).mutedText;
                  TextRenderer2.renderText(pushStatusText, ColorConverter.paddingOf(Theme.INSTANCE, 16.0f, 4.0f), mutedText3, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer31, 48, 0, 131064);
                  composer31.endGroup(false);
               } else {
                  composer31.startReplaceableGroup(-1518530087);
                  composer31.endGroup(false);
               }
            } else {
               composer31.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
         default:
            Context5 composer32 = (Context5) obj;
            int intValue6 = ((Integer) obj2).intValue();
            // Reached for every switchId without its own case; slot fourth holds the tag list,
            // first the adoptable tags, second the editing tag and third the adding flag.
            MutableState tags = (MutableState) this.fourth;
            MutableState adoptableTags = (MutableState) this.first;
            MutableState editingTag = (MutableState) this.second;
            MutableState addingTag = (MutableState) this.third;
            boolean z8 = (intValue6 & 3) != 2;
            int i11 = intValue6 & 1;
            Composer composer33 = (Composer) composer32;
            if (composer33.shouldExecute(i11, z8)) {
               Object rememberedValue14;
               // With no tags, the empty text depends on whether adoptable tags exist: none gives
               // the plain empty text, otherwise the adoptable variant.
               if (((List) tags.getValue()).isEmpty()) {
                  composer33.startReplaceableGroup(1172390758);
                  String settings_tags_empty = ModifierFactory.stringResource(((List) adoptableTags.getValue()).isEmpty() ? R.string.settings_tags_empty
                          : R.string.settings_tags_empty_adoptable, composer33);
                  TypeStyle bodyMedium6 = ((AppTypography) composer33.consume(LocalTypography.INSTANCE)).bodyMedium;
                  long mutedText4 = ((AppColors) composer33.consume(LocalColors.INSTANCE)).mutedText;
                  TextRenderer2.renderText(settings_tags_empty, ColorConverter.paddingOf(Theme.INSTANCE, 16.0f, 8.0f), mutedText4, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium6, composer33, 48, 0, 131064);
                  composer33.endGroup(false);
               } else {
                  composer33.startReplaceableGroup(1173260060);
                  composer33.endGroup(false);
               }
               composer33.startReplaceableGroup(-654888143);
               for (final MailTag tag : (List<MailTag>) tags.getValue()) {
                  String rawLabel = tag.label;
                  String keyword = tag.keyword;
                  // A blank label falls back to the keyword, so a tag whose label is only spaces
                  // is shown by its keyword.
                  String displayLabel = StringChecks.isBlank(rawLabel) ? keyword : rawLabel;
                  long color2 = ColorConverter.colorValue(tag.resolveColor().argb);
                  String settings_tags_keyword = ModifierFactory.stringResourceArgs(R.string.settings_tags_keyword, new Object[]{keyword}, composer33);
                  // Each tag gets its own TagEditor, rebuilt when that tag instance changes, which
                  // writes into editingTag when the row is tapped.
                  boolean tagChanged = composer33.changedInstance(tag);
                  Object rememberedValue12 = composer33.rememberedValue();
                  if (tagChanged || rememberedValue12 == Empty.INSTANCE) {
                     rememberedValue12 = new TagEditor(tag, editingTag, (byte) 16);
                     composer33.updateRememberedValue(rememberedValue12);
                  }
                  StringIntMap.TagItem(displayLabel, color2, settings_tags_keyword, (Task) rememberedValue12, composer33, 0);
               }
               composer33.endGroup(false);
               // The add action has no key inputs, so one ValueSupplier bound to addingTag is
               // built once and reused.
               rememberedValue14 = composer33.rememberedValue();
               if (rememberedValue14 == Empty.INSTANCE) {
                  rememberedValue14 = new ValueSupplier(addingTag, (byte) 4);
                  composer33.updateRememberedValue(rememberedValue14);
               }
               SurfaceButtons.SurfaceAction((Task) rememberedValue14, ColorConverter.paddingOfDefault(Theme.INSTANCE, 8.0f, 0.0f, 2), false, null, null, null, ColorConverter.tagsActionContent, composer33, 805306422, 508);
            } else {
               composer33.skipToGroupEnd();
            }
            unit = Unit.INSTANCE;
            break;
      }
      // Every case ends by setting unit to Unit.INSTANCE, so only the fallback in branch 26
      // returns anything else.
      return unit;
   }
}
