/*
 * Holds the security form values: an enable flag, an identity alias, a pass phrase with its
 * confirmation, a class name and init parameters. Setters store what they get and getters return
 * it; no method compares or checks any of them.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceSecurityGeneralBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Defaults to false; the other fields keep their values whatever this flag holds.
   */
  private boolean _securityFrameworkEnabled;
  private String _coherenceIdentityAlias;
  /**
   * Held as a plain String, in memory and in any serialized copy of this object.
   */
  private String _coherencePrivateKeyPassPhrase;
  /**
   * Separate from the pass phrase above; this class never compares the two, so any match check
   * must happen before or after it.
   */
  private String _confirmPrivateKeyPassPhrase;
  /**
   * Free text, not loaded or resolved here.
   */
  private String _className;
  private String _initParams;

  public boolean isSecurityFrameworkEnabled()
  {
    return _securityFrameworkEnabled;
  }

  public void setSecurityFrameworkEnabled(boolean securityFrameworkEnabled)
  {
    _securityFrameworkEnabled = securityFrameworkEnabled;
  }

  public String getCoherenceIdentityAlias()
  {
    return _coherenceIdentityAlias;
  }

  public void setCoherenceIdentityAlias(String coherenceIdentityAlias)
  {
    _coherenceIdentityAlias = coherenceIdentityAlias;
  }

  public String getCoherencePrivateKeyPassPhrase()
  {
    return _coherencePrivateKeyPassPhrase;
  }

  public void setCoherencePrivateKeyPassPhrase(String coherencePrivateKeyPassPhrase)
  {
    _coherencePrivateKeyPassPhrase = coherencePrivateKeyPassPhrase;
  }

  public String getConfirmPrivateKeyPassPhrase()
  {
    return _confirmPrivateKeyPassPhrase;
  }

  public void setConfirmPrivateKeyPassPhrase(String confirmPrivateKeyPassPhrase)
  {
    _confirmPrivateKeyPassPhrase = confirmPrivateKeyPassPhrase;
  }

  public String getClassName()
  {
    return _className;
  }

  public void setClassName(String className)
  {
    _className = className;
  }

  public String getInitParams()
  {
    return _initParams;
  }

  public void setInitParams(String initParams)
  {
    _initParams = initParams;
  }
}
