/*
 * Each digest byte is formatted as two hex digits, giving a 32-character string.
 */
package com.elvora.utils

import java.security.MessageDigest

object Md5 {
    /** The lower-case hex MD5 of [text] in UTF-8. */
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
