package dk.pelvezo.androidbooking.managers.user

/**
 * Finds the validation key in the text of the SMS the server sends: the first group of exactly
 * four digits standing on its own, as typed in the key's pin view.
 */
class SmsMatcher {

    fun match(message: String): String? = CODE.find(message)?.value

    companion object {
        private val CODE = Regex("(?<![0-9A-Za-z])[0-9]{4}(?![0-9A-Za-z])")
    }
}
