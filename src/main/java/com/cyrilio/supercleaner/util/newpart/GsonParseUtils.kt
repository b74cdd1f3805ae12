/*
 * Holds one Gson instance, built on first use and shared afterwards, configured leniently with
 * nulls and complex map keys serialized, plus a shape check for JSON text.
 */
package com.cyrilio.supercleaner.util.newpart

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonParseUtils {

    private val gsonDelegate: Gson by lazy {
        createGson()
    }

    private fun createGson(): Gson {
        return GsonBuilder()
                .setLenient()
                .serializeNulls()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .enableComplexMapKeySerialization()//对Map类型生效
                .create()
    }

    fun getGson(): Gson {
        return gsonDelegate
    }

    /**
     * @param content Caution :: 期望的是包含{}或者[]且带有首尾的元素才是JSON，但是封装的json可能会有header + 'jsonStr'，所以此方法弊端过多
     */
    fun isJsonLike(content: String): Boolean {

        // Only the first and last characters are compared, untrimmed: "{}" passes, " {}" fails.
        return (content.startsWith("{") && content.endsWith("}")) || (content.startsWith("[") && content.endsWith("]"))
    }


}
