/*
 * Null or empty paths return false before any File is created.
 */
package com.elvora.utils

import java.io.File

object FileUtil {
    fun isExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
