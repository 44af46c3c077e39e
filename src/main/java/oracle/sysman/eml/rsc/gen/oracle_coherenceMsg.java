package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

/**
 * Texts of the data-grid cluster target type (oracle_coherence): the labels of its metrics, keyed
 * by metric column, as the cluster home page reads them through CoherenceUtil. Only the keys of
 * the status tile and the key-indicator tile. "Status" as the grid bundle CoherenceMsg labels a
 * status; the cluster size as the grid's translated bundles (ias.coherence.msg) name that column.
 */
public class oracle_coherenceMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "Status", "Status" },
    { "COH_CLUSTER_STATUS_DESC", "Cluster Status" },
    { "ClusterSize", "Cluster Size" },
  };
}
