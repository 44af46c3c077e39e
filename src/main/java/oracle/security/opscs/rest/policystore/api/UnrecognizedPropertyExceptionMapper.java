/*
 * Turns a JSON body with an unrecognized property into a 400 response. It takes the property path
 * from the exception message, puts it into the localized JPS-12122 message and returns an
 * ExceptionalDetail entity.
 */
package oracle.security.opscs.rest.policystore.api;

import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import oracle.security.jps.util.JpsBundle;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.model.ExceptionalDetail;

@Provider
@Produces("application/json")
public class UnrecognizedPropertyExceptionMapper implements
    ExceptionMapper<UnrecognizedPropertyException> {

  /**
   * Captures the text inside each ["..."] segment, so a message containing ["a"]["b"] yields a and
   * then b.
   */
  private static Pattern propPattern = Pattern.compile("\\[\"([^\"]+)\"\\]");
    
  @Override
  public Response toResponse(UnrecognizedPropertyException e) {
    String propName = null;
    String msg = e.getMessage();
    Matcher matcher = propPattern.matcher(msg);
    StringBuilder builder = new StringBuilder();
    // Joins the segments with a slash, so that example gives a/b. If nothing matches, propName
    // stays an empty string.
    while (matcher.find()) {
      if (builder.length() > 0) {
        builder.append("/");
      }
      builder.append(matcher.group(1));
    }
    propName = builder.toString();
    // Uses the server's default locale, not one taken from the request.
    JpsBundle bundle = JpsBundle.getResourceBundle(
        JpsBundleType.COMMON, Locale.getDefault());

    builder = new StringBuilder("JPS-12122");
    builder.append(": ").append(
        bundle.getString("JPS-12122", new Object[]{propName}));
    
    ExceptionalDetail entity = new ExceptionalDetail()
      .type(JpsBundleType.COMMON.name())
      .title("JPS-12122")
      .status(Response.Status.BAD_REQUEST.getStatusCode())
      .detail(builder.toString());
    
    return Response.status(Response.Status.BAD_REQUEST).entity(entity)
        .build();
  }

}
