/*
 * Exercises the location plumbing under Robolectric with hand-built parcels and binders. It covers
 * how LocationServiceClient turns binders into interfaces, a settings check round trip, status
 * callback parsing, listener slot replacement and removal, and several TaskCallbackHandler kinds.
 * The fakes answer synchronously inside transact, so every task is complete by the time the call
 * under test returns.
 */
package app.location.callbacks

import android.Manifest
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.BadParcelableException
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.ListenerSlot
import api.ListenerToken
import callbacks.ActivityLocationCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import coroutines.SuspendedCall
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import locationapi.SettingsCheckRequest
import locationapi.SettingsCheckResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recycler.ItemLayoutManager
import recycler.ItemLayoutParams
import tasks.PendingTask
import tasks.TaskSource

@RunWith(RobolectricTestRunner::class)
class LocationPlumbingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val gms = "com.google.android.gms.location."
    /**
     * The descriptor the fake service checks with enforceInterface, and the one the local
     * interface is attached under.
     */
    private val service = gms + "internal.IGoogleLocationManagerService"

    private fun client() = LocationServiceClient(app, Looper.getMainLooper(), serviceclient.ClientConfig(), null, null)

    /**
     * Writes the interface token first, because the receiving side checks it before reading
     * anything else.
     */
    private fun parcel(descriptor: String, fill: Parcel.() -> Unit) =
        Parcel.obtain().apply { writeInterfaceToken(descriptor); fill() }

    /**
     * The layout the stub reads: a 1 and the Status, then either 0 for no location or 1 followed
     * by the Location.
     */
    private fun statusParcel(status: Status, fix: Location?) = parcel(gms + "internal.ILocationStatusCallback") {
        writeInt(1); status.writeToParcel(this, 0)
        if (fix == null) writeInt(0) else { writeInt(1); fix.writeToParcel(this, 0) }
    }

    @Test
    fun serviceInterfaceIsMadeFromTheBinderAndMapsClear() {
        val client = client()
        assertNull(client.createServiceInterface(null))
        val remote = Binder()
        // A plain Binder has no local interface, so it is wrapped in a proxy whose asBinder
        // returns it.
        assertSame(remote, (client.createServiceInterface(remote) as LocationManagerProxy).asBinder())
        val local = Binder()
        val own = LocationManagerProxy(local, service, 2).also { local.attachInterface(it, service) }
        // When the binder already carries an interface under the service descriptor, that object
        // is returned instead of a new proxy.
        assertSame(own, client.createServiceInterface(local))
        client.listenerMap["a"] = 1; client.callbackMap["b"] = 2; client.receiverMap["c"] = 3
        client.clearAllMaps()
        assertTrue(client.listenerMap.isEmpty() && client.callbackMap.isEmpty() && client.receiverMap.isEmpty())
    }

    @Test
    fun settingsCheckGoesToTheServiceAndItsAnswerCompletesTheTask() {
        var requests = -1
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(service)
                // Pins the transaction code the client sends for a settings check.
                assertEquals(63, code)
                // Skips the int that precedes the request, then counts the location requests it
                // carries.
                requests = SettingsCheckRequest.CREATOR.createFromParcel(data.also { it.readInt() }).requests.size
                val callback = data.readStrongBinder()
                assertNull(data.readString())
                // Answers before returning, with a Status code of 8, so the task has already
                // failed by the time onConnected returns.
                callback.transact(1, parcel(gms + "internal.ISettingsCallbacks") {
                    writeInt(1); SettingsCheckResult(Status(8), null).writeToParcel(this, 0)
                }, null, 0)
                reply?.writeNoException()
                return true
            }
        }
        val client = client().apply { onServiceConnected(null, binder) }
        val source = TaskSource<Any>()
        val request = SettingsCheckRequest.Builder().addLocationRequest(LocationRequest.Builder(100, 1000).build()).build()
        TaskCallbackHandler(0, request).onConnected(client, source)
        assertEquals(1, requests)
        assertEquals(8, (source.task.error as ApiException).status.statusCode)
    }

    @Test
    fun statusCallbackCompletesItsTaskFromAFullyReadParcel() {
        val ok = TaskSource<Any>()
        // Code 1 is handled: transact returns true, and a success status makes the parcel's
        // location the task value.
        assertTrue(LocationStatusCallbackStub(ok).transact(1, statusParcel(Status(0), Location("gps").apply { latitude = 1.5 }), null, 0))
        assertEquals(1.5, (ok.task.value as Location).latitude, 0.0)
        val failed = TaskSource<Any>()
        LocationStatusCallbackStub(failed).transact(1, statusParcel(Status(8), null), null, 0)
        assertEquals(8, (failed.task.error as ApiException).status.statusCode)
        // Any other code is unhandled, so transact returns false.
        assertFalse(LocationStatusCallbackStub(TaskSource<Any>()).transact(2, statusParcel(Status(0), null), null, 0))
        // A trailing extra int leaves the parcel unread to its end. The stub then writes a
        // BadParcelableException into the reply, which readException rethrows.
        val longer = statusParcel(Status(0), null).apply { writeInt(7) }
        val reply = Parcel.obtain()
        LocationStatusCallbackStub(TaskSource<Any>()).transact(1, longer, reply, 0)
        assertThrows(BadParcelableException::class.java) { reply.readException() }
    }

    @Test
    fun replacedSlotIsClearedAndRemovalStopsTheUpdates() {
        // Without this permission, the fused client would not register the updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fused = LocationServices.getFusedLocationProviderClient(app)
        val callback = ActivityLocationCallback(AppCompatActivity(), 4)
        fused.requestLocationUpdates(LocationRequest.Builder(100, 1000).build(), callback, Looper.getMainLooper())
        val first = ListenerSlot(callback, ListenerToken(callback))
        val registration = CallbackRegistration(fused, first)
        val stub = LocationCallbackStub(registration)
        val next = ListenerSlot(callback, ListenerToken(callback))
        // After two replacements with the same slot, the old slot's listener is null and the
        // current slot still holds the callback.
        stub.replaceHolder(next)
        stub.replaceHolder(next)
        assertNull(first.listener)
        assertSame(callback, registration.currentSlot().listener)
        // Removal marks the registration inactive and unregisters the updates, leaving the shadow
        // LocationManager with no listeners.
        stub.onRemoved()
        assertFalse(registration.active)
        assertEquals(0, shadowOf(app.getSystemService(LocationManager::class.java)).locationUpdateListeners.size)
    }

    @Test
    fun latchTaskAndResultListKinds() {
        val latch = TaskCallbackHandler()
        // Success through the handler built on the latch handler, together with the failure on the
        // latch handler itself, brings the latch count to zero.
        TaskCallbackHandler(latch).accept("done")
        latch.onFailure(Exception())
        assertEquals(0L, (latch.target as CountDownLatch).count)
        val source = TaskSource<Any>()
        // Kind 5 over a source cancels that source's task when onComplete is called.
        TaskCallbackHandler(5, source).onComplete()
        assertTrue(source.task.canceled)
        val items = mutableListOf(1, 2)
        // Kind 0 over a list builds a task holding a copy taken now, so adding 3 afterwards leaves
        // [1, 2]. The canceled input task does not affect the result.
        val copy = TaskCallbackHandler(0, items).buildResultList(source.task) as PendingTask<*>
        items.add(3)
        assertEquals(listOf(1, 2), copy.value)
    }

    @Test
    fun continuationResumesWithTheValueTheErrorOrACancellation() = runBlocking {
        suspend fun await(task: PendingTask<*>) =
            suspendCancellableCoroutine<Any?> { TaskCallbackHandler(1, SuspendedCall(it)).onResult(task) }
        assertEquals("v", await(taskutil.TaskUtils.resultOf("v")))
        val failed = TaskSource<Any>().apply { setError(IllegalStateException("e")) }
        assertEquals("e", runCatching { await(failed.task) }.exceptionOrNull()?.message)
        val canceled = TaskSource<Any>().apply { task.markCanceled() }
        assertTrue(runCatching { await(canceled.task) }.exceptionOrNull() is CancellationException)
    }

    @Test
    fun childEdgesCountTheListsDecorationAndTheMargin() {
        val manager = object : ItemLayoutManager() {
            override fun generateDefaultLayoutParams() = ItemLayoutParams(80, 100)
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                val child = recycler.getViewForPosition(0).also { addView(it); measureChildWithMargins(it, 0, 0) }
                // The layout rectangle adds the margins (8 + 8 across, 2 + 2 down) to the
                // decorated size, so the view sits inside both the decoration offsets (7, 5, 3, 2)
                // and the margins.
                layoutDecoratedWithMargins(child, 0, 0, getDecoratedMeasuredWidth(child) + 16, getDecoratedMeasuredHeight(child) + 4)
            }
        }
        val list = RecyclerView(app).apply {
            layoutManager = manager
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(out: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) = out.set(7, 5, 3, 2)
            })
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, type: Int) = object : RecyclerView.ViewHolder(
                    View(app).apply { layoutParams = ItemLayoutParams(80, 100).apply { setMargins(8, 2, 8, 2) } }) {}
            }
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 400)
        }
        val child = list.getChildAt(0)
        // Kind 0 works along the width: the decorated left of 8 minus the left margin gives 0, and
        // the decorated right of 98 plus 8 gives 106.
        assertEquals(manager.getDecoratedLeft(child) - 8, TaskCallbackHandler(0, manager).getStartEdge(child))
        assertEquals(manager.getDecoratedRight(child) + 8, TaskCallbackHandler(0, manager).getEndEdge(child))
        // Kind 1 works along the height: the decorated top of 2 minus 2 gives 0, and the decorated
        // bottom of 109 plus 2 gives 111.
        assertEquals(manager.getDecoratedTop(child) - 2, TaskCallbackHandler(1, manager).getStartEdge(child))
        assertEquals(manager.getDecoratedBottom(child) + 2, TaskCallbackHandler(1, manager).getEndEdge(child))
    }
}
