package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

/**
 * Rebuilds a zan from a SafeParcel blob: field 1 is an int, 2 a typed list of zal, 3 a string.
 * Field ids sit in the low 16 bits of each header int.
 */
public final class ZanCreator implements Parcelable.Creator<zan> {
    @Override // android.os.Parcelable.Creator
    public final zan createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        ArrayList<zal> arrayList = null;
        // Fields may come in any order. Absent ones keep their defaults (0 or null), and unknown
        // ids are skipped.
        while (parcel.dataPosition() < s) {
            int next = parcel.readInt();
            char c = (char) next;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, next);
            } else if (c == 2) {
                arrayList = SafeParcelReader.readTypedList(parcel, next, zal.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, next);
            } else {
                str = SafeParcelReader.readString(parcel, next);
            }
        }
        // Checks that the read stopped exactly at the object end, so a malformed length fails here
        // rather than corrupting later reads.
        SafeParcelReader.finishHeader(parcel, s);
        return new zan(i, arrayList, str);
    }

    @Override // android.os.Parcelable.Creator
    public final zan[] newArray(int i) {
        return new zan[i];
    }
}
