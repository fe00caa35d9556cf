/*
 * Immutable wrapper around one Android Context, fixed at construction and exposed as a final
 * field.
 */
package app.context;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class ContextHolder
{
	@RecentlyNonNull
	public final Context context;
	
	public ContextHolder(@RecentlyNonNull Context context)
	{
		this.context = context;
	}
}
