/*
 * Writes a byte array to a path in one buffered pass, replacing any existing file; an IOException
 * is only printed, so callers get no failure signal.
 */
package com.quavebex.trialops.camera.util;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileManager
{
	public static void writeFrame(String path, byte[] data)
	{
		try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path)))
		{
			bos.write(data);
			bos.flush();
			bos.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}


}
