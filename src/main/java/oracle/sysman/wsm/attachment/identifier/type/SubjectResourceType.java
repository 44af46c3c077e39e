package oracle.sysman.wsm.attachment.identifier.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.policy.util.PolicyUtil;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.PolicyModelException;
import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;

/**
 * A subject type is a resource type whose subjects may be targeted by policies.
 * This includes assembly subjects, but not topologies.
 */
public final class SubjectResourceType
  extends ResourceType
{
  /**
   * The message protocol that policies for a subject resource type must
   * provide.
   */
  public enum MessageProtocol
  {
    REST, SOAP, XML
  };

  /**
   * Indicates what may be bound to by policies for a given resource type.
   */
  private final PolicyConstants.ATTACHTO_ENUM policyBindingType;

  /**
   * Expression matching the policies that are compatible with this resource
   * type, by protocol and by the orawsp:attachTo attribute.
   */
  private final SearchExpression policyExpression;

  /**
   * Indicates how target subjects of this resource may be categorized when
   * being considered for a provides-descriptor.
   */
  private final List<PolicyConstants.CATEGORIES_ENUM> policyCategories;

  /**
   * The resource type that describes the assembly resource for this subject.
   * This is a linkage between subject and resource type, providing a "back
   * link" to the assembly from the subject.
   */
  private final AssemblyResourceType assemblyType;

  /** 
   * Defines a qualifying criterion describing this subject's type expression
   * as it is needed by policy sets.
   */
  private final String typeExpression;

  /** 
   * Defines a qualifying criterion that is of use when searching for policy 
   * sets that apply to resources described by this type.
   */
  private final SearchExpression policySetExpression;

  /** 
   * Defines a qualifying criterion that is of use when searching for policy 
   * sets that apply to resources described by this type.
   */
  private final SearchCriterion policySetCriterion;

  /**
   * Constructs a subject resource type from its function-like identifier
   * expression.
   * 
   * @param aMessageProtocol the protocol exposed by the policies governed by
   *        this resource type, e.g., SOAP or REST.
   * @param aPolicyBindingType the type encountered when actually binding a
   *        policy to resources of this type.
   * @param aPolicyCategories describes how policies are categorized for
   *        presentation to users.
   * @param anAssemblyType the assembly resource type for this subject type.
   * @param aPortableFormat the portable format of the subject resource type.
   */
  public SubjectResourceType(MessageProtocol aMessageProtocol,
                             PolicyConstants.ATTACHTO_ENUM aPolicyBindingType,
                             List<String> aPolicyCategories,
                             AssemblyResourceType anAssemblyType,
                             String aPortableFormat)
  {
    // Subject types always use the function format. The simple name is parsed from it here and
    // later drives typeExpression.
    super(aPortableFormat);

    policyBindingType = aPolicyBindingType;

    // Categories are converted in the order given. A null list throws NullPointerException.
    policyCategories = new ArrayList<PolicyConstants.CATEGORIES_ENUM>(aPolicyCategories.size());
    for (String category : aPolicyCategories)
      policyCategories.add(PolicyConstants.CATEGORIES_ENUM.fromString(category));

    // Stored as given. A null assembly type is allowed by equals and hashCode.
    assemblyType = anAssemblyType;

    // Construct the expression describing policies compatible
    // with this resource type.
    //
    policyExpression = new SearchExpression(SearchExpression.Operator.AND);
    // Every policy expression starts with this document-type criterion. The protocol and attachTo
    // criteria below are ANDed with it.
    policyExpression.add(new SearchCriterion(SearchConstants.DOCUMENT_TYPE_POLICIES,
                                             true,
                                             null,
                                             null));

    // The policy must provide the given message protocol.
    //
    switch (aMessageProtocol) {
    // The protocol matches as a case-insensitive substring of the provides attribute, so a value
    // listing several protocols still matches. A null protocol throws NullPointerException at the
    // switch.
    case REST:
      policyExpression.add(new SearchCriterion(ISimpleAssertion.providesAttrQName,
                                               SearchCriterion.Comparator.LIKE_NOCASE,
                                               "%REST%"));
      break;
    case SOAP:
      policyExpression.add(new SearchCriterion(ISimpleAssertion.providesAttrQName,
                                               SearchCriterion.Comparator.LIKE_NOCASE,
                                               "%SOAP%"));
      break;
    case XML:
      policyExpression.add(new SearchCriterion(ISimpleAssertion.providesAttrQName,
                                               SearchCriterion.Comparator.LIKE_NOCASE,
                                               "%XML%"));
      break;
    default:
      // No restriction.
      break;
    }

    // Match the attachTo attribute against all compatible combinations
    // of the binding type, or against the binding type alone if the
    // combinations cannot be determined.
    //
    try {
      // When combinations are found, attachTo must be one of them. An empty set adds no attachTo
      // restriction at all. On PolicyModelException the expression matches the binding value
      // alone, ignoring case. A null binding type throws NullPointerException.
      Set<String> attachToCombinations = PolicyUtil.getAttachToCombinations(policyBindingType.value());
      if (!attachToCombinations.isEmpty())
        policyExpression.add(new SearchCriterion(PolicyConstants.QNames.ORAWSP_ATTACHTO_ATTRIBUTE_QNAME,
                                                 attachToCombinations.toArray(new String[attachToCombinations.size()])));
    } catch (PolicyModelException e) {
      policyExpression.add(new SearchCriterion(PolicyConstants.QNames.ORAWSP_ATTACHTO_ATTRIBUTE_QNAME,
                                               SearchCriterion.Comparator.EQUALS_NOCASE,
                                               policyBindingType.value()));
    }

    // Scope policy sets to the global ones that apply to this type.
    //
    typeExpression = getSimpleName().toUpperCase() + "()";
    // Policy sets must be global and have an appliesTo equal to the type expression, ignoring
    // case.
    policySetExpression = (new SearchExpression(SearchExpression.Operator.AND)).add(SearchFactory.getGlobalPolicySets()).add(new SearchCriterion(new QName("appliesTo"),
                                                                                                                                                 SearchCriterion.Comparator.EQUALS_NOCASE,
                                                                                                                                                 typeExpression));
    policySetCriterion = new SearchCriterion(policySetExpression);
  }

  /**
   * Compare this object with the passed object to determine whether or not they
   * have identical values.
   * 
   * @param obj Another SubjectResourceType object.
   * @return Returns true if, and only if, the contents and values of the two
   *         objects are identical; false otherwise.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    // super.equals already checks the exact class, the portable format and the simple name.
    // policyCategories takes no part in equality or hashing.
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;

    SubjectResourceType other = (SubjectResourceType) obj;
    if (assemblyType == null) {
      if (other.assemblyType != null)
        return false;
    } else if (!assemblyType.equals(other.assemblyType))
      return false;

    // Enum constants compare by identity.
    if (policyBindingType != other.policyBindingType)
      return false;

    if (policyExpression == null) {
      if (other.policyExpression != null)
        return false;
    } else if (!policyExpression.equals(other.policyExpression))
      return false;

    if (policySetExpression == null) {
      if (other.policySetExpression != null)
        return false;
    } else if (!policySetExpression.equals(other.policySetExpression))
      return false;

    if (typeExpression == null) {
      if (other.typeExpression != null)
        return false;
    } else if (!typeExpression.equals(other.typeExpression))
      return false;

    return true;
  }

  /**
   * Returns the resource type of the enclosing assembly of this subject.
   * 
   * @return The enclosing assembly type of the current subject type.
   */
  public AssemblyResourceType getAssemblyType()
  {
    return assemblyType;
  }

  /**
   * Returns the policy binding type of this resource type.
   * 
   * @return the appliesTo value for this resource type.
   */
  public PolicyConstants.ATTACHTO_ENUM getPolicyBindingType()
  {
    return policyBindingType;
  }

  /**
   * Returns a list of those categories to which resources of this subject type
   * may belong.
   * 
   * @return An immutable list of enumerations classifying policies.
   */
  public List<PolicyConstants.CATEGORIES_ENUM> getPolicyCategories()
  {
    return Collections.unmodifiableList(policyCategories);
  }

  /**
   * Returns a clone of the qualifying expression used to scope or cull policies
   * by resource applicability.
   * 
   * @return A clone of the criterion used to scope and cull policies by
   *         classification.
   */
  public SearchExpression getPolicyExpression()
  {
    // Each call returns a new clone, so the stored expression itself is never handed out.
    return policyExpression.clone();
  }

  /**
   * Returns the criterion that may be used to cull policy sets that bind
   * directly to this resource type.
   * 
   * @return A criterion that evaluates to true for policy sets considered
   *         applicable to subjects of this type.
   */
  public SearchCriterion getPolicySetCriterion()
  {
    // Returns the single instance built in the constructor, not a copy.
    return policySetCriterion;
  }

  /**
   * Returns a clone of the exact expression used to cull policy sets
   * that bind directly to this resource type.
   * 
   * @return A criterion that evaluates to true for policy sets considered
   *         applicable to subjects of this type.
   */
  public SearchExpression getPolicySetExpression()
  {
    return policySetExpression.clone();
  }

  /**
   * Returns the type expression encapsulated by this subject type. The type
   * expression can always be used to relate policy sets to subjects.
   * 
   * @return The type expression in the portable format used as a qualifying
   *         criterion for an application of this resource type to a policy set.
   */
  public String getTypeExpression()
  {
    return typeExpression;
  }

  /**
   * @return Returns a hash code suitable for this object.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    // Starts from the superclass hash and covers the same fields as equals, so equal subject types
    // hash alike.
    int result = super.hashCode();
    result = prime * result
        + ((assemblyType == null) ? 0 : assemblyType.hashCode());
    result = prime * result
        + ((policyBindingType == null) ? 0 : policyBindingType.hashCode());
    result = prime * result
        + ((policyExpression == null) ? 0 : policyExpression.hashCode());
    result = prime * result
        + ((policySetExpression == null) ? 0 : policySetExpression.hashCode());
    result = prime * result
        + ((typeExpression == null) ? 0 : typeExpression.hashCode());
    return result;
  }

  /**
   * @return Returns a string representation of the object.
   */
  @Override
  public String toString()
  {
    return "SubjectResourceType [simpleName=" + getSimpleName()
        + ", portableFormat=" + getPortableFormat() + ", policyBindingType="
        + policyBindingType + ", assemblyType=" + assemblyType + "]";
  }
}
