/*
 * Keeps a list of expired subscriptions in memory and mirrors it to a JSON file in the app's cache
 * folder. When the object is first used, it creates the folder and an empty file on the IO
 * dispatcher, but only if PLYManager is initialized. load decodes the file into the list; set
 * replaces the list, passes it to PLYSessionManager and calls save. save rewrites the whole file
 * in a background job and cancels any earlier pending write. Callers read a copy through
 * expiredSubscriptions().
 */
package io.fenteno.storage

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.common.fentenoScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYEnvironment
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.models.PLYSubscriptionData
import io.fenteno.network.PLYJsonProvider
import io.fenteno.views.currentDate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream

internal object PLYExpiredSubscriptionsStorage : PLYCoroutineScope {
    private const val FILE_NAME = "user_expired_subscriptions.json"

    /**
     * Set by load once it has tried to read an existing file, even if the read failed. It stays
     * false while the file is absent.
     */
    internal var fileRead = false
    override val job: CompletableJob = SupervisorJob()

    /**
     * With a null context the parent is null, so the path becomes the relative "fenteno".
     */
    private val folder by lazy { File(PLYManager.safeContext?.cacheDir, "fenteno") }

    /**
     * A null listing, such as for a missing folder, counts as no file.
     */
    private val hasFile: Boolean
        get() = (folder.list() ?: emptyArray()).filterNotNull().contains(FILE_NAME)

    init {
        fentenoScope.launch(Dispatchers.IO) {
            if (!PLYManager.isInitialized()) {
                return@launch
            }

            try {
                if (!folder.exists()) {
                    folder.mkdirs()
                }

                if (!hasFile) {
                    File(folder, FILE_NAME).createNewFile()
                }
            } catch (t: Throwable) {
                PLYLogger.log(message = t.message ?: "Creating $FILE_NAME in $folder failed", exception = t, logLevel = LogLevel.INFO)
            }
        }
    }

    private suspend fun readFromFile(file: FileInputStream?) {
        val text = file ?: return
        val savedData = runCatching {
            // For a blank file, the return leaves readFromFile itself, so the current list stays
            // as it is and nothing is logged.
            val string = text.readBytes().toString(Charsets.UTF_8).takeIf { it.isNotBlank() } ?: return
            // A decoding error is logged and also leaves the list unchanged.
            return@runCatching PLYJsonProvider.json.decodeFromString(ListSerializer(PLYSubscriptionData.serializer()), string)
        }
            .onFailure { PLYLogger.e("Error retrieving user expired subscriptions from cache", it) }
            .getOrNull() ?: return

        this.expiredSubscriptions = mutableListOf<PLYSubscriptionData>().also {
            it.addAll(savedData.map { data -> data } )
        }
    }

    /**
     * Locks on the object, so two save jobs cannot encode into their streams at the same time.
     */
    @Synchronized
    private fun saveInFile(file: FileOutputStream) {
        runCatching {
            PLYJsonProvider.json.encodeToStream(
                ListSerializer(PLYSubscriptionData.serializer()),
                expiredSubscriptions,
                file
            )
        }.onFailure {
            PLYLogger.internalLog(
                message = it.message ?: "Saving user expired subscriptions failed",
                exception = it,
                logLevel = LogLevel.ERROR
            )
        }
    }

    internal fun close() {
        this.job.cancel()
    }

    private var expiredSubscriptions = mutableListOf<PLYSubscriptionData>()

    internal fun expiredSubscriptions(): List<PLYSubscriptionData> {
        return expiredSubscriptions.toList()
    }

    /**
     * Returns early without setting fileRead when the file is missing.
     */
    internal suspend fun load() = withContext(Dispatchers.IO) {
        if (!hasFile) {
            return@withContext
        }

        try {
            FileInputStream(File(folder, FILE_NAME)).use {
                readFromFile(it)
            }
        } catch (t: Throwable) {
            PLYLogger.internalLog(message = t.message ?: "Read user expired subscriptions failed", exception = t, logLevel = LogLevel.INFO)
        } finally {
            fileRead = true
        }
    }

    internal fun save() {
        // Cancelling a save that has not started yet means rapid calls usually end in a single
        // write of the newest list.
        saveJob?.cancel()
        saveJob = launch(Dispatchers.IO) {
            if (!isActive) {
                return@launch
            }

            try {
                // Opening the stream truncates the file, so each save writes the full list from
                // scratch.
                FileOutputStream(File(folder, FILE_NAME)).use {
                    saveInFile(it)
                }
            } catch (t: Throwable) {
                PLYLogger.internalLog(message = t.message ?: "Creating $FILE_NAME in $folder failed", exception = t, logLevel = LogLevel.ERROR)
            }
        }
    }

    private var saveJob: Job? = null

    /**
     * For example, set(listOf(a, b)) makes the stored list exactly [a, b], notifies the session
     * manager, and then rewrites the file in the background.
     */
    fun set(new: List<PLYSubscriptionData>) {
        expiredSubscriptions.clear()

        // The elements are copied into a fresh list, so later changes to the caller's list do not
        // reach the stored one.
        expiredSubscriptions = mutableListOf<PLYSubscriptionData>().also {
            it.addAll(new)
        }

        PLYSessionManager.updateExpiredSubscriptionsStorage(new)
        save()
        // Any sandbox subscription clears the last call date instead of stamping it
        PLYManager.storage.lastCallSubscription = if (new.any { it.data.environment == PLYEnvironment.SANDBOX }) null else currentDate
    }

}
