package unnamed

/** The ratio row in Settings asks the camera screen to open its ratio picker. */
class RatioEvent
