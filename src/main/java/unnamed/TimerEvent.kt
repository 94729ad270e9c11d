package unnamed

/** The timer row in Settings asks the camera screen to open its timer picker. */
class TimerEvent
