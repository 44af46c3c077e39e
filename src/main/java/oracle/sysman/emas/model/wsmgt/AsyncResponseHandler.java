/*
 * Collects asynchronous replies that are posted back to a reply-to URL, and stores them as text
 * under a response key for later lookup. Replies arrive in two ways. The servlet's GET and POST
 * read the body, indent it when it parses as XML, and append it to the shared response map. The
 * embedded JDK HttpServer set up by start() routes its context to a handler that appends to the
 * same map through addResponse. getReplyToHostPort registers a key for a user and builds the URL
 * that carries the encoded key as the responsekey parameter. All state is static, so servlet
 * instances and the embedded server share it.
 */
package oracle.sysman.emas.model.wsmgt;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.jdk.Base64;

/**
 * This is used to collect asynchronous responses.
 */
public class AsyncResponseHandler extends HttpServlet
{
  /**
   * Null until initializeHttpServerInstance creates it; stop() sets it back to null.
   */
  private static HttpServer server;
  private static HttpHandler httpHandler = new HttpHandlerImpl();
  /**
   * Local host plus a free port, chosen only once; stop() leaves it set, so a restart binds the
   * same address.
   */
  private static InetSocketAddress address;
  private static String protocol;
  private static String hostname;
  private static String port;
  private static String securedPort;
  private static String replyTo;
  private static String contextPath;
  /**
   * Maps the responsekey value exactly as it was received to all text gathered for it; replies are
   * appended, never replaced.
   */
  private static Map<String,String> responseMap = new HashMap<String,String>();
  /**
   * Maps a username to its own Map of plain response key to encoded key; the value type is Object,
   * so readers cast it.
   */
  private static Map<String,Object> userKeyMap = new HashMap<String,Object>();
  private static boolean started;

  public AsyncResponseHandler() 
  {
    super();
  }

  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    handleHttpRequest(req, resp);
  }

  public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    handleHttpRequest(req, resp);
  }

  /**
   * Reads the whole body line by line and ends every line with "\n". An identity transform then
   * re-emits the body indented and without an XML declaration; input that does not parse falls to
   * the catch and is kept as is.
   */
  private void handleHttpRequest(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    String response = "";
    String responseKey = req.getParameter("responsekey");
    InputStream is = req.getInputStream();
    BufferedReader br = new BufferedReader(new InputStreamReader(is));
    StringBuffer sb = new StringBuffer();
    String line;
    while((line=br.readLine())!=null) 
    {
      sb.append(line).append("\n");
    }
    String tempString = sb.toString();

    try
    {
      Source xmlInput = new StreamSource(new StringReader(tempString));
      StringWriter stringWriter = new StringWriter();
      StreamResult xmlOutput = new StreamResult(stringWriter);
      TransformerFactory transformerFactory = TransformerFactory.newInstance();
      // These settings stop the parser from fetching external DTDs or stylesheets that the posted
      // body refers to.
      transformerFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
      transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
      transformerFactory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
      // JAXP setAttribute throws IllegalArgumentException for an attribute the factory does not
      // recognise, and the catch below then keeps the raw body.
      transformerFactory.setAttribute("indent-number", 4);
      Transformer transformer = transformerFactory.newTransformer();
      transformer.setOutputProperty("indent", "yes");
      transformer.setOutputProperty("omit-xml-declaration", "yes");
      transformer.transform(xmlInput, xmlOutput);
      String xmlString = xmlOutput.getWriter().toString();
      if (xmlString != null && xmlString.trim().length()>0) 
      {
        response = response + xmlString + "\n\n";
      }
    }
    catch (Exception ex) 
    {
      // Not well-formed XML: keep the raw body
      if (tempString != null && tempString.trim().length()>0) 
      {
        // Raw text gets blank lines before and after it, while indented XML only gets the two
        // trailing newlines.
        response = response + "\n\n"+ tempString +"\n\n";
      }
    }

    // With no key or a blank key the reply is dropped, but the sender still gets the
    // acknowledgement page.
    if (responseKey != null && responseKey.trim().length()>0)   
    {
      addResponse(responseKey.trim(), response);
    }

    resp.setContentType("text/html");
    PrintWriter out = resp.getWriter();
    out.println("<HTML>");
    out.println("<HEAD><TITLE>Asyncronous response handler got the response.</TITLE></HEAD>");
    out.println("<BODY>");
    out.println("</BODY></HTML>");
  }  

  /**
   * Checks the plain, trimmed key that getReplyToHostPort registered for this user, not the
   * encoded one.
   */
  public static boolean isResponsekeyExists(String username, String responseKey)
  {
    if (username == null || responseKey == null) 
    {
      return false;
    }
    Map<String,String> keyMap = (Map)userKeyMap.get(username);
    if (keyMap == null || keyMap.isEmpty()) 
    {
      return false;
    }
    return keyMap.containsKey(responseKey.trim());
  }

  public static Map<String,String> getKeyMap(String username)
  {
    if (username==null) 
    {
      return null;
    }
    return (Map)userKeyMap.get(username);
  }

  public synchronized static String getReplyToHostPort(String username, String responseKey) throws Exception
  {
    ConfigManager cm = ConfigManager.getInstance();
    securedPort = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort");
    // responsekey is userame:responseKey string base64 encoded
    Base64 base64 = new Base64();
    String encodedKey = base64.encode(username+":"+responseKey.trim());
    Map<String,String> keyMap = (Map)userKeyMap.get(username);
    if (keyMap == null) 
    {
      keyMap = new HashMap<String,String>();
      userKeyMap.put(username, keyMap);
    }
    // Registering the same key again overwrites its encoded value.
    keyMap.put(responseKey.trim(),encodedKey);

    // An HTTPS port other than -1 selects the embedded server's address. Integer.valueOf throws
    // NumberFormatException when the configured value is not numeric.
    if (securedPort != null && !Integer.valueOf(securedPort).equals(-1)) 
    {
      // When address is still null, the URL fields keep the values of an earlier call, which are
      // null on the first call.
      if (address != null)
      {
        protocol= "http://";
        hostname = address.getAddress().getCanonicalHostName();
        port = ""+address.getPort();
        contextPath = "/em/testpage/async";
      }
    } 
    else
    {
      protocol = "http://";
      hostname = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");
      port = cm.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerPort");
      contextPath = "/em/testpage/async";
    }

    replyTo = protocol+hostname+":"+port+contextPath+"?responsekey="+encodedKey;
    return replyTo;
  }

  public synchronized static void addResponse(String responseKey, String response)
  {
    // getResponse returns "" for an unknown key, so the first reply is stored as is. It is read
    // with the untrimmed key but stored under the trimmed one.
    responseMap.put(responseKey.trim(), getResponse(responseKey)+response);
  }
  
  public synchronized static String getResponse(String responseKey)
  {
    String response = null;
    // A null or blank key, or an empty map, yields "" rather than null.
    if (responseKey == null || responseKey.trim().length() == 0 || responseMap == null || responseMap.isEmpty()) 
    {
      return "";
    }
    response = responseMap.get(responseKey);
    if (response == null) 
    {
      response = "";
    }
    return response;
  }

  public synchronized static void initializeHttpServerInstance() throws Exception
  {
    try 
    {
      // The address is chosen only the first time; later calls create the server again on that
      // same address.
      if(server == null && address==null) 
      {
        address = new InetSocketAddress(InetAddress.getLocalHost(), findAvailablePort());
        port = ""+address.getPort();
      }
      // A backlog of 0 lets the system choose its default.
      server = HttpServer.create(address, 0);
    } 
    catch(BindException be) 
    {
      if (be != null) 
      {
        String errMessage = be.getMessage();
        // This is swallowed only when a server already exists; every other bind failure is
        // rethrown wrapped.
        if (server != null && errMessage != null && errMessage.contains("Address already in use")) 
        {
          // Already created
          return;
        }
      }
      throw new Exception(be);
    }
    catch (Exception e) 
    {
      throw new Exception(e);
    }
  }

  /**
   * 
   * @return the available port on system.
   */
  private static int findAvailablePort() throws IOException 
  {
    // Port 0 asks the OS for a free port. The socket is closed before HttpServer binds that port
    // number.
    ServerSocket serverSocket = new ServerSocket(0);
    int availablePort = serverSocket.getLocalPort();
    serverSocket.close();
    return availablePort;
  }

  public synchronized static void start() throws Exception
  {
    try 
    {
      // A second call does nothing while started is true.
      if (started)
      {
        return;
      }
      if (server == null) 
      {
        initializeHttpServerInstance();
      }
      if (contextPath == null) 
      {
        contextPath = "/em/testpage/async";
      }
      server.createContext(contextPath, httpHandler);
      // A null executor makes the JDK server use its default executor.
      server.setExecutor(null);
      server.start();
      started = true;
    } 
    catch (IllegalStateException ise) 
    {
      // Both paths return normally, so no IllegalStateException reaches the caller, and started
      // stays false.
      if (ise != null) 
      {
        String errMessage = ise.getMessage();
        if (errMessage != null && errMessage.contains("server already started")) 
        {
          // Already started
          return;
        }
      }
    }
  }

  public synchronized static void stop()
  {
    if (server!=null) 
    {
      // Waits up to one second for open exchanges to finish.
      server.stop(1);
      server = null;
    }
    started = false;
  }

  /**
   * Matches the response map by exact key, unlike the two-argument overload, which checks a user's
   * key map.
   */
  public static boolean isResponsekeyExists(String responsekey)
  {
    return responseMap.containsKey(responsekey);
  }
  
  /**
   * Replaces the shared map without synchronization; entries in the old map are not carried over.
   */
  public static void setResponseMap(Map<String, String> responseMap)
  {
    AsyncResponseHandler.responseMap = responseMap;
  }

  public static Map<String, String> getResponseMap()
  {
    return responseMap;
  }

  public static void setUserKeyMap(Map<String, Object> userKeyMap)
  {
    AsyncResponseHandler.userKeyMap = userKeyMap;
  }

  public static Map<String, Object> getUserKeyMap()
  {
    return userKeyMap;
  }

}
