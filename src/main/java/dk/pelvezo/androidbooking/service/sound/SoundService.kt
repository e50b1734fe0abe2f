/*
 * Plays the device's default notification sound, either at once on the UI thread or later through
 * a delayed timer task that calls the same method.
 */
package dk.pelvezo.androidbooking.service.sound

import android.media.RingtoneManager

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.task.TimerDelayedTask

class SoundService(private val app : AppRootComponentBase) {
    /**
     * One task instance is reused for every post.
     */
    private val playSoundDelayedTask = TimerDelayedTask(2000L, action = { playNotifySound() })
    /**
     * Play notification sound after a short delay.
     */
    fun postPlayNotifySound() { playSoundDelayedTask.start() }

    /*
     * Plays the default notification sound.
     */
    fun playNotifySound() {
        // The ringtone calls below must run on the UI thread.
        AssertThread.ui()
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(app.appContext, notification)
        // getRingtone may return null when no ringtone can be made for the URI; then nothing
        // plays.
        r?.play()
    }
}
