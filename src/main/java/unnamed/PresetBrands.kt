package unnamed

import com.jallenia.screen.bean.BrandItem

/**
 * The preset brands shown as tags above the brand list; ChooseBrandFragment refills it for its type.
 */
object PresetBrands {
    val items: ArrayList<BrandItem> = ArrayList()
}
