// Stand-in for the maker's date utilities: formats a time by a named pattern.
package com.relax.game.utils.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    enum class FormatTimeType(val pattern: String) {
        yyyyMMddHHmm_en("yyyy-MM-dd HH:mm")
    }

    @JvmStatic
    fun machi(time: Long, type: FormatTimeType): String =
        SimpleDateFormat(type.pattern, Locale.getDefault()).format(Date(time))
}
