/*
 * Builds the app's thirteen watermark templates from sample text and fills their live rows from
 * cached location, coordinate and weather data. getDefData makes a new list on each call, stamped
 * with the current date, weekday and time. getTemplate picks one template by index and passes it
 * to fillDynamicContent. That method writes location and coordinate text, then calls
 * fillExtraContent for weather. fillTimeContent is a separate step that rewrites time rows. Every
 * fill method writes to fixed row indexes chosen by template type, so all of them depend on the
 * row order set in getDefData.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.bs.shui.app.R
import com.camera.watermark.app.base.AppApplication
import com.camera.watermark.app.data.ContentData
import com.camera.watermark.app.data.WaterMarkData
import java.text.SimpleDateFormat

object WaterMarkTemplates {

    /**
     * 获取位置信息的文本描述
     *
     * @return 位置信息的文本描述
     */
    fun getLocationText(): String {
        // When no custom location is cached, a fixed failure message is returned in place of the
        // address.
        val customLocationData = LocationCache.getCustomLocation()
        return if (customLocationData != null) {
            var address: String = AddressFormatter.format(customLocationData)
            // The separator is added only when the formatted address is non-empty. An address "A"
            // with place name "B" gives "A·B", while an empty address gives just "B".
            if (!TextUtils.isEmpty(address)) address += "·"
            address + customLocationData.poiName
        } else {
            "网络不佳，获取地点失败"
        }
    }

    /**
     * 获取经纬度信息的文本描述
     *
     * @return 经纬度信息的文本描述
     */
    fun getCoordinateText(): String {
        // Builds "longitude°E,latitude°N" from the cached location. For example, longitude 117.3
        // and latitude 32.9 give "117.3°E,32.9°N".
        val customLocation = LocationCache.getCustomLocation()
        return if (customLocation != null) {
            "${customLocation.longitude}°E,${customLocation.latitude}°N"
        } else {
            "网络不佳，获取失败"
        }
    }

    /**
     * 获取天气信息的文本描述
     *
     * @return 天气信息的文本描述
     */
    fun getWeatherText(): String {
        // The city is only checked for null; the weather text itself comes from CityWeatherQuery,
        // not from this value.
        val city = LocationCache.getWeatherCity()
        return if (city != null) {
            // The saved style setting picks which of the weather texts is shown, and it defaults
            // to the first one when nothing is stored.
            val styleIndex = AppSettings.getInt("key_form_weather", 0)
            val weatherTexts = CityWeatherQuery.getWeatherTexts()
            weatherTexts[styleIndex]
        } else {
            "网络不佳，获取失败"
        }
    }

    /**
     * 获取模板数据的水印信息
     *
     * @param index 模板数据的索引
     * @return 模板数据的水印信息
     */
    fun getTemplate(index: Int): WaterMarkData {
        // Each call rebuilds the whole list, so the returned item is a fresh object and filling it
        // never alters a later call's result; index must be within 0 until 13 or this throws.
        val waterMarkData = getDefData()[index]
        // Only location, coordinate and weather rows are refreshed here; time rows keep the
        // build-time text unless the caller also calls fillTimeContent.
        fillDynamicContent(waterMarkData)
        return waterMarkData
    }

    /**
     * 获取初始水印列表的数据，不含动态数据
     *
     * @return 初始水印列表的数据
     */
    @SuppressLint("SimpleDateFormat")
    fun getDefData(): ArrayList<WaterMarkData> {
        // The resulting order is fixed: 0 DEF, 1 TIME, 2 CLOCK, 3 DAILY, 4 EXPRESS, 5 ESTATE, 6
        // DOMESTIC, 7 ENGINEERING, 8 EXPATRIATE, 9 HOUSE, 10 MEETING, 11 TASK, 12 CARE.
        // getTemplate indexes into this order.
        val waterMarkList = ArrayList<WaterMarkData>()

        // The date uses the dotted year.month.day pattern, and the time uses a 24-hour clock, for
        // example "14:05". Each value reads the clock on its own.
        val currentDate =
            TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyy.MM.dd"))
        val currentTime =
            TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("HH:mm"))
        val currentWeek = TimeUtils.getChineseWeek(System.currentTimeMillis())

        // locationData, timeData and weatherData are single objects added to several template
        // lists. Assigning a row's content in one template of this list therefore also changes
        // every sibling template that holds the same object.
        val defList = ArrayList<ContentData>()
        val locationData = ContentData(
            content = "安徽蚌埠无湖马鞍山天福广场某某小区32幢二单元301室",
            fakeTitle = "地点",
            editType = 2
        )
        val timeData = ContentData(
            content = "$currentDate $currentWeek",
            fakeTitle = "时间",
            editType = 1
        )
        val weatherData = ContentData(
            content = "多云 26°",
            fakeTitle = "天气",
            editType = 4
        )
        defList.add(locationData)
        // DEF's second row is a new object set with title rather than fakeTitle, so filling it
        // does not touch the shared weatherData.
        defList.add(
            ContentData(
                content = "多云 26°",
                title = "天气",
                editType = 4
            )
        )

        // DEF carries no header text or background colour here, only its two rows.
        waterMarkList.add(
            WaterMarkData(
                WaterMarkType.WATER_MARK_DEF,
                content = defList
            )
        )

        // TIME rows are location(0), coordinates(1), time(2), weather(3) and note(4). The fill
        // methods write to indexes 0–3.
        val timeList = ArrayList<ContentData>()
        // TIME gets its own copy of the location row, so its location text is not shared with the
        // other templates built below.
        timeList.add(locationData.copy())
        // The coordinate row sets no editType, so it takes ContentData's default.
        timeList.add(ContentData(content = "116°45′E,32°43′N", fakeTitle = "经纬"))
        timeList.add(timeData)
        timeList.add(weatherData)
        timeList.add(ContentData(title = "备注", content = "第一次打卡、美食第一次打卡", editType = 3))
        // The header text is the build-time "HH:mm" string, and fillTimeContent never rewrites it.
        val timeData1 = WaterMarkData(
            WaterMarkType.WATER_MARK_TIME,
            "时间打卡",
            currentTime,
            content = timeList,
            bgColor = AppApplication.instance.getColor(R.color.color_06c584_80)
        )
        waterMarkList.add(timeData1)

        // CLOCK follows the same row order as TIME, so the two share their fill branches. Here the
        // location row is the shared object, not a copy.
        val clockList = ArrayList<ContentData>()
        clockList.add(locationData)
        clockList.add(ContentData(content = "116°45′E,32°43′N", fakeTitle = "经纬"))
        clockList.add(timeData)
        clockList.add(weatherData)
        clockList.add(ContentData(title = "备注", content = "今日出差，考勤外派", editType = 3))
        val clockData = WaterMarkData(
            WaterMarkType.WATER_MARK_CLOCK,
            "考勤打卡",
            currentTime,
            content = clockList,
            bgColor = AppApplication.instance.getColor(R.color.color_0054ff_80)
        )
        waterMarkList.add(clockData)

        // DAILY rows are location(0), inspector(1), task(2), time(3) and note(4). The fill methods
        // write only to 0 and 3, and DAILY has no weather row.
        val dailyList = ArrayList<ContentData>()
        dailyList.add(locationData)
        dailyList.add(ContentData(title = "巡检人", content = "李某某", editType = 3))
        dailyList.add(ContentData(title = "巡检内容", content = "小区内消防栓日常维护", editType = 3))
        dailyList.add(timeData)
        dailyList.add(ContentData(title = "备注", content = "32幢消防栓都可以正常使用", editType = 3))
        val dailyData = WaterMarkData(
            WaterMarkType.WATER_MARK_DAILY,
            "日常巡检",
            currentTime,
            content = dailyList,
            bgColor = AppApplication.instance.getColor(R.color.color_ffa800_80)
        )
        waterMarkList.add(dailyData)

        // EXPRESS has the time row at 0 and otherwise only sample text. Only fillTimeContent
        // touches it, and fillDynamicContent leaves it as built.
        val expressList = ArrayList<ContentData>()
        expressList.add(timeData)
        expressList.add(ContentData(title = "收件人", content = "李某某 13877889", editType = 3))
        expressList.add(ContentData(title = "寄件人", content = "王某某 13877889", editType = 3))
        expressList.add(ContentData(title = "备注", content = "重要件隔日达", editType = 3))
        val expressData = WaterMarkData(
            WaterMarkType.WATER_MARK_EXPRESS,
            "物流配送",
            currentTime,
            content = expressList,
            bgColor = AppApplication.instance.getColor(R.color.color_ff4d00_80)
        )
        waterMarkList.add(expressData)

        // ESTATE and DOMESTIC both start with time(0), weather(1) and location(2). This lets them
        // share branches that write to indexes 0, 1 and 2.
        val propertyList = ArrayList<ContentData>()
        propertyList.add(timeData)
        propertyList.add(weatherData)
        propertyList.add(locationData)
        propertyList.add(ContentData(title = "备注", content = "无备注", editType = 3))
        val propertyData = WaterMarkData(
            WaterMarkType.WATER_MARK_ESTATE,
            "物业管理",
            currentTime,
            content = propertyList,
            bgColor = AppApplication.instance.getColor(R.color.color_00a3ff_80)

        )
        waterMarkList.add(propertyData)

        val domesticList = ArrayList<ContentData>()
        domesticList.add(timeData)
        domesticList.add(weatherData)
        domesticList.add(locationData)
        domesticList.add(ContentData(title = "服务人员", content = "李某、王某", editType = 3))
        domesticList.add(ContentData(title = "备注", content = "无备注", editType = 3))
        val domesticData = WaterMarkData(
            WaterMarkType.WATER_MARK_DOMESTIC,
            "家政服务",
            currentTime,
            content = domesticList,
            bgColor = AppApplication.instance.getColor(R.color.color_00a438_80)
        )
        waterMarkList.add(domesticData)

        // ENGINEERING's first row is its own sample object, not locationData. The fill methods
        // replace only row 2, the site address.
        val engineeringList = ArrayList<ContentData>()
        engineeringList.add(
            ContentData(
                content = "中建八局第三工程局，母子医院施工处办公室",
                fakeTitle = "地点",
                editType = 3
            )
        )
        engineeringList.add(ContentData(title = "施工单位", content = "天明地产建筑公司", editType = 3))
        engineeringList.add(ContentData(title = "施工地址", content = "安徽蚌埠无湖马鞍山路88号", editType = 2))
        engineeringList.add(ContentData(title = "备注", content = "第五次现场考察混泥土打卡", editType = 3))
        // From this template on, the header shows date, weekday and time together rather than the
        // time alone.
        val engineeringData = WaterMarkData(
            WaterMarkType.WATER_MARK_ENGINEERING,
            "工程记录",
            "$currentDate $currentWeek $currentTime",
            content = engineeringList,
            bgColor = AppApplication.instance.getColor(R.color.color_0054ff_80)
        )
        waterMarkList.add(engineeringData)

        // EXPATRIATE has the same four-row layout as ENGINEERING, with the address at index 2, so
        // both share their fill branches.
        val expatriateList = ArrayList<ContentData>()
        expatriateList.add(
            ContentData(
                content = "苏州国税局会计审计最新法则学习培训课程第一场",
                fakeTitle = "课程",
                editType = 3
            )
        )
        expatriateList.add(ContentData(title = "人员", content = "李某某、王某某、吴某某", editType = 3))
        expatriateList.add(ContentData(title = "外派地址", content = "安徽蚌埠无湖马鞍山路88号", editType = 2))
        expatriateList.add(ContentData(title = "备注", content = "第一场培训课程记录", editType = 2))
        val expatriateData = WaterMarkData(
            WaterMarkType.WATER_MARK_EXPATRIATE,
            "外派学习培训",
            "$currentDate $currentWeek $currentTime",
            content = expatriateList,
            bgColor = AppApplication.instance.getColor(R.color.color_ffa800_80)
        )
        waterMarkList.add(expatriateData)

        // HOUSE, MEETING, TASK and CARE match no branch in any fill method, so their rows always
        // keep the sample text built here.
        val houseList = ArrayList<ContentData>()
        houseList.add(
            ContentData(
                content = "苏州市工业园区仁爱路66号柏悦西湖北区22幢2303室",
                fakeTitle = "地点",
                editType = 3
            )
        )
        houseList.add(ContentData(title = "客户", content = "李某某", editType = 3))
        houseList.add(ContentData(title = "验收人", content = "吴某某", editType = 3))
        houseList.add(ContentData(title = "备注", content = "市场存量房", editType = 3))
        val houseData = WaterMarkData(
            WaterMarkType.WATER_MARK_HOUSE,
            "房屋验收记录",
            "$currentDate $currentWeek $currentTime",
            content = houseList,
            bgColor = AppApplication.instance.getColor(R.color.color_00a438_80)
        )
        waterMarkList.add(houseData)

        val meetingList = ArrayList<ContentData>()
        meetingList.add(
            ContentData(
                content = "苏州市工业园区仁爱路66号柏悦西湖北区大礼堂会议室",
                fakeTitle = "地点",
                editType = 3
            )
        )
        meetingList.add(ContentData(title = "人数", content = "200", editType = 3))
        meetingList.add(ContentData(title = "内容", content = "接待苏州文旅参观", editType = 3))
        meetingList.add(ContentData(title = "备注", content = "会议持续半天时间", editType = 3))
        val meetingData = WaterMarkData(
            WaterMarkType.WATER_MARK_MEETING,
            "会议记录",
            "$currentDate $currentWeek $currentTime",
            content = meetingList,
            bgColor = AppApplication.instance.getColor(R.color.color_00a438_80)
        )
        waterMarkList.add(meetingData)

        val projectList = ArrayList<ContentData>()
        projectList.add(
            ContentData(
                content = "苏州市工业园区仁爱路66号柏悦西湖北区大礼堂空调维修",
                fakeTitle = "地点",
                editType = 3
            )
        )
        projectList.add(ContentData(title = "客户", content = "李某 12333445566", editType = 3))
        projectList.add(ContentData(title = "接单人", content = "王师傅", editType = 3))
        projectList.add(ContentData(title = "备注", content = "滴水漏水", editType = 3))
        val projectData = WaterMarkData(
            WaterMarkType.WATER_MARK_TASK,
            "任务工单",
            "$currentDate $currentWeek $currentTime",
            content = projectList,
            bgColor = AppApplication.instance.getColor(R.color.color_0054ff_80)
        )
        waterMarkList.add(projectData)

        val homeList = ArrayList<ContentData>()
        homeList.add(
            ContentData(
                content = "苏州市工业园区仁爱路66号柏悦西湖北区32幢301室",
                fakeTitle = "地点",
                editType = 3
            )
        )
        homeList.add(ContentData(title = "雇主", content = "王某", editType = 3))
        homeList.add(ContentData(title = "护工", content = "李姐", editType = 3))
        homeList.add(ContentData(title = "备注", content = "第五次服务", editType = 3))
        val homeData = WaterMarkData(
            WaterMarkType.WATER_MARK_CARE,
            "关爱老人",
            "$currentDate $currentWeek $currentTime",
            content = homeList,
            bgColor = AppApplication.instance.getColor(R.color.color_fa5c5c_80)
        )
        waterMarkList.add(homeData)
        // The list is new on every call, but rows inside it may be shared between templates, as
        // noted above.
        return waterMarkList
    }

    /**
     * 填充动态内容
     * @param data 需要填充内容的水印数据
     */
    fun fillDynamicContent(data: WaterMarkData) {
        // The indexes written here must match the slot order built in getDefData; reordering any
        // template list makes these writes land on the wrong row.
        when (data.type) {
            // DEF's weather row at index 1 is filled afterwards by fillExtraContent, not here.
            WaterMarkType.WATER_MARK_DEF -> {
                data.content[0].content = getLocationText()
            }
            // Index 1 is the coordinate row, which exists only in TIME and CLOCK.
            WaterMarkType.WATER_MARK_TIME, WaterMarkType.WATER_MARK_CLOCK -> {
                data.content[0].content = getLocationText()
                data.content[1].content = getCoordinateText()
            }
            WaterMarkType.WATER_MARK_DAILY -> {
                data.content[0].content = getLocationText()
            }
            // For these types, index 2 is the location row; index 0 holds the time and index 1 the
            // weather.
            WaterMarkType.WATER_MARK_ESTATE, WaterMarkType.WATER_MARK_DOMESTIC -> {
                data.content[2].content = getLocationText()
            }
            // fillExtraContent, called just below, writes the same location text to this row
            // again.
            WaterMarkType.WATER_MARK_EXPATRIATE, WaterMarkType.WATER_MARK_ENGINEERING -> {
                data.content[2].content = getLocationText()
            }
            else -> {}
        }
        // Weather rows, and the location row again for ENGINEERING and EXPATRIATE, are filled
        // after the location writes above.
        fillExtraContent(data)
    }

    /**
     * 填充时间内容
     *
     * @param data 水印数据对象
     */
    fun fillTimeContent(data: WaterMarkData) {
        // Only updates time slots; the header time string set at build time in getDefData is not
        // refreshed here.
        val time = TimeFormatter.getTime()
        // Types with no time row, such as DEF and the last four templates, fall through to the
        // empty branch.
        when (data.type) {
            // Index 2 in TIME and CLOCK is the shared timeData row, so one write updates it for
            // every template in the same list that holds that object.
            WaterMarkType.WATER_MARK_TIME, WaterMarkType.WATER_MARK_CLOCK -> {
                data.content[2].content = time
            }
            WaterMarkType.WATER_MARK_DAILY -> {
                data.content[3].content = time

            }
            // All three types keep time at index 0, so EXPRESS is grouped here even though no
            // other fill method handles it.
            WaterMarkType.WATER_MARK_ESTATE, WaterMarkType.WATER_MARK_DOMESTIC
            , WaterMarkType.WATER_MARK_EXPRESS -> {
                data.content[0].content = time
            }
            else -> {}

        }
    }

    /**
     * 填充其他内容
     *
     * @param data 水印数据对象
     */
    fun fillExtraContent(data: WaterMarkData) {
        // Weather and location text are read again from their caches on each call, so repeated
        // calls pick up newer cached values.
        when (data.type) {

            // Index 1 is the weather row for all three: DEF's own row, or the shared weatherData
            // for ESTATE and DOMESTIC.
            WaterMarkType.WATER_MARK_DEF, WaterMarkType.WATER_MARK_ESTATE,
            WaterMarkType.WATER_MARK_DOMESTIC -> {
                data.content[1].content = getWeatherText()

            }
            // Index 3 is the weather row, after location, coordinates and time.
            WaterMarkType.WATER_MARK_TIME, WaterMarkType.WATER_MARK_CLOCK -> {
                data.content[3].content = getWeatherText()
            }
            // ENGINEERING and EXPATRIATE have no weather row, so this branch writes location text
            // to index 2 instead.
            WaterMarkType.WATER_MARK_ENGINEERING, WaterMarkType.WATER_MARK_EXPATRIATE -> {
                data.content[2].content = getLocationText()

            }
            else -> {}
        }
    }
}
