package oracle.ucsinternal.userprefs.persistence;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.userprefs.RuleTermType;
import oracle.ucsinternal.userprefs.rt.types.DateTerm;
import oracle.ucsinternal.userprefs.rt.types.DecimalTerm;
import oracle.ucsinternal.userprefs.rt.types.EmptyTerm;
import oracle.ucsinternal.userprefs.rt.types.StringTerm;
import oracle.ucsinternal.userprefs.rt.types.TimeTerm;

/**
 *  The concrete class extending oracle.ucs.userprefs.RuleTermType abstract class.
 *  This class represents the basic term types allowed in a Rule Set. 
 * 
 *  @see oracle.ucs.userprefs.RuleTermType 
 *  @see oracle.ucsinternal.userprefs.persistence.AbstractBusinessRuleTerm 
 *  @see oracle.ucsinternal.userprefs.persistence.SystemRuleTerm 
 *  
 */
@XmlType()
@XmlAccessorType(value = XmlAccessType.FIELD)

public class RuleTermTypeImpl extends RuleTermType
{
    /*
     * Adding implementation for Serializable. 
     */
    static final long serialVersionUID = -1849641221734997993L;
    
    /* The object used whenever a Decimal term type is needed */
    public final static RuleTermTypeImpl decimalType = new RuleTermTypeImpl(1, "Decimal",
                                                                   "oracle.ucsinternal.userprefs.rt.DecimalTerm");
    
    /* The object used whenever a String term type is needed */
    public final static RuleTermTypeImpl stringType =  new RuleTermTypeImpl(2, "String",
                                                                   "oracle.ucsinternal.userprefs.rt.StringTerm");
    
    /* The object used whenever a Date term type is needed */
    public final static RuleTermTypeImpl dateType =    new RuleTermTypeImpl(3, "Date",
                                                                   "oracle.ucsinternal.userprefs.rt.DateTerm");
    
    /* The object used whenever a Time term type is needed */
    public final static RuleTermTypeImpl timeType =    new RuleTermTypeImpl(4, "Time",
                                                                   "oracle.ucsinternal.userprefs.rt.TimeTerm");

    
    /**
     * Holds all the supported term types
     */
    protected static List<RuleTermTypeImpl> supportedTermTypes = null;

    /**
     * Constructor to create Term Type based on type Id, type name, and the corresponding java class.
     *
     * @param typeId the ID of the Term Type
     * @param termTypeName the Name of the Term Type
     * @param javaClassName the Java class name of the Term Type
     */
    private RuleTermTypeImpl(final int typeId,
                         final String termTypeName, final String javaClassName )
    {
        // typeId must be assigned before populateValidOperations runs, because that method
        // switches on it to choose the operations.
        this.typeId    = typeId;
        this.name         = termTypeName;
        this.javaClassName = javaClassName;
        populateValidOperations();
    } // end RuleTermTypeImpl( int, String, String)


    /**
     * Constructor to create RuleTermTypeImpl, with default attribute values.
     */
    public RuleTermTypeImpl() 
    {
    }
    
    
    /**
     *  Find the corresponded valid operations for each rule term type, and fill the operations to class member.
     */
    private void populateValidOperations()
    {
        // Ids 1 to 4 match the ids given to decimalType, stringType, dateType and timeType. Any
        // other id gets the operations of the empty term.
        switch ( typeId )
        {
          case 1:
              validOperations = DecimalTerm.getValidOperations();
              break;
          case 2:
              validOperations = StringTerm.getValidOperations();
              break;
          case 3:
              validOperations = DateTerm.getValidOperations();
              break;
          case 4:
              validOperations = TimeTerm.getValidOperations();
              break;
          default:
              validOperations = EmptyTerm.getValidOperations();
        }
    } // end populateValidOperations()


    /**
     * Initialize the supported term types when they are requested by user's call.
     */
    private static void initRuleTermType(){
        // The order decimal, string, date, time is the order getSupportedTermTypes iterates and
        // ruleTermTypeFactory searches. Arrays.asList gives a fixed-size list, so add or remove
        // throws UnsupportedOperationException.
        supportedTermTypes = Arrays.asList(new RuleTermTypeImpl[] {decimalType,
                                                                     stringType,
                                                                     dateType,
                                                                     timeType   }); 
    }
    
    /**
     * Get the list of supported rule set term types.
     *
     * @return an iterator of the supported term types.
     */
    public static final Iterator<RuleTermTypeImpl> getSupportedTermTypes()
    {
        // The list is built on the first request rather than at class load. The four constants are
        // already set by then, because static fields initialise before any static method runs.
        if( supportedTermTypes == null )
            initRuleTermType();
        
        return supportedTermTypes.iterator();
    } // end getSupportedTermTypes()
    
    
    /**
     * Factory method to create Term Type based on the term type name.
     *
     * @param termTypeName the Name of the Term Type.
     *          
     * @return the Term Type instance with a corresponded type name, otherwise <code>null</code> with a invalid type name provided.
     *
     */
    public static RuleTermTypeImpl ruleTermTypeFactory( final String termTypeName )
    {
        RuleTermTypeImpl rt_type_to_return = null;
        
        for(Iterator<RuleTermTypeImpl> it = getSupportedTermTypes(); it.hasNext(); )
        {
            RuleTermTypeImpl rttype = it.next();
            // Names match regardless of case, so "decimal" and "DECIMAL" both return decimalType.
            // A null name never matches, since equalsIgnoreCase returns false for null.
            if( rttype.getName().equalsIgnoreCase(termTypeName)){
                //found;
                rt_type_to_return = rttype;
                break;
            } // end if
        } // end for(it...)
        
        // Null when no supported type has the given name.
        return rt_type_to_return;
    }// end ruleTermTypeFactory(String)
}
