package view.traversal

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * Transforme un arbre de vue View en une séquence paresseuse (Sequence) :
 * la vue elle-même, puis tous ses descendants.
 */
fun viewChildrenFlow(view: View): Sequence<View> = sequence {
    yield(view)
    // A plain View has no descendants, so the sequence holds only itself.
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
