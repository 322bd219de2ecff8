package unnamed

import com.jallenia.screen.net.BaseResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets a service method return BaseResponse<T> itself: the call runs at once on the calling
 * thread and its body is returned; a non-2xx answer throws HttpException. Other return types
 * (Call, suspend functions) are left to Retrofit's own adapters.
 */
class ResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != BaseResponse::class.java) return null
        return BodyCallAdapter<Any?>(returnType)
    }

    private class BodyCallAdapter<R>(private val type: Type) : CallAdapter<R, R> {
        override fun responseType(): Type = type

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): R {
            val response = call.execute()
            if (!response.isSuccessful) throw HttpException(response)
            return response.body() as R
        }
    }
}
