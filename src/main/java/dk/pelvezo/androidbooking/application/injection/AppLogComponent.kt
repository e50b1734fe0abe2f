/*
 * Joins the root component base and the log component base into a single type.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.appLogService.AppLogComponentBase

interface AppLogComponent : AppRootComponentBase, AppLogComponentBase
