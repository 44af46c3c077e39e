/*
 * Receives the tab-split fields of one DOCUMENT row of MDS_PATHS.DAT.
 */
package oracle.mds.internal.tools.mdu;

public interface PathsIteratorProcessor {
  void process(String[] columns) throws Exception;
}
