/*
 * Extends CoordinatorComponentBase without adding any factory methods.
 */
package dk.pelvezo.androidbooking.coordinators

interface CoordinatorLegacyComponentBase : CoordinatorComponentBase
