/*
 * Serves as one Function1 with two unrelated jobs chosen by state: state 0 fills a LazyColumn with
 * list rows, and any other state appends the send calls to a JMAP request's JSON call array. Each
 * constructor sets state and stores its arguments in the same untyped fields. invoke casts them
 * back using that constructor's layout, so a field's type depends on which constructor built the
 * instance. The receiver must match too: a LazyListScope for state 0 and a JsonArrayBuilder
 * otherwise, or the cast fails.
 */
package app.lansalin.ui;

import app.lansalin.core.jmap.model.EmailAddress;
import app.jmap.calls.EmailSetCallJson;
import app.jmap.calls.EmailSetWriter;
import java.util.List;

public final class ListRowsOrSendCalls implements kotlin.jvm.functions.Function1 {

    /**
     * 0 comes from the row constructor and 1 from the send constructor; invoke sends every value
     * but 0 down the send branch.
     */
    public final int state;

    /**
     * Row case: the LazyListState, a MutableFloatState and a MutableIntState. Send case: three
     * Strings; ninth goes to EmailSetWriter, while tenth and eleventh go only to the
     * EmailSubmission/set arguments.
     */
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * Row case: five MutableStates handed on to the row content. Send case: first and fifth are
     * Strings and second to fourth are Lists, all for EmailSetWriter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * A row callback in the row case; the EmailAddress for EmailSetWriter in the send case.
     */
    public final Object sixth;

    /**
     * A row callback in the row case; in the send case a String used by both calls.
     */
    public final Object eighth;

    /**
     * items gives the row count in the row case; in the send case items and ids both go to
     * EmailSetWriter.
     */
    public final List items;
    public final List ids;

    public final String accountId;

    public final Object seventh;

    /**
     * Arguments arrive in a different order from the fields, so match each one by name when
     * changing either.
     */
    public ListRowsOrSendCalls(androidx.compose.foundation.lazy.LazyListState ninth, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function1 seventh, kotlin.jvm.functions.Function1 eighth, String accountId, List items, List ids, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.MutableState fifth, androidx.compose.runtime.MutableFloatState tenth, androidx.compose.runtime.MutableIntState eleventh) {
        this.state = 0;
        this.items = items;
        this.accountId = accountId;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.ninth = ninth;
        this.ids = ids;
        this.seventh = seventh;
        this.eighth = eighth;
        this.tenth = tenth;
        this.fifth = fifth;
        this.eleventh = eleventh;
    }

    public ListRowsOrSendCalls(String accountId, List items, List ids, String first, List second, List third, List fourth, String fifth, EmailAddress sixth, List seventh, String eighth, String ninth, String tenth, String eleventh) {
        this.state = 1;
        this.accountId = accountId;
        this.items = items;
        this.ids = ids;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.state) {
            case 0:
                {
                    // Emits one LazyColumn row per item
                    androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState) this.first;
                    kotlin.jvm.functions.Function1 sixth = (kotlin.jvm.functions.Function1) this.sixth;
                    androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState fourth = (androidx.compose.runtime.MutableState) this.fourth;
                    androidx.compose.foundation.lazy.LazyListState ninth = (androidx.compose.foundation.lazy.LazyListState) this.ninth;
                    kotlin.jvm.functions.Function1 seventh = (kotlin.jvm.functions.Function1) this.seventh;
                    kotlin.jvm.functions.Function1 eighth = (kotlin.jvm.functions.Function1) this.eighth;
                    androidx.compose.runtime.MutableFloatState tenth = (androidx.compose.runtime.MutableFloatState) this.tenth;
                    androidx.compose.runtime.MutableState fifth = (androidx.compose.runtime.MutableState) this.fifth;
                    androidx.compose.runtime.MutableIntState eleventh = (androidx.compose.runtime.MutableIntState) this.eleventh;
                    androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    ComposableLambdaDispatcher keyFactory = new ComposableLambdaDispatcher(28);
                    List list = this.items;
                    // The size is read once, so the row count is fixed for this pass; a changed
                    // list shows on the next invocation.
                    int size = list.size();
                    b0.n_2 itemKeys = new b0.n_2(7, keyFactory, list);
                    e1.a_2 itemContentTypes = new e1.a_2(3, list);
                    // The row content receives the same state objects and callbacks for every row,
                    // plus accountId and ids.
                    ListRowContent rowContent = new ListRowContent(list, this.accountId, first, sixth, second, third, fourth, ninth, list, this.ids, seventh, eighth, tenth, fifth, eleventh);
                    // The row lambda is wrapped with its own group key and tracked set to true,
                    // then passed with the count, keys and content types in one call.
                    lazyListScope.W(size, itemKeys, itemContentTypes,
                            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, rowContent)
                    );
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Appends the Email/set call and the EmailSubmission/set call that sends it
                    String first = (String) this.first;
                    List second = (List) this.second;
                    List third = (List) this.third;
                    List fourth = (List) this.fourth;
                    String fifth = (String) this.fifth;
                    EmailAddress sixth = (EmailAddress) this.sixth;
                    List seventh = (List) this.seventh;
                    String eighth = (String) this.eighth;
                    String ninth = (String) this.ninth;
                    String tenth = (String) this.tenth;
                    String eleventh = (String) this.eleventh;
                    kotlinx.serialization.json.JsonArrayBuilder calls = (kotlinx.serialization.json.JsonArrayBuilder) receiver;
                    String accountId = this.accountId;
                    // The Email/set entry goes in first, so it precedes the submission in the call
                    // array; tenth and eleventh are not passed to the writer.
                    a.a_2.U(calls,
                    new EmailSetWriter(
                        accountId, this.items, this.ids, first, second,
                        third, fourth, fifth, sixth,
                        seventh, eighth, ninth, 2
                    ));
                    // A separate builder collects the name, arguments and call id as one nested
                    // array, which is then appended after the Email/set entry.
                    kotlinx.serialization.json.JsonArrayBuilder submissionCall = new kotlinx.serialization.json.JsonArrayBuilder();
                    a.a_2.T(submissionCall, "EmailSubmission/set");
                    a.a_2.V(submissionCall, new EmailSetCallJson(5, accountId, tenth, eleventh, eighth));
                    // This third element is where a JMAP invocation carries its method call id.
                    a.a_2.T(submissionCall, "s0");
                    kotlinx.serialization.json.JsonArray submission = new kotlinx.serialization.json.JsonArray(submissionCall.a);
                    calls.a.add(submission);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
