package unnamed

/** The guide-line choice (key_camera_line) changed. */
class CameraLineEvent
