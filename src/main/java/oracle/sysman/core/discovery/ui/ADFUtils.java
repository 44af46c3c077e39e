package oracle.sysman.core.discovery.ui;

import javax.faces.component.UIComponent;

import oracle.adf.model.BindingContext;
import oracle.binding.BindingContainer;
import oracle.binding.OperationBinding;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Lookups of the discovery pages in the current view and page definition.
 */
public class ADFUtils
{
  /** The component of that id in the current view; null when there is none. */
  public static UIComponent findComponentInRoot(String id)
  {
    return AdfUtil.findComponent(id);
  }

  /** The bindings of the current page. */
  public static BindingContainer getBindingContainer()
  {
    return BindingContext.getCurrent().getCurrentBindingsEntry();
  }

  /** The operation binding of that name in the current page's bindings. */
  public static OperationBinding findOperation(String operationName)
  {
    return (OperationBinding) getBindingContainer().getControlBinding(operationName);
  }
}
