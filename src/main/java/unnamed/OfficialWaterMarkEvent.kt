package unnamed

/** The official-watermark switch changed. */
class OfficialWaterMarkEvent
