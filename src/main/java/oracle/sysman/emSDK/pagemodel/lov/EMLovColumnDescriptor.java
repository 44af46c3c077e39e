package oracle.sysman.emSDK.pagemodel.lov;

import oracle.adf.view.rich.model.ColumnDescriptor;

/**
 * One column of a list-of-values search table: its alignment, its header label and the
 * property of each row it shows.
 */
public class EMLovColumnDescriptor extends ColumnDescriptor
{
  private final String m_align;
  private final String m_label;
  private final String m_name;

  public EMLovColumnDescriptor(String align, String label, String name)
  {
    m_align = align;
    m_label = label;
    m_name = name;
  }

  public String getAlign()
  {
    return m_align;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getName()
  {
    return m_name;
  }
}
