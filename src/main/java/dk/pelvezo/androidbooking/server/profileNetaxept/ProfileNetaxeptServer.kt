/*
 * Declares the Netaxept card calls of the profile server, so callers can depend on this contract
 * instead of DefaultProfileNetaxeptServer.
 */
package dk.pelvezo.androidbooking.server.profileNetaxept

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptCardMigrationDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptTicketMerchantResponseDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptTransactionIdDto

interface ProfileNetaxeptServer {
    fun saveCardFetchTicketMerchant(): NetaxeptTicketMerchantResponseDto
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun saveCardRegisterInitiate(phone: String, email: String?, redirectUrl: String): NetaxeptTransactionIdDto
    fun saveCardRegisterVerify(transactionId: String): CreditCardDto
    /**
     * Takes and returns migration entries, each an id with its encryptedTicket.
     */
    fun convertCardsFromDibs(cards: List<NetaxeptCardMigrationDto>): List<NetaxeptCardMigrationDto>
}
