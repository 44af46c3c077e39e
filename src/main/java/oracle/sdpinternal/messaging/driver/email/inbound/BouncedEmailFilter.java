package oracle.sdpinternal.messaging.driver.email.inbound;

import javax.mail.MessagingException;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeMessage;

/**
 * Recognizes bounced mail (delivery status notifications) among the polled messages, so that the
 * connection drops it instead of delivering it as an inbound message.
 */
public class BouncedEmailFilter {

  private final EmailInboundConnection mConnection;

  public BouncedEmailFilter(EmailInboundConnection connection) {
    mConnection = connection;
  }

  /**
   * True for a delivery status report (content type multipart/report with report-type
   * delivery-status, RFC 3464) or a message with the empty return path ("<>") that mail servers
   * give their notifications.
   */
  public boolean isBouncedEmail(MimeMessage message) throws MessagingException {
    String contentType = message.getContentType();
    if (contentType != null) {
      ContentType ct = new ContentType(contentType);
      if (ct.match("multipart/report") && "delivery-status".equalsIgnoreCase(ct.getParameter("report-type"))) {
        return true;
      }
    }
    String[] returnPath = message.getHeader("Return-Path");
    return returnPath != null && returnPath.length > 0 && "<>".equals(returnPath[0].trim());
  }
}
