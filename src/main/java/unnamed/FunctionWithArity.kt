package unnamed

/**
 * Provides the arity of a Kotlin function type
 */
internal interface FunctionWithArity<out R> : Function<R> {
    /**
     * Count of parameters in the function type, e.g. 2 for (Int, Int) -> Unit.
     */
    val arity: Int
}
