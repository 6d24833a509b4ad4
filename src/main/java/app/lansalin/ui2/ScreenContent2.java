package app.lansalin.ui2;

import java.util.Set;

/**
 * Restart block that calls MessageView again with the values captured at construction, plus the
 * saved change flags.
 */
public final class ScreenContent2 implements e8.e_2 {
    public final EmailRow $viewModel;
    public final e8.a_2 $onBack;
    public final e8.c_2 $onCancel;
    public final g1.o_2 $category;
    public final boolean $checkingEncryption;
    public final boolean $async;
    public final e8.c_2 $onMarkAllRead;
    public final e8.c_2 $onNotifications;
    public final e8.c_2 $cache;
    public final String $topic;
    public final Set $checkedState;
    public final e8.e_2 $topicProvider;
    public final e8.a_2 $icon;
    public final JsonBuilderScope $smartLabelTree;
    public final e8.c_2 $message;
    public final e8.a_2 $showSettings;
    public final e8.a_2 $audio;
    public final MoveReceipt $insets;
    public final e8.a_2 $notification;
    public final SignedStatus $account;
    public final boolean $showSettingsOperation;
    public final e8.a_2 $approve;
    public final int $$changed;

    /**
     * Fields are matched to MessageView by position, not by name. For example, $smartLabelTree
     * holds the sortQueryOverride2 argument and $message holds sortHistory2.
     */
    public ScreenContent2(EmailRow emailRow, e8.a_2 action, e8.c_2 blockAction, g1.o_2 contentFormat, boolean z, boolean z2, e8.c_2 blockAction2, e8.c_2 blockAction3, e8.c_2 blockAction4, String str, Set set, e8.e_2 function2, e8.a_2 action2, JsonBuilderScope sortQueryOverride2, e8.c_2 sortHistory2, e8.a_2 action3, e8.a_2 action4, MoveReceipt moveReceipt, e8.a_2 action5, SignedStatus signedStatus, boolean z3, e8.a_2 action6, int i) {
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

    @Override
    public final Object g(Object p0, Object p1) {
        u0.m_2 $composer = (u0.m_2) p0;
        // The saved flags get bit 1 set before being passed on.
        int composing2 = u0.d_2.a0(this.$$changed | 1);
        // The argument order must match MessageView's parameter list exactly, with the composer
        // and flags last.
        AccountOption.MessageView(this.$viewModel, this.$onBack, this.$onCancel, this.$category, this.$checkingEncryption, this.$async, this.$onMarkAllRead, this.$onNotifications, this.$cache, this.$topic, this.$checkedState, this.$topicProvider, this.$icon, this.$smartLabelTree, this.$message, this.$showSettings, this.$audio, this.$insets, this.$notification, this.$account, this.$showSettingsOperation, this.$approve, $composer, composing2);
        return q7.c0_2.a;
    }
}
