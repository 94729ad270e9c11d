/*
 * Turns consecutive x/y sensor readings into a boolean. Each event is compared with the previous
 * reading kept in SensorOffset, and the angle of that change decides what the callback receives.
 */
package com.camera.watermark.app.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import unnamed.SensorOffset
import kotlin.math.atan2

class SensorChangeListener(private val callback: (Boolean) -> Unit) :
    SensorEventListener {
    /**
     * 传感器数值变化时，按与上次读数的偏移角度回调结果
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        val x = sensorEvent!!.values[0]
        val y = sensorEvent.values[1]
        val xOffset = x - SensorOffset.offsetX()
        val yOffset = y - SensorOffset.offsetY()
        // Stores this reading so the next event measures its change from here, not from the first
        // reading.
        SensorOffset.setOffsetX(x)
        SensorOffset.setOffsetY(y)
        // atan2(x, y) measures the angle from the y axis: a change of (1, 0) gives 90° and reports
        // false, while (0, 1) gives 0° and reports true.
        val degree = Math.toDegrees(atan2(xOffset.toDouble(), yOffset.toDouble()))
        if (degree > 45.0 && degree < 135.0) {
            callback.invoke(false)
        } else {
            callback.invoke(true)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}

}
