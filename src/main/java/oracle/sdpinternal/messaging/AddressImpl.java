/*
 * Models a message address as a persistent entity holding the value, address type, delivery type,
 * timeout, success status, an optional failover chain and an original recipient. The primary key
 * is a random UUID assigned just before the first persist, and the stored address string is
 * refreshed from the fields on each persist. Equality and hashing ignore the key and compare only
 * the delivery type, the address type and the normalized value. Setting a failover address rejects
 * loops, and setting the recipient ID or the original recipient passes the change down the whole
 * failover chain. Cloning copies the failover chain and clears the key, and externalization writes
 * nested addresses behind presence flags.
 */
package oracle.sdpinternal.messaging;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.AddressType;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.util.Externalizer;
import oracle.sdpinternal.messaging.util.Normalizer;

@Entity
@Table(name="ADDRESS")
public class AddressImpl extends MessagingObjectImpl
  implements Address, Externalizable
{
  private static final long serialVersionUID = -7786109232854188205L;

  @Basic
  @Column(name="VALUE")
  private String value;

  @Enumerated(EnumType.STRING)
  @Column(name="TYPE")
  private AddressType type;

  @Enumerated(EnumType.STRING)
  @Column(name="DELIVERY_TYPE")
  private DeliveryType deliveryType;

  @Basic
  @Column(name="TIMEOUT")
  private int timeout;

  @Enumerated(EnumType.STRING)
  @Column(name="SUCCESS_STATUS")
  private StatusType successStatusType = StatusType.DELIVERY_TO_GATEWAY_SUCCESS;

  @OneToOne(cascade={CascadeType.ALL})
  @JoinColumn(name="FAILOVER_ADDRESS_ID")
  private AddressImpl failoverAddress;

  @OneToOne(cascade={CascadeType.ALL})
  @JoinColumn(name="ORIGINAL_RECIPIENT")
  private AddressImpl originalRecipient;

  @Basic
  @Column(name="RECIPIENT_ID")
  private String recipientId;

  @Id
  @Column(name="ADDR_ID")
  private String tlAddressId;

  @Basic
  @Column(name="ADDRESS_STRING")
  private String addressString;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name="CREATION_DATE")
  private Calendar date;

  public AddressImpl()
  {
    this.date = Calendar.getInstance();
  }

  /**
   * setValue must come before setAddressType, because setAddressType throws while the value is
   * still null.
   */
  public AddressImpl(String value, AddressType type, DeliveryType deliveryType) {
    setValue(value);
    setAddressType(type);
    setDeliveryType(deliveryType);
    this.date = Calendar.getInstance();
  }

  public void setValue(String value)
  {
    if (value == null)
    {
      throw new IllegalArgumentException("Address value cannot be null");
    }
    // Rejects whitespace-only input, but a value that passes is stored untrimmed.
    if (value.trim().isEmpty())
    {
      throw new IllegalArgumentException("Address value cannot be empty");
    }

    this.value = value;
  }

  public String getValue()
  {
    return this.value;
  }

  public String getNormalizedValue() {
    // Normalizes according to the address type, whereas the access point normalizes by delivery
    // type; equals, hashCode and every string form use this result.
    return Normalizer.normalizeAddress(this.value, this.type);
  }

  public void setFailoverAddress(Address failoverAddress) {
    // equals compares normalized content, so even a distinct object with the same delivery type,
    // type and normalized value is rejected as self.
    if (equals(failoverAddress))
    {
      throw new IllegalArgumentException("Cannot set self as failover address!");
    }

    if (failoverAddress != null)
    {
      // Only runs when the candidate is non-null; clearing the failover with null is always
      // allowed.
      ensureNoFailoverChainLoop(failoverAddress);
    }
    this.failoverAddress = ((AddressImpl)failoverAddress);
  }

  private void ensureNoFailoverChainLoop(Address failoverAddress)
  {
    // Duplicate detection uses equals and hashCode, so any address that matches by content counts
    // as already visited, even when it is a different object.
    Set failoverChain = new HashSet();
    failoverChain.add(this);

    Address currentFailoverAddress = failoverAddress;
    // Walks from the candidate through its successors. A return to this or to any earlier link
    // makes add fail; for example B→C→B fails when B is added a second time.
    while (currentFailoverAddress.getFailoverAddress() != null)
    {
      Address nextFailoverAddress = currentFailoverAddress.getFailoverAddress();
      boolean added = failoverChain.add(nextFailoverAddress);
      if (!added)
      {
        throw new IllegalArgumentException("Failover address chain may not be a loop");
      }

      currentFailoverAddress = nextFailoverAddress; }
  }

  public AddressImpl getFailoverAddress() {
    return this.failoverAddress;
  }

  public AddressType getAddressType()
  {
    return this.type;
  }

  public void setAddressType(AddressType type)
  {
    if (this.value == null)
    {
      throw new IllegalArgumentException("AddressType cannot be null");
    }

    this.type = type;
  }

  public void setEncoding(String encoding)
  {
    // Encoding, name and carrier are kept in inherited metadata under the SDPM namespace, not in
    // columns of their own.
    setMetaData("SDPM", "_NS_ADDRESS_ENCODING", encoding);
  }

  public String getEncoding() {
    return getMetaData("SDPM", "_NS_ADDRESS_ENCODING");
  }

  public void setName(String name)
  {
    setMetaData("SDPM", "_NS_ADDRESS_NAME", name);
  }

  public String getName() {
    return getMetaData("SDPM", "_NS_ADDRESS_NAME");
  }

  public DeliveryType getDeliveryType()
  {
    return this.deliveryType;
  }

  public void setDeliveryType(DeliveryType deliveryType)
  {
    this.deliveryType = deliveryType;
  }

  public String getCarrier()
  {
    return getMetaData("SDPM", "_NS_ADDRESS_CARRIER");
  }

  public void setCarrier(String carrier)
  {
    setMetaData("SDPM", "_NS_ADDRESS_CARRIER", carrier);
  }

  public int getTimeout()
  {
    return this.timeout;
  }

  public void setTimeout(int timeout)
  {
    this.timeout = timeout;
  }

  public StatusType getSuccessStatusType()
  {
    return this.successStatusType;
  }

  public void setSuccessStatusType(StatusType successStatusType)
  {
    // A null status or one that is not a success type is replaced with the gateway-success default
    // instead of being rejected.
    if ((successStatusType == null) || (!successStatusType.isSuccessType()))
    {
      successStatusType = StatusType.DELIVERY_TO_GATEWAY_SUCCESS;
    }
    this.successStatusType = successStatusType;
  }

  public String getRecipientId()
  {
    return this.recipientId;
  }

  // Prefers the original recipient's id and propagates it along the failover chain
  public void setRecipientId(String recipientId)
  {
    String idToSet = recipientId;
    if ((this.originalRecipient != null) && (this.originalRecipient.recipientId != null))
    {
      idToSet = this.originalRecipient.recipientId;
    }
    // Only the first assignment takes effect here. For example, if the original recipient holds
    // "r1", a call with "r2" sets this address to "r1" when it is unset, and each failover gets
    // "r1".
    if (this.recipientId == null)
    {
      this.recipientId = idToSet;
    }

    if (this.failoverAddress != null)
    {
      // Recurses down the chain, where each link applies the same once-only rule and its own
      // original recipient preference.
      this.failoverAddress.setRecipientId(idToSet);
    }
  }

  public void clearPrimaryKey()
  {
    this.tlAddressId = null;
  }

  public AddressImpl getOriginalRecipient()
  {
    return this.originalRecipient;
  }

  public void setOriginalRecipient(Address originalRecipient)
  {
    // Applied to this address and, through recursion, to every failover address in the chain.
    this.originalRecipient = ((AddressImpl)originalRecipient);
    if (this.failoverAddress != null)
    {
      this.failoverAddress.setOriginalRecipient(originalRecipient);
    }
  }

  public Calendar getDate()
  {
    return this.date;
  }

  public void setDate(Calendar date)
  {
    this.date = date;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null)
      return false;
    // Uses instanceof, so instances of subclasses can compare equal to this class.
    if (!(o instanceof AddressImpl)) {
      return false;
    }
    AddressImpl addr = (AddressImpl)o;
    return (this.deliveryType == addr.deliveryType) && (this.type == addr.type) && ((getNormalizedValue() == null) ? (addr.getNormalizedValue() == null) : getNormalizedValue().equals(addr.getNormalizedValue()));
  }

  public int hashCode()
  {
    // Adds the hashes of the three fields that equals compares, so equal addresses always get
    // equal hashes.
    int hc = 0;
    if (getNormalizedValue() != null)
      hc += getNormalizedValue().hashCode();
    if (this.deliveryType != null)
      hc += this.deliveryType.hashCode();
    if (this.type != null)
      hc += this.type.hashCode();
    return hc;
  }

  public String toString()
  {
    return toString(false);
  }

  public String toString(boolean includeFailover)
  {
    StringBuilder string = new StringBuilder();
    // Group, user and app-role addresses are labelled by their address type; other addresses are
    // labelled by delivery type, or nothing is put before the colon if that is null.
    if ((this.type == AddressType.GROUP) || (this.type == AddressType.USER) || (this.type == AddressType.APPROLE))
    {
      string.append(this.type);
    }
    else if (this.deliveryType != null)
    {
      string.append(this.deliveryType);
    }
    string.append(':');
    string.append(getNormalizedValue());

    if ((includeFailover) && (this.failoverAddress != null))
    {
      string.append(" [failover=");
      string.append(this.failoverAddress.toString(includeFailover));
      string.append(']');
    }
    return string.toString();
  }

  /**
   * Prefers the delivery type over the address type, so an address with both set is labelled by
   * its delivery type, unlike toString.
   */
  public String toCanonicalString()
  {
    StringBuilder string = new StringBuilder();
    if (this.deliveryType != null)
    {
      string.append(this.deliveryType);
    }
    else
    {
      string.append(this.type);
    }
    string.append(":");
    string.append(getNormalizedValue());

    return string.toString();
  }

  public String toExternalFormat()
  {
    StringBuilder string = new StringBuilder();
    if (this.deliveryType != null)
    {
      string.append(this.deliveryType);
    }
    else
    {
      string.append(this.type);
    }
    string.append(':');
    string.append(getNormalizedValue());
    // Adds the failover chain recursively, separated by commas, for example "A:x,B:y,C:z".
    if (this.failoverAddress != null)
    {
      string.append(",");
      string.append(this.failoverAddress.toExternalFormat());
    }
    return string.toString();
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    AddressImpl address = (AddressImpl)super.clone();

    if (this.failoverAddress != null)
    {
      // The failover chain is cloned recursively, so the copy does not share failover links with
      // this address.
      address.failoverAddress = ((AddressImpl)this.failoverAddress.clone());
    }

    address.tlAddressId = null;

    return address;
  }

  @PrePersist
  public void prePersist()
  {
    // Keeps an existing key, so only new or key-cleared entities get a fresh UUID.
    if (this.tlAddressId == null)
    {
      this.tlAddressId = UUID.randomUUID().toString();
    }
    this.addressString = toCanonicalString();
  }

  /**
   * Always recomputed from the fields rather than read back from the stored column.
   */
  private String getAddressString()
  {
    return toCanonicalString();
  }

  // The stored address string is always derived from the other fields
  private void setAddressString(String addressString)
  {
  }

  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(input);

    this.value = Externalizer.readString(input);
    this.type = Externalizer.readEnum(input, AddressType.class);
    this.deliveryType = Externalizer.readEnum(input, DeliveryType.class);
    this.timeout = input.readInt();
    this.successStatusType = Externalizer.readEnum(input, StatusType.class);
    this.recipientId = Externalizer.readString(input);
    this.tlAddressId = Externalizer.readString(input);
    // Each nested address is preceded by a presence flag, which has to be read in the same order
    // writeExternal writes it.
    if (input.readBoolean()) {
      this.failoverAddress = ((AddressImpl)input.readObject());
    }
    if (input.readBoolean()) {
      this.originalRecipient = ((AddressImpl)input.readObject());
    }
    this.date = Externalizer.readCalendar(input);
  }

  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    super.writeExternal(output);

    Externalizer.writeString(output, this.value);
    Externalizer.writeEnum(output, this.type);
    Externalizer.writeEnum(output, this.deliveryType);
    output.writeInt(this.timeout);
    Externalizer.writeEnum(output, this.successStatusType);
    Externalizer.writeString(output, this.recipientId);
    Externalizer.writeString(output, this.tlAddressId);
    // A false flag marks an absent address, so readExternal leaves that field null.
    if (null == this.failoverAddress)
    {
      output.writeBoolean(false);
    }
    else
    {
      output.writeBoolean(true);
      output.writeObject(this.failoverAddress);
    }
    if (null == this.originalRecipient)
    {
      output.writeBoolean(false);
    }
    else
    {
      output.writeBoolean(true);
      output.writeObject(this.originalRecipient);
    }

    Externalizer.writeCalendar(output, this.date);
  }

  public static String getChannel(Address address)
  {
    // For URI delivery the channel is the value's scheme: "sip:x@y" gives "sip", a URI without a
    // scheme gives null, and an unparsable value gives "".
    if (address.getDeliveryType() == DeliveryType.URI)
    {
      try
      {
        URI uri = new URI(address.getValue());
        return uri.getScheme();
      }
      catch (URISyntaxException e)
      {
        return "";
      }
    }

    return address.getDeliveryType().toString();
  }
}
