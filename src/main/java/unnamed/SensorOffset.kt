package unnamed

/** The last accelerometer x and y that SensorChangeListener compares a new reading with. */
object SensorOffset {
    /**
     * Both start at 0, so the first reading is compared with 0,0.
     */
    private var x = 0f
    private var y = 0f

    fun offsetX(): Float = x

    fun offsetY(): Float = y

    fun setOffsetX(value: Float) {
        x = value
    }

    fun setOffsetY(value: Float) {
        y = value
    }
}
