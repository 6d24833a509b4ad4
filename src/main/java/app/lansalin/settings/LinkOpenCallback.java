package app.lansalin.settings;

import android.content.Context;

import app.lansalin.connect.IntentLauncher;

/**
 * The settings root's link callback (settings/MultiLambda case 3, moved here so the root builds before
 * that group's other kinds; the group delegates): hands the url's launcher to the entry's lifecycle
 * callback, which runs it while the page is shown.
 */
public final class LinkOpenCallback implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public LinkOpenCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
                kotlin.jvm.functions.Function1 urlHandler = (kotlin.jvm.functions.Function1) this.first;
                Context context2 = (Context) this.second;
                String url = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                urlHandler.invoke(new IntentLauncher(context2, url, 6));
                return kotlin.Unit.INSTANCE;
    }
}
