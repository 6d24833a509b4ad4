/*
 * Replacement for the OpenKeychain API's signature result (org.openintents.openpgp), which no
 * registry here serves. The "signature" extra of a DECRYPT_VERIFY result: the verification outcome
 * and the signer's primary user id; only these members are used.
 */
package org.openintents.openpgp;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenPgpSignatureResult implements Parcelable {
    public static final int RESULT_NO_SIGNATURE = -1;
    public static final int RESULT_INVALID_SIGNATURE = 0;
    public static final int RESULT_VALID_KEY_CONFIRMED = 1;
    public static final int RESULT_KEY_MISSING = 2;
    public static final int RESULT_VALID_KEY_UNCONFIRMED = 3;

    private final int result;
    private final String primaryUserId;

    public OpenPgpSignatureResult(int result, String primaryUserId) {
        this.result = result;
        this.primaryUserId = primaryUserId;
    }

    public int getResult() {
        return result;
    }

    public String getPrimaryUserId() {
        return primaryUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(primaryUserId);
    }

    public static final Creator<OpenPgpSignatureResult> CREATOR = new Creator<OpenPgpSignatureResult>() {
        @Override
        public OpenPgpSignatureResult createFromParcel(Parcel source) {
            return new OpenPgpSignatureResult(source.readInt(), source.readString());
        }

        @Override
        public OpenPgpSignatureResult[] newArray(int size) {
            return new OpenPgpSignatureResult[size];
        }
    };
}
