/*
 * Holds a retention day count and a retention policy string for a page region. save returns null.
 */
package oracle.sysman.emas.pagemodel.sbrm;

public class RetentionRegionPageModel
{
    /**
     * Defaults to 0, and setDays takes any int, negatives included.
     */
    private int days;
    private String retentionPolicy;
    
    public RetentionRegionPageModel()
    {
        super();
    }

    /**
     * Returns null and changes neither field.
     */
    public String save() 
    {
        String result = null;
        return null;
    }

    public int getDays() 
    {
        return days;
    }

    public void setDays(int days) 
    {
        this.days = days;
    }

    /**
     * Prints days and retentionPolicy, each on its own line.
     */
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("days ").append(days).append("\n");
        str.append("retentionPolicy ").append(retentionPolicy).append("\n");

        return str.toString();
    }

    /**
   * Sets the retentionPolicy
   * @param retentionPolicy
   */
  public void setRetentionPolicy(String retentionPolicy)
  {
    this.retentionPolicy = retentionPolicy;
  }

  /**
   * Gets the retentionPolicy
   * @return java.lang.String
   */
  public String getRetentionPolicy()
  {
    return retentionPolicy;
  }
}
