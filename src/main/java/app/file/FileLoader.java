package app.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileLoader implements ResourceDecoder
{
	@Override
	public boolean handles(@NonNull Object file, @NonNull Options options)
	  throws IOException
	  {
		File file1 = (File)file;
	    return true;
	  }
	
	@Override
	public Resource decode(@NonNull Object file, int width, int height, @NonNull Options options)
	  throws IOException
	  {
		File file1 = (File)file;
	    return new FileWrapper(file1);
	  }
}
