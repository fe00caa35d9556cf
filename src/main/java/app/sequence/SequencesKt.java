package app.sequence;

import codec.HexCodec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceBase
{
	public static final List toList(ItemSequence sequence)
    {
        ArrayList<Object> arrayList = new ArrayList<>();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext())
        {
        	Object item = iterator.next();
            arrayList.add(item);
        }
        return HexCodec.toReadOnlyList(arrayList);
    }
}
