package com.valvanix.android.lib.material

import helpers.runOnFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Attend 500 ms ; si la version a été touchée au moins cinq fois entre-temps,
 * lance l'action associée, puis remet le compteur à zéro.
 */
private suspend fun MaterialAboutActivity.AboutFragment.counterResetJob() {
    kotlinx.coroutines.delay(500L)
    if (versionClickCount >= 5) {
        runOnFragment(this) { onVersionTappedRepeatedly() }
    }
    // Resets even below five taps, so each 500 ms window counts afresh.
    versionClickCount = 0
}

/**
 * The launchable form of [counterResetJob], started on each tap of the version entry.
 */
class AboutFragmentJob(
    private val fragment: MaterialAboutActivity.AboutFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.counterResetJob()
}
