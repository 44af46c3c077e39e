package oracle.mds.internal.tools.mdu;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public class FileUtils {
  public static File createTempDirectory(String prefix) {
    File tmp = null;
    try {
      // createTempFile reserves a unique name. The file is deleted and a directory made under the
      // same name.
      tmp = File.createTempFile(prefix, "");
    }
    catch (IOException e) {
      tmp = null;
    }
    
    if (tmp != null) {
      tmp.delete();
      tmp.mkdir();
    }
    else {
      // Fallback name is prefix plus current millis under java.io.tmpdir. The separator check
      // avoids joining the directory and the name without one.
      String tmpPath = System.getProperty("java.io.tmpdir");
      if (!tmpPath.endsWith(File.separator)) {
        tmpPath += File.separator;
      }
      tmpPath += prefix + System.currentTimeMillis();
      tmp = new File(tmpPath);
      tmp.mkdir();
    }
    
    return tmp;
  }
  
  public static JarOutputStream createArchiveOutputStream(File file) throws IOException {
    FileOutputStream fileOS = new FileOutputStream(file);
    try {
      BufferedOutputStream bos = new BufferedOutputStream(fileOS);
      return new JarOutputStream(bos);
    }
    catch (IOException ioex) {
      // if we fail to create the JarOutputStream, don't leak 
      // the outputStream to our temp file
      try {
        fileOS.close();
      }
      catch (Exception ignore) {}
      throw ioex;
    }
    // I expect that FileOutputStream won't need to be closed in a case where 
    // we successfully created JarOutputStream. 
    // Currently, we close the FileOutputStream when we close the JarOutputStream
    // (by then we're done writing a file). But if we didn't succeed in creating 
    // JarOutputStream, we must close the FileOutputStream in order to avoid
    // leaking any file descriptors that it holds.
  }
  
  /**
   * Reads is to the end without closing it and returns its CRC32, from 0 to 4294967295. An empty
   * stream gives 0.
   */
  public static long calculateChecksum(InputStream is) throws IOException {
    long checksum = 0;
    CheckedInputStream checkedStream = new CheckedInputStream(is, new CRC32());
    while (checkedStream.read() != -1) {
      // no-op required to read the stream
    }
    checksum = checkedStream.getChecksum().getValue();
    return checksum;
  }
  
}
