/*
 * Shows a list of FindData entries parsed from a JSON asset and opens BusFindActivity for the
 * chosen one. onViewInflate sets up the recycler and listeners first, and then getData fills the
 * list. Both a tap and a search pass the entry to the activity as a JSON string extra. A search
 * opens the first entry whose title contains the trimmed query, or shows a toast when none match.
 */
package com.torrerix.bus.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.bus.databinding.FragmentFindBinding
import com.torrerix.bus.ui.activity.BusFindActivity
import com.torrerix.bus.ui.adapter.BusFindAdapter
import com.torrerix.bus.ui.adapter.FindData
import com.torrerix.component.fragment.BaseFragment
import java.io.InputStreamReader
import unnamed.StringDecoder

class BusFindFragment : BaseFragment<FragmentFindBinding>() {
    /**
     * getData replaces this list, and the adapter receives the same list, so list positions match
     * busFindList indices.
     */
    private var busFindList = arrayListOf<FindData>()
    private val findAdapter = BusFindAdapter()

    private fun getData() {
        // Parsed on the calling thread; use closes the reader even if parsing throws.
        InputStreamReader(requireContext().assets.open(StringDecoder.huren(""))).use { reader ->
            busFindList = Gson().fromJson(reader, object : TypeToken<ArrayList<FindData>>() {}.type)
        }
        findAdapter.setList(busFindList)
    }

    private fun initView() {
        binding.fineRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.fineRecycler.adapter = findAdapter
        findAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), BusFindActivity::class.java)
            intent.putExtra(StringDecoder.huren(""),Gson().toJson(busFindList[position]))
            startActivity(intent)
        }
        binding.findEdit.setOnEditorActionListener { v, actionId, event ->
            val text = binding.findEdit.text.toString().trim()
            // Only the search action is consumed; returning false for other actions leaves them to
            // default handling.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                busFindList.forEachIndexed { index, findData ->
                   if(findData.title.contains(text)){
                       val intent = Intent(requireContext(), BusFindActivity::class.java)
                       intent.putExtra(StringDecoder.huren(""),Gson().toJson(busFindList[index]))
                       startActivity(intent)
                       return@setOnEditorActionListener true
                   }
                }
                // The event is still consumed when nothing matches.
                Toast.makeText(requireContext(),StringDecoder.huren(""),Toast.LENGTH_SHORT).show()
                return@setOnEditorActionListener true
            }
            false
        }
    }


    override fun onViewInflate() {
        // The listeners only read busFindList when fired, so it is fine to load the data after
        // setting them up.
        initView()
        getData()
    }

    override fun createViewBinding(): FragmentFindBinding {
        return FragmentFindBinding.inflate(LayoutInflater.from(requireContext()))
    }

}
