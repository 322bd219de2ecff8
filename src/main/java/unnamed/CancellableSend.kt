package unnamed

class CancellableSend<E>(
    element: Any?,
    continuation: SendContinuation,
    @JvmField val onUndeliveredElement: Function1<E, Unit>
) : SendElement<E>(element, continuation) {
    /**
     * Delivery happens only when this call actually unlinked the node. A repeat call returns false
     * and does not deliver again.
     */
    override fun remove(): Boolean {
        if (!super.remove()) return false
        deliverElement()
        return true
    }

    // Passes the element to onUndeliveredElement; a failure there is reported to the continuation's context.
    override fun deliverElement() {
        val ctx = continuation.context
        val uCause = createException(onUndeliveredElement, element, null)
        if (uCause != null) ctx.handleException(uCause)
    }
}
