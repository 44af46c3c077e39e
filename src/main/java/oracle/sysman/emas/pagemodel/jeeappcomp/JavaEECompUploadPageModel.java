package oracle.sysman.emas.pagemodel.jeeappcomp;

import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UploadFilesPageModel;

/**
 * Page model of the upload of a Java EE component's files to the software library
 * (pageFlowScope.jee_app_comp_upload_pageModel): the software library's upload region, whose
 * files also carry their role in the component.
 */
public class JavaEECompUploadPageModel extends UploadFilesPageModel
{
  public JavaEECompUploadPageModel()
  {
    super(new JavaEECompUploadRegionState());
  }

  public JavaEECompUploadRegionState getUploadRegionState()
  {
    return (JavaEECompUploadRegionState) super.getUploadRegionState();
  }
}
