/*
 * Pairs a bitmap with left and top integer coordinates, compared by value.
 */
package com.camera.watermark.app.data

import android.graphics.Bitmap

data class WaterMarkBitmapData(val left: Int, val top: Int, val bitmap: Bitmap)
