/*
 * Reads MDS_PATHS.DAT from a jar line by line in the platform default charset and splits each line
 * on tabs. It hands only DOCUMENT rows to the processor, in file order. An exception from the
 * processor ends the walk and propagates.
 */
package oracle.mds.internal.tools.mdu;

import static oracle.mds.internal.tools.mdu.ArchiveConstants.*;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class PathsIteratorTemplate {

  public void iterate(JarFile archiveFile, PathsIteratorProcessor processor) throws Exception {
    JarEntry entry = archiveFile.getJarEntry(PATHS_DAT_FILE);

    try(InputStream is = archiveFile.getInputStream(entry);) {
      try(InputStreamReader isr = new InputStreamReader(is);) {
        try(BufferedReader reader = new BufferedReader(isr);) {
         
          String line = null;
          while ((line = reader.readLine()) != null) {
            String[] columns = line.split(COLUMNSEP);
            
            if(!(isDocument(columns))) {
              continue;
            }
            processor.process(columns);            
          }
        }
      }
    }
  }

  /**
   * Expects at least six fields; a shorter line throws ArrayIndexOutOfBoundsException.
   */
  private boolean isDocument(String[] columns) {
    return DOCUMENT_PATH_TYPE.equals(columns[PATH_TYPE_NDX]);
  }

}
