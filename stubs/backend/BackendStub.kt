/*
 * Stand-in for the app's HTTP backend, in memory: accounts with checked passwords and bearer tokens,
 * devices, blocklists, curated filters, schedules and their concluded sessions, the profile, push
 * tokens, guest passes, survey answers, purchase receipts (recorded; every account stays on the free
 * "trial" plan, its trial sessions left counted down from the sessions it has started), focus sounds
 * with their audio files, the blog's posts and authors, world time and battery-optimisation
 * instructions. It answers every call of the app's Retrofit services (domain/api/retrofit) on
 * 127.0.0.1 at a free port and points the app at itself through the freedom.baseUrl system property.
 * Test scope only: tests start it, and so does the program's start.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.LocalTime

class Account(val id: Long, val email: String, val password: String) {
    var timezone: String? = null
    var focusSoundId: Long? = null
    var clock24h: Boolean? = null
    var storeHistory: Boolean? = true
    var endCreditsEnabled = true
    var guestPass: String? = null
    var sessionsStarted = 0
    val receipts = mutableListOf<String>()
    val surveyAnswers = mutableMapOf<String, List<String>>()
}

class Device(val id: Long, val userId: Long, val hash: String, var name: String) {
    var pushToken: String? = null
    var lastSeen: DateTime? = null
    val apps = mutableListOf<String>()
}

class Blocklist(val id: Long, val userId: Long, var name: String, val legacyDeviceId: Long? = null) {
    var blockAll = false
    var customFilters = listOf<Pair<String, String>>()
    var curatedIds = listOf<Long>()
    var apps = listOf<String>()
}

class Schedule(val id: Long, val userId: Long, var name: String, var start: DateTime, var duration: Int) {
    var deviceIds = listOf<Long>()
    var filterListIds = listOf<Long>()
    var days: List<Int>? = null
    val createdAt: DateTime = DateTime.now()
    var endedTill: DateTime? = null
}

class Concluded(val id: Long, val userId: Long, val name: String, val interval: Interval, val filterIds: List<Long>, val deviceIds: List<Long>)

/** An error answer: its HTTP status and one error entry. */
class Fail(val status: Int, val code: String, message: String, val field: String? = null) : Exception(message)

class BackendStub private constructor(private val server: HttpServer) : AutoCloseable {

    val url: String = "http://127.0.0.1:${server.address.port}/"
    private val gson = Gson()
    private var lastId = 0L
    private val accounts = mutableListOf<Account>()
    val devices = mutableListOf<Device>()
    private val tokens = mutableMapOf<String, Pair<Account, Device>>()
    private val blocklists = mutableListOf<Blocklist>()
    private val schedules = mutableListOf<Schedule>()
    private val concluded = mutableListOf<Concluded>()
    private val curated = listOf(
        curatedFilter(1, "Social media", "category", listOf("facebook.com", "instagram.com", "x.com"), listOf("com.instagram.android")),
        curatedFilter(2, "News", "category", listOf("cnn.com", "bbc.com", "news.google.com"), emptyList()),
        curatedFilter(3, "YouTube", "service", listOf("youtube.com"), listOf("com.google.android.youtube"))
    )
    private val focusSounds = listOf(1L to "Nature", 2L to "Noise").map { (groupId, group) ->
        mapOf("id" to groupId, "name" to group, "order" to groupId, "tracks" to (1..2).map { n ->
            val id = groupId * 10 + n
            val src = "${url}focus_sounds/files/$id.wav"
            mapOf("id" to id, "name" to "$group $n", "order" to n, "src" to src, "updated_at" to "2024-01-01T00:00:00Z",
                "sources" to listOf(mapOf("type" to "wav", "source" to src, "order" to 1)))
        })
    }
    private val authors = listOf(author(1, "Focus team"), author(2, "Guest writer"))
    private val posts = listOf(
        post(101, "2024-03-01T09:00:00", 1, listOf(5), "Start small"),
        post(102, "2024-03-08T09:00:00", 2, listOf(6), "Why phones pull us in"),
        post(103, "2024-03-15T09:00:00", 1, listOf(5, 7), "Blocking on several devices")
    )
    private val instructions = mapOf(
        "samsung" to "Settings > Apps > this app > Battery: choose Unrestricted.",
        "xiaomi" to "Settings > Apps > Manage apps > this app > Battery saver: choose No restrictions."
    )

    init {
        server.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
        server.start()
    }

    override fun close() = server.stop(0)

    /** Gives the device of [email]'s account the blocklist an older version kept its blocked [apps] in. */
    fun holdLegacyBlocklist(email: String, vararg apps: String) = synchronized(this) {
        val device = devices.last { device -> accounts.any { it.id == device.userId && it.email == email } }
        blocklists += Blocklist(++lastId, device.userId, "Apps", device.id).also { it.apps = apps.toList() }
    }

    private fun serve(exchange: HttpExchange) {
        var status = 200
        val payload: Any? = try {
            val raw = exchange.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }
            val path = (if (raw.firstOrNull() == API_VERSION) raw.drop(1) else raw).map { URLDecoder.decode(it, "UTF-8") }
            val query = params(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            route(exchange.requestMethod, path, query, body, bearer).also { if (it == null) status = 204 }
        } catch (e: Fail) {
            status = e.status
            mapOf("message" to e.message, "errors" to listOf(mapOf("code" to e.code, "message" to e.message, "field" to e.field)))
        } catch (e: RuntimeException) {
            status = 400
            mapOf("message" to e.toString(), "errors" to listOf(mapOf("code" to "bad_request", "message" to e.toString())))
        }
        val bytes = payload as? ByteArray ?: payload?.let { gson.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", if (payload is ByteArray) "audio/wav" else "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun route(method: String, p: List<String>, q: Map<String, String>, body: String, bearer: String?): Any? {
        val at = "$method ${p.joinToString("/")}"
        // Calls open to anyone.
        when {
            at == "POST auth/oauth/token" -> return token(json(body))
            at == "POST profile/password" -> {
                val email = params(body)["password[email]"]
                if (accounts.none { it.email.equals(email, true) }) throw Fail(404, "email_not_found", "No account has this email", "email")
                return null
            }
            method == "GET" && p.firstOrNull() == "time" -> {
                val zone = runCatching { DateTimeZone.forID(p.drop(1).joinToString("/")) }.getOrNull()
                    ?: throw Fail(404, "unknown_timezone", "Unknown time zone")
                return mapOf("datetime" to DateTime.now(zone).toString(), "timezone" to zone.id)
            }
            method == "GET" && p.firstOrNull() == "wp-json" -> return blog(p.drop(3), q)
            method == "GET" && p.firstOrNull() == "dontkillmyapp" -> {
                val maker = p.last().removeSuffix(".json")
                val text = instructions[maker] ?: throw Fail(404, "not_found", "No instructions for $maker")
                return mapOf("name" to maker.replaceFirstChar { it.uppercase() }, "manufacturer" to listOf(maker),
                    "url" to "${url}dontkillmyapp/$maker", "award" to 0, "position" to 1,
                    "explanation" to "<p>$text</p>", "user_solution" to "<p>$text</p>", "developer_solution" to "")
            }
            at.startsWith("GET focus_sounds/files/") -> return tone(p.last().substringBefore('.').toLongOrNull() ?: 0)
        }
        val (user, device) = bearer?.let { tokens[it] } ?: throw Fail(401, "unauthorized", "A valid access token is required")
        device.lastSeen = DateTime.now()
        val b by lazy { json(body) }
        return when {
            at == "GET profile" -> profile(user)
            at == "PATCH profile" -> {
                b.opt("timezone")?.let { zone -> user.timezone = DateTimeZone.forID(zone.asString).id }
                b.opt("focus_sound_id")?.let { user.focusSoundId = it.asLong }
                b.opt("clock_24h")?.let { user.clock24h = it.asBoolean }
                b.opt("store_session_history")?.let { user.storeHistory = it.asBoolean }
                profile(user)
            }
            at == "GET profile/guest_pass" ->
                mapOf("code" to (user.guestPass ?: UUID.randomUUID().toString().take(8).uppercase().also { user.guestPass = it }))
            at == "POST profile/survey_answers" -> {
                b.entrySet().forEach { (question, answers) -> user.surveyAnswers[question] = answers.asJsonArray.map { it.asString } }
                null
            }
            at == "POST profile/iap_receipts" -> {
                user.receipts += q["receipt"] ?: throw Fail(406, "receipt_blank", "A receipt is required", "receipt")
                null
            }
            at == "GET device/info" -> mapOf("email" to user.email, "account_type" to "trial",
                "trial_sessions_left" to (TRIAL_SESSIONS - user.sessionsStarted).coerceAtLeast(0),
                "timezone" to user.timezone, "device" to deviceJson(device))
            at == "GET devices" -> mapOf("devices" to devices.filter { it.userId == user.id }.map { deviceJson(it) })
            method == "PATCH" && p.size == 2 && p[0] == "devices" -> {
                val target = devices.find { it.id == p[1].toLongOrNull() && it.userId == user.id } ?: notFound()
                b.opt("name")?.let { target.name = it.asString }
                b.opt("push_token")?.let { target.pushToken = it.asString }
                deviceJson(target)
            }
            at == "POST devices/enabled" -> poll(user, device)
            at == "POST app_device_pairs" -> {
                val target = devices.find { it.id == b.get("device_id").asLong && it.userId == user.id } ?: notFound()
                b.get("app_name").asString.let { if (it !in target.apps) target.apps += it }
                null
            }
            method == "DELETE" && p.firstOrNull() == "app_device_pairs" && p.size == 5 -> {
                val target = devices.find { it.id == p[4].toLongOrNull() && it.userId == user.id } ?: notFound()
                if (!target.apps.remove(p[2])) notFound()
                null
            }
            at == "GET focus_sounds" -> mapOf("groups" to focusSounds)
            at == "GET filters/curated" -> mapOf("curated_filters" to curated)
            at == "GET filters/lists" -> mapOf("filter_lists" to blocklists.filter { it.userId == user.id }.map { blocklistJson(it) })
            at == "POST filters/lists" -> blocklistJson(Blocklist(++lastId, user.id, "").also { edit(it, b); blocklists += it })
            method in setOf("PATCH", "DELETE") && p.size == 3 && p[0] == "filters" && p[1] == "lists" -> {
                val list = blocklists.find { it.id == p[2].toLongOrNull() && it.userId == user.id } ?: notFound()
                if (method == "DELETE") {
                    blocklists.remove(list)
                    schedules.filter { it.userId == user.id }.forEach { it.filterListIds -= list.id }
                    null
                } else blocklistJson(list.also { edit(it, b) })
            }
            at == "POST filters/lists/migrate_apps" -> {
                val target = devices.find { it.id == b.get("device_id").asLong && it.userId == user.id } ?: notFound()
                blocklists.filter { it.userId == user.id && it.legacyDeviceId == target.id }.forEach { legacy ->
                    legacy.apps.forEach { if (it !in target.apps) target.apps += it }
                    blocklists.remove(legacy)
                }
                null
            }
            at == "GET schedules" -> mapOf("schedules" to schedules.filter { it.userId == user.id }.map { scheduleJson(it, user) })
            at == "POST schedules" -> {
                val schedule = Schedule(++lastId, user.id, "", DateTime.now(), 0).also { edit(it, b, user); schedules += it; user.sessionsStarted++ }
                mapOf("schedule" to scheduleJson(schedule, user))
            }
            at == "POST schedules/delete" -> {
                val ids = b.getAsJsonArray("schedule_ids").map { it.asLong }
                schedules.removeAll { it.userId == user.id && it.id in ids }
                null
            }
            at == "POST schedules/end" -> {
                checkCredit(user, b)
                schedules.filter { it.userId == user.id && it.activeInterval() != null }.forEach { end(it, user) }
                null
            }
            at == "DELETE schedules/end_credits" -> {
                user.endCreditsEnabled = false
                null
            }
            method == "POST" && p.size == 3 && p[0] == "schedules" && p[2] == "end" -> {
                val schedule = schedules.find { it.id == p[1].toLongOrNull() && it.userId == user.id } ?: notFound()
                checkCredit(user, b)
                if (schedule.activeInterval() == null) throw Fail(409, "not_active", "The schedule has no running session")
                end(schedule, user)
                mapOf("schedule" to scheduleJson(schedule, user))
            }
            method == "POST" && p.size == 2 && p[0] == "schedules" -> {
                val schedule = schedules.find { it.id == p[1].toLongOrNull() && it.userId == user.id } ?: notFound()
                mapOf("schedule" to scheduleJson(schedule.also { edit(it, b, user) }, user))
            }
            at == "GET sessions/concluded" -> {
                val all = concluded.filter { it.userId == user.id }.sortedByDescending { it.interval.end }
                val page = q["page"]?.toInt() ?: 1
                mapOf("meta" to mapOf("page" to page, "total" to all.size),
                    "sessions" to all.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { concludedJson(it) })
            }
            method == "GET" && p.size == 3 && p[0] == "sessions" && p[1] == "concluded" ->
                concludedJson(concluded.find { it.id == p[2].toLongOrNull() && it.userId == user.id } ?: notFound())
            else -> notFound()
        }
    }

    /** The token grants: password (sign-in, or sign-up with "register"), exchange of a session token, SSO. */
    private fun token(b: JsonObject): Any {
        val account = when {
            b.has("session_token") -> tokens[b.get("session_token").asString]?.first
                ?: throw Fail(401, "invalid_grant", "The session token is not valid")
            b.has("id_token") || b.has("code") -> throw Fail(401, "sso_unavailable", "Single sign-on can't be checked here")
            b.opt("register")?.asBoolean == true -> signUp(b)
            b.opt("grant_type")?.asString == "password" -> {
                val email = b.opt("username")?.asString.orEmpty()
                accounts.find { it.email.equals(email, true) && it.password == b.opt("password")?.asString }
                    ?: throw Fail(401, "invalid_grant", "Login/password is wrong")
            }
            else -> throw Fail(400, "unsupported_grant_type", "Unknown grant type")
        }
        val hash = b.opt("hash")?.asString.orEmpty()
        val device = devices.find { it.userId == account.id && it.hash == hash }
            ?: Device(++lastId, account.id, hash, b.opt("device_name")?.asString ?: "Android device").also { devices += it }
        return mapOf("access_token" to UUID.randomUUID().toString().also { tokens[it] = account to device })
    }

    private fun signUp(b: JsonObject): Account {
        val email = b.opt("username")?.asString.orEmpty().trim()
        val password = b.opt("password")?.asString.orEmpty()
        when {
            email.isEmpty() -> throw Fail(406, "email_blank", "Email can't be blank", "email")
            password.isEmpty() -> throw Fail(406, "password_blank", "Password can't be blank", "password")
            !EMAIL.matches(email) -> throw Fail(406, "email_invalid", "Email is invalid", "email")
            password.length < MIN_PASSWORD -> throw Fail(406, "password_too_short", "Password is too short", "password")
            accounts.any { it.email.equals(email, true) } -> throw Fail(400, "email_taken", "User already exists", "email")
        }
        return Account(++lastId, email, password).also { accounts += it }
    }

    private fun edit(list: Blocklist, b: JsonObject) {
        b.opt("name")?.let { list.name = it.asString }
        b.opt("block_all_websites")?.let { list.blockAll = it.asBoolean }
        b.opt("apps")?.let { apps -> list.apps = apps.asJsonArray.map { it.asString } }
        b.opt("curated_filters")?.let { ids ->
            list.curatedIds = ids.asJsonArray.map { it.asLong }.onEach { id -> if (curated.none { it["id"] == id }) notFound() }
        }
        b.opt("custom_filters")?.let { filters ->
            list.customFilters = filters.asJsonArray.map { it.asJsonObject }.map { filter ->
                (filter.opt("id")?.asString ?: "cf${++lastId}") to filter.get("name").asString
            }
        }
        if (list.name.isBlank()) throw Fail(406, "name_blank", "Name can't be blank", "name")
    }

    /** Start "now" runs at once; "HH:mm" is the next such time of day in the account's zone. */
    private fun edit(schedule: Schedule, b: JsonObject, user: Account) {
        b.opt("name")?.let { schedule.name = it.asString }
        b.opt("duration")?.let { schedule.duration = it.asInt }
        b.opt("days_of_week")?.let { days -> schedule.days = days.asJsonArray.map { it.asInt }.takeIf { it.isNotEmpty() } }
        b.opt("device_ids")?.let { ids -> schedule.deviceIds = ids.asJsonArray.map { it.asLong } }
        b.opt("filter_list_ids")?.let { ids -> schedule.filterListIds = ids.asJsonArray.map { it.asLong } }
        b.opt("start_at")?.asString?.let { start ->
            val now = DateTime.now(zone(user))
            schedule.start = if (start == "now") now else now.withTime(LocalTime.parse(start)).let {
                if (schedule.days == null && it.isBefore(now)) it.plusDays(1) else it
            }
            schedule.endedTill = null
        }
        if (schedule.duration <= 0) throw Fail(406, "duration_invalid", "Duration must be positive", "duration")
        if (schedule.filterListIds.isEmpty()) throw Fail(406, "filter_lists_blank", "Pick a blocklist", "filter_list_ids")
        if (schedule.deviceIds.isEmpty()) schedule.deviceIds = devices.filter { it.userId == user.id }.map { it.id }
        if (schedule.name.isBlank()) schedule.name = "Session"
    }

    /** The run of the schedule going on now, if any. */
    private fun Schedule.activeInterval(): Interval? {
        val now = DateTime.now(start.zone)
        val runs = days?.let { days ->
            (0..7).map { now.minusDays(it).withTime(start.toLocalTime()) }.filter { it.dayOfWeek in days && !it.isBefore(start.withTimeAtStartOfDay()) }
        } ?: listOf(start)
        return runs.map { Interval(it, it.plusSeconds(duration)) }
            .firstOrNull { it.contains(now) && endedTill?.isBefore(it.start) != false }
    }

    private fun end(schedule: Schedule, user: Account) {
        val run = schedule.activeInterval() ?: return
        val now = DateTime.now(run.start.zone)
        if (user.storeHistory != false) {
            concluded += Concluded(++lastId, user.id, schedule.name, Interval(run.start, now), schedule.filterListIds, schedule.deviceIds)
        }
        schedule.endedTill = now
        if (schedule.days == null) schedules.remove(schedule)
    }

    private fun checkCredit(user: Account, b: JsonObject) {
        if (b.opt("credit_used")?.asBoolean == true && !user.endCreditsEnabled) {
            throw Fail(403, "credits_disabled", "Ending a locked session with a credit is turned off")
        }
    }

    /** What the device must block now: the lists of the running sessions it is part of. */
    private fun poll(user: Account, device: Device): Any {
        val running = schedules.filter { it.userId == user.id && device.id in it.deviceIds }
            .mapNotNull { schedule -> schedule.activeInterval()?.let { schedule to it } }
        val lists = running.flatMap { it.first.filterListIds }.toSet().mapNotNull { id -> blocklists.find { it.id == id } }
        val filters = lists.flatMap { it.curatedIds }.mapNotNull { id -> curated.find { it["id"] == id } }
        @Suppress("UNCHECKED_CAST")
        val apps = lists.flatMap { it.apps } + filters.flatMap { it["apps"] as List<Map<String, Any>> }.map { it["name"] as String }
        @Suppress("UNCHECKED_CAST")
        val uris = lists.flatMap { list -> list.customFilters.map { it.second } } + filters.flatMap { it["uris"] as List<String> }
        val end = running.maxOfOrNull { it.second.end }
        return mapOf(
            "block_apps" to apps.isNotEmpty(), "block_everything" to lists.any { it.blockAll },
            "enabled_uris" to uris.distinct(), "blocked_apps" to apps.distinct(),
            "poll_interval" to if (end == null) IDLE_POLL_SECONDS else ACTIVE_POLL_SECONDS,
            "time_left" to (end?.let { (it.millis - System.currentTimeMillis()) / 1000 } ?: 0),
            "end_at" to end?.toString()
        )
    }

    /**
     * Only posts and users, with before, tags_exclude, per_page and include. page is ignored and
     * per_page has no upper limit here. The WordPress REST API pages results with page and rejects
     * a per_page above 100.
     */
    private fun blog(p: List<String>, q: Map<String, String>): Any = when {
        p == listOf("posts") -> {
            val excluded = q["tags_exclude"]?.split(',')?.map { it.toInt() }.orEmpty()
            posts.sortedByDescending { it["date_gmt"] as String }
                .filter { post -> q["before"]?.let { (post["date_gmt"] as String) < it } != false }
                .filter { post -> (post["tags"] as List<*>).none { it in excluded } }
                .take(q["per_page"]?.toInt() ?: 10)
        }
        p.size == 2 && p[0] == "posts" -> posts.find { it["id"] == p[1].toIntOrNull() } ?: notFound()
        // Without include this gives an empty list. The WordPress REST API lists users in that
        // case.
        p == listOf("users") -> q["include"].orEmpty().split(',').mapNotNull { id -> authors.find { it["id"] == id.toIntOrNull() } }
        p.size == 2 && p[0] == "users" -> authors.find { it["id"] == p[1].toIntOrNull() } ?: notFound()
        else -> notFound()
    }

    /** One second of a plain tone, its pitch set by the track id: the audio file of a focus sound. */
    private fun tone(id: Long): ByteArray {
        val rate = 8000
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + rate).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate).putShort(1).putShort(8).put("data".toByteArray()).putInt(rate)
        val samples = ByteArray(rate) { (128 + 60 * Math.sin(2 * Math.PI * (200 + 20 * id) * it / rate)).toInt().toByte() }
        return header.array() + samples
    }

    private fun profile(user: Account) = mapOf("timezone" to user.timezone, "focus_sound_id" to user.focusSoundId,
        "clock_24h" to user.clock24h, "store_session_history" to user.storeHistory)

    private fun deviceJson(d: Device) = mapOf("id" to d.id, "name" to d.name, "os" to "android", "user_id" to d.userId,
        "hash" to d.hash, "last_seen" to d.lastSeen?.toString(), "apps" to d.apps.map { app(it) })

    private fun blocklistJson(l: Blocklist) = mapOf("id" to l.id, "name" to l.name, "legacy_device_id" to l.legacyDeviceId,
        "disabled" to false, "block_all_websites" to l.blockAll,
        "custom_filters" to l.customFilters.map { mapOf("id" to it.first, "name" to it.second) },
        "curated_filters" to l.curatedIds.mapNotNull { id -> curated.find { it["id"] == id } }, "apps" to l.apps.map { app(it) })

    private fun scheduleJson(s: Schedule, user: Account): Map<String, Any?> {
        val run = s.activeInterval()
        return mapOf("id" to s.id, "name" to s.name, "device_ids" to s.deviceIds, "filter_list_ids" to s.filterListIds,
            "recurring" to (s.days != null), "days_of_week" to s.days, "duration" to s.duration,
            "created_at" to s.createdAt.toString(), "active_session_started_at" to run?.start?.toString(),
            "consecutive_start_at" to s.start.withZone(zone(user)).toString(),
            "consecutive_end_at" to if (s.days == null) s.start.plusSeconds(s.duration).toString() else null,
            "ended_till" to s.endedTill?.toString())
    }

    private fun concludedJson(c: Concluded) = mapOf("id" to c.id, "name" to c.name, "start_at" to c.interval.start.toString(),
        "end_at" to c.interval.end.toString(), "duration" to c.interval.toDuration().standardSeconds, "note" to null,
        "filter_list_ids" to c.filterIds, "device_ids" to c.deviceIds,
        "filter_list_summary" to blocklists.filter { it.id in c.filterIds }.joinToString(", ") { it.name },
        "device_summary" to devices.filter { it.id in c.deviceIds }.joinToString(", ") { it.name })

    private fun app(name: String) = mapOf("id" to name.hashCode(), "name" to name, "display_name" to name, "os" to "android",
        "created_at" to "2024-01-01T00:00:00Z")

    private fun curatedFilter(id: Long, name: String, type: String, uris: List<String>, apps: List<String>) = mapOf(
        "id" to id, "name" to name, "type" to type, "order" to id, "app_only" to false, "private_blocks" to false,
        "description" to "Blocks $name", "uris" to uris, "apps" to apps.map { app(it) })

    private fun author(id: Int, name: String) = mapOf("id" to id, "slug" to name.lowercase().replace(' ', '-'), "name" to name,
        "description" to "", "link" to "${url}author/$id")

    private fun post(id: Int, date: String, author: Int, tags: List<Int>, title: String) = mapOf(
        "id" to id, "date" to date, "date_gmt" to date, "modified_gmt" to date, "link" to "${url}blog/$id",
        "slug" to title.lowercase().replace(' ', '-'), "title" to mapOf("rendered" to title),
        "content" to mapOf("rendered" to "<p>$title.</p>"), "excerpt" to mapOf("rendered" to "<p>$title</p>"),
        "author" to author, "categories" to listOf(1), "tags" to tags, "jetpack_featured_media_url" to "")

    private fun zone(user: Account) = user.timezone?.let { DateTimeZone.forID(it) } ?: DateTimeZone.UTC

    private fun json(body: String): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    private fun JsonObject.opt(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

    private fun params(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun notFound(): Nothing = throw Fail(404, "not_found", "Not found")

    companion object {
        const val BASE_URL_PROPERTY = "freedom.baseUrl"
        private const val API_VERSION = "v1"
        private const val TRIAL_SESSIONS = 3
        private const val PAGE_SIZE = 20
        private const val MIN_PASSWORD = 6
        private const val IDLE_POLL_SECONDS = 300
        private const val ACTIVE_POLL_SECONDS = 60
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        /** Starts a server on a free port of 127.0.0.1 and sets freedom.baseUrl to its address. */
        @JvmStatic
        fun start(): BackendStub = BackendStub(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)).also {
            System.setProperty(BASE_URL_PROPERTY, it.url)
        }
    }
}
