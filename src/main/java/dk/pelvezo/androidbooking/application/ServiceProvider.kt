/*
 * Lets each scope key that implements HasServices register its own scoped services when
 * simple-stack binds that scope. Any other key binds nothing.
 */
package dk.pelvezo.androidbooking.application

import com.zhuinden.simplestack.ScopeKey
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.ServiceBinder

class ServiceProvider : ScopedServices {
    interface HasServices : ScopeKey {
        fun bindServices(serviceBinder: ServiceBinder)
    }

    override fun bindServices(serviceBinder: ServiceBinder) {
        val key = serviceBinder.getKey<Any>()
        if (key is HasServices) {
            key.bindServices(serviceBinder)
        }
    }
}
