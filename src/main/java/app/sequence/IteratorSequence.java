package app.sequence;

import java.util.Iterator;

public final class IteratorSequence implements ItemSequence<Object>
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
