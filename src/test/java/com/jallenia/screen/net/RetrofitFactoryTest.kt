/*
 * Checks how RetrofitFactory services map answers to Result and how they behave offline. setUp
 * starts a local server whose dispatcher answers by path, then builds the service on that server's
 * port, so the server must start first. Each test gets a fresh server, which is shut down
 * afterwards.
 */
package com.jallenia.screen.net

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.http.GET
import unnamed.JsonField
import java.io.IOException
import java.net.InetAddress

/**
 * A service built by RetrofitFactory, called through execute, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitFactoryTest {
    /** Its JSON key differs from the field name, so only JsonField can fill it. */
    class City {
        @JsonField(value = "ip_city")
        var name: String? = null
    }

    interface Service {
        @GET("ok") fun ok(): BaseResponse<City>
        @GET("fail") fun fail(): BaseResponse<City>
        /**
         * Declares IOException so the Java proxy passes it on as thrown instead of wrapping it in
         * UndeclaredThrowableException.
         */
        @Throws(IOException::class) @GET("drop") fun drop(): BaseResponse<City>
    }

    private val server = MockWebServer()
    private lateinit var service: Service

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // ok answers body code 200 with data, fail answers body code 500 with msg x, and any
            // other path drops the connection before replying.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/ok" -> MockResponse().setBody("""{"code":200,"data":{"ip_city":"杭州"}}""")
                "/fail" -> MockResponse().setBody("""{"code":500,"msg":"x"}""")
                else -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            }
        }
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        service = RetrofitFactory.instance.create("http://127.0.0.1:${server.port}/", Service::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun codeMapsToSuccessFailureOrError() = runBlocking {
        val ok = execute { service.ok() }
        assertEquals("杭州", (ok as Result.Success).data.name)
        // Body code 500 comes back as Failure carrying the msg, though the HTTP status is 200.
        assertEquals(Result.Failure("x"), execute { service.fail() })
        val dropped = execute { service.drop() }
        // The result's text becomes the assertion message when the type check fails.
        assertTrue(dropped.toString(), (dropped as Result.Error).e is IOException)
        // The one-argument create uses the Retrofit built for the last base URL.
        val again = RetrofitFactory.instance.create(Service::class.java)
        assertEquals("杭州", (execute { again.ok() } as Result.Success).data.name)
    }

    @Test
    fun offlineAnswersFromCacheOnly() = runBlocking {
        execute { service.ok() }
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network makes the app see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val hits = server.requestCount

        assertEquals("杭州", (execute { service.ok() } as Result.Success).data.name)
        val missed = execute { service.fail() }
        // fail was never cached, and OkHttp answers a cache-only request it can't satisfy with
        // 504.
        assertEquals(504, ((missed as Result.Error).e as HttpException).code())
        // The count is the same as before going offline, so neither call reached the server.
        assertEquals(hits, server.requestCount)
    }
}
