package app.parcel3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * Each field is written as an id-tagged block: a header int, a size int, then the payload. A
 * reader gets the payload length without parsing the payload.
 */
public class ParcelWriter {

    /**
     * Writes a header at the beginning of a structure. Once the data portion of the structure is
     * written, {@link #finishHeader(Parcel, int)} should be called to write the correct data size
     * in the header.
     *
     * @param parcel Parcel object being written to.
     * @return Position at the start of the object.
     */
    public static int beginObjectHeader(@RecentlyNonNull Parcel parcel) {
        return writeHeader(parcel, 0x00004f45);
    }

    /**
     * Writes a Bundle to the Parcel.
     *
     * @param parcel Parcel object being written to.
     * @param id ID associated with the Bundle.
     * @param bundle Bundle to insert.
     * @param writeNull If true, write the header with no data when Bundle value is null.
     *                  If false, do not write anything.
     */
    public static void writeBundle(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            // The null marker is the bare id, without the 0xffff0000 bits or a size int. For id 3
            // it writes 0x00000003, while a present value starts with 0xffff0003.
            if (writeNull) parcel.writeInt(id | 0x00000000);
            return;
        }
        // The header must come before the payload, and finishHeader must get the returned position
        // after the payload is written.
        int startPosition = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, startPosition);
    }

    /**
     * Writes an IBinder to the Parcel.
     *
     * @param parcel Parcel object being written to.
     * @param id ID associated with the IBinder.
     * @param binder IBinder to insert.
     * @param writeNull If true, write the header with no data when IBinder value is null.
     *                  If false, do not write anything.
     */
    public static void writeBinder(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) parcel.writeInt(id | 0x00000000);
            return;
        }
        int startPosition = writeHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, startPosition);
    }

    /**
     * Writes a parcelable to the Parcel.
     *
     * @param parcel Parcel object being written to.
     * @param id ID associated with the parcelable.
     * @param parcelable Parcelable to insert.
     * @param flags Bitwise flags for {@link android.os.Parcelable#writeToParcel(Parcel, int)}.
     * @param writeNull If true, write the header with no data when parcelable value is null.
     *                  If false, do not write anything.
     */
    public static void writeParcelable(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) parcel.writeInt(id | 0x00000000);
            return;
        }
        int startPosition = writeHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, startPosition);
    }

    /**
     * Writes a string to the Parcel.
     *
     * @param parcel Parcel object being written to.
     * @param id ID associated with the string.
     * @param value String value to insert.
     * @param writeNull If true, write the header with no data when String value is null.
     *                  If false, do not write anything.
     */
    public static void writeString(@RecentlyNonNull Parcel parcel, int id, @RecentlyNonNull String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) parcel.writeInt(id | 0x00000000);
            return;
        }
        int startPosition = writeHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, startPosition);
    }

    /**
     * Writes an array to the Parcel. The elements are written with the {@link Parcelable} interface,
     * meaning they are not required to be the same type. Null arrays can have two behaviors
     * on null input:
     * <ul>
     *      <li> If writeNull is true, the header with a size of 0 will be written. </li>
     *      <li> If writeNull is false, nothing will be written. </li>
     * </ul>
     * Elements inside of the array can be null, in which case a size of 0 will be written to the Parcel.
     *
     * @param parcel Parcel object being written to.
     * @param id ID associated with the array.
     * @param array Array to insert.
     * @param flags Bitwise flags for {@link android.os.Parcelable#writeToParcel(Parcel, int)}.
     * @param writeNull If true, write the header with no data when the array is null.
     *                  If false, do not write anything.
     */
    public static <T extends Parcelable> void writeArray(@RecentlyNonNull Parcel parcel, int id,
                                                         @RecentlyNonNull T[] array, int flags, boolean writeNull) {
        if (array == null) {
            if (writeNull) parcel.writeInt(id | 0x00000000);
            return;
        }
        int startPosition = writeHeader(parcel, id);
        int length = array.length;
        // The element count comes before the elements. A null element is just an int 0, and any
        // other element is a size int followed by its bytes.
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            T t = array[i];
            if (t == null) {
                parcel.writeInt(0);
                continue;
            }
            writeNested(parcel, t, flags);
        }
        finishHeader(parcel, startPosition);
    }

    /**
     * Writes a list to the Parcel. The elements are written with the {@link Parcelable} interface.
     * Null lists can have two behaviors on null input:
     * <ul>
     *     <li> If writeNull is true, the header with a size of 0 will be written. </li>
     *     <li> If writeNull is false, nothing will be written. </li>
     * </ul>
     * Elements inside of the list can be null, in which case a size of 0 will be written to the Parcel.
     *
     * @param parcel Parcel object being written to.
     * @param id ID associated with the list.
     * @param list List to insert.
     * @param writeNull If true, write the header with no data when the list is null.
     *                  If false, do not write anything.
     */
    public static <T extends Parcelable> void writeList(@RecentlyNonNull Parcel parcel, int id,
                                                        @RecentlyNonNull List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) parcel.writeInt(id | 0x00000000);
            return;
        }
        int startPosition = writeHeader(parcel, id);
        int length = list.size();
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            T t = list.get(i);
            if (t == null) {
                parcel.writeInt(0);
                continue;
            }
            // List elements are always written with flags 0, while writeArray passes its flags
            // through.
            writeNested(parcel, t, 0);
        }
        finishHeader(parcel, startPosition);
    }

    /**
     * Writes the header with the encoded ID and a placeholder for the data size.
     *
     * @param parcel Parcel object being written to.
     * @param id Encoded ID associated with the object.
     * @return Starting position of the object.
     */
    public static int writeHeader(Parcel parcel, int id) {
        // Setting the upper 16 bits marks a header that is followed by a size int. Ids must fit in
        // the lower 16 bits, because the OR overwrites any higher bits. For example, id 5 becomes
        // 0xffff0005.
        parcel.writeInt(id | 0xffff0000);
        // This size is a placeholder that finishHeader patches. The returned position is just past
        // it, where the payload begins.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Finishes the header of a parcelable object and properly normalizes the 2nd block of 4 bytes
     * to be the correct data size.
     *
     * @param parcel Parcel object being written to.
     * @param startPosition Starting position of the object.
     */
    public static void finishHeader(Parcel parcel, int startPosition) {
        int currentPosition = parcel.dataPosition();
        // The size int sits 4 bytes before startPosition. The stored size counts payload bytes
        // only. For example, with start 8 and current 28, the value 20 is written at position 4.
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt(currentPosition - startPosition);
        // The position is restored so later writes append after the payload instead of overwriting
        // it.
        parcel.setDataPosition(currentPosition);
    }

    /**
     * Writes a nested arrays/list object to the Parcel according to the Parcelable interface,
     * preceded by a size field.
     *
     * @param parcel Parcel object being written to.
     * @param value Object being written into the Parcel. This object will not be null.
     */
    public static <T extends Parcelable> void writeNested(Parcel parcel, T value, int flags) {
        int startingPosition = parcel.dataPosition();
        // This 1 is a placeholder, replaced by the element's byte count once it has been written.
        parcel.writeInt(1);
        int cacheObjectStartPosition = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int cacheObjectTerminationPosition = parcel.dataPosition();
        parcel.setDataPosition(startingPosition);
        // The count excludes the 4-byte size int itself. For example, an element that writes 12
        // bytes stores 12, and the next data starts 16 bytes after startingPosition.
        parcel.writeInt(cacheObjectTerminationPosition - cacheObjectStartPosition);
        parcel.setDataPosition(cacheObjectTerminationPosition);
    }
}
