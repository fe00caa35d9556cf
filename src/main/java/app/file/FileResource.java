package app.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/**
 * Glide resource that holds one File as given; each instance reports size 1, and recycling has
 * nothing to release.
 */
public class FileResource implements Resource
{
	public final Object file;
	
	public FileResource(File file)
	{
		Objects.requireNonNull(file, "Argument must not be null");
		this.file = file;
	}
	
	@Override
	public Class getResourceClass()
	{
		// Runtime class of the stored object, so a File subclass is reported as that subclass.
		return file.getClass();
	}
	
	@Override
	public final Object get()
	{
		return file;
	}
	
	@Override
	public final int getSize()
	{
		return 1;
	}
	
	@Override
	public void recycle() {}
}
