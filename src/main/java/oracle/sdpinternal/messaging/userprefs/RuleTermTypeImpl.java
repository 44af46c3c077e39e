/*
 * Defines the rule term types as four shared constants (Decimal, String, Date and Time, with ids 1
 * to 4) and looks them up by name. Each constant fills its valid operations at construction by
 * asking a sample term of the matching kind for them. Name lookup walks a lazily built list that
 * holds only the Decimal, String and Date constants, so the Time constant is reachable only
 * through its field.
 */
package oracle.sdpinternal.messaging.userprefs;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SimpleTimeZone;

import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdpinternal.messaging.userprefs.rt.types.BaseRuleTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.DateTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.DecimalTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.EmptyTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.StringTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.TimeTerm;

public class RuleTermTypeImpl extends RuleTermType
{
    static final long    serialVersionUID               = -1849641221734997993L;

    public static final RuleTermType decimalType        = new RuleTermTypeImpl( 
                                                          1,"Decimal",
                                                          "oracle.sdpinternal.messaging.rt.DecimalTerm");

    public static final RuleTermType stringType        = new RuleTermTypeImpl( 
                                                          2,"String",
                                                          "oracle.sdpinternal.messaging.rt.StringTerm");

    public static final RuleTermType dateType        = new RuleTermTypeImpl( 
                                                          3,"Date",
                                                          "oracle.sdpinternal.messaging.rt.DateTerm");

    public static final RuleTermType timeType        = new RuleTermTypeImpl( 
                                                          4,"Time",
                                                          "oracle.sdpinternal.messaging.rt.TimeTerm");

    protected static List<RuleTermType> supportedTermTypes = null;
     
    /**
     * The id is assigned before populateValidOperations runs because that method switches on
     * typeId to pick the sample term.
     */
    private RuleTermTypeImpl(int typeId, String name , String javaClassName)
    {
      this.typeId = typeId;
      this.name   = name;
      this.javaClassName = javaClassName;
      populateValidOperations();
    }   
        
    /**
     * Builds a throwaway term of the kind matching typeId only to read its operations, then
     * appends each one to validOperations; the sample's value is never used.
     */
    private void populateValidOperations()
    {
      BaseRuleTerm sampleRuleTerm = null;
      switch (typeId)
      {
        case 1:
          sampleRuleTerm = new DecimalTerm(0.0);
          break;
        case 2:
          sampleRuleTerm = new StringTerm("");
          break;
        case 3:
          // A zero-offset zone and the current date are enough here, since only the sample's
          // operations are read.
          SimpleTimeZone tz = new SimpleTimeZone(0, "default timezone");
          sampleRuleTerm = new DateTerm(new Date(),tz);
          break;       
        case 4:
          sampleRuleTerm = new TimeTerm(0);
          break;              
        // Any id other than 1 to 4 falls back to EmptyTerm and its operations.
        default:
          sampleRuleTerm = new EmptyTerm();
          break;
      }
      Iterator iter = sampleRuleTerm.getValidOperations();
      while (iter.hasNext())
      {
         this.validOperations.add(iter.next());
      }
    }
   
    private static void initRuleTermType()
    {
      // Arrays.asList gives a fixed-size list, so adding a supported type means editing this
      // array.
      supportedTermTypes = Arrays.asList( new RuleTermType[]{
          decimalType,
          stringType,
          dateType
      });
    }
    public final static Iterator<RuleTermType> getSupportedTermTypes()
    {      
       if (supportedTermTypes == null)
       {
         initRuleTermType();
       }
       return supportedTermTypes.iterator();
    }  
    /**
     * Matches names ignoring case, so "date" or "DATE" returns dateType; "Time", an unknown name
     * or null gives null, since equalsIgnoreCase(null) is false.
     */
    public static RuleTermType ruleTermTypeFactory(String typeName)
    {
       Iterator iter = getSupportedTermTypes();
       RuleTermType termType = null;
       while (iter.hasNext())
       {
          termType = (RuleTermType)iter.next();
          if (termType.getName().equalsIgnoreCase(typeName))
          {
              return termType;
          }
       }
       return null;
    }
  }
