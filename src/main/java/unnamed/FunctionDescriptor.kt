package unnamed

import kotlin.reflect.KCallable

/**
 * Runtime description (metadata) for any kind of function
 */
interface FunctionDescriptor<out R> : KCallable<R>, Function<R> {
    /**
     * Returns `true` if this function has `operator` modifier
     */
    val isOperator: Boolean

    /**
     * Returns `true` if this function has `infix` modifier
     */
    val isInfix: Boolean

    /**
     * Returns `true` if this function has `external` modifier
     */
    val isExternal: Boolean

    /**
     * Returns `true` if this function has `inline` modifier
     */
    val isInline: Boolean

    /**
     * Returns `true` if this function has `suspend` modifier
     */
    override val isSuspend: Boolean
}
