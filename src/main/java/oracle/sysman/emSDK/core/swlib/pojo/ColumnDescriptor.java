/*
 * Lists table columns, each with a hide flag that starts false and, once set, stays set.
 */
package oracle.sysman.emSDK.core.swlib.pojo;

/**
 * Enum that represents the column descriptors.
 */
public enum ColumnDescriptor
{
  TYPE, SUBTYPE, FOLDER, REVISION, STATUS, MATURITY, DESCRIPTION, OWNER, CREATED_ON, SIZE;

  /**
   * Enum constants are JVM-wide singletons, so setting this flag affects every user of that
   * constant.
   */
  boolean m_inVisible = false;

  public void setInVisible()
  {
    m_inVisible = true;
  }

  public boolean isInVisible()
  {
    return m_inVisible;
  };

};
