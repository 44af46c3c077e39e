/*
 * Builds a merged dump archive by copying the entries of the original archive, but taking any
 * entry with non-empty content in the intermediate archive from there instead. The public method
 * first fills mModifiedFiles with each changed entry's CRC32. If nothing changed, it copies the
 * original file as is. Otherwise it walks the original entries and rewrites the checksum column of
 * matching DOCUMENT rows in MDS_PATHS.DAT. Only names present in the original archive reach the
 * output.
 */
package oracle.mds.internal.tools.mdu;

import static oracle.mds.internal.tools.mdu.ArchiveConstants.*;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ArchiveMergeStrategy {

  public File mergeMDSDumpArchiveAndIntermediateArchive(File mdsDumpArchive,
                                                        File intermediateArchive, 
                                                        File tmpDir) throws IOException {
    File mergedArchiveFile = File.createTempFile("mds_merged_dump", ".out", tmpDir); //$NON-NLS-1$ //$NON-NLS-2$
    mLogger.finer("Created temporary archive file for merging :" + mergedArchiveFile);
    
    try(JarOutputStream mergedJarOutputStream = FileUtils.createArchiveOutputStream(mergedArchiveFile);) {
      
      try(ZipFile intermediateArchiveZipFile = new ZipFile(intermediateArchive.getAbsoluteFile());) {    
        // Runs before anything is written, so the emptiness check below can choose between a plain
        // copy and a full merge.
        identifyChanges(intermediateArchiveZipFile);
      }
      
      if (mModifiedFiles.size() == 0) {
        mLogger.finer("Since no files were moddified, copying original archive to targetFile."); //$NON-NLS-1$
        // Finishes the still-empty jar before Files.copy replaces the file, so the later close by
        // the try block finds the stream already closed and writes nothing over the copy.
        mergedJarOutputStream.close();
        Files.copy(mdsDumpArchive.toPath(), mergedArchiveFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return mergedArchiveFile;
      }
      logModifiedFiles();
      
      try(ZipFile mdsDumpArchiveZipFile = new ZipFile(mdsDumpArchive.getAbsoluteFile());) {
        // The intermediate archive is opened again because the copy used by identifyChanges was
        // closed with its own try block.
        try(ZipFile intermediateArchiveZipFile = new ZipFile(intermediateArchive.getAbsoluteFile());) {
          mergeContent(mdsDumpArchiveZipFile, intermediateArchiveZipFile, mergedJarOutputStream);
        }
      }
    }
    
    return mergedArchiveFile;
  }

  private void identifyChanges(ZipFile intermediateArchiveZipFile) throws IOException, ZipException {
    Enumeration<? extends ZipEntry> entries = intermediateArchiveZipFile.entries();
    while (entries.hasMoreElements()) {
      ZipEntry entry = entries.nextElement();
      // Directories, empty entries and entries of unknown size (-1) count as unchanged; update
      // mode writes an empty entry for each document no content processor matched, so those are
      // skipped here.
      if (entry.getSize()<=0) {
        continue;
      }
      
      long checksum = calculateNewChecksum(intermediateArchiveZipFile, entry);
      // The CRC32 is kept as a decimal string, the form later written into the checksum column of
      // MDS_PATHS.DAT.
      mModifiedFiles.put(entry.getName(), String.valueOf(checksum));
    }
  }

  private void mergeContent(ZipFile mdsDumpArchiveZipFile, ZipFile intermediateArchiveZipFile, 
                            JarOutputStream mergedJarOutputStream) throws IOException, ZipException {
    Enumeration<? extends ZipEntry> entries = mdsDumpArchiveZipFile.entries();
    while (entries.hasMoreElements()) {
      ZipEntry entry = entries.nextElement();
      
      final String entryName = entry.getName();
      // Modified entries are looked up in the intermediate archive by name; if MDS_PATHS.DAT
      // itself is in the map, it is copied from there without any checksum rewriting.
      if (mModifiedFiles.containsKey(entryName)) {
        try(InputStream is = intermediateArchiveZipFile.getInputStream(new ZipEntry(entryName))) {
          addToFinalJar(entryName, is, mergedJarOutputStream);
          mLogger.finer("Added modified content for " + entryName + " from intermediate archive.");
        }
      }
      else {
        try(InputStream is = mdsDumpArchiveZipFile.getInputStream(entry);) {
          if (mModifiedFiles.size() > 0 && PATHS_DAT_FILE.equals(entryName)) {
            addMdsPathsToFinalJar(entryName, is, mModifiedFiles, mergedJarOutputStream);
          }
          else {
            addToFinalJar(entryName, is, mergedJarOutputStream);
            mLogger.finer("Added content for " + entryName + " from original archive.");
          }
        }
      }
    }
  }

  /**
   * Copies the stream in 4096-byte chunks into a new entry; the caller keeps ownership of is and
   * closes it.
   */
  private void addToFinalJar(String fileName, InputStream is, JarOutputStream mergedJarOutputStream) throws IOException {
    mergedJarOutputStream.putNextEntry(new JarEntry(fileName));
    byte buffer[] = new byte[4096];
    BufferedInputStream bufIS = new BufferedInputStream(is);
    int length=0;
    while((length = bufIS.read(buffer)) != -1){
      mergedJarOutputStream.write(buffer, 0, length);
    }
    mergedJarOutputStream.flush();
    mergedJarOutputStream.closeEntry();
  }

  /**
   * Each line is decoded and re-encoded with the platform default charset and ended with the
   * platform line separator, so line endings follow the running system rather than the source
   * file.
   */
  private void addMdsPathsToFinalJar(String fileName, InputStream is, Map<String, String> modifiedFiles,
      JarOutputStream mergedJarOutputStream) throws IOException {
    
    try(InputStreamReader isr = new InputStreamReader(is);) {
      try(BufferedReader reader = new BufferedReader(isr);) {
        mergedJarOutputStream.putNextEntry(new JarEntry(fileName));
        
        String line = null;
        while ((line = reader.readLine()) != null) {
          
          // split drops trailing empty fields, so a row whose last columns are empty yields fewer
          // entries and can fail the 17-field check below.
          String[] columns = line.split(COLUMNSEP);
          if (isDocument(columns)) {
            if (isChecksumUpdationRequired(columns, modifiedFiles)) {
              String newChecksum = getNewChecksum(modifiedFiles, columns);
              // Example: for a row whose content id column holds C, with an intermediate entry
              // C.xml whose CRC32 is 305419896, column 16 becomes 305419896.
              columns[PATH_CONT_CHECKSUM] = newChecksum;
              line = join(columns, COLUMNSEP);
              
              mLogger.finer("Updated checksum for "+ columns[PATH_FULLNAME_NDX] + 
                            " having version " + columns[PATH_VERSION_NDX] +
                            " and contentId " + columns[PATH_CONTENTID_NDX] +
                            ".");
            }
          }
          
          byte[] lineBytes = line.getBytes();
          mergedJarOutputStream.write(lineBytes, 0, lineBytes.length);
          // NEWLINE.length() equals its byte count for the usual separators \n and \r\n.
          mergedJarOutputStream.write(NEWLINE.getBytes(), 0, NEWLINE.length());
        }
        mergedJarOutputStream.closeEntry();
      }
    }
  }

  /**
   * When both C.xml and C.so were modified, the .xml checksum wins.
   */
  private String getNewChecksum(Map<String, String> modifiedFiles, String[] columns) {
    if (modifiedFiles.get(columns[PATH_CONTENTID_NDX] + XML_EXT) != null) {
      return modifiedFiles.get(columns[PATH_CONTENTID_NDX] + XML_EXT);  
    }
    return modifiedFiles.get(columns[PATH_CONTENTID_NDX] + SO_EXT);
  }

  private boolean isChecksumUpdationRequired(String[] columns, Map<String, String> modifiedFiles) {
    return isDocumentModified(columns, modifiedFiles) && isChecksumColumnPresent(columns);
  }

  /**
   * A row matches only when an intermediate entry is named as its content id plus .xml or .so; the
   * full path name plays no part.
   */
  private boolean isDocumentModified(String[] columns, Map<String, String> modifiedFiles) {
    return (modifiedFiles.containsKey(columns[PATH_CONTENTID_NDX]+XML_EXT)
        || modifiedFiles.containsKey(columns[PATH_CONTENTID_NDX]+SO_EXT));
  }

  /**
   * Rows that are too short keep their line untouched instead of failing on the array write.
   */
  private boolean isChecksumColumnPresent(String[] columns) {
    int lengthExpectedForDocWithChecksum = PATH_CONT_CHECKSUM+1;
    return (columns.length >= lengthExpectedForDocWithChecksum);
  }

  /**
   * Expects at least six fields; a shorter line makes the type lookup throw
   * ArrayIndexOutOfBoundsException.
   */
  private boolean isDocument(String[] columns) {
    return DOCUMENT_PATH_TYPE.equals(columns[PATH_TYPE_NDX]);
  }

  private String join(String[] columns, String columnSeparator) {
    StringBuilder builder = new StringBuilder(100);
    
    boolean firstElement = true;
    for (String s : columns) {
      if (firstElement) {
        firstElement = false;
      }
      else {
        builder.append(columnSeparator);
      }
      builder.append(s);
    }
    
    return builder.toString();
  }

  /**
   * FileUtils.calculateChecksum reads the entry to its end through a CRC32 CheckedInputStream.
   */
  private long calculateNewChecksum(ZipFile file, ZipEntry entry) throws IOException {
    long checksum = 0;
    try(InputStream is = file.getInputStream(entry);) {
      checksum = FileUtils.calculateChecksum(is);
    }
    return checksum;
  }

  private void logModifiedFiles() {
    if (!mLogger.isLoggable(Level.FINER)) {
      return;
    }
    Set<String> files = mModifiedFiles.keySet();
    Iterator<String> filesItr = files.iterator();
    StringBuilder sb = new StringBuilder("List of modified files ("); //$NON-NLS-1$
    while (filesItr.hasNext()) {
      String fileName = filesItr.next();
      sb.append("[").append(fileName).append(", checksum=").append(mModifiedFiles.get(fileName)).append("]");//$NON-NLS-1$ //$NON-NLS-2$
    }
    sb.append(").");//$NON-NLS-1$
    mLogger.finer(sb.toString()); //$NON-NLS-1$
  }
  
  /**
   * Maps entry name to a decimal CRC32 string; identifyChanges fills it, and mergeContent,
   * logModifiedFiles and the MDS_PATHS.DAT rewrite read it afterwards.
   */
  private Map<String, String> mModifiedFiles = new HashMap<>();
  
  private static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$
  
  private static Logger mLogger = java.util.logging.Logger.getLogger(LOGGER_NAME);
}
