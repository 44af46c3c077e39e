package oracle.sysman.emas.model.mda;

import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

/**
 * Finding detail with no current config and no analysis rows. Both lists come back empty.
 */
public class BasicFindingDetailModel extends AbstractFindingDetailModel {

	/**
	 * Current Config data go in subclasses. we just return blank.
	 */
	@Override
  protected List<CurrentConfigTable> fetchCurrentConfig() {
		// The empty list is immutable, so callers must not add to it.
		return Collections.emptyList();
	}

	/**
	 * Analysis Information data go in subclasses. we just return blank.
	 */
	@Override
  protected List<AnalysisInformationTable> fetchAnalysisInformation() {
		return Collections.emptyList();
	}

	@PostConstruct
	@Override
	public void initializeData() {
		super.initializeData();
	}
}
