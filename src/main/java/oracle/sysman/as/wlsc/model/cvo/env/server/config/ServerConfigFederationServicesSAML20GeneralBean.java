package oracle.sysman.as.wlsc.model.cvo.env.server.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * SAML 2.0 federation services general settings of a server, as the page edits them.
 */
public class ServerConfigFederationServicesSAML20GeneralBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /** Kind of the contact person published in the metadata: other, technical, support, ... */
  private String _contactPersonType;

  public String getContactPersonType()
  {
    return _contactPersonType;
  }

  public void setContactPersonType(String contactPersonType)
  {
    _contactPersonType = contactPersonType;
  }
}
