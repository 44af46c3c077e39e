package oracle.sysman.emas.model.wsmgt.repo;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved tests listed on the test page (view scope bean
 * emas_model_wsmgt_repo_savedtests) and the one the user picked, which the
 * page reloads into the test model.
 */
public class SavedTests
{
  private List<SavedTest> savedTests = new ArrayList<SavedTest>();
  private SavedTest selectedSavedTest;

  public List<SavedTest> getSavedTests()
  {
    return savedTests;
  }

  public void setSavedTests(List<SavedTest> savedTests)
  {
    this.savedTests = (savedTests == null) ? new ArrayList<SavedTest>() : savedTests;
  }

  public SavedTest getSelectedSavedTest()
  {
    return selectedSavedTest;
  }

  public void setSelectedSavedTest(SavedTest selectedSavedTest)
  {
    this.selectedSavedTest = selectedSavedTest;
  }
}
