/*
 * Serializable FAQ entry whose four nullable fields all default to empty strings.
 */
package com.elvora.data

import java.io.Serializable

data class FaqBean(
    val id: String? = "",
    val title: String? = "",
    val content: String? = "",
    val url: String? = ""
) : Serializable
