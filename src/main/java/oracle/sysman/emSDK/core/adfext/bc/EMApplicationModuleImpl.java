package oracle.sysman.emSDK.core.adfext.bc;

import oracle.jbo.server.ApplicationModuleImpl;

/**
 * The base of the console's application modules: an application module of the page framework
 * that the console's pages find their view objects and nested modules in.
 */
public class EMApplicationModuleImpl extends ApplicationModuleImpl
{
  public EMApplicationModuleImpl()
  {
    super();
  }
}
