/*
 * Wraps a single integer score as the body's only field.
 */
package com.camera.watermark.app.data

data class EvaluationBody(
    val score: Int
)
