/*
 * Turns a bare Iterator into a Kotlin Sequence that can be traversed once; the
 * ConstrainedOnceSequence throws IllegalStateException on a second iterator() call instead of
 * yielding an exhausted iterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class SequenceBase
{
	public static final Sequence asSequence(Iterator iterator)
    {

        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        // Reuses an existing wrapper, otherwise wraps the new sequence
        return (Object) iteratorSequence instanceof ConstrainedOnceSequence ? (ConstrainedOnceSequence) (Object) iteratorSequence : new ConstrainedOnceSequence<>(iteratorSequence);
    }
}
