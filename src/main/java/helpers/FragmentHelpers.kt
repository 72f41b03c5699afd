package helpers

import androidx.fragment.app.Fragment

/** Runs [block] on the main thread, and only while [fragment] is added to its activity. */
fun runOnFragment(fragment: Fragment, block: () -> Unit) {
    // With no activity, block is dropped.
    val activity = fragment.activity ?: return
    activity.runOnUiThread {
        // Checked again on the UI thread, because the fragment may have been removed before the
        // posted block runs.
        if (fragment.isAdded) block()
    }
}
