package oracle.sysman.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class FileUtils extends TraceableUtils {
  /**
   * UTF-8 encoding
   */
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  private static final String BAKUP_SUFFIX = ".bak";//Suffix to add to backup file
  private static final String TMP_SUFFIX = ".tmp";//Suffix to add to temporary file

  /**
   * Write a given string to a file. The file is overwritten if it already exists.
   *
   * @param file A file to write
   * @param contents Content string
   *
   * @throws IOException Error writing
   */
  public static void overwriteContents(File file, String contents) throws IOException {
    setContents(file, contents, false);
  }

  /**
   * Set file content
   *
   * @param file Target file
   * @param contents Content string
   * @param append Append the contents if the file exists. If <b>false</b>, the file will be overwritten
   */
  public static void setContents(File file, final String contents, boolean append) throws IOException {
    // The whole string is written in one call; BufferedWriter only batches it toward the stream.
    setContents(file, new ContentUpdater() {
      @Override
      public void write(Writer writer) throws IOException {
        writer.write(contents);
      }
    }, append);
  }

  /**
   * Set file content using the provided updater
   * 
   * @param file Target file
   * @param updater Content updater
   * @param append Append the contents if the file exists. If <b>false</b>, the file will be overwritten
   */
  public static void setContents(File file, ContentUpdater updater, boolean append) throws IOException {
    setContents(file, updater, append, null);
  }

  /**
   * Set file content using the provided updater
   * 
   * @param file Target file
   * @param updater Content updater
   * @param append Append the contents if the file exists. If <b>false</b>, the file will be overwritten
   * @param cs Charset to use
   */
  public static void setContents(File file, ContentUpdater updater, boolean append, Charset cs) throws IOException {
    BufferedWriter writer = null;
    try {
      // The null-charset case falls back to the platform default inside createWriter.
      writer = new BufferedWriter(createWriter(file, append, cs));
      updater.write(writer);
    } catch (Throwable e) {
      throwIOException(e);
    } finally {
      // Closing the BufferedWriter flushes it. Without the close, buffered content would never
      // reach the file. An IOException from close propagates.
      safeClose(writer);
    }
  }

  /**
   * Set content of a real file replacing it by a new one. Creates a copy of the original according to 
   * general "safe write" practice. 
   * <p>
   * It overwrites existing backup file.
   * <p>
   * Note: relative path is not resolved. Use getAbsLocation() to resolve the path in a reliable manner then
   * pass the returned File to this method. 
   * 
   * @param file Absolute real file.
   * @param contents The new contents
   * @throws IOException Something went wrong
   */
  public static void safeSetContents(File file, final String contents) throws IOException {
    // contents is checked here because validate compares against it with contents.equals.
    GeneralUtils.checkNullArg(contents, "contents==null");
    safeSetContents(file, new ContentUpdaterWithValidation() {
      @Override
      public void write(Writer writer) throws IOException {
        writer.write(contents);
      }

      @Override
      public void validate(File file) throws Exception {
        // This reads back with the platform default charset. The write in this overload also uses
        // the default, because cs is null.
        String newContent = getFileAsString(file);
        if (!contents.equals(newContent)) {
          throw new IOException("Failed to set new content to file [" + file.getAbsolutePath() + "] "
              + "(content size=" + contents.length() + ", file size=" + newContent.length() + ")");
        }
      }
    });
  }

  /**
   * Set content of a real file replacing it by a new one. Creates a copy of the original according to 
   * general "safe write" practice. 
   * <p>
   * It overwrites existing backup file.
   * <p>
   * Note: relative path is not resolved. Use getAbsLocation() to resolve the path in a reliable manner then
   * pass the returned File to this method. 
   * 
   * @param file Absolute real file.
   * @param updater Content updater
   * @throws IOException Something went wrong
   */
  public static void safeSetContents(File file, ContentUpdater updater) throws IOException {
    safeSetContents(file, updater, null);
  }

  /**
   * Set content of a real file replacing it by a new one. Creates a copy of the original according to 
   * general "safe write" practice. 
   * <p>
   * It overwrites existing backup file.
   * <p>
   * Note: relative path is not resolved. Use getAbsLocation() to resolve the path in a reliable manner then
   * pass the returned File to this method. 
   * 
   * @param file Absolute real file.
   * @param updater Content updater
   * @param cs Charset to use
   * @throws IOException Something went wrong
   */
  public static void safeSetContents(File file, ContentUpdater updater, Charset cs) throws IOException {
    GeneralUtils.checkNullArg(file, "file==null");
    GeneralUtils.checkNullArg(updater, "updater==null");

    // tmpLoc is the file the updater actually writes. For a new target it is the target itself, so
    // tmpLoc == file and the rename step at the end is skipped.
    File tmpLoc;
    // A target that does not exist yet is written in place, with no temp file and no backup of a
    // previous version.
    if (!file.exists()) {
      setContents(file, updater, false, cs);
      tmpLoc = file;
    } else {
      if (!file.canWrite()) {
        throw new IOException("File [" + file + "] is not writable");
      }
      // The temp file sits next to the target, e.g. "conf.xml" becomes "conf.xml.tmp". Staying in
      // the same directory keeps the later renameTo from having to move across file systems.
      tmpLoc = new File(file.getParentFile(), file.getName() + TMP_SUFFIX);
      // A leftover temp file from an earlier run must be removed first. If that fails, the method
      // aborts before the target or its backup is touched.
      if (tmpLoc.exists() && !tmpLoc.delete()) {
        if (isTraceEnabled()) {
          trace("Can't remove existing temporary file [" + tmpLoc + "]");
        }
        throw new IOException("Can't remove existing temporary file [" + tmpLoc + "]");
      }
      setContents(tmpLoc, updater, false, cs);
    }

    // Validation runs on the written temp file before any swap. A failure then leaves an existing
    // target unchanged. For a new target, the checked content is already in place.
    if (updater instanceof ContentUpdaterWithValidation) {
      try {
        if (isTraceEnabled()) {
          trace("Validating file [" + tmpLoc + "]");
        }
        ((ContentUpdaterWithValidation) updater).validate(tmpLoc);
      } catch (Exception e) {
        if (isTraceEnabled()) {
          trace("Error when validating file [" + tmpLoc + "]", e);
        }
        // IOException and RuntimeException propagate unchanged; other checked exceptions are
        // wrapped in an IOException.
        throwIOException(e);
      }
    }

    // This also runs for a new target, so a stale ".bak" from an earlier version never survives a
    // successful write.
    File backup = getBackupForFile(file);
    if (backup.exists() && !backup.delete()) {
      if (isTraceEnabled()) {
        trace("Can't remove existing backup file [" + backup + "]");
      }
      throw new IOException("Can't remove existing backup file [" + backup + "]");
    }

    // Order matters: the original becomes the backup first, then the temp file takes its name. If
    // the second move fails, the original content remains only in the ".bak" file.
    if (tmpLoc != file) {
      renameOrCopy(file, backup);
      renameOrCopy(tmpLoc, file);
    }
  }

  /**
   * Moves src to dest. If renameTo fails, it copies and then deletes the source. A failed delete
   * is only traced, so src may remain afterwards.
   */
  private static void renameOrCopy(File src, File dest) throws IOException {
    if (!src.renameTo(dest)) {
      //Rename failed: fall back to copy followed by deleting the source
      if (isTraceEnabled()) {
        trace("Can't rename file [" + src + "] to [" + dest + "], trying copy instead");
      }
      try {
        // copy truncates an existing dest before writing.
        copy(src, dest);
      } catch (Exception e) {
        if (isTraceEnabled()) {
          trace("copy [" + src + "] to [" + dest + "] failed", e);
        }
        throw new IOException("Can't rename or copy file [" + src + "] to [" + dest + "]");
      }
      if (!src.delete() && isTraceEnabled()) {
        trace("Can't remove the source file [" + src + "]");
      }
    }
  }

  /**
   * Get the backup file for <b>file</b>
   * 
   * @param file Real file
   * @return The backup file
   */
  public static File getBackupForFile(File file) {
    GeneralUtils.checkNullArg(file, "Null file");
    // For "/etc/app/conf.xml" this gives "/etc/app/conf.xml.bak". For a bare name with no parent,
    // the backup lands in the same relative directory.
    return new File(file.getParentFile(), file.getName() + BAKUP_SUFFIX);
  }

  /**
   * Always throws, never returns. Unchecked throwables keep their type; any other checked
   * exception becomes an IOException with only its message, not its cause.
   */
  public static void throwIOException(Throwable e) throws IOException {
    if (e instanceof IOException) {
      throw (IOException) e;
    } else if (e instanceof RuntimeException) {
      throw (RuntimeException) e;
    } else if (e instanceof Error) {
      throw (Error) e;
    } else {
      throw new IOException("Error: " + e.getMessage());
    }
  }

  /**
   * Return file content as a string (using platform's default charset)
   * The size of the file should be below 2 GB
   *
   * @param file The file
   *
   * @return String containing the file content
   *
   * @throws IOException Error reading the file
   */
  public static String getFileAsString(File file) throws IOException {
    // Capacity hint only. file.length() is in bytes and is cast to int, which is why the file
    // should stay below 2 GB.
    StringBuilder result = new StringBuilder((int) file.length());
    appendFileToSB(file, result);
    return result.toString();
  }

  /**
   * Read a specified file and append the result to a provided StringBuilder
   * @param file The file to read
   * @param buf StringBuilder object to append the file to
   * @throws FileNotFoundException The file is not found
   * @throws IOException Error reading file
   */
  public static void appendFileToSB(File file, StringBuilder buf) throws FileNotFoundException,
      IOException {
    BufferedReader in = null;
    try {
      in = new BufferedReader(new FileReader(file));
      // Reads one char at a time. BufferedReader keeps this from reaching the file for every
      // character.
      for (int c = in.read(); c != -1; c = in.read()) {
        buf.append((char) c);
      }
    } finally {
      closeReader(in);
    }
  }

  /**
   * Return file content split in array of lines.
   *
   * @param file The file
   * @return An array of lines
   *
   * @throws IOException Error reading the file
   */
  public static String[] getFileByLines(File file) throws IOException {
    BufferedReader in = null;
    List<String> lines = new ArrayList<String>();
    try {
      in = new BufferedReader(new FileReader(file));
      // readLine drops line terminators. An empty file yields an empty array.
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        lines.add(line);
      }
    } finally {
      closeReader(in);
    }

    return lines.toArray(new String[lines.size()]);
  }

  public static void closeReader(Reader reader) {
    try {
      if (reader != null) {
        reader.close();
      }
    } catch (IOException ignore) {
      //Ignored on purpose
    }
  }

  /**
   * Copy "actual" file from the specified location to a given location.
   *
   * @param src Source
   * @param dst Destination
   * @throws IOException one or both files does not exist, error copying the file
   */
  public static void copy(File src, File dst) throws IOException {
    // A null source or destination is ignored silently rather than raising an error.
    if (src == null || dst == null) {
      return;
    }

    if (isTraceEnabled()) {
      trace("Copying " + src.getAbsolutePath() + " to " + dst.getAbsolutePath());
    }
    InputStream in = null;
    OutputStream out = null;
    try {
      in = new FileInputStream(src);
      // An existing destination is truncated, not appended to.
      out = new FileOutputStream(dst);

      byte[] buf = new byte[2048];

      int len;
      // read returns -1 at end of stream, which ends the loop.
      while ((len = in.read(buf)) > 0) {
        out.write(buf, 0, len);
      }
    } finally {
      safeClose(in);
      safeClose(out);
    }
  }

  /**
   * Copy the whole directory to a given location.
   *
   * @param srcDir The source directory to copy
   * @param destDir The destination directory to copy to
   * @throws IOException Error copying
   */
  public static void copyDir(File srcDir, File destDir) throws IOException {
    // A null argument or a source that is not a directory returns quietly without copying.
    if (srcDir == null || destDir == null || !srcDir.isDirectory()) {
      return;
    }
    // Unlike copyDirContent, this nests the copy under the source name: copyDir(/a/logs, /b)
    // produces /b/logs.
    copyDirReq(srcDir, new File(destDir, srcDir.getName()));
  }

  /**
   * Copy the directory content to a given location.
   *
   * @param srcDir The source directory to copy
   * @param destDir The destination directory to copy to
   * @throws IOException Error copying
   */
  public static void copyDirContent(File srcDir, File destDir) throws IOException {
    if (srcDir == null || destDir == null || !srcDir.isDirectory()) {
      return;
    }
    copyDirReq(srcDir, destDir);
  }

  private static void copyDirReq(File srcDir, File destDir) throws IOException {

    // listFiles returns null on an I/O error, which is reported instead of copying nothing.
    File[] files = srcDir.listFiles();
    if (files == null) {
      throw new IOException("Couldn't get a list of files for: " + srcDir.getAbsolutePath());
    }
    // An existing destination directory is reused. Files with the same name in it are overwritten.
    if (destDir.exists()) {
      if (!destDir.isDirectory()) {
        throw new IOException("Destinition directory [" + destDir.getAbsolutePath()
            + "] exist but it is not a directory");
      }
    } else {
      if (!destDir.mkdirs()) {
        throw new IOException("Couldn't create directory: " + destDir.getAbsolutePath());
      }
    }

    for (File file : files) {
      File destFile = new File(destDir, file.getName());
      if (file.isDirectory()) {
        copyDirReq(file, destFile);
      } else {
        copy(file, destFile);
      }
    }
  }

  /**
   * Same as safeClose, but any IOException from close is discarded.
   */
  public static void silentClose(Closeable obj) {
    try {
      safeClose(obj);
    } catch (IOException ignore) {
      //Ignored on purpose
    }
  }

  public static void safeClose(Closeable obj) throws IOException {
    if (obj != null) {
      obj.close();
    }
  }

  /**
   * Truncate the file to a given length
   * @param file The target file
   * @param length The new length of the file
   * @throws IOException Error truncating
   */
  public static void truncate(File file, long length) throws IOException {
    // Mode "rw" creates the file if it is missing. setLength truncates, or extends when length is
    // greater than the current size.
    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
      raf.setLength(length);
    }
  }

  /**
   * Create absolute version of the relative file location.
   * <p>
   * This method ignores the parent if the <b>location</b> argument is absolute path. If the name is relative, the name is
   * combined with the parent to produce absolute file.
   * <p>
   * The behavior of this method is similar to java.io.File constructor when the relative path is applied to the
   * specified parent.
   * 
   * @param location
   *          The location of the file. Location is relative to the <b>relParent</b>.
   * @param relParent
   *          The parent folder. If it is null, the method will return File object constructed from <b>location</b>
   *          argument without resolution.
   */
  public static File getAbsLocation(String location, File relParent) {
    File fLoc = new File(location);
    // Example: ("conf/a.xml", /opt/app) gives /opt/app/conf/a.xml, while "/tmp/x" stays /tmp/x
    // whatever the parent.
    if (!fLoc.isAbsolute() && relParent != null) {
      fLoc = new File(relParent, location);
    }
    return fLoc;
  }

  /**
   * Creates a {@link Writer}. just like {@link #createWriter(File, boolean, Charset)} but accepts a file name as a
   * string.
   * 
   */
  public static Writer createWriter(String file, boolean append, Charset cs) throws FileNotFoundException {
    return createWriter(new File(file), append, cs);
  }

  /**
   * Creates a {@link Writer}. Unlike the {@link java.io.FileWriter} constructors, it allows to specify the encoding
   * in a controllable manner. The OS level user who runs the program can run it under various different locale
   * settings. It is possible that program data files that were saved with UTF-8 encoding may become invalid if they
   * are written with some other than UTF-8 encoding. If an application relies on UTF-8 encoding for the written files,
   * it must ensure that this method is used instead of the legacy constructors.
   * 
   * 
   * @param file The file to be opened for writing.
   * @param append if <code>true</code>, then bytes will be written to the end of the file rather than the beginning
   * @param cs The character set to use for writing the file. If null is passed then {@link Charset#defaultCharset()
   *          platform default} is assumed and used to create the {@link OutputStreamWriter}
   * @return the Writer ready to write the file.
   */
  public static Writer createWriter(File file, boolean append, Charset cs) throws FileNotFoundException {
    // A null charset means the platform default, matching the legacy FileWriter behaviour.
    if (cs == null) {
      cs = Charset.defaultCharset();
    }
  
    return new OutputStreamWriter(new FileOutputStream(file.getPath(), append), cs);
  }

  /**
   * Tries to delete every portion of the specified file or folder.
   * 
   * @param root The file or folder to delete
   * @return true if and only if the file or directory is successfully deleted; false otherwise
   */
  public static boolean recursiveDelete(File root) {
    if (root == null) {
      return false;
    }
    if (isTraceEnabled()) {
      trace("Deleting file: " + root.getAbsolutePath());
    }
    return recursiveDeleteImpl(root);
  }

  /**
   * Children are deleted before their directory, because File.delete fails on a non-empty
   * directory.
   */
  private static boolean recursiveDeleteImpl(File root) {
    boolean result = true;
    if (root.isDirectory()) {
      File[] children = root.listFiles();
      if (children != null) {
        for (File child : children) {
          // The call is placed before "&& result" so every child is still attempted after an
          // earlier failure. Each one goes through recursiveDelete, so each deletion is traced.
          result = recursiveDelete(child) && result;
        }
      }
    }
    // If any child failed, the directory itself is not attempted and false is returned.
    return result && root.delete();
  }

  /**
   * write may throw any Exception; the setContents methods turn checked ones into IOException.
   */
  public static interface ContentUpdater {
    void write(Writer writer) throws Exception;
  }

  /**
   * validate receives the freshly written file. Throwing from it aborts safeSetContents before the
   * original is replaced.
   */
  public static interface ContentUpdaterWithValidation extends ContentUpdater {
    void validate(File file) throws Exception;
  }
}
