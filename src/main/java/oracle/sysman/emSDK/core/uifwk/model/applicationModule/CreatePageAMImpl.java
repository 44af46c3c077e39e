package oracle.sysman.emSDK.core.uifwk.model.applicationModule;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.TimestampLTZ;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.sysman.emSDK.core.adfext.bc.EMApplicationModuleImpl;
import oracle.sysman.emSDK.core.adfext.bc.EMViewObjectImpl;
import oracle.sysman.emSDK.core.uifwk.model.applicationModule.common.CreatePageAM;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Application module for created home pages; target GUIDs are looked up through the nested
 * TargetModelAM.
 */
public class CreatePageAMImpl extends EMApplicationModuleImpl implements
        CreatePageAM
{
    private static Logger m_log = Logger.getLogger( CreatePageAMImpl.class );
    
    public CreatePageAMImpl()
    {
        super();
    }

    public EMViewObjectImpl getCreatedPage()
    {
        return (EMViewObjectImpl) findViewObject( "CreatedPage" );
    }
        
   /**
    * Creates a page row for the given target.
    * 
    * @param targetName - The name of the target.
    * @param targetType - The type of the target.
    * @return false if the target could not be found, true otherwise.
    */
    @Override
    public boolean createHomePage( String targetName, String targetType )
    {

    	String guid = getGuid( targetName, targetType );

    	if ( guid == null )
    	{
    		return false;
    	}

    	ViewObject pages = getCreatedPage();
    	// The row is only inserted into the view object; nothing here commits it.
    	Row row = pages.createRow();
    	row.setAttribute( "TargetGuid", guid );
    	pages.insertRow( row );

    	return true;
    }
    @Override
    public void updateTimestamp( String targetName, String targetType ) 
     {
        try {
            ViewObject pages = getCreatedPage();
            // Both binds must be set before the view criteria is applied and the query runs.
            pages.setNamedWhereClauseParam( "targetName", targetName );
            pages.setNamedWhereClauseParam( "targetType", targetType );
            pages.getViewCriteriaManager()
                .setApplyViewCriteriaName( "GetCreatedPageData" );
            pages.executeQuery();
            // After executeQuery the current row is the first match. With no match it is null,
            // setAttribute throws, and the catch below logs, rolls back and rethrows.
            Row row = pages.getCurrentRow();
            row.setAttribute( "Lastupdate", new TimestampLTZ() );
            getApplicationModule().getTransaction().commit();
       }catch (Exception e)
       {
       	    m_log.severe( "Custom Home Page creation failed", e );
            getApplicationModule().getTransaction().rollback();
            throw new RuntimeException( e );
       }
     }

    /**
     * Scans every ManagementEntity row; the first row whose name and type both match wins, and
     * null means no match.
     */
    private String getGuid( String targetName, String targetType )
    {
        ApplicationModuleImpl targetModel =
                getTargetModelAM();
        ViewObject targets = targetModel.findViewObject( "ManagementEntity" );

        targets.executeQuery();

        while( targets.hasNext() )
        {
            Row row = targets.next();
            if ( row.getAttribute( "EntityName" ).equals( targetName )
                    && row.getAttribute( "EntityType" ).equals( targetType ) )
            {
                return row.getAttribute( "EntityGuid" ).toString();
            }
        }

        return null;
    }

    public ApplicationModuleImpl getTargetModelAM()
    {
        return (ApplicationModuleImpl) findApplicationModule( "TargetModelAM" );
    }
}
