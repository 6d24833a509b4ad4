/*
 * Function1 that receives a permission result. Kind 0 takes a single Boolean and hands it to
 * launchAction. Any other kind takes a map of results and passes updateFlag whether every value is
 * true.
 */
package app.lansalin.settings;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PermissionResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public PermissionResultHandler(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.launchAction(((Boolean) obj).booleanValue());
                break;
            default:
                Map granted = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(granted, "granted");
                Iterable<Boolean> values = granted.values();
                boolean allGranted = true;
                // An empty map counts as all granted, so updateFlag gets true. For {a: true, b:
                // false} the loop stops at b and passes false.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator<Boolean> it = values.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!it.next().booleanValue()) {
                                allGranted = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                this.viewModel.updateFlag(allGranted);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
