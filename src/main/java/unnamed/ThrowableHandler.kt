package unnamed

/**
 * Usable directly as a (Throwable?) -> Unit; subclasses implement handle.
 */
abstract class ThrowableHandler : kotlinx.coroutines.internal.iOcv(), (Throwable?) -> Unit {
    abstract fun handle(cause: Throwable?)
}
