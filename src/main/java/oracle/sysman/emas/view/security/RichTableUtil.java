package oracle.sysman.emas.view.security;

import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.validator.ValidatorException;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.rsc.security.SecurityMsg;

import org.apache.myfaces.trinidad.component.UIXCollection;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Helpers of the security pages for their tables, dialogs and error messages.
 */
public class RichTableUtil
{
  /** Simple search expressions: letters, digits and a few punctuation and wildcard characters. */
  private static final Pattern SEARCH_VALUE = Pattern.compile("[\\p{L}\\p{N}-_. #=*+?,:$)(}{/]*");

  private RichTableUtil()
  {
  }

  /**
   * Shows the error of an operation: the concise and detail messages of an EMSystemException,
   * the message of any other exception.
   */
  public static void showMessageDialog(Exception e)
  {
    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, summary(e), detail(e));
  }

  /**
   * Shows the error of an operation inside a dialog's form (by its client id), or as a page
   * message when global.
   */
  public static void showMessageDialog(String clientId, Exception e, boolean global)
  {
    AdfUtil.showMessageDialog(clientId, AdfUtil.MESSAGE_TYPE.ERROR, summary(e), detail(e), global, clientId);
  }

  private static String summary(Exception e)
  {
    return e.getMessage() != null ? e.getMessage() : e.toString();
  }

  private static String detail(Exception e)
  {
    if (e instanceof EMSystemException && ((EMSystemException)e).getDetailMessage() != null)
      return ((EMSystemException)e).getDetailMessage().getLocalizedMessage();
    return null;
  }

  /** Clears the submitted values that the input fields of a dialog still hold. */
  public static void resetStaleValues(UIComponent component)
  {
    if (component == null)
      return;
    if (component instanceof EditableValueHolder)
      ((EditableValueHolder)component).resetValue();
    Iterator<UIComponent> kids = component.getFacetsAndChildren();
    while (kids.hasNext())
      resetStaleValues(kids.next());
  }

  /** Hides the popup of that client id, if it is shown. */
  public static void hidePopup(String popupId)
  {
    AdfUtil.addScript("var popup = AdfPage.PAGE.findComponent('" + popupId + "');"
                      + "if (popup.isPopupVisible()) { popup.hide(); }");
  }

  /**
   * Rejects a search keyword with other characters than simple search expressions allow.
   */
  public static void validateSearchValue(String searchKey, ResourceBundle rscBundle, Logger log)
  {
    boolean matched = false;
    try
    {
      matched = SEARCH_VALUE.matcher(searchKey.trim()).matches();
    }
    catch (Exception e)
    {
      log.severe("EM-01079", e);
    }
    if (!matched)
    {
      ResourceBundle rb = rscBundle != null ? rscBundle
          : ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
      FacesMessage message = new FacesMessage();
      message.setDetail(null);
      message.setSummary(rb.getString("MSG_INVALID_SEARCH_FORMAT_SHORT"));
      throw new ValidatorException(message);
    }
  }

  /** The row data of the principal selected in a table. */
  public static <T> T getSelectedPrincipalObject(SelectionEvent event)
  {
    return getSelectedRowData(event);
  }

  /** The row data of the property selected in a table. */
  public static <T> T getSelectedPropertyObject(SelectionEvent event)
  {
    return getSelectedRowData(event);
  }

  /** The row data of the label/value pair selected in a table. */
  public static <T> T getSelectedLVPObject(SelectionEvent event)
  {
    return getSelectedRowData(event);
  }

  /** The row data of the application role selected in a table. */
  public static <T> T getSelectedAppRoleObject(SelectionEvent event)
  {
    return getSelectedRowData(event);
  }

  /** The row data of the permission selected in a table. */
  public static <T> T getSelectedPermissionObject(SelectionEvent event)
  {
    return getSelectedRowData(event);
  }

  /**
   * The data of the row the event selected (the first one of a multiple selection); null when
   * the event selected nothing.
   */
  @SuppressWarnings("unchecked")
  private static <T> T getSelectedRowData(SelectionEvent event)
  {
    if (event == null || !(event.getComponent() instanceof UIXCollection))
      return null;
    UIXCollection table = (UIXCollection)event.getComponent();
    RowKeySet added = event.getAddedSet();
    if (added == null || added.isEmpty())
      return null;
    Object oldKey = table.getRowKey();
    try
    {
      table.setRowKey(added.iterator().next());
      return (T)table.getRowData();
    }
    finally
    {
      table.setRowKey(oldKey);
    }
  }
}
