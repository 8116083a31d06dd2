package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a region package on the update screen holds: the timetable database or the offline map. */
@Parcelize
enum class PackageType : Parcelable {
    SCHEDULES,
    MAPS,
}
