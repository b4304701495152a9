/*
 * Immutable pair of a name and its count, both kept as strings.
 */
package com.elvora.data

data class EvaluationQuestionsDto(
    val name: String,
    val nums: String
)
