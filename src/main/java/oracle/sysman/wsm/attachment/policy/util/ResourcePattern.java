/*
 * Models a resource pattern: a resource type plus a map of named terms, with each pattern
 * classified under a SubjectType constant. SubjectType ties each constant to a ResourceType from
 * ResourceTypeLibrary and gathers its term list from the application, assembly and subject levels.
 * The WLS_SERVICE and WLS_REFERENCE variants share their resource types with WS_SERVICE and
 * WS_CLIENT. addSubtypeTerm marks them with a SUBTYPE term of "wls", and initialize reads that
 * mark back to pick the variant. getTerms puts the SUBJECT_TYPE entry back, so a term map can
 * rebuild the pattern through the map constructor.
 */
package oracle.sysman.wsm.attachment.policy.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.wsm.attachment.identifier.ExpressionFactory;
import oracle.sysman.wsm.attachment.identifier.ResourceIdentifier;
import oracle.sysman.wsm.attachment.identifier.type.AssemblyResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.sysman.wsm.attachment.policy.constants.PolicyConstants;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policymanager.logging.PMMessageLogger;
import oracle.wsm.resources.ResourceManager;
import oracle.wsm.resources.policydescription.PolicyDescriptionBundle;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;

public class ResourcePattern extends ResourceIdentifier
{

	/**
	 * Null-safe ordering. A null sorts before any non-null pattern, two nulls compare equal, and
	 * two non-null patterns defer to compareTo.
	 */
	public static class ResourceComparator implements Comparator<ResourcePattern>
	{

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(ResourcePattern o1, ResourcePattern o2)
		{
			if (null == o1)
			{
				if (null == o2)
				{
					return 0;
				}
				return -1;
			}
			if (null == o2)
			{
				return 1;
			}
			return o1.compareTo(o2);
		}
	}

	/**
	 * Each constant looks up its ResourceType by the name given here. Several constants pass the
	 * same name, and every name search below scans values() in declaration order. So for two such
	 * constants, the earlier one is found first.
	 */
	public static enum SubjectType
	{

		/**
		 * ASSEMBLY passes no name. copyType treats it as a request for the assembly level of an
		 * existing pattern rather than a type of its own.
		 */
		ASSEMBLY(null),
		ENTERPRISE("Enterprise"),
		PLATFORM("Platform"),
		DOMAIN("Domain"),
		APPLICATION("Application"),
		SERVER("Server"),
		MODULE("Module"),
		REST_CLIENT("REST-Client"),
		REST_RESOURCE("REST-Resource"),
		WS_CALLBACK("WS-Callback"),
		WS_CLIENT("WS-Client"),
		WS_SERVICE("WS-Service"),
		/**
		 * These reuse the WS-Client and WS-Service names. Only the SUBTYPE term "wls" set by
		 * addSubtypeTerm and read in initialize tells them apart from WS_CLIENT and WS_SERVICE.
		 */
		WLS_REFERENCE("WS-Client"),
		WLS_SERVICE("WS-Service"),
		CONNECTIONS("Connections"),
		WS_CONNECTION("WS-Connection"),
		JOB("Job"),
		JOB_INVOKE("Job-Invoke"),
		JOB_CALLBACK("Job-Callback"),
		// service assembly
		SCA_COMPOSITE("SCA-Composite"),
		SCA_COMPONENT("SCA-Component"),
		SCA_JCA_REFERENCE("SCA-JCA-Reference"),
		SCA_JCA_SERVICE("SCA-JCA-Service"),
		SCA_REFERENCE("SCA-Reference"),
		SCA_REST_REFERENCE("SCA-REST-Reference"),
		SCA_REST_SERVICE("SCA-REST-Service"),
		SCA_SERVICE("SCA-Service"),
		ESB_SERVICE("ESB-Service"),
		BIZ_SERVICE("Business-Service"),
		BIZ_JCA_SERVICE("Business-JCA-Service"),
		BIZ_REST_SERVICE("Business-REST-Service"),
		PROXY_SERVICE("Proxy-Service"),
		PROXY_JCA_SERVICE("Proxy-JCA-Service"),
		PROXY_REST_SERVICE("Proxy-REST-Service"),
		DOCUMENT("Document"),
		// old types
		@Deprecated
		REST_APPLICATION("REST-Resource"),
		@Deprecated
		BIZ_ASSEMBLY("ESB-Service"),
		@Deprecated
		PROXY_ASSEMBLY("ESB-Service"),
		@Deprecated
		MANAGED_ENTERPRISE("Enterprise"),
		@Deprecated
		MANAGED_PLATFORM("Platform"),
		@Deprecated
		MANAGED_DOMAIN("Domain"),
		@Deprecated
		MANAGED_SERVER("Server"),
		@Deprecated
		MANAGED_APPLICATION("Application"),
		@Deprecated
		MANAGED_MODULE("Module"),
		@Deprecated
		MANAGED_REFERENCE("Managed-Reference"),
		@Deprecated
		MANAGED_REFERENCE_PORT("WS-Client"),
		@Deprecated
		MANAGED_SERVICE("Managed-Service"),
		@Deprecated
		MANAGED_SERVICE_PORT("WS-Service"),
		;

		private ResourceType resourceType;
		/**
		 * Both arrays are filled once in the constructor, and the getters hand out copies, so
		 * callers cannot change a constant's terms.
		 */
		private Term[] allTerms;
		private Term[] externalTerms;

		@Deprecated
		public static SubjectType[] externalValues()
		{
			// Keeps constants whose type is a SubjectResourceType, except the two WLS variants.
			// This is the same test isExternalAttachmentSupported applies.
			List<SubjectType> valueList = new ArrayList<>(values().length);
			for (SubjectType externalValue : values())
			{
				if (externalValue.resourceType instanceof SubjectResourceType
					&& WLS_REFERENCE != externalValue
					&& WLS_SERVICE != externalValue)
				{
					valueList.add(externalValue);
				}
			}
			return valueList.toArray(new SubjectType[valueList.size()]);
		}

		public static SubjectType getSubjectType(String simpleName)
		{
			// Matches the type's simple name without regard to case and returns the first hit.
			// Constants with a null type are skipped, and null is returned when nothing matches.
			for (SubjectType subjectType : values())
			{
				if (null != subjectType.resourceType
					&& subjectType.resourceType.getSimpleName().equalsIgnoreCase(simpleName))
				{
					return subjectType;
				}
			}
			return null;
		}

		public static SubjectType getSubjectTypeByAppliesTo(String appliesTo)
		{
			// Compares appliesTo with each subject-level type expression, ignoring case. Returns
			// null when no constant matches.
			for (SubjectType subjectType : values())
			{
				if (subjectType.resourceType instanceof SubjectResourceType
					&& ((SubjectResourceType) subjectType.resourceType).getTypeExpression()
						.equalsIgnoreCase(appliesTo))
				{
					return subjectType;
				}
			}
			return null;
		}

		public static SubjectType getSubjectTypeByAttachTo(String attachToStr)
		{
			// The prefixes are tested in this order and the first match wins. GENERIC and
			// BINDING_ANY both map to WS_SERVICE. A null argument throws NullPointerException from
			// startsWith.
			if (attachToStr.startsWith(PolicyConstants.ATTACHTO_ENUM.BINDING_SERVER.value()))
			{
				return WS_SERVICE;
			}
			if (attachToStr.startsWith(PolicyConstants.ATTACHTO_ENUM.BINDING_CLIENT.value()))
			{
				return WS_CLIENT;
			}
			if (attachToStr.startsWith(PolicyConstants.ATTACHTO_ENUM.COMPONENT.value()))
			{
				return SCA_COMPONENT;
			}
			if (attachToStr.startsWith(PolicyConstants.ATTACHTO_ENUM.GENERIC.value())
				|| attachToStr.startsWith(PolicyConstants.ATTACHTO_ENUM.BINDING_ANY.value()))
			{
				return WS_SERVICE;
			}
			return null;
		}

		SubjectType(String resourceTypeName)
		{
			// Term lists are built from the outermost level inward. A subject type gets the
			// APPLICATION terms, then its assembly type's terms, then its own. An assembly type
			// gets the APPLICATION terms, then its own. Any other type gets only its own. A null
			// type gives empty arrays.
			resourceType = ResourceTypeLibrary.getResourceType(resourceTypeName);
			ArrayList<String> allTermList = new ArrayList<>();
			ArrayList<String> externalTermList = new ArrayList<>();
			if (null != resourceType)
			{
				if (resourceType instanceof SubjectResourceType)
				{
					allTermList.addAll(ResourcePattern.APPLICATION.getTerms());
					externalTermList.addAll(ResourcePattern.APPLICATION.getExternalTerms());
					allTermList.addAll(((SubjectResourceType) resourceType).getAssemblyType()
						.getTerms());
					externalTermList.addAll(((SubjectResourceType) resourceType).getAssemblyType()
						.getExternalTerms());
				}
				else if (resourceType instanceof AssemblyResourceType)
				{
					allTermList.addAll(ResourcePattern.APPLICATION.getTerms());
					externalTermList.addAll(ResourcePattern.APPLICATION.getExternalTerms());
				}
				allTermList.addAll(resourceType.getTerms());
				externalTermList.addAll(resourceType.getExternalTerms());
			}
			allTerms = generateTermsAliases(allTermList);
			externalTerms = generateTermsAliases(externalTermList);
		}

		private Term[] generateTermsAliases(List<String> termsNames)
		{
			// Keeps order and duplicates, mapping each name to a Term by upper-casing it.
			// Term.valueOf throws IllegalArgumentException for a name with no matching constant.
			Term[] termAliases = new Term[termsNames.size()];
			for (int term = 0; term < termAliases.length; term++)
			{
				termAliases[term] = Term.valueOf(termsNames.get(term).toUpperCase());
			}
			return termAliases;
		}

		public String getAppliesTo()
		{
			return resourceType instanceof SubjectResourceType ?
				((SubjectResourceType) resourceType).getTypeExpression() : null;
		}

		public PolicyConstants.ATTACHTO_ENUM getAttachTo()
		{
			return resourceType instanceof SubjectResourceType ?
				((SubjectResourceType) resourceType).getPolicyBindingType() : null;
		}

		public String getDescription(Locale locale)
		{
			// Returns an empty string when there is no type. getPortableFormat returns null in the
			// same case, and getSimpleName returns an empty string.
			return null == resourceType ? "" : resourceType.getDescription(locale);
		}

		public Term[] getExternalTerms()
		{
			return Arrays.copyOf(externalTerms, externalTerms.length);
		}

		public SearchExpression getPolicyExpression()
		{
			return resourceType instanceof SubjectResourceType ?
				((SubjectResourceType) resourceType).getPolicyExpression() : null;
		}

		public String getPortableFormat()
		{
			return null == resourceType ? null : resourceType.getPortableFormat();
		}

		public ResourceType getResourceType()
		{
			return this.resourceType;
		}

		public SearchCriterion getSearchCriterion()
		{
			return resourceType instanceof SubjectResourceType ?
				((SubjectResourceType) resourceType).getPolicySetCriterion() : null;
		}

		public SearchExpression getSearchExpression()
		{
			return resourceType instanceof SubjectResourceType ?
				((SubjectResourceType) resourceType).getPolicySetExpression() : null;
		}

		public String getSimpleName()
		{
			return null == resourceType ? "" : resourceType.getSimpleName();
		}

		public Term[] getTerms()
		{
			return Arrays.copyOf(allTerms, allTerms.length);
		}

		@Deprecated
		public boolean isExternalAttachmentSupported()
		{
			// This is the externalValues filter applied to a single constant.
			return resourceType instanceof SubjectResourceType && this != WLS_REFERENCE
				&& this != WLS_SERVICE;
		}

		@Deprecated
		public boolean isManagedAttachmentSupported()
		{
			return false;
		}

		/**
		 * @param term
		 * @return true
		 * @deprecated
		 */
		@Deprecated
		public boolean isRequired(Term term)
		{
			return true;
		}
	}

	/**
	 * The constant names match the upper-cased term names of the resource types, because
	 * generateTermsAliases resolves each term name through valueOf.
	 */
	public static enum Term
	{

		APPLICATION,
		COMPONENT,
		COMPOSITE,
		DOCUMENTTYPE,
		DOCUMENTURI,
		DOMAIN,
		EJBNAME,
		@Deprecated
		IMPLEMENTATION,
		JOBNAME,
		@Deprecated
		LABEL,
		METHOD,
		MODULE,
		@Deprecated
		NAMESPACE,
		PARTITION,
		PATH,
		PLATFORM,
		PORT,
		PORTTYPE,
		REFERENCE,
		REVISION,
		SUBJECT_TYPE,
		SERVER,
		SERVICE,
		SUBPATH,
		SUBTYPE,
		;

		public String getDescription(Locale locale)
		{
			// Falls back to the default locale when none is given, and to the constant's own name
			// when no bundle is found. A bundle without the key throws MissingResourceException
			// from getString.
			ResourceBundle bundle =
				ResourceManager.getBundle("policydescription", null == locale ?
					Locale.getDefault() : locale);
			return null == bundle ? toString() : bundle
				.getString(PolicyDescriptionBundle.getEnumDescriptionKey(this));
		}

		/**
		 * @deprecated
		 * @return 0
		 */
		@Deprecated
		public int getScope()
		{
			return 0;
		}
	}

	public static final String CLASSNAME = ResourcePattern.class.getName();

	/**
	 * Its terms open the term list of every subject-level and assembly-level SubjectType.
	 */
	private static final ResourceType APPLICATION = ResourceTypeLibrary.getResourceType("APPLICATION");

	@Deprecated
	public static final int MAX_MATCH_LEVEL = 10;

	/**
	 * Set in initialize from the resource type and the SUBTYPE term, or directly by the
	 * SubjectType constructor for the WLS variants.
	 */
	private SubjectType subjectType;

	/**
	 * @deprecated
	 * @param functions
	 * @return
	 */
	@Deprecated
	public static String assembleAttachToExpression(Map<String, String> functions)
	{
		return ExpressionFactory.generateScopeExpression(functions);
	}

	/**
	 * @param subjectType
	 * @return the resource type for the copied pattern
	 */
	private static ResourceType copyType(ResourcePattern identifier, SubjectType subjectType)
	{
		// Four cases. A null subject type keeps the source type, and so does ASSEMBLY over an
		// assembly-level type. ASSEMBLY over a subject-level type gives that type's assembly type.
		// Any other constant gives its own type, for example WS_CLIENT yields the WS-Client type
		// whatever the source was.
		if (null == subjectType
			|| SubjectType.ASSEMBLY == subjectType && identifier.getResourceType() instanceof AssemblyResourceType)
		{
			return identifier.getResourceType();
		}
		if (SubjectType.ASSEMBLY == subjectType
			&& identifier.getResourceType() instanceof SubjectResourceType)
		{
			return ((SubjectResourceType) identifier.getResourceType()).getAssemblyType();
		}
		return subjectType.resourceType;
	}

	/**
	 * @deprecated
	 * @param attachTo
	 * @param context
	 * @return
	 */
	@Deprecated
	public static Map<String, String> disassembleAttachToExpression(String attachTo,
		IValidationContext context)
	{
		return ExpressionFactory.parseScopeExpression(attachTo, context);
	}

	private static ResourceType extractResourceType(Map<String, String> terms)
	{
		if (terms == null)
		{
			throw new IllegalArgumentException(PMMessageLogger.severeResourcePatternNullTerms());
		}
		// The value must be an exact enum constant name, such as "WS_SERVICE", not the resource
		// name "WS-Service". valueOf is case-sensitive and throws IllegalArgumentException for an
		// unknown name.
		String typeName = terms.get(Term.SUBJECT_TYPE.toString());
		if (null == typeName)
		{
			throw new IllegalArgumentException(PMMessageLogger.severeResourcePatternTermMissing(Term.SUBJECT_TYPE.toString()));
		}
		SubjectType type = SubjectType.valueOf(typeName);
		return type.resourceType;
	}

	/**
	 * @param searchCriterion
	 * @param polset
	 * @return true/false
	 * @deprecated
	 */
	@Deprecated
	public static boolean matches(SearchCriterion searchCriterion, PolicySet polset)
	{

		// True when some subject type has a policy-set criterion equal to the given one and an
		// appliesTo equal to the policy set's.
		for (SubjectType subType : SubjectType.values())
		{

			if (null != subType.getSearchCriterion()
				&& subType.getSearchCriterion().equals(searchCriterion)
				&& subType.getAppliesTo().equals(polset.getAppliesTo()))
			{
				return true;
			}
		}
		return false;
	}

	public static void validateAttachTo(IValidationContext context, String attachTo, String appliesTo)
	{
		ExpressionFactory.validateScopeExpression(context, appliesTo, attachTo);
	}

	/**
	 * A lazily built copy of the terms with SUBJECT_TYPE added. It is transient, so it is not
	 * serialized and is rebuilt on the next getTerms call.
	 */
	transient Map<String, String> shadowTerms = null;

	public ResourcePattern(Map<String, String> terms)
	{
		// Java evaluates the arguments left to right. extractResourceType therefore rejects a null
		// map before addSubtypeTerm dereferences it.
		super(extractResourceType(terms), addSubtypeTerm(terms));
	}

	private static Map<String, String> addSubtypeTerm(Map<String, String> terms) {
		// For WLS_SERVICE or WLS_REFERENCE without a SUBTYPE, it returns a new map with SUBTYPE
		// set to "wls" and leaves the caller's map untouched. For example,
		// {SUBJECT_TYPE=WLS_SERVICE} becomes {SUBJECT_TYPE=WLS_SERVICE, SUBTYPE=wls}. Every other
		// map is returned as given.
		String typeName = terms.get(Term.SUBJECT_TYPE.toString());
		if (null == typeName)
		{
			throw new IllegalArgumentException(PMMessageLogger.severeResourcePatternTermMissing(Term.SUBJECT_TYPE.toString()));
		}
		if (!(SubjectType.WLS_SERVICE.toString().equals(typeName)|| SubjectType.WLS_REFERENCE.toString().equals(typeName)) 
				|| terms.containsKey(Term.SUBTYPE.toString()) ) {
			return terms;
		}
		Map<String, String> newTerms = new HashMap <>(terms.size()+1);
		newTerms.putAll(terms);
		newTerms.put(Term.SUBTYPE.toString(),"wls");
		return newTerms;
	}

	public ResourcePattern(ResourceIdentifier identifier)
	{
		super(identifier.getResourceType(), identifier.getTerms());
	}
	
	public ResourcePattern(ResourcePattern... identifiers)
	{
		super(null, identifiers);
	}

	public ResourcePattern(ResourcePattern identifier, SubjectType subjectType,
		boolean isPartial)
	{
		// copyType picks the resource type, so ASSEMBLY can lift a subject-level pattern to its
		// assembly level.
		super(identifier, copyType(identifier, subjectType), isPartial);
	}

	public ResourcePattern(String expression)
	{
		super(expression);
	}

	public ResourcePattern(String typeExpression, String scopeExpression)
	{
		super(typeExpression, scopeExpression);
	}

	public ResourcePattern(String applicationExpression, String assemblyExpression,
		String subjectExpression)
	{
		super(applicationExpression, assemblyExpression, subjectExpression);
	}

	public ResourcePattern(SubjectType subjectType)
	{
		super(subjectType.resourceType);
		// Only the WLS variants are stored here, because their resource type alone would classify
		// them as WS_CLIENT or WS_SERVICE.
		if (SubjectType.WLS_REFERENCE == subjectType || SubjectType.WLS_SERVICE == subjectType)
		{
			this.subjectType = subjectType;
		}
	}

	/**
	 * @deprecated
	 * @return this.getScopeExpression()
	 */
	@Deprecated
	public String getAttachToExpression()
	{
		return this.getScopeExpression();
	}

	/**
	 * @deprecated
	 * @return this.getAbsolutePortableExpression()
	 */
	@Deprecated
	public String getResourcePattern()
	{
		return this.getAbsolutePortableExpression();
	}

	public SearchCriterion getSearchCriterion()
	{
		// Same rule as SubjectType.getSearchCriterion, applied to this pattern's own resource
		// type.
		return getResourceType() instanceof SubjectResourceType ?
			((SubjectResourceType) getResourceType()).getPolicySetCriterion() : null;
	}

	public SearchExpression getSearchExpression()
	{
		return getResourceType() instanceof SubjectResourceType ?
			((SubjectResourceType) getResourceType()).getPolicySetExpression() : null;
	}

	public SubjectType getSubjectType()
	{
		return subjectType;
	}

	@Deprecated
	public String getTerm(Term term)
	{
		return getTerm(term.toString());
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.wsm.attachment.identifier.ResourceIdentifier#getTerms()
	 */
	@Override
	public Map<String, String> getTerms()
	{
		// The copy is built once and reused, so later changes to the underlying terms do not show
		// here. SUBJECT_TYPE holds the enum constant name, which is the form extractResourceType
		// expects.
		if (null == shadowTerms)
		{
			shadowTerms = new LinkedHashMap<>(super.getTerms());
			shadowTerms.put(Term.SUBJECT_TYPE.toString(), getSubjectType().toString());
		}
		return Collections.unmodifiableMap(shadowTerms);
	}


	/* (non-Javadoc)
	 * @see oracle.sysman.wsm.attachment.identifier.ResourceIdentifier#initialize()
	 */
	@Override
	protected void initialize()
	{
		super.initialize();
		// The simple-name lookup cannot yield a WLS variant. A "wls" SUBTYPE then turns WS_SERVICE
		// into WLS_SERVICE, and any other type into WLS_REFERENCE.
		this.subjectType = SubjectType.getSubjectType(getResourceType().getSimpleName());
		if ("wls".equals(super.getTerm(Term.SUBTYPE.toString())))
		{
			if (SubjectType.WS_SERVICE == subjectType) 
			{
				this.subjectType = SubjectType.WLS_SERVICE;
			} else {
				this.subjectType = SubjectType.WLS_REFERENCE;
			}
		}
	}

	/* (non-Javadoc)
	 * @see oracle.sysman.wsm.attachment.identifier.ResourceIdentifier#toString()
	 */
	@Override
	public String toString()
	{
		// Identifies the pattern only by its absolute portable expression.
		return "ResourcePattern [absolutePortableExpression="
			+ getAbsolutePortableExpression() + "]";
	}
}
