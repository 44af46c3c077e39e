package oracle.sysman.emSDK.adfext.adfv;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

/**
 * A command's action that returns a fixed navigation outcome.
 */
public class EMActionOutcome extends MethodBinding implements Serializable
{
  private static final long serialVersionUID = 1L;

  /** Navigates to the logical activity named in the inter-page message parameters. */
  public static final EMActionOutcome NAVIGATE_TO_LOGICAL_ACTIVITY = new EMActionOutcome("navigateToLogicalActivity");

  private final String m_outcome;

  public EMActionOutcome(String outcome)
  {
    m_outcome = outcome;
  }

  @Override
  public Object invoke(FacesContext context, Object[] params)
  {
    return m_outcome;
  }

  @Override
  public Class getType(FacesContext context)
  {
    return String.class;
  }

  @Override
  public String getExpressionString()
  {
    return m_outcome;
  }
}
