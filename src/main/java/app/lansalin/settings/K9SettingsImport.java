/*
 * Parses a settings export XML into an ImportResult that holds three things: the IMAP accounts
 * that can be imported, the skipped accounts with their reasons, and the names of accounts whose
 * connection security needs checking. parseSettingsFile configures the DOM parser, checks the root
 * element and hands each account element to parseAccount. Any exception from parseAccount becomes
 * a MALFORMED skip. parseAccount reads the incoming server, the outgoing server and the identities
 * through getChildElements, getChildText and getValueByKey, which search only direct children and
 * return "" rather than null. The class holds no state, so every method can be called on its own.
 */
package app.lansalin.settings;

import account.AccountImportResult;
import account.AccountSkip;
import account.AuthType;
import account.ConnectionSecurity;
import account.ImportResult;
import account.ImportedAccount;
import account.MailProtocol;
import account.SkipReason;
import account.Skipped;
import app.lansalin.AppOutlines;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads another mail app's (K-9) settings export: its IMAP accounts with identities, and the
 * accounts skipped or whose connection security needs checking. Moved verbatim out of
 * SettingsUtils (an R8 group of unrelated helpers), which keeps one-line delegations.
 */
public final class K9SettingsImport {

    /**
     * Only static helpers live here, so no instance is made.
     */
    private K9SettingsImport() {
    }

    /**
     * Maps a security name case-insensitively: SSL_TLS_REQUIRED gives TLS, STARTTLS_REQUIRED gives
     * STARTTLS, and anything else, including "", returns the caller's fallback. For example
     * "starttls_required" gives STARTTLS, and "NONE" with fallback TLS gives TLS.
     */
    public static ConnectionSecurity parseConnectionSecurity(String str, ConnectionSecurity connectionSecurity) {
        ConnectionSecurity connectionSecurity2;
        // Locale.ROOT keeps upper-casing independent of the device locale, so the comparisons
        // below behave the same everywhere.
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        switch (upperCase) {
            case "SSL_TLS_REQUIRED":
                connectionSecurity2 = ConnectionSecurity.TLS;
                return connectionSecurity2;
            case "STARTTLS_REQUIRED":
                connectionSecurity2 = ConnectionSecurity.STARTTLS;
                return connectionSecurity2;
            default:
                return connectionSecurity;
        }
    }

    /**
     * Returns the trimmed text of the first direct child <value> whose key attribute equals key.
     * It returns "" when element is null or no such child exists. For example <value
     * key="signature"> Hi </value> gives "Hi".
     */
    public static String getValueByKey(Element element, String key) {
        String text = null;
        if (element != null) {
            Iterator<Element> it = getChildElements(element).iterator();
            Element match = null;
            while (it.hasNext()) {
                Element next = it.next();
                // The first match wins; later <value> elements with the same key are ignored.
                if (Intrinsics.areEqual(next.getTagName(), "value") && Intrinsics.areEqual(next.getAttribute("key"), key)) {
                    match = next;
                    break;
                }
            }
            if (match != null) {
                String textContent = match.getTextContent();
                if (textContent != null) {
                    text = StringsKt.trim((CharSequence) textContent).toString();
                }
            }
        }
        return text == null ? "" : text;
    }

    /**
     * True only for the two names that parseConnectionSecurity maps to an encrypted mode, compared
     * case-insensitively; "" and every other name give false.
     */
    public static boolean isSecureSecurityMode(String str) {
        String upperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase.equals("SSL_TLS_REQUIRED") || upperCase.equals("STARTTLS_REQUIRED");
    }

    /**
     * Collects only the element nodes among the direct children, in document order. Text, comment
     * and other node types are dropped, and grandchildren are not visited.
     */
    public static ArrayList<Element> getChildElements(Element element) {
        ArrayList<Element> arrayList = new ArrayList<>();
        NodeList childNodes = element.getChildNodes();
        int length = childNodes.getLength();
        for (int i = 0; i < length; i++) {
            Node nodeItem = childNodes.item(i);
            // Type 1 is the DOM element node type.
            if (nodeItem.getNodeType() == 1) {
                arrayList.add((Element) nodeItem);
            }
        }
        return arrayList;
    }

    /**
     * Returns the trimmed text of the first direct child whose tag name is str, or "" when there
     * is none. Text inside nested elements of that child is included, because getTextContent joins
     * all descendant text.
     */
    public static String getChildText(Element element, String str) {
        Element match;
        String textContent;
        Iterator<Element> it = getChildElements(element).iterator();
        while (true) {
            if (it.hasNext()) {
                Element next = it.next();
                if (Intrinsics.areEqual(next.getTagName(), str)) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        if (match == null || (textContent = match.getTextContent()) == null) {
            return "";
        }
        return StringsKt.trim((CharSequence) textContent).toString();
    }

    /**
     * Throws IllegalArgumentException when the root element is not k9settings, and lets parser and
     * I/O exceptions through. A failure inside one account never aborts the import.
     */
    public static ImportResult parseSettingsFile(InputStream inputStream) throws IOException, ParserConfigurationException, SAXException {
        Object result;
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Each feature is set in its own try, so a parser that rejects one setting still receives
        // the rest; the caught failures are discarded. Together the settings turn off DOCTYPE
        // declarations, external general and parameter entities, XInclude and entity-reference
        // expansion.
        try {
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        try {
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
        try {
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Throwable th3) {
            kotlin.ResultKt.createFailure(th3);
        }
        try {
            documentBuilderFactory.setXIncludeAware(false);
        } catch (Throwable th4) {
            kotlin.ResultKt.createFailure(th4);
        }
        try {
            documentBuilderFactory.setExpandEntityReferences(false);
        } catch (Throwable th5) {
            kotlin.ResultKt.createFailure(th5);
        }
        Element element = documentBuilderFactory.newDocumentBuilder().parse(inputStream).getDocumentElement();
        if (element == null || !Intrinsics.areEqual(element.getTagName(), "k9settings")) {
            throw new IllegalArgumentException("Not a K-9 settings file");
        }
        ArrayList accounts = new ArrayList();
        ArrayList unverifiedSecurityNames = new ArrayList();
        ArrayList skipped = new ArrayList();
        // Only the first direct <accounts> child is used; any later one is ignored.
        Iterator<Element> it = getChildElements(element).iterator();
        Element accountsElement = null;
        while (true) {
            if (it.hasNext()) {
                Element next = it.next();
                if (next.getTagName().equals("accounts")) {
                    accountsElement = next;
                    break;
                }
            } else {
                break;
            }
        }
        List<Element> accountElements = null;
        if (accountsElement != null) {
            ArrayList<Element> matching = new ArrayList<>();
            for (Element child : getChildElements(accountsElement)) {
                if (child.getTagName().equals("account")) {
                    matching.add(child);
                }
            }
            accountElements = matching;
        }
        // A file without <accounts>, or without <account> children, yields an empty result rather
        // than an error.
        if (accountElements == null) {
            accountElements = (List) kotlin.collections.EmptyList.INSTANCE;
        }
        for (Element accountElement : accountElements) {
            // The name used for skips and unverified warnings falls back from the <name> text to
            // the uuid attribute, then to "(unknown)". getAttribute returns "" for a missing
            // attribute, so the blank checks cover both cases.
            String accountName = getChildText(accountElement, "name");
            if (StringsKt.isBlank(accountName)) {
                accountName = accountElement.getAttribute("uuid");
                if (StringsKt.isBlank(accountName)) {
                    accountName = "(unknown)";
                }
            }
            // Any exception from parseAccount is caught, so one bad account becomes a MALFORMED
            // skip and the loop goes on.
            try {
                result = parseAccount(accountElement);
            } catch (Throwable th6) {
                result = kotlin.ResultKt.createFailure(th6);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                AccountImportResult accountImportResult = (AccountImportResult) result;
                if (accountImportResult instanceof ImportedAccount) {
                    ImportedAccount importedAccount = (ImportedAccount) accountImportResult;
                    accounts.add(importedAccount.account);
                    if (importedAccount.securityUnverified) {
                        unverifiedSecurityNames.add(accountName);
                    }
                } else {
                    // Only ImportedAccount and Skipped are handled; any other result type throws
                    // out of the whole method.
                    if (!(accountImportResult instanceof Skipped)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    skipped.add(new AccountSkip(accountName, ((Skipped) accountImportResult).reason));
                }
            }
            if (result instanceof kotlin.Result.Failure) {
                skipped.add(new AccountSkip(accountName, SkipReason.MALFORMED));
            }
        }
        return new ImportResult(accounts, skipped, unverifiedSecurityNames);
    }

    /**
     * Returns Skipped with MALFORMED when the first <incoming-server> is missing or its username
     * or host is blank. It returns POP3 for a POP3 server, UNSUPPORTED for any other non-IMAP type
     * and EXTERNAL_AUTH for EXTERNAL authentication. Otherwise it returns an ImportedAccount for
     * IMAP.
     */
    public static AccountImportResult parseAccount(Element element) {
        String accountName = getChildText(element, "name");
        Element incomingServer = null;
        for (Element child : getChildElements(element)) {
            if (child.getTagName().equals("incoming-server")) {
                incomingServer = child;
                break;
            }
        }
        SkipReason skipReason = SkipReason.MALFORMED;
        if (incomingServer == null) {
            return new Skipped(skipReason);
        }
        String upperCase = incomingServer.getAttribute("type").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // An absent type attribute reads as "" and so ends up as UNSUPPORTED.
        if (!upperCase.equals("IMAP")) {
            if (upperCase.equals("POP3")) {
                return new Skipped(SkipReason.POP3);
            }
            return new Skipped(SkipReason.UNSUPPORTED);
        }
        String upperCase2 = getChildText(incomingServer, "authentication-type").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        AuthType authType;
        // Only XOAUTH2 selects OAuth; any other value, including a missing element, is treated as
        // basic authentication.
        if (upperCase2.equals("XOAUTH2")) {
            authType = AuthType.OAUTH;
        } else {
            if (upperCase2.equals("EXTERNAL")) {
                return new Skipped(SkipReason.EXTERNAL_AUTH);
            }
            authType = AuthType.BASIC;
        }
        String username = getChildText(incomingServer, "username");
        String incomingHost = getChildText(incomingServer, "host");
        Integer incomingPortValue = StringsKt.toIntOrNull(getChildText(incomingServer, "port"));
        // A missing or non-numeric port falls back to 993; for example "abc" gives 993 and "143"
        // gives 143.
        int incomingPort = incomingPortValue != null ? incomingPortValue.intValue() : 993;
        String incomingSecurityName = getChildText(incomingServer, "connection-security");
        ConnectionSecurity incomingSecurity = parseConnectionSecurity(incomingSecurityName, ConnectionSecurity.TLS);
        if (StringsKt.isBlank(username) || StringsKt.isBlank(incomingHost)) {
            return new Skipped(skipReason);
        }
        Element outgoingServer = null;
        for (Element child : getChildElements(element)) {
            if (child.getTagName().equals("outgoing-server")) {
                outgoingServer = child;
                break;
            }
        }
        // Without an <outgoing-server>, the account keeps an empty outgoing host, port 587 and
        // STARTTLS.
        String outgoingHostValue = outgoingServer != null ? getChildText(outgoingServer, "host") : null;
        String outgoingHost = outgoingHostValue == null ? "" : outgoingHostValue;
        Integer outgoingPortValue;
        int outgoingPort;
        if (outgoingServer != null && (outgoingPortValue = StringsKt.toIntOrNull(getChildText(outgoingServer, "port"))) != null) {
            outgoingPort = outgoingPortValue;
        } else {
            outgoingPort = 587;
        }
        String outgoingSecurityName = outgoingServer != null ? getChildText(outgoingServer, "connection-security") : null;
        ConnectionSecurity outgoingSecurity;
        if (outgoingSecurityName == null || (outgoingSecurity = parseConnectionSecurity(outgoingSecurityName, ConnectionSecurity.STARTTLS)) == null) {
            outgoingSecurity = ConnectionSecurity.STARTTLS;
        }
        // The account is flagged unverified unless the incoming name is one of the two secure
        // modes and the outgoing name is absent or also secure. For example, incoming
        // SSL_TLS_REQUIRED with no outgoing server is verified. An outgoing server with no
        // connection-security child gives "" and so flags the account.
        boolean securityUnverified = (isSecureSecurityMode(incomingSecurityName) && (outgoingSecurityName == null || isSecureSecurityMode(outgoingSecurityName))) ? false : true;
        MailProtocol mailProtocol = MailProtocol.IMAP;
        Element identitiesElement = null;
        for (Element child : getChildElements(element)) {
            if (child.getTagName().equals("identities")) {
                identitiesElement = child;
                break;
            }
        }
        List identities;
        if (identitiesElement == null) {
            identities = kotlin.collections.EmptyList.INSTANCE;
        } else {
            ArrayList<Element> identityElements = new ArrayList<>();
            for (Element child : getChildElements(identitiesElement)) {
                if (child.getTagName().equals("identity")) {
                    identityElements.add(child);
                }
            }
            // Each identity is built with "identity-" and its zero-based position among the
            // <identity> children, so the first one gets index 0.
            ArrayList parsedIdentities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(identityElements, 10));
            int index = 0;
            for (Element identityElement : identityElements) {
                int nextIndex = index + 1;
                // Guards the position counter against wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Element settings = null;
                for (Element child : getChildElements(identityElement)) {
                    if (child.getTagName().equals("settings")) {
                        settings = child;
                        break;
                    }
                }
                // The signature is kept only when the identity's settings hold signatureUse equal
                // to "true", in any case. A missing <settings> makes getValueByKey return "",
                // which gives an empty signature.
                parsedIdentities.add(new StoredIdentity(16, AppOutlines.concat("identity-", index), getChildText(identityElement, "name"), getChildText(identityElement, "email"), getValueByKey(settings, "signatureUse").equalsIgnoreCase("true") ? getValueByKey(settings, "signature") : ""));
                index = nextIndex;
            }
            identities = parsedIdentities;
        }
        // The StoredAccount is filled from the parsed username, name and identities, the IMAP
        // protocol, the auth type, and each server's host, port and security. The other arguments
        // are fixed values passed as they stand.
        return new ImportedAccount(new StoredAccount("", "", username, null, null, null, accountName, null, null, 0, identities, mailProtocol, authType, null, 0L, null, null, incomingHost, incomingPort, incomingSecurity, outgoingHost, outgoingPort, outgoingSecurity, 127795064, 14), securityUnverified);
    }
}
