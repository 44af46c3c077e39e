/*
 * Exercises AsyncResponseHandler two ways: as a servlet mounted in an embedded Jetty on a free
 * port, and through its own start, which opens a listener whose address getReplyToHostPort builds.
 * In both, bodies are posted with post and read back through the static getResponse, so what the
 * servlet stores is visible to the static accessors. Responses under one key accumulate in arrival
 * order, and an unknown key yields an empty string.
 */
package oracle.sysman.emas.model.wsmgt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

/**
 * The web-service test page's listener for asynchronous responses, in Jetty: each callback a
 * service posts under a response key is kept (XML indented, other text as sent) for the page.
 */
class AsyncResponseHandlerTest
{
  @Test
  void keepsTheResponsesPostedUnderTheirKey() throws Exception
  {
    // Port 0 lets Jetty pick a free port; getURI then reports the one chosen.
    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler();
    context.setContextPath("/em");
    context.addServlet(AsyncResponseHandler.class, "/testpage/async");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + jetty.getURI().getPort()
                    + "/em/testpage/async?responsekey=";
      assertEquals(200, post(base + "order42", "<reply><status>done</status></reply>"));
      assertEquals(200, post(base + "order42", "plain text"));
      String kept = AsyncResponseHandler.getResponse("order42");
      // XML is re-indented with four spaces per level, so the kept text differs from the compact
      // body posted.
      assertTrue(kept.contains("<reply>\n    <status>done</status>\n</reply>"), kept);
      // Both posts under the same key are kept, the later one after the earlier.
      assertTrue(kept.indexOf("plain text") > kept.indexOf("</reply>"), kept);
      assertEquals("", AsyncResponseHandler.getResponse("other"));
    }
    finally
    {
      jetty.stop();
    }
  }

  @Test
  void repliesReachTheEmbeddedListenerWhenTheConsoleUsesHttps() throws Exception
  {
    // With an HTTPS console port set, the test checks that the reply address still reaches the
    // handler's own listener.
    System.setProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort", "7802");
    try
    {
      // start opens the listener the reply address points at; stop in finally closes it.
      AsyncResponseHandler.start();
      String replyTo = AsyncResponseHandler.getReplyToHostPort("alice", "order7");
      assertEquals(200, post(replyTo, "<reply/>"));
      // The response key is the text after the first "=" of the reply address, that is, the
      // responsekey query value.
      assertTrue(AsyncResponseHandler.getResponse(replyTo.substring(replyTo.indexOf('=') + 1)).contains("<reply/>"));
    }
    finally
    {
      AsyncResponseHandler.stop();
      System.clearProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort");
    }
  }

  /**
   * Posts body as UTF-8 XML and returns only the HTTP status; the ten-second read timeout stops a
   * hung handler from stalling the test.
   */
  private static int post(String url, String body) throws Exception
  {
    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    conn.setRequestMethod("POST");
    conn.setDoOutput(true);
    conn.setReadTimeout(10000);
    conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
    try (OutputStream out = conn.getOutputStream())
    {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    int code = conn.getResponseCode();
    conn.disconnect();
    return code;
  }
}
