// Stand-in for oracle.cabo.servlet.util: sends an error as an HTTP 500 response.
package oracle.cabo.servlet.util;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;

public class BajaHttpUtils
{
  public static void sendHttpError(BajaContext context, Throwable error) throws IOException
  {
    context.getServletResponse().sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                                           String.valueOf(error.getMessage()));
  }
}
