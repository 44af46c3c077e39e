/*
 * Reads and writes the security settings of a cluster's parameters MBean, found by the display
 * name of the page's JMX handle. The fetch path copies the security-framework flag, keystore
 * identity alias and identity asserter class name into a form bean. It also flattens the
 * asserter's init params into "type=value" lines and shows a placeholder in both pass-phrase
 * fields. validateChanges checks that the pass phrase matches its confirmation. update then writes
 * the flag, writes the keystore values only while security is enabled, and writes the asserter
 * class. It rebuilds the init params through updateInitParams, which deletes the old params,
 * creates new ones from the lines and restores the old set if any line fails. The two time strings
 * are plain holders with no logic here.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.coherence.CoherenceSecurityGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.CoherenceUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * This is the model bean for General region of Security tab for Coherence cluster.
 *
 */
public class CohClstrSecGeneralRegionModelBean extends BaseTxModelBean
{

  private static final Logger LOG = Logger.getLogger(CohClstrSecGeneralRegionModelBean.class);
  public static final String BEAN_NAME = "pageFlowScope.as_wlsc_CohClstrSecGeneralRegionModelBean";
  /**
   * Form bean loaded in initializeData or lazily by its getter. update and validateChanges read
   * this field directly rather than through the getter.
   */
  private CoherenceSecurityGeneralBean coherenceSecurityGeneralBean;
  /**
   * Shown in place of the stored pass phrase. update treats any submitted value contained in this
   * string as unchanged and does not write it.
   */
  private static final String DEFAULT_PASS_PHRASE = "******";

  private String changeCenterLastRefreshedTime;
  private String refreshTime;

  /**
   * This is the setter method for changeCenterLastRefreshedTime
   * 
   * @param changeCenterLastRefreshedTime
   */
  public void setChangeCenterLastRefreshedTime(String changeCenterLastRefreshedTime)
  {
    this.changeCenterLastRefreshedTime = changeCenterLastRefreshedTime;
  }

  /**
   * This method returns the change center last refreshed time.
   * 
   * @return the changeCenterLastRefreshedTime
   */
  public String getChangeCenterLastRefreshedTime()
  {
    return changeCenterLastRefreshedTime;
  }

  /**
   * This is the setter method for refreshTime.
   * 
   * @param refreshTime
   */
  public void setRefreshTime(String refreshTime)
  {
    this.refreshTime = refreshTime;
  }

  /**
   * This method returns the refresh time.
   * 
   * @return the refreshTime
   */
  public String getRefreshTime()
  {
    return refreshTime;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseModelBean#initializeData()
   */
  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
      // Any failure in base setup or the fetch is logged and rethrown as a localized data-fetch
      // error that keeps the original as its cause.
      coherenceSecurityGeneralBean = fetchCoherenceClusterSecurityGeneralBean();
    } catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errordatafetch"), new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errordatafetchmsg"), e);
    }
  }

  /**
   * Returns the security general bean, fetching it if needed.
   * 
   * @return coherenceSecurityGeneralBean
   */
  public CoherenceSecurityGeneralBean getCoherenceSecurityGeneralBean()
  {
    // Fetches lazily on first access, and wraps errors the same way as initializeData.
    if (coherenceSecurityGeneralBean == null)
    {
      try
      {
        coherenceSecurityGeneralBean = fetchCoherenceClusterSecurityGeneralBean();
      } catch (Exception e)
      {
        LOG.severe(e.getMessage(), e);
        throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                "coherence.addstandalone.errordatafetch"), new LocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                "coherence.addstandalone.errordatafetchmsg"), e);
      }
    }
    return coherenceSecurityGeneralBean;
  }

  /**
   * This method fetches the data for this page.
   * 
   * @return {@link CoherenceSecurityGeneralBean}
   * @throws Exception
   */
  private CoherenceSecurityGeneralBean fetchCoherenceClusterSecurityGeneralBean() throws Exception
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
              "handle.mustbe.specified"));
    }
    CoherenceSecurityGeneralBean coherenceSecurityGeneralBean = null;
    if (handle != null)
    {
      WLSModelContext wlsModelContext = getWLSModelContext();
      WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean(wlsModelContext,
              handle.getDisplayName());
      // If the parameters MBean is not found, the method returns null and no form bean is built.
      if (coherenceClusterParamsBean != null)
      {
        coherenceSecurityGeneralBean = new CoherenceSecurityGeneralBean();
        coherenceSecurityGeneralBean.setSecurityFrameworkEnabled(coherenceClusterParamsBean
                .getAttributeBoolean("SecurityFrameworkEnabled"));

        WLSMBeanWrapper coherenceKeystoreParamsBean = coherenceClusterParamsBean
                .getAttributeMBean("CoherenceKeystoreParams");
        coherenceSecurityGeneralBean.setCoherenceIdentityAlias(coherenceKeystoreParamsBean
                .getAttributeString("CoherenceIdentityAlias"));
        // The real pass phrase is never read. Both fields get the same placeholder, so an
        // untouched form passes the match check in validateChanges.
        coherenceSecurityGeneralBean.setCoherencePrivateKeyPassPhrase(DEFAULT_PASS_PHRASE);
        coherenceSecurityGeneralBean.setConfirmPrivateKeyPassPhrase(DEFAULT_PASS_PHRASE);

        WLSMBeanWrapper coherenceIdentityAsserterBean = coherenceClusterParamsBean
                .getAttributeMBean("CoherenceIdentityAsserter");
        coherenceSecurityGeneralBean.setClassName(coherenceIdentityAsserterBean.getAttributeString("ClassName"));

        // Each param that has both a type and a value becomes a trimmed "type=value" line ending
        // in a newline, and params missing either one are dropped. For example, type " a " with
        // value "1 " becomes "a=1\n".
        WLSMBeanWrapper[] initParamBeans = coherenceIdentityAsserterBean.getAttributeMBeanArray("CoherenceInitParams");
        StringBuffer sb = new StringBuffer();
        String paramType, paramValue;

        for (WLSMBeanWrapper paramBean : initParamBeans)
        {
          paramType = paramBean.getAttributeString("ParamType");
          paramValue = paramBean.getAttributeString("ParamValue");

          if (paramType != null && paramValue != null)
          {
            sb.append(paramType.trim());
            sb.append("=");
            sb.append(paramValue.trim());
            sb.append("\n");
          }
        }

        // This is the text that updateInitParams later splits on newlines.
        coherenceSecurityGeneralBean.setInitParams(sb.toString());
      }
    }

    return coherenceSecurityGeneralBean;
  }

  /**
   * Returns the scoping object type for this region.
   * 
   * @return the scoping object type
   */
  public String getScopingObjectType()
  {
    return "CoherenceClusterSystemResource|weblogic.coherence.descriptor.wl.WeblogicCoherenceBean";
  }

  /**
   * See if security changes are valid, len and like.
   * 
   * @return boolean returns true if all validations in the model are successful
   */
  public boolean validateChanges()
  {
    StringBuilder sb = new StringBuilder();
    if (coherenceSecurityGeneralBean != null)
    {
      String passPhrase = coherenceSecurityGeneralBean.getCoherencePrivateKeyPassPhrase();
      String confirmPhrase = coherenceSecurityGeneralBean.getConfirmPrivateKeyPassPhrase();
      // If both fields are null the check passes, and if exactly one is null it fails. Otherwise
      // the two must be equal: "abc" against "abd" adds the confirmation error.
      if (passPhrase == null || confirmPhrase == null)
      {
        if (passPhrase != null || confirmPhrase != null)
        {
          if (sb.length() > 0)
            sb.append("\n");
          sb.append(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                  "CoherenceClusterSecurityGeneral.ConfirmCoherencePrivateKeyPassPhrase.error"));
        }
      } else if (!passPhrase.equals(confirmPhrase))
      {
        if (sb.length() > 0)
          sb.append("\n");
        sb.append(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                "CoherenceClusterSecurityGeneral.ConfirmCoherencePrivateKeyPassPhrase.error"));
      }
    }

    // Any collected message throws a localized validation error. The method therefore returns true
    // only when the check passes.
    if (sb != null && sb.length() > 0)
    {
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errorvalidating"), new LocalizedMessage(sb.toString()));

    }
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.as.wlsc.model.BaseTxModelBean#update(java.lang.Object)
   */
  @Override
  protected void update(Object changeObject)
  {
    try
    {
      JMXHandle handle = (JMXHandle) getJMXHandle();
      if (handle == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                "handle.mustbe.specified"));
      }

      if (LOG.isFineEnabled())
      {
        LOG.fine("Entered CohClstrConfigGeneralRegionModelBean cluster name" + handle.getDisplayName());
      }

      WLSModelContext modelContext = getWLSModelContext();
      WLSMBeanWrapper coherenceClusterParamsBean = CoherenceUtils.getCoherenceClusterParamsMBean(modelContext,
              handle.getDisplayName());

      if (coherenceClusterParamsBean != null)
      {
        // The flag is always written. The keystore fields are written only when security is
        // enabled, so disabling security leaves the alias and pass phrase as they were.
        boolean securityEnabled = coherenceSecurityGeneralBean.isSecurityFrameworkEnabled();
        coherenceClusterParamsBean.setAttribute("SecurityFrameworkEnabled", securityEnabled);

        if (securityEnabled)
        {
          WLSMBeanWrapper coherenceKeystoreParamsBean = coherenceClusterParamsBean
                  .getAttributeMBean("CoherenceKeystoreParams");
          coherenceKeystoreParamsBean.setAttribute("CoherenceIdentityAlias", coherenceSecurityGeneralBean
                  .getCoherenceIdentityAlias());
          String passPhrase = coherenceSecurityGeneralBean.getCoherencePrivateKeyPassPhrase();
          // A non-empty pass phrase is written unless it is a substring of the placeholder, so
          // "**" is skipped and "secret" is written. A null or empty value clears both the pass
          // phrase and its encrypted attribute.
          if (passPhrase != null && passPhrase.length() > 0)
          {
            if (!DEFAULT_PASS_PHRASE.contains(passPhrase) && passPhrase.length() > 0)
            {
              coherenceKeystoreParamsBean.setAttribute("CoherencePrivateKeyPassPhrase", passPhrase);
            }

          } else
          {
            coherenceKeystoreParamsBean.setAttribute("CoherencePrivateKeyPassPhrase", null);
            coherenceKeystoreParamsBean.setAttribute("CoherencePrivateKeyPassPhraseEncrypted", null);
          }
        }

        WLSMBeanWrapper coherenceIdentityAsserterBean = coherenceClusterParamsBean
                .getAttributeMBean("CoherenceIdentityAsserter");
        // The asserter class and init params are written whether or not security is enabled.
        coherenceIdentityAsserterBean.setAttribute("ClassName", coherenceSecurityGeneralBean.getClassName());

        updateInitParams(coherenceIdentityAsserterBean, coherenceSecurityGeneralBean.getInitParams());
        // notify the user that a server restart is required
        addMessage(ConsoleMessage.CONFIRMATION, getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                "console.serverrestartrequired"));
      }
    } catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      // Any failure in the writes, including a bad init-param line, is rethrown as a localized
      // save error that keeps the cause.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errorsaving"), new LocalizedMessage(
              "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
              "coherence.addstandalone.errorsavingmsg"), e);
    }
  }

  /**
   * Deletes and then recreates the init params. This handles the case where one of the new params has an error.
   * 
   * @param iaBean
   *          The Identity Asserter bean
   * @param initParamsAsString
   *          The new params to set
   * @throws Exception
   */
  public void updateInitParams(WLSMBeanWrapper iaBean, String initParamsAsString) throws Exception
  {
    // Each old param's type and value are saved before the param is destroyed, so the old set can
    // be recreated if the new one fails.
    WLSMBeanWrapper[] oldParams = iaBean.getAttributeMBeanArray("CoherenceInitParams");
    String[] oldParamTypes = new String[oldParams.length];
    String[] oldParamValues = new String[oldParams.length];
    for (int i = 0; i < oldParams.length; i++)
    {
      oldParamTypes[i] = oldParams[i].getAttributeString("ParamType");
      oldParamValues[i] = oldParams[i].getAttributeString("ParamValue");
      iaBean.invokeOperation("destroyCoherenceInitParam", oldParams[i]);
    }

    boolean wroteAllNewParams = false;
    // A null or empty string leaves the asserter with no params after the deletes above, and
    // nothing is restored.
    if (initParamsAsString != null && initParamsAsString.length() > 0)
    {
      // String.split drops trailing empty strings, so the trailing newline from the fetch adds no
      // extra entry: "a=1\nb=2\n" gives ["a=1","b=2"].
      String[] newParamStrings = initParamsAsString.split("\n");
      WLSMBeanWrapper newParams[] = new WLSMBeanWrapper[newParamStrings.length];
      try
      {
        int idx;
        String newParamString, newParamType, newParamValue;
        for (int i = 0; i < newParamStrings.length; i++)
        {
          newParamString = newParamStrings[i];
          idx = newParamString.indexOf("=");
          // idx < 1 rejects a line with no '=' or one that starts with '=', such as "abc" or "=x".
          // The localized error names the line.
          if (idx < 1)
          {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                    "CoherenceClusterSecurityGeneral.InitParams.invalid", new Object[] { newParamString }),
                    new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg",
                            "CoherenceClusterSecurityGeneral.InitParams.invalid", new Object[] { newParamString }));
          }
          // The split is at the first '=', so the value may itself contain '='. For example, " k =
          // v=w " gives type "k" and value "v=w".
          newParamType = newParamString.substring(0, idx).trim();
          newParamValue = newParamString.substring(idx + 1, newParamString.length()).trim();
          // Params are named by position through createInitParam, giving InitParam0, InitParam1
          // and so on.
          newParams[i] = createInitParam(iaBean, i, newParamType, newParamValue);
        }
        // Reached only when every line has produced a param.
        wroteAllNewParams = true;
      } finally
      {
        // On any failure the params created so far are destroyed and the old ones are recreated
        // from the saved types and values. The original exception then propagates.
        if (!wroteAllNewParams)
        {
          // Slots stay null for lines never reached and for a line whose param createInitParam
          // already destroyed.
          for (int i = 0; i < newParams.length; i++)
          {
            if (newParams[i] != null)
            {
              iaBean.invokeOperation("destroyCoherenceInitParam", newParams[i]);
            }
          }
          for (int i = 0; i < oldParams.length; i++)
          {
            // we ignore the newly created beans since we just deleted them above.
            createInitParam(iaBean, i, oldParamTypes[i], oldParamValues[i]);
          }
        }
      }
    }
  }

  /**
   * Creates an init param. If there is an error, delete the init param.
   * 
   * @param iaBean
   * @param index
   * @param paramType
   * @param paramValue
   * @return The new init param bean
   * @throws Exception
   */
  private WLSMBeanWrapper createInitParam(WLSMBeanWrapper iaBean, int index, String paramType, String paramValue)
          throws Exception
  {
    // The name comes from the index, so index 2 gives "InitParam2".
    WLSMBeanWrapper newParam = iaBean.invokeOperationMBean("createCoherenceInitParam", "InitParam" + index);

    boolean fullyCreated = false;
    try
    {
      newParam.setAttribute("ParamType", paramType);
      newParam.setAttribute("ParamValue", paramValue);
      // The flag is set only after both attributes are written. Otherwise the finally block
      // destroys the half-built param, and the exception is logged and rethrown.
      fullyCreated = true;
      return newParam;
    } catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw e;
    } finally
    {
      if (!fullyCreated)
      {
        iaBean.invokeOperation("destroyCoherenceInitParam", newParam);
      }
    }
  }

  /**
   * returns true when security is disabled. Use for JSF rendering.
   * 
   * @return boolean returns true when security is disabled
   */
  public boolean getSecurityDisabled()
  {
    if (coherenceSecurityGeneralBean != null)
    {
      // The inverse of the loaded flag. The method returns false when no form bean has been
      // loaded.
      return !coherenceSecurityGeneralBean.isSecurityFrameworkEnabled();
    }
    return false;
  }

}
