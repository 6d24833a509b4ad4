package account;

import app.lansalin.core.data.account.SyncWindow$Companion;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How much mail an account keeps in sync, in the order the settings list and label them: a time
 * window (days back from now), a message count, or everything. A null field means no limit.
 */
public enum SyncWindow {
    DAYS_30(30, null),
    DAYS_90(90, null),
    YEAR_1(365, null),
    COUNT_50(null, 50),
    COUNT_200(null, 200),
    COUNT_500(null, 500),
    ALL(null, null);

    public static final SyncWindow$Companion Companion = new SyncWindow$Companion();
    public static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("app.lansalin.core.data.account.SyncWindow", values()));

    public final Integer days;
    public final Integer maxMessages;

    SyncWindow(Integer days, Integer maxMessages) {
        this.days = days;
        this.maxMessages = maxMessages;
    }
}
