/*
 * Registers the ElFunctions class as a source of expression functions under the UIX controller
 * namespace when a parser manager is set up. Look-and-feel registration adds nothing.
 */
package oracle.cabo.adf.rt;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * Extension class that registers the ADF EL functions with UIX.
 *
 */
public class AdfUiExtension implements UIExtension
{
  public AdfUiExtension()
  {
  }

  public void registerSelf(ParserManager manager)
  {
    // The class is loaded by name once and cached in a static field. A missing class surfaces as
    // NoClassDefFoundError from _loadClass.
    Class cls = _elFunctionsClass;
    if (cls == null)
    {
       cls = _elFunctionsClass = _loadClass("oracle.cabo.adf.rt.ElFunctions");
    }
    XMLUtils.registerFunctions(manager, "http://xmlns.oracle.com/uix/controller", cls);
  }

  public void registerSelf(LookAndFeel laf)
  {
  }

  static Class _loadClass (
      String name)
  {
    try
    {
      return Class.forName (name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static Class _elFunctionsClass;
}
