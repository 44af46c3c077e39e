package oracle.sysman.emas.model.policymgr;

import oracle.wsm.policy.model.IAssertion;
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

  /** The modes the template page works in. */
  public static enum PAGE_MODE { EDIT, CREATE, COPY, READ_FROM_FILE }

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

  public void setName(String name)
  {
    m_iAssertionTemplate.setName(name);
  }

  public String getId()
  {
    return m_iAssertionTemplate.getTemplateId();
  }

  public void setId(String id)
  {
    m_iAssertionTemplate.setTemplateId(id);
  }

  public void setDescription(String description)
  {
    m_iAssertionTemplate.setDescription(description);
  }

  /** The assertion shown for editing (set up by setupFields). */
  public AssertionInfo getAssertion()
  {
    return m_assertion;
  }

  /** The assertion shown for editing, as getAssertion. */
  public AssertionInfo getAssertionInfo()
  {
    return m_assertion;
  }

  /** The copy of the template as last saved. */
  public IAssertionTemplate getBackup()
  {
    return m_backup;
  }

  /**
   * Makes the info stand for the new assertion (its XML edited) and shows it for editing, its
   * form values read again from it.
   */
  public void initializeAssertionInfo(IAssertion iAssertion, AssertionInfo assertionInfo)
  {
    assertionInfo.setIAssertion(iAssertion);
    m_assertion = assertionInfo;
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
