/*
 * Packs four different composable callbacks into one Function2, chosen by variant. Each
 * constructor writes up to seven arguments into the shared slots primary through septenary and
 * fixes variant. invoke reads the slots back, casts them and forwards them, together with the
 * composer in p1 and the change flags in p2. Variant 0 draws AccountSwitcherSheet and variant 1
 * draws MultiChoiceSetting. Variant 2 emits seven settings category rows, building some icons on
 * first use and caching them in static fields. Variant 3 draws text size and mark-as-read choices
 * backed by SettingsStore. A slot does not always match its argument's position, so each case must
 * read the slots in the mapping its own constructor wrote.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;

public final class SettingsScreenContent implements Function2 {
    /**
     * Generic slot whose meaning depends on variant; variant 2 keeps the notifications row
     * callback here, while variant 3 keeps the Context.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    /**
     * Chooses the branch in invoke; the constructors set only 0, 1, 2 or 3, and 3 is handled by
     * the default branch.
     */
    public final byte variant;

    /**
     * Arguments are stored out of order: sheetState goes to quinary, task to tertiary,
     * settingsRoute to senary and task2 to quaternary. Case 0 reads them back with that same
     * mapping, so AccountSwitcherSheet receives them in its own parameter order. The changed
     * argument is not kept.
     */
    public SettingsScreenContent(AccountSwitcherSource source, Function0 task3, x11 sheetState, Function0 task, Destination settingsRoute, Function0 task2, SheetOptions sheetOptions, int changed) {
        this.variant = 0;
        this.primary = source;
        this.secondary = task3;
        this.quinary = sheetState;
        this.tertiary = task;
        this.senary = settingsRoute;
        this.quaternary = task2;
        this.septenary = sheetOptions;
    }

    /**
     * Stores the arguments in positional order so case 1 can pass each slot straight through;
     * changed is accepted but not kept.
     */
    public SettingsScreenContent(String string, List list, pf4 actionSet2, Function1 dropdownMenuOffset, String str, Function2 function2, String str2, int changed) {
        this.variant = 1;
        this.primary = string;
        this.secondary = list;
        this.tertiary = actionSet2;
        this.quaternary = dropdownMenuOffset;
        this.quinary = str;
        this.senary = function2;
        this.septenary = str2;
    }

    /**
     * Takes the seven row callbacks. calendarEvent goes to primary and becomes the notifications
     * row action. task through task6 fill secondary through septenary and drive the appearance,
     * reading, tags, privacy, storage and backup rows in that order.
     */
    public SettingsScreenContent(Function0 task, Function0 task2, Function0 task3, Function0 calendarEvent, Function0 task4, Function0 task5, Function0 task6) {
        this.variant = 2;
        this.secondary = task;
        this.tertiary = task2;
        this.quaternary = task3;
        this.primary = calendarEvent;
        this.quinary = task4;
        this.senary = task5;
        this.septenary = task6;
    }

    /**
     * Holds what variant 3 needs: the Context for building option labels, the SettingsStore that
     * receives changes, the current text size state, and four boolean states that invoke maps to
     * OPEN, DELETE, ARCHIVE and MOVE.
     */
    public SettingsScreenContent(Context context, SettingsStore appSettingsStore, ExpandedState textSizeState, ExpandedState markOnOpen, ExpandedState markOnDelete, ExpandedState markOnArchive, ExpandedState markOnMove) {
        this.variant = 3;
        this.primary = context;
        this.secondary = appSettingsStore;
        this.tertiary = textSizeState;
        this.quaternary = markOnOpen;
        this.quinary = markOnDelete;
        this.senary = markOnArchive;
        this.septenary = markOnMove;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte var = this.variant;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object quinary = this.quinary;
        Object senary = this.senary;
        Object septenary = this.septenary;

        // Every branch casts p2 to Integer and p1 to w60, so a caller passing other types gets a
        // ClassCastException before anything is drawn.
        switch (var) {
            case 0 -> {
                ((Integer) p2).intValue();
                // p2 is unboxed but its value is discarded, so a null p2 still throws here; the
                // final argument comes from s14.H(1), not from the flags.
                ComposeUtils.AccountSwitcherSheet(
                        (AccountSwitcherSource) primary,
                        (Function0) secondary,
                        (x11) quinary,
                        (Function0) tertiary,
                        (Destination) senary,
                        (Function0) quaternary,
                        (SheetOptions) septenary,
                        (w60) p1,
                        s14.H(1)
                );
                return Unit.INSTANCE;
            }

            case 1 -> {
                ((Integer) p2).intValue();
                // Slots go to MultiChoiceSetting in the order the second constructor wrote them;
                // the last argument comes from s14.H(49).
                MathUtil.MultiChoiceSetting(
                        (String) primary,
                        (List) secondary,
                        (pf4) tertiary,
                        (Function1) quaternary,
                        (String) quinary,
                        (Function2) senary,
                        (String) septenary,
                        (w60) p1,
                        s14.H(49)
                );
                return Unit.INSTANCE;
            }

            case 2 -> {
                int flags = ((Integer) p2).intValue();
                // shouldBuild is false only when the low two bits equal 2: flags 6 (binary 110)
                // gives 2 and so false, while flags 3 gives 3 and so true.
                boolean shouldBuild = (flags & 3) != 2;
                w60 composerC5 = (w60) p1;
                ComposerImpl composer = (ComposerImpl) composerC5;

                // composer.S takes the lowest flag bit and shouldBuild and decides whether the
                // seven rows below are emitted in this pass.
                if (composer.S(flags & 1, shouldBuild)) {

                    // The palette icon is cached in the static field os0.f. The first pass that
                    // finds it null runs the path construction and stores the result, and later
                    // passes skip straight to the row.
                    ga2 paletteIcon = os0.f;
                    if (paletteIcon == null) {

                        // The builder gets the icon name and four 24 values; the remaining
                        // arguments are passed through unchanged, the same set used by the other
                        // built icons apart from the boolean.
                        fa2 builder = new fa2(
                                "Outlined.Palette",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );

                        // Every path of this icon is filled with a new SolidColor made from d30.b.
                        long accent = d30.b;
                        int defaultTint = pe5.a;

                        // The outline path is started at (12, 22) through l01.f, and the y01 calls
                        // below add its segments. The finished command list is read from path.g
                        // when the path is added to the builder.
                        y01 path = l01.f(12.0f, 22.0f);

                        path.f(6.49f, 22.0f, 2.0f, 17.51f, 2.0f, 12.0f);
                        path.n(6.49f, 2.0f, 12.0f, 2.0f);
                        path.o(10.0f, 4.04f, 10.0f, 9.0f);
                        path.g(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                        path.i(-1.77f);
                        path.g(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                        path.g(0.0f, 0.12f, 0.05f, 0.23f, 0.13f, 0.33f);
                        path.g(0.41f, 0.47f, 0.64f, 1.06f, 0.64f, 1.67f);
                        path.f(14.5f, 20.88f, 13.38f, 22.0f, 12.0f, 22.0f);
                        path.d();

                        path.l(12.0f, 4.0f);
                        path.g(-4.41f, 0.0f, -8.0f, 3.59f, -8.0f, 8.0f);
                        path.o(3.59f, 8.0f, 8.0f, 8.0f);
                        path.g(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                        path.g(0.0f, -0.16f, -0.08f, -0.28f, -0.14f, -0.35f);
                        path.g(-0.41f, -0.46f, -0.63f, -1.05f, -0.63f, -1.65f);
                        path.g(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                        path.h(16.0f);
                        path.g(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        path.f(20.0f, 7.14f, 16.41f, 4.0f, 12.0f, 4.0f);
                        path.d();

                        // Adds the outline to the builder with the accent fill. The trailing
                        // arguments null, 1.0f, 0, 2 and 14336 are identical in every fa2.a call
                        // in this file.
                        fa2.a(
                                builder,
                                path.g,
                                new SolidColor(accent),
                                null,
                                1.0f,
                                0,
                                2,
                                14336
                        );

                        // Each of the four dots is written as explicit nodes, not through y01.
                        // From (6.5, 11.5) a relative step of -1.5 reaches (5, 11.5). An arc of
                        // radius 1.5 goes +3 to (8, 11.5), and a second arc returns to (5, 11.5).
                        // Together they trace a full circle of radius 1.5 centred on the MoveTo
                        // point.
                        ArrayList e1 = new ArrayList(32);
                        e1.add(new MoveTo(6.5f, 11.5f));
                        e1.add(new RelativeHorizontalTo(-1.5f, 0.0f));
                        e1.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        e1.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));

                        // Each circle is added as its own path with the same fill, so this icon
                        // ends up with five paths: the outline and four dots.
                        fa2.a(builder, e1, new SolidColor(accent), null, 1.0f, 0, 2, 14336);

                        ArrayList e2 = new ArrayList(32);
                        e2.add(new MoveTo(9.5f, 7.5f));
                        e2.add(new RelativeHorizontalTo(-1.5f, 0.0f));
                        e2.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        e2.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));

                        fa2.a(builder, e2, new SolidColor(accent), null, 1.0f, 0, 2, 14336);

                        ArrayList e3 = new ArrayList(32);
                        e3.add(new MoveTo(14.5f, 7.5f));
                        e3.add(new RelativeHorizontalTo(-1.5f, 0.0f));
                        e3.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        e3.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));

                        fa2.a(builder, e3, new SolidColor(accent), null, 1.0f, 0, 2, 14336);

                        ArrayList e4 = new ArrayList(32);
                        e4.add(new MoveTo(17.5f, 11.5f));
                        e4.add(new RelativeHorizontalTo(-1.5f, 0.0f));
                        e4.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
                        e4.add(new RelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));

                        fa2.a(builder, e4, new SolidColor(accent), null, 1.0f, 0, 2, 14336);

                        // builder.b() produces the finished icon. Storing it in os0.f is what
                        // makes the null check above skip construction on later passes.
                        paletteIcon = builder.b();
                        os0.f = paletteIcon;
                    }

                    // Each row gets an icon, a title and a summary resolved from string resources
                    // through the current composer, and a click callback taken from the slot its
                    // constructor filled. The final 0 is the same for all seven rows.
                    MathUtil.SettingsCategoryItem(
                            paletteIcon,
                            e24.B(R.string.settings_appearance_title, composer),
                            e24.B(R.string.settings_appearance_summary, composer),
                            (Function0) secondary,
                            composer,
                            0
                    );

                    // The list icon uses the same lazy pattern with fg0.e as its cache. Its
                    // builder is the only one here that passes true for the boolean argument.
                    ga2 listIcon = fg0.e;
                    if (listIcon == null) {

                        fa2 builder = new fa2(
                                "AutoMirrored.Outlined.List",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                true,
                                96
                        );

                        SolidColor start = new SolidColor(d30.b);
                        int defaultTint = pe5.a;

                        // This path starts from new y01((byte) 2) and sets its first point with
                        // path.l, whereas the palette and backup paths start through l01.f.
                        y01 path = new y01((byte) 2);

                        path.l(3.0f, 13.0f);
                        path.i(2.0f);
                        path.r(-2.0f);
                        // Some segments are appended by helpers in app.util.ComposeOutlines and
                        // dc4, which take the path first and then the coordinates.
                        app.util.ComposeOutlines.s(path, 3.0f, 11.0f, 2.0f);
                        app.util.ComposeOutlines.t(path, 3.0f, 17.0f, 2.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 3.0f, 15.0f, 2.0f);

                        path.l(3.0f, 9.0f);
                        path.i(2.0f);
                        path.j(5.0f, 7.0f);
                        app.util.ComposeOutlines.s(path, 3.0f, 7.0f, 2.0f);

                        app.util.ComposeOutlines.t(path, 7.0f, 13.0f, 14.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 7.0f, 11.0f, 2.0f);
                        app.util.ComposeOutlines.t(path, 7.0f, 17.0f, 14.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 7.0f, 15.0f, 2.0f);

                        path.l(7.0f, 7.0f);
                        path.r(2.0f);
                        path.i(14.0f);
                        dc4.j(path, 21.0f, 7.0f, 7.0f, 7.0f);

                        app.util.ComposeOutlines.t(path, 3.0f, 13.0f, 2.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 3.0f, 11.0f, 2.0f);
                        app.util.ComposeOutlines.t(path, 3.0f, 17.0f, 2.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 3.0f, 15.0f, 2.0f);

                        path.l(3.0f, 9.0f);
                        path.i(2.0f);
                        path.j(5.0f, 7.0f);
                        app.util.ComposeOutlines.s(path, 3.0f, 7.0f, 2.0f);

                        app.util.ComposeOutlines.t(path, 7.0f, 13.0f, 14.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 7.0f, 11.0f, 2.0f);
                        app.util.ComposeOutlines.t(path, 7.0f, 17.0f, 14.0f, -2.0f);
                        app.util.ComposeOutlines.s(path, 7.0f, 15.0f, 2.0f);

                        path.l(7.0f, 7.0f);
                        path.r(2.0f);
                        path.i(14.0f);
                        dc4.j(path, 21.0f, 7.0f, 7.0f, 7.0f);

                        // The whole list outline goes in as one path with a single fill.
                        fa2.a(builder, path.g, start, null, 1.0f, 0, 2, 14336);

                        // Writing the result to fg0.e keeps later passes from rebuilding this
                        // icon.
                        listIcon = builder.b();
                        fg0.e = listIcon;
                    }

                    // The reading row uses tertiary, which the third constructor fills from task2.
                    MathUtil.SettingsCategoryItem(
                            listIcon,
                            e24.B(R.string.settings_reading_title, composer),
                            e24.B(R.string.settings_reading_summary, composer),
                            (Function0) tertiary,
                            composer,
                            0
                    );

                    // The tags and notifications rows take their icons from m04.f() and fg0.D()
                    // rather than building them here. The tags row uses quaternary (task3), and
                    // the notifications row uses primary (calendarEvent).
                    MathUtil.SettingsCategoryItem(
                            m04.f(),
                            e24.B(R.string.settings_tags_title, composer),
                            e24.B(R.string.settings_tags_summary, composer),
                            (Function0) quaternary,
                            composer,
                            0
                    );

                    MathUtil.SettingsCategoryItem(
                            fg0.D(),
                            e24.B(R.string.settings_notifications_title, composer),
                            e24.B(R.string.settings_notifications_summary, composer),
                            (Function0) primary,
                            composer,
                            0
                    );

                    // The lock icon is built on first use and cached in fh0.i, following the same
                    // pattern as the palette icon.
                    ga2 lockIcon = fh0.i;
                    if (lockIcon == null) {

                        float size = 24.0f;

                        fa2 builder = new fa2(
                                "Outlined.Lock",
                                size,
                                size,
                                size,
                                size,
                                0L,
                                0,
                                false,
                                96
                        );

                        SolidColor p = new SolidColor(d30.b);
                        int defaultTint = pe5.a;

                        // The lock outline, its inner part and the final round shape all go into
                        // this single y01, so one fa2.a call adds the whole icon.
                        y01 path = new y01((byte) 2);

                        path.l(18.0f, 8.0f);
                        path.i(-1.0f);
                        path.j(17.0f, 6.0f);
                        path.g(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        path.n(7.0f, 3.24f, 7.0f, 6.0f);
                        path.r(2.0f);

                        path.j(6.0f, 8.0f);
                        path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.r(10.0f);
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.i(12.0f);
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.j(20.0f, 10.0f);
                        path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.d();

                        path.l(9.0f, 6.0f);
                        path.g(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                        path.o(3.0f, 1.34f, 3.0f, 3.0f);
                        path.r(2.0f);
                        dc4.j(path, 9.0f, 8.0f, 9.0f, 6.0f);

                        path.l(18.0f, 20.0f);
                        path.j(6.0f, 20.0f);
                        app.util.ComposeOutlines.A(path, 6.0f, 10.0f, 12.0f, 10.0f);
                        path.l(12.0f, 17.0f);

                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.o(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.o(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.o(0.9f, 2.0f, 2.0f, 2.0f);
                        path.d();

                        fa2.a(builder, path.g, p, null, 1.0f, 0, 2, 14336);

                        // Writing the result to fh0.i keeps later passes from rebuilding this
                        // icon.
                        lockIcon = builder.b();
                        fh0.i = lockIcon;
                    }

                    // The privacy row uses quinary, which the third constructor fills from task4.
                    MathUtil.SettingsCategoryItem(
                            lockIcon,
                            e24.B(R.string.settings_privacy_title, composer),
                            e24.B(R.string.settings_privacy_summary, composer),
                            (Function0) quinary,
                            composer,
                            0
                    );

                    // tf4.b here is a static field holding the cached storage icon. The tf4.b(...)
                    // call in the default branch is a separate static method with the same name.
                    ga2 storageIcon = tf4.b;
                    if (storageIcon == null) {

                        fa2 builder = new fa2(
                                "Outlined.Storage",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );

                        SolidColor fill = new SolidColor(d30.b);
                        int defaultTint = pe5.a;

                        // All storage segments go through one y01 named p, which is added as a
                        // single path once complete.
                        y01 p = new y01((byte) 2);

                        p.l(2.0f, 20.0f);
                        p.i(20.0f);
                        p.r(-4.0f);
                        app.util.ComposeOutlines.s(p, 2.0f, 16.0f, 4.0f);
                        app.util.ComposeOutlines.t(p, 4.0f, 17.0f, 2.0f, 2.0f);
                        app.util.ComposeOutlines.s(p, 4.0f, 19.0f, -2.0f);

                        p.l(2.0f, 4.0f);
                        p.r(4.0f);
                        p.i(20.0f);
                        dc4.j(p, 22.0f, 4.0f, 2.0f, 4.0f);

                        p.l(6.0f, 7.0f);
                        p.j(4.0f, 7.0f);
                        app.util.ComposeOutlines.A(p, 4.0f, 5.0f, 2.0f, 2.0f);
                        app.util.ComposeOutlines.t(p, 2.0f, 14.0f, 20.0f, -4.0f);
                        app.util.ComposeOutlines.s(p, 2.0f, 10.0f, 4.0f);
                        app.util.ComposeOutlines.t(p, 4.0f, 11.0f, 2.0f, 2.0f);
                        app.util.ComposeOutlines.s(p, 4.0f, 13.0f, -2.0f);

                        fa2.a(builder, p.g, fill, null, 1.0f, 0, 2, 14336);

                        // Writing the result to tf4.b keeps later passes from rebuilding this
                        // icon.
                        storageIcon = builder.b();
                        tf4.b = storageIcon;
                    }

                    // The storage row uses senary, which the third constructor fills from task5.
                    MathUtil.SettingsCategoryItem(
                            storageIcon,
                            e24.B(R.string.settings_storage_title, composer),
                            e24.B(R.string.settings_storage_summary, composer),
                            (Function0) senary,
                            composer,
                            0
                    );

                    // The backup icon is cached in vh2.o. Like the palette icon, its path starts
                    // through l01.f, here at (19.35, 10.04).
                    ga2 backupIcon = vh2.o;
                    if (backupIcon == null) {

                        fa2 builder = new fa2(
                                "Outlined.Backup",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );

                        int defaultTint = pe5.a;
                        SolidColor tint = new SolidColor(d30.b);

                        y01 path = l01.f(19.35f, 10.04f);

                        path.f(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        path.f(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        path.f(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);

                        path.g(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        path.i(13.0f);
                        path.g(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path.g(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);

                        path.d();

                        path.l(19.0f, 18.0f);
                        path.h(6.0f);
                        path.g(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                        path.g(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                        path.k(1.07f, -0.11f);
                        path.k(0.5f, -0.95f);
                        path.f(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);

                        path.g(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                        path.k(0.3f, 1.5f);
                        path.k(1.53f, 0.11f);
                        path.g(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                        path.g(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                        path.d();

                        path.l(8.0f, 13.0f);
                        path.i(2.55f);
                        path.r(3.0f);
                        path.i(2.9f);
                        path.r(-3.0f);
                        path.h(16.0f);
                        path.k(-4.0f, -4.0f);
                        path.d();

                        fa2.a(builder, path.g, tint, null, 1.0f, 0, 2, 14336);

                        // Writing the result to vh2.o keeps later passes from rebuilding this
                        // icon.
                        backupIcon = builder.b();
                        vh2.o = backupIcon;
                    }

                    // The backup row is emitted last and uses septenary, which the third
                    // constructor fills from task6.
                    MathUtil.SettingsCategoryItem(
                            backupIcon,
                            e24.B(R.string.settings_backup_title, composer),
                            e24.B(R.string.settings_backup_summary, composer),
                            (Function0) septenary,
                            composer,
                            0
                    );
                } else {
                    // When composer.S returns false, no rows are emitted and composer.V runs
                    // instead. Unit.INSTANCE is still returned.
                    composer.V();
                }

                return Unit.INSTANCE;
            }

            default -> {
                // Reached by variant 3, the only other value the constructors set. It applies the
                // same flags test as case 2 before drawing anything.
                int flags = ((Integer) p2).intValue();
                boolean shouldBuild = (flags & 3) != 2;
                w60 composerC5 = (w60) p1;
                ComposerImpl composer = (ComposerImpl) composerC5;

                if (composer.S(flags & 1, shouldBuild)) {

                    Context context = (Context) primary;
                    SettingsStore settingsStore = (SettingsStore) secondary;

                    String textSizeTitle = e24.B(R.string.settings_text_size_title, composer);
                    // This list fixes the order in which the four text size options reach
                    // SingleChoiceSetting.
                    List textSizes = v20.u0(
                            new MessageTextSize[]{
                                    MessageTextSize.SMALL,
                                    MessageTextSize.NORMAL,
                                    MessageTextSize.LARGE,
                                    MessageTextSize.HUGE
                            }
                    );
                    // The state's current value is the preselected option; reading it during
                    // composition is what passes the stored size to the control.
                    MessageTextSize textSize = (MessageTextSize) ((ExpandedState) tertiary).getValue();

                    // remembered across recompositions unless the context changes
                    boolean contextChanged = composer.h(context);
                    // P takes no key, so the value it returns depends on the order of these calls,
                    // which is the same on every pass. The code treats u60.a as marking a slot
                    // with nothing stored yet.
                    Object sizeLabels = composer.P();
                    Object empty = u60.a;
                    if (contextChanged || sizeLabels == empty) {
                        // A new formatter is built only when h reports a different context or the
                        // slot is empty. k0 then stores it, so later passes reuse the stored
                        // object.
                        sizeLabels = new LabelFormatter(context, (byte) 10);
                        composer.k0(sizeLabels);
                    }

                    // The setter is remembered the same way, but keyed on settingsStore, so a new
                    // store yields a new bound reference.
                    boolean storeChanged = composer.h(settingsStore);
                    Object setTextSize = composer.P();
                    if (storeChanged || setTextSize == empty) {
                        // The setter is a bound reference to setMessageTextSize on this store,
                        // exposed as a Function1. Choosing a size calls it with the chosen
                        // MessageTextSize, as the signature string shows.
                        setTextSize = new BoundFunctionReference(
                                1,
                                settingsStore,
                                SettingsStore.class,
                                "setMessageTextSize",
                                "setMessageTextSize(Lapp/lansalin/core/data/settings/MessageTextSize;)V",
                                0,
                                (byte) 15
                        );
                        composer.k0(setTextSize);
                    }

                    // null fills the sixth parameter. The last two integers are passed through
                    // unchanged.
                    MathUtil.SingleChoiceSetting(
                            textSizeTitle,
                            textSizes,
                            textSize,
                            (Function1) sizeLabels,
                            (Function1) setTextSize,
                            null,
                            composer,
                            48,
                            32
                    );

                    String markReadTitle = e24.B(R.string.settings_mark_read_title, composer);
                    // Options are shown in the order OPEN, MOVE, DELETE, ARCHIVE, while the
                    // selected set below is filled in the order OPEN, DELETE, ARCHIVE, MOVE.
                    List markActions = v20.u0(
                            new MarkAction[]{
                                    MarkAction.OPEN,
                                    MarkAction.MOVE,
                                    MarkAction.DELETE,
                                    MarkAction.ARCHIVE
                            }
                    );

                    // Each true boolean state adds its MarkAction. With open and archive true and
                    // the others false, the set becomes {OPEN, ARCHIVE}; with all four false it
                    // stays empty.
                    pf4 enabledActions = new pf4();
                    if ((Boolean) ((ExpandedState) quaternary).getValue()) {
                        enabledActions.add(MarkAction.OPEN);
                    }
                    if ((Boolean) ((ExpandedState) quinary).getValue()) {
                        enabledActions.add(MarkAction.DELETE);
                    }
                    if ((Boolean) ((ExpandedState) senary).getValue()) {
                        enabledActions.add(MarkAction.ARCHIVE);
                    }
                    if ((Boolean) ((ExpandedState) septenary).getValue()) {
                        enabledActions.add(MarkAction.MOVE);
                    }
                    // The value returned by tf4.b for the filled set is what MultiChoiceSetting
                    // receives as the current selection.
                    pf4 selectedActions = tf4.b(enabledActions);

                    // neverLabel and hint fill MultiChoiceSetting's fifth and seventh arguments,
                    // the positions that variant 1 fills from quinary and septenary.
                    String neverLabel = e24.B(R.string.settings_mark_read_never, composer);
                    String hint = e24.B(R.string.settings_mark_read_hint, composer);

                    boolean contextChanged2 = composer.h(context);
                    Object actionLabels = composer.P();
                    if (contextChanged2 || actionLabels == empty) {
                        // A second formatter, built with byte 11 instead of 10, is remembered
                        // keyed on context in the same way as the size labels.
                        actionLabels = new LabelFormatter(context, (byte) 11);
                        composer.k0(actionLabels);
                    }

                    boolean storeChanged2 = composer.h(settingsStore);
                    Object onActionsChanged = composer.P();
                    if (storeChanged2 || onActionsChanged == empty) {
                        // A MarkReadDispatcher bound to the store becomes the Function2 change
                        // callback and is remembered keyed on settingsStore.
                        onActionsChanged = new MarkReadDispatcher(settingsStore, (byte) 1);
                        composer.k0(onActionsChanged);
                    }

                    MathUtil.MultiChoiceSetting(
                            markReadTitle,
                            markActions,
                            selectedActions,
                            (Function1) actionLabels,
                            neverLabel,
                            (Function2) onActionsChanged,
                            hint,
                            composer,
                            48
                    );

                } else {
                    // As in case 2, neither setting is drawn when composer.S returns false, and
                    // Unit.INSTANCE is still returned.
                    composer.V();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
