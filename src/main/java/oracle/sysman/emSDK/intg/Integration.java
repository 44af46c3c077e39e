package oracle.sysman.emSDK.intg;

import javax.servlet.ServletContext;

/**
 * A part's hook into the console start: the console creates each registered Integration class
 * once and calls init with its servlet context, where the part registers its pages, URL
 * generators, home-page outcomes and view bean names.
 */
public abstract class Integration
{
  public Integration()
  {
  }

  public abstract void init(ServletContext context);

  /** Whether the part's pages show for a target; all show unless a part says otherwise. */
  public boolean isVisible(String targetName, String targetType)
  {
    return true;
  }
}
