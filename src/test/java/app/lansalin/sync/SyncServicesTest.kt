/*
 * Both sync services bind for the SyncAdapter action. The contacts service must return a binder,
 * and two separately created CalendarSyncService instances must return the very same binder
 * object.
 */
package app.lansalin.sync

import android.content.Intent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncServicesTest {
  @Test
  fun syncServicesBindTheSharedAdapters() {
    val intent = Intent("android.content.SyncAdapter")
    assertNotNull(Robolectric.buildService(ContactsSyncService::class.java).create().get().onBind(intent))
    val first = Robolectric.buildService(CalendarSyncService::class.java).create().get().onBind(intent)
    // assertSame compares identity, not equality.
    assertSame(first, Robolectric.buildService(CalendarSyncService::class.java).create().get().onBind(intent))
  }
}
