// Stand-in for oracle.adf.view.rich.component.fragment: a region component; processRegion runs the given work as the host would inside the region's scopes.
package oracle.adf.view.rich.component.fragment;

import java.util.concurrent.Callable;

import javax.faces.context.FacesContext;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class UIXRegion extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.Region";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  /** Runs the work and returns its result; the host framework would switch to the region's scopes first. */
  public <T> T processRegion(FacesContext context, Callable<T> work) throws Exception
  {
    return work.call();
  }
}
