/*
 * Wraps the fragment's initWater call as a no-argument function value.
 */
package com.camera.watermark.app.fragment

class InitWaterAction(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.initWater()
    }
}
