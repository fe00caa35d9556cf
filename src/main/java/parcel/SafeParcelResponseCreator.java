package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

import safeparcel.SafeParcelReader;

/**
 * Rebuilds a SafeParcelResponse: field 1 is an int, 2 a nested Parcel, 3 a zan. Id 3 falls to the
 * final else branch.
 */
public final class SafeParcelResponseCreator implements Parcelable.Creator<SafeParcelResponse> {
    @Override // android.os.Parcelable.Creator
    public final SafeParcelResponse createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.readHeader(parcel);
        int i = 0;
        zan zanVar = null;
        Parcel parcel2 = null;
        // The loop stops at the end offset from readHeader, so only this object's fields are
        // consumed.
        while (parcel.dataPosition() < s) {
            int next = parcel.readInt();
            char c = (char) next;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, next);
            } else if (c == 2) {
                parcel2 = SafeParcelReader.readParcel(parcel, next);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, next);
            } else {
                zanVar = SafeParcelReader.readParcelable(parcel, next, zan.CREATOR);
            }
        }
        // Verifies the position landed exactly on the end offset before building the result.
        SafeParcelReader.finishHeader(parcel, s);
        return new SafeParcelResponse(i, parcel2, zanVar);
    }

    @Override // android.os.Parcelable.Creator
    public final SafeParcelResponse[] newArray(int i) {
        return new SafeParcelResponse[i];
    }
}
