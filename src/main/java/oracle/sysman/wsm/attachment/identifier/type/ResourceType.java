package oracle.sysman.wsm.attachment.identifier.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.wsm.attachment.common.util.StringParser;
import oracle.wsm.resources.ResourceManager;

/**
 * A resource type defines a type of resource in terms of an URN-like
 * naming convention. <p>
 * 
 * A resource type is described by a "portable format", which is either a
 * function-like expression carrying its own simple name, or a plain
 * identifier expression paired with a separately supplied simple name:<p>
 * 
 * {@literal
 * <function format> ::= <simple name>(<identifier expression>)
 * <identifier expression> ::= <literal> | (<literal>)<term>...
 * <term> ::= <required term> | <optional term>
 * <required term> :: (<prefix>)<<name>>
 * <optional term> :: (<prefix>)[<name>]}
 * 
 * Each term may be preceded by a single prefix character separating it from
 * the previous term.
 */
public class ResourceType
  implements Comparable<ResourceType>
{
  /**
   * The starting delimiter that must appear in the portable format, following
   * the simple name, to indicate that identifier terms are present.
   */
  private static final char FUNCTION_PARAM_START = '(';

  /**
   * The ending delimiter that must appear in the portable format to indicate
   * that the identifier terms have ended.
   */
  private static final char FUNCTION_PARAM_END = ')';

  /**
   * The starting delimiter that marks an optional term in a resource type
   * expression.
   */
  private static final char OPTIONAL_TERM_START = '[';

  /**
   * The ending delimiter that marks an optional term in a resource type
   * expression.
   */
  private static final char OPTIONAL_TERM_END = ']';

  /**
   * The starting delimiter that marks a required term in a resource type
   * expression.
   */
  private static final char REQUIRED_TERM_START = '<';

  /**
   * The ending delimiter that marks a required term in a resource type
   * expression.
   */
  private static final char REQUIRED_TERM_END = '>';

  /**
   * Used for comparison between incomparable resources to indicate a particular
   * resource must come before another.
   */
  private static final int BEFORE_OTHER = -1;

  /**
   * Used for comparison between incomparable resources to indicate a particular
   * resource must come after another.
   */
  private static final int AFTER_OTHER = 1;

  /**
   * The arbitrary name assigned to this resource type in place of the
   * identifier expression. By convention it is unique, with all capital
   * letters and underscore delimiters. There is no enforcement of this
   * convention.
   */
  private final String simpleName;

  /**
   * The full annotated resource type expression. A term is annotated by
   * surrounding its name by angle brackets to indicate required terms and
   * square brackets to indicate optional terms.
   */
  private final String portableFormat;

  /**
   * Indicates whether or not an identifier expression of this type uses
   * functional notation, e.g., Type() or Type(argument list).
   */
  private final boolean isFunctionFormat;

  /**
   * The literal text preceding the first term of the identifier expression,
   * or the whole expression if it has no terms.
   */
  private String prefix;

  /**
   * Represents a single notable term within the resource type identifier
   * expression.
   */
  private static class IdentifierTerm
  {
    /**
     * Any character prefacing the term that is not part of the term name,
     * e.g., <code> </code>, <code>.</code>, <code>_</code>, or
     * <code>/</code>. Errors may result if this occurs in the value of the
     * term.
     */
    private final Character prefix;

    /**
     * The name of the term, specifically excluding its "decorations" such as
     * delimiters and leading characters.
     */
    private final String name;

    /**
     * Indicates that the term name, as written in the portable format,
     * contains characters that are not lower case.
     */
    private final boolean isExternal;

    /**
     * Indicates whether or not a value for this term must be provided. An
     * expression is minimally complete if values are provided for all
     * required terms.
     */
    private final boolean isRequired;

    /**
     * Constructs an identifier term from a string parser.
     * 
     * @param aParser A string parser containing a resource-type identifier
     *        expression or fragment.
     */
    private IdentifierTerm(StringParser aParser)
    {
      Character delimiter;

      // The first character is either a term opener or a single prefix character. A prefix is kept
      // here and the opener is read next.
      delimiter = aParser.parse();
      if (REQUIRED_TERM_START == delimiter || OPTIONAL_TERM_START == delimiter)
        prefix = null;
      else
      {
        // The prefix is not part of the name. generatePortableExpression writes it before the
        // value, and parsePortable splits values at it.
        prefix = delimiter;
        delimiter = aParser.parse();
      }

      String parsedName;
      // The name runs up to the matching closer. The closer itself is skipped by the parse() call
      // below.
      if (null != delimiter && REQUIRED_TERM_START == delimiter)
      {
        parsedName = aParser.parseUntil(REQUIRED_TERM_END);
        isRequired = true;
      }
      else if (null != delimiter && OPTIONAL_TERM_START == delimiter)
      {
        parsedName = aParser.parseUntil(OPTIONAL_TERM_END);
        isRequired = false;
      }
      else
      {
        // Anything other than an opener after the optional prefix leaves no name and is rejected
        // just below.
        parsedName = null;
        isRequired = false;
      }

      // This rejects a missing opener, a missing closer, or an empty name such as "<>". The
      // message repeats the rest of the input for context.
      if (null == parsedName || parsedName.isEmpty())
        throw new IllegalArgumentException("The identifier term \""
            + (null == prefix ? "" : prefix)
            + (null == delimiter ? "" : delimiter) + aParser.parseUntil()
            + "\" is malformed.");

      // Names are stored upper case. Callers of fullyIdentifies, generatePortableExpression and
      // the maps returned by parsePortable must use upper-case keys; copyTerms upper-cases source
      // keys itself.
      name = parsedName.toUpperCase();
      // Skip the closing bracket so the parser sits at the next term's prefix or opener.
      aParser.parse();
      // External is judged on the name as written, before upper-casing: "documentType" is
      // external, "documenttype" is not.
      isExternal = !(parsedName.equals(parsedName.toLowerCase()));
    }
  }

  /**
   * The terms of the identifier expression, ordered as they appear in the
   * portable format representation of this resource type. Each term may have
   * a single-character prefix.
   */
  private final ArrayList<IdentifierTerm> identifierTerms = new ArrayList<IdentifierTerm>();

  /**
   * The names of all terms in the portable format, in order. This includes
   * optional and required terms.
   */
  private final ArrayList<String> allTerms = new ArrayList<String>();

  /**
   * The names of the external terms in the portable format, in order. A term
   * is external if its name, as written, is not entirely lower case.
   */
  private final ArrayList<String> externalTerms = new ArrayList<String>();

  /**
   * The index in the array of identifier terms of the last required term, or
   * -1 if there is none. Optional terms following it may be omitted from an
   * expression.
   */
  private int lastRequired = -1;

  /**
   * Constructs a resource type with the specified function-like identifier
   * expression.
   * 
   * @param aPortableFormat The format of the resource's identifier expression,
   *        which looks like a function call, e.g., SYS(DocType/DocPath).
   */
  ResourceType(String aPortableFormat)
  {
    super();

    // In function format the simple name comes from the text before '(' instead of being passed
    // in.
    portableFormat = aPortableFormat;
    isFunctionFormat = true;

    StringParser parser = new StringParser(portableFormat);

    // Everything before the first '(' is the simple name; "Document(<documenttype>/<documenturi>)"
    // gives "Document".
    simpleName = parser.parseUntil(FUNCTION_PARAM_START);
    if (null == simpleName)
      throw new IllegalArgumentException("The portable format \""
          + aPortableFormat + "\" is malformed (no argument list).");

    parser.parse();
    // The arguments end at the first ')', so no literal or term name in a function format can
    // contain ')'.
    String arguments = parser.parseUntil(FUNCTION_PARAM_END);
    if (null == arguments)
      throw new IllegalArgumentException("The portable format \""
          + aPortableFormat + "\" is malformed (incomplete argument list).");

    initializeTerms(arguments);

    // Consume the ')' and then require the end of input. Any text after the argument list is an
    // error.
    parser.parse();
    if (parser.hasMore())
      throw new IllegalArgumentException("The portable format \""
          + aPortableFormat + "\" is malformed (text trails arguments).");
  }

  /**
   * Constructs a resource type with the specified simple name and identifier
   * expression.
   * 
   * @param aSimpleName The resource type name assigned to this resource type.
   * @param aPortableFormat The format of the resource's identifier expression
   *        as a string.
   */
  ResourceType(String aSimpleName, String aPortableFormat)
  {
    super();

    simpleName = aSimpleName;
    portableFormat = aPortableFormat;
    isFunctionFormat = false;

    // The whole format is the identifier expression. The simple name is not checked against it.
    initializeTerms(portableFormat);
  }

  /**
   * Compares this object with the specified object for order. Returns a
   * negative integer, zero, or a positive integer as this object is less than,
   * equal to, or greater than the specified object.
   * 
   * @param aResourceType The object to be compared.
   * @return a negative integer, zero, or a positive integer if this object is
   *         less than, equal to, or greater than the specified object.
   */
  public int compareTo(ResourceType aResourceType)
  {
    // If the types are the same, order by number of terms, then by name.
    //
    if (this.getClass().equals(aResourceType.getClass()))
      if (identifierTerms.size() == aResourceType.identifierTerms.size())
        return simpleName.compareTo(aResourceType.simpleName);
      else if (identifierTerms.size() < aResourceType.identifierTerms.size())
        return AFTER_OTHER;
      else
        return BEFORE_OTHER;

    // Otherwise segregate
    //
    if (this instanceof TopologyResourceType)
      return BEFORE_OTHER;
    else if (this instanceof AssemblyResourceType)
      return AFTER_OTHER;
    else if (this instanceof SubjectResourceType)
    {
      // Across classes the order is topology, subject, other, assembly. Subject types fall after
      // topology and before everything else.
      if (aResourceType instanceof TopologyResourceType)
        return AFTER_OTHER;
      else
        return BEFORE_OTHER;
    }
    else
    {
      // Any other class sorts after topology and subject types and before assembly types. Within
      // one class, types with more terms sort first, then by simple name.
      if (aResourceType instanceof AssemblyResourceType)
        return BEFORE_OTHER;
      else
        return AFTER_OTHER;
    }
  }

  /**
   * Copy terms from a term map to another. The type of the resource must, of
   * course, be consistent with the terms being copied.
   * 
   * @param aTermMap A map of resource type terms.
   * @param aResultMap A map to which the all the terms relevant to this type
   *        are added. If the term is present in aTermMap, its value is copied.
   */
  public void copyTerms(Map<String, String> aTermMap,
                        LinkedHashMap<String, String> aResultMap)
  {
    // Add all terms to the result. This will ultimately be the
    // contents of the expression with most values empty.
    //
    for (String name : allTerms)
      if (!aResultMap.containsKey(name))
        aResultMap.put(name, null);

    // Copy all values from the source terms for the the current
    // type. This ensures that only terms valid for this type are
    // copied, and the order of the terms are appropriate.
    //
    String name;
    // Only non-null source values are copied, so a null never clears a value already in the
    // result. Keys are upper-cased before lookup, and entries for terms this type lacks are
    // dropped. Keys already in the result keep their position in the LinkedHashMap.
    for (Map.Entry<String, String> entry : aTermMap.entrySet())
      if (null != entry.getValue())
      {
        name = entry.getKey().toUpperCase();
        if (allTerms.contains(name))
          aResultMap.put(name, entry.getValue());
      }
  }

  /**
   * Compare this object with the passed object to determine whether or not they
   * have identical values.
   * 
   * @param obj Another ResourceType object.
   * @return Returns true if, and only if, the contents and values of the two
   *         objects are identical; false otherwise.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same class, so a subclass instance never equals a plain ResourceType with
    // the same fields.
    if (getClass() != obj.getClass())
      return false;

    ResourceType other = (ResourceType) obj;
    // Only the portable format and the simple name are compared. The parsed terms are derived from
    // the format and need no separate check.
    if (portableFormat == null)
    {
      if (other.portableFormat != null)
        return false;
    }
    else if (!portableFormat.equals(other.portableFormat))
      return false;

    if (simpleName == null)
    {
      if (other.simpleName != null)
        return false;
    }
    else if (!simpleName.equals(other.simpleName))
      return false;

    return true;
  }

  /**
   * Tests whether ALL information required to identify an target is present in
   * the specified term map. This method does not check the values present,
   * only that all required keys are present with a non-null value.
   * 
   * @param aTermMap A map of values for resource type terms. 
   * @return true if a unique resource identifier may be generated using these
   *         terms; false otherwise.
   */
  public boolean fullyIdentifies(Map<String, String> aTermMap)
  {
    // Optional terms are ignored, so an empty map satisfies a type with no required terms.
    for (IdentifierTerm term : identifierTerms)
      if (term.isRequired)
      {
        // A key mapped to null counts as absent. An empty string counts as present.
        if (null == aTermMap.get(term.name))
          return false;
      }

    return true;
  }

  /**
   * Generates the portable string version of this resource type and the
   * specified term values. Missing optional terms are handled by truncating
   * the expression. All unspecified required terms are generated as empty
   * strings. It is important to note the returned string may describe no
   * valid resource depending on the values present for required terms.
   * 
   * @param aValueMap A map of values by term name used to generate the
   *        expression.
   * @return An expression describing a a resource of this type.
   */
  public String generatePortableExpression(Map<String, String> aValueMap)
  {
    String value;

    // Find the ending segment. This is the last explicitly mentioned
    // term, going back from the end, that does not pertain to an
    // optional value. Note that an explicitly mentioned optional term
    // is treated as if it were required. IOW, if there is a value in
    // the map, it should be included in the generated expression.
    //
    int lastTerm = identifierTerms.size() - 1;
    // Walk back to the last term that is required or has a non-null value; trailing optional terms
    // without values are dropped. With format "<x>.[y].[z]", {X=1, Z=3} gives "1..3" and {X=1}
    // gives "1". lastTerm ends at -1 if no term qualifies, and only the prefix is written.
    for (; lastTerm >= 0; lastTerm--)
    {
      IdentifierTerm identifierTerm = identifierTerms.get(lastTerm);
      if (identifierTerm.isRequired)
        break;
      if (null != aValueMap.get(identifierTerm.name))
        break;
    }

    StringBuilder expression = new StringBuilder();
    IdentifierTerm identifierTerm;

    // The simple name is written exactly as constructed, not upper-cased.
    if (isFunctionFormat)
    {
      expression.append(simpleName);
      expression.append(FUNCTION_PARAM_START);
    }

    if (null != prefix)
      expression.append(prefix);

    for (int term = 0; term <= lastTerm; term++)
    {
      identifierTerm = identifierTerms.get(term);
      if (null != identifierTerm.prefix)
        expression.append(identifierTerm.prefix);

      // A term without a value still writes its prefix, so the separators stay in place for the
      // terms after it.
      value = aValueMap.get(identifierTerm.name);
      expression.append(null == value ? "" : value);
    }

    if (isFunctionFormat)
      expression.append(FUNCTION_PARAM_END);

    return expression.toString();
  }

  public String getDescription(Locale aLocale) {
    String description = getSimpleName();
    // A null locale falls back to the JVM default.
    ResourceBundle res = ResourceManager.getBundle("policydescription", aLocale != null ? aLocale : Locale.getDefault());
    if (res != null) {
        try {
            // The key combines the runtime class's simple name with the type's simple name. When
            // the bundle has no entry, the simple name itself is returned.
            description = res.getString("i18n:oracle.wsm.resources.policydescription.PolicyDescriptionBundle_" +
                                       this.getClass().getSimpleName() + "_" +
                                       description);
        } catch (MissingResourceException e) {
            // Use getSimpleName() output
        }
    }

    return description;
  }

  /**
   * Returns an immutable list of those terms that are included in the portable
   * format and are external.
   * 
   * @return A list of the external terms of resources of this type, in the
   *         order they appear.
   */
  public List<String> getExternalTerms()
  {
    // Read-only view of the live list; callers cannot change it, but they see it as it stands.
    return Collections.unmodifiableList(externalTerms);
  }

  /**
   * Returns the formal portable format of this resource type that was
   * specified at construction.
   * 
   * @return The portable format of this resource type, exactly as it was
   *         specified at construction.
   */
  public String getPortableFormat()
  {
    return portableFormat;
  }

  /**
   * Returns the assigned simple name of this resource type.
   * 
   * @return The simple name of this resource type.
   */
  public String getSimpleName()
  {
    return simpleName;
  }

  /**
   * Returns an immutable list of those terms that are included in the portable
   * format. The purpose of this method is to provide a means for users to know
   * which strings might be be appropriate as keys for
   * {@link #generatePortableExpression(Map)}.
   * 
   * @return A list of the terms defined for resources of this type, in the
   *         order they appear.
   */
  public List<String> getTerms()
  {
    return Collections.unmodifiableList(allTerms);
  }

  /**
   * @return Returns a hash code suitable for this object.
   */
  @Override
  public int hashCode()
  {
    // Uses the same two fields as equals, so equal types hash alike.
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((portableFormat == null) ? 0 : portableFormat.hashCode());
    result = prime * result + ((simpleName == null) ? 0 : simpleName.hashCode());
    return result;
  }

  /**
   * Initialize the terms in the format. Terms may be optional or required. The
   * delimiters bound each term's identifier. Name are unique to a given
   * resource type.
   */
  private void initializeTerms(String aFormatString)
  {
    StringParser parser = new StringParser(aFormatString);

    // Prefix is literal text preceding the first term. Without any
    // term, the whole format is the prefix.
    //
    prefix = parser.parseUntil(REQUIRED_TERM_START, OPTIONAL_TERM_START);
    // No term opener at all: rewind and take the whole format as the prefix. The term lists stay
    // empty and lastRequired stays -1.
    if (null == prefix)
    {
      parser.setPosition(0);
      prefix = parser.parseUntil();
    }
    else
    {
      // Each IdentifierTerm consumes its own prefix, brackets and name. Trailing text after the
      // last term is read as a term and throws IllegalArgumentException.
      while (parser.hasMore())
      {
        IdentifierTerm term = new IdentifierTerm(parser);
        identifierTerms.add(term);
        allTerms.add(term.name);
        if (term.isExternal)
          externalTerms.add(term.name);
      }

      // Derive the upper bound for the required portion of a complete
      // resource-type identifier expression. This is used during parsing.
      //
      lastRequired = identifierTerms.size() - 1;
      // Terms <a>, [b], <c>, [d] give lastRequired 2. With only optional terms it stays -1.
      while (lastRequired >= 0 && !identifierTerms.get(lastRequired).isRequired)
        lastRequired--;
    }
  }

  /**
   * Parses the specified portable expression for value strings of an identifier
   * expression of this resource type. This is the inverse of the
   * generatePortableExpression() method.
   * 
   * @param aPortableExpression A string conforming to this resource type's
   *          identifier expression format.
   * @return a mapped collection of value strings defined within the specified
   *         expression, or null if the expression could not be mapped to the
   *         expected resource type.
   * @see #generatePortableExpression(Map)
   */
  public Map<String, String> parsePortable(String aPortableExpression)
  {
    String value;

    // A null expression is treated as empty.
    StringParser parser = new StringParser(null == aPortableExpression ? ""
        : aPortableExpression);

    // An empty expression only matches a type without terms.
    //
    if (!parser.hasMore() && !identifierTerms.isEmpty())
      return null;

    // Function name and parentheses.
    //
    if (isFunctionFormat)
    {
      // The function name matches ignoring case. A missing '(' means the expression has a
      // different shape, so the result is null rather than an exception.
      value = parser.parseUntil(FUNCTION_PARAM_START);
      if (null == value || !value.equalsIgnoreCase(simpleName))
        return null;
      parser.parse();
    }

    // If there is a prefix, consume that much of the expression
    // before looking for values. That is, it is assumed that
    // values do NOT contain prefixes.
    //
    if (null != prefix)
    {
      // Exactly prefix.length() characters are read and compared to the prefix ignoring case.
      value = parser.parse(prefix.length());
      if (!prefix.equalsIgnoreCase(value))
        return null;
    }

    // Collection of term values, keyed by term name.
    //
    Map<String, String> valueMap = new HashMap<String, String>(
                                                               identifierTerms.size());

    // Set once the rest of the input has gone to a single term. Every later term then maps to
    // null.
    boolean skipOptional = false;
    for (int term = 0; term < identifierTerms.size(); term++)
    {
      // Once the remainder has been matched against an optional term,
      // all following optional terms are left without values.
      //
      if (skipOptional)
        value = null;

      // If another term follows, the value of the current one ends at
      // the next identifier term's prefix.
      //
      else if (term + 1 < identifierTerms.size())
      {
        // Remember where this value starts so it can be read again if the next prefix is not
        // found.
        int termPosition = parser.getPosition();
        // Values split at the next term's prefix character. With "<app>/[module]/[port]", "a/b/c"
        // gives a, b, c, and "a/b" gives APP=a, MODULE=b, PORT=null.
        value = parser.parseUntil(identifierTerms.get(term + 1).prefix);
        if (null == value)
        {
          // If this an invalid format was encountered during processing
          // of required terms, bail. Otherwise, match the remainder of
          // the string against this term and skip all following
          // optional terms.
          //
          if (term < lastRequired)
            return null;
          // Rewind so the whole remainder, separators included, becomes this term's value. This is
          // only reached when no required term is still pending.
          parser.setPosition(termPosition);
          if (isFunctionFormat)
          {
            // In function format the remainder stops at ')', which is checked as the terminator
            // below.
            value = parser.parseUntil(FUNCTION_PARAM_END);
            if (null == value)
              return null;
          }
          else
            value = parser.parseUntil();
          skipOptional = true;
        }
        else
          parser.parse();
      }

      // Consume explicitly terminated expression and add to map.
      //
      else if (isFunctionFormat)
      {
        // The last term takes everything up to ')'. A missing ')' means no match.
        value = parser.parseUntil(FUNCTION_PARAM_END);
        if (null == value)
          return null;
      }
      else
        value = parser.parseUntil();

      // Every term gets a key, mapped to null when skipped, so the map always has exactly one
      // entry per term.
      valueMap.put(identifierTerms.get(term).name, value);
    }

    // Check for functional terminator.
    //
    if (isFunctionFormat)
    {
      // The ')' must come next. Anything else, or the end of input, means no match.
      Character delimiter = parser.parse();
      if (null == delimiter || FUNCTION_PARAM_END != delimiter)
        return null;
    }

    // Trailing text does not match this type.
    //
    if (parser.hasMore())
      return null;

    // Prohibit Topology resources from being expressed as /.
    //
    if (this instanceof TopologyResourceType && 1 == identifierTerms.size()
        && null == valueMap.get(identifierTerms.get(0).name))
      return null;

    // Keys are the upper-case term names that generatePortableExpression reads, so the two
    // round-trip.
    return valueMap;
  }

  /**
   * @return Returns a string representation of this object.
   */
  @Override
  public String toString()
  {
    return "ResourceType [simpleName=" + simpleName + ", portableFormat="
        + portableFormat + "]";
  }
}
