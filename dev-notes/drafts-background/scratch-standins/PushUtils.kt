package shared
// SCRATCH STAND-IN of ui's PushUtils (chooseSyncStrategy / isBatterySaver only)
import account.AccountCredentials
import account.MailProtocol
import android.app.Application
import android.content.Context
import push.SyncStrategy
import kotlinx.coroutines.flow.first
abstract class PushUtils {
    companion object {
        @JvmStatic fun chooseSyncStrategy(application: Application, account: AccountCredentials, batterySaver: Boolean): SyncStrategy {
            val registry = AppContainerProvider.from(application).backgroundSync
            return if (account.protocol == MailProtocol.JMAP && registry.isActive(account.id)) SyncStrategy.UNIFIED_PUSH
            else if (batterySaver) SyncStrategy.PERIODIC
            else if (account.protocol == MailProtocol.JMAP) SyncStrategy.EVENT_SOURCE else SyncStrategy.IMAP_IDLE
        }
        @JvmStatic fun isBatterySaver(context: Context): Boolean {
            val settings = AppContainerProvider.from(context.applicationContext as Application).accountStore
            val state = settings.deliveryModeState.value ?: kotlinx.coroutines.runBlocking { settings.deliveryMode.first() }
            return state == app.lansalin.sync2.DeliveryMode.BATTERY_SAVER
        }
    }
}
