/*
 * Single holder of the nullable current user, created lazily under synchronized initialization.
 */
package unnamed

import com.jallenia.screen.bean.UserBean

class UserHolder {
    var user: UserBean? = null

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserHolder() }
    }
}
