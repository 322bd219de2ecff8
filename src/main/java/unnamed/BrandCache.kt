package unnamed

import com.jallenia.screen.bean.BrandItem
import com.jallenia.screen.bean.RemoteControlType

/**
 * Brands read from the asset files, kept for the life of the process; each flag says its type's
 * file has been read.
 */
object BrandCache {
    var isAllLoaded = false
    var isAirLoaded = false
    var isTvLoaded = false
    var isFanLoaded = false
    var isLampLoaded = false

    val airBrands: MutableList<BrandItem> = ArrayList()
    val tvBrands: MutableList<BrandItem> = ArrayList()
    val fanBrands: MutableList<BrandItem> = ArrayList()
    val lampBrands: MutableList<BrandItem> = ArrayList()

    /** One asset file per remote type, a JSON array of brands. */
    class BrandFile(val typeId: Int, val fileName: String)

    val brandFiles: List<BrandFile> = listOf(
        BrandFile(RemoteControlType.AIR.typeId, "brand_air.json"),
        BrandFile(RemoteControlType.TV.typeId, "brand_tv.json"),
        BrandFile(RemoteControlType.FAN.typeId, "brand_fan.json"),
        BrandFile(RemoteControlType.LAMP.typeId, "brand_lamp.json")
    )
}
