/*
 * Holds a snapshot of one metric extension version: its id, texts, status, owner and dates are
 * fixed at construction, while three digests are filled in afterwards through their setters. Of
 * all these, only the id, display name, system flag and metadata digest can be read back.
 */
package oracle.sysman.emSDK.core.mext.model.util;

import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;

/**
 * A snapshot of a metric extension version with its group: texts, status,
 * owner, dates and the digests of its definitions.
 */
public class MextDetails
{
  private final MextID m_mextID;
  private final String m_displayName;
  private final String m_description;
  private final String m_versionComment;
  private final Number m_latestProdVersion;
  private final boolean m_systemMext;
  private final String m_status;
  private final String m_owner;
  private final Date m_creationDate;
  private final Date m_lastModified;
  /**
   * Unlike the fields above, the three digests are not final and are not constructor arguments.
   * Each stays null until its own setter runs, so getMetadataDigest returns null if it is called
   * before setMetadataDigest.
   */
  private Raw m_metadataDigest;
  private Raw m_collDigest;
  private Raw m_attachDigest;

  /**
   * Each argument is stored as given, with no null checks or copying.
   */
  public MextDetails(MextID mextID, String displayName, String description, String versionComment,
                     Number latestProdVersion, boolean systemMext, String status, String owner,
                     Date creationDate, Date lastModified)
  {
    m_mextID = mextID;
    m_displayName = displayName;
    m_description = description;
    m_versionComment = versionComment;
    m_latestProdVersion = latestProdVersion;
    m_systemMext = systemMext;
    m_status = status;
    m_owner = owner;
    m_creationDate = creationDate;
    m_lastModified = lastModified;
  }

  public void setMetadataDigest(Raw digest)
  {
    m_metadataDigest = digest;
  }

  public void setCollDigest(Raw digest)
  {
    m_collDigest = digest;
  }

  public void setAttachDigest(Raw digest)
  {
    m_attachDigest = digest;
  }

  public MextID getMextID()
  {
    return m_mextID;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public boolean isSystemMext()
  {
    return m_systemMext;
  }

  public Raw getMetadataDigest()
  {
    return m_metadataDigest;
  }
}
