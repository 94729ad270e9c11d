package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The time formats of the watermark's time row; the stored key_form_time is an index into them. */
object TimeFormatter {
    /**
     * The list position is the stored key_form_time. Locale.CHINA writes EEEE as a Chinese weekday
     * name.
     */
    private val patterns = listOf(
        "yyyy.MM.dd EEEE",
        "yyyy.MM.dd HH:mm",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy年MM月dd日 HH:mm",
        "HH:mm"
    )

    /** The current time in every format, as the format list shows them. */
    fun getItems(): List<String> = patterns.indices.map { formatTime(it) }

    /** The current time in format index; an index out of range gives the first format. */
    fun formatTime(index: Int): String =
        SimpleDateFormat(patterns.getOrElse(index) { patterns[0] }, Locale.CHINA).format(Date())

    /** The current time in the chosen format. */
    fun getTime(): String = formatTime(AppSettings.getInt("key_form_time", 0))
}
