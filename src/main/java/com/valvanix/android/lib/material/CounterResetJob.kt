package com.valvanix.android.lib.material

import helpers.runOnFragment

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
