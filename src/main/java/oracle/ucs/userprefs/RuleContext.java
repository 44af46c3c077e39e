package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Map;

/**
 * the RuleContext specifies the context for a set of business rule terms.
 * Each rule context provides a way to configure and choose a set of business
 * rule terms, and to assign property names, values, resolvers, and
 * localization information to them.
 */
public interface RuleContext extends Serializable{
    /**
     * gets the set of business rule terms that are allowed in the database.
     * @return A map of BusinessRuleTerm objects, keyed by name
     */
    Map<String, BusinessRuleTerm> getValidBusinessTerms();

    /**
     * Gets the rule term information that goes with the term given.
     * Looks up the information for a given rule term name.
     *
     * @param termName
     *            the name of the term to look up
     *
     * @return rule term information relevant to the given RuleTerm object
     *
     * @throws UserPrefsException
     *             if the term does not exist
     */
    BusinessRuleTerm getBusinessTerm(final String termName)
            throws UserPrefsException;

    /**
     * Returns true if the given term is both valid and supported.
     * @param term the BusinessRuleTerm being queried
     * @return whether or not the term is valid and supported
     */
    boolean isValidTerm(BusinessRuleTerm term);

    /**
     * Returns true if the named term is both valid and supported.
     * @param termName the name of the term being queried
     * @return whether or not the term is valid and supported
     */
    boolean isValidTerm(String termName);


    /**
     * Returns a brand-new, unfilled-out BusinessRuleTerm of the type specified.
     * @param termName the desired term type
     * @return the (empty) BusinessRuleTerm object
     */
    BusinessRuleTerm businessRuleTermFactory(final String termName);


    /**
     * Returns an array of the known action types.
     * The number of types will always be greater than zero.
     * @return an array of filter action types.
     */
    ActionType[] getActionTypes();


    /**
     * Returns a map of the known supported Operation types.
     * @param businessTermName name of the business term.
     * @return Map supported operation types.
     */
    Map<TermOperationType, String> getSupportedOperationTypes(final String businessTermName);
}
