package app.lansalin.widget;

/** Companion of InboxWidgetFactory (it has no members). */
public final class WidgetCompanion {
}
