/*
 * Base for cause handlers kept as lock-free list nodes; subclasses implement handle and invoke.
 */
package unnamed

abstract class ThrowableHandler : kotlinx.coroutines.internal.LockFreeLinkedListNode(), (Throwable?) -> Unit {
    abstract fun handle(cause: Throwable?)
}
