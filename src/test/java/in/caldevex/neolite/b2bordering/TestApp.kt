package `in`.caldevex.neolite.b2bordering

import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import org.robolectric.Robolectric
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * The app as Robolectric hosts it (robolectric.properties names it), with what Android does and
 * Robolectric doesn't: the process has a default handler for uncaught exceptions (here it prints
 * them), the manifest's content providers (Firebase's init provider, startup, files) are created
 * before App.onCreate, and binding to a service of the app creates it and hands its binder to the
 * caller. The device's network reaches this machine only: a connection to any other host (Google's
 * and CleverTap's services) goes to a closed local port and fails, as without a network.
 */
class TestApp : App() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> = listOf(
                if (uri.host == "127.0.0.1" || uri.host == "localhost") Proxy.NO_PROXY
                else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9))
            )

            override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
        })
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // Each start is a new process, where CleverTap has not yet registered its activity callbacks
        ActivityLifecycleCallback.registered = false
        super.onCreate()
    }

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val component = service.component
        if (component == null || component.packageName != packageName) return super.bindService(service, conn, flags)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Service>
        Handler(mainLooper).post {
            conn.onServiceConnected(component, Robolectric.buildService(type, service).create().get().onBind(service))
        }
        return true
    }
}
