package app.lansalin.ui2;

import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.ui.ComposableLambdaDispatcher;
import app.jmap.calls.EmailSetCallJson;
import app.jmap.calls.EmailSetWriter;
import java.util.List;

/**
 * Two behaviours selected by state. The first constructor sets 0, which emits list rows; the
 * second sets 1, which builds mail calls. Field names are positional only, and their types depend
 * on state.
 */
public final class ContentLambda implements e8.c_2 {

    public final int state;

    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public final Object sixth;

    public final Object eighth;

    public final List items;
    public final List ids;

    public final String accountId;

    public final Object seventh;

    public ContentLambda(a0.f0_2 ninth, e8.c_2 sixth, e8.c_2 seventh, e8.c_2 eighth, String accountId, List items, List ids, u0.t0_2 first, u0.t0_2 second, u0.t0_2 third, u0.t0_2 fourth, u0.t0_2 fifth, u0.x0_2 tenth, u0.y0_2 eleventh) {
        // Fields here hold the list's callbacks and state holders; j casts them back under case 0.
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

    public ContentLambda(String accountId, List items, List ids, String first, List second, List third, List fourth, String fifth, EmailAddress sixth, List seventh, String eighth, String ninth, String tenth, String eleventh) {
        // Fields here hold the message parts as strings, lists and an EmailAddress; j casts them
        // back under the default case.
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
    public final Object j(Object receiver) {
        // Any state other than 0 takes the mail path.
        switch (this.state) {
            case 0:
                {
                    // Emits one LazyColumn row per item
                    u0.t0_2 first = (u0.t0_2) this.first;
                    e8.c_2 sixth = (e8.c_2) this.sixth;
                    u0.t0_2 second = (u0.t0_2) this.second;
                    u0.t0_2 third = (u0.t0_2) this.third;
                    u0.t0_2 fourth = (u0.t0_2) this.fourth;
                    a0.f0_2 ninth = (a0.f0_2) this.ninth;
                    e8.c_2 seventh = (e8.c_2) this.seventh;
                    e8.c_2 eighth = (e8.c_2) this.eighth;
                    u0.x0_2 tenth = (u0.x0_2) this.tenth;
                    u0.t0_2 fifth = (u0.t0_2) this.fifth;
                    u0.y0_2 eleventh = (u0.y0_2) this.eleventh;
                    a0.k_2 lazyListScope = (a0.k_2) receiver;
                    f8.q_2.f(lazyListScope, "$this$LazyColumn");
                    ComposableLambdaDispatcher keyFactory = new ComposableLambdaDispatcher(28);
                    List list = this.items;
                    // The row count is taken once here, so the list must not change size before W
                    // uses it.
                    int size = list.size();
                    b0.n_2 itemKeys = new b0.n_2(7, keyFactory, list);
                    e1.a_2 itemContentTypes = new e1.a_2(3, list);
                    // The same list goes in twice, as the first and the ninth argument.
                    ListRowContent rowContent = new ListRowContent(list, this.accountId, first, sixth, second, third, fourth, ninth, list, this.ids, seventh, eighth, tenth, fifth, eleventh);
                    lazyListScope.W(size, itemKeys, itemContentTypes,
                            new c1.b_2(-1091073711, rowContent, true)
                    );
                    return q7.c0_2.a;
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
                    c9.d_2 calls = (c9.d_2) receiver;
                    String accountId = this.accountId;
                    // The Email/set entry is added before the submission is even built, so the
                    // call list always has Email/set first.
                    a.a_2.U(calls,
                    new EmailSetWriter(
                        accountId, this.items, this.ids, first, second,
                        third, fourth, fifth, sixth,
                        seventh, eighth, ninth, 2
                    ));
                    c9.d_2 submissionCall = new c9.d_2();
                    // These three additions follow the JMAP invocation order of method name,
                    // arguments and call id, with "s0" as the id.
                    a.a_2.T(submissionCall, "EmailSubmission/set");
                    // eighth goes to both the Email/set writer and the submission arguments.
                    a.a_2.V(submissionCall, new EmailSetCallJson(5, accountId, tenth, eleventh, eighth));
                    a.a_2.T(submissionCall, "s0");
                    kotlinx.serialization.json.a_2 submission = new kotlinx.serialization.json.a_2(submissionCall.a);
                    calls.a.add(submission);
                    return q7.c0_2.a;
                }
        }
    }
}
