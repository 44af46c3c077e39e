/*
 * Holds one operation's statistics row as text: the operation label with its average, minimum,
 * maximum and count. Each value is a String stored exactly as set and returned unchanged, with no
 * parsing or checks.
 */
package oracle.sysman.as.coherence.model.dvo;

public class HotCachePerCacheStatistics
{
  private String operation;
  private String avg;
  private String max;
  private String count;
  private String min;
  
  public void setOperation(String operation)
  {
    this.operation = operation;
  }
  
  public String getOperation()
  {
    return operation;
  }
  
  public void setAvg(String avg)
  {
    this.avg = avg;
  }
  
  public String getAvg()
  {
    return avg;
  }
  
  public void setMax(String max)
  {
    this.max = max;
  }
  
  public String getMax()
  {
    return max;
  }
  
  public void setCount(String count)
  {
    this.count = count;
  }
  
  public String getCount()
  {
    return count;
  }
  
  public void setMin(String min)
  {
    this.min = min;
  }
  
  public String getMin()
  {
    return min;
  }
}
