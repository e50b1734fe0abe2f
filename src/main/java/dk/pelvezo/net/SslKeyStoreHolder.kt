/*
 * Groups a client key store, its password and a trust store.
 */
package dk.pelvezo.net

import java.security.KeyStore

class SslKeyStoreHolder(
  val keyStore: KeyStore,
  val keyStorePassword: String,
  val trustStore: KeyStore
)
