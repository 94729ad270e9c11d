package unnamed

/** The watermark direction (key_water_direction) changed. */
class WaterDirectionEvent
