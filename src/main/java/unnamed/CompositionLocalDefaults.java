/*
 * One Task class whose run result is chosen by the kind byte fixed at construction, so a single
 * type serves many default-value and factory lambdas. Some kinds return null, and two throw
 * because a required CompositionLocal owner was not provided. Others return fixed enum defaults,
 * fresh state holders, or kotlinx serializers for enums, lists and Bundle arrays. Factory kinds
 * build a new object on every call to run.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Bundle;

import androidx.savedstate.serialization.serializers.SavedStateSerializer;

import app.lansalin.core.data.filter.RuleCondition;
import app.lansalin.core.jmap.model.PushSubscription;
import app.lansalin.core.jmap.model.Quota;

import java.util.LinkedHashMap;

public final class CompositionLocalDefaults implements Task {
    public final byte kind;

    public CompositionLocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (kind) {
            // Kinds 0, 4, 14, 16 and 27 all yield null.
            case 0:
                return null;
            case 1:
                // The throw happens only when run is called, so a missing provider fails only once
                // the local is actually read.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 2:
                return UsageMode.NORMAL;
            case 3:
                return OverlayMode.NONE;
            case 4:
                return null;
            case 5:
                // Reading FontDefaults.weight makes that class initialise before the screen
                // default is returned.
                FontWeightSpec weight = FontDefaults.weight;
                return ScreenUtils.DEFAULT;
            case 6:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7:
                // values() gives the constants in declaration order, and EnumSerializer pairs them
                // with the fully qualified serial name; the same pattern repeats for the rule
                // enums below.
                MailProtocol[] protocols = MailProtocol.values();
                protocols.getClass();
                return new EnumSerializer("app.lansalin.core.data.account.MailProtocol", protocols);
            case 8:
                return EmptyValue.INSTANCE;
            case 9:
                return new HostState();
            case 10:
                ModuleBuilder builder = new ModuleBuilder((byte)1);
                Transform transform = new Transform((byte)3);
                Object typeRef = ClassRefs.of(RegisteredType.class);
                builder.register(typeRef, transform);
                return builder.build();
            case 11:
                // The new scope is handed back after cancel has been called on it with a null
                // cause.
                AppScope scope = ColorUtils2.createScope(DispatcherHolder2.DEFAULT);
                ColorUtils2.cancel(scope, null);
                return scope;
            case 12:
                return new ProviderState();
            case 13:
                return new PathMeasurer(new PathMeasure());
            case 14:
                return null;
            case 15:
                DispatcherRef dispatcher = DispatcherHolder.current;
                return DispatcherSet.DEFAULT;
            case 16:
                return null;
            case 17:
                // The state source starts at 0.0 and uses the shared float converter.
                Float initial = 0.0F;
                SourceRef source = new SourceRef(initial, ObjectEquality.floatConverter, null, 12);
                return new StateWrapper(source);
            case 18:
                PushSubscription.Companion pushCompanion = PushSubscription.Companion;
                // Kinds 18 and 19 build the same kind of list adapter over the base serializer
                // after reading the companion of each model type.
                return new ListSerialAdapter(BaseSerializers.serializer, (byte) 0);
            case 19:
                Quota.Companion quotaCompanion = Quota.Companion;
                return new ListSerialAdapter(BaseSerializers.serializer, (byte) 0);
            case 20:
                return new RegistryState();
            case 21:
                RuleCondition.Companion fieldCompanion = RuleCondition.Companion;
                return RuleField.Companion.serializer();
            case 22:
                RuleCondition.Companion matchCompanion = RuleCondition.Companion;
                return RuleMatch.Companion.serializer();
            case 23:
                RuleField[] fields = RuleField.values();
                fields.getClass();
                return new EnumSerializer("app.lansalin.core.data.filter.RuleField", fields);
            case 24:
                RuleMatch[] matches = RuleMatch.values();
                matches.getClass();
                return new EnumSerializer("app.lansalin.core.data.filter.RuleMatch", matches);
            case 25:
                RuleMatchMode[] modes = RuleMatchMode.values();
                modes.getClass();
                return new EnumSerializer("app.lansalin.core.data.filter.RuleMatchMode", modes);
            case 26:
                return new KeyedStore(new LinkedHashMap());
            case 27:
                return null;
            case 28:
                // Serializer for arrays of Bundle values, built on the saved-state serializer.
                return new ListArraySerializer(ClassRefs.of(Bundle.class), SavedStateSerializer.INSTANCE);
            default:
                // Every kind above 28, and any negative kind since byte is signed, lands here.
                return new ListSerialAdapter(SavedStateSerializer.INSTANCE, (byte)0);
        }
    }
}
