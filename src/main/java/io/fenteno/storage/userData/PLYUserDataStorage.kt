/*
 * Keeps one in-memory list of user attributes behind a single lock, tells the optional listener
 * about sets and removals, and persists the whole list as JSON. Each change calls save, which
 * cancels any pending write and launches a fresh one on the IO dispatcher. That write serializes
 * under the same lock. loadUserData creates the folder and file if needed, then merges the
 * attributes already in memory over the ones read from disk. Getters expose only attributes whose
 * value is non-null.
 */
package io.fenteno.storage.userData

import io.fenteno.common.PLYCoroutineScope
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.managers.PLYManager
import io.fenteno.network.PLYJsonProvider
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

/**
 * Process-wide holder of user attributes, persisted as JSON under the app cache directory in a
 * "fenteno" folder.
 */
internal object PLYUserDataStorage: PLYCoroutineScope {

    private const val FILE_NAME = "user_data.json"
    /**
     * As a supervisor job, a failed save does not cancel other children; close cancels it, so
     * later saves start already cancelled.
     */
    override val job: CompletableJob = SupervisorJob()

    /**
     * loadUserData swaps this whole object, so read and change it only inside the lock.
     */
    private var userData = PLYUserData()
    /**
     * Holds only the most recent write so the next save can cancel it.
     */
    private var saveJob : Job? = null
    private val lock = Any()

    /**
     * Resolved once, on first use; if safeContext is null then, the parent is null and the path is
     * just a relative "fenteno".
     */
    private val folder: File by lazy {
        File(PLYManager.safeContext?.cacheDir, "fenteno")
    }

    /**
     * An empty list returns early with no notification and no save.
     */
    fun clearUserAttributes(): Unit = synchronized(lock) {
        if (userData.userAttributes.isEmpty()) return

        // Copied first because clear would otherwise empty the list being iterated.
        val attributes = userData.userAttributes.toList()
        userData.userAttributes.clear()
        attributes.forEach {
            if (it.value.value() != null) {
                Fenteno.userAttributeListener?.onUserAttributeRemoved(it.key, PLYUserAttributeSource.CLIENT)
            }
        }
        save()
    }

    fun close() {
        job.cancel()
    }

    /**
     * Returns null both for an unknown key and for a key stored with a null value.
     */
    fun getUserAttribute(key: String): Any? = synchronized(lock) {
        userData.userAttributes.firstOrNull {
            it.key == key
        }?.value?.value()
    }

    /**
     * For example, a=1 and b=null yield the map {a=1}.
     */
    fun getUserAttributes() = synchronized(lock) {
        userData.userAttributes.mapNotNull {
            if (it.value.value() != null) {
                it.key to it.value.value()!!
            } else {
                null
            }
        }.toMap()
    }

    /**
     * Any failure, including bad JSON, is logged and swallowed, leaving the in-memory data
     * untouched.
     */
    suspend fun loadUserData() {
        withContext(Dispatchers.IO) {
            try {
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(folder, FILE_NAME)
                if (!file.exists()) {
                    file.createNewFile()
                }
                file
                    .inputStream()
                    .use { inputStream ->
                        if (inputStream.available() > 0) {
                            // Attributes changed in memory while the file was read are kept on
                            // top of the loaded ones before userData is replaced under the lock.
                            val loaded = PLYJsonProvider.json.decodeFromStream(PLYUserData.serializer(), inputStream)
                            synchronized(lock) {
                                // Example: memory holds a=2 and the file holds a=1 and b=3, so the
                                // result is b=3 then a=2.
                                userData.userAttributes.forEach { attribute ->
                                    loaded.userAttributes.removeAll { it.key == attribute.key }
                                    loaded.userAttributes.add(attribute)
                                }
                                userData = loaded
                            }
                            PLYLogger.internalLog("User data loaded successfully")
                        }
                    }
            } catch (e: Throwable) {
                PLYLogger.internalLog("Failed to load user data from $FILE_NAME", e, LogLevel.ERROR)
            }
        }
    }

    /**
     * Removing before adding keeps keys unique and moves the key to the end. A null value is
     * stored and saved but not announced.
     */
    fun setUserAttribute(key: String, value: PLYUserAttributeValue, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) = synchronized(lock) {

        val element =  userData.userAttributes.firstOrNull {
            it.key == key
        }
        element?.let { userData.userAttributes.remove(it) }
        userData.userAttributes.add(PLYUserAttribute(key, value))
        if (value.value() != null) {
            Fenteno.userAttributeListener?.onUserAttributeSet(key, value.type(), value.value()!!, source)
        }
        save()
    }

    /**
     * An unknown key changes nothing, so there is no notification and no save.
     */
    fun removeUserAttribute(key: String, source: PLYUserAttributeSource = PLYUserAttributeSource.CLIENT) = synchronized(lock) {
        val element =  userData.userAttributes.firstOrNull {
            it.key == key
        }
        if (element != null) {
            userData.userAttributes.remove(element)
            Fenteno.userAttributeListener?.onUserAttributeRemoved(element.key, source)
            save()
        }
    }

    private fun save() {
        // A pending save is cancelled so only the latest one writes the file
        saveJob?.cancel()
        // Launched on IO so callers holding the lock only schedule the write and never
        // wait on the file.
        saveJob = launch(Dispatchers.IO) {
            // Returns before touching the file when this job was cancelled before it ran.
            if (!isActive) return@launch

            try {
                // Locking keeps the write from seeing a list that a setter is changing
                // at the same moment.
                synchronized(lock) {
                    // Truncates and rewrites the full list each time. A write error is logged here
                    // and never reaches the caller.
                    File(folder, FILE_NAME)
                        .outputStream()
                        .use { outputStream ->
                            PLYJsonProvider.json.encodeToStream(PLYUserData.serializer(), userData, outputStream)
                        }
                }
            } catch (e: Throwable) {
                PLYLogger.internalLog("Saving $FILE_NAME failed", e, LogLevel.ERROR)
            }
        }
    }
}
