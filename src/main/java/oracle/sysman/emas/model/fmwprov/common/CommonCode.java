package oracle.sysman.emas.model.fmwprov.common;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionUIDisplayValueBean;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * A Collection of common methods which are used in several places
 *
 */
public class CommonCode {

    /**
     * Method to get timestamped instance name with prefix as the one provided in the argument
     * and emuser user <p>e.g INPUTNAME_SYSMAN_05_29_2011_11_57</p>
     * @param inputName : Prefix
     * @return : timestamped instance name
     */
    public static final String getTimeStampedInstanceName(String inputName){
        // A null prefix becomes empty, so the name then starts with an underscore followed by the
        // current EM user.
        if(inputName == null){
            inputName = "";
        }
        return  getTimeStampedInstanceName(inputName, EMExecutionContext
                .getExecutionContext().getEMUser());

    }

    /**
     * Method to get timestamped instance name with prefix and emuser as provided in the argument
     * @param inputName : Prefix
     * @param emuser : EM User
     * @return : timestamped instance name
     */
    public static final String getTimeStampedInstanceName(String inputName, String emuser){
        // The pattern MM_dd_yyyy_HH_mm uses a 24-hour clock and adds 16 characters. The same
        // prefix and user within one minute give the same name.
        if(inputName == null){
            inputName = "";
        }
        
        // Create fodmatter
        SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy_HH_mm");
        
        // Get time stamp
        String ts = sdf.format(new Date());
        
        // Get default instance name without timestamp
        String defaultInstanceName = getInstanceNameWithoutTimeStamp(inputName, emuser);
       
        return defaultInstanceName + "_" + ts;
    }

    /**
     * Method to get  instance name prefix + emuser without timestamp
     * @param prefix
     * @param emuser
     * @return
     */
    public static final String getInstanceNameWithoutTimeStamp(String prefix, String emuser){
        // Append user name
        String defaultInstanceName = prefix + "_" + emuser;

        // Shorten prefix and/or user so the name fits in 44 characters
        if (defaultInstanceName.length() > 44) {
            // Cuts the name to exactly 44 characters. For example, prefix 40 and user 12 become 33
            // + 1 + 10. Prefix 40 and user 5 give an excess of 2, so the prefix is cut to 38.
            // Prefix 20 and user 30 give an excess of 7, so the user is cut to 23.
            int diff = defaultInstanceName.length() - 44;
            // When both parts are long, each is cut to a fixed share: 33 for the prefix and 10 for
            // the user.
            if (prefix.length() > 33 && emuser.length() >10) {
                 defaultInstanceName = prefix.substring(0, 33) + "_"+emuser.substring(0, 10);
            } else if (prefix.length() > 33) {
                    // Only the prefix is long, so it absorbs the whole excess and keeps at least
                    // 33 characters.
                    defaultInstanceName = prefix.substring(0, prefix.length() -diff) + "_"+emuser;
            } else{
            // Only the user is long, so it absorbs the whole excess and keeps at least 10
            // characters.
            if (emuser.length() > 10)
                defaultInstanceName =prefix +"_"+  emuser.substring(0, emuser.length() - diff);
            }
        }
        return defaultInstanceName;
    }

    /**
     * Method to partially refresh the given component
     * @param component
     */
    public static final void partiallyTrigger(UIComponent component) {
        // A null component is ignored and nothing is refreshed.
        if (component != null) {
            RequestContext rc = RequestContext.getCurrentInstance();
            rc.addPartialTarget(component);
        }
    }
    /**
     * Method to get the value of the managed bean
     * @param beanName
     * @return
     */
    public static final Object getManagedBeanValue(String beanName) {
        // Wraps the bean name as an EL expression; for example, pageFlowScope.x becomes
        // #{pageFlowScope.x}.
        StringBuffer buff = new StringBuffer("#{");
        buff.append(beanName);
        buff.append("}");
        return resolveExpression(buff.toString());
    }

    /**
     * Method to get the value of the managed beans
     * @param beanNames
     * @return
     */
    public static final Object[] getManagedBeanValue(String[] beanNames) {
        // The result matches the input length and order. Null or blank names leave a null in their
        // slot.
        Object[] objects = new Object[beanNames.length];
        for(int i=0;i<beanNames.length;i++){
            if((beanNames[i] != null) && !(beanNames[i].trim().equals(""))){
                objects[i] = getManagedBeanValue(beanNames[i]);
            }
        }
        return objects;
    }
    public static final FacesContext getFacesContext() {
        return FacesContext.getCurrentInstance();
    }

    public static final Application getApplication() {
        return getFacesContext().getApplication();
    }

    public static final ELContext getELContext() {
        return getFacesContext().getELContext();
    }

    public static final ExpressionFactory getELFactory() {
        return getApplication().getExpressionFactory();
    }

    public static final Object resolveExpression(String expression) {
        return resolveExpression(expression, Object.class);
    }

    public static final Object resolveExpression(String expression,
                                           Class expectedType) {
        // Any failure during creation or evaluation returns null. So null means either the
        // expression did not resolve or its value is null.
        try {
            ValueExpression valueExp =
                getELFactory().createValueExpression(getELContext(), expression,
                                                     expectedType);
            return valueExp.getValue(getELContext());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Method used to set the display strings on Cred Region.  Finally it will be used in Credential UI Beans class.
     * @param hostCredRegInputParam
     * @param rs
     * @param bundleName
     * @param isDomain
     */
    public static final void setDisplayStringsForCredRegion(FmwCredRegionInputParam hostCredRegInputParam,
                                      ResourceBundle rs, String bundleName, boolean isDomain) {
        // Does nothing if there is no display data. bundleName must not be null. A bundle other
        // than ScaleUpMsg or FMWProvMsg sets nothing. isDomain only picks the title and credential
        // column keys. The other columns always use the host keys.
        FmwCredRegionUIDisplayValueBean displayData = hostCredRegInputParam.getDisplayData();
        if (displayData != null)
        {
          if(bundleName.equals(ScaleUpMsg.class.getName()))
          {
            if(isDomain)
            {
                displayData.setAddNewCredentialsTitle(rs.getString("CRED_DOMAIN_ADD_NEW_TITLE").toString());
                displayData.setCredNameColumnDisplayValue(rs.getString("CRED_DOMAIN_TBL_CREDENTIAL_COL").toString());
            }
            else
            {
                displayData.setAddNewCredentialsTitle(rs.getString("CRED_HOST_ADD_NEW_TITLE").toString());
                displayData.setCredNameColumnDisplayValue(rs.getString("CRED_HOST_TBL_CREDENTIAL_COL").toString());
            }
              displayData.setHostColumnDisplayValue(rs.getString("CRED_HOST_TBL_HOST_COL").toString());
              displayData.setTargetNameColumnDisplayValue(rs.getString("CRED_HOST_TBL_TARGET_COL").toString());
              displayData.setSameForAllDisplayValue(rs.getString("CRED_HOST_TBL_SAME_FOR_ALL").toString());
              displayData.setDiffForEachDisplayValue(rs.getString("CRED_HOST_TBL_DIFF_FOR_EACH").toString());
          }
          else if(bundleName.equals(FMWProvMsg.class.getName()))
          {
            if(isDomain)
            {
                displayData.setAddNewCredentialsTitle(rs.getString("CRED_DOMAIN_ADD_NEW_TITLE").toString());
                displayData.setCredNameColumnDisplayValue(rs.getString("CRED_DOMAIN_TBL_CREDENTIAL_COL").toString());
            }
            else
            {
                displayData.setAddNewCredentialsTitle(rs.getString("CRED_HOST_ADD_NEW_TITLE").toString());
                displayData.setCredNameColumnDisplayValue(rs.getString("CRED_HOST_TBL_CREDENTIAL_COL").toString());
            }
              displayData.setHostColumnDisplayValue(rs.getString("CRED_HOST_TBL_HOST_COL").toString());
              displayData.setTargetNameColumnDisplayValue(rs.getString("CRED_HOST_TBL_TARGET_COL").toString());
              displayData.setSameForAllDisplayValue(rs.getString("CRED_HOST_TBL_SAME_FOR_ALL").toString());
              displayData.setDiffForEachDisplayValue(rs.getString("CRED_HOST_TBL_DIFF_FOR_EACH").toString());
          }
        }
    }
    
    /**
     * Method to check whether this target has preferred credentials
     * @param targetName
     * @param targetType
     * @return
     */
    public static final boolean hasPrefCreds(String targetName, String targetType)
    {
      // Checks against the first credential set name of the target type. That type must have at
      // least one credential set, or the lookup of the first entry fails.
      return hasPrefCreds(Arrays.asList(targetName), targetType);
    }

    /**
     * Method to check whether this targetList has preferred credentials
     * @param targetNames
     * @param targetType
     * @return
     */
    private static boolean hasPrefCreds(List<String> targetNames, String targetType) {
            
      // Using FmwProvCommonPojoUtil which is to be used by Procedures
      return FmwProvCommonPojoUtil.hasPreferredCredentials(targetNames, targetType,
                                                           FmwProvCommonPojoUtil.getCredSetNames(targetType).get(0).getName());
    }
}
