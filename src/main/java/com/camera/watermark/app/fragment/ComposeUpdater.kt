/*
 * Stores the column count, number and title on the fragment, then passes the columns and number to
 * its compose view if one is bound.
 */
package com.camera.watermark.app.fragment

class ComposeUpdater(private val fragment: MainFragment) :
    (Int, Int, String) -> Unit {
    override fun invoke(columns: Int, num: Int, title: String) {
        fragment.mColumns = columns
        fragment.mNum = num
        fragment.mTitle = title
        fragment.binding?.composeView?.update(columns, num)
    }
}
