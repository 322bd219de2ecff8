package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(
        c = "kotlinx.coroutines.flow.internal.ChannelFlowOperator\$collectWithContextUndispatched\$2",
        f = "ChannelFlow.kt",
        l = 152,
        m = "invokeSuspend"
)
/**
 * Suspend lambda state machine: label 0 starts collecting, label 1 resumes after collect
 * suspended.
 */
internal class CollectWithContextContinuation(
        @JvmField val flowOperator: ChannelFlowOperator<Any?, Any?>,
        completion: Continuation<Any?>?
) :
        SuspendLambda(2, completion), SequenceBlock<FlowCollector<Any?>, Continuation<*>, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(param: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = CollectWithContextContinuation(flowOperator, completion as Continuation<Any?>)
        // The collector is held in result because invokeSuspend reads it in state 0.
        continuation.result = param
        return continuation as Continuation<Unit>
    }

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? {
        return (create(collector, completion) as CollectWithContextContinuation).invokeSuspend(
                Unit
        )
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Exceptions.throwOnFailure(outcome)
                @Suppress("UNCHECKED_CAST")
                val collector = result as FlowCollector<Any?>
                // Set before the call so a resume after suspension enters state 1, not a second
                // collect.
                label = 1

                val collected =
                        (flowOperator as ChannelFlowTransform<*, *>).function.collect(
                                collector,
                                this
                        )
                // Suspension goes up to the caller; completion comes back through resumeWith into
                // state 1.
                if (collected === suspended) return suspended
            }
            1 -> Exceptions.throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
