package oracle.rules.rl.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * A fact class declaration: the Java class's name, and the properties it hides from rules
 * ("hide property *" hides them all) or the ones it alone supports.
 */
public class FactClassType extends QName
{
  private static final long serialVersionUID = 1L;

  private boolean hideAll;
  private List<String> hiddenProperties;
  private List<String> supportedProperties;

  public boolean isHideAll()
  {
    return hideAll;
  }

  public void setHideAll(boolean hideAll)
  {
    this.hideAll = hideAll;
  }

  public List<String> getHiddenProperties()
  {
    if (hiddenProperties == null)
      hiddenProperties = new ArrayList<String>();
    return hiddenProperties;
  }

  public List<String> getSupportedProperties()
  {
    if (supportedProperties == null)
      supportedProperties = new ArrayList<String>();
    return supportedProperties;
  }
}
