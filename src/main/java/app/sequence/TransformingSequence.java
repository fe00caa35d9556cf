package app.sequence;

import java.util.Iterator;

import function.Mapper;

public final class TransformingSequence<T, R> implements ItemSequence<R>
{
	public final ItemSequence<T> source;
	public final Mapper<T, R> transform;
	
	public TransformingSequence(ItemSequence<? extends T> sequence, Mapper<? super T, ? extends R> transform)
	{
		this.source = (ItemSequence<T>) sequence;
		this.transform = (Mapper<T, R>) transform;
	}
	
	@Override
	public Iterator<R> iterator()
	{
		return new Iterator<R>()
		{
			public final Iterator<T> sourceIterator = TransformingSequence.this.source.iterator();
			
			@Override
			public boolean hasNext() {
				return sourceIterator.hasNext();
		    }
			
			@Override
			public R next() {
				return transform.invoke(sourceIterator.next());
			}
			
			@Override
			public void remove() {
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
		};
	}
}
