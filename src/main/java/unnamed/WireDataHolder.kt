package unnamed

import android.os.Parcelable

/** Complication data in its wire (parcelable) form, ready for the complication manager. */
class WireDataHolder(@JvmField val wireData: Parcelable)
