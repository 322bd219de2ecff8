package unnamed

class BlockSequence(@JvmField val block: SequenceBlock<Any?>) : Sequence<Any?> {
    /**
     * Each call starts a fresh coroutine, so the sequence can be iterated repeatedly.
     */
    override fun iterator(): Iterator<Any?> {
        return SequenceBuilderIterator<Any?>().apply {
            nextStep = createCoroutineUnintercepted(this, this, block)
        }
    }
}
