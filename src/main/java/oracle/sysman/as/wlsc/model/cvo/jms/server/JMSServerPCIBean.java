/*
 * Holds three pause flags for a JMS server (production, consumption and insertion), each set and
 * read back independently with no checks or side effects.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;

public class JMSServerPCIBean extends ScopedConsoleValueObject
{
  /**
   * These are primitive booleans, so a flag that was never set reads as false, and callers cannot
   * tell it apart from one explicitly set to false.
   */
  private boolean _productionPaused;
  private boolean _consumptionPaused;
  private boolean _insertionPaused;

  public void setProductionPaused(boolean productionPaused)
  {
    this._productionPaused = productionPaused;
  }

  public boolean isProductionPaused()
  {
    return _productionPaused;
  }
  
  public void setConsumptionPaused(boolean consumptionPaused)
  {
    this._consumptionPaused = consumptionPaused;
  }

  /**
   * @return the _consumptionPaused
   */
  public boolean isConsumptionPaused()
  {
    return _consumptionPaused;
  }

  /**
   * @param insertionPaused the _insertionPaused to set
   */
  public void setInsertionPaused(boolean insertionPaused)
  {
    this._insertionPaused = insertionPaused;
  }

  /**
   * @return the _insertionPaused
   */
  public boolean isInsertionPaused()
  {
    return _insertionPaused;
  }
}
