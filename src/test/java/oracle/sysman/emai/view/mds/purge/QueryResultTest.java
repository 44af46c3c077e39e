/*
 * Builds a QueryResult over two label wrappers, then changes their selection flags afterwards. The
 * count must follow those changes: ticking one label and unticking the other, which was never
 * ticked, leaves a count of 1.
 */
package oracle.sysman.emai.view.mds.purge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import oracle.sysman.emai.model.mds.purge.LabelInfo;

import org.junit.jupiter.api.Test;

/** The count of labels selected for deletion, kept as the user ticks and unticks them. */
class QueryResultTest
{
  @Test
  void tickingAnAlreadySelectedLabelKeepsTheCount()
  {
    ArrayList<LabelInfoWrapper> labels = new ArrayList<LabelInfoWrapper>();
    labels.add(new LabelInfoWrapper(new LabelInfo("release1", "", 0, false, null, false)));
    labels.add(new LabelInfoWrapper(new LabelInfo("release2", "", 0, false, null, false)));
    QueryResult result = new QueryResult(labels);
    labels.get(0).setSelectedForDeletion(true);
    labels.get(1).setSelectedForDeletion(false);
    assertEquals(1, result.getSelectedLabelCount());
  }
}
