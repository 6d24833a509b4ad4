/*
 * Immutable value holder for one cached address-book card, built by AddressBookDao.contactsFor
 * from each row of address_book_contacts. The constructor rejects null for the required columns
 * and stores all sixteen fields as given. equals, hashCode and toString each walk those same
 * sixteen fields in declaration order. Only etag, organization, title and remoteId may hold null.
 */
package app.mail.db;

import app.lansalin.AppOutlines;

public final class AddressBookContactEntity {
    public static final AddressBookContactEntityCompanion Companion = new AddressBookContactEntityCompanion();

    /** Companion of the entity; it has no members. */
    public static final class AddressBookContactEntityCompanion {
    }

    public final String accountId;
    /**
     * Matched exactly, or by a collectionUrl prefix, when AddressBookDao.updateContact deletes
     * rows.
     */
    public final String href;
    public final String collectionUrl;
    public final String etag;
    public final String uid;
    public final String displayName;
    public final String fileAsFamily;
    public final String fileAsGiven;
    public final String organization;
    public final String title;
    /**
     * Stored as an integer column; contactsFor reads any nonzero value as true.
     */
    public final boolean isOrganization;
    public final String primaryEmail;
    public final String emails;
    public final String raw;
    public final String payloadFormat;
    public final String remoteId;

    /**
     * Each checkNotNullParameter throws at once when its argument is null, so a row with SQL NULL
     * in a required column fails inside AddressBookDao.contactsFor instead of producing a
     * half-filled card. The four unchecked parameters (etag, organization, title, remoteId) accept
     * null and are stored as is.
     */
    public AddressBookContactEntity(String accountId, String href, String collectionUrl, String etag, String uid, String displayName, String fileAsFamily, String fileAsGiven, String organization, String title, boolean isOrganization, String primaryEmail, String emails, String raw, String payloadFormat, String remoteId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectionUrl, "collectionUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uid, "uid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileAsFamily, "fileAsFamily");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileAsGiven, "fileAsGiven");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryEmail, "primaryEmail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emails, "emails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloadFormat, "payloadFormat");
        this.accountId = accountId;
        this.href = href;
        this.collectionUrl = collectionUrl;
        this.etag = etag;
        this.uid = uid;
        this.displayName = displayName;
        this.fileAsFamily = fileAsFamily;
        this.fileAsGiven = fileAsGiven;
        this.organization = organization;
        this.title = title;
        this.isOrganization = isOrganization;
        this.primaryEmail = primaryEmail;
        this.emails = emails;
        this.raw = raw;
        this.payloadFormat = payloadFormat;
        this.remoteId = remoteId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressBookContactEntity)) {
            return false;
        }
        AddressBookContactEntity addressBook = (AddressBookContactEntity)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, addressBook.accountId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.href, addressBook.href)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.collectionUrl, addressBook.collectionUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.etag, addressBook.etag)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uid, addressBook.uid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.displayName, addressBook.displayName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileAsFamily, addressBook.fileAsFamily)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fileAsGiven, addressBook.fileAsGiven)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.organization, addressBook.organization)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, addressBook.title)) {
            return false;
        }
        if (this.isOrganization != addressBook.isOrganization) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.primaryEmail, addressBook.primaryEmail)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emails, addressBook.emails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.raw, addressBook.raw)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payloadFormat, addressBook.payloadFormat)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, addressBook.remoteId);
    }

    @Override
    public final int hashCode() {
        // Seeds from accountId's hash times 31 and then folds each following field, in the same
        // order equals uses, through hashStep or combineBoolean with multiplier 31. A nullable
        // field contributes 0 when null: with organization null, that step computes (result + 0) *
        // 31. remoteId is added last without a further multiplication.
        int result = AppOutlines.hashStep(AppOutlines.hashStep(this.accountId.hashCode() * 31, 31, this.href), 31, this.collectionUrl);
        String str = this.etag;
        result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.uid), 31, this.displayName), 31, this.fileAsFamily), 31, this.fileAsGiven);
        String organizationValue = this.organization;
        result = (result + (organizationValue == null ? 0 : organizationValue.hashCode())) * 31;
        String titleValue = this.title;
        result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean((result + (titleValue == null ? 0 : titleValue.hashCode())) * 31, 31, this.isOrganization), 31, this.primaryEmail), 31, this.emails), 31, this.raw), 31, this.payloadFormat);
        String str1 = this.remoteId;
        return result + (str1 == null ? 0 : str1.hashCode());
    }

    @Override
    public final String toString() {
        // Produces AddressBookContactEntity(accountId=…, href=…, …, remoteId=…). Each helper call
        // appends a value followed by the label of the next field, so labels and values stay
        // aligned only while the arguments keep this order. The raw field is included whole, so
        // the text can be long.
        StringBuilder builder = app.util.StringOutlines.startBuilder("AddressBookContactEntity(accountId=", this.accountId, ", href=", this.href, ", collectionUrl=");
        app.util.StringOutlines.appendAll(builder, this.collectionUrl, ", etag=", this.etag, ", uid=");
        app.util.StringOutlines.appendAll(builder, this.uid, ", displayName=", this.displayName, ", fileAsFamily=");
        app.util.StringOutlines.appendAll(builder, this.fileAsFamily, ", fileAsGiven=", this.fileAsGiven, ", organization=");
        app.util.StringOutlines.appendAll(builder, this.organization, ", title=", this.title, ", isOrganization=");
        builder.append(this.isOrganization);
        builder.append(", primaryEmail=");
        builder.append(this.primaryEmail);
        builder.append(", emails=");
        app.util.StringOutlines.appendAll(builder, this.emails, ", raw=", this.raw, ", payloadFormat=");
        return AppOutlines.finish(builder, this.payloadFormat, ", remoteId=", this.remoteId, ")");
    }
}
