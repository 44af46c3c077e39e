/*
 * Lets UIX pages bind to the OHW object of the current request. A single shared instance answers
 * only the name "ohw" in the empty namespace. It looks up the servlet-level BajaContext behind the
 * rendering context, reads the "ohw" property stored under the OHW UI namespace, and wraps it in a
 * bean adapter. OHWUIFactory adds this instance to every rendering context it creates; init and
 * cleanup keep no state.
 */
package oracle.help.web.uix;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

/**
 * DataProvider that allows access to OHW objects from UIX
 */
public final class OHWDataProvider implements DataProvider
{
  /**
   * Always the same instance; it holds no per-request data, so every rendering context can share
   * it.
   */
  public static DataProvider getInstance()
  {
    return _sINSTANCE;
  }

  /**
   * Any other namespace or name returns null, so other providers registered on the context can
   * answer it.
   */
  public DataObject getDataObject(
    RenderingContext rc,
    String           namespace,
    String           name)
  {
    // TODO: is this really the namespace to use?
    if ("".equals(namespace) && "ohw".equals(name))
    {
      // The BajaContext holds the per-request properties that the rendering context alone does not
      // carry.
      BajaContext baja = BajaRenderingContext.getBajaContext(rc);

      try
      {
        // This namespace string is the same value as OHWUIExtension.OHW_NS.
        Object bean = baja.getProperty("http://xmlns.oracle.com/help/web/ui",
                                       "ohw");
        return BeanAdapterUtils.getAdapter(bean);
      }
      catch (Exception e)
      {
        // Any failure while reading or adapting the bean is rethrown unchecked, so rendering stops
        // instead of binding to nothing.
        throw new UnhandledException(e);
      }
    }

    return null;
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // DataProvider implementation
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  public void init(RenderingContext rc)
  {
  }

  /**
   * There is nothing per request to release.
   */
  public void cleanup(RenderingContext rc)
  {
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private OHWDataProvider()
  {
  }

  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------
  // Variables
  // ---------------------------------------------------------------------
  // ---------------------------------------------------------------------

  private static final DataProvider _sINSTANCE = new OHWDataProvider();
}
