/*
 * Runs the WebSocket test page against a real Tyrus echo server on a free loopback port. It drives
 * the page through its model bean: host, port, path and query parameters build the URL, and each
 * sendWSReq run sets the response text. The checks cover a plain reply, a reply matched by a
 * pattern, and a port that fails validation. The server must be running before the console sends
 * anything, and the finally block stops the console before the server.
 */
package oracle.sysman.emas.view.wsmgt.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.websocket.OnMessage;
import javax.websocket.server.ServerEndpoint;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmgt.websocket.WebSocketModel;
import oracle.sysman.emas.model.wsmgt.websocket.WebSocketQueryParameter;

import org.glassfish.tyrus.server.Server;
import org.junit.jupiter.api.Test;

/** The WebSocket test page, opened from the console, tests an echo endpoint on this machine and reports a bad port. */
class WebSocketTestPageTest
{
  /**
   * With the server's "/ws" context, this endpoint answers at /ws/echo.
   */
  @ServerEndpoint("/echo")
  public static class Echo
  {
    @OnMessage
    public String onMessage(String message)
    {
      // The prefix shows that the reply came from the server and is not the request itself.
      return "echo:" + message;
    }
  }

  @Test
  void sendsTheRequestAndShowsTheReply() throws Exception
  {
    int port;
    // Port 0 makes the system pick a free port. The socket closes at the end of the block so that
    // Tyrus can bind that port.
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    Server server = new Server("localhost", port, "/ws", Collections.<String, Object>emptyMap(), Echo.class);
    server.start();
    ConsoleStart console = new ConsoleStart();
    try
    {
      console.start();
      console.openPage("/as-wsmgt-websocketTest", null, null);
      WebSocketModel model = (WebSocketModel) AdfUtil.resolveVariable("viewScope.emas_model_wsmgt_websocket_WebSocketModel");
      model.setHost("localhost");
      model.setPort(String.valueOf(port));
      // There is no leading slash here, yet the expected URL has a single slash before "ws", so
      // the model adds the separator.
      model.setPath("ws/echo");
      WebSocketQueryParameter p = new WebSocketQueryParameter();
      p.setParamName("a b");
      p.setParamValue("1&2");
      model.setQueryParams(new ArrayList<WebSocketQueryParameter>(Collections.singletonList(p)));
      // Worked example: name "a b" becomes "a+b" and value "1&2" becomes "1%262". The ampersand is
      // encoded and cannot split the pair.
      assertEquals("ws://localhost:" + port + "/ws/echo?a+b=1%262", model.getURL());

      model.setRequest("hello");
      console.runAction("sendWSReq");
      // With no pattern set, the page reports the raw reply.
      assertEquals("Response echo:hello received", model.getResponse());

      // "echo:hello" starts with "echo:h" and ends with "o", so the page reports success instead
      // of the reply.
      model.setResPattern("^echo:h.*o$");
      console.runAction("sendWSReq");
      assertEquals("The test ran successfully", model.getResponse());

      // a port that is no number: the page says so in the request's messages and sends nothing
      AdfUtil.takeMessages();
      model.setPort(port + "x");
      console.runAction("sendWSReq");
      assertEquals(List.of("ERROR: The value of the field Port is not valid. Enter whole numbers only."), AdfUtil.takeMessages());
      // The field keeps the previous run's text after the validation failure.
      assertEquals("The test ran successfully", model.getResponse());
    }
    finally
    {
      console.stop();
      server.stop();
    }
  }
}
