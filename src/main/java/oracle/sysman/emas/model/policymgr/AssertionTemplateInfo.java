package oracle.sysman.emas.model.policymgr;

import oracle.wsm.policy.model.IAssertionTemplate;

/**
 * An assertion template of the policy manager store as the template pages edit it: the store's
 * template object, a copy of it as last saved (the backup), the assertion shown for editing, and
 * the page mode ("EDIT" for a template of the store, any other mode for one still to be created).
 */
public class AssertionTemplateInfo implements Comparable<AssertionTemplateInfo>
{
  private IAssertionTemplate m_iAssertionTemplate;
  private IAssertionTemplate m_backup;
  private AssertionInfo m_assertion;
  private String m_pageMode = "EDIT";

  public AssertionTemplateInfo(IAssertionTemplate iAssertionTemplate)
  {
    m_iAssertionTemplate = iAssertionTemplate;
  }

  public IAssertionTemplate getIAssertionTemplate()
  {
    return m_iAssertionTemplate;
  }

  public void setIAssertionTemplate(IAssertionTemplate iAssertionTemplate)
  {
    m_iAssertionTemplate = iAssertionTemplate;
  }

  public String getName()
  {
    return m_iAssertionTemplate.getName();
  }

  public String getCategory()
  {
    return m_iAssertionTemplate.getCategory();
  }

  /** The copy of the template as last saved. */
  public void setBackup(IAssertionTemplate backup)
  {
    m_backup = backup;
  }

  /** Prepares the template for editing: its assertion becomes the one shown. */
  public void setupFields()
  {
    m_assertion = m_iAssertionTemplate.getAssertion() == null ? null : new AssertionInfo(m_iAssertionTemplate.getAssertion());
  }

  /**
   * Drops unsaved edits: the template goes back to the copy last saved (if there is one) and the
   * assertion shown is cleared.
   */
  public void cleanUpEditChanges()
  {
    if (m_backup != null)
      m_iAssertionTemplate = m_backup;
    m_assertion = null;
  }

  public String getPageMode()
  {
    return m_pageMode;
  }

  /** Set by the page: "EDIT" for a template of the store, another mode for a new one. */
  public void setPageMode(String pageMode)
  {
    m_pageMode = pageMode;
  }

  /** Templates sort by name; a template without a name comes first. */
  public int compareTo(AssertionTemplateInfo other)
  {
    String name = getName();
    String otherName = other.getName();
    if (name == null)
      return otherName == null ? 0 : -1;
    return otherName == null ? 1 : name.compareTo(otherName);
  }
}
