/*
 * Represents one value of a list filter column together with its row count, selection flag, chart
 * color and category. The owning list merges items by value through equals, orders them with
 * compareTo by descending count and then by name, and displays each through getLabel, which adds
 * the count using a localized pattern. The nested comparators supply alternative orders by name,
 * count or selection.
 */
package oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class ASColumnListItem implements Comparable
{
    protected static final String BUNDLE = "oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg";

    private String  m_value;
    private int     m_count;
    private Color   m_color;
    private boolean m_selected;
    private String  m_category;

    public ASColumnListItem(String value, int count)
    {
        // A null value becomes the NULL placeholder, so m_value is never null and equals and
        // compareTo can call methods on it.
        if (null != value) {
            m_value = value;
        }
        else {
            m_value = ASColumnAbstractList.NULL;
        }

        // The count may be -1, which ASColumnAbstractList.addItem reads as unknown.
        m_count = count;
        m_color = null;
    }

    public ASColumnListItem(String value)
    {
        this(value, 0);
    }

  /**
   * Display name; the null placeholder value gets a localized label.
   */
  public String getName()
  {
      String answer = null;
      if (ASColumnAbstractList.NULL.equals(m_value)) {
        ResourceBundle bundle = ProxyUtil.getBundle(ASColumnListItem.BUNDLE, AdfUtil.getClientLocale());
        answer = bundle.getString("SEARCH_EMPTY_BLANK_CHOICE");
      }
      else {
          answer = m_value;
      }
    return answer;
  }

  public String getLabel()
  {
        String name = getName();
        int count = getCount();
        // An item with no rows is shown by name alone unless it is selected; a selected item at
        // count 0 still shows its count.
        if (count <= 0 && !(getSelected()))
            return name;

        Locale locale = AdfUtil.getClientLocale();
        ResourceBundle rb = ProxyUtil.getBundle(BUNDLE, locale);
        // The name and count fill the {0} and {1} arguments of the bundle's LABEL_VALUE_PAIR
        // pattern.
        Object[] label_args = {name, count};
        MessageFormat formatter = new MessageFormat(rb.getString("LABEL_VALUE_PAIR"), locale);
        return formatter.format(label_args);

  }

  public String getValue()
  {
    return m_value;
  }

  public int getCount()
  {
    return m_count;
  }
  
  public void setCount(int count)
  {
	  m_count = count;
  }

  public int compareTo(Object o)
  {
    if ( !(o instanceof ASColumnListItem) ) {
      throw new ClassCastException();
    }

    ASColumnListItem otherItem = (ASColumnListItem)o;
    int other_count = otherItem.getCount();
    
    // Higher counts sort first: against an item with count 5, this item at count 3 returns 1 and
    // goes after it.
    if (other_count > m_count) {
      return 1;
    }

    if (other_count < m_count) {
      return -1;
    }

    // Equal counts fall back to display names, so the NULL placeholder sorts by its localized
    // text.
    String this_name = getName();
    String other_name = otherItem.getName();
    return this_name.compareTo(other_name);   
  }

    /**
     * An item equals another ASColumnListItem or a String with the same value.
     */
    public boolean equals(Object o)
    {
        if (o instanceof ASColumnListItem) {
            String other_val = ((ASColumnListItem)o).getValue();
            return m_value.equals(other_val);
        }
        if (o instanceof String) {
            String other_val = (String)o;
            return m_value.equals(other_val);
        }
        return false;
    }

  public void setColor(Color color)
  {
    m_color = color;
  }

  public Color getColor()
  {
    return m_color;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
    // Deselecting also drops the chart color; selecting leaves the color as it is.
    if (!m_selected) {
      m_color = null;
    }
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  /**
   * Returns the category.
   * @return String
   */
  public String getCategory() {
    return m_category;
  }

  /**
   * Sets the category.
   * @param category The category to set
   */
  public void setCategory(String category) {
    m_category = category;
  }

  /**
   * Comparator to sort by the list item names.
   */
  public static class ItemNameComparator implements Comparator<ASColumnListItem> {

    public int compare(ASColumnListItem o1, ASColumnListItem o2)
    {
      return o1.getName().compareTo(o2.getName());
    }
    
  }

  /**
   * Comparator to sort by the list item count.
   */
  public static class ItemCountComparator implements Comparator<ASColumnListItem> {

    public int compare(ASColumnListItem o1, ASColumnListItem o2)
    {
      // Descending by count: counts 2 and 7 give 5, so the item with 7 comes first.
      return o2.getCount() - o1.getCount();
    }
    
  }

  /**
   * Comparator to sort by the list item checked; if both item are checked they
   * are compared by name in alphabetical order.
   */
  public static class ItemCheckedComparator implements Comparator<ASColumnListItem> {

    public int compare(ASColumnListItem o1, ASColumnListItem o2)
    {
      if (o1.getSelected() && o2.getSelected()) {
        return o1.getName().compareTo(o2.getName());
      }
      else if (o1.getSelected()) {
        // A selected item compared with an unselected one returns 1, so in ascending order
        // unselected items come first and two unselected items compare equal.
        return 1;
      }
      return o2.getSelected() ? -1 : 0;
    }
    
  }
  
  /**
   * Comparator to sort by the list item names.
   */
  public static class ItemRecentComparator implements Comparator<ASColumnListItem> {

    public int compare(ASColumnListItem o1, ASColumnListItem o2)
    {
      // Same comparison as ItemNameComparator.
      return o1.getName().compareTo(o2.getName());
    }
    
  }

}
