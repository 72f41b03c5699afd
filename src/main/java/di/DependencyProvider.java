package di;

import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;

import org.koin.java.KoinJavaComponent;

import app.platform.IntentLauncher;
import config.AppConfig;
import device.DeviceService;
import kotlin.jvm.functions.Function0;
import pro.ProInfo;

/**
 * The About fragment's lazy look-ups in Koin, one per kind: 0 the store page service, 1 the intent
 * launcher, 2 the dispatchers, 3 the emulator detector, 4 the optional pro version state.
 */
public final class DependencyProvider implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public DependencyProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // get throws when Koin has no binding for the class; only ProInfo, which no module
                // binds, is looked up with getOrNull.
                return KoinJavaComponent.get(DeviceService.class);
            case 1:
                return KoinJavaComponent.get(IntentLauncher.class);
            case 2:
                return KoinJavaComponent.get(AppConfig.class);
            case 3:
                return KoinJavaComponent.get(EmulatorDetector.class);
            default:
                // Every kind other than 0-3 lands here, and the result may be null.
                return KoinJavaComponent.getOrNull(ProInfo.class);
        }
    }
}
