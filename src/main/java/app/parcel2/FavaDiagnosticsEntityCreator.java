package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end;
        // field reads below must not pass it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int thirdValue = 0;
        int firstValue = 0;
        while(parcel.dataPosition() < end) {
            // Each field starts with a header that packs the field id with its length, so the id
            // alone picks the branch.
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch(((char)header)) {
                case 1: {
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                // Unknown ids are skipped by their encoded length, so fields from a newer writer
                // do not break reading.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }

        // Throws if the loop stopped past the declared end, which means the parcel was malformed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel keep their defaults here: zero for the ints and null for
        // the text.
        return new FavaDiagnosticsEntity(firstValue, text, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
