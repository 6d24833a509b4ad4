/*
 * Runs one Android action, chosen by kind, when invoked: opening a web page with a VIEW intent,
 * opening a page through SettingsScreens.openUrl, opening this app's notification settings, or
 * refreshing the push service. The two startActivity branches catch any Throwable into a kotlin
 * Result and return a Boolean that is true only when the launch did not throw. The other branches
 * return openUrl's result or Unit.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.lansalin.settings.SettingsScreens;

import kotlin.jvm.functions.Function0;

import shared.PushUtils;

import kotlin.Unit;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsIntentTask implements Function0 {
    public final Context context;
    public final int kind;

    public SettingsIntentTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                Object result;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://account.live.com/proofs/AppPassword")));
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }

                return !(result instanceof Result.Failure);
            }
            case 1:
                return SettingsScreens.openUrl(this.context, "https://f-droid.org/packages/org.sufficientlysecure.keychain/");
            case 2: {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context = this.context;
                // The extra carries this app's own package name, which the notification settings
                // screen reads to know which app to show.
                intent = intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                Object result;
                try {
                    context.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }

                return !(result instanceof Result.Failure);
            }
            default:
                // Kinds other than 0, 1 and 2 refresh the push service with false as the second
                // argument and report Unit.
                PushUtils.refreshPushService(this.context, false);
                return Unit.INSTANCE;
        }
    }
}
