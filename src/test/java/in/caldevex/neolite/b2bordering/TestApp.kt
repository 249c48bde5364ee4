package `in`.caldevex.neolite.b2bordering

import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import org.robolectric.Robolectric

/**
 * The app as Robolectric hosts it (robolectric.properties names it), with what Android does and
 * Robolectric doesn't: the process has a default handler for uncaught exceptions (here it prints
 * them), the manifest's content providers (Firebase's init provider, startup, files) are created
 * before App.onCreate, and binding to a service of the app creates it and hands its binder to the
 * caller.
 */
class TestApp : App() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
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
