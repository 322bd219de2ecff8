/*
 * Process-wide mutable settings held as static fields. TAG holds the simple class name, and
 * retryCount starts at 5.
 */
package unnamed

// 是Kotlin中类似Java单例模式的写法
object GlobalConfig {

    @JvmField
    val TAG: String = GlobalConfig::class.java.simpleName

    @JvmField
    var serverUrl = ""
    @JvmField
    var defaultValue = ""

    @JvmField
    var retryCount = 5

    @JvmField
    var channel = ""
    @JvmField
    var aliasCode = ""

}
