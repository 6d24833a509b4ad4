package app.lansalin.ui2;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsSectionContent;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.ui.SettingsContent;
import app.intent.SettingsLambda;
import app.theme.LansalinColors;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

/**
 * One class backs four screen bodies chosen by classId: 0 is the week grid, 1 the time list sheet,
 * 2 the settings sections, and any other value the tags settings. The seven Object fields change
 * meaning per body, and f casts them by classId, so each constructor must store values in the
 * slots its branch reads.
 */
public final class ScreenContent5 implements e8.f_2 {

    public final int classId;

    public final Object content;

    public final Object state;

    public final Object selectedDate;

    public final Object date;

    public final Object onClick;

    public final Object callback;

    public final Object title;

    /**
     * Used for classId 2 and above. The casts in those branches rely on this argument order, so
     * swapping two state arguments silently swaps sections.
     */
    public ScreenContent5(Object content, u0.t0_2 state, Object selectedDate, u0.t0_2 date, Object onClick, u0.t0_2 callback, u0.t0_2 title, int classId) {
        this.classId = classId;
        this.content = content;
        this.state = state;
        this.selectedDate = selectedDate;
        this.date = date;
        this.onClick = onClick;
        this.callback = callback;
        this.title = title;
    }

    /**
     * In the time list sheet, title holds the sheet title, selectedDate the time, date the action
     * and callback the colors.
     */
    public ScreenContent5(String str, a0.f0_2 listState, List list, LocalTime localTime, e8.c_2 blockAction, e8.a_2 action, LansalinColors lansalinColors) {
        this.classId = 1;
        this.title = str;
        this.state = listState;
        this.content = list;
        this.selectedDate = localTime;
        this.onClick = blockAction;
        this.date = action;
        this.callback = lansalinColors;
    }

    /**
     * In the week grid, the pair's two components must both be LocalDate, and date holds today's
     * date.
     */
    public ScreenContent5(List list, q7.i_2 pair, LocalDate localDate, e8.c_2 blockAction, String str, LocalDate localDate2, e8.c_2 blockAction2) {
        this.classId = 0;
        this.content = list;
        this.state = pair;
        this.selectedDate = localDate;
        this.onClick = blockAction;
        this.title = str;
        this.date = localDate2;
        this.callback = blockAction2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                List events = (List) this.content;
                q7.i_2 pair = (q7.i_2) this.state;
                LocalDate localDate = (LocalDate) this.selectedDate;
                e8.c_2 onTapEvent = (e8.c_2) this.onClick;
                String allDayLabel = (String) this.title;
                LocalDate todayDate = (LocalDate) this.date;
                e8.c_2 onAddEvent = (e8.c_2) this.callback;
                f8.q_2.f((z.q_2) obj, "$this$LansalinDetailFrame");
                if ((((Integer) obj3).intValue() & 17) == 16 && ((u0.p_2) obj2).C()) {
                    ((u0.p_2) obj2).P();
                } else {
                    // pair.g is used as the week start and pair.h as its end.
                    Object start = pair.g;
                    LocalDate weekStart = (LocalDate) start;
                    Object end = pair.h;
                    // The highlighted day is kept inside the shown week
                    WeekCalendar.WeekEventGrid(events, weekStart, (LocalDate) end, localDate, onTapEvent, allDayLabel, (LocalDate) h8.a_2.m(todayDate, (Comparable) start, (Comparable) end), onAddEvent, (u0.m_2) obj2, 0, 0);
                }
                return q7.c0_2.a;
            }
            case 1: {
                String str = (String) this.title;
                a0.f0_2 listState = (a0.f0_2) this.state;
                List list = (List) this.content;
                LocalTime localTime = (LocalTime) this.selectedDate;
                e8.c_2 blockAction = (e8.c_2) this.onClick;
                e8.a_2 action = (e8.a_2) this.date;
                LansalinColors lansalinColors = (LansalinColors) this.callback;
                z.t_2 scope = (z.t_2) obj;
                u0.m_2 composer = (u0.m_2) obj2;
                int changed = ((Integer) obj3).intValue();
                f8.q_2.f(scope, "$this$LansalinCenterSheet");
                if ((changed & 17) == 16 && ((u0.p_2) composer).C()) {
                    ((u0.p_2) composer).P();
                } else {
                    ModalComponents.TitleRow(str, o0.f_2.s(), null, null, composer, 0, 12);
                    ModalComponents.Divider(null, composer, 0);
                    g1.o_2 modifier = androidx.compose.foundation.layout.d_2.h(g1.l_2.a, 0.0f, 320, 1);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    // TimeListItems is rebuilt when any of its five inputs changes: list and
                    // localTime are checked with h, the callbacks and colors with f. Otherwise the
                    // stored instance is passed to the list.
                    boolean invalid = composerImpl.h(list) | composerImpl.h(localTime) | composerImpl.f(blockAction) | composerImpl.f(action) | composerImpl.f(lansalinColors);
                    Object remembered = composerImpl.L();
                    if (invalid || remembered == u0.l_2.a) {
                        TimeListItems timeListItems = new TimeListItems(list, localTime, blockAction, action, lansalinColors, 4);
                        composerImpl.f0(timeListItems);
                        remembered = timeListItems;
                    }
                    a.a_2.N(modifier, listState, null, null, null, null, false, (e8.c_2) remembered, composerImpl, 6, 252);
                    ModalComponents.VerticalSpacer(0, composerImpl);
                }
                return q7.c0_2.a;
            }
            case 2: {
                Context context = (Context) this.content;
                u0.t0_2 mutableState = (u0.t0_2) this.state;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.selectedDate;
                u0.d2_2 state = (u0.d2_2) this.date;
                u0.d2_2 state2 = (u0.d2_2) this.onClick;
                u0.d2_2 state3 = (u0.d2_2) this.callback;
                u0.d2_2 state4 = (u0.d2_2) this.title;
                z.y0_2 padding = (z.y0_2) obj;
                u0.m_2 composer = (u0.m_2) obj2;
                int changed = ((Integer) obj3).intValue();
                f8.q_2.f(padding, "padding");
                // The low bits are filled in only when the caller left them at 0, so the test
                // below sees a settled value for padding.
                if ((changed & 6) == 0) {
                    changed |= ((u0.p_2) composer).f(padding) ? 4 : 2;
                }
                if ((changed & 19) == 18 && ((u0.p_2) composer).C()) {
                    ((u0.p_2) composer).P();
                } else {
                    g1.o_2 modifier = o0.g_2.W(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, padding), o0.g_2.K(composer));
                    z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    int compoundKey = composerImpl.P;
                    u0.e1_2 locals = composerImpl.m();
                    g1.o_2 materialized = g1.a_2.c(modifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 constructor = f2.j.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(f2.j.f, columnPolicy, composer);
                    u0.d_2.W(f2.j.e, locals, composer);
                    f2.h_2 setCompoundHash = f2.j.g;
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compoundKey))) {
                        m0.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    u0.d_2.W(f2.j.d, materialized, composer);
                    // Sections appear in this fixed order: language, app icon, message list. Their
                    // content lambdas capture the context, view model and states given at
                    // construction.
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_language_section, composer), c1.g_2.b(-1475549839, new SettingsContent(context, mutableState), composer), composer, 48);
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_app_icon_section, composer), c1.g_2.b(917348634, new SettingsSectionContent(settingsViewModel, context, state, 1), composer), composer, 48);
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_message_list_section, composer), c1.g_2.b(29311097, new SettingsContentLambda(context, settingsViewModel, state2, state3, state4, 9), composer), composer, 48);
                    composerImpl.p(true);
                }
                return q7.c0_2.a;
            }
            default: {
                u0.d2_2 tags = (u0.d2_2) this.content;
                u0.d2_2 visibleTagIds = (u0.d2_2) this.state;
                u0.t0_2 eventIds = (u0.t0_2) this.selectedDate;
                u0.t0_2 tasks = (u0.t0_2) this.date;
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.onClick;
                u0.d2_2 unknownTagIds = (u0.d2_2) this.callback;
                u0.t0_2 manualTagIds = (u0.t0_2) this.title;
                z.y0_2 padding = (z.y0_2) obj;
                u0.m_2 composer = (u0.m_2) obj2;
                int changed = ((Integer) obj3).intValue();
                f8.q_2.f(padding, "padding");
                if ((changed & 6) == 0) {
                    changed |= ((u0.p_2) composer).f(padding) ? 4 : 2;
                }
                if ((changed & 19) == 18 && ((u0.p_2) composer).C()) {
                    ((u0.p_2) composer).P();
                } else {
                    g1.o_2 modifier = o0.g_2.W(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, padding), o0.g_2.K(composer));
                    z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    int compoundKey = composerImpl.P;
                    u0.e1_2 locals = composerImpl.m();
                    g1.o_2 materialized = g1.a_2.c(modifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 constructor = f2.j.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(f2.j.f, columnPolicy, composer);
                    u0.d_2.W(f2.j.e, locals, composer);
                    f2.h_2 setCompoundHash = f2.j.g;
                    if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compoundKey))) {
                        m0.a_2.p(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    u0.d_2.W(f2.j.d, materialized, composer);
                    // The tags settings show the tags section first, then the unknown-tags
                    // section, then the note text.
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_tags_section, composer), c1.g_2.b(-179452250, new SettingsLambda(tags, visibleTagIds, eventIds, tasks, 26), composer), composer, 48);
                    // The unknown-tags section sits between its own V call and p(false). Both
                    // calls must stay together if the section is moved.
                    composerImpl.V(-1011718697);
                    SettingsScreensKt.SectionHeading(a.a_2.B0(R.string.settings_tags_unknown_section, composer), c1.g_2.b(-1817257502, new SettingsLambda(settingsViewModel2, visibleTagIds, unknownTagIds, manualTagIds, 27), composer), composer, 48);
                    composerImpl.p(false);
                    String stringResource = a.a_2.B0(R.string.settings_tags_note, composer);
                    u0.e2_2 typographyKey = q0.v6_2.a;
                    o2.i0_2 bodySmall = ((q0.u6) composerImpl.k(typographyKey)).l;
                    long color = ((q0.q0_2) composerImpl.k(q0.s0_2.a)).s;
                    // The same inset of 16 is passed for both padding arguments of the note text.
                    float inset = 16;
                    q0.r5_2.b(stringResource, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, inset, inset), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 65528);
                    composerImpl.p(true);
                }
                return q7.c0_2.a;
            }
        }
    }
}
