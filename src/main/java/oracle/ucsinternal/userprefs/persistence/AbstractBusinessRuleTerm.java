package oracle.ucsinternal.userprefs.persistence;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.TermOperationType;
import oracle.ucsinternal.userprefs.rt.types.DateTerm;
import oracle.ucsinternal.userprefs.rt.types.DecimalTerm;
import oracle.ucsinternal.userprefs.rt.types.StringTerm;
import oracle.ucsinternal.userprefs.rt.types.TimeTerm;

/**
 * Abstract implementation of BusinessRuleTerm.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractBusinessRuleTerm implements BusinessRuleTerm {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 3624534850906987920L;

    /**
     * Base name for the ResourceBundle lookup; locale-specific classes append a suffix such as
     * "_tr" or "_zh_TW".
     */
    private static final String OPERATION_TYPES_BUNDLE_PACKAGE = "oracle.ucsinternal.userprefs.messages.TermOperationTypesCatalog";

    /**
     * Filled once at class load and keyed by business term type. A type not listed here gives a
     * null list, and getOperationTypes then throws NullPointerException.
     */
    private static final HashMap<String,List<TermOperationType>> validOperations = new HashMap<String,List<TermOperationType>>();
    static {
        validOperations.put("String",StringTerm.getValidOperations());
        validOperations.put("Date",DateTerm.getValidOperations());
        validOperations.put("Time",TimeTerm.getValidOperations());
        validOperations.put("Decimal",DecimalTerm.getValidOperations());
    }


    @Override
    public Map<TermOperationType, String> getOperationTypes(Locale locale) {
        ResourceBundle bundle =
            ResourceBundle.getBundle(OPERATION_TYPES_BUNDLE_PACKAGE,locale,Thread.currentThread().getContextClassLoader());
        List<TermOperationType> types = validOperations.get(getBusinessTermType());
        Map<TermOperationType,String> operations = new HashMap<TermOperationType,String>();
        for (TermOperationType nextType : types) {
            // Throws MissingResourceException if the locale bundle and its parents lack this key.
            operations.put(nextType,bundle.getString(nextType.toString()));
        }
        return operations;
    }
    
    /**
     *  Gets the Localized Business term name of this entry
     * @param locale the locale in which to display
     * @return name of business term
     */
    @Override
    public String getLocalizedBusinessTermName(Locale locale) {
        // Any failure, including a null bundlePackage or a missing bundle or key, falls back to
        // the untranslated term name.
        try {
            ResourceBundle bundle =
                ResourceBundle.getBundle(this.bundlePackage, locale,
                                     Thread.currentThread().getContextClassLoader());
            return bundle.getString(this.getBusinessTermName());
        } catch (Exception e) {
            return this.getBusinessTermName();
        }
    }

    /**
     * Callers must handle null here, not an empty map.
     */
    @Override
    public Map<String, String> getAllowedValues() {
        // stub, overridden by subclasses
        return null;
    }

    public void setBundlePackage(String bundlePackage) {
        this.bundlePackage = bundlePackage;
    }
    
    protected String bundlePackage;
    protected String localizedBusinessTermName;
    protected String businessTermName;
    protected String businessTermType;

    /**
     * the type info of this Business Rule Term. Marked transient so it won't be written to XML
     */
    @XmlTransient
    protected RuleTermTypeImpl type;


    /**
     * Is this business rule term the same as the specified business rule term
     * @param term businessRuleTerm to compare
     * @return boolean true if this business rule term is the same as the specified business rule term,
     *         false if not
     */
    public boolean isSameRuleTerm(BusinessRuleTerm term) {
        // A null term throws NullPointerException.
        return isSameRuleTerm(term.getBusinessTermName());
    }

    /**
     * Is this business rule term the same as the specified business rule term name
     * @param businessTermName businessRuleTermName to compare
     * @return boolean true if this business rule term is the same as the specified business rule term name,
     *         false if not
     */
    public boolean isSameRuleTerm(String businessTermName) {
        // Comparison ignores case, unlike equals. A null argument throws NullPointerException when
        // this term's name is set.
        String name = this.getBusinessTermName();
        if (name != null) {
            return name.compareToIgnoreCase(businessTermName) == 0;
        }
        return false;
    }



    /**
     *  get the type information for this Business Rule Term
     * @return the RuleTermType if set, null if not
     */
    public RuleTermTypeImpl getType() {
        // Built lazily and cached. While the type string is null, nothing is cached and each call
        // returns null.
        if (this.type == null) {
            String businessTermType = this.getBusinessTermType();
            if (businessTermType == null)
                return null;

            this.type = RuleTermTypeImpl.ruleTermTypeFactory(businessTermType);
        }
        return this.type;
    }
    /**
     * Only name and type take part, so terms that differ only in bundle or localized name hash and
     * compare equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result =
                prime * result + ((businessTermName == null) ? 0 : businessTermName.hashCode());
        result =
                prime * result + ((businessTermType == null) ? 0 : businessTermType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match, so instances of different subclasses are never equal.
        if (getClass() != obj.getClass())
            return false;
        AbstractBusinessRuleTerm other = (AbstractBusinessRuleTerm) obj;
        if (businessTermName == null) {
            if (other.businessTermName != null)
                return false;
        } else if (!businessTermName.equals(other.businessTermName))
            return false;
        if (businessTermType == null) {
            if (other.businessTermType != null)
                return false;
        } else if (!businessTermType.equals(other.businessTermType))
            return false;
        return true;
    }
}
