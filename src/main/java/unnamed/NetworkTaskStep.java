/*
 * Runs one of six tasks selected by stepIndex, each using up to four arguments plus a payload. The
 * tasks are: launching two mail background jobs, writing a formatted date into a text-field state,
 * finding a CalDAV event's URL by UID, saving attachment bytes into Downloads, opening a
 * ManageSieve session, and polling an OAuth token endpoint for a device-code grant. invoke builds
 * a new instance through create and runs invokeSuspend on it. create either stores the coroutine
 * scope in payload or carries the existing payload forward.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.provider.MediaStore;

import app.lansalin.core.jmap.OAuthMetadata;
import app.lansalin.core.jmap.OAuthTokens;
import app.lansalin.core.jmap.model.EmailBodyPart;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlinx.serialization.KSerializer;

public final class NetworkTaskStep extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the task in invoke, create and invokeSuspend: 0 through 4 match the numbered cases,
     * and any other value runs the OAuth poll.
     */
    public final byte stepIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * For steps 0, 2 and 5 this holds the CoroutineScope handed to create. For steps 1, 3 and 4 it
     * holds a value given at construction (epoch millis, MailViewModel, SieveConnector), which
     * create copies into the new instance.
     */
    public Object payload;

    /**
     * Constructor that sets payload directly; create uses it for the steps whose payload is
     * carried forward.
     */
    public NetworkTaskStep(Object payload, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation continuation, byte stepIndex) {
        super(2, continuation);
        this.stepIndex = stepIndex;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Each call runs on a new instance, so this instance's fields are not changed by a run. Step 1
     * discards its result and answers Unit; the other steps return what invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte b = this.stepIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (b) {
            case 0:
                return ((NetworkTaskStep) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                ((NetworkTaskStep) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((NetworkTaskStep) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((NetworkTaskStep) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((NetworkTaskStep) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((NetworkTaskStep) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte b = this.stepIndex;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (b) {
            case 0: {
                // The scope passed in becomes payload so that invokeSuspend can launch into it.
                NetworkTaskStep step = new NetworkTaskStep((MailRequest) first, (LayoutResult) second, (SyncSink) third, (RemoteSource) fourth, continuation, (byte) 0);
                step.payload = value;
                return step;
            }
            case 1:
                // Steps 1, 3 and 4 ignore the scope value and keep this instance's payload.
                return new NetworkTaskStep((Long) this.payload, (DateFormatHelper) first, (LabelSource) second, (Locale) third, (MutableState) fourth, continuation, (byte) 1);
            case 2: {
                NetworkTaskStep step = new NetworkTaskStep((String) first, (String) second, (DavClient) third, (RemoteKey) fourth, continuation, (byte) 2);
                step.payload = value;
                return step;
            }
            case 3:
                return new NetworkTaskStep((MailViewModel) this.payload, (Application) first, (LansalinAttachment) second, (EmailBodyPart) third, (byte[]) fourth, continuation, (byte) 3);
            case 4:
                return new NetworkTaskStep((app.mail.sync.SieveConnector) this.payload, (String) first, (String) second, (String) third, (app.mail.sync.SessionAction) fourth, continuation, (byte) 4);
            default: {
                NetworkTaskStep step = new NetworkTaskStep((String) first, (String) second, (OAuthMetadata) third, (OAuthScope) fourth, continuation, (byte) 5);
                step.payload = value;
                return step;
            }
        }
    }

    /**
     * Each case first calls throwOnFailure, so a failure passed in as result is thrown before any
     * work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte b = this.stepIndex;
            Object found = null;
            Object fourth = this.fourthArg;
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object first = this.firstArg;
            switch (b) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    MailRequest mailRequest = (MailRequest) first;
                    BackgroundSetup backgroundSetup = new BackgroundSetup(mailRequest, (LayoutResult) second, (SyncSink) third, null, (byte) 3);
                    // The result of the first launch is dropped; the caller receives only what the
                    // second launch returns.
                    ComposeUtils.launch(coroutineScope, null, null, backgroundSetup, 3);
                    BackgroundWork backgroundWork = new BackgroundWork(mailRequest, (RemoteSource) fourth, null, (byte) 7);
                    return ComposeUtils.launch(coroutineScope, null, null, backgroundWork, 3);
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    Long millis = (Long) this.payload;
                    // A null millis value leaves the field state untouched and still returns Unit.
                    if (millis != null) {
                        DateFormatHelper dateFormatHelper = (DateFormatHelper) first;
                        LabelSource labelSource = (LabelSource) second;
                        Locale locale = (Locale) third;
                        MutableState mutableState = (MutableState) fourth;
                        long longValue = millis.longValue();
                        String pattern = labelSource.label;
                        ZoneId zoneId = DateFormatHelper.zone;
                        DateTimeFormatter formatter = ColorUtils2.createFormatter(pattern, locale, dateFormatHelper.options);
                        String text = Instant.ofEpochMilli(longValue).atZone(DateFormatHelper.zone).toLocalDate().format(formatter);
                        // The cursor collapses to the end of the text: a 10-character string packs
                        // the range (10, 10), and empty text uses TextRangeConstants.ZERO.
                        TextFieldValue fieldValue = new TextFieldValue(4, text.length() == 0 ? TextRangeConstants.ZERO : ParamUtils.packRange(text.length(), text.length()), text);
                        DateInputConfig config = DateInputDefaults.config;
                        mutableState.setValue(fieldValue);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DavClient davClient = (DavClient) third;
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(result);
                    String uid = (String) first;
                    // A null or empty UID skips the query and returns null.
                    if (!StringUtils.isNullOrEmpty(uid)) {
                        String calendarUrl = (String) second;
                        calendarUrl.getClass();
                        HttpUrl url = null;
                        try {
                            UrlBuilder builder = new UrlBuilder();
                            // A string that fails to parse leaves url null, which also ends with a
                            // null result.
                            builder.parse(null, calendarUrl);
                            url = builder.build();
                        } catch (IllegalArgumentException e) {
                            // not a valid URL
                        }
                        if (url != null) {
                            StringBuilder sb = new StringBuilder("<C:calendar-query xmlns:D=\"DAV:\" xmlns:C=\"");
                            DavNamespace davNamespace = DavNamespace.CALENDAR;
                            sb.append(davNamespace.namespace);
                            sb.append("\">");
                            String queryOpen = sb.toString();
                            DavClient.Companion.getClass();
                            // The UID is escaped before it is placed in the text-match element,
                            // and the i;octet collation asks the server for a byte-exact
                            // comparison.
                            String query = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + queryOpen + "<D:prop><D:getetag/></D:prop><C:filter><C:comp-filter name=\"VCALENDAR\"><C:comp-filter name=\"VEVENT\"><C:prop-filter name=\"UID\"><C:text-match collation=\"i;octet\">" + StringUtils2.escapeHtml(uid) + "</C:text-match></C:prop-filter></C:comp-filter></C:comp-filter></C:filter></C:calendar-query>";
                            RemoteKey remoteKey = (RemoteKey) fourth;
                            Object reportResult;
                            try {
                                reportResult = davClient.report(url, remoteKey, query);
                            } catch (Throwable e) {
                                // Any failure of the REPORT request is captured and treated as no
                                // result instead of being thrown.
                                reportResult = new Failure2(e);
                            }
                            MultiStatus multiStatus = (MultiStatus) (reportResult instanceof Failure2 ? null : reportResult);
                            if (multiStatus != null) {
                                // Trailing slashes are trimmed on both sides, so an href of
                                // "/cal/work/" matches a path of "/cal/work" and is skipped. The
                                // comparison ignores case.
                                String basePath = StringUtils.trimEnd(url.encodedPath(), '/');
                                ArrayList responses = multiStatus.responses;
                                int size = responses.size();
                                int i = 0;
                                Object candidate;
                                DavEntry entry;
                                String href;
                                // First entry that is neither a collection nor the calendar itself
                                do {
                                    if (i >= size) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = responses.get(i);
                                    i++;
                                    entry = (DavEntry) candidate;
                                    href = StringUtils.trimEnd(entry.href, '/');
                                } while (entry.isCollection() || StringUtils.isNullOrEmpty(href) || href.equalsIgnoreCase(basePath));
                                DavEntry match = (DavEntry) candidate;
                                if (match != null) {
                                    Object resolved;
                                    try {
                                        // The chosen href is resolved against the calendar URL; if
                                        // resolving fails, the result is null.
                                        resolved = DavClient.resolveHref(url, match.href).url;
                                    } catch (Throwable e) {
                                        resolved = new Failure2(e);
                                    }
                                    if (!(resolved instanceof Failure2)) {
                                        found = resolved;
                                    }
                                    found = (String) found;
                                }
                                return found;
                            }
                        }
                    }
                    return found;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Saves the attachment bytes as a new Downloads entry and returns the display
                    // name that was used.
                    ContentResolver contentResolver = ((Application) first).getContentResolver();
                    contentResolver.getClass();
                    String name = ((LansalinAttachment) second).name;
                    String mimeType = ((EmailBodyPart) third).mimeType;
                    byte[] bytes = (byte[]) fourth;
                    Set set = MailViewModel.localOnlyRoles;
                    // Throws NullPointerException on a null name before any entry is created.
                    name.getClass();
                    // The base and the extension are both cut at the last dot, so
                    // "a.tar.gz" retries as "a.tar (1).gz".
                    int dotIndex = name.lastIndexOf('.');
                    String baseName;
                    if (dotIndex == -1) {
                        baseName = name;
                    } else {
                        baseName = name.substring(0, dotIndex);
                    }
                    String extension = StringUtils.substringAfterLast(name, '.', "");
                    Throwable failure = null;
                    // Up to nine display names are tried: the name itself, then the base with
                    // suffixes (1) through (8). For "report.pdf", attempt 2 is "report (2).pdf";
                    // with an empty extension, "notes" becomes "notes (1)".
                    for (int attempt = 0; attempt < 9; attempt++) {
                        String displayName;
                        if (attempt == 0) {
                            displayName = name;
                        } else if (extension.length() == 0) {
                            displayName = new StringBuilder(baseName).append(" (").append(attempt).append(")").toString();
                        } else {
                            displayName = new StringBuilder(baseName).append(" (").append(attempt).append(").").append(extension).toString();
                        }
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", displayName);
                        if (mimeType != null) {
                            contentValues.put("mime_type", mimeType);
                        }
                        // The row stays pending while the bytes are written, and is switched back
                        // to is_pending 0 only after the stream closes.
                        contentValues.put("is_pending", Integer.valueOf(1));
                        Uri uri = null;
                        try {
                            uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        } catch (SQLiteConstraintException e) {
                            failure = e;
                        }
                        // A null URI with no exception also moves on to the next name, keeping the
                        // last recorded failure.
                        if (uri != null) {
                            writeFailed: {
                                OutputStream stream;
                                try {
                                    stream = contentResolver.openOutputStream(uri);
                                    if (stream == null) {
                                        throw new IllegalStateException("no output stream");
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break writeFailed;
                                }
                                try {
                                    stream.write(bytes);
                                } catch (Throwable e) {
                                    try {
                                        IoUtils.closeWithCause(stream, e);
                                        throw e;
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break writeFailed;
                                    }
                                }
                                try {
                                    stream.close();
                                    ContentValues pendingCleared = new ContentValues();
                                    pendingCleared.put("is_pending", Integer.valueOf(0));
                                    contentResolver.update(uri, pendingCleared, null, null);
                                    // Success returns the name actually stored, which may carry a
                                    // counter suffix.
                                    return displayName;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            try {
                                // After a failed write, the pending row is removed; an error while
                                // deleting is ignored.
                                contentResolver.delete(uri, null, null);
                            } catch (Throwable ignored) {
                            }
                            // Only a constraint failure lets the loop try another name; any other
                            // failure is thrown at once.
                            if (!(failure instanceof SQLiteConstraintException)) {
                                throw failure;
                            }
                        }
                    }
                    // After nine attempts, the last constraint failure is thrown, or
                    // IllegalStateException if no exception was ever recorded.
                    throw failure == null ? new IllegalStateException("Downloads rejected ".concat(name)) : failure;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    // Passes the host, user, password and sessionAction straight to open and
                    // returns its result unchanged.
                    String host = (String) first;
                    String user = (String) second;
                    String password = (String) third;
                    app.mail.sync.SessionAction sessionAction = (app.mail.sync.SessionAction) fourth;
                    // Moved verbatim to ManageSieve.open (built).
                    return app.mail.sync.ManageSieve.open(host, user, password, sessionAction);
                }
                default: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                    ResultKt.throwOnFailure(result);
                    InputViewHolder inputViewHolder = new InputViewHolder((byte) 20);
                    // Form body for the device-code grant; device_code comes from firstArg and
                    // client_id from secondArg.
                    inputViewHolder.add("grant_type", "urn:ietf:params:oauth:grant-type:device_code");
                    inputViewHolder.add("device_code", (String) first);
                    inputViewHolder.add("client_id", (String) second);
                    FormBody formBody = new FormBody((ArrayList) inputViewHolder.names, (ArrayList) inputViewHolder.values);
                    ContactStore contactStore = new ContactStore((byte) 8);
                    contactStore.setUrl(((OAuthMetadata) third).tokenEndpoint);
                    contactStore.setMethod("POST", formBody);
                    contactStore.putValue("Accept", "application/json");
                    // The request is a POST to the metadata's token endpoint that asks for a JSON
                    // response.
                    StateMachine request = new StateMachine(contactStore);
                    OAuthScope oAuthScope = (OAuthScope) fourth;
                    Object pollResult;
                    done: {
                        Throwable failure;
                        failed: {
                            HttpResponse httpResponse;
                            try {
                                // A failure to execute skips directly to the Failure2 result.
                                httpResponse = new RequestCall(oAuthScope.engine, request).execute();
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            try {
                                String responseText;
                                if (httpResponse.body != null) {
                                    responseText = httpResponse.body.readText();
                                } else {
                                    responseText = null;
                                }
                                // A missing body is treated as empty text, so both token decoding
                                // and error parsing receive a string.
                                if (responseText == null) {
                                    responseText = "";
                                }
                                // A successful status decodes the body as OAuthTokens and wraps
                                // them in Success.
                                if (httpResponse.isSuccessful) {
                                    pollResult = new Success((OAuthTokens) oAuthScope.json.decode(responseText, (KSerializer) OAuthTokens.Companion.serializer()));
                                } else {
                                    OAuthErrorResponse parseError = oAuthScope.parseError(responseText);
                                    String errorCode;
                                    if (parseError != null) {
                                        errorCode = parseError.error;
                                    } else {
                                        errorCode = null;
                                    }
                                    // The codes authorization_pending and slow_down map to their
                                    // singleton results. Any other code, or an error body that
                                    // cannot be parsed, becomes DeviceAuthError; for example, an
                                    // unparseable 503 gives "http_503" with an empty description.
                                    if (Intrinsics.areEqual(errorCode, "authorization_pending")) {
                                        pollResult = AuthorizationPending.INSTANCE;
                                    } else if (Intrinsics.areEqual(errorCode, "slow_down")) {
                                        pollResult = SlowDown.INSTANCE;
                                    } else {
                                        String description = parseError != null ? parseError.description : null;
                                        pollResult = new DeviceAuthError(parseError != null ? parseError.error : "http_" + httpResponse.statusCode,
                                                description == null ? "" : description,
                                                parseError != null ? parseError.uri : null);
                                    }
                                }
                            } catch (Throwable e) {
                                try {
                                    // An exception while reading or decoding closes the response
                                    // with that cause and is recorded as the failure.
                                    IoUtils.closeWithCause(httpResponse, e);
                                    throw e;
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break failed;
                                }
                            }
                            try {
                                // A failure while closing replaces any result with Failure2, even
                                // after a successful decode.
                                httpResponse.close();
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        pollResult = new Failure2(failure);
                    }
                    // A throwable found in the result is returned as a DeviceAuthError carrying
                    // its message, or "network error" when the message is null, so network
                    // failures come back as values instead of being thrown.
                    Throwable pollFailure = Failures.exceptionOrNull(pollResult);
                    String message;
                    return pollFailure != null
                            ? new DeviceAuthError((message = pollFailure.getMessage()) == null ? "network error" : message, "", null) : pollResult;
                }
            }
        } catch (Throwable th) {
            // Rethrows without wrapping, so checked exceptions such as IOException leave
            // unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Constructor that leaves payload null; for steps 0, 2 and 5, create fills payload in
     * afterwards.
     */
    public NetworkTaskStep(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Continuation continuation, byte stepIndex) {
        super(2, continuation);
        this.stepIndex = stepIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Throws the given throwable as is. The erased type parameter lets a checked exception pass
     * without a throws clause, and the declared return type allows callers to write "throw
     * rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
