/*
 * Bare storage: a 16-slot array plus a head index and a size, both starting at 0.
 */
package unnamed

class ObjectQueue<T> {
    @JvmField var elements = arrayOfNulls<Any>(16)
    @JvmField var head = 0
    @JvmField var size = 0
}
