/*
 * Joins the server-API legacy contract and the service contract into one type.
 */
package dk.pelvezo.androidbooking.application.injection

interface ServiceLegacyComponent : ServerApiLegacyComponent, ServiceComponent
