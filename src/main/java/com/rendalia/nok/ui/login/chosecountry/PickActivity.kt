/*
 * Shows a searchable list of countries and regions with their dialling codes and returns the
 * tapped one to the caller. The adapter starts empty and gets the full COUNTRIES list in onCreate.
 * Each search replaces its data with a filtered copy. A tap sets RESULT_OK with the bare code and
 * finishes.
 */
package com.rendalia.nok.ui.login.chosecountry

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalia.nok.R
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.databinding.ItemCountryLargePaddingBinding
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.nok.databinding.ActivityChoseCountryBinding

/**
 * 选择国家/地区区号。The chosen code goes back without its "+" in the "country" extra, which
 * PhoneInputActivity and ChangePwdActivity read from the result.
 */
class PickActivity : BaseActivity() {
    private lateinit var binding: ActivityChoseCountryBinding

    /**
     * Created with no items; rows use the large-padding country item layout.
     */
    private val adapter = object : YbSingleTypeAdapter<Country>(null, R.layout.item_country_large_padding) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // getOrNull leaves a row unfilled instead of throwing when the position is past the
            // current items.
            val item = items.getOrNull(position) ?: return
            val itemBinding = ItemCountryLargePaddingBinding.bind(holder.itemView)
            itemBinding.tvName.text = item.name
            // The list shows the code with "+", while the result carries it without one.
            itemBinding.tvCode.text = "+${item.code}"
        }

        override fun onItemClick(position: Int, item: Country) {
            // Only the code goes back, so 加拿大 and 美国, both "1", give the caller the same result.
            setResult(RESULT_OK, Intent().putExtra("country", item.code))
            finish()
        }
    }

    override fun getPageName(): String = "选择国家和地区"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoseCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        // The letter header stays hidden; the list is not grouped into letter sections.
        binding.tvLetter.visibility = View.GONE
        binding.rvPick.layoutManager = LinearLayoutManager(this)
        binding.rvPick.adapter = adapter
        adapter.setData(COUNTRIES)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Matches the name or the code, e.g. "85" finds 香港 and 澳门.
                val key = s.toString().trim().removePrefix("+")
                adapter.setData(
                    if (key.isEmpty()) COUNTRIES
                    else COUNTRIES.filter { it.name.contains(key) || it.code.contains(key) }
                )
            }
        })
    }

    /**
     * code holds the digits without "+".
     */
    data class Country(val name: String, val code: String)

    companion object {
        /**
         * After the four Chinese regions, the entries follow the pinyin order of their names;
         * filtering keeps this order.
         */
        private val COUNTRIES = listOf(
            Country("中国大陆", "86"),
            Country("中国香港", "852"),
            Country("中国澳门", "853"),
            Country("中国台湾", "886"),
            Country("澳大利亚", "61"),
            Country("德国", "49"),
            Country("俄罗斯", "7"),
            Country("法国", "33"),
            Country("菲律宾", "63"),
            Country("韩国", "82"),
            Country("荷兰", "31"),
            Country("加拿大", "1"),
            Country("柬埔寨", "855"),
            Country("老挝", "856"),
            Country("马来西亚", "60"),
            Country("美国", "1"),
            Country("缅甸", "95"),
            Country("日本", "81"),
            Country("瑞士", "41"),
            Country("泰国", "66"),
            Country("新加坡", "65"),
            Country("新西兰", "64"),
            Country("意大利", "39"),
            Country("印度", "91"),
            Country("印度尼西亚", "62"),
            Country("英国", "44"),
            Country("越南", "84"),
        )
    }
}
