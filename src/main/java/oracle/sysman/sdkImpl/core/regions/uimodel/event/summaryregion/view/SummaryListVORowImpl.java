/*
 * Typed access to two attributes of an incident summary row. Each accessor passes the attribute's
 * index to the base row's internal methods and casts the result to the ADF Number domain type.
 */
package oracle.sysman.sdkImpl.core.regions.uimodel.event.summaryregion.view;

import oracle.jbo.domain.Number;
import oracle.sysman.emSDK.core.adfext.bc.EMViewRowImpl;

/**
 * An incident of the target's summary list: its severity code and escalation level.
 */
public class SummaryListVORowImpl extends EMViewRowImpl
{
  /**
   * Indexes must follow the attribute order of the view object's definition.
   */
  public static final int SEVERITY = 0;
  public static final int ESCALATEDLEVEL = 1;

  public Number getSeverity()
  {
    return (Number) getAttributeInternal(SEVERITY);
  }

  public void setSeverity(Number value)
  {
    setAttributeInternal(SEVERITY, value);
  }

  public Number getEscalatedLevel()
  {
    return (Number) getAttributeInternal(ESCALATEDLEVEL);
  }

  public void setEscalatedLevel(Number value)
  {
    setAttributeInternal(ESCALATEDLEVEL, value);
  }
}
