package app.sequence;

import java.util.Iterator;

public class SequenceBase extends androidx.collection.a_2
{
	public static final ItemSequence asSequence(Iterator iterator)
    {

        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        // Reuses an existing wrapper, otherwise wraps the new sequence
        return (Object) iteratorSequence instanceof SequenceWrapper ? (SequenceWrapper) (Object) iteratorSequence : new SequenceWrapper<>(iteratorSequence);
    }
}
