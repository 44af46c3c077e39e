package oracle.sysman.core.templ.uimodel.applicationModule.common;

import java.sql.SQLException;

import oracle.jbo.ApplicationModule;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.SetCollectionException;

import org.xml.sax.SAXException;

/**
 * Application module Interface for template apply.
 * This shared interface defines the set of methods that form our custom application
 * interface for template apply.
 */
public interface ApplyTemplateAM extends ApplicationModule
{
  /**
   * Communication, target, collection, parse and Mext failures are declared separately so callers
   * can tell them apart; Throwable still lets any error through.
   */
  void applyTemplate(EMDClient emdClient, String targetName, String targetType, String houseKeepingFlag, String mode,
          String job_id) throws SQLException, CommException, NoSuchTargetException, SAXException,
          SetCollectionException, MextException, MextDeployException, Throwable;

  /**
   * Unlike applyTemplate, this takes no EMDClient and declares only Exception.
   */
  void applyTemplateRepOnly(String jobId, String userName, String mode, String assignmentName) throws Exception;
}
