package formatting

import java.util.Locale

/** Formats byte counts for display: "0 B", "512 B", "1.5 KB", "23.4 MB", "1.2 GB". */
object FileSizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun format(size: Long): String {
        if (size < 1024) return "${size.coerceAtLeast(0)} B"
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit])
    }
}

/** This byte count as [FileSizeFormatter.format] writes it. */
fun Long.format(): String = FileSizeFormatter.format(this)
