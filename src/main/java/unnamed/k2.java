/*
 * Wraps a platform View.AccessibilityDelegate and forwards accessibility calls to it. It adds one
 * fallback: when the delegate does not handle the clickable-span action, it clicks a ClickableSpan
 * chosen by id. The lookup uses a view tag holding a SparseArray of weak span references and the
 * view's current node text. A span is clicked only if it is still reachable and still present in
 * that text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.lansalin.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class k2 {
    /**
     * Shared plain platform delegate, so every instance made with the no-argument constructor
     * forwards to the same object.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final DelegateBridge mBridge;
    public final View.AccessibilityDelegate mOriginalDelegate;

    public k2(View.AccessibilityDelegate delegate) {
        mOriginalDelegate = delegate;
        // The bridge is given this instance, so it exists as soon as construction finishes.
        mBridge = new DelegateBridge(this);
    }

    public k2() {
        this(DEFAULT_DELEGATE);
    }

    public boolean performActionCompat(View view, int action, Bundle args) {
        // A missing tag is treated as an empty list of registered actions.
        List list = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        int achievable = 0;
        // Walks the registered actions up to the matching one; the position found is not used afterwards
        while (true) {
            if (achievable >= list.size() || ((AccessibilityNodeInfo.AccessibilityAction) ((w2) list.get(achievable)).action).getId() == action) {
                break;
            }
            achievable++;
        }
        // The wrapped delegate always gets the first attempt. The span fallback runs only if it
        // returns false, the action is the clickable-span id and args is non-null.
        boolean actionPerformed = mOriginalDelegate.performAccessibilityAction(view, action, args);
        if (!actionPerformed && action == R.id.accessibility_action_clickable_span && args != null) {
            // The span id defaults to -1 when args lacks the key, and that -1 is then looked up in
            // the SparseArray.
            achievable = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            final SparseArray clickableSpans = (SparseArray) view.getTag(R.id.tag_accessibility_clickable_spans);
            if (clickableSpans != null) {
                final Reference reference = (WeakReference) clickableSpans.get(achievable);
                if (reference != null) {
                    final ClickableSpan clickableSpan = (ClickableSpan) reference.get();
                    if (clickableSpan != null) {
                        // The span must still appear, by equals, among the ClickableSpans of the
                        // text now shown. A span already cleared from its weak reference, a span
                        // no longer in the text, or text that is not Spanned all end in false.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans;
                        if (text instanceof Spanned) {
                            spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            spans = null;
                        }
                        achievable = 0;
                        while (spans != null && achievable < spans.length) {
                            if (clickableSpan.equals(spans[achievable])) {
                                clickableSpan.onClick(view);
                                return true;
                            }
                            achievable++;
                        }
                    }
                }
            }
            return false;
        }
        return actionPerformed;
    }

    public NodeProviderHolder getNodeProvider(View host) {
        // Returns null when the delegate supplies no provider; otherwise the provider is wrapped
        // with the byte 1.
        AccessibilityNodeProvider provider = mOriginalDelegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new NodeProviderHolder(provider, (byte) 1);
        }
        return null;
    }

    public void dispatchInitializeNodeInfo(View host, NodeInfoWrapper info) {
        // Passes the wrapper's underlying nodeInfo, so the delegate's changes land on the same
        // object the wrapper holds.
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public void dispatchInitializeEvent(View host, AccessibilityEvent event) {
        mOriginalDelegate.onInitializeAccessibilityEvent(host, event);
    }
}
