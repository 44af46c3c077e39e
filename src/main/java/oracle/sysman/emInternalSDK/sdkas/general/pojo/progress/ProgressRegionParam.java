/*
 * Holds, as a plain serializable bean, the settings a page passes to the progress region: mutable
 * fields, each with a getter and a setter, and no checks on any value. Defaults make the cancel
 * button visible, refresh the base page and poll every 2000 milliseconds. Every other flag is
 * false, every size zero and every text null until set. Only the completion listener is transient,
 * so it does not survive Java serialization.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

import java.io.Serializable;

/**
 * What a page hands the progress region (in page flow scope, under FLOW_SCOPE_CONST_PRP) when it
 * starts a background task: the message store entry to watch, how to show the progress, and what
 * to do once the task completes.
 */
public class ProgressRegionParam implements Serializable
{
  /**
   * Fixed, so that a form serialized by this class still reads back after compatible changes to
   * the fields.
   */
  private static final long serialVersionUID = 1L;

  /** Page flow scope key of the parameter. */
  public static final String FLOW_SCOPE_CONST_PRP = "progressRegionParam";

  /** Poll interval in milliseconds while the task runs; -1 stops polling. */
  public static final int DEFAULT_POLL_INTERVAL = 2000;

  /**
   * Key into MessageStore. Its register method builds keys from the task name, an underscore and a
   * running count, so if deploy is the first task registered, its key is deploy_1.
   */
  private String m_messageStoreId;
  private String m_taskName;
  /**
   * Defaults to true, as does m_refreshBasePage; the other two flags below default to false.
   */
  private boolean m_cancelButtonVisible = true;
  private boolean m_displayAllProgressTexts;
  private boolean m_refreshBasePage = true;
  private boolean m_showViewLogMessages;
  /**
   * Starts at DEFAULT_POLL_INTERVAL, and setPollInterval stores any int unchanged.
   */
  private int m_pollInterval = DEFAULT_POLL_INTERVAL;
  /**
   * These five sizes stay zero until set; nothing here checks them against each other or for
   * negative values.
   */
  private int m_messageBoxHeight;
  private int m_messageBoxWidth;
  private int m_windowHeight;
  private int m_rows;
  private int m_columns;
  private String m_successAction;
  private String m_successMessage;
  private String m_failureMessage;
  private String m_navigateToOtherPageDest;
  /**
   * Transient: Java serialization skips it, so a copy read back from serialized form returns null
   * from getProgressCompleteListener until the listener is set again.
   */
  private transient ProgressCompleteListener m_progressCompleteListener;

  public String getMessageStoreId()
  {
    return m_messageStoreId;
  }

  public void setMessageStoreId(String messageStoreId)
  {
    m_messageStoreId = messageStoreId;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public void setTaskName(String taskName)
  {
    m_taskName = taskName;
  }

  public boolean isCancelButtonVisible()
  {
    return m_cancelButtonVisible;
  }

  public void setCancelButtonVisible(boolean visible)
  {
    m_cancelButtonVisible = visible;
  }

  public boolean isDisplayAllProgressTexts()
  {
    return m_displayAllProgressTexts;
  }

  public void setDisplayAllProgressTexts(boolean displayAll)
  {
    m_displayAllProgressTexts = displayAll;
  }

  public boolean isRefreshBasePage()
  {
    return m_refreshBasePage;
  }

  public void setRefreshBasePage(boolean refresh)
  {
    m_refreshBasePage = refresh;
  }

  public boolean isShowViewLogMessages()
  {
    return m_showViewLogMessages;
  }

  public void setShowViewLogMessages(boolean show)
  {
    m_showViewLogMessages = show;
  }

  public int getPollInterval()
  {
    return m_pollInterval;
  }

  public void setPollInterval(int pollInterval)
  {
    m_pollInterval = pollInterval;
  }

  public int getMessageBoxHeight()
  {
    return m_messageBoxHeight;
  }

  public void setMessageBoxHeight(int height)
  {
    m_messageBoxHeight = height;
  }

  public int getMessageBoxWidth()
  {
    return m_messageBoxWidth;
  }

  public void setMessageBoxWidth(int width)
  {
    m_messageBoxWidth = width;
  }

  public int getWindowHeight()
  {
    return m_windowHeight;
  }

  public void setWindowHeight(int height)
  {
    m_windowHeight = height;
  }

  public int getRows()
  {
    return m_rows;
  }

  public void setRows(int rows)
  {
    m_rows = rows;
  }

  public int getColumns()
  {
    return m_columns;
  }

  public void setColumns(int columns)
  {
    m_columns = columns;
  }

  public String getSuccessAction()
  {
    return m_successAction;
  }

  public void setSuccessAction(String action)
  {
    m_successAction = action;
  }

  public String getSuccessMessage()
  {
    return m_successMessage;
  }

  public void setSuccessMessage(String message)
  {
    m_successMessage = message;
  }

  public String getFailureMessage()
  {
    return m_failureMessage;
  }

  public void setFailureMessage(String message)
  {
    m_failureMessage = message;
  }

  public String getNavigateToOtherPageDest()
  {
    return m_navigateToOtherPageDest;
  }

  public void setNavigateToOtherPageDest(String dest)
  {
    m_navigateToOtherPageDest = dest;
  }

  public ProgressCompleteListener getProgressCompleteListener()
  {
    return m_progressCompleteListener;
  }

  public void setProgressCompleteListener(ProgressCompleteListener listener)
  {
    m_progressCompleteListener = listener;
  }
}
