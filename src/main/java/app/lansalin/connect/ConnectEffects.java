/*
 * Runs one of two Compose effect bodies, chosen by label, over three untyped slots whose contents
 * differ per label. A copy made by create keeps every value in the same slot, so a restarted
 * effect sees the same objects. Neither branch suspends: each reads the current state values once,
 * writes what it needs and returns Unit, so one invoke call runs the body to completion. A failure
 * in either branch is thrown on unchanged.
 */
package app.lansalin.connect;

import account.ConnectionSecurity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The manual connect form's two effects (SuspendActionLambda labels 0 and 1, moved here so the
 * connect screens build without that group's other bodies): 0 clears the typed passwords and calls
 * onConnected once the connect state is Connected; 1 fills the IMAP/SMTP fields from a server
 * suggestion for the typed address's domain.
 */
public final class ConnectEffects extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Label 0 runs the connected step; any other label runs the suggestion step in the default
     * branch.
     */
    public final int label;
    public final Object p0;
    public final Object p1;
    public final Object p2;

    /** Stores the first argument in p1, the second in p0 and the third in p2 (label 0: view model, onConnected, connect state). */
    public ConnectEffects(Object obj, Object obj2, Object obj3, Continuation continuation, int which) {
        // Arity 2 matches the Function2 shape the effect is called with: a coroutine scope and a
        // continuation.
        super(2, continuation);
        this.label = which;
        // The first argument lands in p1 and the second in p0, while create passes p1 then p0. A
        // copy therefore keeps each value in its original slot.
        this.p1 = obj;
        this.p0 = obj2;
        this.p2 = obj3;
    }

    /** Label 1: the suggestion holder in p2, the applied domain in p1, the preset form in p0. */
    public ConnectEffects(androidx.compose.runtime.MutableState mutableState, Object obj, Object obj2, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        // create always calls the first constructor. Passing (p1, p0, p2) there puts this holder
        // back in p2, the domain state in p1 and the form state in p0, so label 1 survives
        // copying.
        this.p2 = mutableState;
        this.p1 = obj;
        this.p0 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once with Unit as the resumed value.
        // The scope argument is only cast and never used.
        return ((ConnectEffects) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectEffects(this.p1, this.p0, this.p2, continuation, this.label);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.p0;
        Object obj3 = this.p2;
        switch (this.label) {
            case 0:
                try {
                    // Throws only if the resumed value is a failed Result. The Unit passed by
                    // invoke goes through.
                    ResultKt.throwOnFailure(obj);
                    androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) obj3;
                    androidx.compose.runtime.saveable.Saver keyAndViewHelper = ConnectScreens.stateSaver;
                    // Both throttle values are reset before the action runs, so the action sees
                    // them cleared. Nothing happens unless the state is Connected.
                    if (((UiState) state.getValue()) instanceof Connected) {
                        ConnectViewModel viewModel = (ConnectViewModel) this.p1;
                        work.SyncThrottle busPair = viewModel.throttle;
                        kotlinx.coroutines.flow.MutableStateFlow firstFlow = busPair.input;
                        // Calling getClass on a null flow throws NullPointerException, which acts
                        // as a null check before the write.
                        firstFlow.getClass();
                        firstFlow.setValue("");
                        busPair.events.setValue(null);
                        Function0 action = (Function0) obj2;
                        action.invoke();
                    }
                    return unit;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            default:
                try {
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.p1;
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj2;
                    ResultKt.throwOnFailure(obj);
                    androidx.compose.runtime.State state2 = (androidx.compose.runtime.MutableState) obj3;
                    androidx.compose.runtime.saveable.Saver keyAndViewHelper2 = ConnectScreens.stateSaver;
                    ImapSuggestion imapSuggestion2 = (ImapSuggestion) state2.getValue();
                    // Nothing changes when there is no suggestion or its domain equals the one
                    // already applied. For example, with a suggestion domain "d" and an applied
                    // value "d", the effect returns at once.
                    if (imapSuggestion2 != null && !imapSuggestion2.domain.equals((String) mutableState2.getValue())) {
                        PresetForm presetForm = (PresetForm) mutableState3.getValue();
                        ImapEndpoints endpoints = imapSuggestion2.endpoints;
                        List list2 = ProviderPresets.providers;
                        // Throws if the form value is null.
                        Intrinsics.checkNotNullParameter(presetForm, "current");
                        // A selected provider preset keeps its own fields, so a suggestion fills
                        // only a form with no preset chosen.
                        if (presetForm.selected == null) {
                            String imapHost = endpoints.imapHost;
                            Integer imapPort = endpoints.imapPort;
                            // IMAP is filled only when the host field is blank and the suggestion
                            // gives both a host and a port. For example, port 993 becomes the text
                            // "993" with security TLS. A host the user already typed is never
                            // replaced.
                            if (kotlin.text.StringsKt.isBlank(presetForm.imapHost) && imapHost != null && imapPort != null) {
                                presetForm = PresetForm.copy(presetForm, imapHost, String.valueOf(imapPort.intValue()), ConnectionSecurity.TLS, null, null, null, 483);
                            }
                            String smtpHost = endpoints.smtpHost;
                            Integer smtpPort = endpoints.smtpPort;
                            if (kotlin.text.StringsKt.isBlank(presetForm.smtpHost) && smtpHost != null && smtpPort != null) {
                                // For example, SMTP port 587 with smtpImplicitTls false becomes
                                // "587" with STARTTLS. With smtpImplicitTls true it gets TLS.
                                presetForm = PresetForm.copy(presetForm, null, null, null, smtpHost, String.valueOf(smtpPort.intValue()), endpoints.smtpImplicitTls ? ConnectionSecurity.TLS : ConnectionSecurity.STARTTLS, 287);
                            }
                        }
                        // The domain is recorded only when the form actually changed. If both
                        // hosts were already typed, the applied domain stays as it was and the
                        // same suggestion is checked again on the next run.
                        if (!presetForm.equals((PresetForm) mutableState3.getValue())) {
                            mutableState3.setValue(presetForm);
                            mutableState2.setValue(imapSuggestion2.domain);
                        }
                    }
                    return unit;
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
        }
    }

    /**
     * Throws the original throwable without wrapping it, checked or not. The RuntimeException
     * return type only lets the caller write "throw rethrow(th)" so the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
