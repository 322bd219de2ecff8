/*
 * Turns a suspend call that returns BaseResponse into a Result, and provides one shared Retrofit
 * setup over an OkHttp client with a 30 MB disk cache. CacheInterceptor sets cache rules on each
 * request depending on connectivity. CacheNetworkInterceptor rewrites response headers before the
 * cache stores them. Services must be created through create(baseUrl, clazz) first, because that
 * call builds the Retrofit that the single-argument create reuses. api does this lazily on first
 * access.
 */
package com.jallenia.screen.net

import com.jallenia.ad.util.NetworkUtil
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import unnamed.AppContextHolder
import unnamed.ResponseCallAdapterFactory
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Code 200 maps to Success carrying data. Any other code maps to Failure carrying msg. Anything
 * else thrown inside block maps to Error; a cancellation goes on to the caller.
 */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>) : Result<T> {
    return try {
        val response = block()
        if (response.code == 200) {
            Result.Success(response.data)
        } else {
            Result.Failure(response.msg)
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.Error(e)
    }
}

class RetrofitFactory private constructor() {
    /**
     * lateinit, so calling create(clazz) before any create(baseUrl, clazz) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit
    private var builder: Retrofit.Builder

    companion object {
        private const val TAG = "RetrofitFactory"
        private const val TIME_OUT = 10L

        /**
         * The first access to the companion builds the single instance through Holder, since the
         * constructor is private.
         */
        val instance: RetrofitFactory = Holder.retrofitFactory
    }

    private object Holder {
        val retrofitFactory = RetrofitFactory()
    }

    init {
        val cacheFile = File(AppContextHolder.instance.getApp().externalCacheDir, "ok-cache")
        // 1024 * 1024 * 30 = 31,457,280 bytes of disk cache.
        val cache = Cache(cacheFile, 1024 * 1024 * 30L)

        // This local builder holds the built OkHttpClient and shadows the field of the same name.
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)//连接时间
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)//设置写的超时时间
            .retryOnConnectionFailure(true)
            // log messages are discarded
            .addInterceptor(HttpLoggingInterceptor { message -> }.setLevel(HttpLoggingInterceptor.Level.BODY))  //日志拦截器
            .addInterceptor(CacheInterceptor())
            .addInterceptor(RequestInterceptor())
            .addNetworkInterceptor(CacheNetworkInterceptor())
            .cache(cache)
            .build()

        this.builder = Retrofit.Builder()
            .client(builder)
            .addCallAdapterFactory(ResponseCallAdapterFactory())
            .addConverterFactory(CustomConverterFactory.create())
    }

    class CacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // When online, a cached response up to 10 seconds old is accepted. When offline, only
            // the cache is used, with entries up to 30 days stale; if there is no such entry,
            // OkHttp answers with a 504 instead of going to the network.
            val request = if (NetworkUtil.isConnected()) {
                chain.request().newBuilder()
                    .cacheControl(CacheControl.Builder().maxAge(10, TimeUnit.SECONDS).build()).build();
            } else {
                chain.request().newBuilder()
                    .cacheControl(
                        CacheControl.Builder().onlyIfCached().maxStale(30, TimeUnit.DAYS).build()
                    ).build();
            }
            val response = chain.proceed(request);
            return response.newBuilder().build()
        }
    }

    class CacheNetworkInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // Runs on the network response before it is cached, so the stored entry carries
            // max-age=60. addHeader appends to any Cache-Control the server already sent rather
            // than replacing it.
            return response.newBuilder()
                .removeHeader("Pragma")
                .addHeader("Cache-Control", "max-age=60")
                .build()
        }
    }


    fun <T> create(clazz: Class<T>): T {
        // Uses whichever Retrofit the most recent create(baseUrl, clazz) built.
        return retrofit.create(clazz)
    }

    /**
     * Each call overwrites the base URL on the one shared builder and then builds a new Retrofit
     * from it, which the single-argument create then uses.
     */
    fun <T> create(baseUrl: String, clazz: Class<T>): T {
        return with(builder) {
            this.baseUrl(baseUrl)
            retrofit = build()
            retrofit.create(clazz)
        }
    }

}

val api: ApiService by lazy {
    // Calls create(baseUrl, clazz), so after first access, a later single-argument create also
    // targets this base URL until another baseUrl call replaces it.
    RetrofitFactory.instance.create("http://api.service.example/", ApiService::class.java)
}
