/*
 * Lets the user change a watermark's rows and hands the changed object back to the caller. The
 * list adapter is built on data.content, so an edit changes data in place and then only needs the
 * adapter to be notified. A tap chooses an editor by the row's editType. The title bar's right
 * button returns data as the result.
 */
package com.camera.watermark.app

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.camera.watermark.app.adapter.WaterEditAdapter
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.databinding.ActivityWaterMarkEditBinding
import com.camera.watermark.app.dialog.EditDialog
import com.camera.watermark.app.dialog.FormDialog
import com.gyf.immersionbar.ImmersionBar
import unnamed.WaterMarkTemplates

/**
 * Edits the rows of one watermark: the "data" extra (WaterMarkData) comes in, rows are edited by
 * their editType (3 free text, 1 time format, 2 address format, 4 weather format, 0 fixed) and
 * ticked on or off, and the title bar's right button returns the edited "data" with RESULT_OK.
 */
class WaterMarkEditActivity : BaseActivity<ActivityWaterMarkEditBinding>() {
    /**
     * Set in initView from the required "data" extra. Edits change it in place, and it is what the
     * right button returns.
     */
    private lateinit var data: WaterMarkData
    private lateinit var adapter: WaterEditAdapter

    override fun viewBind(): View {
        viewBinding = ActivityWaterMarkEditBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initImmersionBar() {
        // The title bar is handed to ImmersionBar before the base class applies its own bar setup.
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    override fun initView() {
        @Suppress("DEPRECATION")
        data = intent.getParcelableExtra("data")!!
        adapter = WaterEditAdapter(data.content)
        viewBinding?.recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> edit(position) }
        viewBinding?.titleBar?.setOnRightClick {
            setResult(RESULT_OK, Intent().putExtra("data", data))
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun edit(position: Int) {
        val row = data.content[position]
        // refill passes the whole data object to a fill function and then redraws every row, not
        // just the tapped one.
        val refill = { fill: (WaterMarkData) -> Unit ->
            fill(data)
            adapter.notifyDataSetChanged()
        }
        when (row.editType) {
            // Free text: the dialog is titled with the row's title, or with fakeTitle when the
            // title is null or empty. Only this row is redrawn.
            3 -> showAsDialog(EditDialog(if (row.title.isNullOrEmpty()) row.fakeTitle else row.title) {
                row.content = it
                adapter.notifyItemChanged(position)
            }, 0)
            // editType 1 opens FormDialog(1) and refills with fillTimeContent. Types 2 and 4 open
            // FormDialog(0) and FormDialog(2) and refill with fillDynamicContent. Type 0, or any
            // other value, opens nothing.
            1 -> showAsDialog(FormDialog(1) { refill(WaterMarkTemplates::fillTimeContent) }, 0)
            2 -> showAsDialog(FormDialog(0) { refill(WaterMarkTemplates::fillDynamicContent) }, 0)
            4 -> showAsDialog(FormDialog(2) { refill(WaterMarkTemplates::fillDynamicContent) }, 0)
        }
    }
}
