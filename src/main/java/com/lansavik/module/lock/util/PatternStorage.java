package com.lansavik.module.lock.util;

import android.content.Context;
import android.os.FileObserver;

import com.lansavik.logging.Logger;
import com.lansavik.module.lock.view.PatternCell;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides storage and verification for a user supplied gesture pattern. The
 * pattern is stored in a file as a SHA-1 hash.
 */
public class PatternStorage
{
	static File patternFile;
	private static FileObserver patternObserver;
	// whether a non-empty pattern file exists, kept up to date by the file observer
	static final AtomicBoolean patternExists = new AtomicBoolean(false);
	
	public PatternStorage(Context context)
	{
		if (patternFile == null)
		{
			String filesDir = context.getFilesDir().getAbsolutePath();
			patternFile = new File(filesDir, "gesture.key");
			patternExists.set(patternFile.length() > 0L);
			patternObserver = new PatternFileObserver(filesDir, FileObserver.CLOSE_WRITE
					| FileObserver.CREATE | FileObserver.MOVED_TO | FileObserver.DELETE);
			patternObserver.startWatching();
		}
	}
	        
	/**
	 * @return true if the user stored pattern is present, false otherwise.
	 *         Cheaper than calling verifyPattern.
	 */
	public boolean hasPattern()
	{
		return patternExists.get();
	}
	
	/**
	 * Clear the stored pattern.
	 */
	public void clearPattern()
	{
		savePattern(null);
	}
	
	/**
	 * Convenience method to convert a String to a List<
	 * {@link PatternCell}>.
	 */
	public static List<PatternCell> stringToPattern(String string)
	{
		List<PatternCell> result = new ArrayList<PatternCell>();
		final byte[] bytes = string.getBytes();
		for (int i = 0; i < bytes.length; i++)
		{
			byte b = bytes[i];
			result.add(PatternCell.of(b / 3, b % 3));
		}
		return result;
	}
	
	/**
	 * Convenience method to convert a List<{@link PatternCell} > to a String.
	 * This is helpful for storing a pattern in a text field.
	 */
	public static String patternToString(List<PatternCell> pattern)
	{
		if (pattern == null)
		{
			return "";
		}
		final int patternSize = pattern.size();

		byte[] res = new byte[patternSize];
		for (int i = 0; i < patternSize; i++)
		{
			PatternCell cell = pattern.get(i);
			res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
		}
		return new String(res);
	}
	
	/**
	 * Save the specified pattern to the lock pattern file; a null pattern
	 * empties the file.
	 */
	public void savePattern(List<PatternCell> pattern)
	{
		byte[] bytes = hashPattern(pattern);
		try
		{
			RandomAccessFile raf = new RandomAccessFile(patternFile, "rwd");
			// delete pattern if cleared
			if (pattern == null)
			{
				raf.setLength(0);
			}
			else
			{
				raf.write(bytes, 0, bytes.length);
			}
			raf.close();
		}
		catch (IOException e)
		{
			Logger.getInstance().error("Unable to save lock pattern to " + patternFile);
		}
	}
	
	/**
	 * @return The SHA-1 hash of the pattern, or its raw bytes if SHA-1 is
	 *         unavailable.
	 */
	private static byte[] hashPattern(List<PatternCell> pattern)
	{
		if (pattern == null)
		{
			return null;
		}

		final int patternSize = pattern.size();
		byte[] res = new byte[patternSize];
		for (int i = 0; i < patternSize; i++)
		{
			PatternCell cell = pattern.get(i);
			res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
		}
		try
		{
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			byte[] hash = md.digest(res);
			return hash;
		}
		catch (NoSuchAlgorithmException nsa)
		{
			return res;
		}
	}
	
	/**
	 * Check to see if the pattern matches the saved pattern. If no pattern
	 * exists, always returns true.
	 * 
	 * @param pattern
	 *            The pattern to check.
	 * @return Whether the pattern matches the stored one.
	 */
	public boolean verifyPattern(List<PatternCell> pattern)
	{
		try
		{
			// Read all the bytes from the file.
			RandomAccessFile raf = new RandomAccessFile(patternFile, "r");
			final byte[] stored = new byte[(int) raf.length()];
			int got = raf.read(stored, 0, stored.length);
			raf.close();

			// Compare the hash from the file with the entered pattern's hash.
			return got <= 0 || Arrays.equals(stored, hashPattern(pattern));
		}
		catch (FileNotFoundException fnfe)
		{
			return true;
		}
		catch (IOException ioe)
		{
			return true;
		}
	}

}
