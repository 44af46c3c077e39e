package oracle.sysman.wsm.attachment.policy.constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Names, attribute values and enumerations of the policy, policy-set and
 * assembly documents read and written by the attachment library.
 */
public final class PolicyConstants
{
  /** Namespace of the policy framework's own elements and attributes (orawsp). */
  public static final String ORAWSP_NAMESPACE = "http://schemas.oracle.com/ws/2006/01/policy";
  /** Namespace of the policy repository documents. */
  public static final String ORAREPO_NAMESPACE = "http://xmlns.oracle.com/wsm/policy/repository";
  /** Namespace of the SCA 1.1 policy-set and intent documents. */
  public static final String SCA_NAMESPACE = "http://docs.oasis-open.org/ns/opencsa/sca/200912";
  /** Namespace of the UI metadata documents. */
  public static final String UIMETA_NAMESPACE = "http://xmlns.oracle.com/wsm/uimeta";
  /** Namespace of WS-Policy 1.5. */
  public static final String WSP_NAMESPACE = "http://www.w3.org/ns/ws-policy";

  private PolicyConstants()
  {
  }

  /** Where a policy may be attached: the value of the orawsp:attachTo attribute. */
  public enum ATTACHTO_ENUM
  {
    BINDING_SERVER("binding.server"),
    BINDING_CLIENT("binding.client"),
    BINDING_ANY("binding.any"),
    COMPONENT("component"),
    GENERIC("generic");

    private final String value;

    ATTACHTO_ENUM(String aValue)
    {
      value = aValue;
    }

    public String value()
    {
      return value;
    }

    @Override
    public String toString()
    {
      return value;
    }
  }

  /** Policy categories: the first segment of the orawsp:category attribute. */
  public enum CATEGORIES_ENUM
  {
    SECURITY("security"),
    MANAGEMENT("management"),
    WSRM("reliable_messaging"),
    MTOM("mtom"),
    ADDRESSING("addressing"),
    WSCONFIG("wsconfig");

    private final String value;

    CATEGORIES_ENUM(String aValue)
    {
      value = aValue;
    }

    public String value()
    {
      return value;
    }

    @Override
    public String toString()
    {
      return value;
    }

    /**
     * The category whose value equals the given text, ignoring case.
     * @throws IllegalArgumentException if no category has that value.
     */
    public static CATEGORIES_ENUM fromString(String aValue)
    {
      for (CATEGORIES_ENUM category : values())
      {
        if (category.value.equalsIgnoreCase(aValue))
          return category;
      }
      throw new IllegalArgumentException(aValue);
    }

    /** The values of every category, in declaration order. */
    public static List<String> validPolicyCategories()
    {
      List<String> categories = new ArrayList<String>();
      for (CATEGORIES_ENUM category : values())
        categories.add(category.value);
      return Collections.unmodifiableList(categories);
    }
  }

  /** Fixed values of attributes. */
  public static final class AttributeValues
  {
    /** The actors that binding attachTo values are built for. */
    public static final String[] ATTACH_TO_ACTORS = { "client", "server", "any" };
    /** The binding types that binding attachTo values are built for. */
    public static final String[] ATTACH_TO_BINDING_TYPES = { "soap11", "soap12" };

    private AttributeValues()
    {
    }
  }

  /** Local names of orawsp elements. */
  public static final class ElementNames
  {
    public static final String ORAWSP_RESOURCEMATCH = "resourceMatch";
    public static final String ORAWSP_ACTIONMATCH = "actionMatch";
    public static final String ORAWSP_CONSTRAINTMATCH = "constraintMatch";

    private ElementNames()
    {
    }
  }

  /** Qualified names of elements and attributes. */
  public static final class QNames
  {
    public static final QName ORAWSP_ATTACHTO_ATTRIBUTE_QNAME = new QName(ORAWSP_NAMESPACE, "attachTo", "orawsp");
    public static final QName ORAWSP_VersionNumberQName = new QName(ORAWSP_NAMESPACE, "versionNumber", "orawsp");
    public static final QName ORAWSP_VersionCommentQName = new QName(ORAWSP_NAMESPACE, "versionComment", "orawsp");
    public static final QName ORAWSP_VersionCreatorQName = new QName(ORAWSP_NAMESPACE, "versionCreator", "orawsp");
    public static final QName ORAWSP_VersionDateQName = new QName(ORAWSP_NAMESPACE, "versionTime", "orawsp");
    public static final QName ORAWSP_SubjectCountQName = new QName(ORAWSP_NAMESPACE, "subjectCount", "orawsp");
    public static final QName ORAWSP_WSM_ASSEMBLY_QNAME = new QName(ORAWSP_NAMESPACE, "wsm-assembly", "orawsp");
    public static final QName ORAREPO_LAST_UPDATE_QNAME = new QName(ORAREPO_NAMESPACE, "last-update");
    public static final QName SCA_INTENT_QNAME = new QName(SCA_NAMESPACE, "intent", "sca");
    public static final QName SCA_POLICY_SET_QNAME = new QName(SCA_NAMESPACE, "policySet", "sca");
    public static final QName UI_METADATA_QNAME = new QName(UIMETA_NAMESPACE, "wsm-meta-ui");
    public static final QName WSP_URI_ELEMENTQName = new QName(WSP_NAMESPACE, "URI", "wsp");

    private QNames()
    {
    }
  }
}
