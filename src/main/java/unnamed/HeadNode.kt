/*
 * List head that cannot be removed: remove() always throws and isRemoved is always false.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class HeadNode : LockFreeLinkedListNode() {
    final override fun remove(): Boolean = throw IllegalStateException("head cannot be removed".toString())
    final override val isRemoved: Boolean get() = false
}
