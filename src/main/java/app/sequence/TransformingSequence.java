/*
 * Lazy mapping sequence: each iterator() opens a fresh iterator on the source and calls transform
 * only when next() is called. One pass therefore calls transform once per item, and a second pass
 * calls it again.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R>
{
	public final Sequence<T> source;
	public final Function1<T, R> transform;
	
	public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform)
	{
		// The unchecked casts drop the wildcard variance; items are only read from the source and
		// handed to transform.
		this.source = (Sequence<T>) sequence;
		this.transform = (Function1<T, R>) transform;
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
				// The mapped view is read-only, so removal is refused rather than passed on to the
				// source.
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
		};
	}
}
