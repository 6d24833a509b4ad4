package app.lansalin.widget2;

/** Companion of AgendaWidgetProvider (it has no members). */
public final class AgendaWidgetCompanion {
}
