package oracle.sysman.emas.model.postInstallConfig.repo;

/**
 *
 * Wrapper for a selectOneChoice Item.
 */
public class Item
  implements Comparable
{
  public Item()
  {
  }


  /**
   * The value doubles as the label.
   */
  public Item(String value)
  {
    m_value = value;
    m_label = value;
  }

  public Item(String value, String label)
  {
    m_value = value;
    m_label = label;
  }

  public void setLabel(String strValue)
  {
    m_label = strValue;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setValue(String strValue)
  {
    m_value = strValue;
  }

  public String getValue()
  {
    return m_value;
  }

  //Data members

  private String m_label;
  private String m_value;

  
  /**
   * Compare one Item with another based on the labels.
   * Returns 1 if the object supplied is null.
   */
  @Override
  public int compareTo(Object other)
  { 
    if (other == null)
    {
      return 1; //Nulls first      
    }
    
    // Ordering is by label only, so items with equal labels compare as 0 even when their values
    // differ. A non-Item argument fails the cast.
    return getLabel().compareTo(((Item)other).getLabel());
    
  }

  
}
