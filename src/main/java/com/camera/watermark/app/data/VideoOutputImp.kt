/*
 * Implements CameraX's VideoOutput, which CameraX calls through onSurfaceRequested with a
 * SurfaceRequest when it needs a video surface.
 */
package com.camera.watermark.app.data

import androidx.camera.core.SurfaceRequest
import androidx.camera.video.VideoOutput

class VideoOutputImp:VideoOutput {
    override fun onSurfaceRequested(request: SurfaceRequest) {
        TODO("Not yet implemented")
    }
}
