package app.lansalin.widget;

/** Companion of InboxWidgetProvider (it has no members). */
public final class InboxWidgetCompanion {
}
