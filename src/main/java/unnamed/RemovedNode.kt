package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Internal representation of a node marked as "removed".
 */
internal class RemovedNode(@JvmField val node: LockFreeLinkedListNode) {
    /**
     * Shows the wrapped node as Removed[...] in debug output.
     */
    override fun toString(): String = "Removed[$node]"
}
