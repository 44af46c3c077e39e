package oracle.sysman.emInternalSDK.sdkas.targetsearch.view;

import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnAbstractList;
import oracle.sysman.emInternalSDK.sdkas.targetsearch.uimodel.ASColumnListItem;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.rsc.ProxyUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * A node in the search tree is one of four kinds. A property node has a column and nothing else. A
 * choice node wraps an item. The other two are a group and a see-more link. The label comes from
 * the column or the item when either applies.
 */
public abstract class ASSearchTreeNode
{
  public ASSearchTreeNode( String label,
                           ASColumnAbstractList column,
                           boolean group,
                           boolean i_isSeeMoreLink,
                           ASColumnListItem item )
  {
    m_label = label;
    m_property = false;
    m_column = column;
    m_group = group;
    m_item = item;
    m_seeMoreLink = i_isSeeMoreLink;

    // A node is a property only when it has a column and is not a group, not a see-more link and
    // holds no item.
    if((null != column) && (! group) && (!i_isSeeMoreLink) && (null == item))
    {
      m_property = true;
    }

    // if this is a property, use the property name,
    // if it is a choice node, use the item label.
    if(m_property && (null != m_column))
    {
      m_label = m_column.getDisplayName();
    }
    else if(null != m_item)
    {
      m_label = item.getLabel();
    }

    // Children are never null. setChildren replaces null with an empty list, and addChild relies
    // on that.
    m_children = new ArrayList<>();
  }

  public abstract ASHomeView getASHomeView();

  public abstract void setSeeMoreNode(ASSearchTreeNode node) ;

  /**
    * Get whether or not this is selected choice.  If this node represents
    * a choice then just return whether or not the item is selected.  If this
    * node is for a group then only return selected if all the sub nodes are
    * selected, otherwise return unselected
   */
  public boolean getSelected()
  {
    // A node with no item that is not a group, such as a property node, always reports unselected.
    // A group with no children reports selected, because no child is found unselected.
    boolean answer = false;

    if(null != m_item)
    {
      answer = m_item.getSelected();
    }
    else
    {
      if(m_group)
      {
        List<ASSearchTreeNode> children = getChildren();
        answer = true;
        for(ASSearchTreeNode child : children )
        {
          if(! child.getSelected())
          {
            answer = false;
            break;
          }
        }
      }
    }

    return answer;
  }

  public void setSelected(boolean i_selected)
  {

  }

  public void newSelection( ValueChangeEvent valueChangeEvent )
  {
    applyNewSelection(valueChangeEvent);

    if(m_group)
    {
      List<ASSearchTreeNode> children = getChildren();
      for(ASSearchTreeNode child : children )
      {
        child.applyNewSelection(valueChangeEvent);
      }
    }

    // Runs once, after the whole subtree has taken the new value. It requires a non-null column.
    m_column.updateChoices();
  }

  private void applyNewSelection( ValueChangeEvent valueChangeEvent )
  {
    // The new value must be a non-null Boolean, or unboxing throws NullPointerException.
    boolean newVal = (Boolean) valueChangeEvent.getNewValue();
    if(null != m_item)
    {
      m_item.setSelected(newVal);
    }

    if(m_group)
    {
      List<ASSearchTreeNode> children = getChildren();
      for(ASSearchTreeNode child : children )
      {
        child.applyNewSelection(valueChangeEvent);
      }
    }
  }

  /**
    * Set up the see more popup and display it
   */
  public void prepSeeMorePopup(ActionEvent actionEvent)
  {
    // The node is recorded and the selection snapshot taken before the popup is shown.
    setSeeMoreNode(this);
    initializePopup();
    RichPopup popup = getASHomeView().getASHomeRequest().getSeeMorePopupBinding();
    popup.show(new RichPopup.PopupHints());
    AdfFacesContext.getCurrentInstance().addPartialTarget(popup);
  }

  /**
    * Get the title to put on the search popup
   */
  public String getSearchPopupTitle()
  {
    ResourceBundle rb = ProxyUtil.getBundle("oracle.sysman.emInternalSDK.sdkas.targetsearch.ui.SdkasGeneralPublicUiMsg", EMExecutionContext.getExecutionContext().getLocale());
    Object[] name_args = { (getColumn()).getDisplayName() };
    MessageFormat formatter = new MessageFormat(rb.getString("SEARCH_POPUP_TITLE"), EMExecutionContext.getExecutionContext().getLocale());
    return formatter.format(name_args);
  }

  public void initializePopup()
  {
    m_filterText = null;
    m_shouldFilterChoices = false;
    // The list is created on first use and reused by later popups.
    if(null == m_originalChoices)
    {
      m_originalChoices = new ArrayList<>();
    }
    m_originalChoices.clear();

    // remember which items were initially selected
    List<ASColumnListItem> choices = m_column.getArray();
    // Snapshot of the items selected when the popup opens. Cancel restores exactly this set.
    for(ASColumnListItem item : choices)
    {
      if(item.getSelected())
      {
        m_originalChoices.add(item);
      }
    }
  }

  public void filterChoices(ClientEvent clientEvent)
  {
    doFilter();
  }

  private void doFilter()
  {
    // Null or blank filter text turns filtering off, so getFilteredItems returns the whole column
    // list.
    if((null == m_filterText) || (m_filterText.trim().length() == 0))
    {
      m_shouldFilterChoices = false;
      return;
    }

    m_shouldFilterChoices = true;

    // create the new list with just the remaining choices in it
    m_filteredItems = new ArrayList<>();
    List<ASColumnListItem> choices = m_column.getArray();
    for(ASColumnListItem item : choices)
    {
      String name = item.getName();
      // This is a case-insensitive substring match using the execution context locale: a filter of
      // "db" matches "MyDB_1". The filter text is not trimmed here, so surrounding spaces must
      // also match. A null item name throws NullPointerException.
      if(name.toUpperCase(EMExecutionContext.getExecutionContext().getLocale())
             .indexOf(m_filterText.toUpperCase(EMExecutionContext.getExecutionContext().getLocale()))
         != -1)
      {
        m_filteredItems.add(item);
      }
    }
  }

  public List<ASColumnListItem> getFilteredItems()
  {
    List<ASColumnListItem> answer = null;
    // Filters again on every call, so the result always follows the current filter text.
    doFilter();

    if(m_shouldFilterChoices)
    {
      answer = m_filteredItems;
    }
    else
    {
      answer = getColumn().getArray();
    }

    return answer;
  }

  /**
    * checkAllRows - check all the displayed rows
   */
  public void checkAllRows( ValueChangeEvent valueChangeEvent )
  {
    // Only rows shown by the current filter change. Hidden items keep their selection.
    boolean newValue = (Boolean) valueChangeEvent.getNewValue();
    for(ASColumnListItem item : getFilteredItems())
    {
      item.setSelected(newValue);
    }
  }

  /**
    * Returns whether or not to show the "all" checkbox as checked or not
   */
  public boolean getCheckAll()
  {
    // if any displayed item is not selected then don't check the "all" checkbox
    for(ASColumnListItem item : getFilteredItems())
    {
      if(!item.getSelected())
      {
        return false;
      }
    }

    // Also reached when no rows are displayed, so an empty list shows the "all" box checked.
    return true;
  }

  public void setCheckAll(boolean i_checked)
  {

  }


  public void closeSearchDialogOK(ActionEvent actionEvent)
  {
    // Choices are updated before the search event is created, so the search sees the popup's
    // selections.
    m_column.updateChoices();
    getASHomeView().createSearchEvent();
    clearSearchPopup();
  }

  public void closeSearchDialogCancel(ActionEvent actionEvent)
  {
    // Clears every choice and then reselects only the snapshot, which drops all changes made in
    // the popup. initializePopup must have run first, or m_originalChoices is null.
    m_column.clearChoices();
    for(ASColumnListItem item : m_originalChoices)
    {
      item.setSelected(true);
    }
    m_column.updateChoices();
    clearSearchPopup();
  }

  public void clearSearchPopup()
  {
    m_filterText = null;
    m_shouldFilterChoices = false;
    // Requires m_originalChoices to exist, which initializePopup ensures.
    m_originalChoices.clear();

    getASHomeView().getASHomeRequest().getSeeMorePopupBinding().hide();
  }

  /**
    * Returns the number of selected choices in the column.
   */
  public int getNumSelectedChoices()
  {
    int answer = 0;

    List<ASColumnListItem> items = m_column.getArray();
    for(ASColumnListItem item : items)
    {
      if(item.getSelected())
      {
        answer++;
      }
    }
    return answer;
  }

  public void setFilterText(String filterText)
  {
    m_filterText = filterText;
  }

  public String getFilterText()
  {
    return m_filterText;
  }

  public ASColumnAbstractList getColumn()
  {
    return m_column;
  }

  public ASColumnListItem getItem()
  {
    return m_item;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String i_label)
  {
    m_label = i_label;
  }


  public boolean isProperty()
  {
    return m_property;
  }

  public boolean isGroup()
  {
    return m_group;
  }

  public boolean isSeeMoreLink()
  {
    return m_seeMoreLink;
  }

  public List<ASSearchTreeNode> getChildren()
  {
    return m_children;
  }

  public void setChildren(List<ASSearchTreeNode> children)
  {
    m_children = children;
    if(null == m_children)
    {
     m_children = new ArrayList<>();
    }
  }

  public void addChild(ASSearchTreeNode child)
  {
    m_children.add(child);
  }

  /**
   * Comparator implementation for determining 
   * the order on ASSearchTreeNodes.  
   * Rules for ordering:
   * 1) See More link always last.
   * 2) Group nodes come after leaf nodes 
   * 3) Check marked nodes come before non-checked nodes
   * 4) sort alphabetically otherwise 
   */
  private static class NodeComparator implements Comparator 
  {
    /**
     * Throws IllegalArgumentException unless both arguments are ASSearchTreeNode instances.
     */
    public int compare(Object o1, Object o2)
    {
      int answer = 0;

      ASSearchTreeNode node1 = null;
      if(o1 instanceof ASSearchTreeNode)
      {
        node1 = (ASSearchTreeNode) o1;
      }
      ASSearchTreeNode node2 = null;
      if(o2 instanceof ASSearchTreeNode)
      {
        node2 = (ASSearchTreeNode) o2;
      }
      
      if((null == node1) || (null == node2))
      {
        throw new IllegalArgumentException("Can only compare ASSearchTreeNode instances");
      }
      else
      {
        boolean checked1 = node1.getSelected();
        boolean checked2 = node2.getSelected();

        if(node1.isSeeMoreLink())
        {
          // node1 always comes after node2 if it is a see more link
          answer = 1;
        }
        else if(node2.isSeeMoreLink())
        {
          // always comes after node1
          answer = -1;
        }
        // group nodes always come after leaf nodes
        else if((node1.isGroup()) && (!node2.isGroup()))
        {
          answer = 1;
        }
        else if((node2.isGroup()) && (!node1.isGroup()))
        {
          answer = -1;
        }
        else
        {
          if(checked1 == checked2)
          {
            // alphabetize if they are both checked or both unchecked
            Locale locale = AdfUtil.getClientLocale();
            // Labels are ordered by the client locale's collation rules, not by raw character
            // codes. Both labels must be non-null.
            Collator colator = Collator.getInstance(locale);
            answer = colator.compare(node1.getLabel(), node2.getLabel());
          }
          else if(checked1)
          {
            // item1 comes first if it has been checked
            answer = -1;
          }
          else
          {
            answer = 1;
          }
        }
      }

      return(answer);
    }
  }

  private String m_label;
  private boolean m_property;
  private ASColumnAbstractList m_column;
  private ASColumnListItem m_item;
  private boolean m_group;
  private boolean m_seeMoreLink;
  private String m_filterText;
  private List<ASColumnListItem> m_originalChoices;
  private boolean m_shouldFilterChoices;
  private List<ASColumnListItem> m_filteredItems;
  private List<ASSearchTreeNode> m_children;

  /**
   * A single shared instance, used as a raw Comparator.
   */
  public static final java.util.Comparator NODE_COMPARATOR = new NodeComparator();
}
