/*
 * Runs one of eleven small coroutine bodies, picked by the stage byte: clearing a flag, launching
 * two child jobs, downloading an attachment, picking a nearest character, building calendar
 * labels, publishing message lists, applying a pending sync selection, fetching a JMAP session,
 * refreshing an OAuth token, requesting device authorization, and sending a message over SMTP.
 * Control always runs invoke, then create, then invokeSuspend. invoke receives the scope and
 * continuation, create copies the four captured slots into a fresh instance of the same stage, and
 * invokeSuspend switches on stage to run that body. The slots first to fourth hold different types
 * per stage, so every constructor and create case must put each value in the slot its body reads.
 * The SMTP body drives the three static helpers, which share a reader and a writer held in two
 * separate holders.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.SyncSelection;
import app.lansalin.core.jmap.DeviceAuthorization;
import app.lansalin.core.jmap.OAuthMetadata;
import app.lansalin.core.jmap.OAuthTokens;
import app.lansalin.core.jmap.model.JmapSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import kotlinx.serialization.KSerializer;

public final class MailServiceTask extends SuspendLambdaBase implements Function2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final byte stage;
    /**
     * Captured values whose type depends on stage; the casts in create and invokeSuspend define
     * which type goes in which slot.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Not final because stages 1, 7 and 10 are built without it and create then stores the
     * coroutine scope here, which their bodies read back as first.
     */
    public Object first;

    /**
     * Builds the stage 6 body. The first state goes into fourth and the second into third;
     * create's case 6 passes fourth and third back in that crossed order, so a copy keeps every
     * value in the same slot.
     */
    public MailServiceTask(AccountStore accountStore, Task task, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.stage = 6;
        this.first = accountStore;
        this.second = task;
        this.fourth = mutableState;
        this.third = mutableState2;
    }

    // Reads one SMTP reply, skipping the continuation lines of a multi-line reply ("250-...").
    public static final String readReply(ExpansionState connection) throws IOException, SmtpException {
        // The reader side of an SMTP connection is stored as an untyped stream, so it is cast on
        // each use.
        BufferedReader bufferedReader = (BufferedReader) connection.stream;
        String readLine = bufferedReader.readLine();
        // End of stream before any reply line means the server hung up, which is reported as an
        // SMTP failure rather than returned as null.
        if (readLine == null) {
            throw new SmtpException("Connection closed");
        }
        // A fourth character of '-' marks a line that more lines follow, so only the last line is
        // returned: "250-PIPELINING" then "250 OK" yields "250 OK". If the stream ends inside a
        // multi-line reply, the last line read is returned.
        while (readLine.length() >= 4 && readLine.charAt(3) == '-') {
            String next = ((BufferedReader) connection.stream).readLine();
            if (next == null) {
                break;
            }
            readLine = next;
        }
        return readLine;
    }

    /**
     * Appends CRLF, encodes as UTF-8 and flushes at once, so the command is on the wire before the
     * caller blocks reading the reply.
     */
    public static final void sendLine(ExpansionState connection, String command) throws IOException {
        OutputStream stream = (OutputStream) connection.stream;
        byte[] bytes = (command + "\r\n").getBytes(Charsets.UTF_8);
        stream.write(bytes);
        ((OutputStream) connection.stream).flush();
    }

    /**
     * Reads one full reply and returns quietly when it starts with expectedPrefix; otherwise
     * throws an exception built from the stage label and the reply text, so the message shows
     * which protocol step failed.
     */
    public static final void expectReply(ExpansionState connection, String expectedPrefix, String stage) throws IOException, SmtpException {
        String a = readReply(connection);
        if (StringsJvm.startsWith(a, expectedPrefix, false)) {
            return;
        }
        throw new SmtpException(app.util.OidHelper.join(stage, ": ", a));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                MailServiceTask mailServiceTask = (MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                mailServiceTask.invokeSuspend(unit);
                return unit;
            case 1:
                MailServiceTask mailServiceTask2 = (MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit2 = Unit.INSTANCE;
                mailServiceTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                MailServiceTask mailServiceTask3 = (MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                mailServiceTask3.invokeSuspend(unit3);
                return unit3;
            case 4:
                return ((MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                MailServiceTask mailServiceTask4 = (MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit4 = Unit.INSTANCE;
                mailServiceTask4.invokeSuspend(unit4);
                return unit4;
            case 6:
                return ((MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                MailServiceTask mailServiceTask5 = (MailServiceTask) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit5 = Unit.INSTANCE;
                mailServiceTask5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.stage) {
            case 0:
                return new MailServiceTask((SendTarget) this.first, (ComposeDraft) this.second, (Destination) this.third, (MutableState) this.fourth, continuation, (byte) 0);
            case 1:
                MailServiceTask mailServiceTask = new MailServiceTask((SessionSource) this.second, (SessionSink) this.third, (OutputTransformation) this.fourth, continuation, (byte) 1);
                mailServiceTask.first = obj;
                return mailServiceTask;
            case 2:
                return new MailServiceTask((String) this.first, (DavClient) this.second, (String) this.third, (RemoteKey) this.fourth, continuation, (byte) 2);
            case 3:
                return new MailServiceTask((Integer) this.first, (Function1) this.second, (Set) this.third, (List) this.fourth, continuation, (byte) 3);
            case 4:
                return new MailServiceTask((MailViewModel) this.first, (CalendarEntry) this.second, (List) this.third, (ZoneId) this.fourth, continuation, (byte) 4);
            case 5:
                // The stage 5 constructor stores its second argument in fourth and its third and
                // fourth in second and third, so passing fourth, second, third here restores the
                // original layout.
                return new MailServiceTask((MailContentState) this.first, (MutableState) this.fourth, (MutableState) this.second, (MutableState) this.third, continuation);
            case 6:
                return new MailServiceTask((AccountStore) this.first, (Task) this.second, (MutableState) this.fourth, (MutableState) this.third, continuation);
            case 7:
                MailServiceTask mailServiceTask2 = new MailServiceTask((String) this.second, (JmapCredentials) this.third, (JmapClient) this.fourth, continuation, (byte) 7);
                mailServiceTask2.first = obj;
                return mailServiceTask2;
            case 8:
                return new MailServiceTask((String) this.first, (String) this.second, (String) this.third, (OAuthScope) this.fourth, continuation, (byte) 8);
            case 9:
                return new MailServiceTask((OAuthMetadata) this.first, (String) this.second, (String) this.third, (OAuthScope) this.fourth, continuation, (byte) 9);
            default:
                MailServiceTask mailServiceTask3 = new MailServiceTask((ServerSettings) this.second, (app.mail.sync.TlsSupport) this.third, (OutgoingMessage) this.fourth, continuation, (byte) 10);
                mailServiceTask3.first = obj;
                return mailServiceTask3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked exceptions from sockets and HTTP calls are caught once at the end and rethrown
        // unchanged.
        try {
            boolean z = false;
            byte b = this.stage;
            Unit unit = Unit.INSTANCE;
            int i = 0;
            switch (b) {
                case 0:
                    // Rethrows a failure passed in as the resume value before the body runs, the
                    // same as in every other stage.
                    ResultKt.throwOnFailure(obj);
                    // The flag in fourth is set to false when at least one of the three targets is
                    // present; with all three null it is left untouched.
                    if (((SendTarget) this.first) != null || ((ComposeDraft) this.second) != null || ((Destination) this.third) != null) {
                        ((MutableState) this.fourth).setValue(Boolean.FALSE);
                    }
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    SessionSource sessionSource = (SessionSource) this.second;
                    SessionSink sessionSink = (SessionSink) this.third;
                    // Both children start UNDISPATCHED, so each runs on the current thread until
                    // its first suspension before launch returns; the session child is started
                    // before the body child.
                    ComposeUtils.launch$default(coroutineScope, null, coroutineStart, new SessionCoroutine(sessionSource, sessionSink, null, (byte) 0), 1);
                    ComposeUtils.launch$default(coroutineScope, null, coroutineStart, new BodyCoroutine(sessionSource, (OutputTransformation) this.fourth, null, (byte) 14), 1);
                    return unit;
                case 2:
                    DavClient davClient = (DavClient) this.second;
                    ResultKt.throwOnFailure(obj);
                    String str = (String) this.first;
                    // The URL is trimmed before parsing, while the error message below quotes the
                    // string as it came in.
                    String obj2 = StringUtils.trim(str).toString();
                    ParsedUrl build = null;
                    try {
                        UrlBuilder urlBuilder = new UrlBuilder();
                        // A malformed URL makes the builder throw IllegalArgumentException, which
                        // leaves build null and turns into the "Bad attachment URL" error.
                        urlBuilder.parse(null, obj2);
                        build = urlBuilder.build();
                    } catch (IllegalArgumentException e) {
                    }
                    if (build == null) {
                        throw new HttpException("Bad attachment URL: ".concat(str));
                    }
                    String str2 = (String) this.third;
                    // The account's credentials are only sent to the server's own host over HTTPS.
                    if (build.isSecure()) {
                        // A blank server URL counts as no server URL, so no credentials are
                        // attached.
                        if (StringUtils.isBlank(str2)) {
                            str2 = null;
                        }
                        String str3 = str2;
                        if (str3 != null) {
                            Object hostResult;
                            try {
                                // Parsing the server URL can throw; the failure is wrapped and
                                // then treated as no host, which also leaves z false.
                                hostResult = DavClient.parseUrl(str3).host;
                            } catch (Throwable th) {
                                hostResult = new ResultFailure(th);
                            }
                            String str4 = (String) (hostResult instanceof ResultFailure ? null : hostResult);
                            if (str4 != null) {
                                // Matches the same host or any subdomain, ignoring case. With
                                // server host example.org, an attachment on files.example.org
                                // matches through the ".example.org" suffix, while badexample.org
                                // does not, because the dot is required.
                                z = build.host.equalsIgnoreCase(str4) || StringsJvm.endsWith(build.host, ".".concat(str4), true);
                            }
                        }
                    }
                    ContactStore builder = new ContactStore((byte) 8);
                    builder.resolver = build;
                    // A GET with no body; z decides below whether the account's authorization
                    // header is added.
                    builder.setMethod("GET", null);
                    RemoteKey remoteKey = (RemoteKey) this.fourth;
                    if (z) {
                        builder.putValue("Authorization", remoteKey.headerValue());
                    }
                    HttpRequest request = new HttpRequest(builder);
                    // A client derived from the DAV client's, with redirects followed, is used for
                    // this single download.
                    HttpClientBuilder clientBuilder = davClient.httpClient.newBuilder();
                    clientBuilder.followRedirects = true;
                    HttpClient httpClient = new HttpClient(clientBuilder);
                    HttpResponse execute = new HttpCall(httpClient, request).execute();
                    int code = execute.code;
                    app.mail.mime.NamedBytes namedBytes;
                    try {
                        // A non-success status becomes an HttpException carrying the server's
                        // error message and the status code.
                        if (!execute.successful) {
                            String e = DavClient.errorMessage(execute);
                            Integer valueOf = Integer.valueOf(code);
                            throw new HttpException(e, valueOf);
                        }
                        ResponseBody body = execute.body;
                        if (body == null) {
                            Integer valueOf2 = Integer.valueOf(code);
                            throw new HttpException("Empty attachment body", valueOf2);
                        }
                        // The body is rejected by its declared length before any byte is read; the
                        // limit is 25165824 bytes, which is 24 MiB.
                        if (body.contentLength() > 25165824L) {
                            String str5 = "Attachment is too large (" + body.contentLength() + " bytes)";
                            throw new HttpException(str5);
                        }
                        byte[] B = GZIPKt.readBytes(new ByteStreamReader(body.source().inputStream()));
                        String header = execute.headers.get("Content-Type");
                        String contentType = null;
                        if (header != null) {
                            // Keeps only the media type before the first ';', trimmed:
                            // "text/plain; charset=utf-8" gives "text/plain". A header without ';'
                            // is used whole, and a blank result leaves the type null.
                            String obj3 = StringUtils.trim(StringUtils.substringBefore(header, ';', header)).toString();
                            if (obj3 != null && !StringUtils.isBlank(obj3)) {
                                contentType = obj3;
                            }
                        }
                        namedBytes = new app.mail.mime.NamedBytes(contentType, B);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(execute, th);
                        }
                    }
                    // The success path closes the response only after the bytes and the content
                    // type have been copied out.
                    execute.close();
                    return namedBytes;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    Integer num = (Integer) this.first;
                    // A null index means nothing to match, so the callback is not invoked.
                    if (num != null) {
                        Function1 function1 = (Function1) this.second;
                        Character findNearestMatch = CharacterMatcher.findNearestMatch((Set) this.third, (List) this.fourth, num.intValue());
                        // The callback fires only when a nearest character exists; no match leaves
                        // the caller's state unchanged.
                        if (findNearestMatch != null) {
                            function1.invoke(findNearestMatch);
                        }
                    }
                    return unit;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    MailViewModel mailViewModel = (MailViewModel) this.first;
                    // The formatters and label texts come from the view model and are built once
                    // per run.
                    CalendarFormats formats = mailViewModel.buildCalendarFormats();
                    CalendarEntry entry = (CalendarEntry) this.second;
                    List events = (List) this.third;
                    ZoneId zone = (ZoneId) this.fourth;
                    List labels;
                    // Only timed entries that stay within one day get labels; all-day and
                    // multi-day entries get an empty list.
                    if (!entry.allDay && !entry.isMultiDay()) {
                        DateTimeFormatter formatter = formats.dateFormatter;
                        long start = entry.startMillis;
                        Long endValue = entry.endMillis;
                        long end;
                        // A missing end is taken as the start, making the entry a point in time.
                        if (endValue != null) {
                            end = endValue;
                        } else {
                            end = start;
                        }
                        // An end before the start is clamped to the start: start 1000 with end 500
                        // gives the window 1000 to 1000.
                        long clampedEnd = end < start ? start : end;
                        ListSequence source = new ListSequence(events, (byte) 0);
                        // Events first pass the entry-specific predicate, then the range check in
                        // the given zone, and the survivors are mapped to labels in list order.
                        FilteringSequence matching = new FilteringSequence(source, true, new EventPredicate(entry, (byte) 11));
                        FilteringSequence inRange = new FilteringSequence(matching, true, new ZoneRangePredicate(zone, start, clampedEnd, (byte) 1));
                        labels = SequenceUtils.toList(new MappingSequence(inRange, new EventLabeler(formats, formatter, (byte) 6), (byte) 1));
                    } else {
                        labels = EmptyList.INSTANCE;
                    }
                    // At most three labels, followed by a summary of the rest.
                    if (labels.size() > 3) {
                        // Five labels give the first three plus the summary built with extra = 2.
                        int extra = labels.size() - 3;
                        labels = ListUtils.append(ListUtils.take(labels, 3), formats.labels.moreLabel(extra));
                    }
                    return labels;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    MailContentState mailContentState = (MailContentState) this.first;
                    // A null content state leaves all three states unchanged.
                    if (mailContentState != null) {
                        List list = (List) mailContentState.humans;
                        BundleInfo bundleInfo = (BundleInfo) mailContentState.bundle;
                        List list2 = bundleInfo != null ? (List) bundleInfo.items : null;
                        // A missing bundle is treated as an empty list, so the second state is
                        // always set to a list.
                        if (list2 == null) {
                            list2 = EmptyList.INSTANCE;
                        }
                        MutableState mutableState = (MutableState) this.fourth;
                        // The humans list and the bundle items are published before their ids are
                        // merged into the third state.
                        mutableState.setValue(list);
                        ((MutableState) this.second).setValue(list2);
                        ArrayList merge = ListUtils.merge(list, list2);
                        // A LinkedHashSet drops duplicate ids and keeps the order in which they
                        // first appear.
                        Collection collection = new LinkedHashSet<>();
                        int size = merge.size();
                        int index = 0;
                        while (index < size) {
                            Object item = merge.get(index);
                            index++;
                            collection.add(((MessageItem) item).id);
                        }
                        MutableState mutableState2 = (MutableState) this.third;
                        // The new ids are combined through ListUtils.union with the set already
                        // held, and the result replaces the third state's value.
                        mutableState2.setValue(ListUtils.union((Iterable) (Set) mutableState2.getValue(), collection));
                    }
                    return unit;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    MutableState state = (MutableState) this.fourth;
                    Unit result;
                    // Until the state in fourth holds a SuccessState, nothing changes: the pending
                    // selection stays in place and the task is not run.
                    if (!(state.getValue() instanceof SuccessState)) {
                        result = Unit.INSTANCE;
                    } else {
                        // The pending selection is taken and cleared before it is applied, so it
                        // is consumed once even when no active account exists.
                        SyncSelection selection = (SyncSelection) ((MutableState) this.third).getValue();
                        ((MutableState) this.third).setValue(null);
                        String activeId = ((AccountStore) this.first).getActiveAccountId();
                        if (selection != null && activeId != null) {
                            AccountStore store = (AccountStore) this.first;
                            // Locking the store keeps the read, rebuild and write of the account
                            // list in one step for other code that locks the same store.
                            synchronized (store) {
                                Iterable accounts = store.getAccounts();
                                ArrayList updated = new ArrayList<>(CollectionUtils.sizeOrDefault(accounts, 10));
                                for (StoredAccount account : (Iterable<StoredAccount>) accounts) {
                                    // The account whose id equals the active id is replaced by a
                                    // copy carrying the pending selection; the others are kept as
                                    // they are, in the same order.
                                    if (GZIPKt.areEqual(account.id, activeId)) {
                                        account = StoredAccount.copy$default(account, null, null, null, false, null, null,
                                                null, null, 0, null, selection, false, null, null, null, null, null,
                                                null, false, null, null, 0L, null, null, null, 0, null, null, 0,
                                                null, null, false, 0L, false, -4097, 63);
                                    }
                                    updated.add(account);
                                }
                                store.setAccounts(updated);
                            }
                        }
                        ((Task) this.second).run();
                        result = Unit.INSTANCE;
                    }
                    return result;
                case 7:
                    JmapClient jmapClient = (JmapClient) this.fourth;
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(obj);
                    String str6 = (String) this.second;
                    JmapSession jmapSession;
                    // Loops until a session is parsed; a retry sets jmapSession to null, and every
                    // other path either parses a session or throws, so the loop runs at most
                    // twice.
                    do {
                        ContactStore builder2 = new ContactStore((byte) 8);
                        builder2.setUrl(str6);
                        // Each attempt builds a fresh request, so the Authorization header is sent
                        // again to whatever URL str6 holds by then.
                        builder2.putValue("Authorization", ((JmapCredentials) this.third).authorizationHeader());
                        builder2.putValue("Accept", "application/json");
                        builder2.setMethod("GET", null);
                        HttpRequest request2 = new HttpRequest(builder2);
                        HttpClient httpClient2 = jmapClient.httpClient;
                        HttpResponse execute2 = new HttpCall(httpClient2, request2).execute();
                        int code2 = execute2.code;
                        try {
                            ParsedUrl parsedUrl = (ParsedUrl) execute2.request.url;
                            // A redirect drops the Authorization header; retry once against the redirected URL.
                            if (i == 0 && code2 == 401 && execute2.priorResponse != null && !parsedUrl.url.equals(str6) && StringsJvm.startsWith(str6, parsedUrl.scheme + "://", false)) {
                                str6 = parsedUrl.url;
                                jmapSession = null;
                                i = 1;
                            } else {
                                ResponseBody body2 = execute2.body;
                                // The body is read before the status check, with an empty string
                                // standing in when there is no body.
                                String string = body2 != null ? body2.string() : null;
                                if (string == null) {
                                    string = "";
                                }
                                // A failure on the second attempt, including a repeated 401, ends
                                // here with the status code attached.
                                if (!execute2.successful) {
                                    String message = "Session request failed: HTTP " + code2 + " " + execute2.message;
                                    Integer valueOf3 = Integer.valueOf(code2);
                                    throw new JmapException(message, (Throwable) null, valueOf3, (String) null, 10);
                                }
                                Object parsed;
                                try {
                                    parsed = (JmapSession) jmapClient.json.decode(string, (KSerializer) JmapSession.Companion.serializer());
                                } catch (Throwable th2) {
                                    parsed = new ResultFailure(th2);
                                }
                                // A parse failure is wrapped in a JmapException that keeps the
                                // original cause.
                                Throwable failure = ResultValueKt.exceptionOrNull(parsed);
                                if (failure != null) {
                                    throw new JmapException("Could not parse JMAP session", failure, (Integer) null, (String) null, 12);
                                }
                                jmapSession = (JmapSession) parsed;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(execute2, th);
                            }
                        }
                        execute2.close();
                    } while (jmapSession == null);
                    // When the final session URL uses https, ignoring case, the session is rebuilt
                    // with its four endpoint URLs passed through UrlUtils.forceHttps; other fields
                    // are copied unchanged.
                    if (StringsJvm.startsWith(str6, "https://", true)) {
                        jmapSession = new JmapSession(jmapSession.accounts, jmapSession.primaryAccounts, jmapSession.capabilities, jmapSession.username, UrlUtils.forceHttps(jmapSession.apiUrl), UrlUtils.forceHttps(jmapSession.downloadUrl), UrlUtils.forceHttps(jmapSession.uploadUrl), UrlUtils.forceHttps(jmapSession.eventSourceUrl), jmapSession.state);
                    }
                    return jmapSession;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    InputViewHolder inputViewHolder = new InputViewHolder((byte) 20);
                    // Form fields for the refresh-token grant: the stored refresh token and the
                    // client id, posted to the token endpoint held in third.
                    inputViewHolder.add("grant_type", "refresh_token");
                    inputViewHolder.add("refresh_token", (String) this.first);
                    inputViewHolder.add("client_id", (String) this.second);
                    FormBody formBody = new FormBody((ArrayList) inputViewHolder.names, (ArrayList) inputViewHolder.values);
                    ContactStore builder3 = new ContactStore((byte) 8);
                    builder3.setUrl((String) this.third);
                    builder3.setMethod("POST", formBody);
                    builder3.putValue("Accept", "application/json");
                    HttpRequest request3 = new HttpRequest(builder3);
                    OAuthScope oAuthScope = (OAuthScope) this.fourth;
                    HttpClient httpClient3 = oAuthScope.httpClient;
                    HttpResponse execute3 = new HttpCall(httpClient3, request3).execute();
                    int code3 = execute3.code;
                    OAuthTokens oAuthTokens;
                    try {
                        ResponseBody body3 = execute3.body;
                        // The body is read before the status check, and a missing body counts as
                        // an empty string.
                        String string2 = body3 != null ? body3.string() : null;
                        if (string2 == null) {
                            string2 = "";
                        }
                        // A non-success status becomes a JmapException carrying the status code;
                        // the body text is not included in the message.
                        if (!execute3.successful) {
                            StringBuilder sb = new StringBuilder("Token refresh failed: HTTP ");
                            sb.append(code3);
                            Integer valueOf4 = Integer.valueOf(code3);
                            throw new JmapException(sb.toString(), (Throwable) null, valueOf4, (String) null, 10);
                        }
                        // On success the body is decoded straight into tokens with the scope's
                        // JSON settings.
                        oAuthTokens = (OAuthTokens) oAuthScope.json.decode(string2, (KSerializer) OAuthTokens.Companion.serializer());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(execute3, th);
                        }
                    }
                    execute3.close();
                    return oAuthTokens;
                case 9:
                    OAuthScope oAuthScope2 = (OAuthScope) this.fourth;
                    ResultKt.throwOnFailure(obj);
                    String str7 = ((OAuthMetadata) this.first).deviceAuthorizationEndpoint;
                    // Without a device-authorization endpoint in the metadata, the request fails
                    // before any network call.
                    if (str7 == null) {
                        throw new JmapException("Server has no device-authorization endpoint", (Throwable) null, (Integer) null, (String) null, 14);
                    }
                    InputViewHolder inputViewHolder2 = new InputViewHolder((byte) 20);
                    // The form carries the client id and the requested scope.
                    inputViewHolder2.add("client_id", (String) this.second);
                    inputViewHolder2.add("scope", (String) this.third);
                    FormBody formBody2 = new FormBody((ArrayList) inputViewHolder2.names, (ArrayList) inputViewHolder2.values);
                    ContactStore builder4 = new ContactStore((byte) 8);
                    builder4.setUrl(str7);
                    builder4.setMethod("POST", formBody2);
                    builder4.putValue("Accept", "application/json");
                    HttpRequest request4 = new HttpRequest(builder4);
                    HttpClient httpClient4 = oAuthScope2.httpClient;
                    HttpResponse execute4 = new HttpCall(httpClient4, request4).execute();
                    int code4 = execute4.code;
                    DeviceAuthorization deviceAuthorization;
                    try {
                        ResponseBody body4 = execute4.body;
                        String string3 = body4 != null ? body4.string() : null;
                        if (string3 == null) {
                            string3 = "";
                        }
                        // A non-success status becomes a JmapException carrying the status code.
                        if (!execute4.successful) {
                            StringBuilder sb2 = new StringBuilder("Device authorization failed: HTTP ");
                            sb2.append(code4);
                            Integer valueOf5 = Integer.valueOf(code4);
                            throw new JmapException(sb2.toString(), (Throwable) null, valueOf5, (String) null, 10);
                        }
                        // On success the body is decoded into the device authorization the caller
                        // shows to the user.
                        deviceAuthorization = (DeviceAuthorization) oAuthScope2.json.decode(string3, (KSerializer) DeviceAuthorization.Companion.serializer());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(execute4, th);
                        }
                    }
                    execute4.close();
                    return deviceAuthorization;
                default:
                    OutgoingMessage outgoingMessage = (OutgoingMessage) this.fourth;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(obj);
                    ServerSettings serverSettings = (ServerSettings) this.second;
                    String str8 = serverSettings.username;
                    String str9 = serverSettings.host;
                    int i6 = serverSettings.port;
                    // Opens a plain TCP connection first; TLS, when used, wraps this socket.
                    Socket socket = new Socket(str9, i6);
                    try {
                    SecurityMode security = serverSettings.security;
                    // In TLS mode the socket is wrapped and the handshake finishes before the
                    // greeting is read, so the whole session is encrypted. The true argument makes
                    // closing the wrapper also close the plain socket.
                    if (security == SecurityMode.TLS) {
                        app.mail.sync.TlsSupport.instance();
                        socket = app.mail.sync.TlsSupport.socketFactory.createSocket(socket, str9, i6, true);
                        // Hostname verification is switched on before the handshake, so the
                        // certificate is checked against the host name given.
                        ImapProtocolUtils.enableHostnameVerification((SSLSocket) socket);
                        ((SSLSocket) socket).startHandshake();
                    }
                    // Reader and writer sit in separate holders so that STARTTLS can swap both
                    // streams while the helpers keep using the same holders.
                    ExpansionState expansionState = new ExpansionState();
                    expansionState.stream = new BufferedReader(new InputStreamReader(socket.getInputStream(), Charsets.UTF_8));
                    ExpansionState expansionState2 = new ExpansionState();
                    OutputStream outputStream = socket.getOutputStream();
                    expansionState2.stream = outputStream;
                    // The server speaks first with 220; EHLO must follow it, and 250 confirms the
                    // greeting.
                    expectReply(expansionState, "220", "greeting");
                    sendLine(expansionState2, "EHLO [127.0.0.1]");
                    expectReply(expansionState, "250", "EHLO");
                    // After 220 the existing socket is wrapped and handshaken, both streams are
                    // rebuilt on the TLS socket, and EHLO is sent again because the session
                    // restarts after the upgrade.
                    if (security == SecurityMode.STARTTLS) {
                        sendLine(expansionState2, "STARTTLS");
                        expectReply(expansionState, "220", "STARTTLS");
                        app.mail.sync.TlsSupport.instance();
                        socket = app.mail.sync.TlsSupport.socketFactory.createSocket(socket, str9, i6, true);
                        ImapProtocolUtils.enableHostnameVerification((SSLSocket) socket);
                        ((SSLSocket) socket).startHandshake();
                        expansionState.stream = new BufferedReader(new InputStreamReader(socket.getInputStream(), Charsets.UTF_8));
                        OutputStream outputStream2 = socket.getOutputStream();
                        expansionState2.stream = outputStream2;
                        sendLine(expansionState2, "EHLO [127.0.0.1]");
                        expectReply(expansionState, "250", "EHLO (TLS)");
                    }
                    String str10 = serverSettings.accessToken;
                    // A stored access token selects XOAUTH2; without one the username and password
                    // go through AUTH LOGIN.
                    if (str10 != null) {
                        // The whole XOAUTH2 exchange fits in one line: the token is sent with the
                        // AUTH command itself.
                        sendLine(expansionState2, "AUTH XOAUTH2 ".concat(SaslTokens.buildXOAuth2Token(str8, str10)));
                        String a2 = readReply(expansionState);
                        // 235 means authenticated; any other reply ends the send with an exception
                        // that quotes that reply.
                        if (!StringsJvm.startsWith(a2, "235", false)) {
                            // On failure the server sends an error challenge that must be answered before the real reply.
                            if (StringsJvm.startsWith(a2, "334", false)) {
                                sendLine(expansionState2, "");
                                readReply(expansionState);
                            }
                            throw new SmtpException("AUTH XOAUTH2: ".concat(a2));
                        }
                    } else {
                        // AUTH LOGIN sends the username and then the password, each Base64-encoded
                        // as UTF-8 on its own line after a 334 prompt; the username "user" is sent
                        // as "dXNlcg==".
                        sendLine(expansionState2, "AUTH LOGIN");
                        expectReply(expansionState, "334", "AUTH");
                        Base64.Encoder encoder = Base64.getEncoder();
                        byte[] bytes = str8.getBytes(Charsets.UTF_8);
                        sendLine(expansionState2, encoder.encodeToString(bytes));
                        expectReply(expansionState, "334", "AUTH user");
                        String str11 = serverSettings.password;
                        Base64.Encoder encoder2 = Base64.getEncoder();
                        byte[] bytes2 = str11.getBytes(Charsets.UTF_8);
                        sendLine(expansionState2, encoder2.encodeToString(bytes2));
                        expectReply(expansionState, "235", "AUTH password");
                    }
                    // The envelope sender is the address extracted from the From value, wrapped in
                    // angle brackets.
                    sendLine(expansionState2, "MAIL FROM:<" + MimeMessageBuilder.extractAddress(outgoingMessage.from) + ">");
                    expectReply(expansionState, "250", "MAIL FROM");
                    // Recipients go out in to, cc, bcc order; every one must get 250, so one
                    // rejected address aborts the whole send.
                    Iterator it2 = ListUtils.merge(ListUtils.merge(outgoingMessage.to, outgoingMessage.cc), outgoingMessage.bcc).iterator();
                    while (it2.hasNext()) {
                        sendLine(expansionState2, "RCPT TO:<" + MimeMessageBuilder.extractAddress((String) it2.next()) + ">");
                        expectReply(expansionState, "250", "RCPT TO");
                    }
                    sendLine(expansionState2, "DATA");
                    // 354 invites the message body; from here on lines are raw message data until
                    // the lone dot.
                    expectReply(expansionState, "354", "DATA");
                    // The MIME text is split on CRLF and each line is written back with CRLF,
                    // without flushing until the terminator.
                    Iterator it3 = StringUtils.split(MimeMessageBuilder.toMimeString(outgoingMessage), new String[]{"\r\n"}).iterator();
                    while (it3.hasNext()) {
                        OutputStream outputStream3 = (OutputStream) expansionState2.stream;
                        String str12 = (String) it3.next();
                        String str13 = str12;
                        // Dot-stuffing, so a body line cannot end the DATA section early.
                        if (StringsJvm.startsWith(str12, ".", false)) {
                            str13 = ".".concat(str12);
                        }
                        byte[] bytes3 = (str13 + "\r\n").getBytes(Charsets.UTF_8);
                        outputStream3.write(bytes3);
                    }
                    OutputStream outputStream4 = (OutputStream) expansionState2.stream;
                    // A line holding only a dot ends the data; the flush pushes the buffered body
                    // and the terminator together.
                    byte[] bytes4 = ".\r\n".getBytes(Charsets.UTF_8);
                    outputStream4.write(bytes4);
                    ((OutputStream) expansionState2.stream).flush();
                    // The 250 after the terminator is the server accepting the message; only after
                    // it does the send count as done.
                    expectReply(expansionState, "250", "message body");
                    // Failures while sending QUIT or closing are ignored because the message has
                    // already been accepted; no reply to QUIT is read.
                    try {
                        sendLine(expansionState2, "QUIT");
                    } catch (Throwable unused) {
                    }
                    try {
                        socket.close();
                    } catch (Throwable unused2) {
                    }
                    return unit;
                    } catch (Throwable smtpFailure) {
                        try {
                            socket.close();
                        } catch (Throwable unused3) {
                        }
                        throw smtpFailure;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so nothing is returned; writing throw here satisfies the
            // compiler that the method ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the stage 5 body; the states land crossed in fourth, second and third, matching the
     * order create's case 5 passes them.
     */
    public MailServiceTask(MailContentState mailContentState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.stage = 5;
        this.first = mailContentState;
        this.fourth = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Used for stages 1, 7 and 10, which leave first null until create stores the coroutine scope
     * there.
     */
    public MailServiceTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * Used for the stages that capture four values, with the stage given explicitly.
     */
    public MailServiceTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave invokeSuspend without a throws clause;
        // the cast is never checked at runtime.
        throw (T) thrown;
    }
}
