package unnamed

import kotlin.jvm.internal.Lambda

class SentinelHolder {
    companion object {
        @JvmField
        val sentinel = lazy(SentinelFactory)
    }

    /**
     * Factory lambda handed to lazy; each invoke builds a new SentinelHolder.
     */
    object SentinelFactory : Lambda<SentinelHolder>(0), () -> SentinelHolder {
        override fun invoke() : SentinelHolder = SentinelHolder()
    }
}
