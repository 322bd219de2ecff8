/*
 * One shared RemoteConfig, reachable from Java as a static field.
 */
package unnamed

object Exceptions {
    @JvmField
    val config = RemoteConfig()
}
