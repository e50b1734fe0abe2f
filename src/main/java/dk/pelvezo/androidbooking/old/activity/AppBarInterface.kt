/*
 * Lets an activity expose the StandaloneAppBarController that drives its app bar.
 */
package dk.pelvezo.androidbooking.old.activity

interface AppBarInterface {
    val appBarController : StandaloneAppBarController
}
