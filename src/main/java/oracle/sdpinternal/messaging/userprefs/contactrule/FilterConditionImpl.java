package oracle.sdpinternal.messaging.userprefs.contactrule;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sdp.messaging.userprefs.BusinessRuleTerm;
import oracle.sdp.messaging.userprefs.FilterCondition;
import oracle.sdp.messaging.userprefs.RuleTermType;
import oracle.sdp.messaging.userprefs.TermOperationType;
import oracle.sdp.messaging.userprefs.UserRuleSetValidationException;
import oracle.sdpinternal.messaging.userprefs.BusinessRuleProvider;
import oracle.sdpinternal.messaging.userprefs.RuleTermTypeImpl;
import oracle.sdpinternal.messaging.userprefs.UserRuleContext;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.FilterConditionType;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.ObjectFactory;
import oracle.sdpinternal.messaging.userprefs.contactrulejaxb.OperandsType;
import oracle.sdpinternal.messaging.userprefs.management.BusinessRuleTermImpl;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

/**
 * A filter condition is just a predicate. For example: the Contact.Request
 * Type is text_message For example: the Label value is "Urgent". If the businees
 * term has operands, they are stored in this class. The order of the operands
 * is always the same as defined in the User Preferences and XML.
 *
 * @see oracle.sdp.messaging.userprefs.BusinessRuleTerm
 */
public class FilterConditionImpl
  implements FilterCondition
{
  private static final Logger<CoreLogMessages> logger =
    LogFactory.getLogger(FilterConditionImpl.class);

  // XML output
  private ObjectFactory factory = null;

  // Configuration fields.
  private BusinessRuleTerm filterTerm = null;
  private FilterConditionType filterCondition;
  private TermOperationType filterTermOperation = null;
 
  /**
   * Defines what terms are valid and the requirements for the terms.
   * This interface allows to create the terms (one by one).
   *
   */
  private BusinessRuleProvider businessRules;

  /**
   * FilterCondition constructor
   * @param context supplies the business rule provider
   */ 
  public FilterConditionImpl(UserRuleContext context)
  {
    // The factory must exist before it creates the empty condition in the next step.
    this.initFactory();
    this.filterCondition = this.factory.createFilterConditionType();
    this.businessRules = context.getBusinessRuleProvider();
  }

  /**
   * Creates the filter condition from XML. 
   * It checks the consistency between the definition.
   *
   * @param condition
   * @param context
   * @throws UserRuleSetValidationException
   */
  public FilterConditionImpl(FilterConditionType condition,
                             UserRuleContext context)
  throws UserRuleSetValidationException
  {
    this.filterCondition = condition;
    this.businessRules = context.getBusinessRuleProvider();
    // Reuse a existing term or create a new one.
    Map<String,BusinessRuleTerm> terms =
      this.businessRules.getValidBusinessTerms();
    // The lookup uses the exact XML term name as the map key.
    BusinessRuleTerm term = terms.get(condition.getBusinessTerm());

    if (term != null)
    {
      this.filterTerm = term;
      // A type mismatch with a known term is only logged, and the known term is still kept. The
      // mismatch is rejected later by validate(), which compares the term type with the XML type.
      if (!term.getBusinessTermType().equalsIgnoreCase(condition.getBusinessTermData()))
      {
        logger.log(CoreLogMessages.SDP_25330_WARNING, new Object[]
            { term.getBusinessTermName() });
      }
    }

    // This is reached only when the XML term name is not among the valid business terms.
    if (this.filterTerm == null)
    {
      // Not a known term: build one from the XML name and type.
      BusinessRuleTerm bt = new BusinessRuleTermImpl(condition
          .getBusinessTerm(), condition.getBusinessTermData());
      // A null type means the XML type name is not recognised, so the condition cannot be built.
      if (bt.getType() != null)
        this.filterTerm = bt;
      else
      {
        String msg = "Error creating FilterCondition, type "
            + condition.getBusinessTermData() + " is not valid.";
        throw new UserRuleSetValidationException(msg);
      }
    }
  }

  /**
   * Creates the XML ObjectFactory if it has not been created.
   */
  private void initFactory()
  {
    if (this.factory == null)
      this.factory = new ObjectFactory();
  }

  /**
   * The API allows to get the filter condition managed by this object.
   * 
   * @return FilterConditionType
   */
  FilterConditionType getFilterCondition()
  {
    return this.filterCondition;
  }

  /**
   * To operate with the filter condition, it requires to get the valid
   * set of terms associated to the rule.
   * 
   * @return Iterator<BusinessRuleTerm>
   */
  public Iterator<BusinessRuleTerm> getValidBusinessTerms()
  {
    Map<String,BusinessRuleTerm> terms = this.businessRules.getValidBusinessTerms();
    Collection<BusinessRuleTerm> values = terms.values();
    return values.iterator();
  }

  /**
   * Return a set of String(names) of valid business terms
   * @return Iterator
   */
  public Iterator<String> getValidTerms()
  {
    Map<String,BusinessRuleTerm> terms = this.businessRules.getValidBusinessTerms();
    Set<String> values = terms.keySet();
    return values.iterator();
  }

  /**
   * Checks if a term is part of the valid set of terms.
   * @param term
   * @return true if the term is valid.
   */
  public boolean isValidTerm(final BusinessRuleTerm term)
  {
    return this.businessRules.isValidTerm(term);
  }
  
  /** Checks if a term name is part of the valid set of terms.
   * @param name the term name
   * @return true if the term name is valid.
   */
  public boolean isValidTerm(String name)
  {
    return this.businessRules.isValidTerm(name);
  }

  /**
   * Configure the data types of the filter condition. It requires to
   * configure the term operation and the operands.
   *
   * @param termName name of the selected term
   * @throws UserRuleSetValidationException
   */
  public void setFilterTerm(String termName)
    throws UserRuleSetValidationException
  {
    BusinessRuleTerm term =   this.businessRules.ruleTermProviderFactory(termName);
    if (term != null)
    {
      // Copying the term's name and type into the XML keeps the consistency checks in validate()
      // passing.
      this.filterCondition.setBusinessTermData(term.getBusinessTermType());
      this.filterCondition.setBusinessTerm(term.getBusinessTermName());      
      this.filterTerm = term;
      // Reset dependent member variables.
      this.cleanTermOperation();
    }
    else
    {
      String err = "Term " + termName + " is not valid.";
      throw new UserRuleSetValidationException(err);
    }
  }

  public BusinessRuleTerm getBusinessRuleTerm()
  {
    return this.filterTerm;
  }

  /**
   * Returns the name of Business Term
   * @return the name of Business Term
   */
  public String getBusinessTermName()
  {
    return this.filterCondition.getBusinessTerm();
  }

  /**
   * Returns the type of BusinessTerm
   * @return the type of BusinessTerm
   */
  public String getBusinessTermType()
  {
    return this.filterCondition.getBusinessTermData();
  }

  /**
   * Configures a specific operation. The operation is validated according
   * to the operation type of the filter term. Two prerequisites are 
   * required: 
   * - Valid terms set is set.
   * - Business term (type and name) is configured before calling this method.
   * 
   * @param operation
   * @throws UserRuleSetValidationException
   */
  public void setTermOperation(TermOperationType operation)
    throws UserRuleSetValidationException
  {
    if (this.filterTerm != null)
    {
      // An operation is accepted only if the term's type allows it. On success, operands are
      // cleared because their number depends on the operation.
      if (this.filterTerm.getType().isValidOperation(operation))
      {
        this.filterCondition.setTermOperation(operation.toString());
        this.filterTermOperation = operation;
        // Reset dependent member variables.
        this.cleanOperands();
      }
      else
      {
        String[] arg =
        { this.filterTerm.getBusinessTermType(), operation.toString() };
        String err = "Term of type " + arg[0] + " does not accept operation "
            + arg[1];
        throw new UserRuleSetValidationException(err);
      }
    }
    else
    {
      String msg = "Method setFilterTerm() has not been called.";
      throw new UserRuleSetValidationException(msg);
    }
  }

  /**
   * Returns the term operation, parsing it from the XML value if it
   * has not been set yet.
   * 
   * @return the term operation, or null if unknown
   */
  public TermOperationType getTermOperation()
  {
    // The operation is parsed lazily from the XML string and cached. An unrecognised string leaves
    // the field null, so parsing is retried on every call.
    if (this.filterTermOperation == null)
    {
      String operation = this.filterCondition.getTermOperation();
      if (operation != null)
      {
        if (operation.equals("isEqual"))
          this.filterTermOperation = TermOperationType.isEqual;
        else if (operation.equals("isNotEqual"))
          this.filterTermOperation = TermOperationType.isNotEqual;
        else if (operation.equals("isGreaterThan"))
          this.filterTermOperation = TermOperationType.isGreaterThan;
        else if (operation.equals("isGreaterThanOrEqual"))
          this.filterTermOperation = TermOperationType.isGreaterThanOrEqual;
        else if (operation.equals("isLessThan"))
          this.filterTermOperation = TermOperationType.isLessThan;
        else if (operation.equals("isLessThanOrEqual"))
          this.filterTermOperation = TermOperationType.isLessThanOrEqual;
        else if (operation.equals("Between"))
          this.filterTermOperation = TermOperationType.Between;
        else if (operation.equals("Contains"))
          this.filterTermOperation = TermOperationType.Contains;
        else if (operation.equals("NotContains"))
          this.filterTermOperation = TermOperationType.NotContains;
        else if (operation.equals("isWeekday"))
          this.filterTermOperation = TermOperationType.isWeekday;
        else if (operation.equals("isWeekend"))
          this.filterTermOperation = TermOperationType.isWeekend;
        else if (operation.equals("isMultipleOf"))
          this.filterTermOperation = TermOperationType.isMultipleOf;
        else if (operation.equals("isNotMultipleOf"))
          this.filterTermOperation = TermOperationType.isNotMultipleOf;        
      }
    }
    return this.filterTermOperation;
  }

  /**
   * Sets operand one
   * @param operand
   * @throws UserRuleSetValidationException
   */
  public void setOperandOne(Object operand) throws UserRuleSetValidationException
  {
    // Operand one is stored at index 0.
    this.setOperandN(operand, 0);  
  }

  /**
   * Sets operand two
   * @param operand
   * @throws UserRuleSetValidationException
   */
  public void setOperandTwo(Object operand) throws UserRuleSetValidationException
  {
    // Operand two is stored at index 1 and is valid only for two-argument operations.
    this.setOperandN(operand, 1);  
  }
  
  /**
   * Set an operand value
   * @param operand
   * @param index
   * @throws UserRuleSetValidationException
   */
  private void setOperandN(Object operand, int index) 
    throws UserRuleSetValidationException
  {
    // The XML constructor does not create the factory, so it is created here before
    // operandsTypeFactory uses it.
    this.initFactory();    
    TermOperationType op  = this.getTermOperation();
    
    if (op == null)
    {
      String msg = "TermOperation was not set.";
      throw new UserRuleSetValidationException(msg);
    }
    
    // Operand two (index 1) is accepted only when the operation takes at least two arguments.
    int argc  = op.numArguments();
    
    // Validate operand index
    if (argc >= (index+1))
    {
      // Build operand
      OperandsType ot = this.operandsTypeFactory(operand);
      
      // Update the operand on the filter condition
      List<OperandsType> list = this.filterCondition.getOperands();
      // A missing slot is filled by appending, so the operand lands at the current end of the list
      // rather than at index. Set operand one before operand two to keep the order the rule
      // expects.
      if(index >= list.size() || list.get(index) == null)
        list.add(ot);
      else  
        list.set(index,ot);
    }
    else
    {
      String[] arg = 
      {
        op.toString(), Integer.toString(op.numArguments()), 
          Integer.toString(this.getFilterCondition().getOperands().size())
      };
      
      String msg = "Operand " + arg[0] + 
                    " just allows " + arg[1] + " arguments, but" +
                    " is given " + arg[2];
      
      throw new UserRuleSetValidationException(msg);
    }
  }
  
  /**
   * Returns the operand one.
   * 
   * @return the operand one
   */  
  public Object getOperandOne()
  {
    return getOperandN(0);
  }
  
  /**
   * Returns the operand two.
   * 
   * @return the operand two
   */
  public Object getOperandTwo()
  {
    return getOperandN(1);
  }
  
  /**
   * Returns the operandN N=index
   * 
   * @param index index of the operand
   * @return the operand
   */
  private Object getOperandN(int index)
  {
    Object operand = null;
    List<OperandsType> operands = this.filterCondition.getOperands();
    // The operand must already exist. With fewer operands than index + 1, this get throws
    // IndexOutOfBoundsException instead of returning null.
    OperandsType ot = operands.get(index);
    if ((ot != null) && (ot.getValue() != null))
    {
      // The business term type takes precedence over the type stored on the operand. The operand's
      // own type is used only when the condition has none.
      String type = this.filterCondition.getBusinessTermData();
      if (type == null)
        type = ot.getType();
      if (type == null)
        return null;
      String value = ot.getValue().toString();

      // String operands return the stored value object itself. Other types are converted from its
      // text form.
      if (type.equals("String"))
      {
        operand = ot.getValue();
      }
      else if (type.equals("Decimal"))
      {
        try
        {
          // A Decimal value that fails to parse leaves the operand null.
          operand = Double.valueOf(value);
        }
        catch (NumberFormatException nfe)
        {
          nfe.printStackTrace();
        }
      }
      else if (type.equals("Date"))
      {
        Long tmp = 0L;
        try
        {
          tmp = Long.parseLong(value,10);
          // A date that fails to parse leaves the operand null.
          operand = new Date(tmp);
        }
        catch (NumberFormatException nfe)
        {
          nfe.printStackTrace();
        }
      }
      else if (type.equals("Time"))
      {
        try
        {
          // A Time value that fails to parse leaves the operand null.
          operand = Integer.valueOf(value);
        }
        catch (NumberFormatException nfe)
        {
          nfe.printStackTrace();
        }
      }
      else
        operand = ot.getValue();
    }
    
    return operand;    
  }
  
  /**
   * Returns the value of operand 1 as 
   * text to be included in the Rule Session
   * @return operand one value 
   */
  public String getOperandOne4RuleSession()
  {
    return getOperandN4RuleSession(0);
  }

  /**
   * Returns the value of operand 2 as 
   * text to be included in the Rule Session
   * @return operand two value 
   */  
  public String getOperandTwo4RuleSession()
  {
    return getOperandN4RuleSession(1);
  }
  
  /**
   * Returns the operandN N=index as text
   * 
   * @param index index of the operand
   * @return the operand
   */
  private String getOperandN4RuleSession(int index)
  {
    List<OperandsType> operands = this.filterCondition.getOperands();
    OperandsType ot = operands.get(index);
    if ((ot != null) && (ot.getValue() != null))
    {
      String type = this.filterCondition.getBusinessTermData();
      if (type == null)
        type = ot.getType();
      if (type == null)
        return null;
      
      if (type.equals("String"))
        return toRuleStringLiteral(ot.getValue().toString());
      try
      {
        // Numeric values are trimmed before parsing. String values are not trimmed, so surrounding
        // spaces are kept in the literal.
        String value = ot.getValue().toString().trim();
        if (type.equals("Decimal"))
          return "new Double("+Double.valueOf(value).toString()+")";
        if (type.equals("Date"))
          return "new Date("+Long.toString(Long.parseLong(value,10))+"L)";
        if (type.equals("Time"))
          return "new Integer("+Integer.valueOf(value).toString()+")";
      }
      catch (NumberFormatException nfe)
      {
        nfe.printStackTrace();
        // An unparsable numeric operand yields null rather than a literal.
        return null;
      }
      return ot.getValue().toString();        
    }
    
    return null;    
  }

  /**
   * Returns the text as a quoted string literal for the Rule Session.
   *
   * @param text the string value
   * @return the quoted literal
   */
  private static String toRuleStringLiteral(String text)
  {
    // The two extra characters are for the quotes. The builder grows further if characters are
    // escaped.
    StringBuilder sb = new StringBuilder(text.length() + 2);
    sb.append('"');
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        // Escaping keeps quotes, backslashes and line breaks from ending or breaking the generated
        // literal. For example, a"b becomes "a\"b".
        case '\\': sb.append("\\\\"); break;
        case '"':  sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        default:   sb.append(c);
      }
    }
    sb.append('"');
    return sb.toString();
  }
  
  
  /**
   * When creating or updating a rule set, the code validates that 
   * the filter conditions are valid. 
   * 
   * @return true if the filter condition is valid.
   * @throws UserRuleSetValidationException
   */
  public boolean validate()
    throws UserRuleSetValidationException
  {
    // Check if the filter term is valid.
    if (this.filterTerm == null)
    {
      // The term must be set before any of the checks below, since each one reads from it.
      String msg = "FilterTerm should be initialized.";
      throw new UserRuleSetValidationException(msg);
    }

    // Check the XML definition is consistent with the set filter term.
    if (!this.filterTerm.getBusinessTermName().equalsIgnoreCase(this.getBusinessTermName()))
    {
      String[] arg = { this.filterTerm.getBusinessTermName(), this.getBusinessTermName() };
      String err = "Inconsistent FilterTerm.getName() : " + arg[0] + "," + arg[1];
      throw new UserRuleSetValidationException(err);
    }

    // The type check is case-insensitive, like the name check above.
    if (!this.filterTerm.getBusinessTermType().equalsIgnoreCase(this.getBusinessTermType()))
    {
      String[] arg = { this.filterTerm.getBusinessTermType(),
                       this.getBusinessTermType() };
      String err = "Inconsistent FilterTerm.getTypeName() : " + arg[0] + "," + arg[1];
      throw new UserRuleSetValidationException(err);
    }

    // Check the term operation is valid.
    TermOperationType op  = this.getTermOperation();   
    // A null result here also covers an operation string that getTermOperation did not recognise.
    if (op == null)
    {
      String msg = "Undefined term operation.";
      throw new UserRuleSetValidationException(msg);
    }
      
    // Check the operation is valid.  
    if ( ! this.filterTerm.getType().isValidOperation(op) )
    {
      String[] arg = { this.filterTerm.getBusinessTermType(),
                       this.getTermOperation().toString() };
      String msg = "Term of type " + arg[0] + " does not accept operation " + arg[1];
      throw new UserRuleSetValidationException(msg);
    }

    // Check if the specific operation can manage the set of operands.
    if ( op.numArguments() != this.getFilterCondition().getOperands().size() )
    {
      String[] arg =
      {
        op.toString(), Integer.toString(op.numArguments()),
        Integer.toString(this.getFilterCondition().getOperands().size())
      };

      String msg = "Operand " + arg[0] +
                    " just allows " + arg[1] + " arguments, but" +
                    " is given " + arg[2];

      throw new UserRuleSetValidationException(msg);
    }
    
    return true;
  }

  /**
   * Resets the term operation and its operands.
   */
  private void cleanTermOperation()
  {
    this.filterCondition.setTermOperation(null);
    this.filterTermOperation = null;
    this.cleanOperands();
  }

  /**
   * Removes all operands.
   */
  private void cleanOperands()
  {
    // The operand list is cleared in place on the XML condition.
    this.filterCondition.getOperands().clear();
  }

  /**
   * Compares operation, term type, term name and operands.
   * @param obj
   * @return true if both conditions are equal
   */
  public boolean isEqual(FilterCondition obj)
  {
    // Operations are compared by reference. This holds for values produced by getTermOperation,
    // which only assigns the TermOperationType constants.
    if (this.getTermOperation() != obj.getTermOperation())
      return false;
    if (!this.getBusinessTermType().equalsIgnoreCase(obj.getBusinessTermType()))      
      return false;
    if (!this.getBusinessTermName().equalsIgnoreCase(obj.getBusinessTermName()))
      return false;

    TermOperationType to = this.getTermOperation();
    if (to == null || !(obj instanceof FilterConditionImpl))
      return false;
    FilterConditionImpl other = (FilterConditionImpl)obj;
    int argsn = to.numArguments();
    if (this.filterCondition.getOperands().size() < argsn
        || other.filterCondition.getOperands().size() < argsn)
      return false;
    for (int i=0;i<argsn;i++)
    {
      Object mine = this.getOperandN(i);
      if (mine == null || !mine.equals(other.getOperandN(i)))
        return false;
    }
    
    return true;
  }

  /**
   * Build an operandType, the object can be String, Doble, Date or Integer.
   * Once the object is built, it also perorm basic chcking again the filter 
   * term type. 
   * 
   * @param object to be set as operand 
   * @return OperandsType
   */
  private OperandsType operandsTypeFactory(Object object)
    throws UserRuleSetValidationException
  {
    if (this.filterTerm == null)
    {      
      String msg = "FilterTerm has not been initialized.";
      throw new UserRuleSetValidationException(msg);
    }
    
    // Use the type of the filter condition term as reference.
    RuleTermType type = this.filterTerm.getType();
    String value = null;
    
    // Only String, Decimal, Time and Date terms are accepted. For any other type, value stays null
    // and the final check rejects the operand.
    if (type.isSameType(RuleTermTypeImpl.stringType))
    { 
      if (object instanceof String)
        value = object.toString();
      else
      {
        // The object must be non-null, because toString is called to build the error message.
        String str = object.toString();
        String[] arg = {str, "java.lang.String"};
        String msg = "Object " + arg[0] + " should be of type " + arg[1];
        throw new UserRuleSetValidationException(msg);
      }
    }
    else if (type.isSameType(RuleTermTypeImpl.decimalType))
    { 
      if (object instanceof Double)
        value = object.toString();
      else
      {
        String str = object.toString();
        String[] arg = {str, "java.lang.Double"};
        String msg = "Object " + arg[0] + " should be of type " + arg[1];
        throw new UserRuleSetValidationException(msg); 
      }
    }
    else if (type.isSameType(RuleTermTypeImpl.timeType))
    { 
      if (object instanceof Integer)
        value = object.toString();
      else
      {  
        String str = object.toString();
        String[] arg = {str, "java.lang.Integer"};
        String msg = "Object " + arg[0] + " should be of type " + arg[1];
        throw new UserRuleSetValidationException(msg);
      }  
    }
    else if (type.isSameType(RuleTermTypeImpl.dateType))
    { 
      if (object instanceof Date)
      {  
        Date date   = (Date) object;
        // The date is stored as epoch milliseconds, which getOperandN and getOperandN4RuleSession
        // parse back with Long.parseLong. For example, Date(1000) is stored as "1000".
        value = String.valueOf(date.getTime());  
      }
      else
      {  
        String str = object.toString();
        String[] arg = {str, "java.lang.Date"};
        String msg = "Object " + arg[0] + " should be of type " + arg[1];
        throw new UserRuleSetValidationException(msg);
      }  
    }

    if ( value != null )
    {
      OperandsType operand  = this.factory.createOperandsType();
      operand.setValue(value);
      // The type name is stored so getOperandN can fall back to it when the condition has no
      // business term type.
      operand.setType(type.getName());
      return operand;
    }
    else
    {  
      String msg = "Object's type is not supported by User Preferences.";
      throw new UserRuleSetValidationException(msg);
    }
  }
}
