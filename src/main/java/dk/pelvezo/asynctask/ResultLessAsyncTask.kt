/*
 * Lets subclasses run background work with no result; doInBackground calls the hook, then returns
 * null.
 */
package dk.pelvezo.asynctask

abstract class ResultLessAsyncTask : ExecutableSimpleAsyncTask<Void>(){

    override fun doInBackground(): Void? {
        doInBackgroundResultLess()
        return null
    }

    /**
     * Work is done here
     */
    protected abstract fun doInBackgroundResultLess()

}
