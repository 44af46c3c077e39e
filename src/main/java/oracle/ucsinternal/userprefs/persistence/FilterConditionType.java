/*
 * Holds one filter condition: a business term, its data, an operation and an ordered list of
 * OperandsType operands, bound for JAXB by field. equals and hashCode both cover all four fields
 * and depend on operand order, and clone copies the strings and clones each operand into a new
 * list.
 */
package oracle.ucsinternal.userprefs.persistence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType 
@XmlAccessorType(XmlAccessType.FIELD)
public class FilterConditionType
	implements Serializable
{

	private String businessTerm;
	private String businessTermData;
	private String termOperation;
	/**
	 * Starts as an empty list; setOperands replaces it.
	 */
	private ArrayList<OperandsType> operandList;

	public FilterConditionType()
	{
		operandList = new ArrayList<OperandsType>();
	}

	public void setBusinessTerm(String value)
	{
		businessTerm = value;
	}

	public String getBusinessTerm()
	{
		return businessTerm;
	}

	public void setBusinessTermData(String value)
	{
		businessTermData = value;
	}

	public String getBusinessTermData()
	{
		return businessTermData;
	}

	public void setTermOperation(String value)
	{
		termOperation = value;
	}

	public String getTermOperation()
	{
		return termOperation;
	}

	/**
	 * Returns the live list, so callers add or remove operands directly on this object.
	 */
	public List<OperandsType> getOperands()
	{
		return operandList;
	}

	public void setOperands(List<OperandsType> value)
	{
		// An ArrayList (or null) is stored as given, not copied; any other list is copied into
		// a new ArrayList.
		operandList = (value == null || value instanceof ArrayList)
			? (ArrayList<OperandsType>)value : new ArrayList<OperandsType>(value);
	}

	/**
	 * Folds each operand in list order as 31*result + hash, so reordering operands changes the
	 * code, matching the order-sensitive list comparison in equals.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + hashCode(businessTerm);
		result = prime * result + hashCode(businessTermData);
		result = prime * result + hashCode(termOperation);
		
		// operands
		for (Iterator it = operandList.iterator(); it.hasNext();)
		{
			OperandsType operand = (OperandsType)it.next();
			result = prime * result + hashCode(operand);
		}

		return result;
	}

	private int hashCode(Object o)
	{
		return (o == null) ? 0 : o.hashCode();
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof FilterConditionType))
			return false;

		FilterConditionType other = (FilterConditionType)obj;
		if (Objects.equals(businessTerm, other.businessTerm) && Objects.equals(businessTermData, other.businessTermData)
			&& Objects.equals(termOperation, other.termOperation) && Objects.equals(operandList, other.operandList))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public Object clone()
	{
		FilterConditionType rval = new FilterConditionType();
		rval.setBusinessTerm(businessTerm);
		rval.setBusinessTermData(businessTermData);
		rval.setTermOperation(termOperation);

		// Add operands
		ArrayList<OperandsType> operands = new ArrayList<OperandsType>();

		// Each operand is cloned through OperandsType.clone so the copy holds its own operand
		// objects; the new ArrayList is then stored as is by setOperands.
		for (Iterator it = operandList.iterator(); it.hasNext();)
		{
			OperandsType operand = (OperandsType)it.next();
			OperandsType operand2 = (OperandsType)operand.clone();
			operands.add(operand2);
		}

		rval.setOperands(operands);

		return rval;
	}
}
