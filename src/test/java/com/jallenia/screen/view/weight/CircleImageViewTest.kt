/*
 * Builds CircleImageView with the two-argument constructor a layout inflater calls, gives it a
 * solid red 10x10 bitmap and lays it out at 100x100. It then draws into a real bitmap under native
 * graphics so pixels can be read. A red centre shows the image is scaled to fill the view, and a
 * transparent corner shows it is clipped to a circle.
 */
package com.jallenia.screen.view.weight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** CircleImageView, built as a layout builds it, draws its bitmap inside a circle. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleImageViewTest {
    @Test
    fun drawsTheBitmapAsACircle() {
        val view = CircleImageView(RuntimeEnvironment.getApplication(), null)
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 100, 100)
        val out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(out))
        // Pixel (3, 3) lies about 66 px from the centre (50, 50), outside the 50 px radius.
        assertEquals(Color.RED to Color.TRANSPARENT, out.getPixel(50, 50) to out.getPixel(3, 3))
    }
}
