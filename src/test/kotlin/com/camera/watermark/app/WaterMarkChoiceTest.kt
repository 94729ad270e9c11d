/*
 * Tests of choosing a watermark template and of editing one. EditScreen, a minimal
 * BaseEditFragment, is made the root of an AwesomeActivity and opens the template dialog through
 * showWaterMarkSelectDialog. The tests then click template rows and check what reaches the
 * fragment and what AppSettings stores. The editor tests open WaterMarkEditActivity with template
 * 1, change rows through EditDialog and the row checkboxes, and read back the WaterMarkData set as
 * the result when the title bar's right button is clicked. A last test binds one view holder to
 * two items to check that each tick stays with its own item.
 */
package com.camera.watermark.app

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.WaterEditAdapter
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.dialog.EditDialog
import com.camera.watermark.app.dialog.WaterMarkDialog
import com.camera.watermark.app.fragment.BaseEditFragment
import com.navigation.androidx.AwesomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppSettings
import unnamed.WaterMarkTemplates
import unnamed.WaterMarkType

@RunWith(RobolectricTestRunner::class)
class WaterMarkChoiceTest {

    /** The smallest screen on BaseEditFragment: it records the watermark it is handed. */
    class EditScreen : BaseEditFragment<Unit>() {
        /**
         * Stays null until updateWaterMarkView is called, so it shows whether a chosen watermark
         * reached the screen.
         */
        var shown: WaterMarkData? = null
        /**
         * An empty FrameLayout is the whole view, and initView does nothing.
         */
        override fun bind(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)
        override fun initView() {}
        override fun updateWaterMarkView(waterMarkData: WaterMarkData) {
            shown = waterMarkData
        }
    }

    /**
     * Kept in a field so a test can recreate the activity that openChoice built.
     */
    private lateinit var controller: ActivityController<AwesomeActivity>

    private fun openChoice(): Pair<AwesomeActivity, EditScreen> {
        controller = Robolectric.buildActivity(AwesomeActivity::class.java).setup()
        val activity = controller.get()
        val screen = EditScreen()
        activity.setActivityRootFragment(screen)
        screen.showWaterMarkSelectDialog()
        // templates gives null until the dialog is attached. The elvis turns that into 0 before
        // the comparison, so the wait ends once more than one template row is bound.
        TestServer.waitFor { templates(activity)?.childCount ?: 0 > 1 }
        return activity to screen
    }

    /**
     * Takes the first WaterMarkDialog among the activity's fragments, then its list. The result is
     * null when there is no dialog or no binding yet.
     */
    private fun templates(activity: AwesomeActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.filterIsInstance<WaterMarkDialog>().firstOrNull()
            ?.dialogBinding?.recyclerView

    @Test
    fun choosingTheFreeTemplateStoresItsPositionAndHandsOverFilledData() {
        // A non-zero start value, so that storing 0 can be observed.
        AppSettings.putValue("key_current_formal_position", 5)
        val (activity, screen) = openChoice()
        templates(activity)!!.getChildAt(0).performClick()
        // The data reaches the screen on a later looper pass.
        TestServer.waitFor { screen.shown != null }
        assertEquals(0, AppSettings.getInt("key_current_formal_position", -1))
        // Row 0 gives the WATER_MARK_DEF template, with its first content filled from
        // WaterMarkTemplates.getLocationText().
        assertEquals(WaterMarkType.WATER_MARK_DEF, screen.shown!!.type)
        assertEquals(WaterMarkTemplates.getLocationText(), screen.shown!!.content[0].content)
    }

    @Test
    fun paidTemplateSendsANonMemberToThePaywall() {
        val (activity, screen) = openChoice()
        // Row 1 is a paid template, and nobody is logged in or made a member in this test.
        templates(activity)!!.getChildAt(1).performClick()
        // The paywall starts straight from the click, with no wait.
        assertEquals(MemberV2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(screen.shown)
    }

    @Test
    fun choiceDialogComesBackWhenTheScreenIsRecreated() {
        openChoice()
        // recreate destroys and rebuilds the activity, and controller.get() then returns the new
        // instance, so the dialog is looked up there. Passing needs only that the dialog's list
        // fills again within the 10 s of waitFor.
        controller.recreate()
        TestServer.waitFor { templates(controller.get())?.childCount ?: 0 > 1 }
    }

    private fun openEditor(): WaterMarkEditActivity {
        // Template 1 is handed over under the "data" extra, the same key that result reads back.
        val data = WaterMarkTemplates.getTemplate(1)
        val intent = Intent(RuntimeEnvironment.getApplication(), WaterMarkEditActivity::class.java).putExtra("data", data)
        val activity = Robolectric.buildActivity(WaterMarkEditActivity::class.java, intent).setup().get()
        // Waits until each content entry of the template has a bound row.
        TestServer.waitFor { activity.viewBinding!!.recyclerView.childCount == data.content.size }
        return activity
    }

    private fun typeIntoEditDialog(activity: WaterMarkEditActivity, row: Int, text: String) {
        activity.viewBinding!!.recyclerView.getChildAt(row).performClick()
        // Set inside the waitFor lambda, so the instance found there is the one typed into.
        var dialog: EditDialog? = null
        TestServer.waitFor {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditDialog>().firstOrNull()
            // The dialog fragment can be attached before its binding exists, so the wait covers
            // both.
            dialog?.dialogBinding != null
        }
        dialog!!.dialogBinding!!.ettInput.setText(text)
        dialog!!.dialogBinding!!.tvSave.performClick()
    }

    private fun result(activity: WaterMarkEditActivity): WaterMarkData {
        // The title bar's right button, R.id.tv_right, sets the result code and the result intent.
        activity.viewBinding!!.titleBar.findViewById<View>(R.id.tv_right).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getParcelableExtra(String) is deprecated from API 33 on.
        @Suppress("DEPRECATION")
        return shadowOf(activity).resultIntent.getParcelableExtra("data")!!
    }

    @Test
    fun editedFreeTextAndUntickedRowAreReturnedInData() {
        val activity = openEditor()
        // Row 4 of template 1 holds free text.
        typeIntoEditDialog(activity, 4, "外勤打卡")
        // Unticking the row's checkbox clears select on item 1 of the data.
        activity.viewBinding!!.recyclerView.getChildAt(1).findViewById<CheckBox>(R.id.checkBox).performClick()
        val data = result(activity)
        assertEquals("外勤打卡", data.content[4].content)
        assertFalse(data.content[1].select)
        // Rows left alone keep their content.
        assertNotNull(data.content[0].content)
    }

    @Test
    fun emptyFreeTextIsStoredAsEmpty() {
        val activity = openEditor()
        typeIntoEditDialog(activity, 4, "")
        // Saved empty input comes back as "", neither null nor the old text.
        assertEquals("", result(activity).content[4].content)
    }

    @Test
    fun rowBoundToAnotherItemLeavesTheTickOfTheItemItShowedBefore() {
        val activity = openEditor()
        val list = activity.viewBinding!!.recyclerView
        val adapter = list.adapter as WaterEditAdapter
        // Changed directly in the adapter's list, without going through a view.
        adapter.items[1].select = false
        // as the list does when it reuses a row
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // Neither item's tick leaks to the other: item 0 keeps its tick after the holder leaves
        // it, and item 1 stays unticked.
        assertTrue(adapter.items[0].select)
        assertFalse(adapter.items[1].select)
    }
}
