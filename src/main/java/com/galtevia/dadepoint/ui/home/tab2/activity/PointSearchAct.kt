/*
 * Lets the user search for places near a latitude and longitude passed in the intent and pick one,
 * with earlier picks shown as a history list. iniView reads the coordinates, shows the history
 * decoded from the JSON string in searchHistoryList, and registers a PoiSearch listener. onClick
 * wires the back, delete and search controls and a text watcher; the search button and every text
 * change both start a nearby query through search. Results arrive in onGetPoiResult, which swaps
 * the history panel for the result list. Tapping a result appends it to the JSON history, sends it
 * as a "showLocation" event and finishes the screen.
 */
package com.galtevia.dadepoint.ui.home.tab2.activity

import android.text.Editable
import android.text.TextWatcher

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.drake.brv.utils.bindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtevia.dadepoint.R
import com.galtevia.dadepoint.databinding.ActivitySearchBinding
import com.galtevia.dadepoint.ext.searchHistoryList
import com.galtevia.dadepoint.ui.home.adapter.searchHistoryList
import com.galtevia.dadepoint.ui.home.adapter.searchList
import com.elvora.base.BaseActivity
import com.elvora.data.DataListBean
import com.elvora.extension.GSON
import com.elvora.extension.commonLineDialog
import com.elvora.extension.finish
import com.elvora.extension.getIntentDouble
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible

class PointSearchAct : BaseActivity<ActivitySearchBinding>() {
    private var listBean: ArrayList<DataListBean>? = null
    private lateinit var mPoiSearch: PoiSearch
    private lateinit var latLng: LatLng
    /**
     * Decoded history entries, which also serve as the history adapter's models, so clearing this
     * list and notifying the adapter empties what is shown.
     */
    lateinit var listBeanHistory: ArrayList<PoiInfo>
    /**
     * Latest page of results, at most 20 entries given the page capacity set in search.
     */
    lateinit var poiList: List<PoiInfo>
    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        // Built once from the intent extras "currentLatitude" and "currentLongitude"; every nearby
        // search is centred here.
        latLng =
            LatLng(
                getIntentDouble("currentLatitude"),
                getIntentDouble("currentLongitude")
            )
        scopeNetLife {
            // The history panel shows first; the result list stays hidden until a search returns
            // places.
            binding.llHistory.visible()
            binding.recycler.gone()
            // Set to an empty list before any decoding, so the delete handler can clear it even
            // when no history is stored.
            listBeanHistory = arrayListOf()
            val list = searchHistoryList
            if (list.isNullOrEmpty()) {
                binding.recyclerHistory.gone()
            } else {
                binding.recyclerHistory.visible()
                val gson = Gson()
                // The stored JSON is decoded into PoiInfo objects, and the result becomes the
                // history adapter's models below.
                listBeanHistory = gson.fromJson<ArrayList<PoiInfo>>(
                    searchHistoryList,
                    object : TypeToken<List<PoiInfo?>?>() {}.type
                )
                binding.recyclerHistory.searchHistoryList().apply {
                    onClick(R.id.rl) {
                        // A history tap resends the stored place without adding it to the history
                        // again.
                        sendEvent(models?.get(modelPosition) as PoiInfo, "showLocation")
                        context.finish()
                    }
                }.models = listBeanHistory
            }
            // mPoiSearch is lateinit, so search and onDestroy depend on this line having run
            // first.
            mPoiSearch = PoiSearch.newInstance()
            val listener = object : OnGetPoiSearchResultListener {
                override fun onGetPoiResult(poiResult: PoiResult) {
                    // With no places in the result, the screen keeps showing whatever it showed
                    // before, history or earlier results.
                    if (poiResult.allPoi == null) return
                    poiList = poiResult.allPoi
                    binding.recycler.visible()
                    binding.llHistory.gone()
                    binding.recycler.searchList().apply {
                        onClick(R.id.rl) {
                            // Append the picked place to the saved search history
                            val list = arrayListOf<PoiInfo>()
                            val storedHistory = searchHistoryList
                            if (storedHistory.isNullOrEmpty()) {
                                list.add(models?.get(modelPosition) as PoiInfo)
                                searchHistoryList = GSON.toJson(list)
                            } else {
                                // The stored list is decoded, the pick is appended at the end and
                                // the whole list is re-encoded; nothing removes duplicates, so
                                // picking the same place twice stores it twice.
                                val list: ArrayList<PoiInfo> = GSON.fromJson<ArrayList<PoiInfo>>(
                                    searchHistoryList,
                                    object : TypeToken<List<PoiInfo?>?>() {}.type
                                )
                                list.add(models?.get(modelPosition) as PoiInfo)
                                searchHistoryList = GSON.toJson(list)
                            }

                            sendEvent(models?.get(modelPosition) as PoiInfo, "showLocation")
                            context.finish()
                        }
                    }.models = poiList
                }

                // Only the plain result callback is handled; detail and indoor results are
                // ignored.
                override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
                override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
                override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
            }
            mPoiSearch.setOnGetPoiSearchResultListener(listener)
        }
    }


    override fun onClick() {
        binding.ivBack.onClick {
            finish()
            // Leaving by the back button also sends a "showFloatWindow" event carrying "cs".
            sendEvent("cs", "showFloatWindow")

        }
        binding.tvDelete.onClick {
            commonLineDialog("清空历史记录？", "取消", "立即清空") {
                scopeNetLife {
                    // An empty string counts as no history, so the next time the screen opens the
                    // history list is hidden.
                    searchHistoryList = ""
                    listBeanHistory.clear()
                    binding.recyclerHistory.bindingAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.tvSearch.onClick {
            getSearchData()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Unlike the search button, this path has no empty check, so clearing the field
                // also starts a search.
                search(s.toString())
            }
        })
    }
    /**
     * Queries the first page (0) of up to 20 places matching the keyword within a radius of 50000
     * around latLng; results come back through the listener set in iniView.
     */
    private fun search( keyword: String) {
        mPoiSearch
            .searchNearby(
                PoiNearbySearchOption()
                    .location(latLng)
                    .radius(50000)
                    .keyword(keyword)
                    .pageNum(0)
                    .pageCapacity(20)
            )
    }

    private fun getSearchData() {
        // Blocks a button search on an empty field and shows a toast instead.
        if (binding.etSearch.text().isNullOrEmpty()) {
            toast("请输入搜索关键字")
            return
        }
        search(binding.etSearch.text())
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search and its listener go with the screen.
        mPoiSearch.destroy()
    }
}
