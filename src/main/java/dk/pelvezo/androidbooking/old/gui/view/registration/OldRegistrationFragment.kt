/*
 * Base class for the registration screens. It shares the TemporaryUserData passed between them,
 * along with navigation, keyboard hiding and dialogs. prepareNewFragment stores the data in the
 * argument bundle under ARG_DATA. onCreate reads it back into temporaryUserData and may override
 * isBackAllowed from it. The terms dialog is built in onActivityCreated, so the terms and policy
 * click handlers work only after that. Navigation pushes onto the parent fragment manager's back
 * stack through RegistrationActivity, and onFinishedLogin ends the activity with RESULT_OK.
 */
package dk.pelvezo.androidbooking.old.gui.view.registration

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.old.activity.RegistrationActivity
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.view.ViewHelper
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppFragment
import dk.pelvezo.androidbooking.util.AndroidUtil

/**
 * This fragment is the base fragment, which offers all common utilities for its children.
 */
abstract class OldRegistrationFragment(isBackAllowed: Boolean = true) : AppFragment<Any>() {

    companion object {
        private const val TAG = "RegistrationFragment"
        const val ARG_DATA = "PROFILE"

        /**
         * Shortcut that attaches an otherwise empty record of the given type.
         */
        fun prepareNewFragment(fragment: Fragment, type: TemporaryUserData.Type): Fragment {
            return prepareNewFragment(fragment, TemporaryUserData(type))
        }

        fun prepareNewFragment(fragment: Fragment, temporaryUserData: TemporaryUserData): Fragment {
            // Store data in argument to the fragment
            val args = Bundle()
            // Replaces any arguments the fragment already had with a new bundle holding only this
            // record.
            args.putParcelable(ARG_DATA, temporaryUserData)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Flag whether back button feature is allowed, or the back keys should be totally disabled
     */
    override var isBackAllowed = isBackAllowed

    /**
     * The profile data is temporarily passed between registration fragments.
     */
    protected var temporaryUserData: TemporaryUserData? = null

    /**
     * Set in onActivityCreated; calling onClickTermsAndConditions or onClickIntegrationPolicy
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var termsAndConditionsDialog : TermsAndConditionsDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get old argument values from bundle, if present
        getCreateUserArguments()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws ClassCastException if app is not an AppComponent.
        termsAndConditionsDialog = TermsAndConditionsDialog(app as AppComponent, requireActivity());
    }

    /**
     * Method for getting the user input (temporaryUserData) through the different registration views
     */
    protected fun getCreateUserArguments() {
        // With no arguments, temporaryUserData stays null and isBackAllowed keeps the constructor
        // value. Any bundle without ARG_DATA throws, so fragments given arguments must go through
        // prepareNewFragment.
        arguments?.let {
            // Did we get the user profile?
            temporaryUserData = it.getParcelable(ARG_DATA) ?: throw IllegalStateException("ARG_DATA present in argument bundle, but no temporaryUserData")
            // A null isBackAllowedInFragment leaves the constructor value. A non-null value
            // overrides it, which lets the caller decide per screen.
            temporaryUserData?.isBackAllowedInFragment?.let {
                isBackAllowed = it
            }
        }
    }

    override fun onStop() {
        super.onStop()

        if (DEBUG.LOG_METHODS) Log.d(TAG, "onStop()")

        // Make sure that the keyboard is hidden
        AndroidUtil.closeKeyboard(requireActivity())
    }

    fun getRegistrationActivity(): RegistrationActivity? {
        // Returns null only when the fragment is detached. A host of another activity type throws
        // ClassCastException.
        return activity as RegistrationActivity?
    }

    /**
     * Dialog extensions
     */
    fun showErrorMessage(titleId: Int, errorId: Int) {
        NewMessageDialog.Builder.createOk(requireActivity()).title(titleId).text(errorId).show()
    }

    fun onFinishedLogin() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }


    protected fun gotoFragmentWithBackStack(fragment: Fragment) {
        RegistrationActivity.addFragmentWithPushToBackStack(parentFragmentManager, fragment)
    }

    fun gotoFragmentWithBackStack(fragment: Fragment, temporaryUserData: TemporaryUserData) {
        gotoFragmentWithBackStack(prepareNewFragment(fragment, temporaryUserData))
    }

    fun doHideKeyboard() {
        AndroidUtil.closeKeyboard(requireActivity())
    }

    fun shakeView(viewId: Int) {
        view?.let {
            // Does nothing while the fragment has no view. The id is looked up only inside this
            // fragment's own view.
            ViewHelper.shakeView(it.findViewById(viewId))
        }
    }

    fun onClickBack() {
        val registrationActivity = getRegistrationActivity()
        // Throws if the fragment is no longer attached to an activity.
        registrationActivity!!.popFragment()
    }

    fun onClickTermsAndConditions () {
        termsAndConditionsDialog.showTermsAndConditions();
    }

    fun onClickIntegrationPolicy () {
        termsAndConditionsDialog.showIntegrationPolicy();
    }


}
