package app.lansalin.widget2;

/** Companion of InboxWidgetFactory (it has no members). */
public final class WidgetCompanion {
}
