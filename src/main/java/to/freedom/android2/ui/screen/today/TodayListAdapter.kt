/*
 * Turns a TodayViewState into one flat, ordered list of typed rows for a RecyclerView and renders
 * each row with its own view holder. updateItems rebuilds the whole list on each call: greeting,
 * optional alerts, active sessions, scheduled sessions, then optional blog posts. setItems diffs
 * the new list against the old one and dispatches the changes. Each holder reads its row from the
 * shared items list by adapter position, and every tap becomes a TodayViewAction passed to the
 * onAction callback. Row kinds map to view types through the ViewType enum ordinal, so
 * getItemViewType and onCreateViewHolder must stay in step.
 */
package to.freedom.android2.ui.screen.today

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.joda.time.DateTime
import org.joda.time.Period
import to.freedom.android2.Config
import to.freedom.android2.R
import to.freedom.android2.databinding.ComponentTodayListItemActiveSessionBinding
import to.freedom.android2.databinding.ComponentTodayListItemBlogBinding
import to.freedom.android2.databinding.ComponentTodayListItemGreetingBinding
import to.freedom.android2.databinding.ComponentTodayListItemImportantActionBinding
import to.freedom.android2.databinding.ComponentTodayListItemScheduledSessionBinding
import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.domain.model.dto.TimeLeftCounter
import to.freedom.android2.ui.screen.today.TodayViewAction.ActiveSessionClick
import to.freedom.android2.ui.screen.today.TodayViewAction.AlertClick
import to.freedom.android2.ui.screen.today.TodayViewAction.BlogClick
import to.freedom.android2.ui.screen.today.TodayViewAction.GuestPass
import to.freedom.android2.ui.screen.today.TodayViewAction.LoadBlogHistory
import to.freedom.android2.ui.screen.today.TodayViewAction.ScheduleSessionClick
import to.freedom.android2.ui.screen.today.TodayViewAction.ScheduledSessionClick
import to.freedom.android2.ui.screen.today.TodayViewAction.StartSessionClick
import to.freedom.android2.ui.screen.today.TodayViewState.AlertAction
import to.freedom.android2.ui.screen.today.TodayViewState.AlertInfo
import to.freedom.android2.ui.screen.today.TodayViewState.DayPart
import to.freedom.android2.ui.screen.today.TodayViewState.HeaderType
import to.freedom.android2.ui.screen.today.TodayViewState.SessionPreview
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.DateTimeUtils
import to.freedom.android2.utils.getLocale
import to.freedom.android2.utils.inflate

/**
 * Adapter for the Today screen; onAction receives every click and the request to load more blog
 * history.
 */
class TodayListAdapter(
    private val onAction: (action: TodayViewAction) -> Unit
) : SimpleRecyclerViewAdapter() {

    /**
     * Current rows, read by position in every holder. It is replaced only inside setItems, so
     * holders always see the list the last dispatched diff describes.
     */
    private var items: List<Item> = emptyList()

    /**
     * The enum ordinal is the RecyclerView view type, and onCreateViewHolder turns it back with
     * ViewType.entries. Reordering the enum is safe because both sides use the same mapping.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun getItemCount(): Int = items.size

    /**
     * Builds rows in a fixed order, so indexes move whenever an earlier section grows or shrinks.
     * For example, with no alerts, one active session, no scheduled sessions and no blog posts,
     * the list is Greeting, Section, ActiveSession, Footer, Divider, Section, Empty, Footer, which
     * is eight rows.
     */
    fun updateItems(context: Context, state: TodayViewState) {
        val items = mutableListOf<Item>()

        items += Item.Greeting(state.dayPart, state.isGuestPassWithDot, state.isGuestPassVisible)

        // Alerts
        if (state.alerts.isNotEmpty()) {
            // A single alert gets a fixed heading. With three alerts, the template heading is
            // formatted with the count 3.
            val title = if (state.alerts.size > 1) {
                context.getString(R.string.today_section_alerts_template, state.alerts.size)
            } else {
                context.getString(R.string.today_section_alert_single)
            }
            items += Item.Section(title)
            state.alerts.forEach { items += Item.Alert(it) }
            // The divider closes the alerts block only when alerts exist, so the active sessions
            // block is never preceded by a stray divider.
            items += Item.Divider
        }

        // Active sessions
        if (state.activeSessions.isEmpty()) {
            val title = context.getString(R.string.today_section_active_sessions_empty)
            items += Item.Section(title)

            val emptyTitle = context.getString(R.string.today_no_active_sessions)
            items += Item.Empty(emptyTitle)
        } else {
            val title = context.getString(R.string.today_section_active_sessions)
            items += Item.Section(title)

            state.activeSessions.forEach { preview ->
                items += Item.ActiveSession(preview)
            }
        }
        // Active session footer
        items += Item.Footer(ViewType.ACTIVE_SESSIONS_FOOTER, context.getActiveSessionButtonTitle(state))
        items += Item.Divider

        // Scheduled sessions
        if (state.scheduledSessions.isEmpty()) {
            val title = context.getString(R.string.today_section_scheduled_sessions_empty)
            items += Item.Section(title)

            val emptyTitle = context.getString(R.string.today_no_scheduled_sessions)
            items += Item.Empty(emptyTitle)
        } else {
            val title = context.getString(R.string.today_section_scheduled_sessions)
            items += Item.Section(title)

            state.scheduledSessions.forEach { preview ->
                items += Item.ScheduledSession(preview)
            }
        }
        // Schedule session footer
        items += Item.Footer(
            ViewType.SCHEDULED_SESSIONS_FOOTER,
            title = context.getString(
                if (state.isSchedulingSessionAllowed) {
                    R.string.today_action_schedule_session
                } else {
                    R.string.today_action_upgrade_to_premium
                }
            )
        )

        // Blog
        if (state.blogPostPreviews.isNotEmpty()) {
            items += Item.Divider

            val title = context.getString(R.string.today_section_blog)
            items += Item.Section(title)
            state.blogPostPreviews.forEach { preview ->
                items += Item.Blog(preview)
            }
        }
        setItems(items)
    }

    private fun setItems(value: List<Item>) {
        // The diff must be computed while items still holds the old list. Items is swapped before
        // dispatch so that any bind the notifications trigger reads the new rows.
        DiffUtil.calculateDiff(DiffCallback(items, value)).also {
            items = value
        }.dispatchUpdatesTo(this)
    }

    /**
     * A non-empty payload here is the new Item returned by DiffCallback.getChangePayload, and it
     * is handed to the holder's partial update. Without a payload, binding goes through the
     * superclass's full bind path.
     */
    public override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.applyUpdate(position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        // Throws if viewType is not a valid ordinal, so it relies on getItemViewType as the only
        // source of view types.
        return when (ViewType.entries[viewType]) {
            ViewType.GREETING ->
                GreetingViewHolder(parent.inflate(R.layout.component_today_list_item_greeting))

            ViewType.SECTION_HEADER ->
                SectionViewHolder(parent.inflate(R.layout.component_today_list_item_section))

            ViewType.DIVIDER ->
                SimpleRecyclerViewHolder(parent.inflate(R.layout.component_today_list_item_divider))

            ViewType.EMPTY_PLACEHOLDER ->
                EmptyViewHolder(parent.inflate(R.layout.component_today_list_item_empty))

            // Both footer types share one layout and holder class. Only the action wired at
            // creation tells them apart.
            ViewType.ACTIVE_SESSIONS_FOOTER ->
                FooterViewHolder(
                    parent.inflate(R.layout.component_today_list_item_footer),
                    action = StartSessionClick
                )

            ViewType.SCHEDULED_SESSIONS_FOOTER ->
                FooterViewHolder(
                    parent.inflate(R.layout.component_today_list_item_footer),
                    action = ScheduleSessionClick
                )

            ViewType.ACTIVE_SESSION ->
                ActiveSessionViewHolder(parent.inflate(R.layout.component_today_list_item_active_session))

            ViewType.SCHEDULED_SESSION ->
                ScheduledSessionViewHolder(parent.inflate(R.layout.component_today_list_item_scheduled_session))

            ViewType.BLOG ->
                BlogViewHolder(parent.inflate(R.layout.component_today_list_item_blog))

            ViewType.ALERT ->
                AlertViewHolder(parent.inflate(R.layout.component_today_list_item_important_action))
        }
    }

    /**
     * Paging trigger: any bind that lands within the last five rows asks for more blog history.
     * With 20 rows, binding positions 15 through 19 each send LoadBlogHistory, so the receiver
     * sees repeated requests while the user lingers near the end.
     */
    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // itemCount minus position counts this row and every row after it. For position 19 of 20
        // rows it is 1.
        val remainingItemsCount = itemCount - position
        if (remainingItemsCount <= 5) {
            onAction(LoadBlogHistory)
        }
    }

    // region Context extensions

    private fun Context.getActiveSessionButtonTitle(state: TodayViewState): String {
        // The trial flag chooses between trial and regular wording. Within each branch, an empty
        // active list chooses the first-session wording and a non-empty one chooses the
        // another-session wording.
        val stringRes = when {
            state.isTrialAccount -> {
                if (state.activeSessions.isEmpty()) {
                    R.string.today_action_start_session_trial
                } else {
                    R.string.today_action_start_session_trial_another
                }
            }
            else -> {
                if (state.activeSessions.isEmpty()) {
                    R.string.today_action_start_session
                } else {
                    R.string.today_action_start_session_another
                }
            }
        }
        return getString(stringRes)
    }

    // endregion Context extensions

    // Returns null for non-positive values so that the part is left out of joined labels
    private fun SimpleRecyclerViewHolder.getPlural(resId: Int, value: Int): String? =
        if (value <= 0) null else itemView.context.resources.getQuantityString(resId, value, value)

    // region ViewHolders

    inner class GreetingViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        // The guest pass click listener is set once here rather than on each bind, and it needs no
        // row data.
        private val binding: ComponentTodayListItemGreetingBinding = ComponentTodayListItemGreetingBinding.bind(view)

        init {
            binding.apply {
                guestPass.setOnClickListener {
                    onAction(GuestPass)
                }
            }
        }

        override fun applyPosition(position: Int) {
            val data = items[position] as Item.Greeting

            // UNKNOWN shares the morning strings, so a missing day part still gets a greeting.
            val title = when (data.dayPart) {
                DayPart.UNKNOWN, DayPart.MORNING -> R.string.greeting_title_good_morning
                DayPart.AFTERNOON -> R.string.greeting_title_good_afternoon
                DayPart.EVENING -> R.string.greeting_title_good_evening
                DayPart.NIGHT -> R.string.greeting_title_good_night
            }

            val message = when (data.dayPart) {
                DayPart.UNKNOWN, DayPart.MORNING -> R.string.greeting_message_morning
                DayPart.AFTERNOON -> R.string.greeting_message_afternoon
                DayPart.EVENING -> R.string.greeting_message_evening
                DayPart.NIGHT -> R.string.greeting_message_night
            }

            // Both branches set visibility explicitly, because recycled holders keep whatever
            // state their previous bind left.
            if (data.isGuestPassVisible) {
                binding.guestPass.apply {
                    setImageResource(
                        if (data.isGuestPassWithDot) R.drawable.ic_share_freedom_with_dot else R.drawable.ic_share_freedom
                    )
                    visibility = View.VISIBLE
                }
            } else {
                binding.guestPass.visibility = View.GONE
            }
            binding.greetingTitle.text = getString(title)
            binding.greetingMessage.text = getString(message)
        }
    }

    /**
     * The inflated section layout's root must be a TextView, since itemView is cast to it.
     */
    inner class SectionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        override fun applyPosition(position: Int) {
            val data = items[position] as Item.Section
            (itemView as TextView).text = data.title
        }
    }

    inner class EmptyViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        override fun applyPosition(position: Int) {
            val data = items[position] as Item.Empty
            (itemView as TextView).text = data.title
        }
    }

    /**
     * The action is captured once per holder. Since the two footer view types never share holders,
     * a recycled footer keeps the correct action.
     */
    inner class FooterViewHolder(view: View, action: TodayViewAction) : SimpleRecyclerViewHolder(view) {
        init {
            itemView.setOnClickListener {
                onAction(action)
            }
        }

        override fun applyPosition(position: Int) {
            val data = items[position] as Item.Footer
            // updateItems never sets isActivated, so it takes the default of false unless a Footer
            // is built elsewhere with true.
            itemView.isActivated = data.isActivated
            (itemView as TextView).text = data.title
        }
    }

    /**
     * Clicks resolve the row at click time through adapterPositionOrNull and skip when that is
     * null. The row's alert and the button's tag form the AlertClick, with null as the third
     * argument.
     */
    inner class AlertViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        val binding: ComponentTodayListItemImportantActionBinding =
            ComponentTodayListItemImportantActionBinding.bind(view)

        init {
            binding.root.setOnClickListener {
                adapterPositionOrNull?.let { position ->
                    val data = items[position] as Item.Alert
                    // Tapping anywhere on the card counts as the positive action, whatever the
                    // buttons are labelled.
                    onAction(AlertClick(data.data, AlertAction.POSITIVE, null))
                }
            }
            binding.alertActionStart.setOnClickListener { button ->
                adapterPositionOrNull?.let { position ->
                    val data = items[position] as Item.Alert
                    // The tag is written by configureStartButton during bind, so this cast depends
                    // on a bind having run first.
                    onAction(AlertClick(data.data, button.tag as AlertAction, null))
                }
            }
            binding.alertActionEnd.setOnClickListener { button ->
                adapterPositionOrNull?.let { position ->
                    val data = items[position] as Item.Alert
                    onAction(AlertClick(data.data, button.tag as AlertAction, null))
                }
            }
        }

        /**
         * For RATING, the end button is the positive choice. For the migration and permission
         * alerts it dismisses, and for ACCESSIBILITY_HINT it is hidden with a null tag.
         */
        private fun configureEndButton(type: HeaderType) {
            binding.alertActionEnd.apply {
                isActivated = false
                // Visibility, text and tag are all reset on each bind, because a recycled holder
                // may have shown a different alert type.
                visibility = when (type) {
                    HeaderType.RATING,
                    HeaderType.APPS_IN_BLOCKLIST_MIGRATION,
                    HeaderType.POST_NOTIFICATIONS_PERMISSION -> View.VISIBLE
                    HeaderType.ACCESSIBILITY_HINT -> View.GONE
                }
                text = getString(
                    when (type) {
                        HeaderType.RATING -> R.string.today_alert_rating_action_positive
                        HeaderType.ACCESSIBILITY_HINT -> 0
                        HeaderType.APPS_IN_BLOCKLIST_MIGRATION,
                        HeaderType.POST_NOTIFICATIONS_PERMISSION -> R.string.common_action_dismiss
                    }
                )
                tag = when (type) {
                    HeaderType.RATING -> AlertAction.POSITIVE
                    HeaderType.APPS_IN_BLOCKLIST_MIGRATION,
                    HeaderType.POST_NOTIFICATIONS_PERMISSION -> AlertAction.DISMISS
                    HeaderType.ACCESSIBILITY_HINT -> null
                }
            }
        }

        /**
         * The start button is always visible. Its activated state marks warning alerts, which only
         * applies to ACCESSIBILITY_HINT.
         */
        private fun configureStartButton(type: HeaderType) {
            binding.alertActionStart.apply {
                isActivated = isWarningAlert(type)
                visibility = View.VISIBLE
                text = getString(
                    when (type) {
                        HeaderType.RATING -> R.string.common_action_dismiss
                        HeaderType.ACCESSIBILITY_HINT -> R.string.common_action_enable
                        HeaderType.APPS_IN_BLOCKLIST_MIGRATION -> R.string.blocklists_tab_notice_apps_in_blocklists_link
                        HeaderType.POST_NOTIFICATIONS_PERMISSION -> R.string.common_action_allow
                    }
                )
                // RATING reverses the button roles: here the start button declines, with a
                // NEGATIVE tag and dismiss text, while the end button accepts. Every other type
                // uses start as positive.
                tag = when (type) {
                    HeaderType.RATING -> AlertAction.NEGATIVE
                    else -> AlertAction.POSITIVE
                }
            }
        }

        private fun getMessage(type: HeaderType): CharSequence {
            val message = when (type) {
                HeaderType.RATING -> R.string.today_alert_rating_message
                HeaderType.ACCESSIBILITY_HINT -> R.string.today_alert_accessibility_hint_message
                HeaderType.APPS_IN_BLOCKLIST_MIGRATION -> R.string.today_alert_app_migration_message
                HeaderType.POST_NOTIFICATIONS_PERMISSION -> R.string.today_alert_post_notifications_permission_message
            }
            return getString(message)
        }

        private fun getTitle(type: HeaderType): CharSequence {
            val title = when (type) {
                HeaderType.RATING -> R.string.today_alert_rating_title
                HeaderType.ACCESSIBILITY_HINT -> R.string.today_alert_accessibility_hint_title
                HeaderType.APPS_IN_BLOCKLIST_MIGRATION -> R.string.today_alert_app_migration_title
                HeaderType.POST_NOTIFICATIONS_PERMISSION -> R.string.today_alert_post_notifications_permission_title
            }
            return getString(title)
        }

        /**
         * Drives the start button's activated state, the icon's activated state and the icon's
         * rotation, so those three always agree.
         */
        private fun isWarningAlert(type: HeaderType) = when (type) {
            HeaderType.RATING,
            HeaderType.APPS_IN_BLOCKLIST_MIGRATION,
            HeaderType.POST_NOTIFICATIONS_PERMISSION -> false
            HeaderType.ACCESSIBILITY_HINT -> true
        }

        override fun applyPosition(position: Int) {
            val alert = (items[position] as Item.Alert).data

            binding.apply {
                alertTitle.text = getTitle(alert.type)
                alertMessage.text = getMessage(alert.type)
                configureStartButton(alert.type)
                configureEndButton(alert.type)

                val warningAlert = isWarningAlert(alert.type)
                alertIcon.isActivated = warningAlert
                // Non-warning alerts show the same icon turned 180 degrees.
                alertIcon.rotation = if (warningAlert) 0f else 180f
            }
        }
    }

    inner class ActiveSessionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val binding = ComponentTodayListItemActiveSessionBinding.bind(view)
        /**
         * Holds the end of the bound session, or null for an always-active session. updateTimer
         * reads it without rebinding, so applyPosition must have set it first.
         */
        var endTime: DateTime? = DateTime.now()

        init {
            binding.root.setOnClickListener {
                adapterPositionOrNull?.let { position ->
                    val data = items[position] as Item.ActiveSession
                    onAction(ActiveSessionClick(data.data))
                }
            }
        }

        /**
         * Null endTime gives the always-active label, and endsSoon short-circuits to its own
         * title. Otherwise, with one day or more, only the days and hours show: 1 day 3 hours 40
         * minutes prints the day and hour parts and drops the minutes. Under a day, hours and
         * minutes show, and getPlural drops zero parts, so 0 hours 25 minutes shows only minutes.
         */
        private fun getTimeLeftLabel(): CharSequence {
            val endTime = this.endTime ?: return getString(R.string.session_active_session_timer_always_active)
            val counter = TimeLeftCounter(endTime)
            if (counter.endsSoon) return getString(R.string.session_active_session_timer_ends_soon_title)
            val timeLeft = if (counter.days > 0) {
                buildList {
                    add(getPlural(R.plurals.days, counter.days))
                    add(getPlural(R.plurals.hours, counter.hours))
                }.filterNotNull().joinToString(separator = " ")
            } else {
                buildList {
                    add(getPlural(R.plurals.hours, counter.hours))
                    add(getPlural(R.plurals.minutes, counter.minutes))
                }.filterNotNull().joinToString(separator = " ")
            }

            return itemView.context.getString(R.string.session_active_session_timer_template, timeLeft)
        }

        override fun applyPosition(position: Int) {
            val item = (items[position] as Item.ActiveSession).data
            // The interval end is ignored for always-active sessions, so getTimeLeftLabel takes
            // the always-active branch.
            endTime = if (item.isAlwaysActive) null else item.interval.end

            binding.sessionName.text = item.title
            // Zero counts are dropped by getPlural, so 3 devices and 0 blocklists shows only the
            // devices part, and zero of both leaves an empty line.
            binding.sessionDetails.text = buildList {
                add(getPlural(R.plurals.devices, item.devicesCount))
                add(getPlural(R.plurals.blocklists, item.blocklistsCount))
            }.filterNotNull().joinToString(", ")

            updateTimer()
        }

        /**
         * Public so the label can be refreshed on a running timer without a full rebind. It
         * recomputes from the stored endTime and the current clock.
         */
        fun updateTimer() {
            binding.sessionTimeRemaining.text = getTimeLeftLabel()
        }
    }

    inner class ScheduledSessionViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val binding = ComponentTodayListItemScheduledSessionBinding.bind(view)

        init {
            binding.root.setOnClickListener {
                adapterPositionOrNull?.let { position ->
                    val data = items[position] as Item.ScheduledSession
                    onAction(ScheduledSessionClick(data.data))
                }
            }
        }

        override fun applyPosition(position: Int) {
            val item = (items[position] as Item.ScheduledSession).data

            binding.sessionName.text = item.title
            val context = itemView.context
            // Today is midnight in the start time's own zone, so day comparisons are not skewed by
            // the device zone. Tomorrow is that midnight plus one day.
            val today = DateTime.now(item.interval.start.zone).withTimeAtStartOfDay()
            val tomorrow = today.plusDays(1)
            // Starts today or tomorrow get fixed wording. Any other day gets the on-wording plus a
            // weekday name formatted in the context locale, which a start more than a week away
            // also receives.
            val startDayString = when {
                DateTimeUtils.isSameDay(item.interval.start, today) ->
                    context.getString(R.string.sessions_item_details_start_time_part1)
                DateTimeUtils.isSameDay(item.interval.start, tomorrow) ->
                    context.getString(R.string.sessions_item_details_start_time_tomorrow_part1)
                else -> context.getString(R.string.sessions_item_details_start_time_on_part1) +
                    " " + DateTimeUtils.formatDayOfWeek(item.interval.start, context.getLocale())
            }
            // The clock style follows the preview's is24HourFormat flag, not the device setting
            // read here.
            val start = DateTimeUtils.getTimeFormatted(item.interval.start, item.is24HourFormat)
            binding.sessionStartTime.text = itemView.context.getString(
                R.string.sessions_item_details_start_day_time_template,
                startDayString,
                start
            )
        }
    }

    inner class BlogViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val binding: ComponentTodayListItemBlogBinding = ComponentTodayListItemBlogBinding.bind(view)

        init {
            binding.root.setOnClickListener {
                adapterPositionOrNull?.let { position ->
                    val data = items[position] as Item.Blog
                    onAction(BlogClick(data.data))
                }
            }
        }

        /**
         * Period splits the gap into years, months, weeks and days, and the first non-zero larger
         * unit wins. Ten days ago gives weeks 1 and days 3, so the label reads one week ago. The
         * days branch is reached only for gaps of 2 to 6 days, 1 day reads yesterday, and anything
         * shorter or in the future reads today.
         */
        private fun getDateLabel(createdAt: DateTime): String {
            val period = Period(createdAt, DateTime.now())

            return when {
                period.years > 0 -> getPlural(R.plurals.years_ago, period.years)
                period.months > 0 -> getPlural(R.plurals.months_ago, period.months)
                period.weeks > 0 -> getPlural(R.plurals.weeks_ago, period.weeks)
                period.days > 1 -> getPlural(R.plurals.days_ago, period.days)
                period.days == 1 -> getString(R.string.common_day_yesterday)
                else -> getString(R.string.today_blog_preview_date_today)
            } ?: ""
        }

        override fun applyPosition(position: Int) {
            val data = (items[position] as Item.Blog).data

            // The two-argument Html.fromHtml exists only from API level 24, so older devices use
            // the deprecated single-argument form.
            if (Config.hasN()) {
                binding.blogTitle.text = Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.blogTitle.text = Html.fromHtml(data.title)
            }

            // Glide is bound to the image view, so the load follows that view's lifecycle and
            // replaces any request the recycled view still had.
            Glide.with(binding.blogImage)
                .load(data.coverUrl)
                .transform(RoundedCorners(itemView.resources.getDimensionPixelSize(R.dimen.blog_cover_corner_radius)))
                .into(binding.blogImage)

            binding.blogDate.text = getDateLabel(data.createdAt)
        }
    }

    // endregion ViewHolders

    // region Item

    sealed class Item(open val viewType: ViewType) {
        data class Greeting(
            val dayPart: DayPart,
            val isGuestPassWithDot: Boolean,
            val isGuestPassVisible: Boolean
        ) : Item(ViewType.GREETING)

        data class Section(val title: String) : Item(ViewType.SECTION_HEADER)

        data class Empty(val title: String) : Item(ViewType.EMPTY_PLACEHOLDER)

        data class Alert(val data: AlertInfo) : Item(ViewType.ALERT)

        data class ActiveSession(val data: SessionPreview.Active) : Item(ViewType.ACTIVE_SESSION)

        data class Footer(
            override val viewType: ViewType,
            val title: String,
            val isActivated: Boolean = false
        ) : Item(viewType)

        /**
         * A singleton is enough for dividers, since they carry no data.
         */
        data object Divider : Item(ViewType.DIVIDER)

        data class ScheduledSession(val data: SessionPreview.Scheduled) : Item(ViewType.SCHEDULED_SESSION)

        data class Blog(val data: BlogPostPreview) : Item(ViewType.BLOG)
    }

    /**
     * Ordinals are used as RecyclerView view type ids, so every ViewType needs a branch in
     * onCreateViewHolder.
     */
    enum class ViewType {
        GREETING,
        SECTION_HEADER,
        EMPTY_PLACEHOLDER,
        ALERT,
        ACTIVE_SESSION,
        ACTIVE_SESSIONS_FOOTER,
        DIVIDER,
        SCHEDULED_SESSION,
        SCHEDULED_SESSIONS_FOOTER,
        BLOG
    }

    // endregion Item

    // region Diff

    class DiffCallback(from: List<Item>, to: List<Item>) : SimpleRecyclerViewAdapter.SimpleDiffCallback<Item>(from, to) {
        /**
         * A row of a different kind on the other side makes the cast null, so the run block yields
         * null and the elvis turns it into false.
         */
        override fun areItemsTheSame(i: Int, j: Int): Boolean =
            when (val item = from[i]) {
                is Item.ActiveSession -> {
                    (to[j] as? Item.ActiveSession)?.run { item.data.id == data.id }
                }
                is Item.Alert -> {
                    item.data.type == (to[j] as? Item.Alert)?.data?.type
                }
                is Item.Blog -> {
                    (to[j] as? Item.Blog)?.run { item.data.id == data.id }
                }
                Item.Divider -> {
                    to[j] is Item.Divider
                }
                is Item.Empty -> {
                    item.title == (to[j] as? Item.Empty)?.title
                }
                is Item.Footer -> {
                    item.title == (to[j] as? Item.Footer)?.title
                }
                is Item.Greeting -> {
                    to[j] is Item.Greeting
                }
                is Item.ScheduledSession -> {
                    (to[j] as? Item.ScheduledSession)?.run { item.data.id == data.id }
                }
                is Item.Section -> {
                    // Every Section has the same view type, so any heading matches any other
                    // heading, whatever its title.
                    item.viewType == to[j].viewType
                }
            } ?: false

        /**
         * The whole new row is sent as the payload, which onBindViewHolder then passes to
         * applyUpdate.
         */
        override fun getChangePayload(i: Int, j: Int): Item = to[j]
    }

    // endregion Diff
}
