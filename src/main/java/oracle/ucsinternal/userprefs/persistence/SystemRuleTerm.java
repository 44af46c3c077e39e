package oracle.ucsinternal.userprefs.persistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * This class specifies the values of the system rule term, say, business term type,
 * business term name, etc.. 
 */
public class SystemRuleTerm extends AbstractBusinessRuleTerm 
{
    private static final long serialVersionUID = 1L;

    /* A list of elements. */
    List<String> elementList ;
    
    /**
     * Constructor to create SystemRuleTerm, with default attribute values.
     */
    public SystemRuleTerm()
    {
        elementList = new ArrayList<String>();
    } // end SystemRuleTerm()
    

    /**
     * Constructor to create SystemRuleTerm with the given attribute values.
     *
     * @param bt_name the name of the business term complying to 
     *             publicized vocabulary
     * @param lc_name the localized business term name
     * @param bt_type the type of rule term. Supported types are Decimal,
     *               String, Date, and Time
     * 
     */
    public SystemRuleTerm(String bt_name, String lc_name, String bt_type)
    {
        /* Set business term name, localized name, and term type 
         * in the super-class fields.
         */
        businessTermName = bt_name;
        // Only this constructor sets businessTermType. The no-argument
        // constructor leaves it null, and getType dereferences it.
        businessTermType = bt_type;
        localizedBusinessTermName = lc_name;
        
        /* initialise to an empty list. */
        elementList = new ArrayList<String>();

    } // end SystemRuleTerm(String, String, String)


    /**
     * Get the name of business term.
     * 
     * @return the name of the business term complying
     *             to publicized vocabulary.
     */
    @Override
    public String getBusinessTermName()
    {
        /* Return the business term name from super-class */
        return businessTermName;
    } // end getBusinessTermName()

    /**
     * Get the localized name for the business term (e.g., "Annual Income"
     * for term "customerIncome")
     * 
     * @return the localized name.
     */
    @Override
    public String getLocalizedBusinessTermName()
    {
        /* Return the localizedBusinessTermName from super-class. */
        return localizedBusinessTermName;
    } // end getLocalizedBusinessTermName()

    /**
     * Get the business term type.  Supported types are 
     * Decimal, String, Date, and Time.
     * 
     * @return the business term type from super-class;
     */
    @Override
    public String getBusinessTermType()
    {
        /* Return the businessTermType from super-class.*/
        return businessTermType;
    } // end getBusinessTermType()


    /**
     * Get an list of elements.  
     * 
     * @return a list of elements - maybe empty.
     */
    public Iterator<String> getElementList()
    {
        // The iterator runs over the live list, so calling remove on it changes elementList.
        return elementList.iterator();
    } // end getElementList()


    /**
     *  Get the element type as system type.
     *  
     *  @return the element type.
     */
    @Override
    public RuleTermTypeImpl getType()
    {
        // The superclass call comes first, so the "Time" match below replaces whatever type it
        // left in this.type.
        super.getType();  //call super class get type first;
        // Matching ignores case, and any other type keeps the result of the superclass.
        if(this.businessTermType.equalsIgnoreCase("Time"))
            this.type = RuleTermTypeImpl.timeType;
        
        return this.type;
    } // end getType()
}
