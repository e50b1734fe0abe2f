/*
 * Reports whether a spoken-feedback accessibility service is running: the accessibility manager
 * must be enabled and list at least one such service.
 */
@file:JvmName("ActivityHelperKt")

package dk.pelvezo.androidbooking.activity

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

fun Context.isAccessibilityTalkBackEnabled(): Boolean {
  val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
  return am.isEnabled && am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
}
