package eu.quamera.pia.utils.watcher;

/**
 * The security code watcher of the card form.
 */
public class CvcTextWatcher extends eu.quamera.pia.utils.input.CvcTextWatcher {

    public CvcTextWatcher(CardFormListener listener) {
        super(listener);
    }
}
