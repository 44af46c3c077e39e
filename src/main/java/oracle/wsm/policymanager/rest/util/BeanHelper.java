/*
 * Creates document-manager beans through BeanFactory, running each factory call inside
 * AccessController.doPrivileged. The public static entry point takes the caller's Subject and asks
 * the factory for an IDocumentManager with no property map, turning a checked factory failure into
 * a logged WSMRestException. The private instance path first reads configuration properties into a
 * string map, then chooses the subject: a non-empty CSF key in that map yields a null subject,
 * otherwise the current one. When the repository property names an existing directory, the map
 * holds only its file URI; otherwise it carries the connection and key/trust store settings.
 */
package oracle.wsm.policymanager.rest.util;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

import oracle.security.jps.util.SubjectUtil;
import oracle.wsm.common.platformsupport.PlatformSupportException;
import oracle.wsm.common.platformsupport.ServiceSupportFactory;
import oracle.wsm.config.ConfigurationManager;
import oracle.wsm.policymanager.BeanFactory;
import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.PolicyManagerException;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.logging.WSMRestMessageLogger;
import oracle.wsm.resmgmt.constants.ResourceConstants;
import oracle.wsm.resmgmt.schema.Property;

public class BeanHelper {

  /**
   * A checked PolicyManagerException from the factory arrives wrapped in
   * PrivilegedActionException, is logged, and is rethrown as WSMRestException "WSM-27814" with the
   * interface name as its argument; unchecked exceptions pass through unchanged.
   */
  public static IDocumentManager createDocumentManagerBeanBySubject() throws WSMRestException {
    IDocumentManager docManager = null;
    try {
      // The bean is created for the current subject inside a privileged block.
      final Subject currentSubject = SubjectUtil.getCurrentSubject();

      docManager =
          java.security.AccessController.doPrivileged(new PrivilegedExceptionAction<IDocumentManager>() {

            @Override
            public IDocumentManager run() throws PolicyManagerException {
              // The property map is null here, unlike the private path, so the factory receives
              // only the interface and the subject.
              return (IDocumentManager) BeanFactory.getBean(IDocumentManager.class, null,
                                                            currentSubject);
            }

          });

      return docManager;
    } catch (PrivilegedActionException pme) {
      WSMRestMessageLogger.severeCreateBeanFailed(IDocumentManager.class.getName(),
                                                  pme);
      throw new WSMRestException("WSM-27814",
                                 new Object[] { IDocumentManager.class.getName() }, pme);
    }
  }

  /**
   * Example: a CSF key of "pm-key" makes the factory call run with a null subject, while a missing
   * or empty key ("") makes it run with the current subject.
   */
  private <T> Object getBean(Class<T> beanClass,
                             ConfigurationManager configManager) throws PolicyManagerException {
    Map<String, String> beanInfo = populateProperties(configManager);

    String csfKey =
      beanInfo.get(ResourceConstants.Property.CONFIGMANAGER_PM_CSF_KEY[1]);
    if (csfKey != null && !csfKey.isEmpty()) {
      return getBean(beanClass, beanInfo, null);
    } else {
      return getBean(beanClass, beanInfo,
                     SubjectUtil.getCurrentSubject());
    }
  }

  private <T> Object getBean(Class<T> beanClass, Map<String, String> beanInfo,
                             Subject subject) throws PolicyManagerException {
    return getBeanAsPrivileged(beanClass, beanInfo, subject);
  }

  /**
   * The action declares only PolicyManagerException, so the cause unwrapped from
   * PrivilegedActionException is cast back to that type and rethrown.
   */
  private <T> Object getBeanAsPrivileged(final Class<T> beanClass,
                                         final Map<String, String> beanInfo,
                                         final Subject subject) throws PolicyManagerException {
    try {
      T bean =
          AccessController.doPrivileged(new PrivilegedExceptionAction<T>() {
            public T run() throws PolicyManagerException {
              return (T) BeanFactory.getBean(beanClass, beanInfo, subject);
            }
          });

      return bean;
    } catch (PrivilegedActionException ex) {
      throw (PolicyManagerException) ex.getException();
    }
  }

  /**
   * Map keys are always the second element of each property-name pair, which is the same element
   * used as the second lookup argument.
   */
  private Map<String, String> populateProperties(ConfigurationManager configManager) {
    String repoPath =
      getSinglePropertyValue(configManager,
                             ResourceConstants.Property.CONFIGMANAGER_PM_URL);
    Map<String, String> beanInfo = new HashMap<String, String>(1);

    // A null, blank or non-directory path selects this branch; for example, a path to a folder
    // that does not exist ends up here.
    if (repoPath == null || repoPath.trim().isEmpty() ||
        !(new File(repoPath)).isDirectory()) {
      String pmUrl =
        getSinglePropertyValue(configManager,
                               ResourceConstants.Property.CONFIGMANAGER_PM_URL);
      // The URL and CSF key are added only when present, while the entries put below are added
      // even when their value is null, so those keys can exist with null values.
      if (null != pmUrl) {
        beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_PM_URL[1],
                     pmUrl);
      }
      String csfKey =
        getSinglePropertyValue(configManager,
                               ResourceConstants.Property.CONFIGMANAGER_PM_CSF_KEY);
      if (null != csfKey) {
        beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_PM_CSF_KEY[1],
                     csfKey);
      }
      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_TYPE[1],
                   getSinglePropertyValue(configManager,
                                          ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_TYPE));

      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_SSL_TWOWAY[1],
                   getSinglePropertyValue(configManager,
                                          ResourceConstants.Property.CONFIGMANAGER_SSL_TWOWAY));

      String trustStorePath =
        getSinglePropertyValue(configManager,
                               ResourceConstants.Property.CONFIGMANAGER_TRUSTSTORE_PATH);
      // A relative store path is made absolute before it is stored; a null path is stored as null.
      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_TRUSTSTORE_PATH[1],
                   trustStorePath != null ?
                   retrieveAbsoluteStorePath(trustStorePath) :
                   trustStorePath);
      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_TRUSTSTORE_CSF_KEY[1],
                   getSinglePropertyValue(configManager,
                                          ResourceConstants.Property.CONFIGMANAGER_TRUSTSTORE_CSF_KEY));
      String keyStorePath =
        getSinglePropertyValue(configManager,
                               ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_PATH);
      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_PATH[1],
                   keyStorePath != null ?
                   retrieveAbsoluteStorePath(keyStorePath) : keyStorePath);

      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_CSF_KEY[1],
                   getSinglePropertyValue(configManager,
                                          ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_CSF_KEY));
      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_SSL_ALIAS[1],
                   getSinglePropertyValue(configManager,
                                          ResourceConstants.Property.CONFIGMANAGER_KEYSTORE_SSL_ALIAS));
    } else {
      // File.toURI gives a file URI, and for an existing directory it ends with a slash, so
      // "/repo" becomes "file:/repo/".
      File repositoryPathUrlString = new File(repoPath);
      beanInfo.put(ResourceConstants.Property.CONFIGMANAGER_PM_URL[1],
                   repositoryPathUrlString.toURI().toString());
    }
    return beanInfo;
  }

  /**
   * Looks the property up with a null first argument and the two name parts, then returns only the
   * first value; an absent property or an empty value list yields null, and any further values are
   * ignored.
   */
  private String getSinglePropertyValue(ConfigurationManager configManager,
                                        String[] propertyName) {
    Property property =
      configManager.getProperty(null, propertyName[0], propertyName[1]);
    if (null == property)
      return null;
    List<String> valueList = property.getValue();
    return !valueList.isEmpty() ? valueList.get(0) : null;

  }

  /**
   * Absolute paths come back unchanged. A relative path is resolved against the platform's domain
   * config directory; if that lookup throws, the oracle.domain.config.dir system property is used,
   * and if that is unset too, getAbsolutePath resolves the path against the working directory.
   */
  private String retrieveAbsoluteStorePath(String path) {
    File storeFile = new File(path);
    if (!storeFile.isAbsolute()) {
      try {
        storeFile =
            new File(new File(ServiceSupportFactory.getServerPlatformSupportFactory().getDomainConfigDirectory()),
                     path);

      } catch (PlatformSupportException e) {
        String oracleDomainConfigDir =
          System.getProperty("oracle.domain.config.dir");
        if (null != oracleDomainConfigDir) {
          storeFile = new File(oracleDomainConfigDir, path);
        }
      }

    }
    return storeFile.getAbsolutePath();
  }

}
