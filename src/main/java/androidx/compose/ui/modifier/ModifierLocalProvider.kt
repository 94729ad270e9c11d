package androidx.compose.ui.modifier

import androidx.compose.ui.Modifier

/**
 * Represents a modifier that provides a local value of type [T] for the component.
 */
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * The identifier of the [ModifierLocal] this modifier provides.
     */
    val key: ProvidableModifierLocal<T>

    /**
     * The value of type [T] this modifier provides.
     */
    val value: T

    /**
     * Forwards to the inherited then, so chaining this provider with other modifiers behaves as
     * for any Modifier.Element.
     */
    public override infix fun then(other: Modifier): Modifier {
        return super.then(other)
    }
}
