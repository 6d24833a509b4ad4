/*
 * Turns settings and filter values into display text, choosing the mapping by the byte passed at
 * construction. The single method i switches on that byte, casts its argument to the type that
 * mapping expects and, in most branches, looks up a string resource by the enum's ordinal. Two
 * branches do other work: id 0 saves a string through StateEqualityPolicy and returns Unit, and id
 * 5 creates an injector with MailUtils and restores saved navigation state into it. Each instance
 * therefore serves one fixed mapping, and a caller passing the wrong argument type gets a
 * ClassCastException from the cast.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import app.lansalin.R;
import app.lansalin.core.data.filter.RuleCondition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.openintents.openpgp.util.OpenPgpProviderUtil;
import kotlin.Unit;

/**
 * Any classId above 22 lands in the default branch of i, which formats AppIcon subtitles.
 */
public final class LabelFormatter implements hg1 {
    /**
     * Fixed at construction; values 0 to 22 pick named cases, and every other value, including 23,
     * falls to the default AppIcon subtitle mapping.
     */
    public final byte classId;
    /**
     * Source of every string resource, of the package manager used in case 8, and of the context
     * handed to MailUtils in case 5.
     */
    public final Context context;

    public LabelFormatter(Context context, byte b) {
        this.classId = b;
        this.context = context;
    }

    /**
     * Returns the label for obj, Unit for case 0, or the injector for case 5; a branch whose enum
     * ordinal has no match calls Errors2.unreachable and returns null if that call comes back.
     */
    @Override
    public final Object i(Object obj) {
        Object obj2;
        // Starts null so the branches that look up no resource, such as the light and dark icon
        // subtitles, return null.
        String string = null;
        switch (classId) {
            case 0:
                // Case 0 writes the given string through StateEqualityPolicy and yields Unit
                // instead of text.
                StateEqualityPolicy.saveValue(this.context, (String) obj);
                return Unit.INSTANCE;
            case 1:
                Context context = this.context;
                RuleCondition ruleCondition = (RuleCondition) obj;
                LegacyRuleKind legacyRuleKind = ruleCondition.field;
                String str = ruleCondition.value;
                // Kind and match labels come from the same Lists helpers used by cases 3 and 4, so
                // a condition reads with the same wording as its separate pickers.
                String kindLabel = Lists.kindLabel(context, legacyRuleKind);
                String optionLabel = Lists.optionLabel(context, ruleCondition.match);
                // The kind's ordinal picks the template: 0 inserts the condition value as text, 1
                // also appends the size unit string, and 2 shows only the kind and match with no
                // value.
                int ordinal = legacyRuleKind.kind.ordinal();
                if (ordinal == 0) {
                    obj2 = context.getString(R.string.gl_misc_filter_condition_text, kindLabel, optionLabel, str);
                } else if (ordinal == 1) {
                    // For a size condition with value 10, the template receives the kind label,
                    // the match label, 10 and the unit string as its four arguments.
                    obj2 = context.getString(R.string.gl_misc_filter_condition_size, kindLabel, optionLabel, str, context.getString(R.string.settings_filter_size_unit));
                } else if (ordinal == 2) {
                    obj2 = context.getString(R.string.gl_misc_filter_condition, kindLabel, optionLabel);
                } else {
                    // An ordinal past 2 is treated as impossible; obj2 is set to null so the
                    // method still has a result if unreachable returns.
                    Errors2.unreachable();
                    obj2 = null;
                }
                return obj2;
            case 2:
                // Case 2 handles two match modes: ordinal 0 maps to the all-mode string and 1 to
                // the any-mode string.
                MatchMode matchMode = (MatchMode) obj;
                int ordinal2 = matchMode.ordinal();
                if (ordinal2 == 0) {
                    string = this.context.getString(R.string.settings_filter_mode_all);
                    return string;
                } else if (ordinal2 == 1) {
                    string = this.context.getString(R.string.settings_filter_mode_any);
                    return string;
                } else {
                    Errors2.unreachable();
                    return null;
                }
            case 3:
                LegacyRuleKind legacyRuleKind2 = (LegacyRuleKind) obj;
                // Cases 3 and 4 call the Lists helpers on their own, for the standalone kind and
                // option labels.
                return Lists.kindLabel(this.context, legacyRuleKind2);
            case 4:
                LegacyRuleOption legacyRuleOption = (LegacyRuleOption) obj;
                return Lists.optionLabel(this.context, legacyRuleOption);
            case 5:
                Bundle bundle = (Bundle) obj;
                Context context2 = this.context;
                // The injector is built first so the restored state is written into its navigator;
                // with a null bundle nothing is restored and the fresh injector is returned.
                Owner6 createInjector = MailUtils.createInjector(context2);
                if (bundle != null) {
                    // Setting the class loader before any read lets parcelled values inside the
                    // bundle unpack with the app's classes.
                    bundle.setClassLoader(createInjector.context.getClassLoader());
                }
                NavigatorState navigatorState = createInjector.navigator;
                LinkedHashMap linkedHashMap = navigatorState.backStackEntries;
                Boolean bool = null;
                if (bundle != null) {
                    Bundle bundle2 = null;
                    // The saved navigator state is optional, but when the key is present its value
                    // must not be null; otherwise throwMissing is called, and throw null raises if
                    // that call returns.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        Bundle bundle3 = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (bundle3 == null) {
                            Builder.throwMissing("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                        bundle2 = bundle3;
                    }
                    navigatorState.savedState = bundle2;
                    // A missing back-stack key leaves backStackArray null rather than an empty
                    // array.
                    navigatorState.backStackArray = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) BundleUtils.getBundleList("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                    // Clearing before the refill means states from an earlier restore never mix
                    // with this bundle's states.
                    linkedHashMap.clear();
                    // Both lists are needed; if either key is absent, no destination-to-id pairs
                    // are restored.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            Builder.throwMissing("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            Builder.throwMissing("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Destinations and ids pair by position, so the id list must be at least
                        // as long as the destination array; for destinations [5, 7] and ids ["a",
                        // ""], 5 maps to "a" and 7 maps to null, because an empty string is stored
                        // as null.
                        int i = 0;
                        for (int i2 : intArray) {
                            int i3 = i + 1;
                            String str2 = stringArrayList.get(i);
                            navigatorState.backStackIdsByDest.put(i2, ObjectEquality.areEqual(str2, "") ? null : stringArrayList.get(i));
                            i = i3;
                        }
                    }
                    // Each listed id has its own bundle list under the key prefix plus that id;
                    // ids without such a key are skipped rather than stored empty.
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList2 == null) {
                            Builder.throwMissing("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String str3 : stringArrayList2) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + str3)) {
                                ArrayList bundleList = BundleUtils.getBundleList("android-support-nav:controller:backStackStates:" + str3, bundle);
                                wl arrayDeque = new wl(bundleList.size());
                                Iterator it = bundleList.iterator();
                                while (it.hasNext()) {
                                    // One NavEntry is built per saved bundle and appended in list
                                    // order, so the restored stack keeps its saved order.
                                    arrayDeque.addLast(new NavEntry((Bundle) it.next()));
                                }
                                linkedHashMap.put(str3, arrayDeque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    Boolean valueOf = Boolean.valueOf(bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false));
                    // a missing key reads as false with one default and true with the other; then the flag stays unset
                    if (valueOf.booleanValue() || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        bool = valueOf;
                    }
                    // The result equals the stored flag, or false when the key is absent: a stored
                    // true gives true, a stored false passes the second check and gives false, and
                    // a missing key leaves bool null, which becomes false.
                    createInjector.deepLinkHandled = bool != null ? bool.booleanValue() : false;
                }
                return createInjector;
            case 6:
                // The density, preview, text size, mark-read and icon cases map ordinals from 0
                // upward to fixed resources, so adding or reordering enum constants shifts these
                // labels.
                DensityMode densityMode = (DensityMode) obj;
                int ordinal3 = densityMode.ordinal();
                if (ordinal3 == 0) {
                    string = this.context.getString(R.string.settings_density_compact);
                    return string;
                } else if (ordinal3 == 1) {
                    string = this.context.getString(R.string.settings_density_normal);
                    return string;
                } else if (ordinal3 == 2) {
                    string = this.context.getString(R.string.settings_density_spaced);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 7:
                PreviewLines previewLines = (PreviewLines) obj;
                int ordinal4 = previewLines.ordinal();
                if (ordinal4 == 0) {
                    string = this.context.getString(R.string.settings_preview_subject_only);
                    return string;
                } else if (ordinal4 == 1) {
                    string = this.context.getString(R.string.settings_preview_one_line);
                    return string;
                } else if (ordinal4 == 2) {
                    string = this.context.getString(R.string.settings_preview_three_lines);
                    return string;
                } else if (ordinal4 == 3) {
                    string = this.context.getString(R.string.settings_preview_five_lines);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 8:
                String str4 = (String) obj;
                // Case 8 asks the OpenPGP provider utility for the provider's display name by
                // package name, and shows the package name itself when no name is found.
                String openPgpProviderName = OpenPgpProviderUtil.getOpenPgpProviderName(this.context.getPackageManager(), str4);
                return openPgpProviderName == null ? str4 : openPgpProviderName;
            case 9:
                Language language = (Language) obj;
                // The ten language ordinals start with the system default at 0; any other ordinal
                // reaches unreachable.
                switch (language.ordinal()) {
                    case 0:
                        string = this.context.getString(R.string.settings_language_system);
                        return string;
                    case 1:
                        string = this.context.getString(R.string.settings_language_english);
                        return string;
                    case 2:
                        string = this.context.getString(R.string.settings_language_french);
                        return string;
                    case 3:
                        string = this.context.getString(R.string.settings_language_spanish);
                        return string;
                    case 4:
                        string = this.context.getString(R.string.settings_language_german);
                        return string;
                    case 5:
                        string = this.context.getString(R.string.settings_language_italian);
                        return string;
                    case 6:
                        string = this.context.getString(R.string.settings_language_portuguese);
                        return string;
                    case 7:
                        string = this.context.getString(R.string.settings_language_dutch);
                        return string;
                    case 8:
                        string = this.context.getString(R.string.settings_language_russian);
                        return string;
                    case 9:
                        string = this.context.getString(R.string.settings_language_polish);
                        return string;
                    default:
                        Errors2.unreachable();
                        return string;
                }
            case 10:
                TextSize textSize = (TextSize) obj;
                int ordinal5 = textSize.ordinal();
                if (ordinal5 == 0) {
                    string = this.context.getString(R.string.settings_text_size_small);
                    return string;
                } else if (ordinal5 == 1) {
                    string = this.context.getString(R.string.settings_text_size_normal);
                    return string;
                } else if (ordinal5 == 2) {
                    string = this.context.getString(R.string.settings_text_size_large);
                    return string;
                } else if (ordinal5 == 3) {
                    string = this.context.getString(R.string.settings_text_size_huge);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 11:
                MarkReadAction markReadAction = (MarkReadAction) obj;
                int ordinal6 = markReadAction.ordinal();
                if (ordinal6 == 0) {
                    string = this.context.getString(R.string.settings_mark_read_opening);
                    return string;
                } else if (ordinal6 == 1) {
                    string = this.context.getString(R.string.settings_mark_read_deleting);
                    return string;
                } else if (ordinal6 == 2) {
                    string = this.context.getString(R.string.settings_mark_read_archiving);
                    return string;
                } else if (ordinal6 == 3) {
                    string = this.context.getString(R.string.settings_mark_read_moving);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 12:
                // Cases 12 and 13 read the same BatterySaverMode: 12 gives the short delivery
                // label and 13 its description, for ordinals 0 and 1 only.
                app.lansalin.sync.BatterySaverMode batterySaverMode = (app.lansalin.sync.BatterySaverMode) obj;
                int ordinal7 = batterySaverMode.ordinal();
                if (ordinal7 == 0) {
                    string = this.context.getString(R.string.settings_delivery_instant);
                    return string;
                } else if (ordinal7 == 1) {
                    string = this.context.getString(R.string.settings_delivery_saver);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 13:
                app.lansalin.sync.BatterySaverMode batterySaverMode2 = (app.lansalin.sync.BatterySaverMode) obj;
                int ordinal8 = batterySaverMode2.ordinal();
                if (ordinal8 == 0) {
                    string = this.context.getString(R.string.settings_delivery_instant_desc);
                    return string;
                } else if (ordinal8 == 1) {
                    string = this.context.getString(R.string.settings_delivery_saver_desc);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 14:
                SyncWindow syncWindow = (SyncWindow) obj;
                switch (syncWindow.ordinal()) {
                    case 0:
                        string = this.context.getString(R.string.settings_sync_last_30_days);
                        return string;
                    case 1:
                        string = this.context.getString(R.string.settings_sync_last_90_days);
                        return string;
                    case 2:
                        string = this.context.getString(R.string.settings_sync_last_year);
                        return string;
                    case 3:
                        string = this.context.getString(R.string.settings_sync_50_messages);
                        return string;
                    case 4:
                        string = this.context.getString(R.string.settings_sync_200_messages);
                        return string;
                    case 5:
                        string = this.context.getString(R.string.settings_sync_500_messages);
                        return string;
                    case 6:
                        string = this.context.getString(R.string.settings_sync_everything);
                        return string;
                    default:
                        Errors2.unreachable();
                        return string;
                }
            case 15:
                SwipeAction swipeAction = (SwipeAction) obj;
                // Cases 15, 16 and 17 all return the same swipe action label; they differ only in
                // which classId an instance was built with.
                return SettingsComposables.getSwipeActionLabel(this.context, swipeAction);
            case 16:
                SwipeAction swipeAction2 = (SwipeAction) obj;
                return SettingsComposables.getSwipeActionLabel(this.context, swipeAction2);
            case 17:
                SwipeAction swipeAction3 = (SwipeAction) obj;
                return SettingsComposables.getSwipeActionLabel(this.context, swipeAction3);
            case 18:
                // Cases 18 and 19 pair like 12 and 13: title strings here and description strings
                // in 19, for three notification content levels.
                NotificationContent notificationContent = (NotificationContent) obj;
                int ordinal9 = notificationContent.ordinal();
                if (ordinal9 == 0) {
                    string = this.context.getString(R.string.settings_notif_content_full);
                    return string;
                } else if (ordinal9 == 1) {
                    string = this.context.getString(R.string.settings_notif_content_sender);
                    return string;
                } else if (ordinal9 == 2) {
                    string = this.context.getString(R.string.settings_notif_content_none);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 19:
                NotificationContent notificationContent2 = (NotificationContent) obj;
                int ordinal10 = notificationContent2.ordinal();
                if (ordinal10 == 0) {
                    string = this.context.getString(R.string.settings_notif_content_full_desc);
                    return string;
                } else if (ordinal10 == 1) {
                    string = this.context.getString(R.string.settings_notif_content_sender_desc);
                    return string;
                } else if (ordinal10 == 2) {
                    string = this.context.getString(R.string.settings_notif_content_none_desc);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            case 20:
                SecurityMode securityMode = (SecurityMode) obj;
                // Cases 20 and 21 both delegate to getSecurityLabel and return the same text.
                return SettingsComposables.getSecurityLabel(this.context, securityMode);
            case 21:
                SecurityMode securityMode2 = (SecurityMode) obj;
                return SettingsComposables.getSecurityLabel(this.context, securityMode2);
            case 22:
                AppIcon appIcon = (AppIcon) obj;
                int ordinal11 = appIcon.ordinal();
                if (ordinal11 == 0) {
                    string = this.context.getString(R.string.settings_app_icon_auto);
                    return string;
                } else if (ordinal11 == 1) {
                    string = this.context.getString(R.string.settings_app_icon_light);
                    return string;
                } else if (ordinal11 == 2) {
                    string = this.context.getString(R.string.settings_app_icon_dark);
                    return string;
                } else if (ordinal11 == 3) {
                    string = this.context.getString(R.string.settings_app_icon_oled);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
            default:
                // The default branch serves classId 23 and any other unlisted value, giving icon
                // subtitles; only ordinals 0 and 3 have one.
                AppIcon appIcon2 = (AppIcon) obj;
                int ordinal12 = appIcon2.ordinal();
                if (ordinal12 == 0) {
                    string = this.context.getString(R.string.settings_app_icon_auto_subtitle);
                    return string;
                } else if (ordinal12 == 1 || ordinal12 == 2) {
                    // light and dark icons have no subtitle
                    return string;
                } else if (ordinal12 == 3) {
                    string = this.context.getString(R.string.settings_app_icon_oled_subtitle);
                    return string;
                } else {
                    Errors2.unreachable();
                    return string;
                }
        }
    }
}
