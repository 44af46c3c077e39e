// Stand-in for oracle.cabo.servlet.ui: makes a plain rendering context per page.
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;

public class DefaultUIFactory implements UIFactory
{
  public RenderingContext createRenderingContext(BajaContext context, PrintWriter out, Page page,
                                                 String contentType)
  {
    return new BajaRenderingContext(context, out);
  }
}
