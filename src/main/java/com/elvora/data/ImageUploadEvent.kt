/*
 * Pairs a position with a url in an immutable, Serializable value.
 */
package com.elvora.data

import java.io.Serializable

data class ImageUploadEvent(val position: Int, val url: String): Serializable
