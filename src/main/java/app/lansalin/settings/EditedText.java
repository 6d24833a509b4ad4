package app.lansalin.settings;

/** The result of a text edit (FailedResult2...). */
public interface EditedText {
}
