package oracle.sysman.sdkImpl.core.filebrowser.ui;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A backing bean for the file and directory browser.
 */
public class FilebrowserBackingBean {

  // members
  
  /**
   Host list. List of the hosts
   involved in the current operation.
   */
  private ArrayList m_hostList = null;

  /**
   Selection type. Determines whether
   to allow multiple selection or not.
   */
  private String m_selectionType = "single";

  /**
   Display type. Determines which
   column headings to display.
   */
  private String m_displayType = "RFS_ALL";

  /**
   Show tree or not. Determines if we show the
   tree or not.
   */
  private boolean m_showTree = true;
  
  // this is where we store the return components from
  // the file selection operation
  private HashMap m_returnValue = new HashMap();

  // constants
  private static final String FILE_SELECTION_RETURN_KEY = "file_selections";
  
  public void setHostList(ArrayList hostList) { m_hostList = hostList; }
  public ArrayList getHostList() { return m_hostList; }

  /**
   * Only the exact, case-sensitive value "multiple" adds the multiple-selection hint; a null value
   * makes submit throw.
   */
  public void setSelectionType(String selectionType) { this.m_selectionType = selectionType; }
  public String getSelectionType() { return m_selectionType; }

  public void setDisplayType(String displayType) { this.m_displayType = displayType; }
  public String getDisplayType() { return m_displayType; }

  public void setShowTree(boolean showTree) { this.m_showTree = showTree; }
  public boolean isShowTree() { return m_showTree; }

  /**
   * The view reads both the selection and the tree state from this map, so a null map makes its
   * handlers throw NullPointerException.
   */
  public void setReturnValue(HashMap returnValue) { m_returnValue = returnValue; }
  public HashMap getReturnValue() { return m_returnValue; }

  /**
   * This key is also the prefix of the tree-state entries the view clears, e.g. "file_selections"
   * + "expandKey" gives "file_selectionsexpandKey".
   */
  public String getFileSelectionReturnKey() { return FILE_SELECTION_RETURN_KEY; }

}
