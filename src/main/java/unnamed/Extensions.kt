package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a second click on the same view within 500 ms.
 */
fun View.setOnSingleClickListener(block: (View) -> Unit) {
    var lastClickTime = -1L
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        if (lastClickTime < 0 || now - lastClickTime >= 500) {
            lastClickTime = now
            block(view)
        }
    }
}

fun View.setOnClick(block: (View) -> Unit) = setOnSingleClickListener(block)

infix fun View.onClick(block: (View) -> Unit) = setOnSingleClickListener(block)

fun View.setOnSafeClickListener(block: (View) -> Unit) = setOnSingleClickListener(block)

fun View.setSafeClickListener(block: (View) -> Unit) = setOnSingleClickListener(block)

fun View.myClick(block: (View) -> Unit) = setOnSingleClickListener(block)

/** Same as lazy: init runs on first use, never here. */
fun <T> myPipe(init: () -> T): Lazy<T> = lazy(init)

fun Array<Int>.toKeypadList(): ArrayList<Int> = toCollection(ArrayList())
