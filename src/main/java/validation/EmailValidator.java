package validation;

import android.util.Patterns;

/**
 * Checks the shape of an email address typed into the connect form.
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
