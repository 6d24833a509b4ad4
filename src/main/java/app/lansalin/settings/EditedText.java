package app.lansalin.settings;

/** The result of a text edit (FailedEdit...). */
public interface EditedText {
}
