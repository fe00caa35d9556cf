package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

/**
 * Rebuilds a zal: field 1 is an int, 2 a string, 3 a typed list of zam. The constructor argument
 * order differs from the field id order.
 */
public final class ZalCreator implements Parcelable.Creator<zal> {
    @Override // android.os.Parcelable.Creator
    public final zal createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.readHeader(parcel);
        String str = null;
        int i = 0;
        ArrayList arrayList = null;
        // Any field may be absent. Its local then stays 0 or null and is passed on as is.
        while (parcel.dataPosition() < s) {
            int next = parcel.readInt();
            char c = (char) next;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, next);
            } else if (c == 2) {
                str = SafeParcelReader.readString(parcel, next);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, next);
            } else {
                arrayList = SafeParcelReader.readTypedList(parcel, next, zam.CREATOR);
            }
        }
        // Fails if the loop overran or stopped short of the declared end.
        SafeParcelReader.finishHeader(parcel, s);
        return new zal(i, str, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final zal[] newArray(int i) {
        return new zal[i];
    }
}
