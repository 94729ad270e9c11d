/*
 * Declares a modifier element that is given a ModifierLocalReadScope through
 * onModifierLocalsUpdated; then defers to Modifier.Element.
 */
package androidx.compose.ui.modifier

import androidx.compose.ui.Modifier
import unnamed.ModifierLocalReadScope

interface ModifierLocalConsumer : Modifier.Element {
    public fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)

    public override infix fun then(other: Modifier): Modifier {
        return super<Modifier.Element>.then(other)
    }
}
