/*
 * Immutable pair of two non-null strings, and data class equality compares both.
 */
package com.elvora.data

data class NormalQuestionDto(
    val bioashi: String,
    val miaoshu: String
)
