package to.freedom.android2.android.service

import android.app.job.JobScheduler
import android.content.Context

/** The system's job scheduler. */
fun Context.jobScheduler(): JobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

/** Whether a job with [jobId] is pending. */
fun JobScheduler.isJobScheduled(jobId: Int): Boolean = allPendingJobs.any { it.id == jobId }
