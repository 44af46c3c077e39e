/*
 * Converts values between the messaging API types and the web service types, mostly in to/from
 * pairs. Enumerations map by text: the source constant's string form selects the target constant,
 * so both sides must use matching names. Composite objects are built field by field from the
 * simpler converters. Failover addresses and statuses are converted by recursion. Metadata is
 * flattened into namespace, name and value entries on the way out and replayed onto the target
 * object on the way in. Most converters return null for a null argument, and list and array
 * converters keep size and order. The only shared state is one XML datatype factory, created when
 * the class loads.
 */
package oracle.ucsinternal.messaging.ws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.mail.Header;
import javax.mail.MessagingException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.soap.MimeHeaders;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.MessagePriorityType;
import oracle.sdp.messaging.MessageReliabilityType;
import oracle.sdp.messaging.MessageSessionType;
import oracle.sdp.messaging.MessageTrackingType;
import oracle.sdp.messaging.MessagingFactory;
import oracle.sdp.messaging.MessagingObject;
import oracle.sdp.messaging.filter.MessageFilter;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.MessageImpl;
import oracle.sdpinternal.messaging.StatusImpl;
import oracle.sdpinternal.messaging.util.SOAPAttachmentUtil;
import oracle.ucs.messaging.ws.types.AccessPointType;
import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.AddressType;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.FilterActionType;
import oracle.ucs.messaging.ws.types.FilterFieldType;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.MessageInfo;
import oracle.ucs.messaging.ws.types.MessageQuery;
import oracle.ucs.messaging.ws.types.MessagingFault;
import oracle.ucs.messaging.ws.types.MetadataEntry;
import oracle.ucs.messaging.ws.types.MimeHeader;
import oracle.ucs.messaging.ws.types.PriorityType;
import oracle.ucs.messaging.ws.types.ReliabilityType;
import oracle.ucs.messaging.ws.types.SessionType;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucs.messaging.ws.types.StatusType;
import oracle.ucs.messaging.ws.types.TrackingType;

/**
 * Utility class contains methods to convert between messaging API types and web
 * service API types.
 * 
 */
public class TypeAdapter {

  static {
    // Creating the factory runs a provider lookup, so it is done once here and reused by every
    // toCalendar call. If no implementation can be found, class initialization fails, and every
    // later use of the class fails as well.
    try {
      sXmlFactory = DatatypeFactory.newInstance();
    } catch (DatatypeConfigurationException dce) {
      throw new ExceptionInInitializerError(dce);
    }
  }

  /**
   * Maps by text: the messaging constant's toString must equal a value that fromValue accepts on
   * the web service side, so renaming a constant on either side breaks this mapping.
   */
  public static DeliveryType toDeliveryType(oracle.sdp.messaging.DeliveryType messagingDeliveryType) {
    if (messagingDeliveryType == null) {
      return null;
    }
    return DeliveryType.fromValue(messagingDeliveryType.toString());
  }

  /**
   * The reverse direction passes the web service constant's value(), the same text the forward
   * direction consumed, so a delivery type that matches on both sides survives a round trip
   * unchanged.
   */
  public static oracle.sdp.messaging.DeliveryType fromDeliveryType(DeliveryType deliveryType) {
    if (deliveryType == null) {
      return null;
    }
    return oracle.sdp.messaging.DeliveryType.getDeliveryType(deliveryType.value());
  }

  public static StatusType toStatusType(oracle.sdp.messaging.StatusType messagingStatusType) {
    if (messagingStatusType == null) {
      return null;
    }
    return StatusType.fromValue(messagingStatusType.toString());
  }

  /**
   * Unlike the delivery mapping, this one resolves through valueOf, so the web service value must
   * be a name valueOf accepts exactly as written, including case.
   */
  public static oracle.sdp.messaging.StatusType fromStatusType(StatusType StatusType) {
    if (StatusType == null) {
      return null;
    }
    return oracle.sdp.messaging.StatusType.valueOf(StatusType.value());
  }

  public static AddressType toAddressType(oracle.sdp.messaging.AddressType messagingAddressType) {
    if (messagingAddressType == null) {
      return null;
    }
    return AddressType.fromValue(messagingAddressType.toString());
  }

  public static oracle.sdp.messaging.AddressType fromAddressType(AddressType AddressType) {
    if (AddressType == null) {
      return null;
    }
    return oracle.sdp.messaging.AddressType.valueOf(AddressType.value());
  }

  public static AccessPointType toAccessPointType(AccessPoint.AccessPointType accessPointType) {
    if (accessPointType == null) {
      return null;
    }
    return AccessPointType.fromValue(accessPointType.toString());
  }

  public static AccessPoint.AccessPointType fromAccessPointType(AccessPointType messagingAccessPointType) {
    if (messagingAccessPointType == null) {
      return null;
    }
    return AccessPoint.AccessPointType.valueOf(messagingAccessPointType.value());
  }

  /**
   * Same text-based mapping as the enumeration pairs above. The field type, priority, reliability,
   * session and tracking pairs below follow this pattern unchanged.
   */
  public static FilterActionType toFilterActionType(MessageFilter.Action messagingAction) {
    if (messagingAction == null) {
      return null;
    }
    return FilterActionType.fromValue(messagingAction.toString());
  }


  public static MessageFilter.Action fromFilterActionType(FilterActionType action) {
    if (action == null) {
      return null;
    }
    return MessageFilter.Action.valueOf(action.value());
  }

  public static FilterFieldType toFilterFieldType(MessageFilter.FieldType messagingFieldType) {
    if (messagingFieldType == null) {
      return null;
    }
    return FilterFieldType.fromValue(messagingFieldType.toString());
  }


  public static MessageFilter.FieldType fromFilterFieldType(FilterFieldType fieldType) {
    if (fieldType == null) {
      return null;
    }
    return MessageFilter.FieldType.valueOf(fieldType.value());
  }

  public static PriorityType toPriorityType(MessagePriorityType messagingPriority) {
    if (messagingPriority == null) {
      return null;
    }
    return PriorityType.fromValue(messagingPriority.toString());
  }

  public static MessagePriorityType fromPriorityType(PriorityType priority) {
    if (priority == null) {
      return null;
    }
    return MessagePriorityType.valueOf(priority.value());
  }

  public static ReliabilityType toReliabilityType(MessageReliabilityType messagingReliability) {
    if (messagingReliability == null) {
      return null;
    }
    return ReliabilityType.fromValue(messagingReliability.toString());
  }


  public static MessageReliabilityType fromReliabilityType(ReliabilityType reliabilityType) {
    if (reliabilityType == null) {
      return null;
    }
    return MessageReliabilityType.valueOf(reliabilityType.value());
  }


  public static SessionType toSessionType(MessageSessionType messagingSession) {
    if (messagingSession == null) {
      return null;
    }
    return SessionType.fromValue(messagingSession.toString());
  }


  public static MessageSessionType fromSessionType(SessionType sessionType) {
    if (sessionType == null) {
      return null;
    }
    return MessageSessionType.valueOf(sessionType.value());
  }


  public static TrackingType toTrackingType(MessageTrackingType messagingTracking) {
    if (messagingTracking == null) {
      return null;
    }
    return TrackingType.fromValue(messagingTracking.toString());
  }



  public static MessageTrackingType fromTrackingType(TrackingType trackingType) {
    if (trackingType == null) {
      return null;
    }
    return MessageTrackingType.valueOf(trackingType.value());
  }


  /**
   * Converts a plain calendar into the XML form used on the wire.
   */
  public static XMLGregorianCalendar toCalendar(Calendar messagingCalendar) {
    if (messagingCalendar == null) {
      return null;
    }
    // Only the instant is carried over, and the new calendar is in the JVM's default zone. For
    // example, an input at 12:00 UTC on a JVM running at UTC+2 comes out as 14:00 with a +02:00
    // offset, which is the same moment.
    GregorianCalendar gCalendar = new GregorianCalendar();
    gCalendar.setTime(messagingCalendar.getTime());
    return sXmlFactory.newXMLGregorianCalendar(gCalendar);
  }


  public static Calendar fromCalendar(XMLGregorianCalendar xmlCalendar) {
    if (xmlCalendar == null) {
      return null;
    }
    // toGregorianCalendar keeps the offset stored in the XML value. When the XML value has no
    // offset, the JVM default zone is used, so the same text can denote different instants on
    // hosts with different settings.
    return xmlCalendar.toGregorianCalendar();
  }

  public static oracle.ucs.messaging.ws.types.AccessPoint toAccessPoint(oracle.sdp.messaging.AccessPoint messagingAp) {
    if (messagingAp == null) {
      return null;
    }
    // extractMetadata always returns a container, so the converted access point carries metadata
    // even when it is empty.
    oracle.ucs.messaging.ws.types.AccessPoint ap = new oracle.ucs.messaging.ws.types.AccessPoint();
    ap.setDeliveryType(TypeAdapter.toDeliveryType(messagingAp.getDeliveryType()));
    ap.setKeyword(messagingAp.getKeyword());
    ap.setType(toAccessPointType(messagingAp.getType()));
    ap.setValue(messagingAp.getValue());
    ap.setMetadata(extractMetadata(messagingAp));

    return ap;
  }


  public static List<oracle.ucs.messaging.ws.types.AccessPoint> toAccessPoints(oracle.sdp.messaging.AccessPoint[] messagingAps) {
    if (messagingAps == null) {
      return null;
    }
    // Each array element maps to the list entry at the same index. A null element becomes a null
    // entry rather than being dropped, so the list size always equals the array length.
    List<oracle.ucs.messaging.ws.types.AccessPoint> aps = new ArrayList<oracle.ucs.messaging.ws.types.AccessPoint>();
    for (oracle.sdp.messaging.AccessPoint messagingAp : messagingAps) {
      aps.add(toAccessPoint(messagingAp));
    }
    return aps;
  }


  public static oracle.sdp.messaging.AccessPoint fromAccessPoint(oracle.ucs.messaging.ws.types.AccessPoint ap) {
    if (ap == null) {
      return null;
    }

    // The factory takes type, delivery type, value and keyword in that order. Metadata is applied
    // afterwards, because the factory receives none.
    oracle.sdp.messaging.AccessPoint messagingAp =
      MessagingFactory.createAccessPoint(fromAccessPointType(ap.getType()),
                                               fromDeliveryType(ap.getDeliveryType()), ap.getValue(),
                                               ap.getKeyword());

    copyMetadata(ap.getMetadata(), messagingAp);

    return messagingAp;
  }

  public static oracle.sdp.messaging.AccessPoint[] fromAccessPoints(List<oracle.ucs.messaging.ws.types.AccessPoint> aps) {
    if (aps == null) {
      return null;
    }
    // Sized from the list and filled by index, so an empty list gives an empty array rather than
    // null, and a null element gives a null slot.
    oracle.sdp.messaging.AccessPoint[] messagingAps =
      new oracle.sdp.messaging.AccessPoint[aps.size()];
    for (int i = 0; i < messagingAps.length; i++) {
      messagingAps[i] = fromAccessPoint(aps.get(i));
    }
    return messagingAps;
  }


  public static oracle.ucs.messaging.ws.types.MessageFilter toMessageFilter(oracle.sdp.messaging.filter.MessageFilter messagingFilter) {
    if (messagingFilter == null) {
      return null;
    }
    // Action and field type go through the text-based enumeration converters, while field name and
    // pattern are copied as they are.
    oracle.ucs.messaging.ws.types.MessageFilter f = new oracle.ucs.messaging.ws.types.MessageFilter();
    f.setAction(toFilterActionType(messagingFilter.getAction()));
    f.setFieldType(toFilterFieldType(messagingFilter.getFieldType()));
    f.setFieldName(messagingFilter.getFieldName());
    f.setPattern(messagingFilter.getPattern());

    return f;
  }


  public static List<oracle.ucs.messaging.ws.types.MessageFilter> toMessageFilters(oracle.sdp.messaging.filter.MessageFilter[] messagingFilters) {

    if (messagingFilters == null) {
      return null;
    }
    List<oracle.ucs.messaging.ws.types.MessageFilter> filters = new ArrayList<oracle.ucs.messaging.ws.types.MessageFilter>();
    for (oracle.sdp.messaging.filter.MessageFilter messagingFilter : messagingFilters) {

      filters.add(toMessageFilter(messagingFilter));
    }
    return filters;
  }


  public static oracle.sdp.messaging.filter.MessageFilter fromMessageFilter(oracle.ucs.messaging.ws.types.MessageFilter filter) {
    if (filter == null) {
      return null;
    }
    // The factory argument order is pattern, field type, field name and action, which differs from
    // the order of the web service setters.
    return MessagingFactory.createMessageFilter(filter.getPattern(),
                                                      fromFilterFieldType(filter.getFieldType()),
                                                      filter.getFieldName(),
                                                      fromFilterActionType(filter.getAction()));
  }

  public static oracle.sdp.messaging.filter.MessageFilter[] fromMessageFilters(List<oracle.ucs.messaging.ws.types.MessageFilter> filters) {
    if (filters == null) {
      return null;
    }
    oracle.sdp.messaging.filter.MessageFilter[] messagingFilters =
      new oracle.sdp.messaging.filter.MessageFilter[filters.size()];
    for (int i = 0; i < messagingFilters.length; i++) {
      messagingFilters[i] = fromMessageFilter(filters.get(i));
    }
    return messagingFilters;
  }



  public static MessageQuery toQuery(oracle.sdp.messaging.MessageQuery query) {
    if (query == null) {
      return null;
    }

    // Both time bounds and both parties are optional. Each null one stays null because toCalendar
    // and toAddress pass null through.
    MessageQuery q = new MessageQuery();
    q.setFromTime(toCalendar(query.getFromTime()));
    q.setToTime(toCalendar(query.getToTime()));
    q.setSender(toAddress(query.getSender()));
    q.setRecipient(toAddress(query.getRecipient()));
    return q;
  }


  public static oracle.sdp.messaging.MessageQuery fromQuery(MessageQuery query) {
    if (query == null) {
      return null;
    }

    // Starts from the factory's query. Every setter is then called, so an absent field in the web
    // service query is passed to its setter as null.
    oracle.sdp.messaging.MessageQuery q = MessagingFactory.createMessageQuery();
    q.setFromTime(fromCalendar(query.getFromTime()));
    q.setToTime(fromCalendar(query.getToTime()));
    q.setSender(fromAddress(query.getSender()));
    q.setRecipient(fromAddress(query.getRecipient()));
    return q;
  }

  public static Address toAddress(oracle.sdp.messaging.Address messagingAddress) {
    if (messagingAddress == null) {
      return null;
    }
    Address address = new Address();

    // Every field is copied, including nulls, because the web service address is a plain data
    // holder with no defaults to preserve.
    address.setCarrier(messagingAddress.getCarrier());
    address.setDeliveryType(toDeliveryType(messagingAddress.getDeliveryType()));
    address.setEncoding(messagingAddress.getEncoding());
    // Recurses along the failover chain one link per call, so the chain must end in null. Each
    // link becomes its own new web service address.
    address.setFailoverAddress(toAddress(messagingAddress.getFailoverAddress()));
    address.setName(messagingAddress.getName());
    address.setSuccessStatusType(toStatusType(messagingAddress.getSuccessStatusType()));
    address.setTimeout(messagingAddress.getTimeout());
    address.setType(toAddressType(messagingAddress.getAddressType()));
    address.setValue(messagingAddress.getValue());
    // Metadata always comes back as a container, possibly empty, never as null.
    address.setMetadata(extractMetadata(messagingAddress));

    return address;
  }

  public static List<Address> toAddresses(oracle.sdp.messaging.Address[] messagingAddresses) {
    if (messagingAddresses == null) {
      return null;
    }
    List<Address> addresses = new ArrayList<Address>();

    for (oracle.sdp.messaging.Address messagingAddress : messagingAddresses) {
      addresses.add(toAddress(messagingAddress));

    }

    return addresses;
  }

  public static oracle.sdp.messaging.Address fromAddress(Address address) {
    if (address == null) {
      return null;
    }
    oracle.sdp.messaging.AddressType type = fromAddressType(address.getType());
    oracle.sdp.messaging.DeliveryType deliveryType = fromDeliveryType(address.getDeliveryType());

    // Value, type and delivery type are fixed at construction. The remaining fields are set only
    // when present, so an absent field keeps the value AddressImpl starts with instead of being
    // overwritten with null.
    AddressImpl messagingAddress = new AddressImpl(address.getValue(), type, deliveryType);
    if(address.getCarrier() != null){
      messagingAddress.setCarrier(address.getCarrier());
    }
    if(address.getEncoding() != null){
      messagingAddress.setEncoding(address.getEncoding());
    }
    if(address.getFailoverAddress() != null){
      // The failover address is converted by the same method, so a chain of failovers is rebuilt
      // link by link until a link has no failover.
      messagingAddress.setFailoverAddress(fromAddress(address.getFailoverAddress()));
    }
    if(address.getName() != null){
      messagingAddress.setName(address.getName());
    }
    if(address.getSuccessStatusType() != null){
      messagingAddress.setSuccessStatusType(fromStatusType(address.getSuccessStatusType()));
    }
    if(address.getTimeout() != null){
      messagingAddress.setTimeout(address.getTimeout());
    }
    
    // Metadata is copied last, after all typed fields have been set.
    copyMetadata(address.getMetadata(), messagingAddress);

    return messagingAddress;
  }


  public static oracle.sdp.messaging.Address[] fromAddresses(List<Address> messagingAddresses) {
    if (messagingAddresses == null) {
      return null;
    }
    // The array length equals the list size. A null list element yields a null array slot, because
    // fromAddress returns null for it.
    oracle.sdp.messaging.Address[] addresses =
      new oracle.sdp.messaging.Address[messagingAddresses.size()];

    for (int i = 0; i < addresses.length; i++) {
      addresses[i] = fromAddress(messagingAddresses.get(i));
    }

    return addresses;
  }

  public static Status toStatus(oracle.sdp.messaging.Status messagingStatus) {
    if (messagingStatus == null) {
      return null;
    }

    Status status = new Status();
    // Address and recipient are converted independently, so even if both point to the same object,
    // the result holds two separate copies.
    status.setAddress(toAddress(messagingStatus.getAddress()));
    status.setContent(messagingStatus.getContent());
    status.setDate(toCalendar(messagingStatus.getDate()));
    status.setDriver(messagingStatus.getDriver());
    status.setFailoverOrder(messagingStatus.getFailoverOrder());
    // Recursion follows the failover statuses, so the chain must end with a status whose failover
    // status is null.
    status.setFailoverStatus(toStatus(messagingStatus.getFailoverStatus()));
    status.setGatewayMessageIdentifier(messagingStatus.getGatewayMessageId());
    status.setMessageIdentifier(messagingStatus.getMessageId());
    status.setRecipient(toAddress(messagingStatus.getRecipient()));
    status.setTotalFailovers(messagingStatus.getTotalFailovers());
    status.setType(toStatusType(messagingStatus.getType()));
    // Resend counters are copied after metadata. Their order relative to the other setters does
    // not matter, because each setter writes a separate field.
    status.setMetadata(extractMetadata(messagingStatus));
    status.setCurrentResend(messagingStatus.getCurrentResend());
    status.setMaxResend(messagingStatus.getMaxResend());

    return status;
  }


  public static List<Status> toStatuses(oracle.sdp.messaging.Status[] messagingStatuses) {
    if (messagingStatuses == null) {
      return null;
    }

    List<Status> statuses = new ArrayList<Status>();

    for (oracle.sdp.messaging.Status messagingStatus : messagingStatuses) {
      statuses.add(toStatus(messagingStatus));
    }

    return statuses;

  }


  public static oracle.sdp.messaging.Status fromStatus(Status status) {
    if (status == null) {
      return null;
    }
    // The status starts empty and is filled through setters, unlike addresses, which need their
    // key fields at construction.
    StatusImpl ms = new StatusImpl();
    ms.setAddress(fromAddress(status.getAddress()));
    ms.setContent(status.getContent());
    ms.setDate(fromCalendar(status.getDate()));
    ms.setDriver(status.getDriver());
    // The failover order is copied only when present, so an absent value leaves the StatusImpl
    // default in place rather than being passed on.
    if(status.getFailoverOrder() != null){
      ms.setFailoverOrder(status.getFailoverOrder());
    }
    // Rebuilds the failover chain recursively. A null failover status ends the chain and is set as
    // null.
    ms.setFailoverStatus(fromStatus(status.getFailoverStatus()));
    ms.setGatewayMessageId(status.getGatewayMessageIdentifier());
    ms.setMessageId(status.getMessageIdentifier());
    ms.setRecipient(fromAddress(status.getRecipient()));
    ms.setType(fromStatusType(status.getType()));
    
    // Metadata is applied after all fields, matching the order used for addresses and access
    // points.
    copyMetadata(status.getMetadata(), ms);

    return ms;
  }


  public static oracle.sdp.messaging.Status[] fromStatuses(List<Status> statuses) {
    if (statuses == null) {
      return null;
    }

    oracle.sdp.messaging.Status[] messagingStatuses =
      new oracle.sdp.messaging.Status[statuses.size()];
    for (int i = 0; i < messagingStatuses.length; i++) {
      messagingStatuses[i] = fromStatus(statuses.get(i));
    }

    return messagingStatuses;
  }

  public static MessageInfo toMessageInfo(oracle.sdp.messaging.MessageInfo messagingMessageInfo) {
    if (messagingMessageInfo == null) {
      return null;
    }

    // Cost and speed are read through getCostLevel and getSpeedLevel. fromMessageInfo writes them
    // back through setCostLevel and setSpeedLevel.
    MessageInfo mi = new MessageInfo();

    mi.setAcceptedDate(toCalendar(messagingMessageInfo.getAcceptedDate()));
    mi.setApplicationInstanceName(messagingMessageInfo.getApplicationInstanceName());
    mi.setApplicationName(messagingMessageInfo.getApplicationName());
    mi.setCarrier(messagingMessageInfo.getCarrier());
    mi.setChunkSize(messagingMessageInfo.getChunkSize());
    mi.setCorrelationIdentifier(messagingMessageInfo.getCorrelationId());
    mi.setCost(messagingMessageInfo.getCostLevel());
    mi.setDelay(messagingMessageInfo.getDelay());
    mi.setDriver(messagingMessageInfo.getDriver());
    mi.setExpiration(messagingMessageInfo.getExpiration());
    mi.setGatewayMessageIdentifier(messagingMessageInfo.getGatewayMessageId());
    mi.setHighestStatusLevel(toStatusType(messagingMessageInfo.getHighestStatusLevel()));
    mi.setMaxChunks(messagingMessageInfo.getMaxChunks());
    mi.setPriority(toPriorityType(messagingMessageInfo.getPriority()));
    mi.setReliability(toReliabilityType(messagingMessageInfo.getReliability()));
    mi.setSession(toSessionType(messagingMessageInfo.getSession()));
    mi.setSpeed(messagingMessageInfo.getSpeedLevel());
    mi.setTracking(toTrackingType(messagingMessageInfo.getTracking()));

    return mi;
  }


  public static oracle.sdp.messaging.MessageInfo fromMessageInfo(MessageInfo messageInfo) {
    if (messageInfo == null) {
      return null;
    }

    // Starts from the factory's defaults. Dates, text and enumeration fields are always written,
    // with null included, while numeric fields below are guarded so a missing one keeps its
    // default.
    oracle.sdp.messaging.MessageInfo messagingMessageInfo = MessagingFactory.createMessageInfo();

    messagingMessageInfo.setAcceptedDate(fromCalendar(messageInfo.getAcceptedDate()));
    messagingMessageInfo.setApplicationInstanceName(messageInfo.getApplicationInstanceName());
    messagingMessageInfo.setApplicationName(messageInfo.getApplicationName());
    messagingMessageInfo.setCarrier(messageInfo.getCarrier());
    // Chunk size, cost, delay, expiration, max chunks, speed and max resend are copied only when
    // the request supplies them.
    if(messageInfo.getChunkSize() != null){
      messagingMessageInfo.setChunkSize(messageInfo.getChunkSize());
    }
    messagingMessageInfo.setCorrelationId(messageInfo.getCorrelationIdentifier());
    if(messageInfo.getCost() != null){
      messagingMessageInfo.setCostLevel(messageInfo.getCost());
    }
    if(messageInfo.getDelay() != null){
      messagingMessageInfo.setDelay(messageInfo.getDelay());
    }
    messagingMessageInfo.setDriver(messageInfo.getDriver());
    if(messageInfo.getExpiration() != null){
      messagingMessageInfo.setExpiration(messageInfo.getExpiration());
    }
    messagingMessageInfo.setGatewayMessageId(messageInfo.getGatewayMessageIdentifier());
    messagingMessageInfo.setHighestStatusLevel(fromStatusType(messageInfo.getHighestStatusLevel()));
    if(messageInfo.getMaxChunks() != null){
      messagingMessageInfo.setMaxChunks(messageInfo.getMaxChunks());
    }
    messagingMessageInfo.setPriority(fromPriorityType(messageInfo.getPriority()));
    messagingMessageInfo.setReliability(fromReliabilityType(messageInfo.getReliability()));
    messagingMessageInfo.setSession(fromSessionType(messageInfo.getSession()));
    if(messageInfo.getSpeed() != null){
      messagingMessageInfo.setSpeedLevel(messageInfo.getSpeed());
    }
    messagingMessageInfo.setTracking(fromTrackingType(messageInfo.getTracking()));
    if(messageInfo.getMaxResend() != null){
      messagingMessageInfo.setMaxResend(messageInfo.getMaxResend());
    }
    
    // The protocol is written unconditionally, so a request without one sets it to null.
    messagingMessageInfo.setProtocol(messageInfo.getProtocol());
    
    return messagingMessageInfo;
  }


  public static MimeHeader toHeader(Header messagingHeader) {
    if (messagingHeader == null) {
      return null;
    }

    // Only the name and value are carried over.
    MimeHeader mimeHeader = new MimeHeader();
    mimeHeader.setName(messagingHeader.getName());
    mimeHeader.setValue(messagingHeader.getValue());

    return mimeHeader;

  }

  public static List<MimeHeader> toHeaders(Enumeration headerEnum) {
    if (headerEnum == null) {
      return null;
    }

    // The enumeration is read to its end, so the caller cannot iterate it again. Each element is
    // cast to a javax.mail Header, and a non-Header element throws ClassCastException. Order is
    // preserved.
    List<MimeHeader> mimeHeaders = new ArrayList<MimeHeader>();
    while (headerEnum.hasMoreElements()) {
      mimeHeaders.add(toHeader((Header)headerEnum.nextElement()));
    }

    return mimeHeaders;
  }

  public static Message toMessage(oracle.sdp.messaging.Message messagingMessage, SOAPAttachmentUtil util) {
    if (messagingMessage == null) {
      return null;
    }
    Message message = new Message();
    // A MessagingException from encoding the content or reading the headers is wrapped in a
    // RuntimeException because this method declares none, and the rest of the conversion is
    // skipped. util must be non-null whenever messagingMessage is.
    try {
        
      // util turns the data handler into the web service content form, and getAllHeaders supplies
      // the javax.mail headers in their stored order.
      message.setContent(util.encodeContent(messagingMessage.getDataHandler()));
      message.getHeaders().addAll(toHeaders(messagingMessage.getAllHeaders()));
    } catch (MessagingException e) {
      throw new RuntimeException(e);
    }
    // The converted addresses are appended to lists the new Message already holds. toAddresses
    // returns null for a null array, and addAll rejects a null collection, so the sender,
    // recipient and reply-to arrays must exist, even if they are empty.
    message.getSenders().addAll(toAddresses(messagingMessage.getSenders()));
    message.getRecipients().addAll(toAddresses(messagingMessage.getRecipients()));
    message.getReplyTos().addAll(toAddresses(messagingMessage.getReplyTos()));
    message.setSubject(messagingMessage.getSubject());
    message.setMessageInfo(toMessageInfo(messagingMessage.getMessageInfo()));
    // Metadata comes from the whole message object, separate from the per-address metadata above.
    message.setMetadata(extractMetadata(messagingMessage));

    return message;
  }


  public static List<Message> toMessages(oracle.sdp.messaging.Message[] messagingMessages, SOAPAttachmentUtil util) {
    if (messagingMessages == null) {
      return null;
    }

    // The same util instance encodes every message in the array. A failure on one element stops
    // the loop, and no partial list is returned.
    List<Message> messages = new ArrayList<Message>();
    for (oracle.sdp.messaging.Message messagingMessage : messagingMessages) {
        messages.add(toMessage(messagingMessage, util));
    }

    return messages;
  }


  public static MimeHeaders fromHeaders(List<MimeHeader> headers) {

    if (headers == null) {
      return null;
    }

    // An empty list gives an empty MimeHeaders rather than null.
    MimeHeaders messagingHeaders = new MimeHeaders();

    for (MimeHeader header : headers) {
      // Each entry is added rather than set, so two entries with the same name both reach the SOAP
      // headers in list order.
      messagingHeaders.addHeader(header.getName(), header.getValue());
    }


    return messagingHeaders;
  }


  public static oracle.sdp.messaging.Message fromMessage(Message message, SOAPAttachmentUtil util) {
    if (message == null) {
      return null;
    }

    MessageImpl messagingMessage = null;
    try {
    
    // Headers are converted first because util.toMessage takes them together with the content to
    // build the message. A null header list reaches util as null.
    MimeHeaders headers = fromHeaders(message.getHeaders());
     // util must be non-null whenever message is. A MessagingException here is wrapped in a
     // RuntimeException, and the rest of the conversion is skipped.
     messagingMessage = util.toMessage(message.getContent(), headers);

    } catch (MessagingException e) {
      throw new RuntimeException(e);
    }

    // Addresses are added after util has built the message, so they come only from the web service
    // lists and not from the content.
    messagingMessage.addAllSenders(fromAddresses(message.getSenders()));
    messagingMessage.addAllRecipients(fromAddresses(message.getRecipients()));
    messagingMessage.addAllReplyTos(fromAddresses(message.getReplyTos()));

    messagingMessage.setSubject(message.getSubject());
    // The message info is replaced only when the request carries one. Otherwise, whatever
    // util.toMessage set up stays in place.
    if (message.getMessageInfo() != null) {
      messagingMessage.setMessageInfo(fromMessageInfo(message.getMessageInfo()));
    }
    
    // Metadata is copied last onto the fully built message.
    copyMetadata(message.getMetadata(), messagingMessage);

    return messagingMessage;
  }


  public static byte[] toCorrelator(Serializable messagingCorrelator) {
    // No copy is made: the same array object is returned. Any Serializable that is not a byte
    // array makes the cast throw ClassCastException, and null passes through as null.
    return (byte[])messagingCorrelator;
  }

  public static Serializable fromCorrelator(byte[] correlator) {
      // Returns the array itself, which is Serializable because every Java array is.
      return correlator;
  }

  public static oracle.ucs.messaging.ws.MessagingException toException(oracle.sdp.messaging.MessagingException me) {
    // Chosen over the Throwable overload when the argument's static type is the messaging
    // exception. The new exception takes the cause of me rather than me itself. Its message text
    // comes from getMessage, while the fault uses getLocalizedMessage. me must not be null, since
    // getMessage is called on it first.
    oracle.ucs.messaging.ws.MessagingException mex = new oracle.ucs.messaging.ws.MessagingException(me.getMessage(),
                                                    toMessagingFault(me),
                                                    me.getCause());
    return mex;
  }

  public static oracle.ucs.messaging.ws.MessagingException toException(Throwable th) {
    // Same construction for any throwable. th must not be null, and the result carries th's cause,
    // not th itself.
    oracle.ucs.messaging.ws.MessagingException mex = new oracle.ucs.messaging.ws.MessagingException(th.getMessage(),
                                                    toMessagingFault(th),
                                                    th.getCause());
    return mex;
  }

  protected static MessagingFault toMessagingFault(oracle.sdp.messaging.MessagingException me) {
    if (me == null) {
      return null;
    }
    MessagingFault mf = new MessagingFault();
    // Only the localized message is carried into the fault, so type and stack trace are not part
    // of it.
    mf.setMessage(me.getLocalizedMessage());
    return mf;
  }


  protected static MessagingFault toMessagingFault(Throwable th) {
    if (th == null) {
      return null;
    }
    MessagingFault mf = new MessagingFault();
    // Like the overload above, this keeps only the localized message text.
    mf.setMessage(th.getLocalizedMessage());
    return mf;
  }

  /**
   * Extracts metadata from specified messaging object.
   *
   * @param messagingObject Messaging object.
   *
   * @return Metadata.
   */
  protected static oracle.ucs.messaging.ws.types.MessagingObject.Metadata extractMetadata(oracle.sdp.messaging.MessagingObject messagingObject) {
    // There is no null check, because each caller in this class passes an object it has already
    // checked for null.
    oracle.ucs.messaging.ws.types.MessagingObject.Metadata metadata = new oracle.ucs.messaging.ws.types.MessagingObject.Metadata();

    Set<String> namespaces = messagingObject.getAllNamespaces();

    // Entries are produced namespace by namespace, then name by name, in the order the returned
    // sets iterate. An object without metadata gives an empty container.
    for (String namespace : namespaces) {
      Set<String> names = messagingObject.getMetaDataNames(namespace);
      for (String name : names) {
        metadata.getEntries().add(createEntry(namespace, name, messagingObject.getMetaData(namespace, name)));
      }
    }

    return metadata;
  }

  /**
   * Creates metadata entry.
   *
   * @param namespace Namespace.
   * @param name Name.
   * @param value Value.
   *
   * @return Metadata entry.
   */
  private static MetadataEntry createEntry(String namespace, String name, String value) {
    MetadataEntry entry = new MetadataEntry();
    entry.setNamespace(namespace);
    entry.setName(name);
    entry.setValue(value);

    return entry;
  }

  /**
   * Copies metadata to messaging object.
   *
   * @param metadata Metadata.
   * @param messagingObject Messaging obejct.
   */
  protected static void copyMetadata(oracle.ucs.messaging.ws.types.MessagingObject.Metadata metadata,
                                     oracle.sdp.messaging.MessagingObject messagingObject) {
    if (metadata == null) {
      return;
    }

    // Entries are applied in list order with one setMetaData call each. Metadata already on the
    // target is not cleared first.
    for (MetadataEntry entry : metadata.getEntries()) {
      messagingObject.setMetaData(entry.getNamespace(), entry.getName(), entry.getValue());
    }
  }

  /**
   * Copies headers to messaging object.
   *
   * @param list Headers.
   * @param message Message.
   */
  protected static void copyHeaders(List<MimeHeader> list,
                                    oracle.sdp.messaging.Message message) throws MessagingException {
    // A null list adds nothing and leaves the message unchanged.
    if (list == null) {
      return;
    }

    // Headers are appended one by one in list order. A failure from addHeader stops the loop, and
    // the headers added before it stay on the message.
    for (MimeHeader header : list) {
        message.addHeader(header.getName(), header.getValue());
    }
  }

  /**
   * This field has no initializer, so the value assigned in the static block above remains. An
   * initializer written here would run after that block and replace the factory.
   */
  private static DatatypeFactory sXmlFactory;
}
