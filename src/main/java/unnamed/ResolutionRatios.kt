package unnamed

/**
 * The photo sizes to choose from; the stored key_resolution_ratio is an index into ratios().
 * Sizes are the sensor's (landscape) width and height.
 */
object ResolutionRatios {
    class ResolutionRatio(val name: String, val width: Int, val height: Int)

    /**
     * All three sizes are 4:3. The list position is the stored index, so new sizes go at the end.
     */
    fun ratios(): List<ResolutionRatio> = listOf(
        ResolutionRatio("标清", 1280, 960),
        ResolutionRatio("高清", 1920, 1440),
        ResolutionRatio("超清", 4032, 3024)
    )
}
