/*
 * Shows one target property by looking up the stored name in each target's property map.
 */
package oracle.sysman.emSDK.pagemodel.tgtsel;

import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;

/** A column showing the value of one target property. */
public class PropertyTargetSelectorColumn extends AbstractTargetSelectorColumn
{
  private final String m_propertyName;

  public PropertyTargetSelectorColumn(String header, String propertyName)
  {
    super(header);
    m_propertyName = propertyName;
  }

  public String getPropertyName()
  {
    return m_propertyName;
  }

  public Object getValue(TargetSelectorTarget target)
  {
    // A target without the property yields null instead of failing. Its property map must not be
    // null.
    TargetProperty p = target.getTargetProperties().get(m_propertyName);
    return p == null ? null : p.getValue();
  }
}
