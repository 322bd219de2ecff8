package unnamed

import java.util.Random

abstract class RandomSource : kotlin.random.Random() { // 基于 java.util.Random 的随机数源
    /**
     * Final, so subclasses change only which Random is supplied, not how ints are drawn.
     */
    final override fun nextInt(): Int { return platformRandom().nextInt() } // 委托给底层 Random 生成随机整数
    abstract fun platformRandom(): Random // 提供底层的 java.util.Random 实例
}
