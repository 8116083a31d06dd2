/*
 * Receives Huawei push callbacks and forwards them to app-wide handlers: message data maps go to
 * PushDispatcher, and each new token goes to the listener in PushListeners.cacheStore, tagged as
 * the HMS provider.
 */
package hu.torsalor.menetrend.modules.push

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import unnamed.PushListeners
import unnamed.PushDispatcher

import provider.PushProvider

class HuaweiPushListenerService : HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.dataOfMap
        // Throws AssertionError unless PushListeners.sessionStore is set before any message
        // arrives.
        if (PushListeners.sessionStore == null) {
            throw AssertionError("onPushMessageListener is null")
        }
        PushDispatcher.dispatch(this, data!!)
    }

    override fun onNewToken(token: String) {
        val listener = PushListeners.cacheStore
            ?: throw AssertionError("onNewTokenListener is null")
        listener.onNewToken(this, PushProvider.HMS, token)
    }
}
