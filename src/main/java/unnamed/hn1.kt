package unnamed

import android.os.Parcelable

/** The data of one complication update, as the Wear SDK takes it. */
class hn1(@JvmField val a: Parcelable?)
