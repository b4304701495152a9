/*
 * Joins lists into one string with the separator. For example, ["a", "b"] with "," gives "a,b",
 * and an empty list gives "".
 */
package com.elvora.utils

object ListUtil {
    /** The items joined by [separator]; "" for no list. */
    fun separateList(list: List<String>?, separator: String): String = list?.joinToString(separator) ?: ""

    fun separateIntList(list: List<Int>, separator: String): String = list.joinToString(separator)
}
