/*
 * Wraps a LabelInfo for the purge-labels view, turning its raw creation time into a formatted date
 * and a days/hours/minutes age, and tracking whether the label is marked for deletion. Both time
 * strings are computed on first use and then cached. Selection changes made through
 * setSelectedForDeletion are reported to one registered SelectionStateListener, which QueryResult
 * uses to keep its selected count. The unit text and date format follow the client locale from
 * NLSUtil.
 */
package oracle.sysman.emai.view.mds.purge;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emai.model.mds.purge.LabelInfo;

public class LabelInfoWrapper
{
  public LabelInfoWrapper(LabelInfo label)
  {
    mLabel = label;
  }

  public String getName()
  {
    return mLabel.getName();
  }
  
  public String getDescription()
  {
    return mLabel.getDescription();
  }
  
  public String getCreationTime()
  {
    // The string is computed once and cached; a creation time of 0 yields an empty string instead
    // of a date.
    if (mCreationTime == null)
    {
      long creationTimeInMillis = mLabel.getCreationTime();
      
      if (creationTimeInMillis == 0)
      {
        mCreationTime = "";
      }
      else
      {
        Locale locale = NLSUtil.getClientLocale();
        // No time zone is set on the formatter, so it uses the JVM default zone.
        DateFormat formatter = new SimpleDateFormat("d MMM yyyy HH:mm z", locale);
        Date date = new Date(creationTimeInMillis);
        mCreationTime = formatter.format(date);
      }
    }
    
    return mCreationTime;
  }
  
  public String getAge()
  {
    // The age is cached on first call, so it is measured against the clock at that moment and does
    // not advance afterwards.
    if (mAge == null)
    {
      long creationTimeInMillis = mLabel.getCreationTime();
      
      if (creationTimeInMillis == 0)
      {
        mAge = "";
      }
      else
      {
        long currentTime = System.currentTimeMillis();
        long ageInMillis = currentTime - creationTimeInMillis;

        // break the age down into days, hours and minutes
        long x = ageInMillis / 1000;               
  
        // Integer division drops leftover seconds; for example, 90,061,000 ms gives 90,061 s, then
        // 1,501 min (1 minute left), 25 h (1 hour left), and finally 1 day.
        x /= 60;                          
        long minutes = x % 60;
        
        x /= 60;
        long hours = x % 24;
        
        x /= 24;
        long days = x;
        
        String dayUnit = getResourceBundle().getString("DAYS_SHORT");
        String hrUnit = getResourceBundle().getString("HOURS_SHORT");
        String minUnit = getResourceBundle().getString("MINUTES_SHORT");
        mAge = days + " " + dayUnit + ", " + hours + " " + hrUnit + ", " + minutes + " " + minUnit;
      }
    }
    
    return mAge;
  }

  public boolean getSandboxAssociation()
  {
    return mLabel.getSandboxAssociation();
  }
  
  public boolean getIsDeploymentLabel()
  {
    return mLabel.getIsDeploymentLabel();
  }
  
  /**
   * Sandbox labels always report false, and deployment labels report false until
   * setSelectedForDeletion has been called once. The forced false is also stored in the field, so
   * it persists.
   */
  public boolean getSelectedForDeletion()
  {
    if (getSandboxAssociation())
    {
      // can't be deleted since part of a sandbox => deselect
      mSelectedForDeletion = false;
    }
    else if (getIsDeploymentLabel() &&
             !mDeploymentLabelDefaultSelection)
    {
      // can't be deleted by default since it is a deployment label
      mSelectedForDeletion = false;
    }
    
    return mSelectedForDeletion;
  }
  
  public void setSelectedForDeletion(boolean delete)
  {
    // The first explicit set on a deployment label lifts its default deselection, so later reads
    // return the chosen value.
    if (getIsDeploymentLabel() &&
        !mDeploymentLabelDefaultSelection)
    {
      mDeploymentLabelDefaultSelection = true;
    }
    
    boolean oldState = mSelectedForDeletion;
    mSelectedForDeletion = delete;
    
    // The listener is called even when the old and new values are equal; QueryResult ignores such
    // calls.
    if (mSelectionStateListener != null)
    {
      mSelectionStateListener.stateChanged(oldState, mSelectedForDeletion);
    }
  }

  /**
   * Caches the label's sandbox names, substituting an empty array when there are none, and returns
   * the first name.
   */
  public String getSingleSBName()
  {
    if (mSandboxes == null)
    {
      mSandboxes = mLabel.getSandboxes();
      if(mSandboxes==null)
    	  mSandboxes = new String[0];  
    }
    
    return mSandboxes[0];
  }
  public boolean getHasMultipleSB()
  {
    if (mSandboxes == null)
    {
      mSandboxes = mLabel.getSandboxes();
    }
    if(mSandboxes==null)
    	return false;
    return mSandboxes.length > 1;
  }
  public List<String> getSandboxes()
  {
    // Returns null when the label has no sandboxes; otherwise it returns a new list built from the
    // cached array.
    if (mSandboxes == null)
    {
      mSandboxes = mLabel.getSandboxes();
      if(mSandboxes==null)
    	  return null; 
    }
    
    ArrayList<String> list = new ArrayList<String>();
    for(int i=0; i<mSandboxes.length; i++){
    	list.add(mSandboxes[i]);
    }
    return list;
  }
  public String getTenantName()
  {
    return mLabel.getTenantName();
  }
  
  /**
   * Only one listener is kept, and registering again replaces the previous one.
   */
  public void registerSelectionStateListener(SelectionStateListener listener)
  {
    mSelectionStateListener = listener;
  }
  
  private ResourceBundle getResourceBundle()
  {
    // The bundle is loaded once per wrapper with the client locale and reused for the three unit
    // strings.
    if (mRb == null)
    {
      Locale locale = NLSUtil.getClientLocale();
      mRb = ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.purge.PurgeLabelsMsg", locale);
    }
    
    return mRb;
  }

  private boolean mSelectedForDeletion = true;
  private LabelInfo mLabel;
  private boolean mDeploymentLabelDefaultSelection = false;
  private String[] mSandboxes;
  private String mCreationTime;
  private String mAge;
  private ResourceBundle mRb;
  private SelectionStateListener mSelectionStateListener;
}
