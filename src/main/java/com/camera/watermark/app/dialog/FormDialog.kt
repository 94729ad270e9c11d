/*
 * Lists format options for one watermark field chosen by formType: 0 for location, 1 for time, 2
 * for weather. It fills FormAdapter from the matching item source and highlights the stored
 * choice. A tap marks the row, saves its position under that field's AppSettings key, calls
 * callBack and closes the dialog. Any other formType loads no items.
 */
package com.camera.watermark.app.dialog

import android.annotation.SuppressLint
import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.FormAdapter
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogFormBinding
import unnamed.AddressFormatter
import unnamed.AppSettings
import unnamed.CityWeatherQuery
import unnamed.TimeFormatter

class FormDialog(private val formType: Int? = 0, private val callBack: () -> Unit = {}) : BaseFragmentDialog<DialogFormBinding>() {

    private val mAdapter = FormAdapter()

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogFormBinding.bind(it) }
    }

    override fun initView() {
        dialogBinding?.recyclerView?.adapter = mAdapter
        // The selection is saved before callBack runs, so the callback sees the new value.
        mAdapter.setOnItemClickListener { _, view, position ->
            mAdapter.setSelect(position)
            when (formType) {
                0 -> {
                    // The location format is stored one-based
                    AppSettings.putValue("key_form_location", position + 1)
                }
                1 -> {
                    AppSettings.putValue("key_form_time", position)
                }
                2 -> {
                    AppSettings.putValue("key_form_weather", position)
                }
            }
            callBack.invoke()
            hideAsDialog()
        }

        dialogBinding?.ivClose?.setOnClickListener {
            hideAsDialog()
        }

        when (formType) {
            0 -> {
                initLocationData()
            }
            1 -> {
                initTimeData()
            }
            2 -> {
                initWeatherData()
            }
        }
    }

    override fun getContentLayout(): Int = R.layout.dialog_form

    @SuppressLint("NotifyDataSetChanged")
    private fun initLocationData() {
        val items = AddressFormatter.getItems()
        mAdapter.items = items
        // Undoes the one-based storage: a stored 3 selects row 2, while the default 0 becomes -1.
        val formPos = AppSettings.getInt("key_form_location", 0) - 1
        mAdapter.setSelect(formPos)
    }

    private fun initTimeData() {
        val items = TimeFormatter.getItems()
        mAdapter.items = items
        // Time and weather positions are stored zero-based, so the default 0 selects the first
        // row.
        val formPos = AppSettings.getInt("key_form_time", 0)
        mAdapter.setSelect(formPos)
    }


    private fun initWeatherData() {
        val items = CityWeatherQuery.getItems()
        mAdapter.items = items
        val formPos = AppSettings.getInt("key_form_weather", 0)
        mAdapter.setSelect(formPos)
    }
}
