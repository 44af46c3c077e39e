package oracle.ucsinternal.userprefs.persistence;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.ucs.userprefs.ActionType;
import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.RuleContext;
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucs.userprefs.UserPrefsException;
import oracle.ucsinternal.userprefs.StringUtil;

/**
 * Represents context in which rules are validated. It contains a list of business terms supported in
 * the the context configuration state, the fact providers and the operations supported per
 * business term type.
 * 
 * 
 * 
 */
public class RuleContextImpl implements RuleContext
{
    private static final long                   serialVersionUID = -3643541989260152812L;
    /**
     * Keyed by business term type, not by term name; see getSupportedOperationTypes.
     */
    private HashMap<String, Map<TermOperationType, String>> validOperations = new HashMap<String, Map<TermOperationType, String>>();
    protected Map<String, BusinessRuleTerm>          businessTerms = new HashMap<String, BusinessRuleTerm>();
    /**
     * getActionTypes hands out this array itself, so changes made by a caller affect this context.
     */
    protected ActionType[]                      actionTypes =
        { ActionType.NO_ACTION, ActionType.PARALLEL, ActionType.SERIAL };
    private HashMap<String, String>                     factProviders = new HashMap<String, String>();

    public static final String                           MESSAGING = "MESSAGING";
    public static final String                           VOICE_CALL = "VOICE_CALL";

    private String                              mediaType;

    /**
     * Creates a new instance of the rule validation context
     */
    public RuleContextImpl(String aMediaType)
    {
        if (StringUtil.isEmpty(aMediaType))
        {
            throw new IllegalArgumentException("MediaType cannot be null or empty.");
        }

        // Only these two exact, case-sensitive strings are accepted.
        if ((MESSAGING.equals(aMediaType)) || (VOICE_CALL.equals(aMediaType)))
        {
            mediaType = aMediaType;
        }
        else
        {
            throw new IllegalArgumentException("Unsupported MediaType found: " + aMediaType);
        }
    }

    /**
     * {@inheritDoc}
     */
    public ActionType[] getActionTypes()
    {
        return actionTypes;
    }

    /**
     * Returns the list of valid business terms implemented by this context
     * 
     * @return list of valid business terms
     */
    public Map<String, BusinessRuleTerm> getValidBusinessTerms()
    {
        // This is a read-only view, so it reflects later changes made through
        // setValidBusinessTerms.
        return Collections.unmodifiableMap(businessTerms);
    }

    /**
     * Replaces the valid business terms of this context.
     */
    public void setValidBusinessTerms(Map<String, BusinessRuleTerm> aValidBusinessTerms)
    {
        // Cleared first, so a null argument leaves no terms. Entries are copied, so later changes
        // to the caller's map are not seen.
        businessTerms.clear();
        if (aValidBusinessTerms == null)
        {
            return;
        }
        businessTerms.putAll(aValidBusinessTerms);
    }

    /**
     * Returns a BusinessRuleTerm for the named business term
     * 
     * @param aBusinessTermName - the short name of the business term to obtain
     * @return a BusinessRuleTerm object
     * @throws UserPrefsException if BusinessRuleTerm object not found
     */
    public BusinessRuleTerm getBusinessTerm(String aBusinessTermName) throws UserPrefsException
    {
        if (businessTerms == null)
        {
            throw new RuntimeException("RuleContext has not been initialized.");
        }

        if (StringUtil.isEmpty(aBusinessTermName))
        {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }
        // Lookup is by exact name. An unknown name raises a checked exception here, while
        // businessRuleTermFactory returns null.
        BusinessRuleTerm term = businessTerms.get(aBusinessTermName);
        if (term == null)
        {
            throw new UserPrefsException("BusinessRuleTerm with name '" + aBusinessTermName
                                         + "' not found.");
        }
        return term;
    }

    /**
     * Returns true if the given business term is valid for this context
     * 
     * @param aTerm to verify
     * @return true if term is valid
     */
    public boolean isValidTerm(BusinessRuleTerm aTerm)
    {
        // aTerm must not be null.
        return this.isValidTerm(aTerm.getBusinessTermName());
    }

    /**
     * Returns true if the given business term is one of the valid business terms
     * 
     * @param aTermName business term name to verify
     * @return true if term name is valid
     */
    public boolean isValidTerm(String aTermName)
    {
        return businessTerms.containsKey(aTermName);
    }

    /**
     * Returns a businessruleterm for the given business term name
     * 
     * @param aBusinessTermName name of business term
     * @return a businessruleterm for the given business term
     */
    public BusinessRuleTerm businessRuleTermFactory(String aBusinessTermName)
    {
        // Returns the registered instance itself, or null for an unknown name; no new term is
        // created.
        return businessTerms.get(aBusinessTermName);
    }

    /**
     * Returns a map of supported operator types for a business term.
     * 
     * @param aBusinessTermName name of the business term for which supported operator types must be
     *            returned.
     * @return a map of supported operator types if supported operations found otherwise return null.
     */
    public Map<TermOperationType, String> getSupportedOperationTypes(String aBusinessTermName)
    {
        if (StringUtil.isEmpty(aBusinessTermName))
        {
            throw new IllegalArgumentException("Business term name cannot be null.");
        }

        BusinessRuleTerm term = businessTerms.get(aBusinessTermName);
        if (term == null)
        {
            throw new IllegalArgumentException("Unable to locate BusinessRuleTerm with name "
                                               + aBusinessTermName);
        }

        // The lookup runs from name to term, to its type, to the operations map. The result is
        // null when no operations are registered for that type.
        String businessTermType = term.getBusinessTermType();
        return this.validOperations.get(businessTermType);
    }

    public Map<String, String> getAllFactProviders()
    {
        if (this.factProviders == null)
        {
            return null;
        }
        return Collections.unmodifiableMap(factProviders);
    }

    public void setAllFactProviders(Map<String, String> aProviders)
    {
        // Cleared before the check, so a null or empty argument removes all providers.
        factProviders.clear();
        if (aProviders == null || aProviders.size() == 0)
        {
            return;
        }
        factProviders.putAll(aProviders);
    }

    public void setValidOperations(Map<String, Map<TermOperationType, String>> aValidOperations)
    {
        // Unlike the other setters, a null or empty argument leaves the existing operations
        // untouched.
        if (aValidOperations == null || aValidOperations.size() == 0)
            return;
        validOperations.clear();
        // Only the outer entries are copied; the inner operation maps are shared with the caller.
        validOperations.putAll(aValidOperations);
    }
}
