package app.lansalin.widget;

/** Companion of AgendaWidgetProvider (it has no members). */
public final class AgendaWidgetCompanion {
}
