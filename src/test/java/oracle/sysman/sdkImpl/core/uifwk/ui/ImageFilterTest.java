/*
 * Puts the image filter in front of a servlet that echoes its request path, inside an embedded
 * Jetty server. Each response body therefore shows which path reached the servlet after the
 * filter. Two old icon paths must arrive rewritten to their paths in the new icon set, and an
 * unmapped image path must arrive unchanged.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

/** The console's legacy-icon filter in Jetty: old icon paths are served from the new icon set. */
class ImageFilterTest
{
  /** The console's static files: answers with the path it was asked for. */
  public static class Files extends HttpServlet
  {
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
    {
      resp.getWriter().print(req.getServletPath() + (req.getPathInfo() == null ? "" : req.getPathInfo()));
    }
  }

  @Test
  void forwardsOldIconsAndPassesOtherPaths() throws Exception
  {
    String loopback = InetAddress.getLoopbackAddress().getHostAddress();
    // Port 0 lets the server choose a free port, which getURI reads back below.
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler();
    context.setContextPath("/em");
    // The filter runs for REQUEST dispatches only, so a forward made by the filter does not pass
    // through it a second time.
    context.addFilter(ImageFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
    context.addServlet(Files.class, "/*");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      String base = "http://" + loopback + ":" + jetty.getURI().getPort() + "/em";
      assertEquals("/sdk/core/uifwk/images/alta/func_plus_16_ena.png", get(base + "/images/add_ena.png"));
      assertEquals("/sdk/core/uifwk/images/alta/stat_x_16.png", get(base + "/IMG/error.png"));
      assertEquals("/images/logo.png", get(base + "/images/logo.png"));
    }
    finally
    {
      // Stopped in finally, so a failed assertion does not leave the server running.
      jetty.stop();
    }
  }

  private static String get(String url) throws IOException
  {
    try (InputStream in = new URL(url).openStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }
}
