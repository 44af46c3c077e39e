/*
 * Holds one task flow's name and its entry count, both as a rounded-up int and as the raw float,
 * for the task flow table.
 */
package oracle.sysman.sdkImpl.ai.adf.ui.model;

public class TfInfo
{
 
  /**
   * Whole-number count, filled by rounding up the float below.
   */
  private int totalEntered;
 
  private float totFEntered;

  private String tfName = "";
 
  public TfInfo()
  {
    super();
  }
  public TfInfo(int totalEntered)
  {
    super();
    this.totalEntered = totalEntered;
  }
  public int getTotalEntered()
  {
    return totalEntered;
  }
  public void setTotalEntered(int te)
  {
    this.totalEntered = te;
  }
  public float getTotFEntered()
  {
    return totFEntered;
  }
  public void setTotFEntered(float te)
  {
    this.totFEntered = te;
  }
  public void setTfName(String tfName)
  {
    this.tfName = tfName;
  }
  public String getTfName()
  {
    return tfName;
  }
  
}
