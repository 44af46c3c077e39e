/*
 * Models an access point as a persistent entity whose primary key is an identifier built from its
 * delivery type, value and keyword. The four-argument constructor does all the validation and
 * normalization: it trims the value, reduces a jabber IM address to its ID, checks a number range
 * or normalizes a single address through Normalizer, lowercases the keyword, and then derives the
 * identifier. The setters assign fields as given and never rebuild the identifier, so
 * toExtendedString shows the stored identifier whenever it no longer matches the fields.
 * Externalizable support writes and reads the fields after the superclass state, in one fixed
 * order.
 */
package oracle.sdpinternal.messaging;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigInteger;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import oracle.sdp.messaging.AccessPoint;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdpinternal.messaging.util.Externalizer;
import oracle.sdpinternal.messaging.util.Normalizer;
import oracle.sdpinternal.messaging.util.StringUtil;

@Entity
@Table(name="ACCESS_POINT")
public class AccessPointImpl extends MessagingObjectImpl
  implements AccessPoint, Externalizable
{
  private static final long serialVersionUID = -3713246863255946635L;
  /**
   * Matches one whitespace character, so a run of several spaces splits into empty tokens between
   * them.
   */
  private static Pattern keywordPattern = Pattern.compile("\\s");

  @Enumerated(EnumType.STRING)
  @Column(name="AP_TYPE")
  private AccessPointType type;
  @Enumerated(EnumType.STRING)
  @Column(name="DELIVERY_TYPE")
  private DeliveryType deliveryType;
  @Basic
  @Column(name="ADDRESS_VALUE")
  private String value;
  @Basic
  @Column(name="KEYWORD")
  private String keyword;
  @Id
  @Column(name="IDENTIFIER")
  private String identifier;

  /**
   * Client wrappers are loaded eagerly with their owner, and all persistence operations cascade to
   * them.
   */
  @OneToMany(mappedBy="accessPoint", cascade={javax.persistence.CascadeType.ALL}, fetch=FetchType.EAGER)
  private List<AccessPointWrapper> clientAccessPoints;

  public AccessPointImpl()
  {
  }

  public AccessPointImpl(AccessPoint.AccessPointType type, DeliveryType deliveryType, String value)
  {
    this(type, deliveryType, value, null);
  }

  public AccessPointImpl(AccessPoint.AccessPointType type, DeliveryType deliveryType, String value, String keyword)
  {
    // Checks the raw arguments before any trimming or normalization; a null keyword is allowed.
    if ((type == null) || (deliveryType == null) || (value == null))
    {
      throw new IllegalArgumentException("The input parameters can't be null.");
    }
    this.type = type;
    this.deliveryType = deliveryType;
    value = value.trim();
    // For a jabber IM address only the ID part is kept, so the identifier is the same whichever
    // network prefix was supplied.
    if ((DeliveryType.IM == deliveryType) && ("jabber".equals(IMAddress.getNetwork(value))))
    {
      value = IMAddress.getID(value);
    }
    // A range value such as "100,200" is stored exactly as given after trimming, because
    // Normalizer is only applied to single addresses.
    if (type == AccessPoint.AccessPointType.NUMBER_RANGE)
    {
      if (!checkNumberRange(value))
      {
        throw new IllegalArgumentException("The value is malformed.");
      }
      this.value = value;
    }
    else
    {
      this.value = Normalizer.normalizeAddress(value, deliveryType);
    }
    this.keyword = normalizeKeywordString(keyword);
    // Built from the normalized fields, so two access points given differently formatted input can
    // share one primary key.
    this.identifier = createIdentifier(this.deliveryType, this.value, this.keyword);
  }

  /**
   * Joins the parts as "TYPE:value" and adds " keyword" when a keyword is present; for example
   * value "12345" with keyword "stop" gives "TYPE:12345 stop".
   */
  private String createIdentifier(DeliveryType deliveryType, String value, String keyword)
  {
    StringBuilder identifier = new StringBuilder();
    identifier.append(deliveryType.toString()).append(":").append(value);

    if (keyword != null)
    {
      identifier.append(" ").append(keyword);
    }

    return identifier.toString();
  }

  public DeliveryType getDeliveryType()
  {
    return this.deliveryType;
  }

  public void setDeliveryType(DeliveryType deliveryType)
  {
    this.deliveryType = deliveryType;
  }

  public AccessPoint.AccessPointType getType()
  {
    return this.type;
  }

  public void setType(AccessPoint.AccessPointType type)
  {
    this.type = type;
  }

  public String getValue()
  {
    return this.value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getKeyword()
  {
    return this.keyword;
  }

  public void setKeyword(String keyword)
  {
    this.keyword = keyword;
  }

  public String getIdentifier()
  {
    return this.identifier;
  }

  public void setIdentifier(String newIdentifier)
  {
    this.identifier = newIdentifier;
  }

  public List<AccessPointWrapper> getClientAccessPoints()
  {
    return this.clientAccessPoints;
  }

  public void setClientAccessPoints(List<AccessPointWrapper> clientAccessPoints)
  {
    this.clientAccessPoints = clientAccessPoints;
  }

  public String toString()
  {
    StringBuilder strBuilder = new StringBuilder();
    strBuilder.append(this.deliveryType.toString()).append(':');
    // Range and other non-single types are shown in brackets; a single address is normalized again
    // before it is printed.
    if (this.type != AccessPoint.AccessPointType.SINGLE_ADDRESS)
    {
      strBuilder.append('[').append(this.value).append(']');
    }
    else
    {
      strBuilder.append(Normalizer.normalizeAddress(this.value, this.deliveryType));
    }
    if (this.keyword != null)
    {
      strBuilder.append(' ').append(this.keyword);
    }
    return strBuilder.toString();
  }

  /**
   * Leaves out the keyword; any type other than SINGLE_ADDRESS or NUMBER_RANGE returns null.
   */
  public String toAddressString()
  {
    if (this.type == AccessPoint.AccessPointType.SINGLE_ADDRESS)
    {
      StringBuilder strBuilder = new StringBuilder();
      return strBuilder.append(this.deliveryType.toString()).append(":").append(Normalizer.normalizeAddress(this.value, this.deliveryType)).toString();
    }
    if (this.type == AccessPoint.AccessPointType.NUMBER_RANGE)
    {
      return this.deliveryType.toString() + ":[" + this.value + "]";
    }
    return null;
  }

  public String toExtendedString()
  {
    StringBuilder strBuilder = new StringBuilder();
    // Show the identifier only when it differs from the one derived from the fields
    if ((this.identifier != null) && (!this.identifier.equals(createIdentifier(this.deliveryType, this.value, this.keyword))))
    {
      strBuilder.append("(").append(this.identifier).append(") ");
    }
    strBuilder.append(toString());
    return strBuilder.toString();
  }

  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }

  public int hashCode()
  {
    // Includes every field compared in equals, together with the superclass hash, so the two stay
    // consistent.
    int result = super.hashCode();
    result = 31 * result + (this.deliveryType == null ? 0 : this.deliveryType.hashCode());
    result = 31 * result + (this.identifier == null ? 0 : this.identifier.hashCode());
    result = 31 * result + (this.keyword == null ? 0 : this.keyword.hashCode());
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
    return result;
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    // The superclass has to accept the object first, so fields are only compared between objects
    // that pass its check.
    if (!super.equals(obj))
    {
      return false;
    }
    if (getClass() != obj.getClass())
    {
      return false;
    }
    AccessPointImpl other = (AccessPointImpl)obj;
    if (this.deliveryType == null)
    {
      if (other.deliveryType != null)
        return false;
    }
    else if (!this.deliveryType.equals(other.deliveryType))
    {
      return false;
    }if (this.identifier == null)
    {
      if (other.identifier != null)
        return false;
    }
    else if (!this.identifier.equals(other.identifier))
    {
      return false;
    }if (this.keyword == null)
    {
      if (other.keyword != null)
        return false;
    }
    else if (!this.keyword.equals(other.keyword))
    {
      return false;
    }if (this.type == null)
    {
      if (other.type != null)
        return false;
    }
    else if (!this.type.equals(other.type))
    {
      return false;
    }if (this.value == null)
    {
      if (other.value != null)
        return false;
    }
    else if (!this.value.equals(other.value))
    {
      return false;
    }
    return true;
  }

  // Expects "low,high" with a positive low bound not greater than the high bound
  private boolean checkNumberRange(String value)
  {
    // The first and last comma positions must be equal, so the value may contain exactly one
    // comma, and it cannot be the first or last character.
    int index = value.indexOf(",");
    int index2 = value.lastIndexOf(",");
    if ((index != -1) && (index == index2) && (index != 0) && (index != value.length() - 1))
    {
      String v1 = value.substring(0, index);
      String v2 = value.substring(index + 1);
      try
      {
        // A part that is not a plain integer, including one with spaces around the comma, throws
        // NumberFormatException; the catch below turns that into false.
        BigInteger b1 = new BigInteger(v1);
        BigInteger b2 = new BigInteger(v2);
        if (b1.compareTo(BigInteger.ZERO) != 1)
        {
          return false;
        }
        // BigInteger.compareTo returns -1, 0 or 1, so this accepts low <= high: "5,5" passes,
        // "5,3" fails, and "0,5" was already rejected above.
        if (b1.compareTo(b2) != 1)
        {
          return true;
        }
        return false;
      }
      catch (Exception e) {
      }
    }
    return false;
  }

  /**
   * Null or empty input gives null, so an access point without a keyword gets no keyword suffix in
   * its identifier.
   */
  static String normalizeKeywordString(String keyword)
  {
    if (StringUtil.isEmpty(keyword))
    {
      return null;
    }
    StringBuilder normalizedKeyword = new StringBuilder();
    // Example: "  Stop\tNow " is trimmed, splits into ["Stop","Now"] and becomes "stop now";
    // doubled inner spaces produce empty tokens, which are rejoined as extra spaces.
    String[] tokens = keywordPattern.split(keyword.trim());
    for (int i = 0; i < tokens.length; i++)
    {
      normalizedKeyword.append(tokens[i].toLowerCase());
      if (i < tokens.length - 1)
      {
        normalizedKeyword.append(" ");
      }
    }
    return normalizedKeyword.toString();
  }

  /**
   * Splits on single whitespace characters, matching the way normalizeKeywordString joins tokens
   * with one space.
   */
  public String[] getKeywordTokens()
  {
    return keywordPattern.split(this.keyword);
  }

  /**
   * A range is returned as stored; any other type is passed through Normalizer with its delivery
   * type.
   */
  public String getNormalizedValue()
  {
    if (this.type == AccessPoint.AccessPointType.NUMBER_RANGE)
    {
      return this.value;
    }
    return Normalizer.normalizeAddress(this.value, this.deliveryType); }

  /**
   * Must read the fields in exactly the order writeExternal writes them, after the superclass
   * state.
   */
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
    super.readExternal(input);
    this.type = Externalizer.readEnum(input, AccessPoint.AccessPointType.class);
    this.deliveryType = Externalizer.readEnum(input, DeliveryType.class);
    this.value = Externalizer.readString(input);
    this.keyword = Externalizer.readString(input);
    this.identifier = Externalizer.readString(input);
  }

  public void writeExternal(ObjectOutput output) throws IOException
  {
    super.writeExternal(output);
    Externalizer.writeEnum(output, this.type);
    Externalizer.writeEnum(output, this.deliveryType);
    Externalizer.writeString(output, this.value);
    Externalizer.writeString(output, this.keyword);
    Externalizer.writeString(output, this.identifier);
  }
}
