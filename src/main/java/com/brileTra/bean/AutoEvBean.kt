/*
 * Immutable value pairing an Int code with a String; as a data class, its equality, hashCode and
 * copy use both fields.
 */
package com.brileTra.bean

data class AutoEvBean(
    val code: Int,
    val map: String
)
