package app.lansalin.widget2;

/** Companion of AgendaWidgetFactory (it has no members). */
public final class AccountOption {
}
