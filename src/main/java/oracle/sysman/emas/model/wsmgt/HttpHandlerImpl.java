package oracle.sysman.emas.model.wsmgt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;

class HttpHandlerImpl
  implements HttpHandler
{
  private String request = "";
  
  public void handle(HttpExchange exchange) throws IOException
  {
    if (exchange == null) 
    {
      return;
    }
    BufferedReader br = new BufferedReader(new InputStreamReader(exchange.getRequestBody()));
    StringBuffer sb = new StringBuffer();
    String line;
    while((line=br.readLine())!=null)
    {
      sb.append(line).append('\n');
    }
    request = sb.toString();

    URI requestURI = exchange.getRequestURI();
    if (requestURI == null) 
    {
      return;
    }
    String query = requestURI.getQuery();
    //sendResponseHeaders(int rCode, long responseLength) Length is either a positive value representing the exact number of bytes to be sent, 0 if chunked encoding is required, or -1 if no response body.
    //<h2> Use of getResponseBody() </h2> Once sendResponseHeaders has been called, call this method to get the output stream to write the response body. Any calls to this method after sendResponseHeaders(int,long) is called, will return an empty stream, for which all calls to write will throw IOException. The caller must terminate the stream by calling close() before exchange is closed.
    //h2>Use of getRequestBody()</h2> Calling this method returns a stream from which the request body can be read. After exchange close, the returned stream will return -1; i.e. end-of-stream.
    
    if (query != null && query.startsWith("responsekey=")) 
    {
      String responsekey = query.substring(12);
      AsyncResponseHandler.addResponse(responsekey, request);
      OutputStream os=new BufferedOutputStream(new ByteArrayOutputStream());  
      String response = "Asyncronous response handler got the response.";
      exchange.sendResponseHeaders(200, response.length());
      os=exchange.getResponseBody();
      os.write(response.getBytes());
      os.close();
      return;
    }
    exchange.sendResponseHeaders(400, -1);
    exchange.close();
  }

  /**
   * @return Http response as string
   */
  public String toString()
  {
    return this.request;
  }
}
