/*
 * Keeps ad-related state in shared mutable fields and reads persisted values from MMKVUtil by key.
 * getDeviceStartTime works out the boot time and stores it when the stored value has drifted.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.jallenia.ad.util.MMKVUtil
import kotlin.math.abs

object AdPrefs {
    @JvmField
    var businessKeyValue = ""
    @JvmField
    var cachedCallback: AdHelper? = null
    @JvmField
    var cachedBusinessId = ""
    @JvmField
    var initialized = false
    @JvmField
    var userAgent = ""

    fun isBlackAd(): Boolean {
        val isBlack = MMKVUtil.get("isBlack", "") as String
        Log.i("AdHelperTag", "isBlackAd():${isBlack}")
        // Only the stored string "1" counts, so a missing key gives "" and returns false.
        return isBlack=="1"
    }

    fun getOaid(): String {
        return MMKVUtil.get("appOaid","") as String
    }

    fun getBusinessId(): String {
        return MMKVUtil.get("businessId", "") as? String ?: ""
    }

    @Volatile
    @JvmField
    var lock = Any()

    fun getDeviceStartTime(): Long {
        // The lock makes the read, compare and save one step across threads.
        synchronized(lock) {
            val startTime = MMKVUtil.get("deviceStartTime", 0L) as Long
            // Wall clock minus milliseconds since boot, e.g. 1,000,000 - 400,000 = 600,000. A
            // first call finds the default 0 and saves this value.
            val currentTime = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000
            // A stored boot time within 5 seconds of the computed one is kept
            if (abs(currentTime - startTime) > 5000) {
                MMKVUtil.save("deviceStartTime", currentTime)
            } else {
                return startTime

            }
            return currentTime
        }
    }
}
