/*
 * Runs one of five unrelated coroutine bodies, chosen by kind and fixed at construction: kind 0
 * starts two sibling bring-into-view coroutines, 1 saves bytes into MediaStore Downloads under the
 * first accepted name, 2 finds an event's URL in a CalDAV collection by UID, 3 makes one OAuth
 * device-code token poll, and 4 settles navigation state after a transition. invoke calls create
 * to copy the captured arguments into a fresh instance, then runs invokeSuspend on it. The L$
 * fields hold each kind's arguments and p$ its receiver; their types differ per kind, so every
 * read casts by kind.
 */
package app.sync;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.provider.MediaStore;

import app.lansalin.settings.SettingsWriteCoroutines;
import app.lansalin.settings.SettingsSaveCoroutines;

import app.calendar.attachments.DavClient;
import app.calendar.attachments.DavCredentials;
import app.calendar.attachments.DavMultiStatus;
import app.calendar.attachments.DavResponse;
import app.calendar.attachments.DavServiceKind;
import app.calendar.attachments.DavXml;

import app.contacts.TextLayoutHelper;

import app.lansalin.core.jmap.OAuthMetadata;
import app.lansalin.core.jmap.OAuthTokens;
import app.lansalin.core.jmap.model.EmailBodyPart;

import app.jmap.calls.AuthSuccess;
import app.jmap.calls.FailedResult;
import app.jmap.calls.OAuthError;
import app.jmap.calls.OAuthErrorParser;
import app.jmap.calls.PollPending;
import app.jmap.calls.PollSlowDown;

import app.json.serial.JsonFormat;


import okhttp3.internal.connection.RealCall;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import forms.FormFields;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.LambdaBase;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import lambdas.BringIntoViewRequest;

import androidx.compose.ui.layout.LayoutCoordinates;

import mail.MailAttachment;
import app.lansalin.ui.MailLabels;

import androidx.navigation.compose.ComposeNavigator;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

import androidx.compose.animation.core.TransitionState;

import app.agenda.MailViewModel;

/**
 * Coroutine body shared by several call sites; {@code kind} selects which one runs.
 */
public final class SyncWorker extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; any value other than 0 to 3 takes
     * the navigation branch.
     */
    public final int kind;
    public final Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    /**
     * Receiver of the running body: the CoroutineScope for kinds 0, 2 and 3, or the
     * TransitionState for kind 4; kind 1 does not read it.
     */
    public Object p$;

    /**
     * Captures the arguments for kind 0; p$ stays null until create stores the scope.
     */
    public SyncWorker(BringIntoViewNode node, LayoutCoordinates coordinates, Function0 target, BringIntoViewRequest request, Continuation completion) {
        super(2, completion);
        kind = 0;
        L$0 = node;
        L$1 = coordinates;
        L$2 = (LambdaBase) target;
        L$3 = request;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int selected = kind;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation completion = (Continuation) second;
        // Every kind creates a fresh copy and runs it; kinds 0 to 3 return its result, which may
        // be the suspension marker, while the default kind always returns Unit and drops what
        // invokeSuspend gave back.
        switch (selected) {
            case 0:
                return ((SyncWorker) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SyncWorker) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SyncWorker) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SyncWorker) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    SyncWorker worker = (SyncWorker) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    worker.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // For kinds 0, 2 and 3 the given receiver becomes p$; for kind 1 and the default kind it
        // is ignored and this object's own p$ is carried over, so those instances must be built
        // with their receiver already set.
        switch (kind) {
            case 0:
                {
                    SyncWorker worker = new SyncWorker((BringIntoViewNode) L$0, (LayoutCoordinates) L$1, (Function0) (LambdaBase) L$2,
                            (BringIntoViewRequest) L$3, completion);
                    worker.p$ = receiver;
                    return worker;
                }
            case 1:
                return new SyncWorker((MailViewModel) this.p$, (Application) L$0, (MailAttachment) L$1, (EmailBodyPart) L$2,
                        (byte[]) L$3, completion, 1);
            case 2:
                {
                    SyncWorker worker = new SyncWorker((String) L$0, (String) L$1, (DavClient) L$2, (DavCredentials) L$3, completion, 2);
                    worker.p$ = receiver;
                    return worker;
                }
            case 3:
                {
                    SyncWorker worker = new SyncWorker((String) L$0, (String) L$1, (OAuthMetadata) L$2, (OAuthErrorParser) L$3,
                            completion, 3);
                    worker.p$ = receiver;
                    return worker;
                }
            default:
                return new SyncWorker((TransitionState) this.p$, (NavHostController) L$0, (Map) L$1, (ValueHolder) L$2,
                        (ComposeNavigator) L$3, completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int selected = kind;
            Object found = null;
            switch (selected) {
                case 0:
                    {
                        // Rethrows if the coroutine was resumed with a failure, before any work
                        // starts.
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.p$;
                        BringIntoViewNode node = (BringIntoViewNode) L$0;
                        LayoutCoordinates coordinates = (LayoutCoordinates) L$1;
                        LambdaBase target = (LambdaBase) L$2;
                        // Both children are launched into the same scope, so they run concurrently
                        // and the surrounding coroutineScope in BringIntoViewNode.invoke waits for
                        // both; the second launch's Job is the result.
                        BuildersKt.launch(scope, null, null, new SettingsSaveCoroutines(node, coordinates, (Function0) target, null), 3);
                        BringIntoViewRequest request = (BringIntoViewRequest) L$3;
                        return BuildersKt.launch(scope, null, null, new SettingsWriteCoroutines(node, request, null, 1), 3);
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        ContentResolver contentResolver = ((Application) L$0).getContentResolver();
                        String fileName = ((MailAttachment) L$1).name;
                        String mimeType = ((EmailBodyPart) L$2).type;
                        byte[] bytes = (byte[]) L$3;
                        MailLabels labels = MailViewModel.DEFAULT_LABELS;
                        // With no dot the whole name is the base and the extension is empty; with
                        // several dots only the last one splits, e.g. archive.tar.gz gives base
                        // archive.tar and extension gz.
                        String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
                        String extension = StringsKt.substringAfterLast(fileName, '.', "");
                        Throwable failure = null;
                        // Try the plain name first, then numbered variants, until Downloads accepts one.
                        for (int attempt = 0; attempt < 9; attempt++) {
                            String displayName;
                            // Attempt 0 uses the name as given and later attempts number it:
                            // report.pdf becomes report (1).pdf up to report (8).pdf, and a name
                            // without extension becomes notes (1) and so on, for nine tries in
                            // all.
                            if (attempt == 0) {
                                displayName = fileName;
                            } else if (extension.length() == 0) {
                                displayName = baseName + " (" + attempt + ")";
                            } else {
                                displayName = baseName + " (" + attempt + ")." + extension;
                            }
                            ContentValues values = new ContentValues();
                            values.put("_display_name", displayName);
                            // A null MIME type is left out of the row rather than stored.
                            if (mimeType != null) {
                                values.put("mime_type", mimeType);
                            }
                            // The row is inserted as pending and only set to 0 after the bytes are
                            // written and the stream closed.
                            values.put("is_pending", Integer.valueOf(1));
                            Uri uri = null;
                            try {
                                // A SQLiteConstraintException is remembered and the loop tries the
                                // next name; a null uri also moves on but leaves failure
                                // unchanged.
                                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                            } catch (SQLiteConstraintException e) {
                                failure = e;
                            }
                            if (uri != null) {
                                write: {
                                    OutputStream stream;
                                    try {
                                        stream = contentResolver.openOutputStream(uri);
                                        // A null stream is turned into an exception so it follows
                                        // the same cleanup path as other open failures.
                                        if (stream == null) {
                                            throw new IllegalStateException("no output stream");
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break write;
                                    }
                                    try {
                                        stream.write(bytes);
                                    } catch (Throwable e) {
                                        // On a write failure closeFinally closes the stream,
                                        // adding any close error to the write error, and the write
                                        // error is kept as failure.
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableKt.closeFinally(stream, e);
                                                throw rethrown;
                                            } catch (Throwable closeFailure) {
                                                failure = closeFailure;
                                                break write;
                                            }
                                        }
                                    }
                                    // Publishing happens only after close succeeds; the returned
                                    // name is the one actually stored, which may be a numbered
                                    // variant.
                                    try {
                                        stream.close();
                                        ContentValues published = new ContentValues();
                                        published.put("is_pending", Integer.valueOf(0));
                                        contentResolver.update(uri, published, null, null);
                                        return displayName;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                // Any failed write removes the half-created row; an error from the
                                // delete itself is discarded so the original failure is what
                                // surfaces.
                                try {
                                    contentResolver.delete(uri, null, null);
                                } catch (Throwable e) {
                                    ResultKt.createFailure(e);
                                }
                                // Only constraint violations lead to another attempt; any other
                                // failure ends the save at once.
                                if (!(failure instanceof SQLiteConstraintException)) {
                                    throw failure;
                                }
                            }
                        }
                        // failure is still null only when every insert returned null without
                        // throwing; otherwise it holds the last constraint violation, which is
                        // thrown after the nine attempts.
                        if (failure == null) {
                            String message = "Downloads rejected ".concat(fileName);
                            failure = new IllegalStateException(message);
                        }
                        throw failure;
                    }
                case 2:
                    {
                        DavClient client = (DavClient) L$2;
                        ResultKt.throwOnFailure(result);
                        String uid = (String) L$0;
                        // Resolves a UID to the URL of the matching event; a blank UID, an
                        // unparsable collection URL, a failed REPORT or no usable response all
                        // give null.
                        if (!StringsKt.isBlank(uid)) {
                            String collectionUrl = (String) L$1;
                            HttpUrl url = null;
                            try {
                                HttpUrl.Builder builder = new HttpUrl.Builder();
                                // A collectionUrl the builder rejects with
                                // IllegalArgumentException leaves url null.
                                builder.parse(null, collectionUrl);
                                url = builder.build();
                            } catch (IllegalArgumentException ignored) {}
                            if (url != null) {
                                // The query asks only for each match's getetag and filters VEVENT
                                // components by UID with the i;octet collation, which compares
                                // bytes exactly; the UID is XML-escaped so characters such as < or
                                // & cannot break the body.
                                String queryOpen = "<C:calendar-query xmlns:D=\"DAV:\" xmlns:C=\"" + DavServiceKind.CALENDAR.namespace + "\">";
                                String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + queryOpen
                                        + "<D:prop><D:getetag/></D:prop><C:filter><C:comp-filter name=\"VCALENDAR\"><C:comp-filter name=\"VEVENT\"><C:prop-filter name=\"UID\"><C:text-match collation=\"i;octet\">"
                                        + DavXml.escape(DavClient.Companion, uid)
                                        + "</C:text-match></C:prop-filter></C:comp-filter></C:comp-filter></C:filter></C:calendar-query>";
                                DavCredentials credentials = (DavCredentials) L$3;
                                Object reportResult;
                                try {
                                    // Exceptions from the REPORT call are folded into a failure
                                    // value and then treated as no result.
                                    reportResult = client.report(url, credentials, body);
                                } catch (Throwable e) {
                                    reportResult = ResultKt.createFailure(e);
                                }
                                // A successful REPORT result is cast to DavMultiStatus; a failure
                                // value becomes null.
                                DavMultiStatus multiStatus = (DavMultiStatus) (reportResult instanceof Result.Failure ? null : reportResult);
                                if (multiStatus != null) {
                                    String collectionPath = StringsKt.trimEnd(url.encodedPath(), '/');
                                    Iterator iterator = multiStatus.responses.iterator();
                                    Object match;
                                    String href;
                                    String status;
                                    // Skip missing or deleted entries and the collection itself.
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                        DavResponse entry = (DavResponse) match;
                                        // Trailing slashes are removed from both sides before
                                        // comparing, so with collection path /cal/home/ an href
                                        // /CAL/home matches case-insensitively and is skipped,
                                        // while /cal/home/abc.ics is kept; a null status counts as
                                        // live.
                                        href = StringsKt.trimEnd(entry.href, '/');
                                        status = entry.status;
                                    } while (status != null && StringsKt.contains(status, " 404", false)
                                            || status != null && StringsKt.contains(status, " 410", false) || StringsKt.isBlank(href)
                                            || href.equalsIgnoreCase(collectionPath));
                                    DavResponse response = (DavResponse) match;
                                    // Only the first response that passes the filter is used;
                                    // later matches are ignored.
                                    if (response != null) {
                                        Object resolved;
                                        try {
                                            // The href, possibly relative, is resolved against the
                                            // collection URL; if resolution throws, the result
                                            // stays null.
                                            resolved = DavClient.resolve(url, response.href).url;
                                        } catch (Throwable e) {
                                            resolved = ResultKt.createFailure(e);
                                        }
                                        if (!(resolved instanceof Result.Failure)) {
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
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        // Builds one token request of the OAuth device authorization grant: the
                        // device code and client id are sent form-encoded to the metadata's token
                        // endpoint.
                        FormFields fields = new FormFields(4);
                        fields.add("grant_type", "urn:ietf:params:oauth:grant-type:device_code");
                        fields.add("device_code", (String) L$0);
                        fields.add("client_id", (String) L$1);
                        FormBody form = new FormBody((ArrayList) fields.names, (ArrayList) fields.values);
                        TextLayoutHelper requestBuilder = new TextLayoutHelper();
                        requestBuilder.url(((OAuthMetadata) L$2).tokenEndpoint);
                        requestBuilder.method("POST", form);
                        requestBuilder.header("Accept", "application/json");
                        Request request = new Request(requestBuilder);
                        OAuthErrorParser oauth = (OAuthErrorParser) L$3;
                        Object outcome;
                        exchange: {
                            Throwable error;
                            failed: {
                                Response response;
                                try {
                                    OkHttpClient client = oauth.httpClient;
                                    // The call runs synchronously on the parser's OkHttpClient,
                                    // blocking this coroutine's thread until the response arrives;
                                    // a thrown exception skips to the failure mapping below.
                                    response = new RealCall(client, request).execute();
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                try {
                                    ResponseBody responseBody = response.body;
                                    String text;
                                    if (responseBody != null) {
                                        text = responseBody.string();
                                    } else {
                                        text = null;
                                    }
                                    // A missing or null body is read as the empty string so the
                                    // parsing below never sees null.
                                    if (text == null) {
                                        text = "";
                                    }
                                    // Any 2xx reply is decoded as tokens; a body that does not
                                    // decode throws and ends up as a FailedResult carrying the
                                    // decoder's message.
                                    if (response.isSuccessful) {
                                        JsonFormat json = oauth.json;
                                        OAuthTokens tokens = (OAuthTokens) json.decodeFromString(text,
                                                (KSerializer) OAuthTokens.Companion.serializer());
                                        outcome = new AuthSuccess(tokens);
                                    } else {
                                        // When parseError returns null, neither poll code matches
                                        // and the reply falls to the HTTP status fallback.
                                        OAuthError oauthError = oauth.parseError(text);
                                        String code;
                                        if (oauthError != null) {
                                            code = oauthError.error;
                                        } else {
                                            code = null;
                                        }
                                        // These two error codes tell the caller to poll again,
                                        // slow_down asking for a longer interval as the device
                                        // grant defines.
                                        if (Intrinsics.areEqual(code, "authorization_pending")) {
                                            outcome = PollPending.INSTANCE;
                                        } else if (Intrinsics.areEqual(code, "slow_down")) {
                                            outcome = PollSlowDown.INSTANCE;
                                        } else {
                                            // With no parsed error the code is built from the HTTP
                                            // status, e.g. a 502 reply gives http_502 and an empty
                                            // message.
                                            String errorCode = oauthError != null ? oauthError.error : "http_" + response.code;
                                            String description;
                                            if (oauthError != null) {
                                                description = oauthError.description;
                                            } else {
                                                description = null;
                                            }
                                            String message = description == null ? "" : description;
                                            String uri = oauthError != null ? oauthError.uri : null;
                                            outcome = new FailedResult(errorCode, message, uri);
                                        }
                                    }
                                } catch (Throwable e) {
                                    // On any error while reading or decoding, closeFinally closes
                                    // the response and the original error is kept as the failure.
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            CloseableKt.closeFinally(response, e);
                                            throw rethrown;
                                        } catch (Throwable closeFailure) {
                                            error = closeFailure;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    // If close itself throws on the success path, that error
                                    // replaces the outcome already computed.
                                    response.close();
                                    break exchange;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            outcome = ResultKt.createFailure(error);
                        }
                        // Transport, decoding and close errors all become a FailedResult that
                        // takes the exception message, or network error when there is none, where
                        // the error code goes; the description is empty and there is no uri.
                        Throwable failure = Result.exceptionOrNull(outcome);
                        if (failure != null) {
                            String message = failure.getMessage();
                            String reason = message == null ? "network error" : message;
                            outcome = new FailedResult(reason, "", null);
                        }
                        return outcome;
                    }
                default:
                    {
                        Map entryStates = (Map) L$1;
                        NavHostController controller = (NavHostController) L$0;
                        ResultKt.throwOnFailure(result);
                        TransitionState transition = (TransitionState) this.p$;
                        Object current = transition.current.get();
                        MutableValue target = transition.target;
                        // Runs only once the transition has settled, meaning its current state
                        // equals its target, and the controller's current entry is absent or is
                        // that target; then every entry in the held list is marked complete.
                        if (Intrinsics.areEqual(current, target.getValue())
                                && ((NavBackStackEntry) controller.currentEntry.getValue() == null
                                        || Intrinsics.areEqual(target.getValue(), (NavBackStackEntry) controller.currentEntry.getValue()))) {
                            Iterable entries = (List) ((ValueHolder) L$2).getValue();
                            Navigator navigator = (ComposeNavigator) L$3;
                            for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                                navigator.getState().markComplete(entry);
                            }
                            // Keys are collected first and removed in a second pass, since
                            // removing from a standard Java map while iterating its entrySet
                            // throws ConcurrentModificationException; e.g. keys a, b, c with
                            // target id b leave only b.
                            LinkedHashMap stale = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) entryStates.entrySet()) {
                                if (!Intrinsics.areEqual(entry.getKey(), ((NavBackStackEntry) target.getValue()).id)) {
                                    stale.put(entry.getKey(), entry.getValue());
                                }
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) stale.entrySet()) {
                                entryStates.remove(entry.getKey());
                            }
                        }
                        // The navigation branch always completes with Unit, whether or not the
                        // transition had settled.
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Every exception, checked or not, leaves invokeSuspend unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor used by create for kinds 1 and 4, where the receiver is set at
     * construction rather than afterwards.
     */
    public SyncWorker(Object receiver, Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        p$ = receiver;
        L$0 = first;
        L$1 = second;
        L$2 = third;
        L$3 = fourth;
    }

    /**
     * Constructor for kinds 2 and 3, whose first two arguments are strings; p$ is left for create
     * to fill.
     */
    public SyncWorker(String first, String second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        L$0 = first;
        L$1 = second;
        L$2 = third;
        L$3 = fourth;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
