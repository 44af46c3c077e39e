/*
 * Holds the dialog settings as mutable properties, with the search settings in their own
 * TargetSelectorSearchBean, a fresh one for each bean. Each column is an
 * AbstractTargetSelectorColumn that turns a TargetSelectorTarget into a cell value. That value is
 * either a standard attribute (TargetSelectorColumn) or a named property
 * (PropertyTargetSelectorColumn). Setters store the objects they are given, not copies.
 */
package oracle.sysman.emSDK.pagemodel.tgtsel;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;

/**
 * The target selector dialog's settings (header, columns, single or multiple selection, search)
 * and, after the user closed it, the targets selected.
 */
public class TargetSelectorUIBean
{
  /** The standard columns of the selector table. */
  public enum TABLE_COLUMN
  {
    /**
     * These headings are fixed English text; a TargetSelectorColumn takes its header from its
     * constructor, not from here.
     */
    TARGET_NAME("Target Name"), TARGET_TYPE("Target Type"), DISPLAY_NAME("Display Name"),
    HOST_NAME("Host Name"), CURRENT_STATUS("Current Status");

    private final String m_displayName;

    TABLE_COLUMN(String displayName)
    {
      m_displayName = displayName;
    }

    /** The column's heading. */
    public String getDisplayName()
    {
      return m_displayName;
    }
  }

  private String m_pageHeader;
  /**
   * Starts false.
   */
  private boolean m_singleSelect;
  /**
   * Starts at 0.
   */
  private int m_simpleSearchFilters;
  /**
   * Starts empty, so the table has no columns until some are added or set.
   */
  private List<AbstractTargetSelectorColumn> m_columns = new ArrayList<AbstractTargetSelectorColumn>();
  private TargetSelectorSearchBean m_searchBean = new TargetSelectorSearchBean();
  /**
   * Starts empty; setSelectedTargets replaces the whole list rather than adding to it.
   */
  private List<TargetSelectorTarget> m_selectedTargets = new ArrayList<TargetSelectorTarget>();

  public String getPageHeader()
  {
    return m_pageHeader;
  }

  public void setPageHeader(String pageHeader)
  {
    m_pageHeader = pageHeader;
  }

  public boolean isSingleSelect()
  {
    return m_singleSelect;
  }

  public void setSingleSelect(boolean singleSelect)
  {
    m_singleSelect = singleSelect;
  }

  public int getSimpleSearchFilters()
  {
    return m_simpleSearchFilters;
  }

  public void setSimpleSearchFilters(int simpleSearchFilters)
  {
    m_simpleSearchFilters = simpleSearchFilters;
  }

  public List<AbstractTargetSelectorColumn> getColumns()
  {
    return m_columns;
  }

  public void setColumns(List<AbstractTargetSelectorColumn> columns)
  {
    m_columns = columns;
  }

  public TargetSelectorSearchBean getSearchBean()
  {
    return m_searchBean;
  }

  public void setSearchBean(TargetSelectorSearchBean searchBean)
  {
    m_searchBean = searchBean;
  }

  public List<TargetSelectorTarget> getSelectedTargets()
  {
    return m_selectedTargets;
  }

  public void setSelectedTargets(List<TargetSelectorTarget> selectedTargets)
  {
    m_selectedTargets = selectedTargets;
  }
}
