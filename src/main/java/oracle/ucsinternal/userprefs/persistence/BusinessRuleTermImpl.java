package oracle.ucsinternal.userprefs.persistence;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Impl of BusinessRuleTerm that is a POJO.
 */
public class BusinessRuleTermImpl extends AbstractBusinessRuleTerm {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4478509041378818570L;

    /**
     * Null unless set by the four-argument constructor. The caller's map is kept as passed, not
     * copied.
     */
    private Map<String,String> allowedValues;

    /**
     * default constructor
     */
    public BusinessRuleTermImpl() {
    }

    /**
     *  Constructor that accepts the localized business term name so clients don't need to look it up from
     *  the associated resources each time
     * @param businessTermName business term name
     * @param businessTermType business term type
     * @param localizedBusinessTermName localized value for business term
     */
    public BusinessRuleTermImpl(String businessTermName,
                                String localizedBusinessTermName, String businessTermType) {
        this.businessTermName = businessTermName;
        this.businessTermType = businessTermType;
        this.localizedBusinessTermName = localizedBusinessTermName;
    }

    public BusinessRuleTermImpl(String businessTermName,
                                String localizedBusinessTermName, String businessTermType,
                                Map<String,String> allowedValues) {
        this.businessTermName = businessTermName;
        this.businessTermType = businessTermType;
        this.localizedBusinessTermName = localizedBusinessTermName;
        this.allowedValues = allowedValues;
    }
    /**
     * get the business term name of this entry
     * @return the business term name
     */
    @Override
    public String getBusinessTermName() {
        return this.businessTermName;
    }

    /**
     * get the localized business term name
     * @return localized business term name
     */
    @Override
    public String getLocalizedBusinessTermName() {
        // Returns the value given at construction; the Locale overload looks the name up from
        // bundlePackage instead.
        return this.localizedBusinessTermName;
    }

    /**
     *  get the type of this business rule term
     * @return the business term type
     */
    @Override
    public String getBusinessTermType() {
        return this.businessTermType;
    }

    /**
     * Same formula as the inherited hashCode, so equal name and type give equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + hashCode(this.businessTermName);
        result = prime * result + hashCode(this.businessTermType);
        return result;
    }

    /**
     * Null counts as 0, matching the base class.
     */
    private int hashCode(Object obj) {
        if (obj == null)
            return 0;
        return obj.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof, so a subclass instance can equal this one, where the inherited equals
        // would reject it.
        if (!(obj instanceof BusinessRuleTermImpl))
            return false;
        BusinessRuleTermImpl other = (BusinessRuleTermImpl) obj;
        return Objects.equals(this.businessTermName, other.businessTermName)
                && Objects.equals(this.businessTermType, other.businessTermType);
    }

    @Override
    public Map<String, String> getAllowedValues() {
        if (allowedValues != null) {
            // Read-only view: later changes to the map passed to the constructor still show
            // through.
            return Collections.unmodifiableMap(allowedValues);
        }
        return null;
    }
}
