/*
 * Carries one finding record (codes, plain and NLS texts, two numeric type ids, a cause id and a
 * default flag) and maps it to and from the attribute array of database type MDA_FINDINGS, whose
 * collection type is MDA_FINDINGS_ARRAY. getDBObjectMembers emits the ten fields in declaration
 * order, and setDBObjectMembers reads them back by position in that same order, so the two lists
 * must change together. Each raw attribute passes through convertDataType, which narrows numeric
 * driver values to the field's Java type. Any conversion or cast failure is rethrown as
 * SQLException.
 */
package oracle.sysman.emas.mda.fwk.find.db;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;

import oracle.sysman.emas.mda.fwk.dal.UserDefinedDBObject;

public class MdaFindings implements UserDefinedDBObject
{
  private String findingCode;
  private String findingCategory;
  private String findingDescNls;
  private String findingDesc;
  private String findingTextNls;
  private String findingText;
  /**
   * These two are the only numeric fields. convertDataType turns a BigDecimal into an Integer for
   * them rather than a Double.
   */
  private Integer nodeTypeId;
  private Integer aspectTypeId;
  private String causeId;
  private String isDefault;

  public void setFindingCode(final String val)
  {
    findingCode = val;
  }
  public String getFindingCode() { return findingCode; }

  public void setFindingCategory(final String val)
  {
    findingCategory = val;
  }
  public String getFindingCategory() { return findingCategory; }

  public void setFindingDescNls(final String val)
  {
    findingDescNls = val;
  }
  public String getFindingDescNls() { return findingDescNls; }

  public void setFindingDesc(final String val)
  {
    findingDesc = val;
  }
  public String getFindingDesc() { return findingDesc; }

  public void setFindingTextNls(final String val)
  {
    findingTextNls = val;
  }
  public String getFindingTextNls() { return findingTextNls; }

  public void setFindingText(final String val)
  {
    findingText = val;
  }
  public String getFindingText() { return findingText; }

  public void setNodeTypeId(final Integer val)
  {
    nodeTypeId = val;
  }
  public Integer getNodeTypeId() { return nodeTypeId; }

  public void setAspectTypeId(final Integer val)
  {
    aspectTypeId = val;
  }
  public Integer getAspectTypeId() { return aspectTypeId; }

  public void setCauseId(final String val)
  {
    causeId = val;
  }
  public String getCauseId() { return causeId; }

  public void setIsDefault(final String val)
  {
    isDefault = val;
  }
  public String getIsDefault() { return isDefault; }

  /**
   * Builds a new array on each call. The Integer ids sit at zero-based positions 6 and 7, where
   * setDBObjectMembers expects them.
   */
  public Object[] getDBObjectMembers()
  {
    final Object[] obj = new Object[]
    {
      findingCode,
      findingCategory,
      findingDescNls,
      findingDesc,
      findingTextNls,
      findingText,
      nodeTypeId,
      aspectTypeId,
      causeId,
      isDefault
    };
    return obj;
  }

  /**
   * Converts a raw attribute value to the field's Java type. For a nested object, an existing
   * field instance is reused and only a null field gets a new one. Each array element must itself
   * be an Object[] of attributes, and every element becomes a fresh instance. A BigDecimal becomes
   * an Integer for an Integer field and a Double otherwise, so 12.5 stays 12.5, while a BigInteger
   * keeps only its low 32 bits.
   */
  public Object convertDataType(final Object val, final Object field, final Class fieldCls) throws Exception
  {
    Object retVal = null;
    // The first two branches are chosen by fieldCls, not by val's runtime type. A val meant for a
    // nested object must already be an Object[], or the cast throws ClassCastException.
    if (val != null && UserDefinedDBObject.class.isAssignableFrom(fieldCls))
    {
      UserDefinedDBObject obj = (UserDefinedDBObject)field;
      if (obj == null)
        obj = (UserDefinedDBObject)fieldCls.newInstance();
      obj.setDBObjectMembers((Object[])val); // set data fields from Object array.
      retVal = obj; // for UserDefined SQL Object assign it directly
    }
    else if (val != null && fieldCls.isArray() && UserDefinedDBObject.class.isAssignableFrom(fieldCls.getComponentType()))
    {
      final Class componentCls = fieldCls.getComponentType();
      final Object[] arr = (Object[])val;
      // Array.newInstance creates an array of the real component type, so a caller can cast the
      // result to, for example, MdaAction[]. A plain Object[] would fail that cast.
      final Object[] copy = (Object[])Array.newInstance(componentCls, arr.length);
      for (int i = 0; i < arr.length; i++)
      {
        final UserDefinedDBObject el = (UserDefinedDBObject)componentCls.newInstance();
        el.setDBObjectMembers((Object[])arr[i]);
        copy[i] = el;
      }
      retVal = copy;
    }
    else if (val != null && Integer.class.equals(fieldCls) && BigDecimal.class.isAssignableFrom(val.getClass()))
      retVal = new Integer(((BigDecimal)val).intValue());
    else if (val != null && BigDecimal.class.isAssignableFrom(val.getClass()))
      retVal = new Double(((BigDecimal)val).doubleValue());
    else if (val != null && BigInteger.class.isAssignableFrom(val.getClass()))
      retVal = new Integer(((BigInteger)val).intValue());
    else
      retVal = val;
    return retVal;
  }

  public void setDBObjectMembers(final Object[] members) throws SQLException
  {
    try
    {
      if (members != null)
      {
        // At least ten entries are required. Fewer ends in ArrayIndexOutOfBoundsException,
        // rethrown as SQLException, and extra entries are ignored. A null array leaves every field
        // unchanged.
        int index = 0;
        findingCode = (String)convertDataType(members[index++], findingCode, String.class);
        findingCategory = (String)convertDataType(members[index++], findingCategory, String.class);
        findingDescNls = (String)convertDataType(members[index++], findingDescNls, String.class);
        findingDesc = (String)convertDataType(members[index++], findingDesc, String.class);
        findingTextNls = (String)convertDataType(members[index++], findingTextNls, String.class);
        findingText = (String)convertDataType(members[index++], findingText, String.class);
        // Only an Integer, or a BigDecimal or BigInteger narrowed by convertDataType, passes this cast. Any
        // other type ends in the SQLException below.
        nodeTypeId = (Integer)convertDataType(members[index++], nodeTypeId, Integer.class);
        aspectTypeId = (Integer)convertDataType(members[index++], aspectTypeId, Integer.class);
        causeId = (String)convertDataType(members[index++], causeId, String.class);
        isDefault = (String)convertDataType(members[index++], isDefault, String.class);
      }
    }
    catch(Exception e)
    {
      // Only the message survives; the type and stack trace of the original failure are dropped.
      throw new SQLException(e.getMessage());
    }
  }

  public String getDBObjectName()
  {
    return "MDA_FINDINGS";
  }

  public String getArrayDBObjectName()
  {
    return "MDA_FINDINGS_ARRAY";
  }

  public String toString()
  {
    final StringBuilder str = new StringBuilder();
    str.append("nFINDING_CODE: ").append(findingCode);
    str.append("nFINDING_CATEGORY: ").append(findingCategory);
    str.append("nFINDING_DESC_NLS: ").append(findingDescNls);
    str.append("nFINDING_DESC: ").append(findingDesc);
    str.append("nFINDING_TEXT_NLS: ").append(findingTextNls);
    str.append("nFINDING_TEXT: ").append(findingText);
    str.append("nNODE_TYPE_ID: ").append(nodeTypeId);
    str.append("nASPECT_TYPE_ID: ").append(aspectTypeId);
    str.append("nCAUSE_ID: ").append(causeId);
    str.append("nIS_DEFAULT: ").append(isDefault);
    str.append("\n");

    return str.toString();
  }

  public boolean equals(final Object other)
  {
    boolean result = false;
    // compareObj is null when other is not an MdaFindings. The class check on the next line is
    // then false, and the && chain stops before compareObj is dereferenced.
    final MdaFindings compareObj = other instanceof MdaFindings ? (MdaFindings)other : null;
    result = other != null && other.getClass().equals(this.getClass());
    // Each field follows the same rule: a null field here makes the result false whatever the
    // other object holds. So two findings that have any null field never compare equal.
    result = result && (findingCode != null && findingCode.equals(compareObj.findingCode));
    result = result && (findingCategory != null && findingCategory.equals(compareObj.findingCategory));
    result = result && (findingDescNls != null && findingDescNls.equals(compareObj.findingDescNls));
    result = result && (findingDesc != null && findingDesc.equals(compareObj.findingDesc));
    result = result && (findingTextNls != null && findingTextNls.equals(compareObj.findingTextNls));
    result = result && (findingText != null && findingText.equals(compareObj.findingText));
    result = result && (nodeTypeId != null && nodeTypeId.equals(compareObj.nodeTypeId));
    result = result && (aspectTypeId != null && aspectTypeId.equals(compareObj.aspectTypeId));
    result = result && (causeId != null && causeId.equals(compareObj.causeId));
    result = result && (isDefault != null && isDefault.equals(compareObj.isDefault));

    return result;
  }


}
