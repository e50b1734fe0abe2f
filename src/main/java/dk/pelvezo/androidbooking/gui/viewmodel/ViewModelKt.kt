/*
 * Provides one shared VoidViewModel object with no members of its own.
 */
@file:JvmName("ViewModelKt")

package dk.pelvezo.androidbooking.gui.viewmodel

val voidViewModel: VoidViewModel = object: VoidViewModel {}
