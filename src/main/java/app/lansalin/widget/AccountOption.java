package app.lansalin.widget;

/** Companion of AgendaWidgetFactory (it has no members). */
public final class AccountOption {
}
