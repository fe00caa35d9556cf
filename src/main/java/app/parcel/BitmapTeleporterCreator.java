package app.parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

import com.google.android.gms.common.data.BitmapTeleporter;

/**
 * Rebuilds a BitmapTeleporter from a safe-parcel. Field ids 1, 2 and 3 map to the three
 * constructor arguments, and any other id is skipped.
 */
public final class BitmapTeleporterCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSafeParcelHeader = SafeParcelReader.validateObjectHeader(parcel);
        int readField1 = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int readField3 = 0;
        
        // Fields may arrive in any order or not at all. A field that is absent keeps its default
        // of 0 or null.
        while (parcel.dataPosition() < readSafeParcelHeader) {
            int readHeader = parcel.readInt();
            
            // The low 16 bits of the header are the field id. The cast to char keeps only those
            // bits.
            switch ((char) readHeader) {
                case 1:
                    readField1 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    parcelFileDescriptor =
                            SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    readField3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // This runs after the loop so that a field which overran the object end fails here instead
        // of being silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, readSafeParcelHeader);
        return new BitmapTeleporter(readField1, parcelFileDescriptor, readField3);
    }
    
    @Override
    public final Object[] newArray(int arraySize) {
        return new BitmapTeleporter[arraySize];
    }
    
}
