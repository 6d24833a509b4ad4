/*
 * Replacement for the OpenKeychain API's error result (org.openintents.openpgp), which no registry
 * here serves. Written from the app's callers: read from the "error" extra, only its message is used.
 */
package org.openintents.openpgp;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenPgpError implements Parcelable {
    private final String message;

    public OpenPgpError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
    }

    public static final Creator<OpenPgpError> CREATOR = new Creator<OpenPgpError>() {
        @Override
        public OpenPgpError createFromParcel(Parcel source) {
            return new OpenPgpError(source.readString());
        }

        @Override
        public OpenPgpError[] newArray(int size) {
            return new OpenPgpError[size];
        }
    };
}
