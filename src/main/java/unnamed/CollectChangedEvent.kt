package unnamed

import com.camera.watermark.app.data.POIData

/** A place was saved as a favourite or removed (poi.collect tells which). */
class CollectChangedEvent(val poi: POIData)
