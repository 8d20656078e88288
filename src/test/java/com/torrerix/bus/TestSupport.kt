package com.torrerix.bus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import busserver.BusServer
import com.obraren.tools.dao.BusDatabase
import com.sun.net.httpserver.HttpServer
import java.nio.file.Paths
import org.robolectric.shadows.ShadowLooper

/** What the tests share: the bus server stand-in, a fresh local database, waiting for other threads. */
object TestSupport {

    /** Starts the bus server on a free loopback port and points the app at it. */
    fun startServer(): HttpServer {
        val server = BusServer.start(0, Paths.get("stubs/busserver/bus-lines.json"))
        System.setProperty("bus.server.url", "http://127.0.0.1:${server.address.port}/")
        return server
    }

    /** The database of an earlier test's application is closed and forgotten. */
    fun resetDatabase() {
        val field = BusDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as BusDatabase?)?.close()
        field.set(null, null)
    }

    /** Runs the main looper until [done] holds (work that ends on other threads), for at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/** Lays the list out on a 1080 x 1920 screen and gives the row at [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
