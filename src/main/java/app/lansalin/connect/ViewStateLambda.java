/*
 * Interprets three stored values by kind, as a single-argument lambda. Kind 0 copies a
 * SignInTarget with a message that may have a note appended. Kind 1 is a DisposableEffect body
 * that changes window state and returns the matching undo. Kind 2 is handed to SwipeSemantics. Any
 * other kind fills a JSON builder with an accountId and an update object.
 */
package app.lansalin.connect;

import android.view.View;
import android.view.Window;

import app.lansalin.R;
import app.lansalin.ui.ActionLambda;
import app.lansalin.ui.FolderEffect;
import app.lansalin.ui.KeywordsLambda;
import app.lansalin.ui.ReplayAction;
import app.lansalin.ui.SwipeActions;
import app.lansalin.ui.SwipeActionType;
import app.lansalin.util.BaseDataDecoder;
import app.nav.util.CollectionUtils;
import app.nav.util.EmptyCollections;
import app.nav.util.IterablesKt;
import app.nav.util.ListFactory;
import app.semantics.SemanticsAction;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsScope;
import app.semantics.SemanticsSetter;
import app.sync.EffectScope;
import app.sync.MutableState;
import shared.PushUtils;
import app.text.BoolHashCombiner;
import app.window.WindowHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateLambda implements Function1 {
    public final Object target;
    /**
     * Decides how context, target and enable are cast in invoke. A kind that does not match the
     * stored types causes a ClassCastException there.
     */
    public final int kind;
    public final Object context;
    public final boolean enable;

    /**
     * This general constructor takes kind, context, target and enable in that order, and it is the
     * one used for kinds 0 and 2.
     */
    public ViewStateLambda(int kind, Object context, Object target, boolean z) {
        this.kind = kind;
        this.enable = z;
        this.context = context;
        this.target = target;
    }

    /**
     * Fixes kind 1, with the window as context and the view as target.
     */
    public ViewStateLambda(Window window, boolean z, View view) {
        this.kind = 1;
        this.context = window;
        this.enable = z;
        this.target = view;
    }

    /**
     * Fixes kind 3, which reaches the default branch, with the account id as context and the list
     * as target.
     */
    public ViewStateLambda(String str, List list, boolean z) {
        this.kind = 3;
        this.context = str;
        this.target = list;
        this.enable = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.context;
                ConnectViewModel accountService = (ConnectViewModel) this.target;
                boolean z2 = this.enable;
                SignInTarget signInTarget = (SignInTarget) obj;
                // With enable true, the note string is joined after a space. For example, "Sign
                // in" becomes "Sign in " followed by the note. With enable false, the message
                // stays unchanged and the flag is also copied as false.
                return SignInTarget.copy(signInTarget, false, z2 ? BoolHashCombiner.concat(str, " ", accountService.getString(R.string.connect_provider_app_password_note)) : str, null, z2, 41);
            case 1:
                Window window = (Window) this.context;
                View view = (View) this.target;
                Intrinsics.checkNotNullParameter((EffectScope) obj, "$this$DisposableEffect");
                Object effect;
                // Only a present window with enable true changes anything. Otherwise the returned
                // effect does nothing to undo.
                if (window != null && this.enable) {
                    final WindowHolder windowHolder = new WindowHolder(window, view);
                    final PushUtils pushUtils = (PushUtils) windowHolder.pushUtils;
                    // The value from before setProgress(2) is captured and given to ReplayAction,
                    // which receives it when the effect is disposed.
                    final int batchSize = pushUtils.getBatchSize();
                    pushUtils.setProgress(2);
                    pushUtils.onOpen();
                    effect = new ReplayAction(windowHolder, batchSize);
                }
                else {
                    // Returned when no change was made, so DisposableEffect still gets a disposal
                    // object.
                    effect = new FolderEffect(0);
                }
                return effect;
            case 2:
                return new app.lansalin.ui.SwipeSemantics(this.context, this.target, this.enable).invoke(obj);
            // Covers kind 3 and any other unlisted kind, and expects a String account id and a
            // List.
            default:
                String accountId = (String) this.context;
                List list = (List) this.target;
                boolean z5 = this.enable;
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$emailSet");
                // accountId is written first, and the update object is built by KeywordsLambda
                // from the list and the enable flag.
                BaseDataDecoder.putStringValue(builder, "accountId", accountId);
                BaseDataDecoder.putJsonObjectValue(builder,
                                                   "update",
                                                   new KeywordsLambda(list,
                                                                      z5));
                return Unit.INSTANCE;
        }
    }
}
