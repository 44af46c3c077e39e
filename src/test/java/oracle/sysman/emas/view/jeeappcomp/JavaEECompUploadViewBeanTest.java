/*
 * Tests JavaEECompUploadViewBean against a JavaEECompUploadPageModel kept in page flow scope under
 * "jee_app_comp_upload_pageModel". Files accepted through the upload dialog become file entries in
 * the model's region state. A second file given the Archive type is turned back to its old type,
 * with an error message. downLoadFiles writes the first entry's content to the given stream, and
 * the second test checks that the file's stream is then closed.
 */
package oracle.sysman.emas.view.jeeappcomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.input.RichInputFile;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.jeeappcomp.JavaEECompUploadPageModel;
import oracle.sysman.core.security.ui.pdp.DialogRequestContext;

import org.apache.myfaces.trinidad.model.UploadedFile;
import org.junit.jupiter.api.Test;

/**
 * The upload of a Java EE component's files to the software library: files sent from the browser
 * join the component's file set, each with its role, of which the archive is one file only.
 */
class JavaEECompUploadViewBeanTest
{
  /**
   * Each call to getInputStream returns a fresh stream over the content's bytes, and the length is
   * the string's character count.
   */
  private static UploadedFile file(String name, String content)
  {
    return new UploadedFile()
    {
      public String getFilename() { return name; }
      public String getContentType() { return "application/octet-stream"; }
      public long getLength() { return content.length(); }
      public Object getOpaqueData() { return null; }
      public InputStream getInputStream() { return new ByteArrayInputStream(content.getBytes()); }
      public void dispose() { }
    };
  }

  @Test
  void keepsTheComponentsFilesWithOneArchive() throws Exception
  {
    JavaEECompUploadPageModel pm = new JavaEECompUploadPageModel();
    AdfUtil.pageFlowScope().put("jee_app_comp_upload_pageModel", pm);
    // The dialog request context stays open for the whole test and is released at its end.
    DialogRequestContext rc = new DialogRequestContext();
    JavaEECompUploadViewBean bean = new JavaEECompUploadViewBean();
    // The dialog is the source of the dialog event, and it holds the file input and the file list
    // panel as its children.
    RichPanelGroupLayout dialog = new RichPanelGroupLayout();
    dialog.setId("d1");
    RichInputFile input = new RichInputFile();
    input.setId("uploadInputFile");
    RichPanelGroupLayout files = new RichPanelGroupLayout();
    files.setId("pgl2");
    dialog.getChildren().add(input);
    dialog.getChildren().add(files);

    input.setValue(file("app.ear", "ear"));
    // The ok outcome adds the input's file to the model.
    bean.handleReturnFromUploadDialog(new DialogEvent(dialog, DialogEvent.Outcome.ok));
    input.setValue(file("app2.ear", "ear2"));
    bean.handleReturnFromUploadDialog(new DialogEvent(dialog, DialogEvent.Outcome.ok));
    // After each upload the input is cleared, while both files stay as separate entries.
    assertNull(input.getValue());
    assertEquals(2, pm.getUploadRegionState().getFileEntries().size());

    RichSelectOneChoice first = new RichSelectOneChoice();
    first.setId("type1");
    // The first row's type goes from unset to ARCHIVE and is accepted.
    bean.handleFileTypeChange(new ValueChangeEvent(first, null, "ARCHIVE"));
    RichSelectOneChoice second = new RichSelectOneChoice();
    second.setId("type2");
    second.setValue("ARCHIVE");
    // The second row also asks for ARCHIVE; the bean puts back its old value ADDITIONAL_FILES and
    // queues the "already selected" message.
    bean.handleFileTypeChange(new ValueChangeEvent(second, "ADDITIONAL_FILES", "ARCHIVE"));
    assertEquals("ADDITIONAL_FILES", second.getValue());
    assertTrue(AdfUtil.takeMessages().toString().contains("The file type Archive has already been selected"));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The output receives "ear", the content of the first entry, which is the row typed as the
    // archive.
    bean.downLoadFiles(null, out);
    assertEquals("ear", out.toString());
    rc.release();
  }

  /** A download hands the file's content back and lets go of the file's stream. */
  @Test
  void closesTheFileItDownloads() throws Exception
  {
    JavaEECompUploadPageModel pm = new JavaEECompUploadPageModel();
    AdfUtil.pageFlowScope().put("jee_app_comp_upload_pageModel", pm);
    // A one-element array lets the anonymous stream record its close from inside the inner class.
    boolean[] closed = { false };
    InputStream content = new ByteArrayInputStream("ear".getBytes())
    {
      @Override
      public void close() { closed[0] = true; }
    };
    // The entry is added straight to the region state, with no dialog involved, and its stream
    // reports when it is closed.
    pm.getUploadRegionState().addFileEntry(new UploadedFile()
    {
      public String getFilename() { return "app.ear"; }
      public String getContentType() { return "application/octet-stream"; }
      public long getLength() { return 3; }
      public Object getOpaqueData() { return null; }
      public InputStream getInputStream() { return content; }
      public void dispose() { }
    });
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new JavaEECompUploadViewBean().downLoadFiles(null, out);
    assertEquals("ear", out.toString());
    assertTrue(closed[0]);
  }
}
