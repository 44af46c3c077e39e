package oracle.sysman.eml.rsc.gen;

import java.util.ListResourceBundle;

/**
 * Texts of the data-grid node target type (oracle_coherence_node): the labels of its metrics,
 * keyed by metric column, as the node pages read them through CoherenceUtil. Only the keys of the
 * node home page's status and key-indicator tiles. The texts follow the grid bundle CoherenceMsg,
 * which labels the nodes' get and put counts "Nodes - Gets per Minute" and "Nodes - Puts per
 * Minute" (its pattern "Nodes - {0}" around a node metric's text) and status "Status".
 */
public class oracle_coherence_nodeMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "Status", "Status" },
    { "TotalGetsSumDeltaForNodeAgg", "Gets per Minute" },
    { "TotalPutsumDeltaForNodeAgg", "Puts per Minute" },
  };
}
