/*
 * Models one filter condition: a business rule term, an operation on it and up to two operands,
 * with their string form kept in a FilterConditionType. Callers set the term first, then the
 * operation, then the operands. Setting the term clears the operation and operands, and setting
 * the operation clears the operands, so a later value never outlives the earlier value it depends
 * on. Getters read the stored strings back and convert them by the stored data type, either to
 * Java values or to expression text for a rule session. validate checks that the term, the stored
 * condition, the operation and the operand count agree.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import oracle.ucs.userprefs.BusinessRuleTerm;
import oracle.ucs.userprefs.Condition;
import oracle.ucs.userprefs.FilterSetValidationException;
import oracle.ucs.userprefs.MediaType;
import oracle.ucs.userprefs.RuleTermType;
import oracle.ucs.userprefs.TermOperationType;

/**
 * With field access, JAXB reads and writes the private fields directly rather than going through
 * the getters and setters below.
 */
@XmlType()
@XmlAccessorType(XmlAccessType.FIELD)
public class ConditionImpl implements Condition
{
  private static final long serialVersionUID = 7423817154329086307L;
    
  /**
   * Copies the media type, then reapplies the term and operation through their setters. If
   * setTermOperation throws FilterSetValidationException, the exception is ignored and the copy
   * has no cached operation.
   */
  @Override
  public Object clone()
  {
    // The one-argument constructor rejects null, so a condition without a media type has to be
    // copied with the no-argument constructor.
    ConditionImpl conditionNew = (mediaType == null) ? new ConditionImpl() : new ConditionImpl(mediaType);
    try
    {
        if (this.filterTerm != null)
            conditionNew.setFilterTerm(this.filterTerm);
        if (this.filterTermOperation != null)
            conditionNew.setTermOperation(this.filterTermOperation);
    }
    catch (FilterSetValidationException ex)
    {        
    }
    // Must run last, because the setters above clear the operands of the new condition. This clone
    // of the stored condition brings back the original's name, type, operation string and
    // operands.
    conditionNew.setFilterCondition((FilterConditionType)this.filterCondition.clone());
      
    return conditionNew;
  }
  
  /**
   * Only the stored condition starts non-null, so methods that call getFilterCondition() work at
   * once; the term and operation stay unset until their setters run.
   */
  public ConditionImpl()
  {
    mediaType = null;
    filterTerm = null;
    filterCondition = new FilterConditionType();
    filterTermOperation = null;
  }
  
  /**
   * The media type is checked only here and has no setter, so a condition built this way always
   * has one.
   */
  public ConditionImpl(MediaType mediaType)
  {
    filterTerm = null;
    filterTermOperation = null;
    if (mediaType == null)
      throw new IllegalArgumentException("MediaType cannot be null. ");
    
    this.mediaType = mediaType;
    filterCondition = new FilterConditionType();
  }
    
  public FilterConditionType getFilterCondition()
  {
    return filterCondition;
  }
  
  /**
   * Replaces the stored state without touching filterTerm or the cached operation, so they can
   * stop matching it; validate reports a name or type mismatch.
   */
  public void setFilterCondition(FilterConditionType filterCondition)
  {
    this.filterCondition = filterCondition;
  }
  
  /**
   * Copies the term's type and name into the stored condition, so they persist with it. Then it
   * drops any operation and operands, since they were chosen for the previous term.
   */
  public void setFilterTerm(BusinessRuleTerm filterTerm)
  {
    if (filterTerm != null)
    {
      String type = filterTerm.getBusinessTermType();
      getFilterCondition().setBusinessTermData(type);
      String strName = filterTerm.getBusinessTermName();
      getFilterCondition().setBusinessTerm(strName);
      // Any BusinessRuleTerm that is not an AbstractBusinessRuleTerm fails this cast with
      // ClassCastException, after the name and type have already been written.
      this.filterTerm = (AbstractBusinessRuleTerm)filterTerm;
      cleanTermOperation();
    }
    else
    {
      throw new IllegalArgumentException("Term is not valid.");
    }
  }
  
  public BusinessRuleTerm getBusinessRuleTerm()
  {
    return filterTerm;
  }
  
  /**
   * Reads the stored condition, not filterTerm, so the value is still there after unmarshalling
   * when no term object has been set.
   */
  public String getBusinessTermName()
  {
    return getFilterCondition().getBusinessTerm();
  }
  
  public String getBusinessTermType()
  {
    return getFilterCondition().getBusinessTermData();
  }
  
  /**
   * The term's RuleTermType decides which operations are allowed. Both the enum and its string
   * form are stored, and the operands are cleared because how many are allowed depends on the
   * operation.
   */
  public void setTermOperation(TermOperationType filterTermOperation) throws FilterSetValidationException
  {
    if (filterTerm != null)
    {
      if (filterTerm.getType().isValidOperation(filterTermOperation))
      {
        this.filterTermOperation = filterTermOperation;
        getFilterCondition().setTermOperation(filterTermOperation.toString());
        cleanOperands();
      }
      else
      {
        throw new FilterSetValidationException("Term of type " + filterTerm.getBusinessTermType() + " does not accept operation " + filterTermOperation.toString());
      }
    }
    else
    {
      throw new FilterSetValidationException("Method setFilterTerm() has not been called.");
    }
  }
  
  /**
   * Rebuilds the cached enum from the stored string when it is null, as after unmarshalling or
   * setFilterCondition. For example, a stored "Between" becomes TermOperationType.Between and is
   * cached. Matching is case-sensitive, and an unknown string leaves the result null. A cached
   * value is not checked again against the stored string.
   */
  public TermOperationType getTermOperation()
  {
    if (filterTermOperation == null)
    {
      String termOp = getFilterCondition().getTermOperation();
      if (termOp != null)
      {
        if (termOp.equals("isEqual"))
          filterTermOperation = TermOperationType.isEqual;
        else
          if (termOp.equals("isNotEqual"))
            filterTermOperation = TermOperationType.isNotEqual;
          else
            if (termOp.equals("isGreaterThan"))
              filterTermOperation = TermOperationType.isGreaterThan;
            else
              if (termOp.equals("isGreaterThanOrEqual"))
                filterTermOperation = TermOperationType.isGreaterThanOrEqual;
              else
                if (termOp.equals("isLessThan"))
                  filterTermOperation = TermOperationType.isLessThan;
                else
                  if (termOp.equals("isLessThanOrEqual"))
                    filterTermOperation = TermOperationType.isLessThanOrEqual;
                  else
                    if (termOp.equals("Between"))
                      filterTermOperation = TermOperationType.Between;
                    else
                      if (termOp.equals("Contains"))
                        filterTermOperation = TermOperationType.Contains;
                      else
                        if (termOp.equals("NotContains"))
                          filterTermOperation = TermOperationType.NotContains;
                        else
                          if (termOp.equals("isWeekday"))
                            filterTermOperation = TermOperationType.isWeekday;
                          else
                            if (termOp.equals("isWeekend"))
                              filterTermOperation = TermOperationType.isWeekend;
                            else
                              if (termOp.equals("isDayOfTheWeek"))
                                filterTermOperation = TermOperationType.isDayOfTheWeek;
                              else
                                if (termOp.equals("isDayOfTheMonth"))
                                  filterTermOperation = TermOperationType.isDayOfTheMonth;
                                else
                                  if (termOp.equals("isWeekDayOfTheMonth"))
                                    filterTermOperation = TermOperationType.isWeekDayOfTheMonth;
                                  else
                                    if (termOp.equals("isMultipleOf"))
                                      filterTermOperation = TermOperationType.isMultipleOf;
                                    else
                                      if (termOp.equals("isNotMultipleOf"))
                                        filterTermOperation = TermOperationType.isNotMultipleOf;
      }
    }
    return filterTermOperation;
  }
  
  public void setOperandOne(Object Operand) throws FilterSetValidationException
  {
    setOperandN(Operand, 0);
  }
  
  public void setOperandTwo(Object Operand) throws FilterSetValidationException
  {
    setOperandN(Operand, 1);
  }
  
  /**
   * A position is allowed only while position + 1 <= numArguments(); with one argument, index 0
   * passes and index 1 throws. A position at or past the list size is appended rather than placed,
   * so setting operand two on an empty list puts it at index 0, and it is read back as operand
   * one.
   */
  private void setOperandN(Object Operand, int position) throws FilterSetValidationException
  {
    TermOperationType tEnum = null;
    tEnum = getTermOperation();
    
    if (tEnum == null)
    {
      throw new FilterSetValidationException("TermOperation must be set.");
    }
    else
    {
      if (tEnum.numArguments() >= position + 1)
      {
        OperandsType op = operandsTypeFactory(Operand);
        
        if (position >= getFilterCondition().getOperands().size())
        {
          getFilterCondition().getOperands().add(op);
        }
        else
        {
          getFilterCondition().getOperands().set(position, op);
        }
      }
      else
      {
        // The message reports how many operands are already stored, not which position was asked
        // for.
        String[] args = new String[]
        {
          tEnum.toString(),
          Integer.toString(tEnum.numArguments()),
          Integer.toString(getFilterCondition().getOperands().size())
        };
        throw new FilterSetValidationException("Operand " + args[0] + " just allows " +
                                               args[1] + " arguments, but is given " + args[2]);
      }
    }
  }
  
  public Object getOperandOne()
  {
    return getOperandN(0);
  }
  
  public Object getOperandTwo()
  {
    return getOperandN(1);
  }
  
  /**
   * Returns null when there is no operand at the position or its value is null. The stored
   * business term data picks the conversion, with the operand's own type as fallback. For example,
   * Decimal "2.5" gives the Double 2.5 and Time "30" gives the Integer 30. String and any unknown
   * type return the stored value unchanged.
   */
  private Object getOperandN(int position)
  {
    List operandsP = getFilterCondition().getOperands();
    if (operandsP.size() <= position)
      return null;
    OperandsType operand = (OperandsType)operandsP.get(position);
    Object valueObj = null;
    if ((operand != null) && (operand.getValue() != null))
    {
      String filterConditionType = getFilterCondition().getBusinessTermData();
      if (filterConditionType == null)
        filterConditionType = operand.getType();
      if (filterConditionType == null)
        return null;
      valueObj = null;
      String value = operand.getValue().toString();
      if (filterConditionType.equals("String"))
        valueObj = operand.getValue();
      else if (filterConditionType.equals("Decimal"))
        try
        {
          // Unboxed and then boxed again, so the result is a Double; a parse failure leaves
          // valueObj null.
          valueObj = Double.valueOf(value).doubleValue();
        }
        catch (NumberFormatException nbe)
        {
          nbe.printStackTrace();
        }
      else if (filterConditionType.equals("Date"))
      {
        // Starts at 0 so that an unparseable date string gives the epoch Date, or "0" for the day
        // operations, rather than null.
        Long timeInMilliseconds = Long.valueOf(0L);
        try
        {
          timeInMilliseconds = Long.valueOf(Long.parseLong(value, 10));
        }
        catch (NumberFormatException nbe)
        {
          nbe.printStackTrace();
        }
        String operation = getFilterCondition().getTermOperation();
        // For day-based operations the number is a plain value rather than a timestamp, so it is
        // returned as text. For example, "3" gives "3" instead of new Date(3).
        if ((operation.equalsIgnoreCase("isDayOfTheWeek")) || (operation.equalsIgnoreCase("isDayOfTheMonth")) || (operation.equalsIgnoreCase("isWeekDayOfTheMonth")))
          valueObj = String.valueOf(timeInMilliseconds);
        else
          valueObj = new Date(timeInMilliseconds.longValue());
      }
      else if (filterConditionType.equals("Time"))
        try
        {
          // A parse failure only prints the stack trace and leaves valueObj null.
          valueObj = Integer.valueOf(value).intValue();
        }
        catch (NumberFormatException nbe)
        {
          nbe.printStackTrace();
        }
      else
        valueObj = operand.getValue();
    }
    return valueObj;
  }
  
  public String getOperandOne4RuleSession()
  {
    return getOperandN4RuleSession(0);
  }
  
  public String getOperandTwo4RuleSession()
  {
    return getOperandN4RuleSession(1);
  }
  
  /**
   * Builds Java-style expression text for a rule session using the same type choice as
   * getOperandN. For example, Decimal "2.5" gives new Double(2.5), Date "1000" gives new
   * Date(1000L) and Time "30" gives new Integer(30). Strings and day-based date operands are
   * quoted; any other type is inserted as it is stored.
   */
  private String getOperandN4RuleSession(int position)
  {
    String result = null;
    List operandsP = getFilterCondition().getOperands();
    if (operandsP.size() <= position)
      return null;
    OperandsType operand = (OperandsType)operandsP.get(position);
    if ((operand != null) && (operand.getValue() != null))
    {
      String filterConditionType = getFilterCondition().getBusinessTermData();
      if (filterConditionType == null)
        filterConditionType = operand.getType();
      if (filterConditionType == null)
        return null;
      if (filterConditionType.equals("String"))
        result = quoteForRuleSession(operand.getValue());
      else if (filterConditionType.equals("Decimal"))
        result = "new Double(" + operand.getValue().toString() + ")";
      else if (filterConditionType.equals("Date"))
      {
        String operation = getFilterCondition().getTermOperation();
        if ((operation.equalsIgnoreCase("isDayOfTheWeek")) || (operation.equalsIgnoreCase("isDayOfTheMonth")) || (operation.equalsIgnoreCase("isWeekDayOfTheMonth")))
          result = quoteForRuleSession(operand.getValue());
        else
          result = "new Date(" + operand.getValue().toString() + "L)";
      }
      else if (filterConditionType.equals("Time"))
        result = "new Integer(" + operand.getValue().toString() + ")";
      else
        result = operand.getValue().toString();
    }
    return result;
  }
  
  /**
   * Backslashes are doubled before quotes are escaped; the other order would double the
   * backslashes just added for the quotes. For example, a"b\ becomes "a\"b\\" including the outer
   * quotes.
   */
  private static String quoteForRuleSession(Object value)
  {
    String s = value.toString();
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
  
  /**
   * Either returns true or throws, never false. The checks run in order: term present, names equal
   * ignoring case, types equal ignoring case, operation known and allowed for the term type, and
   * operand count exactly equal to numArguments(). The operand setters only check the upper bound,
   * so too few operands show up only here.
   */
  public boolean validate() throws FilterSetValidationException
  {
    if (filterTerm == null)
    {
      throw new FilterSetValidationException("FilterTerm has not been initialized.");
    }
    // A null stored name makes equalsIgnoreCase return false, so it is reported as inconsistent.
    if (!filterTerm.getBusinessTermName().equalsIgnoreCase(getBusinessTermName()))
    {
      String[] args = { filterTerm.getBusinessTermName(), getBusinessTermName() };
      throw new FilterSetValidationException("Inconsistent FilterTerm.getName() : " + args[0] + "," + args[1]);
    }
    if (!filterTerm.getBusinessTermType().equalsIgnoreCase(getBusinessTermType()))
    {
      String[] args = { filterTerm.getBusinessTermType(), getBusinessTermType() };
      throw new FilterSetValidationException("Inconsistent FilterTerm.getType() : " + args[0] + "," + args[1]);
    }
    
    TermOperationType termOpEnum = getTermOperation();
    if (termOpEnum == null)
    {
      throw new FilterSetValidationException("Undefined term operation.");
    }
    if (!filterTerm.getType().isValidOperation(termOpEnum))
    {
      String[] args = { filterTerm.getBusinessTermType(), getTermOperation().toString() };
      throw new FilterSetValidationException("Term of type " + args[0] + " does not accept operation " + args[1]);
    }
    
    if (termOpEnum.numArguments() != getFilterCondition().getOperands().size())
    {
      String[] args = { termOpEnum.toString(), Integer.toString(termOpEnum.numArguments()), Integer.toString(getFilterCondition().getOperands().size()) };
      throw new FilterSetValidationException("Operand " + args[0] + " just allows " + args[1] + " arguments, but is given " + args[2]);
    }
    return true;
  }
  
  /**
   * Both the stored string and the cached enum must be cleared; otherwise getTermOperation would
   * rebuild the old operation from the string.
   */
  private void cleanTermOperation()
  {
    getFilterCondition().setTermOperation(null);
    filterTermOperation = null;
    cleanOperands();
  }
  
  private void cleanOperands()
  {
    getFilterCondition().getOperands().clear();
  }
  
  /**
   * Checks the operand's Java class against the term's RuleTermType and turns the operand into its
   * stored string. String, decimal and time need a String, Double and Integer. A date accepts a
   * Date, stored as epoch milliseconds, or a String stored unchanged, as used for day numbers. A
   * term type that matches none of the four leaves the value null, which is rejected below.
   */
  private OperandsType operandsTypeFactory(Object operandObject) throws FilterSetValidationException
  {
    if (filterTerm == null)
      throw new FilterSetValidationException("FilterTerm has not been initialized.");
    OperandsType t = null;
    RuleTermType tt = filterTerm.getType();
    String operandValue = null;
    if (tt.isSameType(RuleTermTypeImpl.stringType))
    {
      if (operandObject instanceof String)
        operandValue = operandObject.toString();
      else
        throw new FilterSetValidationException("Object " + operandObject.toString() + " should be of type " + "java.lang.String");
    }
    else if (tt.isSameType(RuleTermTypeImpl.decimalType))
    {
      if (operandObject instanceof Double)
        operandValue = operandObject.toString();
      else
        throw new FilterSetValidationException("Object " + operandObject.toString() + " should be of type " + "java.lang.Double");
    }
    else if (tt.isSameType(RuleTermTypeImpl.timeType))
    {
      if (operandObject instanceof Integer)
        operandValue = operandObject.toString();
      else
        throw new FilterSetValidationException("Object " + operandObject.toString() + " should be of type " + "java.lang.Integer");
    }
    else if (tt.isSameType(RuleTermTypeImpl.dateType))
    {
      if ((operandObject instanceof Date))
      {
        operandValue = String.valueOf(((Date)operandObject).getTime());
      }
      else if ((operandObject instanceof String))
      {
        operandValue = (String)operandObject;
      }
      else
      {
        throw new FilterSetValidationException("Object " + operandObject.toString() + " should be of type " + "java.lang.Date");
      }
      
    }
    
    if (operandValue == null)
    {
      throw new FilterSetValidationException("Object's type is not supported by User Preferences.");
    }
    else
    {
      t = new OperandsType();
      t.setValue(operandValue);
      // The type name stored with each operand is what getOperandN falls back on when the
      // condition has no business term data.
      t.setType(tt.getName());
    }
    return t;
  }
  
  /**
   * Uses the same four fields as equals, each multiplied in by 31. The operation counts through
   * its string, and a null operation adds nothing after the multiply. getTermOperation can fill in
   * the cached operation lazily, which can change this hash and the equality result.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + hashCode(filterTerm);
    result = 31 * result + hashCode(filterCondition);
    result = 31 * result;
    if (filterTermOperation != null)
    {
      result = result + hashCode(filterTermOperation.toString());
    }
    result = 31 * result + hashCode(mediaType);
    return result;
  }
  
  /**
   * Treats null as 0 so that unset fields can still be hashed.
   */
  private int hashCode(Object obj)
  {
    return obj == null ? 0 : obj.hashCode();
  }
  
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // instanceof also accepts subclasses, so a subclass instance can compare equal to a
    // ConditionImpl.
    if (!(obj instanceof ConditionImpl))
      return false;
    ConditionImpl cdi = (ConditionImpl)obj;
    // Two conditions compare equal when the fields used by hashCode are equal.
    return Objects.equals(filterTerm, cdi.filterTerm) && Objects.equals(filterCondition, cdi.filterCondition)
      && Objects.equals(filterTermOperation, cdi.filterTermOperation) && Objects.equals(mediaType, cdi.mediaType);
  }
  
  /**
   * The live term object that setTermOperation and operandsTypeFactory consult for type rules; it
   * stays null until setFilterTerm succeeds.
   */
  private AbstractBusinessRuleTerm filterTerm = null;
  /**
   * Holds the stored form of the condition: term name, data type string, operation string and
   * operand list. It starts non-null in both constructors.
   */
  private FilterConditionType filterCondition;
  /**
   * Cache of the operation enum; it can be null while the stored condition still holds an
   * operation string.
   */
  private TermOperationType filterTermOperation = null;
  /**
   * Set only by the one-argument constructor and copied by clone; it takes part in equals and
   * hashCode.
   */
  private MediaType mediaType;
}
