/*
 * Carries one suggestion, tied to a finding by findingCode, with its plain and NLS texts and a
 * nested array of MdaAction name/value pairs. It maps to and from the attribute array of database
 * type MDA_SUGGEST, whose collection type is MDA_SUGGEST_ARRAY. getDBObjectMembers and
 * setDBObjectMembers share one positional order, with actionArr last. On read, convertDataType
 * turns that sixth attribute, an array of attribute arrays, into new MdaAction objects by calling
 * each one's setDBObjectMembers. A failure anywhere in that chain, including inside MdaAction,
 * comes out as SQLException.
 */
package oracle.sysman.emas.mda.fwk.find.db;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.sysman.emas.mda.fwk.dal.UserDefinedDBObject;

public class MdaSuggest implements UserDefinedDBObject
{
  private String findingCode;
  private String suggestText;
  private String suggestTextNls;
  private String actionText;
  private String actionTextNls;
  /**
   * setActionArr keeps the caller's array reference and getActionArr returns it, so changes made
   * through either one are shared.
   */
  private MdaAction[] actionArr;

  public void setActionArr(final MdaAction[] val)
  {
    actionArr = val;
  }
  public MdaAction[] getActionArr() { return actionArr; }

  public void setFindingCode(final String val)
  {
    findingCode = val;
  }
  public String getFindingCode() { return findingCode; }

  public void setSuggestText(final String val)
  {
    suggestText = val;
  }
  public String getSuggestText() { return suggestText; }

  public void setSuggestTextNls(final String val)
  {
    suggestTextNls = val;
  }
  public String getSuggestTextNls() { return suggestTextNls; }

  public void setActionText(final String val)
  {
    actionText = val;
  }
  public String getActionText() { return actionText; }

  public void setActionTextNls(final String val)
  {
    actionTextNls = val;
  }
  public String getActionTextNls() { return actionTextNls; }

  /**
   * actionArr goes in as the MdaAction[] reference itself. The read side instead expects an array
   * of nested attribute arrays.
   */
  public Object[] getDBObjectMembers()
  {
    final Object[] obj = new Object[]
    {
      findingCode,
      suggestText,
      suggestTextNls,
      actionText,
      actionTextNls,
      actionArr
    };
    return obj;
  }

  public Object convertDataType(final Object val, final Object field, final Class fieldCls) throws Exception
  {
    Object retVal = null;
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
      final Object[] copy = (Object[])Array.newInstance(componentCls, arr.length);
      for (int i = 0; i < arr.length; i++)
      {
        final UserDefinedDBObject el = (UserDefinedDBObject)componentCls.newInstance();
        el.setDBObjectMembers((Object[])arr[i]);
        copy[i] = el;
      }
      retVal = copy;
    }
    else if (val != null && BigDecimal.class.isAssignableFrom(val.getClass()))
      retVal = new Double(((BigDecimal)val).doubleValue());
    else if (val != null && BigInteger.class.isAssignableFrom(val.getClass()))
      retVal = new Integer(((BigInteger)val).intValue());
    else
      retVal = val;
    return retVal;
  }

  /**
   * Reads by position, in the order getDBObjectMembers writes them. At least six entries are
   * required, and a null array leaves every field unchanged.
   */
  public void setDBObjectMembers(final Object[] members) throws SQLException
  {
    try
    {
      if (members != null)
      {
        int index = 0;
        findingCode = (String)convertDataType(members[index++], findingCode, String.class);
        suggestText = (String)convertDataType(members[index++], suggestText, String.class);
        suggestTextNls = (String)convertDataType(members[index++], suggestTextNls, String.class);
        actionText = (String)convertDataType(members[index++], actionText, String.class);
        actionTextNls = (String)convertDataType(members[index++], actionTextNls, String.class);
        // A null sixth attribute sets actionArr to null; otherwise a freshly built array replaces
        // the old one.
        actionArr = (MdaAction[])convertDataType(members[index++], actionArr, MdaAction[].class);
      }
    }
    catch(Exception e)
    {
      throw new SQLException(e.getMessage());
    }
  }

  public String getDBObjectName()
  {
    return "MDA_SUGGEST";
  }

  public String getArrayDBObjectName()
  {
    return "MDA_SUGGEST_ARRAY";
  }

  public String toString()
  {
    final StringBuilder str = new StringBuilder();
    // findingCode and actionArr are not included in this text.
    str.append("nSUGGEST_TEXT: ").append(suggestText);
    str.append("nSUGGEST_TEXT_NLS: ").append(suggestTextNls);
    str.append("nACTION_TEXT: ").append(actionText);
    str.append("nACTION_TEXT_NLS: ").append(actionTextNls);
    str.append("\n");

    return str.toString();
  }

  public boolean equals(final Object other)
  {
    boolean result = false;
    if (other == null || !other.getClass().equals(this.getClass()))
      return false;
    final MdaSuggest compareObj = (MdaSuggest)other;
    result = other.getClass().equals(this.getClass());
    // true needs every field, actionArr included, to be non-null on this side. Arrays.equals
    // compares the elements with MdaAction.equals, so each action must also have a non-null name
    // and value.
    result = result && (suggestText != null && suggestText.equals(compareObj.suggestText));
    result = result && (suggestTextNls != null && suggestTextNls.equals(compareObj.suggestTextNls));
    result = result && (actionText != null && actionText.equals(compareObj.actionText));
    result = result && (actionTextNls != null && actionTextNls.equals(compareObj.actionTextNls));
    result = result && (findingCode != null && findingCode.equals(compareObj.findingCode));
    result = result && (actionArr != null && Arrays.equals(actionArr, compareObj.actionArr));

    return result;
  }


}
