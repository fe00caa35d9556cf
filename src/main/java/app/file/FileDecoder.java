/*
 * Glide decoder that wraps a File source in a FileResource without reading the file, ignoring
 * width, height and options.
 */
package app.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileDecoder implements ResourceDecoder
{
	@Override
	public boolean handles(@NonNull Object source, @NonNull Options options)
	  throws IOException
	  {
		// A non-File source fails this cast with ClassCastException before true is returned, so
		// only File sources get through.
		File file = (File)source;
	    return true;
	  }
	
	@Override
	public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options)
	  throws IOException
	  {
		File file = (File)source;
	    return new FileResource(file);
	  }
}
