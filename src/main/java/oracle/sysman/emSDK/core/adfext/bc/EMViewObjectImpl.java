package oracle.sysman.emSDK.core.adfext.bc;

import oracle.jbo.server.ViewObjectImpl;

/**
 * The base of the console's view objects.
 */
public class EMViewObjectImpl extends ViewObjectImpl
{
  public EMViewObjectImpl()
  {
    super();
  }
}
