/*
 * Builds a brand picker for one remote control type: a tag row of preset brands, plus a full list
 * grouped under A–Z headers with a letter index bar beside it. initView reads the type and scene
 * from the arguments and fills the preset list. It makes sure the shared BrandCache holds the
 * brand files parsed from assets, copies this type's cached brands, and regroups them by initial
 * while recording where each letter starts. Only then does it hand the regrouped list to the
 * RecyclerView adapter. The bar and the list drive each other: picking a letter scrolls to its
 * recorded position, and scrolling highlights the letter of the first visible row.
 */
package com.jallenia.screen.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.bean.BrandBean
import com.jallenia.screen.bean.BrandItem
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FlowItemLayoutBinding
import com.jallenia.screen.databinding.FragmentChooseBrandBinding
import com.jallenia.screen.ui.adapter.BrandAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.view.weight.LetterIndexBar
import com.google.gson.Gson
import com.sqcontrol.assistant.R
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.BrandCache
import unnamed.PresetBrands
import unnamed.TagClickListener
import unnamed.TagFlowAdapter

class ChooseBrandFragment : BaseFragment<FragmentChooseBrandBinding>(), LetterIndexBar.OnLetterChangeListener {

    /**
     * Letters "A" to "Z" built from char codes 65 to 90, 26 in all; they set the order of the list
     * groups and fill the index bar.
     */
    private val letters by lazy {
        (65..90).map { it.toChar().toString() }
    }
    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Maps a letter to the list position of its group's first brand; initAdapter fills it, and
     * letters without brands get no entry.
     */
    private val letterPositions = HashMap<String, Int>()

    /**
     * Stays -1 until the list reports a scroll-state change; onScrolled only moves the highlighted
     * letter while it is not -1.
     */
    private var scrollState = -1

    /**
     * For the four known types this becomes the shared PresetBrands.items list itself, so anything
     * else holding that list sees the same items.
     */
    internal var presetBrands  : ArrayList<BrandItem> = ArrayList()

    /**
     * First holds the cached brands, then is replaced by the letter-grouped list that the adapter
     * keeps.
     */
    private var brands : ArrayList<BrandItem> = ArrayList()

    internal var type = -1

    internal var sceneId : Int = DEFAULT_FLAG

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_brand
    }
    object Factory {
        /**
         * The bundle keys "type" and "sceneId" must match the keys initView reads back.
         */
        fun newInstance(type: RemoteControlType, sceneId: Int): ChooseBrandFragment {
            val fragment = ChooseBrandFragment()
            val args = Bundle()
            args.putInt("type", type.typeId)
            args.putInt("sceneId", sceneId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {

        // Size the index bar to its letters plus one extra item
        val sideBar = mDataBinding.sideBar
        sideBar.letters = letters.toMutableList()
        val layoutParams = sideBar.layoutParams
        // 26 letters give a height of 27 item heights.
        layoutParams.height = sideBar.letters.size * sideBar.itemHeight + sideBar.itemHeight
        sideBar.layoutParams = layoutParams
        sideBar.postInvalidate()
        mDataBinding.sideBar.listener = this

        type = requireArguments().getInt("type", -1)
        sceneId = requireArguments().getInt("sceneId", DEFAULT_FLAG)
        // Each branch clears the shared preset list and refills it; any other type leaves
        // presetBrands as the empty list it started with.
        if (type == RemoteControlType.AIR.typeId){
            presetBrands = PresetBrands.items.apply{
                clear()
                add(BrandItem(97, "G", "格力", "Gree", "geli", false))
                add(BrandItem(182, "M", "美的", "Midea", "meidi", false))
                add(BrandItem(257, "X", "小米", "Mi", "xiaomi"))
                add(BrandItem(37, "H", "海尔", "Haier", "haier"))
                add(BrandItem(192, "A", "奥克斯", "Aux", "aokesi"))
                add(BrandItem(197, "Z", "志高", "Chigo", "zhigao"))
                add(BrandItem(27, "T", "TCL", "TCL", "TCL"))
                add(BrandItem(7, "H", "海信", "Hisense", "haixin"))
                add(BrandItem(577, "K", "科龙", "Kelon", "kelong"))
                add(BrandItem(17, "C", "长虹", "Changhong", "changhong"))
            }
        }else if (type == RemoteControlType.TV.typeId){//TV选择品牌
            presetBrands = PresetBrands.items.apply{
                clear()
                add(BrandItem(2, "C", "创维", "Skyworth", "chuangwei"))
                add(BrandItem(17, "C", "长虹", "Changhong", "changhong"))
                add(BrandItem(27, "T", "TCL", "TCL", "TCL"))
                add(BrandItem(2799, "H", "海信视听", "Hisosen", "haixinshiting"))
                add(BrandItem(42, "K", "康佳", "Konka", "kangjia"))
                add(BrandItem(37, "H", "海尔", "Haier", "haier"))
                add(BrandItem(32, "L", "LG乐金", "LG", "LGlejin"))
                add(BrandItem(12, "S", "三星", "Samsung", "sanxing"))
                add(BrandItem(47, "S", "索尼", "Sony", "suoni"))
                add(BrandItem(312, "L", "乐视", "LETV", "leshi"))
            }
        }else if(type == RemoteControlType.FAN.typeId){
            presetBrands = PresetBrands.items.apply {
                clear()
                add(BrandItem(182, "M", "美的", "Midea", "meidi"))
                add(BrandItem(2602, "A", "艾美特", "Airmate", "aimeite"))
                add(BrandItem(2599, "X", "先锋(国产)", "SINGFUN", "xianfeng"))
                add(BrandItem(202, "S", "松下", "Panasonic", "songxia"))
                add(BrandItem(102, "A", "澳柯玛", "Aucma", "aokema"))
                add(BrandItem(192, "A", "奥克斯", "Aux", "aokesi"))
            }

        }else if(type == RemoteControlType.LAMP.typeId){
            presetBrands = PresetBrands.items.apply {
                clear()
                add(BrandItem(182, "M", "美的", "Midea", "meidi"))
                add(BrandItem(22, "D", "东芝", "Toshiba", "dongzhi"))
                add(BrandItem(52, "F", "飞利浦", "Philips", "feilipu"))
                add(BrandItem(27, "T", "TCL", "TCL", "TCL"))
                add(BrandItem(2895, "O", "欧普", "Opple", "oupu"))
                add(BrandItem(57, "X", "夏普", "Sharp", "xiapu"))
            }
        }

        val context = requireContext()
        // Parsing is skipped once every type has been loaded by any instance; after a failed file
        // the flag stays false, so a later call tries again.
        if (!BrandCache.isAllLoaded) {
            loadBrandsFromLocal(context)
        }
        // Order matters: initAdapter regroups brands and swaps the field, so initRecyclerView must
        // run after it or the adapter would get the old, cleared list.
        loadBrandsFromCache()
        initAdapter()
        loadPresetBrands()
        initRecyclerView()
    }

    private fun loadBrandsFromCache(){
        // An unknown type gives null and leaves the list empty.
        val cachedBrands = when (type) {
            RemoteControlType.AIR.typeId -> BrandCache.airBrands
            RemoteControlType.TV.typeId -> BrandCache.tvBrands
            RemoteControlType.FAN.typeId -> BrandCache.fanBrands
            RemoteControlType.LAMP.typeId -> BrandCache.lampBrands
            else -> null
        }
        // A view rebuilt on this instance starts again from the cache, not from the sorted list.
        brands.clear()
        cachedBrands?.let {
            brands.addAll(it)
        }
    }

    // Reads every brand file that is not cached yet into the shared cache
    private fun loadBrandsFromLocal(context: Context) {
        // Types already parsed are skipped, so a retry only reads the files still missing.
        for (brandFile in BrandCache.brandFiles) {
            val loaded = when (brandFile.typeId) {
                RemoteControlType.AIR.typeId -> BrandCache.isAirLoaded
                RemoteControlType.TV.typeId -> BrandCache.isTvLoaded
                RemoteControlType.FAN.typeId -> BrandCache.isFanLoaded
                RemoteControlType.LAMP.typeId -> BrandCache.isLampLoaded
                else -> false
            }
            if (loaded) continue
            // A missing or malformed file is logged and its flag left false, while the other files
            // still load.
            try {
                val dataString = readBrandDataFromAssets(context, brandFile.fileName)
                // The whole file text is parsed as one BrandBean, and its elements are appended to
                // the cache list for that type.
                val brandBean = Gson().fromJson(dataString, BrandBean::class.java)
                when (brandFile.typeId) {
                    RemoteControlType.AIR.typeId -> {
                        BrandCache.airBrands.addAll(brandBean)
                        BrandCache.isAirLoaded = true
                    }
                    RemoteControlType.TV.typeId -> {
                        BrandCache.tvBrands.addAll(brandBean)
                        BrandCache.isTvLoaded = true
                    }
                    RemoteControlType.FAN.typeId -> {
                        BrandCache.fanBrands.addAll(brandBean)
                        BrandCache.isFanLoaded = true
                    }
                    RemoteControlType.LAMP.typeId -> {
                        BrandCache.lampBrands.addAll(brandBean)
                        BrandCache.isLampLoaded = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Becomes true only when all four type flags are true.
        BrandCache.isAllLoaded = BrandCache.isAirLoaded && BrandCache.isTvLoaded &&
                BrandCache.isFanLoaded && BrandCache.isLampLoaded
    }

    private fun readBrandDataFromAssets(context: Context, filename: String): String {
        // A failure to open the asset throws out to the caller's catch.
        val inputReader = InputStreamReader(context.assets.open(filename))
        val bufferedReader = BufferedReader(inputReader)
        val result = StringBuilder()
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            result.append(line)
        }
        inputReader.close()
        bufferedReader.close()
        return result.toString()
    }
    private fun loadPresetBrands(){
        // getView takes its text from presetBrands by position; this is the list the adapter was
        // built with, so the index and the item agree.
        val adapter = object : TagFlowAdapter<BrandItem>(presetBrands) {
            override fun getView(position: Int, brandItem: BrandItem): View {
                val binding = FlowItemLayoutBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false)
                binding.textView.text = presetBrands[position].cname
                return binding.root
            }
        }
        mDataBinding.tagLayout.adapter = adapter
        // Tag clicks are handled by TagClickListener, which is given this fragment.
        mDataBinding.tagLayout.setOnTagClickListener(TagClickListener(this))
    }

    private fun initAdapter(){
        val sortedBrands = ArrayList<BrandItem>()
        // Groups by walking A to Z, keeping file order inside each letter; a brand whose initial
        // is not one of these letters is left out. Example: initials [B, A, C, A] give [A, A, B,
        // C] with positions A=0, B=2, C=3.
        for (letter in letters) {
            val brandsForLetter = brands.filter {
                it.initial == letter}
            if (brandsForLetter.isNotEmpty()) {
                // Marks the group's first brand to show its letter header; the item is the same
                // object held in BrandCache, so the flag stays set there.
                brandsForLetter[0].showLetter = true
                letterPositions[letter] = sortedBrands.size
                sortedBrands += brandsForLetter
            }
        }
        // Clears only this fragment's copy, not the cache lists it was filled from.
        brands.clear()
        brands = sortedBrands
    }
    override fun initDataObserver() {

    }

    private fun initRecyclerView() {
        mLayoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.layoutManager = mLayoutManager
        // The adapter gets the grouped list, so row positions match letterPositions and the brands
        // index used in onScrolled.
        val brandAdapter = BrandAdapter(brands, type , sceneId)
        mDataBinding.recyclerView.adapter = brandAdapter
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once a scroll state has been seen, each onScrolled updates the highlight; the
                // first one seen while idle also resets scrollState to -1, and later onScrolled
                // calls are ignored until the next state change.
                if (scrollState != -1) {
                    val firstVisibleItemPosition =
                        if (recyclerView.layoutManager is LinearLayoutManager)
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        else 0
                    // No row is laid out (an empty list gives -1), so there is no letter to show.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                    val initial = brands[firstVisibleItemPosition].initial
                    val sideBar = mDataBinding.sideBar
                    // Highlight the letter of the first visible brand
                    if (sideBar.listener != null) {
                        // Selects the index of the matching letter; the loop keeps going after a
                        // match, but the letters are distinct, so at most one matches.
                        for (i in sideBar.letters.indices) {
                            if (initial == sideBar.letters[i]) {
                                sideBar.selectedPosition = i
                                sideBar.invalidate()
                            }
                        }
                    }
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) scrollState = -1
                }
            }
        })
    }
    override fun onTouchingChanged(touching: Boolean) {
        // The hint bubble stays visible while the bar is touched and hides on release.
        if (!touching) {
            mDataBinding.sideHint.visibility = View.GONE
        }
    }

    override fun onLetterSelected(offset: Float, letter: String) {
        // A letter with no brands has no entry, so the list stays where it is while the hint still
        // shows.
        letterPositions[letter]?.let {
            mLayoutManager.scrollToPositionWithOffset(it, 0)
        }
        // The hint is moved by the offset the bar reports with the letter.
        mDataBinding.sideHint.translationY = offset
        mDataBinding.sideHint.text = letter
        mDataBinding.sideHint.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Used as sceneId when the arguments carry none.
         */
        const val DEFAULT_FLAG = 0x00
    }

}
