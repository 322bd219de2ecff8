/*
 * Bridges Retrofit's asynchronous callback to a suspended coroutine. A transport failure resumes
 * it with the exception, while any received response, including HTTP error codes, resumes it
 * successfully.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitContinuationCallback(
  continuation: CancellableContinuation<Response<Any>>
) : Callback<Any> {
  @JvmField val continuation: CancellableContinuation<Response<Any>> = continuation

  override fun onFailure(call: Call<Any>, t: Throwable) {
    continuation.resumeWith(Result.failure(t))
  }

  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    continuation.resumeWith(Result.success(response))
  }
}
