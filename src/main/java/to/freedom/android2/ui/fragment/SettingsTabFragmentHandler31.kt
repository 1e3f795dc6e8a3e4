/*
 * Runs one of several callback bodies chosen by classId and receiver type: clearing dropped-event
 * metrics in an SQLite event store, failing a TaskCompletionSource, notifying SettingsTabFragment
 * or FreedomAccessibilityService, or caching in-app message impressions. One apply serves both the
 * event store's Function and the Rx Function interface.
 */
package to.freedom.android2.ui.fragment

import android.database.sqlite.SQLiteDatabase

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList

import io.reactivex.Maybe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeEmpty

import rx.functions.Action1

import to.freedom.android2.android.service.FreedomAccessibilityService

/** Callback shared by several lambdas of different interfaces; [classId] selects the body to run. */
class SettingsTabFragmentHandler31 : Consumer<Any?>, SQLiteEventStore.Function<Any?, Any?>, Function<Any?, Any?>, Action1<Any?> {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    override fun apply(obj: Any?): Any? {
        when (classId) {
            // Deletes all dropped-event rows and sets last_metrics_upload_ms from the store's wall
            // clock; a reading of 5000 gives last_metrics_upload_ms=5000.
            1 -> {
                val store = receiver as SQLiteEventStore
                val database = obj as SQLiteDatabase
                val encoding: Encoding = SQLiteEventStore.PROTOBUF_ENCODING
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.time).execute()
                return null
            }
            else -> {
                val source = receiver as TaskCompletionSource<*>
                val throwable = obj as Throwable?
                if (throwable is Exception) {
                    source.setException(throwable)
                } else {
                    source.setException(RuntimeException(throwable))
                }
                // Returns the empty Maybe, which completes without emitting, once the failure has
                // been handed to the completion source.
                return MaybeEmpty.INSTANCE
            }
        }
    }

    override fun call(obj: Any?) {
        // classId is ignored here; every instance forwards to SettingsTabFragment.
        SettingsTabFragment.`$r8$lambda$j5zwZCtFL_yIKA7EgBDti9s4kk0`(receiver as SettingsTabFragment, obj as Boolean?)
    }

    override fun accept(obj: Any?) {
        when (classId) {
            0 -> FreedomAccessibilityService.`$r8$lambda$NzXwj9k92y_BffV2gg2k9GlxZ0I`(receiver as FreedomAccessibilityService, obj as Throwable?)
            else -> {
                val client = receiver as ImpressionStorageClient
                val campaignImpressionList = obj as CampaignImpressionList
                val emptyImpressions: CampaignImpressionList = ImpressionStorageClient.EMPTY_IMPRESSIONS
                // Replaces the client's cached impressions with a Maybe holding this list; a null
                // list fails the cast first.
                client.cachedImpressionsMaybe = Maybe.just(campaignImpressionList)
            }
        }
    }
}
