package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence over one existing iterator: every iterator() call returns that same object, so a second
 * pass only sees the items still left.
 */
public final class IteratorSequence implements Sequence<Object>
{
	public final Iterator iterator;
	
	public IteratorSequence(Iterator iterator)
	{
		this.iterator = iterator;
	}
	
	@Override
	public Iterator<Object> iterator() {
		return iterator;
	}
}
