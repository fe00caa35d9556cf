/*
 * Lazily builds one process-wide ContextHolder and returns that same holder to every caller, so
 * only the first caller's context is stored and later arguments are ignored.
 */
package app.context;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public class ContextHolderProvider
{
	public static ContextHolderProvider instance = new ContextHolderProvider();
	@Nullable
	public ContextHolder contextHolder = null;
	
	@RecentlyNonNull
	public static ContextHolder getContextHolder(@RecentlyNonNull Context context)
	{
		ContextHolderProvider provider = instance;
		ContextHolder holder;
		// Locking on the shared provider means concurrent first calls create only one holder.
		synchronized (provider)
		{
			if (provider.contextHolder == null) {
				// Prefers the application context, which lives as long as the process, so the
				// static holder does not keep an activity alive; falls back to the given context
				// when that is null.
				Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
				provider.contextHolder = new ContextHolder(appContext);
		    }
			holder = provider.contextHolder;
		}
		return holder;
	}
}
