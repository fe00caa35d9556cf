package app.parcel4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterWrapperCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object and bounds the field loop below.
        int valueStartAndSkip = SafeParcelReader.validateObjectHeader(parcel);
        int ver = 0;
        StringToIntConverter converter = null;
        while (parcel.dataPosition() < valueStartAndSkip) {
            int fieldFlag = parcel.readInt();
            // The low 16 bits of each field header give the field id. Unknown ids are skipped, so
            // extra fields do not break reading.
            switch ((char) fieldFlag) {
                case 1:
                    ver = SafeParcelReader.readInt(parcel, fieldFlag);
                    break;
                case 2:
                    converter = SafeParcelReader.createParcelable(parcel, fieldFlag, StringToIntConverter.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldFlag);
                    break;
            }
        }
        // Reading must stop exactly at the object end. Absent fields keep 0 and null.
        SafeParcelReader.ensureAtEnd(parcel, valueStartAndSkip);
        return new zaa(ver, converter);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
