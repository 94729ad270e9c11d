package unnamed

/**
 * The watermark templates, in the order of WaterMarkTemplates.getDefData (the index stored as
 * key_current_formal_position).
 */
enum class WaterMarkType {
    /**
     * The declaration order is the stored key_current_formal_position, so inserting or reordering
     * changes saved choices.
     */
    WATER_MARK_DEF,
    WATER_MARK_TIME,
    WATER_MARK_CLOCK,
    WATER_MARK_DAILY,
    WATER_MARK_EXPRESS,
    WATER_MARK_ESTATE,
    WATER_MARK_DOMESTIC,
    WATER_MARK_ENGINEERING,
    WATER_MARK_EXPATRIATE,
    WATER_MARK_HOUSE,
    WATER_MARK_MEETING,
    WATER_MARK_TASK,
    WATER_MARK_CARE
}
