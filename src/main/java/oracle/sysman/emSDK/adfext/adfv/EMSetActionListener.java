/*
 * Copies a value between two EL expressions when a command fires. Both expressions are created
 * again on each action from the current request's expression factory: the "from" one is read and
 * the "to" one is written with its value.
 */
package oracle.sysman.emSDK.adfext.adfv;

import java.io.Serializable;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * On a command's action, evaluates the "from" expression and stores the value through the "to"
 * expression (both #{...} expressions).
 */
public class EMSetActionListener implements ActionListener, Serializable
{
  private static final long serialVersionUID = 1L;

  private final String m_from;
  private final String m_to;

  public EMSetActionListener(String from, String to)
  {
    m_from = from;
    m_to = to;
  }

  @Override
  public void processAction(ActionEvent event)
  {
    // The context is fetched on each call rather than kept in a field, because it belongs to one
    // request and this listener is serializable.
    FacesContext context = FacesContext.getCurrentInstance();
    ExpressionFactory factory = context.getApplication().getExpressionFactory();
    ELContext elContext = context.getELContext();
    // Object.class as the expected type leaves the value unconverted.
    Object value = factory.createValueExpression(elContext, m_from, Object.class).getValue(elContext);
    factory.createValueExpression(elContext, m_to, Object.class).setValue(elContext, value);
  }

}
