/*
 * Keyboard-action callback for a text entry. When enabled, it releases the keyboard handle if one
 * is present and submits the current text. When disabled, it acts only on empty text, releasing
 * the handle and calling the cancel action. Non-empty text while disabled does nothing.
 */
package app.lansalin.ui;

import kotlin.jvm.internal.Intrinsics;
import app.function.Action;
import app.function.BlockAction;
import app.keyboard.KeyboardScope;
import app.platform.ReleasableHandle;
import app.platform.ResourceHandle;
import app.unit.Unit;

public final class KeyboardActionHandler2 implements BlockAction
{
    public final boolean $enabled;
    public final ResourceHandle $keyboard;
    public final BlockAction $onSubmit;
    public final String $text;
    public final Action $onCancel;

    /**
     * rootMarker is stored as the text to submit, and keyboardModifier as the cancel action.
     */
    public KeyboardActionHandler2(boolean enabled, ResourceHandle keyboardHandle, BlockAction onSubmit, String rootMarker, Action keyboardModifier)
    {
        this.$enabled = enabled;
        this.$keyboard = keyboardHandle;
        this.$onSubmit = onSubmit;
        this.$text = rootMarker;
        this.$onCancel = keyboardModifier;
    }

    @Override
    public final Object invoke(Object obj)
    {
        KeyboardScope keyboardActions = (KeyboardScope)obj;

        Intrinsics.checkNotNullParameter(keyboardActions, "$this$KeyboardActions");
        boolean special = this.$enabled;

        ResourceHandle keyboardHandle = this.$keyboard;
        String rootMarker = this.$text;
        if(special)
        {
            if(keyboardHandle != null)
            {
                // A non-null handle must be a ReleasableHandle or this cast throws; the release
                // happens before onSubmit runs.
                ReleasableHandle releasable = (ReleasableHandle)keyboardHandle;
                releasable.release();
            }
            this.$onSubmit.invoke(rootMarker);
        }
        else
        {
            if(rootMarker.length() == 0)
            {
                if(keyboardHandle != null)
                {
                    ReleasableHandle releasable2 = (ReleasableHandle)keyboardHandle;
                    releasable2.release();
                }
                this.$onCancel.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
