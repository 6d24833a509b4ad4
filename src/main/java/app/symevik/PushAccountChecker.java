package app.symevik;

import app.lansalin.push.PushService;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PushAccountChecker {

    /**
     * Returns false whenever no PushService instance exists. Otherwise the lookup key is the
     * carrier when one is recorded, else the account itself.
     */
    public static boolean isAccountWatched(String accountId) {
        PushService service = PushService.instance;
        if (service == null) {
            return false;
        }
        ConcurrentHashMap carriedBy = service.carriedBy;
        Set watchedAccounts = ((AbstractMap) service.connections).keySet();
        // An account may be watched through the connection of the account that carries it.
        String carrier = (String) carriedBy.get(accountId);
        // A null accountId throws from ConcurrentHashMap.get while the service is running.
        return watchedAccounts.contains(carrier != null ? carrier : accountId);
    }
}
