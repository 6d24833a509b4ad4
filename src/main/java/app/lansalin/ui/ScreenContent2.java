/*
 * Holds twenty-two MessageView arguments and one int of change flags, all final and set only in
 * the constructor. When Compose calls invoke with a composer and an Integer, only the composer is
 * read. The flags are computed fresh from the stored $$changed on each call, so repeated calls
 * pass the same value. Nothing here changes any field, which means each call repeats the original
 * MessageView call with the same captured arguments. Changing MessageView's parameter list means
 * changing the constructor, the fields and the invoke call together. Because those arguments are
 * matched by position, a parameter left out or reordered in any one place still compiles if the
 * types line up.
 */
package app.lansalin.ui;

import java.util.Set;

/**
 * Restart block that calls MessageView again with the values captured at construction, plus the
 * saved change flags.
 */
public final class ScreenContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * First positional argument to MessageView.
     */
    public final LansalinMessage $viewModel;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final androidx.compose.ui.Modifier $category;
    /**
     * The three booleans sit at argument positions 5, 6 and 21, so they are easy to swap by
     * mistake.
     */
    public final boolean $checkingEncryption;
    public final boolean $async;
    public final kotlin.jvm.functions.Function1 $onMarkAllRead;
    public final kotlin.jvm.functions.Function1 $onNotifications;
    public final kotlin.jvm.functions.Function1 $cache;
    public final String $topic;
    public final Set $checkedState;
    public final kotlin.jvm.functions.Function2 $topicProvider;
    public final kotlin.jvm.functions.Function0 $icon;
    /**
     * Receives the constructor's sortQueryOverride2 argument.
     */
    public final JsonBuilderScope $smartLabelTree;
    public final kotlin.jvm.functions.Function1 $message;
    public final kotlin.jvm.functions.Function0 $showSettings;
    public final kotlin.jvm.functions.Function0 $audio;
    public final MoveReceipt $insets;
    public final kotlin.jvm.functions.Function0 $notification;
    public final SignedStatus $account;
    public final boolean $showSettingsOperation;
    public final kotlin.jvm.functions.Function0 $approve;
    /**
     * Change flags from the original call, stored unchanged so that every call starts from the
     * same value.
     */
    public final int $$changed;

    /**
     * Fields are matched to MessageView by position, not by name. For example, $smartLabelTree
     * holds the sortQueryOverride2 argument and $message holds sortHistory2.
     */
    public ScreenContent2(LansalinMessage emailRow, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 blockAction, androidx.compose.ui.Modifier contentFormat, boolean z, boolean z2, kotlin.jvm.functions.Function1 blockAction2, kotlin.jvm.functions.Function1 blockAction3, kotlin.jvm.functions.Function1 blockAction4, String str, Set set, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 action2, JsonBuilderScope sortQueryOverride2, kotlin.jvm.functions.Function1 sortHistory2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, MoveReceipt moveReceipt, kotlin.jvm.functions.Function0 action5, SignedStatus signedStatus, boolean z3, kotlin.jvm.functions.Function0 action6, int i) {
        // Assignments follow the parameter order, and invoke reads the fields back in that same
        // order.
        this.$viewModel = emailRow;
        this.$onBack = action;
        this.$onCancel = blockAction;
        this.$category = contentFormat;
        this.$checkingEncryption = z;
        this.$async = z2;
        this.$onMarkAllRead = blockAction2;
        this.$onNotifications = blockAction3;
        this.$cache = blockAction4;
        this.$topic = str;
        this.$checkedState = set;
        this.$topicProvider = function2;
        this.$icon = action2;
        this.$smartLabelTree = sortQueryOverride2;
        this.$message = sortHistory2;
        this.$showSettings = action3;
        this.$audio = action4;
        this.$insets = moveReceipt;
        this.$notification = action5;
        this.$account = signedStatus;
        this.$showSettingsOperation = z3;
        this.$approve = action6;
        this.$$changed = i;
    }

    /**
     * The second argument is never read, and the saved flags are used in its place.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The composer comes in as the first argument and is cast before use.
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
        // The saved flags get bit 1 set before being passed on.
        int composing2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order must match MessageView's parameter list exactly, with the composer
        // and flags last.
        AccountOption.MessageView(this.$viewModel, this.$onBack, this.$onCancel, this.$category, this.$checkingEncryption, this.$async, this.$onMarkAllRead, this.$onNotifications, this.$cache, this.$topic, this.$checkedState, this.$topicProvider, this.$icon, this.$smartLabelTree, this.$message, this.$showSettings, this.$audio, this.$insets, this.$notification, this.$account, this.$showSettingsOperation, this.$approve, $composer, composing2);
        // Unit is returned once MessageView has run.
        return kotlin.Unit.INSTANCE;
    }
}
