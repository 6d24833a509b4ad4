package app.mail.mime;

/* synthetic class */
public abstract class EnumSwitchMap {
}
