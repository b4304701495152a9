/*
 * Pins Md5.encode to the standard MD5 digest, written as 32 lowercase hex digits.
 */
package com.elvora.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class Md5Test {
    @Test
    fun encodesThePasswordAsLowerCaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5.encode("123456"))
    }
}
