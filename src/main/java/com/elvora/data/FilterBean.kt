/*
 * Mutable, Serializable filter criteria: string fields default to empty text, and quality defaults
 * to null.
 */
package com.elvora.data

import java.io.Serializable

data class FilterBean(
    var cate: String? = "",
    var type: String? = "",
    var quality: ArrayList<String>? = null,
    var carType: String? = "",
    var stype : String?=  "",
    var searchKey : String? = ""
) : Serializable
