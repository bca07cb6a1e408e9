package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Complication data sent to the watch face. On the wire it is the type's wire value followed by a
 * Bundle of fields, the layout of ComplicationData.
 */
public final class ComplicationPayload implements Parcelable {
    /** Bundle key of the short text. */
    public static final String FIELD_SHORT_TEXT = "SHORT_TEXT";

    public final ComplicationType type;
    public final CharSequence shortText;

    public ComplicationPayload(ComplicationType type, CharSequence shortText) {
        this.type = type;
        this.shortText = shortText;
    }

    public Parcelable toParcelable() {
        return this;
    }

    /** The wire form sent to the complication manager; the same as {@link #toParcelable()}. */
    public Parcelable toWireData() {
        return toParcelable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle fields = new Bundle();
        if (shortText != null) {
            fields.putCharSequence(FIELD_SHORT_TEXT, shortText);
        }
        dest.writeInt(type.wireType);
        dest.writeBundle(fields);
    }

    public static final Creator<ComplicationPayload> CREATOR = new Creator<ComplicationPayload>() {
        @Override
        public ComplicationPayload createFromParcel(Parcel source) {
            ComplicationType type = ComplicationType.fromWireType(source.readInt());
            Bundle fields = source.readBundle(ComplicationPayload.class.getClassLoader());
            return new ComplicationPayload(type, fields == null ? null : fields.getCharSequence(FIELD_SHORT_TEXT));
        }

        @Override
        public ComplicationPayload[] newArray(int size) {
            return new ComplicationPayload[size];
        }
    };
}
