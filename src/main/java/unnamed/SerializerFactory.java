/*
 * Maps a byte code, fixed at construction, to an object returned from a(). The results include
 * companion serializer() calls, b51 built from an enum's name and values(), xl, o62 and w24
 * wrappers, and a few plain instances. Each call to a() runs the switch again, so branches using
 * new build a fresh object every time. Code 2 and any code outside 0 to 27 yield null, and code 4
 * throws cf4 instead of returning.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.core.data.filter.SieveCodec$LegacyRule;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.core.data.settings.SettingsBackup;
import app.lansalin.core.jmap.model.StateChange;
import kotlin.Unit;

public final class SerializerFactory implements wf1 {
    /**
     * kind picks the switch branch; the constructor stores any byte without checking, so a
     * negative code or one above 27 shows up only as null from a().
     */
    public final byte kind;

    public SerializerFactory(byte b) {
        this.kind = b;
    }

    /**
     * Several codes give equal results: the pairs 5 and 6, 16 and 23, 17 and 18, and 21 and 22
     * build or return the same thing.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 27:
                // Passes the enum's fully qualified name and all its constants, so renaming or
                // reordering SyncWindow changes what b51 receives.
                return new b51("app.lansalin.core.data.account.SyncWindow", SyncWindow.values());
            case 26:
                return new ow0(0.0f);
            case 25:
                return new xl(yv4.a, (byte) 0);
            case 24:
                return new w24(x24.a(String.class), yv4.a);
            case 23:
                StoredAccount.Companion companion23 = StoredAccount.Companion;
                return new xl(yv4.a, (byte) 2);
            case 22:
                StoredAccount.Companion companion22 = StoredAccount.Companion;
                return SecurityMode.Companion.serializer();
            case 21:
                StoredAccount.Companion companion21 = StoredAccount.Companion;
                return SecurityMode.Companion.serializer();
            case 20:
                StoredAccount.Companion companion20 = StoredAccount.Companion;
                return new b51("app.lansalin.core.data.account.AuthType", AuthType.values());
            case 19:
                StoredAccount.Companion companion19 = StoredAccount.Companion;
                return DistributorType.Companion.serializer();
            case 18:
                StoredAccount.Companion companion18 = StoredAccount.Companion;
                return new xl(StoredIdentity.$serializer.INSTANCE, (byte) 0);
            case 17:
                StoredAccount.Companion companion17 = StoredAccount.Companion;
                return new xl(StoredIdentity.$serializer.INSTANCE, (byte) 0);
            case 16:
                StoredAccount.Companion companion16 = StoredAccount.Companion;
                return new xl(yv4.a, (byte) 2);
            case 15:
                StoredAccount.Companion companion15 = StoredAccount.Companion;
                return SyncWindow.Companion.serializer();
            case 14:
                StateChange.Companion companion14 = StateChange.Companion;
                yv4 baseSerializers2 = yv4.a;
                // The same yv4.a serves as both parameters of the inner o62 and as the first
                // parameter of the outer one.
                return new o62(baseSerializers2, new o62(baseSerializers2, baseSerializers2, (byte) 1), (byte) 1);
            case 13:
                return new xl(ng2.a, (byte) 0);
            case 12:
                SieveCodec$LegacyRule.Companion companion12 = SieveCodec$LegacyRule.Companion;
                return LegacyRuleOption.Companion.serializer();
            case 11:
                SieveCodec$LegacyRule.Companion companion11 = SieveCodec$LegacyRule.Companion;
                return LegacyRuleKind.Companion.serializer();
            case 10:
                // Returns the Unit singleton itself rather than anything built from it.
                return Unit.INSTANCE;
            case 9:
                return new rn4();
            case 8:
                SettingsBackup.Companion companion8 = SettingsBackup.Companion;
                return new xl(StoredAccount.$serializer.INSTANCE, (byte) 0);
            case 7:
                SettingsBackup.Companion companion7 = SettingsBackup.Companion;
                return new xl(MailTag.$serializer.INSTANCE, (byte) 0);
            case 6:
                SettingsBackup.Companion companion6 = SettingsBackup.Companion;
                return new xl(yv4.a, (byte) 0);
            case 5:
                SettingsBackup.Companion companion5 = SettingsBackup.Companion;
                return new xl(yv4.a, (byte) 0);
            case 4:
                // Code 4 always throws, so a caller passing it gets cf4 and no value.
                throw new cf4("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 3:
                return new sd4();
            case 2:
                // Code 2 returns null just as the default branch does, so a null result cannot
                // tell code 2 from an unknown code.
                return null;
            case 1:
                return new qd4(1L);
            case 0:
                return new ia4(0);
            default:
                return null;
        }
    }
}
