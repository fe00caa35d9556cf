package app.parcel;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

import com.google.android.gms.common.data.DataHolder;

/**
 * Rebuilds a DataHolder from a safe-parcel, then derives the column index and the first row of
 * each window.
 */
public final class DataHolderCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSafeParcelHeader = SafeParcelReader.validateObjectHeader(parcel);
        
        String[] columns = null;
        CursorWindow[] windows = null;
        
        Bundle bundle = null;
        
        int statusCode = 0;
        int versionCode = 0;
        
        while (parcel.dataPosition() < readSafeParcelHeader) {
            int readHeader = parcel.readInt();
            
            switch ((char) readHeader) {
                case 1:
                    columns = SafeParcelReader.createStringArray(parcel, readHeader);
                    break;
                case 2:
                    windows = SafeParcelReader.createTypedArray(parcel, readHeader, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                // Field 1000 carries the version code. It is the first constructor argument, even
                // though it is read last here.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // The derived tables below rely on the columns and windows read above.
        SafeParcelReader.ensureAtEnd(parcel, readSafeParcelHeader);
        
        DataHolder dataHolder =
                new DataHolder(
                        versionCode,
                        columns,
                        windows,
                        statusCode,
                        bundle);
        
        // Map each column name to its index.
        dataHolder.f = new Bundle();
        int column = 0;
        // A later duplicate column name overwrites the earlier index.
        while (true) {
            String[] columnNames = dataHolder.e;
            if (column >= columnNames.length) {
                break;
            }
            dataHolder.f.putInt(columnNames[column], column);
            column++;
        }
        // Record the first row of each cursor window.
        dataHolder.j = new int[dataHolder.g.length];
        int rowCount = 0;
        for (int windowIndex = 0; windowIndex < dataHolder.g.length; windowIndex++) {
            dataHolder.j[windowIndex] = rowCount;
            // This adds the window's start minus the current count, plus its row count. The result
            // is start + numRows. For example, windows starting at 0 with 5 rows and at 5 with 3
            // rows give starts {0, 5} and a total of 8.
            rowCount +=
                    dataHolder.g[windowIndex].getStartPosition() - rowCount + dataHolder.g[windowIndex].getNumRows();
        }
        
        return dataHolder;
    }
    
    @Override
    public final Object[] newArray(int arraySize) {
        return new DataHolder[arraySize];
    }
    
}
