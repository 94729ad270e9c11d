/*
 * Marks a Provider that also exposes a Class object through classType.
 */
package unnamed

interface ClassSource : Provider {
    val classType: Class<*>
}
