package app.file;

import java.io.File;
import java.util.Objects;

import resource.LoadedResource;

public class FileWrapper implements LoadedResource
{
	public final Object file;
	
	public FileWrapper(File file)
	{
		Objects.requireNonNull(file, "Argument must not be null");
		this.file = file;
	}
	
	@Override
	public Class getDataClass()
	{
		return file.getClass();
	}
	
	@Override
	public final Object get()
	{
		return file;
	}
	
	@Override
	public final int getDataSourceType()
	{
		return 1;
	}
	
	@Override
	public void recycle() {}
}
