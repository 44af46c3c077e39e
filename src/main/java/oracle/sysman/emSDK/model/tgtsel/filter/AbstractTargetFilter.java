package oracle.sysman.emSDK.model.tgtsel.filter;

import java.io.Serializable;

/** A condition the target selector applies to the targets it offers. */
public abstract class AbstractTargetFilter implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String m_displayName;

  /** Label of the filter where the selector lets the user pick it. */
  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }
}
