package unnamed

/** The watermark's remembered position for one device rotation; isSet once one was stored. */
class RotationOffset {
    var x = 0
    var y = 0
    /**
     * Tells a stored 0,0 apart from nothing stored yet.
     */
    var isSet = false
}
