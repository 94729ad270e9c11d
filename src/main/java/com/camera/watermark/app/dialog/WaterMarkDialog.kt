/*
 * Presents watermark templates from WaterMarkTemplates.getDefData() in a two-column grid and
 * reports the chosen template with its position through callback. Item 0 can always be picked.
 * Every other item requires AppSettings.isVip(); without it the membership screen opens and the
 * dialog stays open. For a VIP, tapping the template at pos opens WaterMarkEditActivity, and an
 * edited template returned with RESULT_OK is reported at pos. Each path that reports a template
 * hides the dialog afterwards.
 */
package com.camera.watermark.app.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.bs.shui.app.R
import com.camera.watermark.app.MemberV2Activity
import com.camera.watermark.app.WaterMarkEditActivity
import com.camera.watermark.app.adapter.WaterMarkAdapter
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.databinding.DialogWaterMarkBinding
import unnamed.AppSettings
import unnamed.WaterMarkTemplates

class WaterMarkDialog(private val pos: Int = 0, private val callback: (WaterMarkData, Int) -> Unit = { _, _ -> }) :
    BaseFragmentDialog<DialogWaterMarkBinding>() {
    override fun getContentLayout(): Int {
        return R.layout.dialog_water_mark
    }

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogWaterMarkBinding.bind(it) }
    }

    override fun initView() {
        val gridLayoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 fills both columns as a full-width first row; later items pair up, so
                // positions 1 and 2 share the next row, then 3 and 4.
                return if (position == 0) 2 else 1
            }
        }
        dialogBinding?.recyclerView?.layoutManager = gridLayoutManager
        val waterMarkAdapter = WaterMarkAdapter(pos, WaterMarkTemplates.getDefData())
        dialogBinding?.recyclerView?.adapter = waterMarkAdapter
        dialogBinding?.ivClose?.setOnClickListener {
            hideAsDialog()
        }
        val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            result?.let {
                // Cancelled results, or results without a "data" extra, leave the dialog open and
                // skip callback.
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    data?.run {
                        @Suppress("DEPRECATION")
                        val intentData = this.getParcelableExtra<WaterMarkData>("data")
                        intentData?.let { _ ->
                            callback.invoke(intentData, pos)
                            hideAsDialog()
                        }
                    }
                }
            }
        }
        waterMarkAdapter.setOnItemClickListener { _, _, tempPos ->
            if (tempPos == 0) {
                callback.invoke(waterMarkAdapter.getItem(tempPos)!!, tempPos)
                hideAsDialog()
                return@setOnItemClickListener
            }
            if (AppSettings.isVip()) {
                // With pos 3, a VIP tapping item 3 edits it, while tapping item 5 reports item 5
                // at position 5.
                if (tempPos == pos) {
                    val intent = Intent(activity, WaterMarkEditActivity::class.java)
                    val data = waterMarkAdapter.getItem(pos) as WaterMarkData
                    // Runs on the item before it is put into the intent, so the editor receives
                    // the filled template.
                    WaterMarkTemplates.fillDynamicContent(data)
                    intent.putExtra("data", data)
                    resultLauncher.launch(intent)
                } else {
                    callback.invoke(waterMarkAdapter.getItem(tempPos)!!, tempPos)
                    hideAsDialog()
                }
            } else {
                // Non-VIP taps on any item except 0 go to the membership screen; nothing is
                // reported and the dialog is not hidden.
                startActivity(Intent(activity, MemberV2Activity::class.java))
            }
        }
    }

}
