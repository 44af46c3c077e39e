package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

/**
 * Defines a term that may be used in a filter condition.
 */
public interface BusinessRuleTerm extends Serializable {

    /**
     * Gets the localized term name.
     * @param locale Locale
     * @return the users preferred localized term name.
     */
    String getLocalizedBusinessTermName(Locale locale);

    /**
     * Gets the localized term name according to the locale from the UserPrefsContext.
     * @return the users preferred localized term name.
     */
    String getLocalizedBusinessTermName();

    /**
     * Get the run-time name of the term.
     * @return business term name.
     */
    String getBusinessTermName();

    /**
     * Get the term type name.
     * @return business term type.
     */
    String getBusinessTermType();

    /**
     * Tests if the given BusinessRuleTerm and "this" represent the same rule
     * term, based on the term's name.
     *
     * @param otherTerm
     *        the other rule term
     *
     * @return true if they are the same rule term
     */
    boolean isSameRuleTerm(BusinessRuleTerm otherTerm);

    /**
     * Tests if the given String is equivalent to this term's name.
     *
     * @param otherTermName
     *        the name of another term
     *
     * @return true if the given name and this rule term's name are the same
     */
    boolean isSameRuleTerm(String otherTermName);

    /**
     * Get the term operation.
     * @param locale user locale.
     * @return map of supported term operations
     */
    Map<TermOperationType, String> getOperationTypes(Locale locale);

    /**
     * Gets the type of this rule term.
     *
     * @return this rule term's type
     */
    RuleTermType getType();

    /**
     * Gets the values this term may take, as a string-to-string map. Endpoints read it together
     * with getOperationTypes to offer choices for a condition; what the keys and the values each
     * hold is up to the implementing term.
     */
    Map<String, String> getAllowedValues();
}
