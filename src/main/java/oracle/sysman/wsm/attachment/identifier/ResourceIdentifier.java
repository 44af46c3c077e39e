/*
 * Models a resource as an ordered map of term names to values, tied to a ResourceType, where
 * subject types sit under an assembly type and assembly types sit under the APPLICATION type. Each
 * constructor fills the terms from a type, a map, parsed portable expressions or other
 * identifiers, then calls initialize. initialize derives the relative and absolute portable
 * expressions, the fully-qualified flag and, for subject types only, a scope expression. Equality,
 * hashing and ordering rest on the absolute expression and the kind of type, and the matches
 * methods test terms against a filter identifier or a scope expression with '*' wildcards.
 */
package oracle.sysman.wsm.attachment.identifier;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import oracle.sysman.wsm.attachment.common.util.StringParser;
import oracle.sysman.wsm.attachment.identifier.type.AssemblyResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceType;
import oracle.sysman.wsm.attachment.identifier.type.ResourceTypeLibrary;
import oracle.sysman.wsm.attachment.identifier.type.SubjectResourceType;
import oracle.sysman.wsm.attachment.identifier.type.TopologyResourceType;
import oracle.wsm.policymanager.logging.PMMessageLogger;

public class ResourceIdentifier implements Comparable<ResourceIdentifier> {
  /**
   * Looked up once when the class loads; its terms prefix every assembly and subject identifier's
   * terms and its portable expression.
   */
  private static final ResourceType APPLICATION;
  /**
   * Returned by compareTo, and also reused by matches(String) as the scope -1 for an explicit self
   * match.
   */
  private static final int BEFORE_OTHER = -1;

  private static final int AFTER_OTHER = 1;

  public static final char EXPRESSION_SEPARATOR = '|';

  public static final char WILDCARD = '*';

  public static final String SELF = ".";

  static {
    APPLICATION = ResourceTypeLibrary.getResourceType("APPLICATION");
  }

  private ResourceType resourceType;
  /**
   * Insertion order is application terms, then assembly terms, then the type's own terms; getScope
   * and matches(String) count positions in this order.
   */
  private final LinkedHashMap<String, String> terms = new LinkedHashMap();

  private String absolutePortableExpression;
  private String relativePortableExpression;

  private boolean isFullyQualified;

  private String scopeExpression;

  /**
   * Null arguments are skipped, so if all are null, sortedSet.first() throws
   * NoSuchElementException. Sorting by compareTo puts subject types first, so a subject identifier
   * among the inputs supplies the type. Terms are then imported from each identifier in sorted
   * order.
   */
  public ResourceIdentifier(ResourceIdentifier first, ResourceIdentifier... additional)
  {
    TreeSet<ResourceIdentifier> sortedSet = new TreeSet();

    if (null != first) {
      sortedSet.add(first);
    }

    for (ResourceIdentifier identifier : additional) {
      if (null != identifier) {
        sortedSet.add(identifier);
      }
    }

    this.resourceType = sortedSet.first().resourceType;
    for (ResourceIdentifier identifier : sortedSet) {
      importTerms(identifier.terms);
    }

    initialize();
  }

  /**
   * With isPartial set, only the given type's own terms are copied; otherwise importTerms also
   * brings in the application and assembly terms the type sits under.
   */
  public ResourceIdentifier(ResourceIdentifier identifier, ResourceType resourceType, boolean isPartial)
  {
    this.resourceType = resourceType;

    if (isPartial)
      resourceType.copyTerms(identifier.terms, this.terms);
    else {
      importTerms(identifier.terms);
    }

    initialize();
  }

  /**
   * Builds a template whose every term maps to its own name, laid out in application, assembly,
   * own-type order.
   */
  public ResourceIdentifier(ResourceType resourceType) {
    if (null == resourceType) {
      throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierTypeMissing()");
    }

    this.resourceType = resourceType;

    if ((this.resourceType instanceof SubjectResourceType)) {
      for (String term : APPLICATION.getTerms()) {
        this.terms.put(term, term);
      }

      for (String term : ((SubjectResourceType)this.resourceType).getAssemblyType().getTerms())
        this.terms.put(term, term);
    }
    else if ((this.resourceType instanceof AssemblyResourceType))
    {
      for (String term : APPLICATION.getTerms()) {
        this.terms.put(term, term);
      }
    }

    for (String term : resourceType.getTerms()) {
      this.terms.put(term, term);
    }

    initialize();
  }

  public ResourceIdentifier(ResourceType resourceType, Map<String, String> terms) {
    this.resourceType = resourceType;
    importTerms(terms);
    initialize();
  }

  /**
   * One '|' is read as application|assembly, two as application|assembly|subject; with no '|',
   * every known type is tried in library order and the first that parses wins.
   */
  public ResourceIdentifier(String expression) {
    if (expression == null) {
      throw new IllegalArgumentException(PMMessageLogger.severeResourcePatternNullString());
    }

    StringParser parser = new StringParser(expression);
    if (parser.contains('|')) {
      parseApplicationExpression(parser.parseUntil('|'));
      parser.parse();
      if (parser.contains('|')) {
        parseAssemblyExpression(parser.parseUntil('|'));
        parser.parse();
        this.resourceType = parseSubjectExpression(parser.parseUntil());
      }
      else {
        this.resourceType = parseAssemblyExpression(parser.parseUntil());
      }
    } else {
      this.resourceType = parseExpression(expression);
    }
    initialize();
  }

  /**
   * Only subject types are looked up here, and only that type's own terms are kept from the parsed
   * scope expression.
   */
  public ResourceIdentifier(String typeExpression, String scopeExpression)
  {
    this.resourceType = ResourceTypeLibrary.getSubjectResourceType(typeExpression);

    if (null == this.resourceType) {
      throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierUnrecognizedTypeExpression(typeExpression): " + typeExpression);
    }

    this.resourceType.copyTerms(ExpressionFactory.parseScopeExpression(scopeExpression, null), this.terms);
    initialize();
  }

  /**
   * Any argument may be null; the last non-null one decides the type, so a subject expression
   * overrides an assembly one. All three null throws IllegalArgumentException.
   */
  public ResourceIdentifier(String applicationExpression, String assemblyExpression, String subjectExpression)
  {
    if (null != applicationExpression) {
      parseApplicationExpression(applicationExpression);
      this.resourceType = APPLICATION;
    }

    if (null != assemblyExpression) {
      this.resourceType = parseAssemblyExpression(assemblyExpression);
    }

    if (null != subjectExpression) {
      this.resourceType = parseSubjectExpression(subjectExpression);
    }

    if (null == this.resourceType) {
      throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierUnrecognizedExpressions(applicationExpression:" + applicationExpression + ", assemblyExpression: " + assemblyExpression + ", subjectExpression: " + subjectExpression + ")");
    }

    initialize();
  }

  /**
   * Within one type class, the identifier with more terms sorts first, and ties fall back to the
   * absolute expression. Across classes the order is subject, then any other kind such as
   * application, then assembly, then topology.
   */
  @Override
  public int compareTo(ResourceIdentifier other) {
    if ((this.resourceType.getClass().equals(other.resourceType.getClass()))) {
      if (this.terms.size() == other.terms.size()) {
        return this.absolutePortableExpression.compareTo(other.absolutePortableExpression);
      }

      if (this.terms.size() < other.terms.size()) {
        return AFTER_OTHER;
      }
      return BEFORE_OTHER;
    }

    if ((this.resourceType instanceof SubjectResourceType)) {
      return BEFORE_OTHER;
    }

    if ((this.resourceType instanceof TopologyResourceType)) {
      return AFTER_OTHER;
    }

    if ((this.resourceType instanceof AssemblyResourceType)) {
      if ((other.resourceType instanceof TopologyResourceType)) {
        return BEFORE_OTHER;
      }
      return AFTER_OTHER;
    }

    if ((other.resourceType instanceof SubjectResourceType)) {
      return AFTER_OTHER;
    }
    return BEFORE_OTHER;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ResourceIdentifier other = (ResourceIdentifier)obj;
    // Only the absolute expression is compared, matching hashCode, so identifiers with equal
    // expressions are equal even if their term maps differ.
    return this.absolutePortableExpression.equals(other.absolutePortableExpression);
  }

  public String getAbsolutePortableExpression()
  {
    return this.absolutePortableExpression;
  }

  public String getRelativePortableExpression() {
    return this.relativePortableExpression;
  }

  public ResourceType getResourceType() {
    return this.resourceType;
  }

  /**
   * Position counted from the end, ignoring case. With terms A, B, C, "a" gives 3, "C" gives 1,
   * and an absent term gives 0.
   */
  public int getScope(String term)
  {
    int scope = this.terms.size();
    for (String key : this.terms.keySet()) {
      if (key.equalsIgnoreCase(term)) {
        break;
      }
      scope--;
    }

    return scope;
  }

  public String getScopeExpression() {
    return this.scopeExpression;
  }

  public String getTerm(String term) {
    // The key is upper-cased first, so it only finds terms stored under upper-case names.
    return this.terms.get(term.toUpperCase());
  }

  public Map<String, String> getTerms() {
    return Collections.unmodifiableMap(this.terms);
  }

  @Override
  public int hashCode()
  {
    return this.absolutePortableExpression.hashCode();
  }

  /**
   * Copies in application, then assembly, then own-type order so the map's order follows the
   * hierarchy.
   */
  private void importTerms(Map<String, String> source)
  {
    if ((this.resourceType instanceof SubjectResourceType)) {
      APPLICATION.copyTerms(source, this.terms);

      ((SubjectResourceType)this.resourceType).getAssemblyType().copyTerms(source, this.terms);
    } else if ((this.resourceType instanceof AssemblyResourceType)) {
      APPLICATION.copyTerms(source, this.terms);
    }

    this.resourceType.copyTerms(source, this.terms);
  }

  /**
   * Must run after terms and resourceType are set, since every derived field is computed from
   * both.
   */
  protected void initialize()
  {
    this.relativePortableExpression = this.resourceType.generatePortableExpression(this.terms);

    if ((this.resourceType instanceof SubjectResourceType)) {
      AssemblyResourceType assemblyType = ((SubjectResourceType)this.resourceType).getAssemblyType();
      this.absolutePortableExpression = (APPLICATION.generatePortableExpression(this.terms) + '|' + assemblyType.generatePortableExpression(this.terms) + '|' + this.relativePortableExpression);

      this.isFullyQualified = ((APPLICATION.fullyIdentifies(this.terms)) && (assemblyType.fullyIdentifies(this.terms)) && (this.resourceType.fullyIdentifies(this.terms)));

      LinkedHashMap<String, String> subjectTerms = new LinkedHashMap();

      this.resourceType.copyTerms(this.terms, subjectTerms);

      // A subject type with no terms of its own still gets a scope expression, keyed by its simple
      // name with the SELF value.
      if (subjectTerms.isEmpty()) {
        subjectTerms.put(this.resourceType.getSimpleName(), SELF);
      }

      this.scopeExpression = ExpressionFactory.generateScopeExpression(subjectTerms);
    } else {
      if ((this.resourceType instanceof AssemblyResourceType)) {
        this.absolutePortableExpression = (APPLICATION.generatePortableExpression(this.terms) + '|' + this.relativePortableExpression);

        this.isFullyQualified = ((APPLICATION.fullyIdentifies(this.terms)) && (this.resourceType.fullyIdentifies(this.terms)));
      }
      else {
        this.absolutePortableExpression = this.relativePortableExpression;
        this.isFullyQualified = this.resourceType.fullyIdentifies(this.terms);
      }

      // Scope expressions exist only for subject types; callers get null otherwise.
      this.scopeExpression = null;
    }
  }

  public boolean isFullyQualified()
  {
    return this.isFullyQualified;
  }

  /**
   * A term the filter names but this identifier lacks, or holds empty, passes; only a present,
   * non-empty value that fails the wildcard match rejects.
   */
  public boolean matches(ResourceIdentifier filter) {
    for (Map.Entry term : filter.terms.entrySet()) {
      String value = this.terms.get(term.getKey());

      if ((null != value) && (!value.isEmpty()) && (!matches(value, (String)term.getValue()))) {
        return false;
      }

    }

    return true;
  }

  /**
   * Returns 0 for no match, otherwise the position of the last filtered term counted from the end,
   * or terms.size() if no term was filtered. Example: terms APP, MOD, SVC with a filter on MOD
   * only gives 2. A self filter on the type's upper-cased simple name must be "." and gives -1,
   * and any filter key left unconsumed gives 0.
   */
  public int matches(String expression) {
    Map functions = ExpressionFactory.parseScopeExpression(expression, null);

    if (null == functions) {
      return 0;
    }
    String filter;
    int scope = this.terms.size();
    int index = scope;
    for (Map.Entry term : this.terms.entrySet()) {
      // Removing each consumed key lets the final isEmpty check detect filter keys that name no
      // term of this identifier.
      filter = (String)functions.remove(term.getKey());
      if (null != filter) {
        if (!matches((String)term.getValue(), filter))
          return 0;
        scope = index;

      }

      index--;
    }

    filter = (String)functions.remove(this.resourceType.getSimpleName().toUpperCase());
    if (null != filter) {
      if (!SELF.equals(filter)) {
        return 0;
      }
      scope = BEFORE_OTHER;
    }

    return functions.isEmpty() ? scope : 0;
  }

  // Wildcard match of source against filter, where '*' stands for any run of characters.
  private boolean matches(String source, String filter)
  {
    // An empty or null side matches anything, so unset terms never reject a filter.
    if ((null == source) || (source.isEmpty())) {
      return true;
    }

    if ((null == filter) || (filter.isEmpty())) {
      return true;
    }

    StringParser terms = new StringParser(source);
    StringParser match = new StringParser(filter);
    while (match.hasMore()) {
      Character pc = match.parse();
      // An anchored literal must start exactly at the current source position; after a '*' it may
      // be found further on.
      boolean anchored = true;

      // Runs of '*' collapse into one, and a '*' at the end of the filter accepts the rest of the
      // source.
      if (WILDCARD == pc.charValue()) {
        anchored = false;
        do {
          pc = match.parse();

          if (null == pc)
            return true;
        }while (WILDCARD == pc.charValue());
      }

      if (null == pc) continue;
      StringBuffer toFind = new StringBuffer();
      toFind.append(pc);

      // Collects the literal run of filter characters up to the next '*' or the end.
      while (match.hasMore()) {
        Character nc = match.peek();
        if (WILDCARD == nc.charValue()) {
          break;
        }
        if (null == nc) {
          break;
        }

        toFind.append(match.parse());
      }

      int findFrom = terms.getPosition();
      // Finds the first occurrence at or after the current position. Example: source "mysvc" with
      // filter "*svc" finds "svc" at 2, unanchored, so the match continues.
      int index = source.indexOf(toFind.toString(), findFrom);

      if (index == -1)
        return false;
      if (anchored && index != findFrom)
        return false;
      // Steps the source parser past the found literal one character at a time so the next search
      // starts after it.
      index += toFind.length();
      int count = terms.getPosition();
      while (count != index) {
        pc = terms.parse();
        if (null == pc)
          return false;
        count = terms.getPosition();
      }

    }

    // Both sides must be used up, so filter "order" fails against "orders" while "order*"
    // succeeds.
    return (!terms.hasMore()) & (!match.hasMore());
  }

  private void parseApplicationExpression(String expression)
  {
    // A null result means the expression is not an application expression, which is reported as an
    // IllegalArgumentException.
    Map applicationTerms = APPLICATION.parsePortable(expression);

    if (null == applicationTerms) {
      throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierUnrecognizedApplicationExpression(expression: " + expression + ")");
    }

    this.terms.putAll(applicationTerms);
  }

  private AssemblyResourceType parseAssemblyExpression(String expression)
  {
    Map assemblyTerms = null;

    // The first assembly type, in library order, whose parser accepts the expression wins, and its
    // terms are merged into this identifier.
    for (AssemblyResourceType type : ResourceTypeLibrary.getAssemblyResourceTypes()) {
      assemblyTerms = type.parsePortable(expression);
      if (null != assemblyTerms)
      {
        this.terms.putAll(assemblyTerms);

        return type;
      }
    }

    throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierUnrecognizedAssemblyExpression(expression: " + expression + ")");
  }

  private ResourceType parseExpression(String expression)
  {
    Map assemblyTerms = null;

    // Same first-match rule as the assembly parser, but over every known type.
    for (ResourceType type : ResourceTypeLibrary.getAllResourceTypes()) {
      assemblyTerms = type.parsePortable(expression);
      if (null != assemblyTerms)
      {
        this.terms.putAll(assemblyTerms);

        return type;
      }
    }

    throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierUnrecognizedAssemblyExpression(expression: " + expression + ")");
  }

  private SubjectResourceType parseSubjectExpression(String expression)
  {
    Map subjectTerms = null;

    // Same first-match rule, limited to subject types.
    for (SubjectResourceType type : ResourceTypeLibrary.getSubjectResourceTypes()) {
      subjectTerms = type.parsePortable(expression);
      if (null != subjectTerms)
      {
        this.terms.putAll(subjectTerms);

        return type;
      }
    }

    throw new IllegalArgumentException("PMMessageLogger.severeResourceIdentifierUnrecognizedSubjectExpression(expression));\n(expression: " + expression + ")");
  }

  @Override
  public String toString() {
    return "ResourceIdentifier [absolutePortableExpression=" + this.absolutePortableExpression + "]";
  }
}
