package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import hu.torsalor.menetrend.App

/** The device's connectivity as the app's network callers ask for it. */
object NetworkState {
    @JvmStatic
    val connectivityManager: ConnectivityManager
        get() = App.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isConnected(): Boolean {
        val manager = connectivityManager
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
