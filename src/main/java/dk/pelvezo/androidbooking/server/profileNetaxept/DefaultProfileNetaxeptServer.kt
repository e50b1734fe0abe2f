/*
 * Implements ProfileNetaxeptServer by calling Netaxept paths under the public profile API of the
 * server given by serverInfo, which is the profile server unless another is passed. Each method
 * builds an invocation with createWebOttInvocation, attaches tokenHandler's acceptOrPhoneToken,
 * asks for 3 retries and decodes the reply with a kotlinx serializer. The POST methods first wrap
 * their arguments in a request DTO. Card registration spans two calls: initiate returns a
 * NetaxeptTransactionIdDto, and verify sends a transaction id back in that same type.
 */
package dk.pelvezo.androidbooking.server.profileNetaxept

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptCardMigrationDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptCardMigrationListDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptRegisterInitDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptTicketMerchantResponseDto
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptTransactionIdDto
import dk.pelvezo.net.HttpRequestType

/**
 * serverInfo is only handed on to AbstractServer together with app, while tokenHandler is kept
 * because every request reads its token.
 */
class DefaultProfileNetaxeptServer(
    app: AppRootComponentBase,
    private val tokenHandler: ProfileServerTokenHandler,
    serverInfo: TripServerInfo = app.profileServer
) : AbstractServer(app, serverInfo), ProfileNetaxeptServer {

    /**
     * A plain GET with no body, decoded as NetaxeptTicketMerchantResponseDto.
     */
    override fun saveCardFetchTicketMerchant(): NetaxeptTicketMerchantResponseDto =
        createWebOttInvocation(publicProfileApiUrl("/netaxept/ticketmerchant"), HttpRequestType.GET)
            .accessToken(tokenHandler.acceptOrPhoneToken)
            .retries(3)
            .executeForAppResource(NetaxeptTicketMerchantResponseDto.serializer())

    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun saveCardRegisterInitiate(phone: String, email: String?, redirectUrl: String): NetaxeptTransactionIdDto =
        createWebOttInvocation(publicProfileApiUrl("/netaxept/register/init"), HttpRequestType.POST)
            .accessToken(tokenHandler.acceptOrPhoneToken)
            .body(NetaxeptRegisterInitDto(phone, email, redirectUrl), NetaxeptRegisterInitDto.serializer())
            .retries(3)
            .executeForAppResource(NetaxeptTransactionIdDto.serializer())

    /**
     * The plain id is wrapped back into NetaxeptTransactionIdDto, the type
     * saveCardRegisterInitiate returns, and the reply is decoded as the saved CreditCardDto.
     */
    override fun saveCardRegisterVerify(transactionId: String): CreditCardDto =
        createWebOttInvocation(publicProfileApiUrl("/netaxept/register/verify"), HttpRequestType.POST)
            .accessToken(tokenHandler.acceptOrPhoneToken)
            .body(NetaxeptTransactionIdDto(transactionId), NetaxeptTransactionIdDto.serializer())
            .retries(3)
            .executeForAppResource(CreditCardDto.serializer())

    /**
     * NetaxeptCardMigrationListDto is used for both request and response, so cards go out wrapped
     * in tickets and the result is unwrapped from the reply's tickets. The returned list is the
     * server's list, not the input list.
     */
    override fun convertCardsFromDibs(cards: List<NetaxeptCardMigrationDto>): List<NetaxeptCardMigrationDto> =
        createWebOttInvocation(publicProfileApiUrl("/netaxept/convertfromdibs"), HttpRequestType.POST)
            .accessToken(tokenHandler.acceptOrPhoneToken)
            .body(NetaxeptCardMigrationListDto(cards), NetaxeptCardMigrationListDto.serializer())
            .retries(3)
            .executeForAppResource(NetaxeptCardMigrationListDto.serializer())
            .tickets

}
