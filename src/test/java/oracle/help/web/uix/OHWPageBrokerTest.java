/*
 * Starts an embedded Jetty server on a free port with the OHW controller servlet mounted at
 * /help/ohw, serving pages from a temporary web-app folder, and checks two responses over real
 * HTTP. One request renders an auxiliary page that calls an ohw function and reads ohw data. The
 * other reaches a page that is not well-formed and expects status 500. The body helper reads
 * whichever stream carries the response, so an error body can be read as well as a normal one.
 */
package oracle.help.web.uix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.help.web.OHWController;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The help pages' UIX plug-in: the broker reads pages from the folder the servlet names, the OHW
 * functions and the "ohw" data reach them, and a page that does not parse answers an HTTP error.
 */
class OHWPageBrokerTest
{
  /**
   * The folder layout must match the baseURI init parameter, because the servlet looks up both
   * page paths beneath /skin inside the context's resource base.
   */
  @Test
  void rendersPagesOfTheConfiguredFolderWithTheHelpFunctionsAndData(@TempDir Path webapp) throws Exception
  {
    // Lies under skin because the baseURI init parameter below points the servlet at /skin inside
    // the resource base.
    Path pages = Files.createDirectories(webapp.resolve("skin/aux_pages"));
    Files.writeString(pages.resolve("alink.uix"),
        "<page xmlns:ohw='http://xmlns.oracle.com/help/web/ui'>"
        + "<p>${ohw:length(ohw.req.topics)} in ${ohw.brandings.text}</p></page>");
    Files.createDirectories(webapp.resolve("skin/navigator/contents"));
    // The p element is never closed, so this page cannot parse, which the second request relies
    // on.
    Files.writeString(webapp.resolve("skin/navigator/contents/contents.uix"), "<page><p></page>");

    // Port 0 lets the system pick a free port; the real one is read back through getURI when the
    // base URL is built.
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/help");
    context.setResourceBase(webapp.toString());
    ServletHolder holder = new ServletHolder(new OHWController());
    holder.setInitParameter("ohwConfigFileURL",
        getClass().getResource("/oracle/help/web/sample/ohwconfig.xml").toExternalForm());
    holder.setInitParameter("oracle.help.web.uix.baseURI", "/skin");
    context.addServlet(holder, "/ohw/*");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      String base = "http://127.0.0.1:" + jetty.getURI().getPort() + "/help/ohw";
      HttpURLConnection alink = (HttpURLConnection) new URL(base + "?aLinkTopic=intro").openConnection();
      // One aLinkTopic parameter makes ohw:length of the requested topics 1, and the expected
      // title is the page path below /skin without its .uix suffix.
      assertEquals("<html><head><title>/aux_pages/alink</title></head><body><p>1 in Sample Help</p></body></html>",
                   body(alink));

      HttpURLConnection toc =
        (HttpURLConnection) new URL(base + "/state?navSetId=guide&navId=0").openConnection();
      assertEquals(500, toc.getResponseCode());
    }
    finally
    {
      // Stopping in finally releases the port even when an assertion fails.
      jetty.stop();
    }
  }

  private static String body(HttpURLConnection c) throws Exception
  {
    // HttpURLConnection throws from getInputStream for status 400 and above, so the error stream
    // is read instead.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    return out.toString("UTF-8");
  }
}
