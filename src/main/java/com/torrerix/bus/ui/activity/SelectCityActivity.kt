/*
 * Builds one flat list for the city RecyclerView from the cities.json asset: a location row with
 * the city passed in, a hot row, then for each letter group a header row followed by its city
 * rows. A side list of letters scrolls the main list to a group's header, and the search field
 * filters city rows by substring, swapping the grouped list for results or an empty view. initData
 * has to run before initView, because the adapters are filled from the lists it builds.
 */
package com.torrerix.bus.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.bus.data.CityData
import com.torrerix.bus.data.CityItemType
import com.torrerix.bus.databinding.ActivitySelectCityBinding
import com.torrerix.bus.ui.adapter.LetterAdapter
import com.torrerix.bus.ui.adapter.LetterToCityAdapter
import com.torrerix.bus.ui.adapter.SelectCityAdapter
import com.obraren.game.base.ui.BaseActivity
import unnamed.StringDecoder
import java.io.InputStreamReader

/**
 * 城市选择：定位城市、热门城市、按字母分组的城市，可按名称搜索；选中的城市作为结果交回
 */
class SelectCityActivity : BaseActivity<ActivitySelectCityBinding>() {

    /**
     * Gson targets shaped like the asset: an object with a letters array of groups, each with a
     * letter and its city names.
     */
    private class CityGroup(val letter: String, val cities: List<String>)
    private class CityFile(val letters: List<CityGroup>)

    private var city = ""
    /**
     * Rows in display order; each CityData carries its item type, group letter and city name.
     */
    private val cityList = mutableListOf<CityData>()
    /**
     * Letters in file order; an index into this list is the position tapped in the letter list.
     */
    private val letterList = mutableListOf<String>()
    private lateinit var letterAdapter: LetterAdapter
    private lateinit var searchAdapter: LetterToCityAdapter

    override fun createViewBinding(): ActivitySelectCityBinding {
        return ActivitySelectCityBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        city = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        initData()
        initView()
    }

    private fun initData() {
        val file = InputStreamReader(assets.open(CITY_FILE), Charsets.UTF_8).use {
            Gson().fromJson(it, CityFile::class.java)
        }
        // Row 0 is always the location row and row 1 the hot row, so the first letter header is at
        // index 2.
        cityList.add(CityData(CityItemType.LOCATION.type, "", city))
        // the hot cities are laid out in item_city_hot itself
        cityList.add(CityData(CityItemType.HOT.type, "", ""))
        file.letters.forEach { group ->
            letterList.add(group.letter)
            cityList.add(CityData(CityItemType.LETTER.type, group.letter, ""))
            // City rows keep their group letter, e.g. a group A with two cities adds a header row
            // for A and then two city rows that also carry A.
            group.cities.forEach { cityList.add(CityData(CityItemType.CITY.type, group.letter, it)) }
        }
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { finish() }

        // The current city goes to the adapter as well as into the location row.
        val cityAdapter = SelectCityAdapter(city) { selectCity(it) }
        cityAdapter.setList(cityList)
        binding.rvCity.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCity.adapter = cityAdapter

        letterAdapter = LetterAdapter()
        letterAdapter.setList(letterList)
        letterAdapter.setOnItemClickListener { _, _, position -> selectLetter(position) }
        binding.rvLetter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLetter.adapter = letterAdapter

        searchAdapter = LetterToCityAdapter()
        // Results are CityData rows, so the city name is taken from the tapped row.
        searchAdapter.setOnItemClickListener { _, _, position -> selectCity(searchAdapter.getItem(position).city) }
        binding.rvLetterToCity.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLetterToCity.adapter = searchAdapter

        binding.tvSearch.setOnClickListener { search() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search()
            }
        })
        // Run once so the grouped list shows and the search views are hidden from the start.
        search()
    }

    private fun search() {
        val keyword = binding.etSearch.text.toString().trim()
        // Blank or spaces-only input brings back the grouped list; the results adapter keeps its
        // last contents but stays hidden.
        if (keyword.isEmpty()) {
            binding.llCityList.visibility = View.VISIBLE
            binding.llPinyinCity.visibility = View.GONE
            binding.llEmpty.visibility = View.GONE
            return
        }
        // Only city rows are searched, so headers, the location row and the hot row never match;
        // the match is a case-sensitive substring test.
        val result = cityList.filter { it.itemType == CityItemType.CITY.type && it.city.contains(keyword) }
        binding.tvPinyin.text = keyword
        binding.llCityList.visibility = View.GONE
        // Exactly one of the results list and the empty view is shown; e.g. three matches show the
        // results with three rows and hide the empty view.
        binding.llPinyinCity.visibility = if (result.isEmpty()) View.GONE else View.VISIBLE
        binding.llEmpty.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
        searchAdapter.setList(result)
    }

    private fun selectCity(city: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(StringDecoder.huren(""), city))
        finish()
    }

    private fun selectLetter(position: Int) {
        letterAdapter.setPosition(position)
        val letter = letterList[position]
        // Finds the header row for the letter; letters and headers come from the same groups, so
        // one always exists, and if the file repeats a letter the first header wins. An offset of
        // 0 then puts that header at the top of the list.
        val index = cityList.indexOfFirst { it.itemType == CityItemType.LETTER.type && it.letter == letter }
        (binding.rvCity.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    companion object {
        private const val CITY_FILE = "cities.json"
    }
}
