/*
 * Holds thirteen captured values and, on each invoke, builds one page object from them, chosen by
 * kind. It passes the receiver, composer and changed arguments straight through and returns that
 * page's result. A fresh page object is created on every call, so nothing built by an earlier call
 * is reused. The captured values are never altered here; they are forwarded in the same order to
 * whichever page is chosen.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.R;


import app.lansalin.connect.FormFieldUpdater;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsToggleContent;
import app.lansalin.settings.SettingsViewModel;

import app.theme.TextStyles;


/**
 * Composable body shared by several screens; {@code kind} selects the event form (0),
 * the main settings page (1) or the advanced settings page (any other value).
 */
public final class EventFormLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Set once at construction, so a given instance always renders the same page.
     */
    public final int kind;
    public final Object colors;
    public final Object typography;
    public final Object currentAccount;
    public final Object titleState;
    public final Object dateState;
    public final Object focusState;
    public final Object allDayState;
    public final Object startTimeState;
    public final Object endTimeState;
    public final Object locationState;
    public final Object notesState;
    public final Object categoryState;
    public final Object remindersState;

    /**
     * Every captured value is typed Object, so swapping two arguments still compiles; callers must
     * keep this order, and kind comes last even though it is the first field.
     */
    public EventFormLambda(Object colors, Object typography, Object currentAccount, Object titleState, Object dateState,
            Object focusState, Object allDayState, Object startTimeState, Object endTimeState, Object locationState,
            Object notesState, Object categoryState, Object remindersState, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.typography = typography;
        this.currentAccount = currentAccount;
        this.titleState = titleState;
        this.dateState = dateState;
        this.focusState = focusState;
        this.allDayState = allDayState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.locationState = locationState;
        this.notesState = notesState;
        this.categoryState = categoryState;
        this.remindersState = remindersState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Any kind besides 0 and 1 falls to default, so kind 2 and kind -1 both build
        // PrivacyContent.
        switch (this.kind) {
            case 0:
                // Moved to EventFormContent (builds without this group's settings pages).
                return new EventFormContent(colors, typography, currentAccount, titleState, dateState, focusState, allDayState, startTimeState, endTimeState, locationState, notesState, categoryState, remindersState, 0).invoke(receiver, composerArg, changedArg);
            case 1:
                // The settings pages take no kind argument, unlike the event form, which is given
                // a literal 0.
                return new app.lansalin.settings.SettingsRootPage(colors, typography, currentAccount, titleState, dateState, focusState, allDayState, startTimeState, endTimeState, locationState, notesState, categoryState, remindersState).invoke(receiver, composerArg, changedArg);
            default:
                return new app.lansalin.settings.PrivacyContent(colors, typography, currentAccount, titleState, dateState, focusState, allDayState, startTimeState, endTimeState, locationState, notesState, categoryState, remindersState).invoke(receiver, composerArg, changedArg);
        }
    }
}
