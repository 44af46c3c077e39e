package oracle.sysman.emai.model.mds.purge;

import java.util.ArrayList;

/**
 * The metadata labels that a listMetadataLabels query returned, and whether the repository cut
 * the result short.
 */
public class Labels
{
  /**
   * A null list stands for no labels.
   */
  public Labels(ArrayList<LabelInfo> labels, boolean isPartialResult)
  {
    mLabels = labels == null ? new ArrayList<LabelInfo>() : labels;
    mIsPartialResult = isPartialResult;
  }

  public ArrayList<LabelInfo> getLabels()
  {
    return mLabels;
  }

  public boolean isPartialResult()
  {
    return mIsPartialResult;
  }

  private final ArrayList<LabelInfo> mLabels;
  private final boolean mIsPartialResult;
}
