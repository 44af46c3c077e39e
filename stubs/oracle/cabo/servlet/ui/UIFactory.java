// Stand-in for oracle.cabo.servlet.ui: creates the rendering context of a UIX page.
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;

public interface UIFactory
{
  RenderingContext createRenderingContext(BajaContext context, PrintWriter out, Page page,
                                          String contentType);
}
