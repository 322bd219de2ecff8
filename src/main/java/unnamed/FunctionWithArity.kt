package unnamed

import kotlin.Function as FunctionBase

/**
 * Provides the arity of a Kotlin function type
 */
internal interface FunctionWithArity<out R> : FunctionBase<R> {
    /**
     * Count of parameters in the function type, e.g. 2 for (Int, Int) -> Unit.
     */
    val arity: Int
}
