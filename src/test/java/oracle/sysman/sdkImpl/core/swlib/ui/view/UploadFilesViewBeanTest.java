/*
 * Walks the upload files region through its steps by hand. A browser-picked file preloads the
 * upload path, and the dialog step stores that file under a path the user edited. The writable
 * storage selector, fed from the region state's input map and initialized on an H2 location row,
 * hands its pick back to the region state. The view bean is created with no arguments and reaches
 * the page model through the page flow scope entry. Its download writes the stored file's bytes to
 * the given stream.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.StorageSelectorPageModel;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UIFileEntry;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UploadFilesPageModel;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UploadFilesRegionState;

import org.apache.myfaces.trinidad.model.UploadedFile;
import org.junit.jupiter.api.Test;

/**
 * The upload files region: a file picked in the browser is kept under the path the user gives it,
 * the writable location comes from the storage selector on the repository's locations, and the
 * file downloads back with its content.
 */
class UploadFilesViewBeanTest
{
  @Test
  void keepsThePickedFileForTheChosenLocation() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:UploadFilesViewBeanTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      // A single AGENT row with no STATUS given; the selector still lists it and it becomes the
      // writable location.
      st.execute("INSERT INTO SWLIB_STORAGE_LOCATIONS (NAME, STORAGE_TYPE, LOCATION) VALUES ('ag1', 'AGENT', 'host1:/swlib')");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    EMExecutionContext.setExecutionContext(ctx);
    UploadFilesPageModel pm = new UploadFilesPageModel();
    AdfUtil.pageFlowScope().put("core_swlib_upload_pageModel", pm);
    UploadFilesViewBean bean = new UploadFilesViewBean();
    UploadFilesRegionState state = pm.getUploadRegionState();

    // The file picked in the browser preloads the upload path.
    UploadedFile picked = new UploadedFile()
    {
      public String getFilename() { return "app.zip"; }
      public String getContentType() { return "application/zip"; }
      public long getLength() { return 5; }
      public Object getOpaqueData() { return null; }
      public InputStream getInputStream() { return new ByteArrayInputStream("hello".getBytes()); }
      public void dispose() { }
    };
    state.setUploadFilePath(picked.getFilename());
    // The chosen file wraps the upload, with the picked file name as its path.
    pm.setChosenFile(new UIFileEntry(picked, picked.getFilename()));
    // The upload dialog's OK keeps the chosen file under the path entered.
    state.setUploadFilePath("bin/app.zip");
    UIFileEntry chosen = pm.getChosenFile();
    // The new entry keeps the chosen file's length, MIME type, source path and stream, but takes
    // the path typed in the dialog, here bin/app.zip.
    state.addFileEntry(new UIFileEntry(state.getUploadFilePath(), chosen.getLength(), chosen.getMimetype(),
                                       chosen.getSrcPath(), chosen.getInputStream()));

    state.setWritbaleLocSelectorRefresh("wagent");
    StorageSelectorPageModel selector = new StorageSelectorPageModel();
    // The selector reads its input from the map that the region state builds.
    selector.setInputParamMap(state.getWritableStorageSelectorInputMap());
    selector.initTaskFlow();
    // Every listed location is selected, and with one row that is the agent location.
    selector.setSelectedLocations(selector.getStorageLocation());
    // Pulls the selector's pick into the region state, where getWritableStorageLocation returns it
    // below.
    state.setSelectedWritableStorageLocation();

    assertEquals("host1:/swlib", state.getWritableStorageLocation().getLocation());
    assertEquals("bin/app.zip", state.getFileEntries().get(0).getPath());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The first argument is null. The output must be 'hello', so the stored entry carried the
    // picked file's content through.
    bean.downLoadFiles(null, out);
    assertEquals("hello", out.toString());
  }
}
