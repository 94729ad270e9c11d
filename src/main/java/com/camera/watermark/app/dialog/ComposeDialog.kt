/*
 * Shows a collage setup dialog where the user picks a column layout, a photo count and an optional
 * title, and reports each change to callBack as (columns, count, title). initView copies the
 * constructor values into mutable fields and wires every control to them. Two switches save their
 * state in AppSettings, and the typed title is saved too. The title input shows only while the
 * settings section is unfolded and the add-title switch is on.
 */
package com.camera.watermark.app.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.ComposeAdapter
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.databinding.DialogComposeBinding
import unnamed.AppSettings

/**
 * The constructor values only set the starting state and are never written back. Each later change
 * reaches the caller only through callBack.
 */
class ComposeDialog(
    private var columns: Int? = 1,
    private var num: Int? = 9,
    private var title: String = "",
    private val callBack: (Int, Int, String) -> Unit = { _, _, _ -> }
) :
    BaseFragmentDialog<DialogComposeBinding>() {

    // True means the settings group is hidden. The dialog starts unfolded.
    private var mFold = false
    // The count bounds are inclusive: the minus button works only above mMinNum, and the add
    // button only below mMaxNum.
    private val mMinNum = 2
    private val mMaxNum = 20

    private var mColumns = 1
    private var mNum = 9
    private var mTitle = ""

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogComposeBinding.bind(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // A null columns becomes 1 and a null num becomes 9.
        mColumns = columns ?: 1
        mNum = num ?: 9
        mTitle = title

        // The adapter takes a zero-based selection, so two columns selects index 1. Row i of the
        // three entries stands for i + 1 columns.
        val adapter = ComposeAdapter(mColumns - 1, listOf(
            "selector_single_row",
            "selector_biserial",
            "selector_three_columns"
        ))

        dialogBinding?.recyclerView?.adapter = adapter
        // For example, tapping the third row sets mColumns to 3 and moves the highlight there.
        adapter.setOnItemClickListener { _, _, position ->
            mColumns = position + 1
            adapter.selectPos = position
            adapter.notifyDataSetChanged()
            callBack.invoke(mColumns, mNum, mTitle)
        }

        dialogBinding?.ivClose?.setOnClickListener {
            hideAsDialog()
        }

        dialogBinding?.ivMinus?.setOnClickListener {
            // At 2 the tap changes nothing, but the enabled states below are still recomputed.
            if (mNum > mMinNum) {
                mNum --
                callBack.invoke(mColumns, mNum, mTitle)
                updateNum()
            }
            // Enabled states are set only after a tap. initView does not set them.
            dialogBinding?.ivMinus?.isEnabled = mNum > mMinNum
            dialogBinding?.ivAdd?.isEnabled = mNum < mMaxNum
        }

        dialogBinding?.ivAdd?.setOnClickListener {
            if (mNum < mMaxNum) {
                mNum ++
                callBack.invoke(mColumns, mNum, mTitle)
                updateNum()
            }
            dialogBinding?.ivMinus?.isEnabled = mNum > mMinNum
            dialogBinding?.ivAdd?.isEnabled = mNum < mMaxNum
        }

        // Toggles the settings section between folded and unfolded
        dialogBinding?.ivSetting?.setOnClickListener {
            // Folding hides the title input as well, while unfolding shows it again when the
            // add-title switch is on.
            mFold = !mFold
            if (mFold) {
                // Folded shows the icon at 90 degrees and unfolded at -90.
                dialogBinding?.ivSetting?.rotation = 90F
                dialogBinding?.groupSetting?.visibility = View.GONE
                dialogBinding?.etAddTitle?.visibility = View.GONE
            } else {
                dialogBinding?.ivSetting?.rotation = -90F
                dialogBinding?.groupSetting?.visibility = View.VISIBLE
                // INVISIBLE keeps the field's space in the layout, unlike GONE in the folded
                // branch.
                dialogBinding?.etAddTitle?.visibility =
                    if (dialogBinding?.scAddTitle?.isChecked == true) View.VISIBLE else View.INVISIBLE
            }
        }

        updateNum()

        val saveSource = AppSettings.getBoolean("key_save_photo_source", false)
        // The checked state is set before the listener is attached, so restoring it does not write
        // it back to storage.
        dialogBinding?.scSaveProcess?.isChecked = saveSource
        dialogBinding?.scSaveProcess?.setOnCheckedChangeListener { buttonView, isChecked ->
            AppSettings.putValue("key_save_photo_source", isChecked)
        }

        val autoAddTitle = AppSettings.getBoolean("key_add_photo_title", false)
        // Set before the listener for the same reason, so updateTitleInput is not called from here
        // during setup.
        dialogBinding?.scAddTitle?.isChecked = autoAddTitle
        dialogBinding?.scAddTitle?.setOnCheckedChangeListener { buttonView, isChecked ->
            AppSettings.putValue("key_add_photo_title", isChecked)
            updateTitleInput(isChecked)
        }

        // Every text change persists the title and calls callBack, including the setText call in
        // updateTitleInput.
        dialogBinding?.etAddTitle?.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mTitle = s.toString()
                AppSettings.putValue("key_photo_title", mTitle)
                callBack.invoke(mColumns, mNum, mTitle)
            }
        })

        // This runs after the watcher is attached, so when the switch is on, setText(mTitle) fires
        // afterTextChanged once. That saves the constructor title and calls callBack with the
        // starting values.
        updateTitleInput(autoAddTitle)
    }

    private fun updateNum() {
        // Both labels are derived from mNum, so this must follow every change to it.
        dialogBinding?.tvLimit?.text = "拍摄${mNum}张自动完成拼图"
        dialogBinding?.tvNum?.text = mNum.toString()
    }
    
    // Swaps between the placeholder label and the input; exactly one of them is visible.
    private fun updateTitleInput(show: Boolean) {
        if (show) {
            dialogBinding?.tvAddTitle?.visibility = View.INVISIBLE
            dialogBinding?.etAddTitle?.visibility = View.VISIBLE
            dialogBinding?.etAddTitle?.setText(mTitle)
        } else {
            dialogBinding?.tvAddTitle?.visibility = View.VISIBLE
            dialogBinding?.etAddTitle?.visibility = View.INVISIBLE
        }
    }

    override fun getContentLayout(): Int = R.layout.dialog_compose
}
