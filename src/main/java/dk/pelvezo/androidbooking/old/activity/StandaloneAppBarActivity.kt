/*
 * Shows an app bar whose controller opens on the cards screen with back-style navigation, and
 * passes every back press to that controller.
 */
package dk.pelvezo.androidbooking.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dk.pelvezo.androidbooking.activity.LoggedSubActivity
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.databinding.AppbarBinding
import dk.pelvezo.androidbooking.util.IntentUtil

class StandaloneAppBarActivity : LoggedSubActivity(), AppBarInterface { // used for Card screen

    companion object {
        /**
         * Read once, when the companion object is first initialized, so later changes to
         * AppVersionInfo.isNewApp are not picked up.
         */
        val CREATE_CARD_RETURN = AppVersionInfo.isNewApp

        fun newIntent(context: Context): Intent {
            return IntentUtil.newIntentByClass(context, StandaloneAppBarActivity::class.java)
        }
    }

    override lateinit var appBarController : StandaloneAppBarController

    override fun onCreateSubActivity(savedInstanceState: Bundle?) {

        val binding = AppbarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back and navigation callbacks both call the superclass back handling directly,
        // bypassing this class's onBackPressed override.
        appBarController = StandaloneAppBarController(this, binding, { super.onBackPressed() }, { super.onBackPressed() }, StandaloneAppBarController.NavigationType.BACK)
        appBarController.showScreen(StandaloneAppBarController.Screen.CARDS)
    }

    override fun onBackPressed() {
        appBarController.onBackPressed()
    }
}
