/*
 * Response with no fields beyond the inherited code and error message.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

class PspDeleteTicketResponse : GenericResponse() {

}
