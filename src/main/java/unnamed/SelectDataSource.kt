package unnamed

import com.camera.watermark.app.data.SelectData

/**
 * The options of the two select settings; the stored value is the list position.
 */
object SelectDataSource {
    /** key_camera_line: the line types view/GridView draws. */
    fun cameraLines(): List<SelectData> = listOf(
        SelectData(0, "无"),
        SelectData(1, "九宫格"),
        SelectData(2, "XY轴")
    )

    /** key_water_direction: follow the device's rotation, or fixed at 0° or 90°. */
    fun waterDirections(): List<SelectData> = listOf(
        SelectData(0, "跟随手机方向"),
        SelectData(1, "固定竖向（0°）"),
        SelectData(2, "固定横向（90°）")
    )
}
