package app.lansalin.widget2;

/** Companion of InboxWidgetProvider (it has no members). */
public final class InboxWidgetCompanion {
}
