package app.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import decode.DecodeOptions;
import decode.Decoder;

import resource.LoadedResource;

public class FileLoader implements Decoder
{
	@Override
	public boolean handles(@NonNull Object file, @NonNull DecodeOptions options)
	  throws IOException
	  {
		File file1 = (File)file;
	    return true;
	  }
	
	@Override
	public LoadedResource buildLoadData(@NonNull Object file, int width, int height, @NonNull DecodeOptions options)
	  throws IOException
	  {
		File file1 = (File)file;
	    return new FileWrapper(file1);
	  }
}
