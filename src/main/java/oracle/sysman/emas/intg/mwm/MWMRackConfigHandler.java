package oracle.sysman.emas.intg.mwm;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * Config handler for exa_rack targets. A rack comes only with the discovery of its system, so
 * adding one opens the system's discovery; removing one opens the delete page, which removes the
 * rack with its hardware.
 */
public class MWMRackConfigHandler extends MWMConfigHandler
{
  public MWMRackConfigHandler(boolean useHomePage)
  {
    super(useHomePage);
  }

  @Override
  @SuppressWarnings("unchecked")
  public String getAddURL(ServletContext context, ServletRequest request, Map properties)
  {
    properties.put("type", "exalogic_system");
    return super.getAddURL(context, request, properties);
  }
}
