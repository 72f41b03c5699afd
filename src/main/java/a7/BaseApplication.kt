package a7

import analytics.SerializerHolder
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.analytics.CompositeListener
import app.analytics.SinkPair
import app.factory.ComponentFactory
import app.factory.ServiceFactory
import app.lifecycle.ConfigBuilder
import app.logging.ConfigFlag
import app.platform.ContextHolder
import app.platform.ContextReference
import app.platform.IntentLauncher
import app.registry.ListenerRegistry
import com.google.firebase.FirebaseApp
import com.valvanix.flashdroid.R
import config.AppConfig
import config.ConverterHolder
import device.DeviceInfo
import flags.FlagService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import serialization.AdapterProvider
import settings.ConfigValues

/**
 * The app's base Application. onCreate starts Firebase, then Koin with every module of the app,
 * and then sets the logger up, so that a subclass can log as soon as super.onCreate returns.
 */
abstract class BaseApplication : Application() {

    /**
     * Resolved from the global Koin container on first read, so it must not be read before
     * onCreate has started Koin.
     */
    @JvmField
    val appConfig: Lazy<AppConfig> = KoinJavaComponent.inject(AppConfig::class.java)

    /**
     * SupervisorJob: a failing child coroutine cancels neither the scope nor its other children.
     */
    @JvmField
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // One container per Application: a host that creates the Application again in the same
        // process (a test runner) gets a fresh one.
        stopKoin()
        startKoin {
            modules(
                startModule(),
                Module().also { ConfigBuilder(1).invoke(it) },
                Module().also { ConfigBuilder(5).invoke(it) },
                SerializerHolder.serializer,
                ConverterHolder.converter,
            )
        }
        // ComponentFactory 5 points the Logger at its configuration.
        KoinJavaComponent.get<ConfigFlag>(ConfigFlag::class.java)
    }

    /**
     * The definitions no module of the app registers: ComponentFactory 0-9, ServiceFactory 0 and
     * the configuration values.
     */
    private fun startModule(): Module = module {
        // The Application context, not an activity's, so holders of this Context keep no screen
        // alive.
        single<Context> { this@BaseApplication }
        // single: the resource values are read once, on the first get, and then shared.
        single { configValues() }
        kind<CompositeListener>(ComponentFactory(0))
        kind<IntentLauncher>(ComponentFactory(1))
        kind<ContextReference>(ComponentFactory(2))
        kind<AdapterProvider>(ComponentFactory(3))
        kind<ListenerRegistry>(ComponentFactory(4))
        kind<ConfigFlag>(ComponentFactory(5))
        kind<DeviceInfo>(ComponentFactory(6))
        kind<FlagService>(ComponentFactory(7))
        kind<AppConfig>(ComponentFactory(8))
        kind<ContextHolder>(ComponentFactory(9))
        kind<SinkPair>(ServiceFactory(0))
    }

    /**
     * The cast is unchecked: a factory that returns something other than T fails only where the
     * value is used, with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> Module.kind(noinline definition: Function2<Any?, Any?, Any?>) {
        // Koin's Definition<T> is a function of two arguments (scope and parameters), which is
        // what lets the factory be passed in its place.
        single<T>(definition = definition as Definition<T>)
    }

    /** The values of res/values/config.xml; is_debug is whether the build is debuggable. */
    private fun configValues(): ConfigValues = ConfigValues(
        mapOf(
            "app_name" to getString(R.string.app_name),
            "app_flavor" to getString(R.string.app_flavor),
            "log_level" to resources.getInteger(R.integer.log_level),
            "is_test_mode" to resources.getBoolean(R.bool.is_test_mode),
            "is_debug" to (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0),
        )
    )
}
