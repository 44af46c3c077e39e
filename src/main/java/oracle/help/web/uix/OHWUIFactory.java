/*
 * Creates UIX rendering contexts in the same way as the default factory, then adds the shared
 * OHWDataProvider so every page can bind to the "ohw" data object.
 */
package oracle.help.web.uix;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.DefaultUIFactory;
import oracle.cabo.ui.RenderingContext;

/**
 * UIFactory that supports OHW specific resources
 */
public class OHWUIFactory extends DefaultUIFactory
{
  public RenderingContext createRenderingContext(
    BajaContext context,
    PrintWriter out, 
    Page        page,
    String      contentType)
  {
    RenderingContext rc = super.createRenderingContext(context, out, page, contentType);
    rc.addDataProvider(OHWDataProvider.getInstance());
    return rc;
  }
}
