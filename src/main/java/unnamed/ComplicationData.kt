package unnamed

import android.os.Parcelable

/** The data of one complication update, as the Wear SDK takes it. */
class ComplicationData(@JvmField val wireData: Parcelable?)
