package com.camera.watermark.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import java.io.RandomAccessFile
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.AppSettings
import unnamed.BitmapOffset
import unnamed.ResolutionRatios

/**
 * The camera screen's preview, photo and video view (portrait screen), on the platform camera (camera2).
 * The camera opens when the view is attached to a window and closes when it is detached; its preview
 * streams into this TextureView, centre-cropped to the key_camera_ratio aspect. Photos and video frames
 * are the preview frame with the setBitmap overlays drawn over it: photos at the key_resolution_ratio
 * size cropped to that aspect, video as MP4 with sound from MediaRecorder.
 */
class CameraGlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {

    private val manager = context.getSystemService(CameraManager::class.java)
    private val mHandler = Handler(Looper.getMainLooper())
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * An index into ASPECTS. 3 (full screen) or any other value leaves the view at the size it is
     * given.
     */
    private var ratio = AppSettings.getInt("key_camera_ratio", 0)
    private var front = false
    /**
     * The zoom ratio times 10, so 10 is 1x.
     */
    private var zoom = 10
    private var overlays: List<BitmapOffset>? = null

    private var surface: Surface? = null
    /**
     * The camera buffer size in sensor orientation (landscape); width and height swapped give the
     * upright preview.
     */
    private var bufferSize = Size(1, 1)
    private var characteristics: CameraCharacteristics? = null
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null

    private var focusRegion: MeteringRectangle? = null
    private var focusCallback: ((Boolean) -> Unit)? = null
    /**
     * Set once the result of the trigger request arrives, because earlier results still carry the
     * previous focus state.
     */
    private var focusTriggered = false
    private val focusTimeout = Runnable { focusDone(false) }

    private var recorder: MediaRecorder? = null
    private var recordSurface: Surface? = null
    /**
     * The recorder writes through this file's descriptor, so the file stays open until stopRecord.
     */
    private var recordFile: RandomAccessFile? = null
    /**
     * One frame buffer, reused by every video tick.
     */
    private var recordFrame: Bitmap? = null

    /** Whether the torch is on. */
    var flashLight = false
        private set

    init {
        // Before API 26 the TextureView makes its SurfaceTexture itself, at its first hardware draw.
        surfaceTextureListener = object : SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) = start(texture)
            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit
            // true lets the TextureView release the texture itself.
            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // From API 26 the view gets a SurfaceTexture of ours: the camera starts without waiting for a draw.
        if (Build.VERSION.SDK_INT >= 26) start(SurfaceTexture(false).also { surfaceTexture = it })
    }

    private fun start(texture: SurfaceTexture) {
        surface = Surface(texture)
        openCamera()
    }

    override fun onDetachedFromWindow() {
        // Recording stops before the camera closes, and the surface is released only once the
        // camera no longer draws into it.
        stopRecord()
        closeCamera()
        surface?.release()
        surface = null
        super.onDetachedFromWindow()
    }

    fun switchFlashLight() {
        flashLight = !flashLight
        repeat()
    }

    /** Between the back and the front camera. */
    fun switchCamera() {
        front = !front
        // The camera is reopened from scratch, and openCamera picks the lens by front.
        closeCamera()
        openCamera()
    }

    /** value is the zoom ratio times 10 (ZoomView's 1.0..10.0), limited to the camera's digital zoom. */
    fun setZoom(value: Int) {
        zoom = value
        // Zoom applies with the next repeating request; before the session is ready it is only
        // stored.
        repeat()
    }

    /** Re-reads key_camera_ratio (0 = 3:4, 1 = 9:16, 2 = 1:1, 3 = full screen) for the preview's aspect. */
    fun updateScreen() {
        ratio = AppSettings.getInt("key_camera_ratio", 0)
        // requestLayout makes onMeasure apply the new aspect.
        requestLayout()
    }

    /** Overlays in this view's pixels, drawn into photos and video frames; null clears them. */
    fun setBitmap(list: List<BitmapOffset>?) {
        overlays = list
    }

    /**
     * Focuses on the tapped point (this view's pixels); callback gets on the main thread whether the
     * lens locked there, false when no lock is reported within 3 s.
     */
    fun handleFocus(event: MotionEvent, callback: (Boolean) -> Unit) {
        // A new tap replaces a pending one, whose callback is dropped without being called.
        mHandler.removeCallbacks(focusTimeout)
        focusCallback = callback
        // Results of requests sent before this trigger must not answer this tap.
        focusTriggered = false
        // Null when the camera does not report its active array; continuous focus then stays on,
        // but the trigger is still sent.
        focusRegion = meteringRect(event.x, event.y)
        mHandler.postDelayed(focusTimeout, 3000)
        repeat(trigger = true)
    }

    /**
     * The photo, on the calling (main) thread: the preview frame at the key_resolution_ratio size,
     * cropped to the preview's aspect, with the overlays scaled over it. The preview shows the front
     * camera mirrored; key_photo_flip keeps its photos so, else they are turned back to the camera's view.
     */
    fun takePhoto(callback: (Bitmap) -> Unit) {
        val r = resolution()
        // getBitmap scales the view's content into this upright r.height × r.width bitmap.
        val frame = getBitmap(Bitmap.createBitmap(r.height, r.width, Bitmap.Config.ARGB_8888))
        val size = photoSize()
        val photo = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        compose(Canvas(photo), frame, front && !AppSettings.getBoolean("key_photo_flip", false))
        // The frame is recycled here, and the photo belongs to the callback.
        frame.recycle()
        callback(photo)
    }

    /** Records the preview with the overlays and the microphone to an MP4 file at path. */
    fun startRecord(path: String) {
        if (recorder != null) return
        val r = resolution()
        val crop = photoSize()
        // Keeps the longest video side at or below 1280: a 1080×1440 crop gives scale 0.889, so
        // 960×1280.
        val scale = min(1f, MAX_VIDEO_SIDE / max(crop.width, crop.height))
        // The frame buffer is the upright camera size at the same scale, cropped later in compose.
        recordFrame = Bitmap.createBitmap((r.height * scale).toInt(), (r.width * scale).toInt(), Bitmap.Config.ARGB_8888)
        // setLength(0) empties an existing file before it is recorded over.
        val file = RandomAccessFile(path, "rw").also { it.setLength(0) }
        recordFile = file
        val mediaRecorder = @Suppress("DEPRECATION") MediaRecorder()
        mediaRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(file.fd)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            // Both sides are rounded down to multiples of 16: 960×1280 stays, and 1000 would
            // become 992.
            setVideoSize((crop.width * scale).toInt() / 16 * 16, (crop.height * scale).toInt() / 16 * 16)
            setVideoFrameRate(FPS)
            setVideoEncodingBitRate(6_000_000)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(128_000)
            // MediaRecorder needs sources, then the output format, then encoders and sizes, all
            // set before prepare().
            prepare()
            start()
        }
        recorder = mediaRecorder
        // The recorder's input surface exists only after prepare(); recordTick draws into it.
        recordSurface = mediaRecorder.surface
        // Frames are drawn on the main thread, one per tick.
        mHandler.post(recordTick)
    }

    fun stopRecord() {
        val mediaRecorder = recorder ?: return
        // The tick is removed and the fields cleared before stop(), so no frame is drawn into a
        // stopping recorder.
        mHandler.removeCallbacks(recordTick)
        recorder = null
        recordSurface = null
        // stop() throws when no frame was recorded yet; the file is then unusable anyway
        runCatching { mediaRecorder.stop() }
        mediaRecorder.release()
        // The file is closed only after release(), once the recorder no longer writes to it.
        recordFile?.close()
        recordFile = null
        recordFrame?.recycle()
        recordFrame = null
    }

    private val recordTick = object : Runnable {
        override fun run() {
            val target = recordSurface ?: return
            // a Surface without a native window (released, or Robolectric's) can't be drawn into
            if (target.isValid) {
                val canvas = target.lockHardwareCanvas()
                // recordFrame is set whenever recordSurface is, and stopRecord clears both
                // together.
                compose(canvas, getBitmap(recordFrame!!), false)
                target.unlockCanvasAndPost(canvas)
            }
            // The next tick comes 33 ms later (1000 / 30 in whole ms), counted after the drawing.
            mHandler.postDelayed(this, 1000L / FPS)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val aspect = ASPECTS.getOrNull(ratio)
        // Full screen (no ASPECTS entry) or a zero size falls back to the default measure.
        if (aspect == null || w == 0 || h == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The largest box with the aspect that fits: 1080×2200 at 3:4 gives 1080×1440.
        setMeasuredDimension(min(w, (h * aspect).roundToInt()), min(h, (w / aspect).roundToInt()))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The transform depends on the view size, so it is redone on every size change.
        applyTransform()
    }

    /** The upright preview buffer is stretched to the view: scale it back to its aspect, covering the view. */
    private fun applyTransform() {
        if (width == 0 || height == 0) return
        val pw = bufferSize.height.toFloat()
        val ph = bufferSize.width.toFloat()
        // For example, an upright 1080×1440 buffer in a 1080×1920 view gives scale max(1, 1.333) =
        // 1.333: x is stretched 1.333 times and cut at both sides, and y is left unchanged.
        val scale = max(width / pw, height / ph)
        setTransform(Matrix().apply { setScale(pw * scale / width, ph * scale / height, width / 2f, height / 2f) })
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val facing = if (front) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        val ids = manager.cameraIdList
        // Falls back to the first camera when none faces that way; with no camera at all nothing
        // opens.
        val id = ids.firstOrNull { manager.getCameraCharacteristics(it)[CameraCharacteristics.LENS_FACING] == facing }
            ?: ids.firstOrNull() ?: return
        val chars = manager.getCameraCharacteristics(id)
        // characteristics marks the current open: onOpened closes a device whose open was replaced
        // or closed in the meantime.
        characteristics = chars
        bufferSize = previewSize(chars)
        // The new buffer's aspect is applied before the first frame arrives.
        applyTransform()
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) {
                val target = surface
                if (target == null || characteristics !== chars) return device.close()
                camera = device
                // The texture gets the chosen size before the session is made, because the camera
                // streams at the texture's buffer size.
                surfaceTexture?.setDefaultBufferSize(bufferSize.width, bufferSize.height)
                @Suppress("DEPRECATION")
                device.createCaptureSession(listOf(target), object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(configured: CameraCaptureSession) {
                        // A session for a device that was closed in the meantime is ignored.
                        if (camera !== device) return
                        session = configured
                        repeat()
                    }

                    override fun onConfigureFailed(failed: CameraCaptureSession) = Unit
                }, mHandler)
            }

            override fun onDisconnected(device: CameraDevice) {
                device.close()
                // A replaced device is still closed but leaves camera as it is.
                if (camera === device) camera = null
            }

            override fun onError(device: CameraDevice, error: Int) = onDisconnected(device)
        }, mHandler)
    }

    private fun closeCamera() {
        // A pending focus answers false now instead of waiting for the timeout.
        focusDone(false)
        focusRegion = null
        session = null
        characteristics = null
        // Closing the device also ends its session, so session is only dropped.
        camera?.close()
        camera = null
    }

    /** The preview request: torch, zoom and focus as they are now; with trigger, also starts a focus scan. */
    private fun repeat(trigger: Boolean = false) {
        val device = camera ?: return
        val current = session ?: return
        // A fresh request each time, so every call sends torch, zoom and focus together.
        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        builder.addTarget(surface ?: return)
        builder.set(CaptureRequest.FLASH_MODE, if (flashLight) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        cropRegion()?.let { builder.set(CaptureRequest.SCALER_CROP_REGION, it) }
        val region = focusRegion
        if (region == null) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        } else {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(region))
        }
        // The repeating request carries no trigger, so a scan starts only from the single capture
        // below.
        current.setRepeatingRequest(builder.build(), focusWatcher, mHandler)
        if (trigger) {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            current.capture(builder.build(), focusWatcher, mHandler)
        }
    }

    /** Answers a pending focus once a result after its trigger reports the lens locked. */
    private val focusWatcher = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            // Results from before the trigger still report the previous scan and are skipped.
            if (request[CaptureRequest.CONTROL_AF_TRIGGER] == CaptureRequest.CONTROL_AF_TRIGGER_START) focusTriggered = true
            if (!focusTriggered) return
            // Other states keep waiting, and the 3 s timeout answers false.
            when (result[CaptureResult.CONTROL_AF_STATE]) {
                CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> focusDone(true)
                CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> focusDone(false)
            }
        }
    }

    private fun focusDone(locked: Boolean) {
        mHandler.removeCallbacks(focusTimeout)
        // Answers at most once: the callback is cleared before it is called.
        val callback = focusCallback ?: return
        focusCallback = null
        callback(locked)
    }

    /** The tapped point in sensor coordinates: undoes the preview's centre crop, front mirror and rotation. */
    private fun meteringRect(x: Float, y: Float): MeteringRectangle? {
        val region = cropRegion() ?: return null
        if (width == 0 || height == 0) return null
        val pw = bufferSize.height.toFloat()
        val ph = bufferSize.width.toFloat()
        val scale = max(width / pw, height / ph)
        // The point in the upright preview, 0..1 on each axis, with the cover crop undone; the
        // view's centre maps to 0.5, 0.5.
        val point = floatArrayOf((x - width / 2f) / (pw * scale) + 0.5f, (y - height / 2f) / (ph * scale) + 0.5f)
        if (front) point[0] = 1 - point[0]
        val orientation = characteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
        // Turns by -SENSOR_ORIENTATION around the centre into sensor axes, using 90 when the
        // camera reports none.
        Matrix().apply { setRotate(-orientation.toFloat(), 0.5f, 0.5f) }.mapPoints(point)
        // A square a tenth of the crop wide: a crop 4000 wide gives half 200, so a 400-pixel
        // square.
        val half = region.width() / 20
        // Clamped so that the whole square stays inside the crop region.
        val cx = (region.left + point[0] * region.width()).roundToInt().coerceIn(region.left + half, region.right - half)
        val cy = (region.top + point[1] * region.height()).roundToInt().coerceIn(region.top + half, region.bottom - half)
        return MeteringRectangle(Rect(cx - half, cy - half, cx + half, cy + half), MeteringRectangle.METERING_WEIGHT_MAX)
    }

    /** The sensor area the zoom shows, centred; null when the camera doesn't tell its size. */
    private fun cropRegion(): Rect? {
        val chars = characteristics ?: return null
        val active = chars[CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE] ?: return null
        val most = chars[CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM] ?: 1f
        // zoom 10 is 1x. With zoom 25 and a maximum of 8 the factor is 2.5; it never goes below 1
        // or above the camera's maximum.
        val factor = (zoom / 10f).coerceIn(1f, max(1f, most))
        val w = (active.width() / factor).toInt()
        val h = (active.height() / factor).toInt()
        // Centred in active-array coordinates: 4000×3000 at 2x gives Rect(1000, 750, 3000, 2250).
        return Rect((active.width() - w) / 2, (active.height() - h) / 2, (active.width() + w) / 2, (active.height() + h) / 2)
    }

    private fun resolution(): ResolutionRatios.ResolutionRatio {
        val ratios = ResolutionRatios.ratios()
        // An out-of-range key_resolution_ratio falls back to the first ratio, so the list must not
        // be empty.
        return ratios.getOrElse(AppSettings.getInt("key_resolution_ratio", 0)) { ratios[0] }
    }

    /** The key_resolution_ratio size, or the largest the camera streams at its aspect below it. */
    private fun previewSize(chars: CameraCharacteristics): Size {
        val r = resolution()
        val sizes = chars[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]?.getOutputSizes(SurfaceTexture::class.java)
        // Same aspect by cross-multiplying: for 1440×1080, 1280×960 is kept. With no match the
        // resolution's own size is used.
        return sizes?.filter { it.width * r.height == it.height * r.width && it.width <= r.width }
            ?.maxByOrNull { it.width } ?: Size(r.width, r.height)
    }

    /** The key_resolution_ratio size upright, cropped to the preview's aspect (3:4 keeps it whole). */
    private fun photoSize(): Size {
        val r = resolution()
        // Full screen uses the view's own aspect; max avoids a division by zero.
        val aspect = ASPECTS.getOrNull(ratio) ?: (width.toFloat() / max(height, 1))
        // A narrower aspect keeps the full height and cuts the width: 1080×1440 upright at 9:16
        // gives 810×1440.
        return if (aspect < r.height.toFloat() / r.width) {
            Size((r.width * aspect).roundToInt(), r.width)
        } else {
            Size(r.height, (r.height / aspect).roundToInt())
        }
    }

    /** Draws frame centre-cropped to the canvas, mirrored if asked, then the overlays scaled from this view. */
    private fun compose(canvas: Canvas, frame: Bitmap, mirror: Boolean) {
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        // Cover scaling: the frame fills the canvas, and the excess is cut equally on both sides.
        val scale = max(w / frame.width, h / frame.height)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate((w - frame.width * scale) / 2, (h - frame.height * scale) / 2)
        // The mirror turns around the canvas centre after placing, so the crop stays centred.
        if (mirror) matrix.postScale(-1f, 1f, w / 2, h / 2)
        canvas.drawBitmap(frame, matrix, paint)
        // Overlay offsets and sizes are in view pixels: a view 1080 wide drawn into an 810-wide
        // canvas gives k = 0.75.
        val k = w / max(width, 1)
        overlays?.forEach {
            matrix.setScale(k, k)
            matrix.postTranslate(it.x * k, it.y * k)
            canvas.drawBitmap(it.bitmap, matrix, paint)
        }
    }

    private companion object {
        /**
         * Width over height, upright, indexed by key_camera_ratio.
         */
        val ASPECTS = listOf(3f / 4, 9f / 16, 1f)
        const val FPS = 30
        /**
         * The longest video side, in pixels.
         */
        const val MAX_VIDEO_SIDE = 1280f
    }
}
