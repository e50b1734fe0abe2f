/*
 * Top-level alias for the shared Success instance, exposed to Java as SuccessKt.
 */
@file:JvmName("SuccessKt")

package dk.pelvezo.androidbooking.server

val RX_SUCCESS = Success.SUCCESS
