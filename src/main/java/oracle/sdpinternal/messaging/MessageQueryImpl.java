/*
 * Plain holder for message query criteria: a time window from fromTime to toTime plus sender and
 * recipient addresses. Each is set independently and stays null until set.
 */
package oracle.sdpinternal.messaging;

import java.util.Calendar;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.MessageQuery;

/**
 * Holds the criteria of a message query.
 */
public class MessageQueryImpl implements MessageQuery {

  private static final long serialVersionUID = 1L;

  /**
   * The Calendars are stored as given, not copied, so a caller changing one after setting it
   * changes the query.
   */
  private Calendar fromTime;
  private Calendar toTime;
  private Address sender;
  private Address recipient;

  public Calendar getFromTime() {
    return fromTime;
  }

  public void setFromTime(Calendar fromTime) {
    this.fromTime = fromTime;
  }

  public Calendar getToTime() {
    return toTime;
  }

  public void setToTime(Calendar toTime) {
    this.toTime = toTime;
  }

  public Address getSender() {
    return sender;
  }

  public void setSender(Address sender) {
    this.sender = sender;
  }

  public Address getRecipient() {
    return recipient;
  }

  public void setRecipient(Address recipient) {
    this.recipient = recipient;
  }
}
