/*
 * Bundles the schedules, blocklists and devices into one immutable value with data-class equality
 * and copy.
 */
package to.freedom.android2.domain.model.entity

import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.Schedule

data class ScheduleModel(val schedules: List<Schedule>, val blocklists: List<Blocklist>, val devices: List<DeviceInfo>)
