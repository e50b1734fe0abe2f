/*
 * Hosts the old registration and phone flows in one fragment container. newIntent stores a
 * ScreenType ordinal, onCreate maps it back and shows the matching fragment, and later steps are
 * pushed with addFragmentWithPushToBackStack. Back presses are ignored while clicks are disabled
 * and are vetoed by the current OldRegistrationFragment when it disallows them. Otherwise they pop
 * one step, or leave when the stack is empty.
 */
package dk.pelvezo.androidbooking.old.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.LoggedActivity
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.databinding.ActivityRegistrationBinding
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.view.phoneregistration.OldPhoneRegistrationFragment
import dk.pelvezo.androidbooking.old.gui.view.profile.OldTaxinetRegistrationFragment
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationFragment
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationStartFragment
import dk.pelvezo.androidbooking.util.IntentUtil

class RegistrationActivity : LoggedActivity() {

    companion object {
        const val INTENT_TYPE = "type"

        @JvmOverloads
        fun newIntent(context: Context?,
                      screenType: ScreenType = ScreenType.ACCOUNT_REGISTRATION_START): Intent {
            val intent = IntentUtil.newIntentByClass(context, RegistrationActivity::class.java)
            intent.putExtra(INTENT_TYPE, screenType.ordinal)
            return intent
        }

        /**
         * Replaces the container's fragment under the tag "fragment" and records the step on the
         * back stack, so a back press returns to the previous step with the pop animations.
         */
        fun addFragmentWithPushToBackStack(fragmentManager: FragmentManager, fragment: Fragment) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                    .replace(R.id.fragment_container_registration, fragment, "fragment")
                    .addToBackStack(null)
                    .commit()
        }
    }

    lateinit var rootView: FrameLayout

    private var fragmentManager: FragmentManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // A missing extra reads as 0, which is ACCOUNT_REGISTRATION_START, and an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        val type = ScreenType.values()[intent.getIntExtra(INTENT_TYPE, 0)]
        this.fragmentManager = supportFragmentManager
        val binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rootView = binding.root
        val fragment = createFragment(type)
        // The first fragment is not added to the back stack, so backing out of it reaches the
        // superclass back handling through popFragment.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_registration, fragment, "fragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
    }

    private fun createFragment(type: ScreenType): Fragment {
        // Each call builds a new fragment, and a type without a branch throws
        // IllegalArgumentException.
        return when(type) {
            ScreenType.ACCOUNT_REGISTRATION_START -> OldRegistrationStartFragment()
            ScreenType.PHONE_EDIT -> OldPhoneRegistrationFragment.create(TemporaryUserData.Type.PHONE_EDIT)
            ScreenType.PHONE_REGISTRATION -> OldPhoneRegistrationFragment.create(TemporaryUserData.Type.PHONE_REGISTRATION)
            ScreenType.TAXINET_REGISTRATION -> OldTaxinetRegistrationFragment()
            else -> throw IllegalArgumentException("unknown: $type")
        }
    }

    override fun onBackPressed() {
        if(ClickEnable.isClickEnabled()) {
            var backAllowed = true
            val fragment = fragmentManager!!.findFragmentById(R.id.fragment_container_registration)
            // Any other fragment is reported to Crashlytics but still allows back.
            if(fragment is OldRegistrationFragment) {
                backAllowed = fragment.isBackAllowed
            } else {
                CrashlyticsWrapper.reportException(RuntimeException("unexpected fragment $fragment"))
            }
            if(backAllowed) {
                popFragment()
            }
        }
    }

    fun popFragment() {
        // Pops one registration step, or with an empty stack defers to the superclass back
        // handling.
        if(this.fragmentManager!!.backStackEntryCount > 0) {
            this.fragmentManager!!.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the ordinal travels in the intent, so the order of the entries is part of the intent
     * format.
     */
    enum class ScreenType {
        ACCOUNT_REGISTRATION_START,
        PHONE_REGISTRATION,
        TAXINET_REGISTRATION,
        EMAIL_EDIT,
        PHONE_EDIT,
    }
}
