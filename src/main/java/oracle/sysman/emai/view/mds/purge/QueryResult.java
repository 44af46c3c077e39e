/*
 * Holds the labels returned by a purge query and keeps a running count of those selected for
 * deletion. The constructor registers this object as each wrapper's listener and counts the labels
 * that start out selected. After that, stateChanged adjusts the count by one for each real
 * selection change.
 */
package oracle.sysman.emai.view.mds.purge;

import java.util.ArrayList;

public class QueryResult implements SelectionStateListener
{
  public QueryResult(ArrayList<LabelInfoWrapper> labels)
  {
    mLabels = labels;
    
    // count the number of selected labels
    computeSelectedLabelCount(mLabels);
  }
  
  public ArrayList<LabelInfoWrapper> getLabels()
  {
    return mLabels;
  }
  
  public int getSelectedLabelCount()
  {
    if (mLabels == null ||
        mLabels.isEmpty())
    {
      return 0;
    }
    
    return mSelectedLabelCount;
  }
  
  @Override
  public void stateChanged(boolean oldState, boolean newState)
  {
    // Only transitions count: false to true adds one, true to false subtracts one, and an
    // unchanged state does nothing.
    if (newState && !oldState)  // selected
    {
      mSelectedLabelCount++;
    }
    else if (!newState && oldState)  // deselected
    {
      mSelectedLabelCount --;
    }
  }
  
  private void computeSelectedLabelCount(
    ArrayList<LabelInfoWrapper> labels)
  {
    if (labels == null ||
        labels.isEmpty())
    {
      mSelectedLabelCount = 0;
    }
    else
    {
      for (LabelInfoWrapper labelInfo : labels)
      {
        labelInfo.registerSelectionStateListener(this);
        
        if (labelInfo.getSelectedForDeletion())
        {
          mSelectedLabelCount ++;
        }
      }
    }
  }

  private ArrayList<LabelInfoWrapper> mLabels;
  private int mSelectedLabelCount;
}
