package oracle.sysman.as.wlsc.model.security.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.security.predicates.PredicateArgumentBean;
import oracle.sysman.as.wlsc.model.cvo.security.predicates.PredicateBean;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.exceptions.PropertyExceptions;
import oracle.sysman.as.wlsc.model.security.utils.predicates.ExtendedPredicateArgument;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.providers.authorization.IllegalPredicateArgumentException;
import weblogic.security.providers.authorization.Predicate;
import weblogic.security.providers.authorization.PredicateArgument;

/**
 * Builds predicate choices and validates predicate argument input. Registered-predicate lookup and
 * extended validation use the provider passed to the constructor.
 */
public class PredicateUtils
{

  /**
   * Logger instance
   */
  private final static Logger LOG = Logger
      .getLogger(PredicateUtils.class);

  private WLSMBeanWrapper provider;

  public static final String ROLE_PRED_CLASS =
                                             "oracle.sysman.as.wlsc.model.security.utils.predicates.RolePredicate";//No I18N

  public static final String GROUP_PRED_CLASS =
                                              "oracle.sysman.as.wlsc.model.security.utils.predicates.GroupPredicate";//No I18N

  public static final String USER_PRED_CLASS =
                                             "oracle.sysman.as.wlsc.model.security.utils.predicates.UserPredicate";//No I18N

  /**
   * Group and user are the built-ins always offered, in that order. The role predicate is kept
   * apart so that it is added only on request.
   */
  private static final String[] builtInClassNames = { GROUP_PRED_CLASS,
      USER_PRED_CLASS
  };

  private static final String[] rolePredClassName = { ROLE_PRED_CLASS };

  public PredicateUtils(WLSMBeanWrapper p)
  {
    provider = p;
  }


  public Collection getAllPredicates()
  {

    return null;
  }

  /**
   * Get the SelectItems that represents all Predicate that is supported on the resource of the given
   * resourceID.
   * 
   * @param predicateMap
   *          Map<String, PredicateBean> that hold all supported Predicates. If is null, return null.
   * @return List<SelectItems> where the label is for the display name of the predicate and the value is the
   *         predicate class name.
   */
  public List<SelectItem> getSupportedPredicateSelects(Map<String, PredicateBean> predicateMap)
  {
    if (predicateMap == null)
    {
      return null;
    }
    List<String> names = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();
    // Selects follow the map's iteration order, so the LinkedHashMap from getSupportedPredicates
    // keeps its ordering. Entries whose bean is null are left out.
    for (Iterator iter = predicateMap.keySet().iterator(); iter.hasNext();)
    {
      String className = (String) iter.next();
      PredicateBean predicateBean = predicateMap.get(className);
      if (predicateBean != null)
      {
        String displayName = predicateBean.getDisplayName();
        names.add(displayName);
        values.add(className);
      }
    }

    return GeneralUtil.constuctSelectChoiceUIData(names, values);
  }

  private void _addAllToPredicateMap(Map<String, PredicateBean> predicateMap,
                                     Collection<PredicateBean> predicateBeanList)
  {
    if (predicateBeanList == null || predicateMap == null)
    {
      return;
    }
    for (Iterator it = predicateBeanList.iterator(); it.hasNext();)
    {
      PredicateBean predicateBean = (PredicateBean) it.next();
      // A later bean with the same class name replaces the earlier one.
      predicateMap.put(predicateBean.getClassName(), predicateBean);
    }
  }

  /**
   * Get the Predicates that is supported on the resource of the given resourceID.
   * 
   * @param resourceID
   *          We want to know what Predicate is supported on which resource.
   * @param addRolePredicate
   *          If this value is true, add the RolePredcate as a supported predicate of a resource.
   * @return Map of PredicateBean instances where the key is the predicate class name.
   */
  public Map<String, PredicateBean> getSupportedPredicates(String resourceID, boolean addRolePredicate)
  {
    //use LinkedHashMap to preserve order of insertion
    Map<String, PredicateBean> result = new LinkedHashMap<String, PredicateBean>();
    // The result keeps this order: the role predicate (only when asked for), then group, then
    // user, then registered predicates sorted by class name. LinkedHashMap keeps a key's first
    // position when it is put again, so a registered predicate with a built-in's class name
    // replaces that bean but stays in the built-in's place.
    Collection bc;
    if (addRolePredicate)
    {
      //Add RolePredicate as the first choice
      bc = getPredicatesFromClassNames(rolePredClassName, resourceID);
      _addAllToPredicateMap(result, bc);
    }

    bc = getPredicatesFromClassNames(builtInClassNames, resourceID);
    _addAllToPredicateMap(result, bc);
    // If the provider call fails, this empty array stays and only the built-in predicates are
    // returned.
    String[] predClassNames = new String[0];

    try
    {
      predClassNames = (String[]) provider.invokeOperation("getRegisteredPredicates", "*");// No I18N
    }
    catch (Exception e)
    {
      LOG.warning(e.getMessage(), e);
    }
    //need to sort
    Map<String, PredicateBean> registeredPredicates = new TreeMap<String, PredicateBean>();
    // The sort is by class name, which is the map key, not by display name.
    bc = getPredicatesFromClassNames(predClassNames, resourceID);
    _addAllToPredicateMap(registeredPredicates, bc);
    result.putAll(registeredPredicates);
    return result;
  }

  /**
   * Classes that cannot be loaded, accessed or instantiated are skipped with a fine-level log.
   * Other errors, such as a class that is not a Predicate, propagate from the cast. A predicate is
   * kept only if it supports the resource and is not deprecated.
   */
  private Collection<PredicateBean> getPredicatesFromClassNames(String[] predClassNames, String resourceID)
  {
    Locale locale = NLSUtil.getClientLocale();
    Collection<PredicateBean> result = new ArrayList<PredicateBean>(predClassNames.length);
    for (int i = 0; i < predClassNames.length; i++)
    {
      String predClassName = predClassNames[i];
      Predicate pred = null;
      try
      {
        pred = createPredicate(predClassName);
      }
      catch (ClassNotFoundException e)
      {
        //If a predicate class registered in the container could not be loaded, ignore it.
        if (LOG.isFineEnabled())
        {
          LOG.fine(e.getMessage());
        }
        continue;
      }
      catch (IllegalAccessException e)
      {
        //If the predicate class is not accessible, ignore it.
        if (LOG.isFineEnabled())
        {
          LOG.fine(e.getMessage());
        }
        continue;
      }
      catch (InstantiationException e)
      {
        //If a predicate class registered in the container could not be instantiated, ignore it.
        if (LOG.isFineEnabled())
        {
          LOG.fine(e.getMessage());
        }
        continue;
      }
      if (pred.isSupportedResource(resourceID) && !pred.isDeprecated())//No I18N
      {
        PredicateBean predBean = new PredicateBean();
        predBean.setClassName(predClassName);
        predBean.setDisplayName(pred.getDisplayName(locale));
        predBean.setDescription(pred.getDescription(locale));
        PredicateArgumentBean[] args = extractArgumentBeans(pred);
        predBean.setArguments(args);
        result.add(predBean);
      }
    }
    return result;
  }

  /**
   * Obtains a Predicate instance and fill property beans for display purpose
   * 
   * @param predClassName
   *          String
   * @return PredicateBean ([No_NLS])
   * @throws ClassNotFoundException
   *           ([No_NLS])
   * @throws IllegalAccessException
   *           ([No_NLS])
   * @throws InstantiationException
   *           ([No_NLS])
   */
  public static PredicateBean createPredicateBean(String predClassName)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException
  {
    // Unlike getPredicatesFromClassNames, this does not check resource support or deprecation, and
    // load failures are thrown to the caller.
    Thread currentThread = Thread.currentThread();
    ClassLoader loader = currentThread.getContextClassLoader();

    Class predClass = loader.loadClass(predClassName);
    Predicate pred = (Predicate) predClass.newInstance();

    Locale locale = NLSUtil.getClientLocale();
    PredicateBean predBean = new PredicateBean();
    predBean.setClassName(predClassName);
    predBean.setDisplayName(pred.getDisplayName(locale));
    predBean.setDescription(pred.getDescription(locale));
    PredicateArgumentBean[] args = extractArgumentBeans(pred);
    predBean.setArguments(args);
    return predBean;
  }

  /**
   * Create an instance of the Predicate of the given class name.
   * 
   * @param predClassName
   *          class name of the Predicate to create.
   * @return Predicate instance.
   */
  public static Predicate createPredicate(String predClassName) throws ClassNotFoundException,
                                                               IllegalAccessException,
                                                               InstantiationException
  {
    // Classes are resolved through the current thread's context class loader. newInstance needs an
    // accessible no-argument constructor.
    Thread currentThread = Thread.currentThread();
    ClassLoader loader = currentThread.getContextClassLoader();
    Class predClass = loader.loadClass(predClassName);
    Predicate pred = (Predicate) predClass.newInstance();
    return pred;
  }

  /**
   * Extract all arguments of a Predicate to a list of PredicateArgumentBean for display purpose
   * 
   * @param pred
   *          Predicate
   * @return array of PredicateArgumentBean ([No_NLS])
   */
  public static PredicateArgumentBean[] extractArgumentBeans(Predicate pred)
  {
    Locale locale = NLSUtil.getClientLocale();
    int numArgs = pred.getArgumentCount();
    // Array index j matches the predicate's argument index, and validatePredicateArguments builds
    // its input key from the same index.
    PredicateArgumentBean[] args = new PredicateArgumentBean[numArgs];
    for (int j = 0; j < args.length; j++)
    {
      PredicateArgumentBean argBean = new PredicateArgumentBean();
      PredicateArgument predArg = pred.getArgument(j);
      Object defaultValue = predArg.getDefaultValue();
      if (defaultValue != null)
      {
        // If formatting the default fails, the error is logged and the bean keeps no default; the
        // rest of the argument is still filled in.
        try
        {
          String defaultValueString = predArg.formatValue(defaultValue, locale);
          argBean.setDefaultValue(defaultValueString);
        }
        catch (Throwable e)
        {
          LOG.warning(e.getMessage(), e);
        }
      }
      argBean.setDescription(predArg.getDescription(locale));
      argBean.setDisplayName(predArg.getDisplayName(locale));
      argBean.setType(predArg.getType());
      argBean.setPredicateArgument(predArg);
      argBean.setRequired(!predArg.isOptional());
      args[j] = argBean;
    }
    return args;
  }

  /**
   * Validate each input Argument Values of a Predicate.
   * 
   * @param pred
   *          Predicate
   * @param values
   *          Map<String param name, String input value> Param name is defined any input tags
   * @param resourceId
   *          Resource ID used for extended argument validation
   * @throws PropertyExceptions
   *           ([No_NLS])
   */
  public void validatePredicateArguments(Predicate pred, Map<String, String> values, String resourceId)
      throws PropertyExceptions
  {
    Locale locale = NLSUtil.getClientLocale();
    PropertyExceptions pe = new PropertyExceptions();
    String argName;
    Object value;
    PredicateArgument arg;
    int argCount = pred.getArgumentCount();
    for (int i = 0; i < argCount; i++)
    {
      arg = pred.getArgument(i);
      // Input keys are argumentValues0, argumentValues1 and so on, by argument index.
      argName = "argumentValues" + i;//No I18N
      try
      {
        value = values.get(argName);
        if (value == null || ((String) value).trim().equals("")) //No I18N
        {
          if (arg.isOptional())
          {
            continue;
          }
          else
          {
            throw new IllegalPredicateArgumentException("Value may not be blank");
          }
        }
        value = arg.parseValue((String) value, locale);
        // Extended validation runs only when both the provider and the resource id are non-null.
        // If either is null, an ExtendedPredicateArgument falls back to the plain validateValue.
        if (arg instanceof ExtendedPredicateArgument && provider != null && resourceId != null)
        {
          ((ExtendedPredicateArgument) arg).validateValue(value, locale, provider, resourceId);
        }
        else
        {
          arg.validateValue(value, locale);
        }
      }
      catch (IllegalPredicateArgumentException pae)
      {
        LOG.warning(pae.getMessage(), pae);
        pe.addException(new PropertyException(argName, pae));
      }
      catch (Exception ex)
      {
        LOG.warning(ex.getMessage(), ex);
        pe.addException(new PropertyException(argName, ex));
      }
    }
    if (pe != null && pe.getExceptions() != null && pe.getExceptions().size() > 0)
    {
      throw pe;
    }
  }

}
