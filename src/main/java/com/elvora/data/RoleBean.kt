/*
 * Role data with Int ids; only selectFlag is mutable, and it defaults to false.
 */
package com.elvora.data

data class RoleBean constructor(
    val roleId: Int,
    val roleImg: Int,
    val roleName: String,
    var selectFlag: Boolean = false
)
