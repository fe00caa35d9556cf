/*
 * Drains a sequence into a list in iteration order. CollectionsKt.optimizeReadOnlyList then gives
 * the shared empty list for no items, a one-element list for one item, and the ArrayList itself
 * otherwise.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequencesKt extends SequenceBase
{
	public static final List toList(Sequence sequence)
    {
        ArrayList<Object> items = new ArrayList<>();
        // iterator() is called once, so a once-only sequence from asSequence is used up here.
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext())
        {
        	Object item = iterator.next();
            items.add(item);
        }
        return CollectionsKt.optimizeReadOnlyList(items);
    }
}
