/*
 * Implements three callback interfaces in one object: a Tasks continuation that copies a finished
 * task's outcome into a TaskCompletionSource, an Rx Action1 that forwards a profile or an error to
 * a logic or presenter class, and a pull-to-refresh listener for a fragment or an activity.
 * classId picks the target in call and onRefresh, while then ignores it.
 */
package to.freedom.android2.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils

import java.util.concurrent.ExecutorService

import rx.functions.Action1

import to.freedom.android2.domain.api.dto.ProfileDto
import to.freedom.android2.domain.model.logic.impl.SettingsLogicImpl
import to.freedom.android2.mvp.presenter.impl.MainPresenterImpl
import to.freedom.android2.ui.activity.SessionsHistoryActivity

/** Callback shared by several lambdas of different interfaces; [classId] selects the body to run. */
class SettingsTabFragmentHandler32 : Continuation<Any?, Any?>, Action1<Any?>, SwipeRefreshLayout.OnRefreshListener {
    @JvmField
    val classId: Int
    @JvmField
    val receiver: Any?

    constructor(receiver: Any?, classId: Int) {
        this.classId = classId
        this.receiver = receiver
    }

    // Forwards the outcome of the finished task to the completion source.
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = receiver as TaskCompletionSource<Any?>
        val executorService: ExecutorService = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE
        // The trySet calls return false instead of throwing when the source is already complete,
        // so a source finished elsewhere is left as it is.
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else {
            val exception = task.exception!!
            source.trySetException(exception)
        }
        // The continuation's own result is therefore null.
        return null
    }

    override fun call(obj: Any?) {
        // 2 casts the value to ProfileDto for SettingsLogicImpl; every other value treats it as a
        // Throwable for MainPresenterImpl.
        when (classId) {
            2 -> SettingsLogicImpl.`$r8$lambda$QVolYSO3dSFyBGwRt_FINwzoOKk`(receiver as SettingsLogicImpl, obj as ProfileDto?)
            else -> MainPresenterImpl.`$r8$lambda$Ptm4HR_h7ClMwJFfDS6dtG6pmR0`(receiver as MainPresenterImpl, obj as Throwable?)
        }
    }

    override fun onRefresh() {
        when (classId) {
            0 -> SettingsTabFragment.`$r8$lambda$xr6CuEFdL5bcsQmnAKL8HoecOoQ`(receiver as SettingsTabFragment)
            else -> SessionsHistoryActivity.`$r8$lambda$GA001irEULeQU_P_mAf2lm9P704`(receiver as SessionsHistoryActivity)
        }
    }
}
