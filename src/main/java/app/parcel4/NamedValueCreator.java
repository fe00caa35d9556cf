package app.parcel4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class NamedValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object and bounds the field loop below.
        int valueStartAndSkip = SafeParcelReader.validateObjectHeader(parcel);
        int fieldFlag2 = 0;
        String fieldString = null;
        int ver = 0;
        while (parcel.dataPosition() < valueStartAndSkip) {
            int fieldFlag = parcel.readInt();
            // The low 16 bits of each field header give the field id. Ids 1 and 3 are ints, id 2
            // is a string, and others are skipped.
            switch ((char) fieldFlag) {
                case 1:
                    fieldFlag2 = SafeParcelReader.readInt(parcel, fieldFlag);
                    break;
                case 2:
                    fieldString = SafeParcelReader.createString(parcel, fieldFlag);
                    break;
                case 3:
                    ver = SafeParcelReader.readInt(parcel, fieldFlag);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldFlag);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, valueStartAndSkip);
        // Arguments follow field order 1, 2, 3. Absent fields keep 0, null and 0.
        return new zac(fieldFlag2, fieldString, ver);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
