package config

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app's work runs on: [main] for the UI, [io] for blocking work, [default]
 * for computation. [scope] is the dispatcher of the application's start-up work.
 */
class AppConfig(
    @JvmField val main: CoroutineDispatcher,
    @JvmField val io: CoroutineDispatcher,
    @JvmField val default: CoroutineDispatcher,
) {
    /**
     * Start-up work runs on the io dispatcher, so its blocking calls stay off the main thread.
     */
    @JvmField val scope: CoroutineDispatcher = io
}
