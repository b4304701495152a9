/*
 * Immutable announcement record holding an identifier, its text and a link, all non-null strings.
 */
package com.elvora.data

data class AnnouncementBean(
    val id: String,
    val content:String,
    val url:String
)
