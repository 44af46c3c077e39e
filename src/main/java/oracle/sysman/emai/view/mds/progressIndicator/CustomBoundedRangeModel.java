package oracle.sysman.emai.view.mds.progressIndicator;

import org.apache.myfaces.trinidad.model.BoundedRangeModel;

/**
 * Progress of a repository operation for the progress indicator: the value reached and the
 * maximum; a maximum of -1 shows an indeterminate (ticker) indicator. Both start at -1.
 */
public class CustomBoundedRangeModel extends BoundedRangeModel
{
  private long mMaximum = -1;
  private long mValue = -1;

  public long getMaximum()
  {
    return mMaximum;
  }

  public void setMaximum(long maximum)
  {
    mMaximum = maximum;
  }

  public long getValue()
  {
    return mValue;
  }

  public void setValue(long value)
  {
    mValue = value;
  }
}
